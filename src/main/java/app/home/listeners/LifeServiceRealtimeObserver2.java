/*
 * On each LiveData change, casts the value to RealtimeResultData and stores its realtime part in
 * the fragment's realtimeWeather field; a value of another type throws ClassCastException.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.ui.home.LifeServiceDetailsChildFragment;

public class LifeServiceRealtimeObserver2 implements Observer {
    public final LifeServiceDetailsChildFragment fragment;

    public LifeServiceRealtimeObserver2(LifeServiceDetailsChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        fragment.realtimeWeather = ((RealtimeResultData) data).getRealtime();
    }
}
