package com.calsalix.basemvvm.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * Base of every view model: opens screens from the application context.
 */
public class BaseViewModel extends AndroidViewModel {
    /**
     * Click commands some layouts bind straight from the base type; null unless a subclass sets them.
     */
    public RequestLoader loadingEvent;
    public RequestLoader isOpen;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // NEW_TASK is needed because the screen is started from the application context, not from
        // an activity.
        Intent intent = new Intent(getApplication(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Extras are copied only when a bundle is given; null starts the screen without extras.
        getApplication().startActivity(intent);
    }
}
