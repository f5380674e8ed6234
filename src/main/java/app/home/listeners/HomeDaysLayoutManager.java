/*
 * Lays out the days weather list as a linear list. Only the context, orientation and reverse flag
 * are forwarded to LinearLayoutManager.
 */
package app.home.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment;

/**
 * 默认条目宽度充满、高度自适应的LayoutManager。
 */
public class HomeDaysLayoutManager extends LinearLayoutManager {

    /**
     * The fragment argument is accepted but not stored or used.
     */
    public HomeDaysLayoutManager(HomeDaysWeatherFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // RecyclerView uses these for item views that arrive without RecyclerView layout params,
        // such as rows inflated with a null parent.
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
