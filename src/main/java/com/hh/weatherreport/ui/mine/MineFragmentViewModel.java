/*
 * Holds LiveData for three switches, a location prompt and the version and nickname texts, plus
 * click commands. The first three commands wrap toggle callbacks built with this view model.
 */
package com.hh.weatherreport.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.hh.weatherreport.mine.callback.TogglePushEnabledCallback;
import com.hh.weatherreport.mine.callback.ToggleVibrateEnabledCallback;
import com.hh.weatherreport.mine.callback.ToggleVoiceEnabledCallback;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * The "mine" page of the other version: three switch rows and the nickname/version texts.
 * The toggle callbacks name the switches pushEnabled/voiceEnabled/vibrateEnabled, the binding selectedPush/Voice/Widget.
 */
public class MineFragmentViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> selectedPush = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> selectedVoice = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> selectedWidget = new MutableLiveData<>(false);
    /**
     * These three are the same objects as the selected* fields, not copies. A value set through
     * pushEnabled is what a binding to selectedPush observes; the same holds for voiceEnabled with
     * selectedVoice and vibrateEnabled with selectedWidget.
     */
    public final MutableLiveData<Boolean> pushEnabled = selectedPush;
    public final MutableLiveData<Boolean> voiceEnabled = selectedVoice;
    public final MutableLiveData<Boolean> vibrateEnabled = selectedWidget;
    /**
     * Starts false like the switches; version and nickname start with no value.
     */
    public final MutableLiveData<Boolean> locationPrompt = new MutableLiveData<>(false);
    public final MutableLiveData<String> version = new MutableLiveData<>();
    public final MutableLiveData<String> nickname = new MutableLiveData<>();
    public RequestLoader starOnClickCommand = new RequestLoader<>(new TogglePushEnabledCallback(this));
    public RequestLoader notifyMessageOnClickCommand = new RequestLoader<>(new ToggleVoiceEnabledCallback(this));
    public RequestLoader widgetOnClickCommand = new RequestLoader<>(new ToggleVibrateEnabledCallback(this));
    /**
     * Declared without a value, so these three are null unless assigned after construction.
     */
    public RequestLoader cleanOnClickCommand, aboutOnClickCommand, shareOnClickCommand;

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
