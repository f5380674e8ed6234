/*
 * Opens the details for type 0 in the LifeServiceView whenever the view this listener is attached
 * to is clicked.
 */
package app.lifeservice;

import android.view.View;

import com.hh.weatherreport.widget.LifeServiceView;

public final class ServiceTopClickListener implements View.OnClickListener {
    public ServiceTopClickListener(LifeServiceView view) {
        this.service = view;
    }

    public final LifeServiceView service;

    @Override
    public final void onClick(View v) {
        service.openDetails(0);
    }
}
