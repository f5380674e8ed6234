/*
 * Routes a click on the lunar screen to LunarActivity.onBackPressed, so the view acts like the
 * system back action.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.LunarActivity;

public final class LunarBackClickListener implements View.OnClickListener {
    public final LunarActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public LunarBackClickListener(LunarActivity activity) {
        this.activity = activity;
    }
}
