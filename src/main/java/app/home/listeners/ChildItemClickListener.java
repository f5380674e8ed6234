/*
 * Forwards a tap on a child weather page to the parent home fragment, which passes the broadcast
 * text of the current page to its add-city listener.
 */
package app.home.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.home.HomeFragment;

/**
 * 点击子页面或空白区域的操作。
 */
public final class ChildItemClickListener implements View.OnClickListener {
    public final HomeChildFragment fragment;

    @Override
    public final void onClick(View v) {
        // 通知外层Fragment处理
        HomeChildFragment f = fragment;
        Fragment fg = f.getParentFragment();
        // The instanceof test is false for null too, so a detached child or one hosted by another
        // fragment type does nothing.
        if (fg instanceof HomeFragment) {

            HomeFragment hF = (HomeFragment) fg;
            // The text comes from the page at currentIndex, not from the fragment that was tapped.
            // The checks skip the call when the list or listener is absent or the index is past
            // the end.
            if (hF.childFragments != null && hF.addCityListener != null
                    && hF.currentIndex < hF.childFragments.size()) {
                hF.addCityListener.onBroadcastClick(hF.childFragments.get(hF.currentIndex).broadcastText);
            }
        }
    }

    public ChildItemClickListener(HomeChildFragment fragment) {
        this.fragment = fragment;
    }
}
