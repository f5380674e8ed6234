/*
 * Handles a click on one service item by reading the holder's current adapter position, looking up
 * that item's type and asking the LifeServiceView to open details for it.
 */
package app.lifeservice;

import android.view.View;

import com.hh.weatherreport.widget.LifeServiceView;

public final class ServiceItemClickListener implements View.OnClickListener {
    public ServiceItemClickListener(LifeServiceView.LifeServiceAdapter serviceAdapter, LifeServiceView.TextViewHolder holder) {
        this.serviceAdapter = serviceAdapter;
        this.holder = holder;
    }

    public final LifeServiceView.LifeServiceAdapter serviceAdapter;
    public final LifeServiceView.TextViewHolder holder;

    @Override
    public final void onClick(View v) {
        if (serviceAdapter.listener != null) {
            // getAdapterPosition returns NO_POSITION (-1) when the holder is detached or awaiting
            // layout, which is why the range check follows.
            int position = holder.getAdapterPosition();
            if (position >= 0 && position < serviceAdapter.getItemCount()) {
                LifeServiceView.LifeServiceAdapter.ItemListener listener = serviceAdapter.listener;
                int type = serviceAdapter.items.get(position).getType();
                // This cast expects the adapter's listener to be a ServiceAdapterListenerImpl; any
                // other implementation throws ClassCastException here.
                LifeServiceView service = ((ServiceAdapterListenerImpl) listener).service;
                // items of type 7 are not opened
                if (type != 7) {
                    service.openDetails(type);
                }
            }
        }
    }
}
