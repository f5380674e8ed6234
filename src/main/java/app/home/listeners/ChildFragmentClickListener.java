package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.HomeChildFragment;

/**
 * Click listener inside HomeChildFragment that forwards the click to the fragment's host listener.
 */
public class ChildFragmentClickListener implements View.OnClickListener {
    public final HomeChildFragment.HomeChildClickHandler listener;

    public ChildFragmentClickListener(final HomeChildFragment.HomeChildClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final View view) {
        // The handler is expected to hold a fragment; a click with no activity listener set is
        // ignored.
        if (this.listener.fragment.activityListener != null) { this.listener.fragment.activityListener.hideLoading(); }
    }
}
