/*
 * Home-screen state whose selectedPageLive starts at page 0; nothing in this class changes it.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

public class HomeFragmentViewModel extends BaseViewModel {

    public MutableLiveData<Integer> selectedPageLive = new MutableLiveData<>(0);

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
