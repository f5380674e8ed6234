/*
 * Hides HomeFragment's mask: maskView turns INVISIBLE and keeps its space, while maskLayout turns
 * GONE and frees it; it is a Runnable so it can be posted.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.HomeFragment;

/**
 * Hides two HomeFragment views.
 */
public final class HomeHideViewsTask implements Runnable {
    public final HomeFragment fragment;

    public HomeHideViewsTask(final HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run() {
        fragment.binding.maskView.setVisibility(View.INVISIBLE);
        fragment.binding.maskLayout.setVisibility(View.GONE);
    }
}
