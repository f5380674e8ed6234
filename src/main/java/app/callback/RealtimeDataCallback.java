/*
 * Takes a realtime weather result and passes it to `ContractMarkerH.updateAirQuality`. The view
 * model given to the constructor is not kept. Errors are ignored.
 */
package app.callback;

import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.ui.MainActivityViewModel;

import java.util.HashMap;

import presenter.contract.ContractMarkerH;
import app.net.DataCallback;

public class RealtimeDataCallback implements DataCallback {
    public final String cacheKey;
    public final ContractMarkerH callback;

    public RealtimeDataCallback(MainActivityViewModel viewModel, String cacheKey, ContractMarkerH callback) {
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    /**
     * A null result does nothing.
     */
    @Override
    public void onSuccess(Object result) {
        RealtimeResultData realtimeResultData = (RealtimeResultData) result;
        if (realtimeResultData != null) {
            // the map is built but not stored anywhere
            HashMap<String, RealtimeResultData> value = new HashMap<>();
            value.put(cacheKey, realtimeResultData);
            // `callback` is never null-checked, so it must be set at construction.
            callback.updateAirQuality(realtimeResultData);
        }
    }

    @Override
    public void onError(String code, String message, String data) {}
}
