/*
 * Keeps the picked photos in one list shared with the grid's adapter. The picker's result replaces
 * that list and refreshes the grid. The view model's toast and finish events are observed once
 * initView has run.
 */
package com.hh.weatherreport.ui.mine;

import android.content.Intent;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.ActivitySuggestionBinding;
import com.jaiky.imagespickers.preview.MultiImgShowActivity;

import java.util.ArrayList;

import app.imagepicker.ImageAdapter;
import app.imagepicker.ImageItem;
import app.imagepicker.PhotoChooseActivity;
import common.util.CommonUtils;

/**
 * The feedback form: content with its word count, contact, and the picked photos. The grid's first
 * cell opens the photo picker; a photo opens the preview.
 */
public class SuggestionActivity extends MvvmActivity<ActivitySuggestionBinding, SuggestionViewModel> {
    /**
     * The same list object is handed to ImageAdapter, so changes here show after
     * notifyDataSetChanged.
     */
    public final ArrayList<ImageItem> photos = new ArrayList<>();
    public ImageAdapter photoAdapter;
    /**
     * Registered as a field initializer, which runs during construction and so before the activity
     * is created, as AndroidX requires.
     */
    public final ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result without data, as on cancel, keeps the current photos.
                if (result.getData() != null) {
                    // The list is replaced, not appended, by the paths in the result. The result
                    // must carry EXTRA_PATHS, since a null list would throw in the loop.
                    photos.clear();
                    for (String path : result.getData().getStringArrayListExtra(PhotoChooseActivity.EXTRA_PATHS)) {
                        photos.add(new ImageItem(path, null, 0));
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            });

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public int getBindingVariable() {
        return BR.suggestionViewModel;
    }

    @Override
    public SuggestionViewModel createViewModel() {
        return createViewModel(SuggestionViewModel.class);
    }

    @Override
    public void initView() {
        findViewById(R.id.backIcon).setOnClickListener(v -> finish());
        photoAdapter = new ImageAdapter(this, photos);
        photoAdapter.showCheckbox = false;
        // Each cell is one fifth of the screen width high; on a 1080 px wide screen that is 216
        // px. The layout params are set to the same height.
        photoAdapter.itemHeight = CommonUtils.getScreenWidth(this) / 5;
        photoAdapter.itemLayoutParams.height = photoAdapter.itemHeight;
        binding.imageGrid.setAdapter(photoAdapter);
        // The paths are collected on each tap, so the picker and the preview see the current list.
        binding.imageGrid.setOnItemClickListener((AdapterView<?> parent, android.view.View view, int position, long id) -> {
            ArrayList<String> paths = new ArrayList<>();
            for (ImageItem photo : photos) {
                paths.add(photo.path);
            }
            // Position 0 is the picker cell, so photo i sits at grid position i + 1. Tapping
            // position 3 previews index 2.
            if (position == 0) {
                pickLauncher.launch(new Intent(this, PhotoChooseActivity.class).putStringArrayListExtra(PhotoChooseActivity.EXTRA_PATHS, paths));
            } else {
                MultiImgShowActivity.start(this, paths, position - 1);
            }
        });
        // The observers are tied to this activity's lifecycle. Any finishEvent value, even false,
        // closes the screen.
        viewModel.uiState.toastMessage.observe(this, message -> CommonUtils.showToast(this, message));
        viewModel.uiState.finishEvent.observe(this, done -> finish());
    }
}
