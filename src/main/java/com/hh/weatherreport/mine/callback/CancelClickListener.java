/*
 * Handles a cancel click by asking the fragment's callback, if one is set, to dismiss its dialog,
 * and then finishing the hosting activity while the fragment is still attached.
 */
package com.hh.weatherreport.mine.callback;

import android.view.View;

import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;
import presenter.contract.WeatherView;

public final class CancelClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public CancelClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WeatherView callback = fragment.callback;
        if (callback != null) callback.dismissDialog();
        if (fragment.getActivity() != null) fragment.getActivity().finish();
    }
}
