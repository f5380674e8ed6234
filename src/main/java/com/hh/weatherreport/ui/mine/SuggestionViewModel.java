/*
 * Keeps the two form fields, a word count derived from content, and the UI events the activity
 * observes. submit clears both fields and posts the finish event, and the submit command wraps a
 * callback built with this view model.
 */
package com.hh.weatherreport.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.hh.weatherreport.mine.callback.SubmitSuggestionCallback;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * The feedback form. The layout binds contactContent/inputContent, SubmitSuggestionCallback reads them as content/contact.
 */
public class SuggestionViewModel extends BaseViewModel {
    public final ObservableField<String> contactContent = new ObservableField<>();
    public final ObservableField<String> inputContent = new ObservableField<>();
    public final ObservableField<String> content = contactContent;
    public final ObservableField<String> contact = inputContent;
    public final MutableLiveData<String> wordCount = new MutableLiveData<>("0/200");
    public final UiState uiState = new UiState();
    public RequestLoader submitHelper = new RequestLoader<>(new SubmitSuggestionCallback(this));

    public SuggestionViewModel(@NonNull Application application) {
        super(application);
        // The count follows content, which is contactContent. Twelve characters give "12/200" and
        // null gives "0/200". The 200 is only shown, never enforced here.
        content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = content.get();
                wordCount.setValue((text == null ? 0 : text.length()) + "/200");
            }
        });
    }

    /** No endpoint takes feedback: submitting clears the form and closes the screen. */
    public void submit() {
        // Setting content to "" fires the callback, so the count returns to "0/200".
        content.set("");
        contact.set("");
        // postValue hands the finish to the main thread, so submit can be called from any thread.
        // The activity finishes when it sees the event.
        uiState.finishEvent.postValue(true);
    }

    public static class UiState {
        public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
        public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
    }
}
