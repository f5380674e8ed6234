/*
 * Validates the suggestion form before submitting. An empty content or an empty contact each posts
 * its own toast and stops; only when both are filled is the thanks toast posted and submit called.
 */
package com.hh.weatherreport.mine.callback;

import android.text.TextUtils;

import com.hh.weatherreport.ui.mine.SuggestionViewModel;
import app.mvvm.base.binding.command.Action;

public final class SubmitSuggestionCallback implements Action {
    public final SuggestionViewModel viewModel;

    public SubmitSuggestionCallback(SuggestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        if (TextUtils.isEmpty(viewModel.content.get())) {
            viewModel.uiState.toastMessage.postValue("请填写意见或建议");
        } else if (TextUtils.isEmpty(viewModel.contact.get())) {
            viewModel.uiState.toastMessage.postValue("请填写您的联系方式");
        } else {
            // postValue hands the message to the main thread, so it can be called off the UI
            // thread.
            viewModel.uiState.toastMessage.postValue("感谢您的建议！我们会及时查阅并改进！");
            viewModel.submit();
        }
    }
}
