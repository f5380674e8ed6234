/*
 * A photo picker: with read permission granted it queries MediaStore once, fills allImages and the
 * folder list together in loadImages, then shows a chosen list through showImages. Both the full
 * list and each folder hold the same ImageItem objects, and imageAdapter.selectedImages keeps the
 * checked ones across folder switches. The intent's EXTRA_PATHS list marks photos checked on
 * arrival, and the same key carries the checked paths back as the result.
 */
package app.imagepicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.util.CommonUtils;

/**
 * The photo picker of the feedback form: the device's images from MediaStore, grouped by folder
 * (the title opens the folder list); tapping a photo checks or unchecks it, "完成" hands the
 * checked paths back under EXTRA_PATHS.
 */
public class PhotoChooseActivity extends AppCompatActivity {
    /**
     * Key of both the incoming pre-checked paths read in loadImages and the outgoing result list.
     */
    public static final String EXTRA_PATHS = "paths";
    public final ArrayList<ImageItem> allImages = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public FolderAdapter folderAdapter;
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; if the user refuses, nothing loads and the grid stays empty.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    loadImages();
                }
            });

    /**
     * API 33 and later grant image access through READ_MEDIA_IMAGES; older versions need
     * READ_EXTERNAL_STORAGE.
     */
    public static String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_photo_choose);
        findViewById(R.id.backImage).setOnClickListener(v -> finish());
        findViewById(R.id.subtitleText).setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>();
            // Paths go out in the iteration order of selectedImages, not grid order.
            for (ImageItem image : imageAdapter.selectedImages) {
                paths.add(image.path);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PATHS, paths));
            finish();
        });
        // The list starts empty; loadImages later swaps in the real list through showImages.
        imageAdapter = new ImageAdapter(this, new ArrayList<>());
        imageAdapter.showCamera = false;
        // Each cell is a quarter of the screen width tall, e.g. 1080 px wide gives 270 px.
        imageAdapter.itemHeight = CommonUtils.getScreenWidth(this) / 4;
        imageAdapter.itemLayoutParams.height = imageAdapter.itemHeight;
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem image = imageAdapter.getItem(position);
            // remove returns false when the photo was not checked, so one tap toggles it either
            // way.
            if (!imageAdapter.selectedImages.remove(image)) {
                imageAdapter.selectedImages.add(image);
            }
            imageAdapter.notifyDataSetChanged();
        });
        folderAdapter = new FolderAdapter(this);
        findViewById(R.id.titleText).setOnClickListener(v -> {
            // A new popup is built on each tap, bound to the shared folderAdapter.
            ListPopupWindow popup = new ListPopupWindow(this);
            popup.setAnchorView(v);
            popup.setAdapter(folderAdapter);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                folderAdapter.selectedIndex = position;
                // A null item stands for all images, so the full list and the all_folder title are
                // shown.
                ImageFolder folder = (ImageFolder) folderAdapter.getItem(position);
                showImages(folder == null ? allImages : folder.images, folder == null ? getString(R.string.all_folder) : folder.name);
                popup.dismiss();
            });
            popup.show();
        });
        // With the permission already held, images load at once; otherwise the launcher's callback
        // loads them after the grant.
        if (ContextCompat.checkSelfPermission(this, readPermission()) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            permissionLauncher.launch(readPermission());
        }
    }

    /** Reads the images, newest first, and groups them by their folder; the paths passed in stay checked. */
    public void loadImages() {
        // Both lists are cleared first, so a repeat call rebuilds them instead of adding
        // duplicates.
        allImages.clear();
        folderAdapter.folders.clear();
        // Column 0 is the file path and column 1 the size, newest first; try-with-resources closes
        // the cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query may return null, which leaves both lists empty.
            while (cursor != null && cursor.moveToNext()) {
                ImageItem image = new ImageItem(cursor.getString(0), null, cursor.getLong(1));
                allImages.add(image);
                File dir = new File(image.path).getParentFile();
                // A probe holding only the path is looked up with indexOf; if none matches, the
                // probe becomes the new folder and this image, the newest in it, its cover.
                ImageFolder folder = new ImageFolder();
                // Images without a parent directory share one folder with an empty path.
                folder.path = dir == null ? "" : dir.getAbsolutePath();
                int index = folderAdapter.folders.indexOf(folder);
                if (index < 0) {
                    folder.name = dir == null ? "" : dir.getName();
                    folder.cover = image;
                    folder.images = new ArrayList<>();
                    folderAdapter.folders.add(folder);
                } else {
                    folder = folderAdapter.folders.get(index);
                }
                folder.images.add(image);
            }
        }
        folderAdapter.notifyDataSetChanged();
        // Pre-checking runs after the lists are built, so the paths can be matched against loaded
        // images.
        ArrayList<String> picked = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (picked != null) {
            imageAdapter.selectPaths(picked);
        }
        showImages(allImages, getString(R.string.all_folder));
    }

    public void showImages(List<ImageItem> images, String title) {
        // The adapter holds the passed list itself, not a copy.
        imageAdapter.images = images;
        imageAdapter.notifyDataSetChanged();
        ((TextView) findViewById(R.id.titleText)).setText(title);
    }
}
