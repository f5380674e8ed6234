/*
 * Click listener that removes every child view from the given container on each click; the
 * container must be non-null.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

public class RemoveViewsClickListener implements View.OnClickListener {
    public final ViewGroup container;

    public RemoveViewsClickListener(ExitCallback callback, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        this.container.removeAllViews();
    }
}
