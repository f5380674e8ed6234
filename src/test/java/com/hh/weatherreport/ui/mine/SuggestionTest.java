/*
 * Drives the feedback screen, opened from the settings tab's feedback row, through its form
 * checks, photo picking and photo preview. Submitting shows one toast per missing field: first
 * content, then contact. With both filled in, it thanks the user and finishes. pickSecondPhoto
 * fills a fake MediaStore provider with two images. It then opens the picker from the add cell,
 * checks the second image, and hands the picker's result back to the feedback activity. The
 * preview test taps that photo and expects the preview to close.
 */
package com.hh.weatherreport.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.R;
import com.hh.weatherreport.SettingTest;
import com.hh.weatherreport.databinding.FragmentSettingBindingImpl;
import com.jaiky.imagespickers.preview.MultiImgShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.imagepicker.ImageItem;
import app.imagepicker.PhotoChooseActivity;

/** Feedback: the form's checks, picking photos from MediaStore and previewing one. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    /** Opens the feedback screen with the settings tab's feedback row. */
    private SuggestionActivity openFeedback() throws Exception {
        ((FragmentSettingBindingImpl) SettingTest.settingTab().binding).mboundView4.performClick();
        // Robolectric records started activities on the shadow application instead of launching
        // them, so the test builds the activity itself from the recorded intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SuggestionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs the posted main-thread work, such as toasts and text-change handling, before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitAsksForContentThenContactThenThanksAndCloses() throws Exception {
        SuggestionActivity activity = openFeedback();
        // countText acts as the submit button; with the content empty, the first check fails.
        activity.binding.countText.performClick();
        idle();
        assertEquals("请填写意见或建议", ShadowToast.getTextOfLatestToast());
        activity.binding.contentInput.setText("雷达图再细一些");
        idle();
        // The counter counts characters: the seven typed characters give 7 against the 200 limit.
        assertEquals("7/200", activity.binding.hintText.getText().toString());
        activity.binding.countText.performClick();
        idle();
        assertEquals("请填写您的联系方式", ShadowToast.getTextOfLatestToast());
        activity.binding.contactInput.setText("13800000000");
        activity.binding.countText.performClick();
        idle();
        assertEquals("感谢您的建议！我们会及时查阅并改进！", ShadowToast.getTextOfLatestToast());
        // After the thanks toast, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    /** Two images in MediaStore; the add cell opens the picker, the second image is checked and handed back. */
    private SuggestionActivity pickSecondPhoto() throws Exception {
        // The picker reads MediaStore only with this permission, so it is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registers MediaImages under the MediaStore authority, so the resolver's inserts and the
        // picker's queries reach it.
        Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
        // The two paths lie in different folders, which is why the picker lists two folders.
        for (String path : new String[]{"/sdcard/DCIM/Camera/a.jpg", "/sdcard/Pictures/b.jpg"}) {
            ContentValues image = new ContentValues();
            image.put(MediaStore.Images.Media.DATA, path);
            image.put(MediaStore.Images.Media.SIZE, 1000L);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        }
        SuggestionActivity activity = openFeedback();
        // With no photo picked yet, position 0 of the grid is the add cell.
        activity.binding.imageGrid.performItemClick(null, 0, 0);
        // The picker is started for a result, so the shadow keeps its intent for receiveResult
        // below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        PhotoChooseActivity chooser = Robolectric.buildActivity(PhotoChooseActivity.class, pick).setup().get();
        GridView grid = chooser.findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(2, chooser.folderAdapter.folders.size());
        // Checks the image at position 1, the second row of the provider.
        grid.performItemClick(null, 1, 1);
        // subtitleText acts as the picker's confirm button, which sets the result and finishes.
        chooser.findViewById(R.id.subtitleText).performClick();
        assertTrue(chooser.isFinishing());
        // Delivers the picker's result intent to the feedback activity, as onActivityResult would
        // receive it after the picker closed.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        return activity;
    }

    @Test
    public void pickerListsMediaStoreImagesAndThePickedOneShowsInTheGrid() throws Exception {
        SuggestionActivity activity = pickSecondPhoto();
        // The grid holds two cells, and the one at index 1 carries the picked image's path.
        assertEquals(2, activity.binding.imageGrid.getAdapter().getCount());
        assertEquals("/sdcard/Pictures/b.jpg", ((ImageItem) activity.binding.imageGrid.getAdapter().getItem(1)).path);
    }

    @Test
    public void previewOfAPickedPhotoClosesOnASingleTap() throws Exception {
        SuggestionActivity activity = pickSecondPhoto();
        activity.binding.imageGrid.performItemClick(null, 1, 1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        MultiImgShowActivity show = Robolectric.buildActivity(MultiImgShowActivity.class, preview).setup().get();
        // The preview's content root is a ViewPager, and its first child is the page of the photo.
        View photo = ((ViewPager) ((ViewGroup) show.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Advances the main clock by 500 ms, so work the tap posted with a delay has run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(show.isFinishing());
    }

    /** The device's media store as far as the picker reads it: images with their path and size. */
    public static class MediaImages extends ContentProvider {
        /**
         * One cursor is shared by every query; rows are appended in insert order.
         */
        private final MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE});

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the uri, projection, selection and sort order, so any query gets every row
            // in both columns.
            return images;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Columns are read as a string and a long, in the cursor's column order.
            images.addRow(new Object[]{values.getAsString(MediaStore.Images.Media.DATA), values.getAsLong(MediaStore.Images.Media.SIZE)});
            // Returns the table uri it was given, not a uri of the new row.
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever removed; the cursor only grows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
