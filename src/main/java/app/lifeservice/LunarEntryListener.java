/*
 * Opens LunarActivity on click and logs an analytics event whose name depends on whether the
 * owning LifeServiceView has fromHome set.
 */
package app.lifeservice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.home.LunarActivity;
import com.hh.weatherreport.widget.LifeServiceView;
import com.umeng.analytics.MobclickAgent;

public final class LunarEntryListener implements View.OnClickListener {
    public LunarEntryListener(LifeServiceView service) {
        this.service = service;
    }

    public final LifeServiceView service;

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        // loads LunarActivity's static state
        int mode = LunarActivity.mode;
        context.startActivity(new Intent(context, LunarActivity.class));
        // The event is sent after the start request, using the context of the clicked view.
        if (service.fromHome) {
            MobclickAgent.onEvent(context, "show_lunar_by_homepage");
        } else {
            MobclickAgent.onEvent(context, "show_lunar_by_days");
        }
    }
}
