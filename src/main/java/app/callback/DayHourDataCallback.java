/*
 * Turns an hourly forecast response into a list of `DayHourWeatherData` and hands it on in two
 * ways. The list goes into the view model's `dayHourWeatherData` as a one-entry map under
 * `cacheKey`. The same list is also passed to `callback.loadDayHourWeather`. A null response does
 * nothing, and errors are ignored.
 */
package app.callback;

import android.text.TextUtils;

import com.hh.weatherreport.bean.DayHourWeatherData;
import com.hh.weatherreport.ui.MainActivityViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import common.util.CommonUtils;
import presenter.contract.UserInfoCallback;
import app.net.DataCallback;

public class DayHourDataCallback implements DataCallback {
    public final MainActivityViewModel viewModel;
    public final String cacheKey;
    public final UserInfoCallback callback;

    public DayHourDataCallback(MainActivityViewModel viewModel, String cacheKey, UserInfoCallback callback) {
        this.viewModel = viewModel;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        JSONArray dayHourResult = (JSONArray) result;
        ArrayList<DayHourWeatherData> dayHourWeatherData = new ArrayList<>();
        if (dayHourResult != null) {
            for (int i = 0; i < dayHourResult.length(); i++) {
                try {
                    // Each element is turned into a string and parsed on its own. Empty strings
                    // and elements that parse to null are skipped, so the list can be shorter than
                    // the array.
                    if (!TextUtils.isEmpty(dayHourResult.get(i).toString())) {
                        DayHourWeatherData hourData = CommonUtils.fromJson(dayHourResult.get(i).toString(), DayHourWeatherData.class);
                        if (hourData != null) {
                            dayHourWeatherData.add(hourData);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The map is rebuilt on every success, so observers only ever see the latest
            // `cacheKey`, never earlier keys.
            HashMap<String, ArrayList<DayHourWeatherData>> value = new HashMap<>();
            value.put(cacheKey, dayHourWeatherData);
            viewModel.dayHourWeatherData.setValue(value);
            callback.loadDayHourWeather(dayHourWeatherData);
        }
    }

    @Override
    public void onError(String code, String message, String data) {}
}
