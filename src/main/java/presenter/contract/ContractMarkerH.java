/*
 * Single-method callback that receives a RealtimeResultData to update air quality.
 */
package presenter.contract;

import com.hh.weatherreport.bean.RealtimeResultData;

public interface ContractMarkerH {
    void updateAirQuality(RealtimeResultData realtimeResultData);
}
