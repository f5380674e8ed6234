/*
 * Watches a view's window focus and calls CommonUtils.handleFocusInterrupt in two cases: focus
 * returns within 100 ms of being lost, or focus is lost more than 500 ms after createdTime.
 * Regaining focus always unregisters the listener.
 */
package app.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import common.util.CommonUtils;

public class WindowFocusWatcher implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final Context context;
    public final long createdTime;
    public final View view;
    public long focusLostAt;

    public WindowFocusWatcher(Context context, long createdTime, View view) {
        this.context = context;
        this.createdTime = createdTime;
        this.view = view;
        this.focusLostAt = 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // 失去焦点时记录时间; 100ms 内重新获得焦点,
        // 或在创建 500ms 之后才失去焦点时, 交给 CommonUtils 处理
        if (hasFocus) {
            // focusLostAt starts at 0, so a focus gain before any loss never triggers the call.
            if (System.currentTimeMillis() - focusLostAt < 100) {
                CommonUtils.handleFocusInterrupt(context);
            }
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        } else {
            focusLostAt = System.currentTimeMillis();
            // Example: created at 1000 ms and lost at 1300 gives 300, so the listener stays
            // registered; lost at 1700 gives 700, so it fires and unregisters.
            if (focusLostAt - createdTime > 500) {
                CommonUtils.handleFocusInterrupt(context);
                view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            }
        }
    }
}
