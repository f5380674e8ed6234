/*
 * Reacts to a count of finished refresh requests for one child page. Once the count reaches three
 * it resets the view model's pendingRequests to zero, stops the pull-to-refresh spinner and tells
 * the parent home fragment to finish refreshing.
 */
package app.home.listeners;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.home.HomeFragment;

/**
 * 刷新信息的监听器。
 */
public final class ChildRefreshObserver implements Observer {
    public final HomeChildFragment fragment;

    @Override
    public final void onChanged(Object changed) {
        HomeChildFragment f = fragment;
        // The value must be a non-null Integer, because both the cast and the unboxing in the
        // comparison below depend on it.
        Integer overCount = (Integer) changed;
        Log.v("mTAG_Refresh", "overCount: " + overCount);
        // Returns early when the fragment has no activity or the count is below three, e.g. 1 and
        // 2 are ignored while 3 or more ends the refresh.
        if (f.getActivity() == null || overCount < 3) {
            // 等待刷新全部完成
            return;
        }
        // 刷新完成，重置为0
        Log.v("mTAG_Refresh", "Refresh over.");
        // Reset before the UI is updated so the next refresh cycle starts counting from zero.
        f.getViewModel().pendingRequests.setValue(0);
        // 刷新完成
        f.binding.refreshLayout.setRefreshing(false);
        Fragment fg = f.getParentFragment();
        if (fg instanceof HomeFragment) {
            ((HomeFragment) fg).finishRefreshing();
        }
    }

    public ChildRefreshObserver(HomeChildFragment fragment) {
        this.fragment = fragment;
    }
}
