/*
 * Caches the realtime section of each delivered result on the life service fragment, without
 * touching any view.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.ui.home.LifeServiceDetailsChildFragment;

public class LifeServiceDataObserver implements Observer {
    public final LifeServiceDetailsChildFragment fragment;

    @Override
    public void onChanged(Object o) {
        // The value must be a non-null RealtimeResultData; getRealtime is called on it unchecked.
        RealtimeResultData weatherReportBean = (RealtimeResultData) o;
        fragment.realtimeWeather = weatherReportBean.getRealtime();
    }

    public LifeServiceDataObserver(LifeServiceDetailsChildFragment fragment) {
        this.fragment = fragment;
    }
}
