/*
 * Finishes the weather announcement begun by WeatherVoiceTask. It receives the daily forecast
 * array, appends today's and tomorrow's sentences to the shared text and has the service speak the
 * result. Entries are matched by day of year.
 */
package app.widget;

import android.util.Log;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.service.UpdateAppWidgetService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import common.util.CommonUtils;
import app.net.DataCallback;
import app.weather.VoiceUtils;
import app.weather.WeatherUtils;

import org.json.JSONArray;

public class WeatherVoiceCallback implements DataCallback {
    /**
     * One-element array shared with WeatherVoiceTask; slot 0 already holds the intro text, and the
     * forecast sentences are appended to it.
     */
    public final String[] results;
    public final UpdateAppWidgetService service;

    public WeatherVoiceCallback(UpdateAppWidgetService service, String[] results) {
        this.service = service;
        this.results = results;
    }

    @Override
    public void onSuccess(Object data) {
        Log.v("mTAG_Voice", " => 今明天气数据请求成功");
        // The data must be a JSONArray; any other type makes this cast throw.
        JSONArray dailyArray = (JSONArray) data;
        boolean action1 = true, action2 = true;
        String per1 = DayWeatherInfo.getDateFormat();
        SimpleDateFormat sdf = new SimpleDateFormat(per1, Locale.CHINA);
        DayWeatherInfo day;
        Calendar calendar = Calendar.getInstance();
        int current = calendar.get(Calendar.DAY_OF_YEAR);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_YEAR, 1);
        // Taken from a calendar moved forward one day, so at year end tomorrow is 1 rather than
        // one more than the last day.
        int tomorrow = next.get(Calendar.DAY_OF_YEAR);
        for (int i = 0, len = dailyArray.length(); i < len; i++) {
            try {
                day = CommonUtils.fromJson(dailyArray.get(i).toString(), DayWeatherInfo.class);
            } catch (Exception ex) {
                // Entries that cannot be parsed are skipped, not spoken.
                continue;
            }
            int date;
            try {
                calendar.setTime(sdf.parse(day.getDate()));
                date = calendar.get(Calendar.DAY_OF_YEAR);
            } catch (Exception ignore) {
                // A date that cannot be parsed counts as today, so such an entry can fill the
                // "today" sentence.
                date = current;
            }
            // Each flag allows only the first matching entry. For an array [today, tomorrow, …],
            // entry 0 adds the today sentence, entry 1 adds the tomorrow sentence, and the loop
            // then stops.
            if (action1 && date == current) {
                action1 = false;
                results[0] += "，今天天气" + day.getSkyconDesc() + "气温" + day.getMin() +
                        "到" + day.getMax() + "摄氏度，空气质量" + WeatherUtils.getAirQualityDescription(day.getChnAqi());
            }
            if (action2 && date == tomorrow) {
                action2 = false;
                results[0] += "，明天天气" + day.getSkyconDesc() + "气温" + day.getMin() +
                        "到" + day.getMax() + "摄氏度。播报结束。";
            }
            if (!action1 && !action2) {
                break;
            }
        }
        Log.v("mTAG_Voice", "准备进行语音播报");
        // The announcement is marked not interruptible just before it is handed to the service.
        VoiceUtils.instance.interruptible = false;
        service.speakText(results[0]);
    }

    /**
     * On failure nothing is appended or spoken, so the intro text is never announced.
     */
    @Override
    public void onError(String errMsg, String errType, String errCode) {
    }
}
