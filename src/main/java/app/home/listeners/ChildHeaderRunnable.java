/*
 * Stores the measured height of a child page's header view in that page's scroll state.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.HomeChildFragment.ChildScrollState;

public final class ChildHeaderRunnable implements Runnable {
    public final ChildScrollState state;

    @Override
    public final void run() {
        ChildScrollState s = state;
        // getHeight reports zero until the view has been laid out, so the stored value depends on
        // when run is called.
        s.headerHeight = s.fragment.binding.headerView.getHeight();
    }

    public ChildHeaderRunnable(ChildScrollState state) {
        this.state = state;
    }
}
