/*
 * Tracks the lunar pager's scroll state and its current page. autoScrolling is true only while the
 * pager is settling. When the pager comes to rest after settling, the grid on the centred page is
 * refreshed and the indicator animated on a later message. Each real page change is passed to the
 * adapter, and the new position is recorded as centerPosition.
 */
package app.home.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.ui.home.LunarActivity;

import java.lang.ref.WeakReference;

public class LunarPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final LunarActivity activity;

    public LunarPageChangeListener(LunarActivity lunarActivity) {
        super();
        activity = lunarActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager2.SCROLL_STATE_IDLE: {
                // If autoScrolling is still true here, this idle state follows a settle, not a
                // drag that stopped in place.
                if (activity.autoScrolling) {
                    // refresh the grid of the page the pager settled on
                    final LunarPageAdapter pageAdapter = activity.pageAdapter;
                    final int position = activity.centerPosition;
                    // The adapter holds its RecyclerView only weakly, so each lookup here may find
                    // nothing, in which case the refresh is skipped.
                    final WeakReference<RecyclerView> recyclerViewRef = pageAdapter.recyclerViewRef;
                    if (recyclerViewRef != null) {
                        final RecyclerView recyclerView = recyclerViewRef.get();
                        if (recyclerView != null) {
                            final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                            if (holder instanceof LunarPageAdapter.PageViewHolder) {
                                final RecyclerView.Adapter adapter = ((LunarPageAdapter.PageViewHolder) holder).binding.listView.getAdapter();
                                if (adapter instanceof LunarGridAdapter) {
                                    adapter.notifyItemChanged(0);
                                }
                            }
                        }
                    }
                    final LunarActivity self = activity.self;
                    // self is captured before posting, so the animation runs after the current
                    // message on the pager's thread.
                    activity.binding.viewPager.post(() -> LunarActivity.animateIndicator(self));
                }
                activity.autoScrolling = false;
                break;
            }

            case ViewPager2.SCROLL_STATE_DRAGGING:
            // Dragging and any unknown state clear the flag.
            default: {
                activity.autoScrolling = false;
                break;
            }

            case ViewPager2.SCROLL_STATE_SETTLING: {
                activity.autoScrolling = true;
                break;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the same position again never reaches the adapter. When the position does
        // change, the adapter is called while centerPosition still holds the old page.
        if (position > activity.centerPosition) {
            activity.pageAdapter.onPageSelected(position);
        } else if (position < activity.centerPosition) {
            activity.pageAdapter.onPageSelected(position);
        }

        activity.centerPosition = position;
    }
}
