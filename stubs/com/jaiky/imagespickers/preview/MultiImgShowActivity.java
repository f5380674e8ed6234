// Stand-in for the image-picker library's preview screen (com.jaiky.imagespickers, not served by a registry): a pager of zoomable photos.
package com.jaiky.imagespickers.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the picked photos full screen, one page each, from the given position. A double tap zooms,
 * a single tap closes the screen (ZoomGestureListener).
 */
public class MultiImgShowActivity extends Activity {
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_POSITION = "position";

    public static void start(Context context, ArrayList<String> paths, int position) {
        context.startActivity(new Intent(context, MultiImgShowActivity.class)
                .putStringArrayListExtra(EXTRA_PHOTOS, paths).putExtra(EXTRA_POSITION, position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths == null ? 0 : paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ZoomImageView image = new ZoomImageView(MultiImgShowActivity.this);
                image.host = MultiImgShowActivity.this;
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(MultiImgShowActivity.this).load(new File(paths.get(position))).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
