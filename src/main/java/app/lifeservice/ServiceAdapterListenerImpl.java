/*
 * Carries a LifeServiceView reference for adapter item callbacks; ServiceItemClickListener casts
 * the adapter listener to this type to reach that view.
 */
package app.lifeservice;

import com.hh.weatherreport.widget.LifeServiceView;

public final class ServiceAdapterListenerImpl implements LifeServiceView.LifeServiceAdapter.ItemListener {
    public ServiceAdapterListenerImpl(LifeServiceView lifeServiceView) {
        this.service = lifeServiceView;
    }

    public final LifeServiceView service;
}
