/*
 * Parses a JSON array of air-quality sites into `AirQualitySiteInfo` objects and publishes them to
 * the ranking view model's `sites`. Elements that are empty, unparsable or that parse to null are
 * skipped one by one. A null response publishes nothing, and errors are ignored.
 */
package app.weather.ui.airquality;

import android.text.TextUtils;

import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.hh.weatherreport.ui.airquality.AirQualityRankViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import common.util.CommonUtils;
import app.net.DataCallback;

public class SiteListCallback implements DataCallback {
    public final AirQualityRankViewModel viewModel;

    public SiteListCallback(AirQualityRankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        JSONArray sitesResult = (JSONArray) result;
        ArrayList<AirQualitySiteInfo> siteResult = new ArrayList<>();
        if (sitesResult != null) {

            for (int i = 0; i < sitesResult.length(); i++) {
                try {
                    // Each element is converted to its string form before parsing, so nested
                    // objects go through `CommonUtils.fromJson` as JSON text.
                    if (!TextUtils.isEmpty(sitesResult.get(i).toString())) {
                        AirQualitySiteInfo siteInfo = CommonUtils.fromJson(sitesResult.get(i).toString(), AirQualitySiteInfo.class);
                        if (siteInfo != null) {
                            siteResult.add(siteInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // An empty array still publishes an empty list, which clears any earlier ranking.
            viewModel.sites.setValue(siteResult);
        }
    }

    @Override
    public void onError(String code, String message, String data) {}
}
