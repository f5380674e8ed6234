/*
 * Starts or stops a spoken weather report. When broadcasting is not forced and speech is already
 * playing, it only stops the speech. Otherwise it picks the selected city, or the first saved
 * city, builds an intro sentence and requests daily weather. WeatherVoiceCallback then appends the
 * forecast and speaks it. Nothing is spoken when no city is saved.
 */
package app.widget;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.service.UpdateAppWidgetService;
import com.qq.e.R;

import java.util.ArrayList;

import app.weather.AppPrefs;
import app.weather.VoiceUtils;
import network.api.WeatherRepository;

public final class WeatherVoiceTask implements Runnable {
    public final UpdateAppWidgetService service;

    public WeatherVoiceTask(UpdateAppWidgetService updateAppWidgetService) {
        this.service = updateAppWidgetService;
    }

    @Override
    public final void run() {
        UpdateAppWidgetService updateAppWidgetService = this.service;
        // Clears any callback left on the shared VoiceUtils instance before a new report starts.
        VoiceUtils.instance.callback = null;
        if (!updateAppWidgetService.forceBroadcast) {
            // 正在播报时，停止播报并结束
            VoiceUtils voiceUtils = updateAppWidgetService.speechManager;
            TextToSpeech textToSpeech;
            // ttsReady and a non-null engine are checked first, so isSpeaking() is only called on
            // an existing engine.
            boolean speaking = voiceUtils.ttsReady && (textToSpeech = voiceUtils.tts) != null && textToSpeech.isSpeaking();
            if (speaking) {
                updateAppWidgetService.speechManager.stop(true);
                return;
            }
        }
        String[] results = new String[1];
        MyCityInfo info = AppPrefs.getSelectedCity(updateAppWidgetService);
        // Falls back to the first saved city when none is selected; with no saved cities the task
        // ends silently.
        if (info == null) {
            ArrayList<MyCityInfo> list = AppPrefs.getCityList(updateAppWidgetService);
            if (list == null || list.isEmpty()) {
                return;
            }
            info = list.get(0);
        }
        results[0] = updateAppWidgetService.getResources().getString(R.string.app_name) + "为您播报," + info.getAddressName();
        Log.v("mTAG_Voice", "请求今明天气数据");
        // The request is asynchronous; the announcement is completed and spoken in
        // WeatherVoiceCallback.onSuccess.
        WeatherRepository.getDailyList(info, new WeatherVoiceCallback(updateAppWidgetService, results));
    }
}
