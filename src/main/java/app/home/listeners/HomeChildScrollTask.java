/*
 * Sets the home fragment's title alpha from the current child page's scroll, computed as scrollY
 * divided by the height of that page's content view.
 */
package app.home.listeners;

import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.databinding.FragmentHomeChildBinding;
import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.home.HomeFragment;

public final class HomeChildScrollTask implements Runnable {
    public final HomePageChangeListener task;

    @Override
    public final void run() {
        final HomeFragment fragment = task.fragment;
        final HomeChildFragment childFragment = (HomeChildFragment) fragment.childFragments.get(fragment.currentIndex);
        final ViewDataBinding binding = childFragment.binding;
        // With no binding the alpha is 0. Example: scrollY 300 over a 1200 px content view gives
        // 0.25.
        float alpha = binding == null ? 0.0f : (((FragmentHomeChildBinding) binding).scrollView.getScrollY() / (float) ((FragmentHomeChildBinding) childFragment.binding).contentView.getHeight());
        fragment.updateTitleAlpha(alpha);
    }

    public HomeChildScrollTask(HomePageChangeListener task) {
        this.task = task;
    }
}
