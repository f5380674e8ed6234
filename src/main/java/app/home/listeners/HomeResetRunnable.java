/*
 * Sends the home pager back to its first page, ends refreshing and brings currentIndex and the
 * location info back to the first city.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.HomeFragment;

public class HomeResetRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeResetRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment f = fragment;
        f.binding.viewPager.setCurrentItem(0);
        f.finishRefreshing();
        // Set directly instead of relying on a page callback, and before updateLocationInfo, which
        // follows it.
        f.currentIndex = 0;
        f.updateLocationInfo();
    }
}
