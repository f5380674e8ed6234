/*
 * Fills the air-quality fragment's views from a realtime result. It maps the AQI onto a 0–100
 * progress bar in four bands and writes each pollutant value into its text view. A mask advisory
 * appears when AQI is above 150. The first alert title, if any, is written last and replaces that
 * advisory.
 */
package app.weather.ui.airquality;

import com.hh.weatherreport.bean.AlertInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.ui.airquality.AirQualityFragment;

import presenter.contract.ContractMarkerH;

public class AirQualityProgressUpdater implements ContractMarkerH {
    public final AirQualityFragment fragment;
    public AirQualityProgressUpdater(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    public void updateAirQuality(RealtimeResultData realtimeResultData) {
        int progress;
        fragment.binding.progressBar.setMax(100);
        if (realtimeResultData != null) {
            if (realtimeResultData.getRealtime() != null) {
                int aqi = realtimeResultData.getRealtime().getAirAqi();
                // Bands are scaled with integer division. AQI 0–150 maps to 0–50 (100 → 33);
                // 151–250 maps to 50–66 (200 → 58); 251–300 maps to 66–82 (280 → 75); 301–500 maps
                // to 82–98 (400 → 90).
                if (aqi >= 0 && aqi <= 150) {
                    progress = (aqi * 50) / 150;
                } else if (aqi > 150 && aqi <= 250) {
                    progress = 50 + (aqi - 150) * 16 / 100;
                } else if (aqi > 250 && aqi <= 300) {
                    progress = 66 + (aqi - 250) * 16 / 50;
                } else if (aqi > 300 && aqi <= 500) {
                    progress = 82 + (aqi - 300) * 16 / 200;
                } else {
                    progress = 100;
                }
                fragment.binding.progressBar.setProgress(progress);
                fragment.binding.aqiText.setText("" + realtimeResultData.getRealtime().getAirAqi());
                fragment.binding.descText.setText("" + realtimeResultData.getRealtime().getAirAqiDesc());
                fragment.binding.pm25Text.setText("" + realtimeResultData.getRealtime().getAirQualityPm25());
                fragment.binding.pm10Text.setText("" + realtimeResultData.getRealtime().getAirQualityPm10());
                fragment.binding.so2Text.setText("" + realtimeResultData.getRealtime().getAirQualitySo2());
                fragment.binding.no2Text.setText("" + realtimeResultData.getRealtime().getAirQualityNo2());
                // CO and O3 are passed straight to `setText` without string concatenation, unlike
                // the other readings.
                fragment.binding.coText.setText(realtimeResultData.getRealtime().getAirQualityCo());
                fragment.binding.o3Text.setText(realtimeResultData.getRealtime().getAirQuality03());
                if (realtimeResultData.getRealtime().getAirAqi() > 150) {
                    fragment.binding.warningText.setText("出门时请戴好防护口罩");
                }
            }

            // This check runs even when `getRealtime()` is null. Because it runs after the
            // advisory, an alert title overrides the mask text.
            if (realtimeResultData.getAlertList() != null && realtimeResultData.getAlertList().size() > 0) {
                AlertInfo alertInfo = realtimeResultData.getAlertList().get(0);
                fragment.binding.warningText.setText("" + alertInfo.getTitle());
            }
        }
    }
}
