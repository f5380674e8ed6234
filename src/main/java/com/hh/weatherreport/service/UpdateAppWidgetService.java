/*
 * Keeps the home-screen weather widgets and spoken weather reports running as a long-lived started
 * service. onCreate registers receivers for widget refresh requests, notification open/close
 * commands and voice requests. It also starts a self-rescheduling handler that pushes time ticks
 * to the three widget providers, optionally shows the weather notification, runs a refresh task
 * once, and schedules a realtime task every 15 minutes. updateWeatherWidgets checks which widget
 * kinds are placed, issues only the weather requests they need, waits on one shared latch, then
 * broadcasts a single WidgetData to all three providers. onDestroy undoes the registrations and
 * releases the speech engines held by the shared VoiceUtils instance.
 */
package com.hh.weatherreport.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.bean.WidgetData;
import com.hh.weatherreport.widget.WeatherAppWidget1;
import com.hh.weatherreport.widget.WeatherAppWidget2;
import com.hh.weatherreport.widget.WeatherAppWidget3;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import common.util.CommonUtils;
import network.api.WeatherRepository;
import app.net.DataCallback;
import app.widget.ServiceRefreshTask;
import app.widget.VoiceBroadcastTask;
import app.widget.ContextRefreshTask;
import app.widget.RealtimeUpdateTask;
import app.widget.WeatherVoiceTask;
import app.weather.SoundEffectPlayer;
import app.weather.AppPrefs;
import app.weather.VoiceUtils;
import app.speech.SpeechBase;
import app.speech.SpeechWorker;

import org.json.JSONArray;

public class UpdateAppWidgetService extends Service {
    /**
     * Non-static inner receiver, so it carries the enclosing service, exposed as outer. On an
     * update-data or add-success broadcast it starts a ContextRefreshTask on a new thread with
     * this receiver and the delivering context, keeping the refresh work off the thread that runs
     * onReceive. The live action has an empty branch, and onCreate's filter does not include that
     * action.
     */
    public class GetAppWidgetReceiver extends BroadcastReceiver {
        public final UpdateAppWidgetService outer = UpdateAppWidgetService.this;

        public GetAppWidgetReceiver() {

        }

        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            if ("APP_WIDGET_GET_UPDATE_DATA".equals(action) || "com.hh.weatherreport.ADD_SUCCESS".equals(action)) {
                Log.v("mTAG_Widget", "GetAppWidgetReceiver: " + action);
                new Thread(new ContextRefreshTask(this, context)).start();
            } else if ("APP_WIDGET_GET_APPWIDGET_LIVE".equals(action)) {

            }
        }
    }

    /**
     * Holds the service only weakly, so the registered receiver does not keep a destroyed service
     * reachable; once the reference is cleared each broadcast is ignored.
     */
    public static class VoiceReceiver extends BroadcastReceiver {
        public final WeakReference<UpdateAppWidgetService> serviceRef;

        public VoiceReceiver(UpdateAppWidgetService service) {
            serviceRef = new WeakReference<UpdateAppWidgetService>(service);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final UpdateAppWidgetService service = serviceRef.get();
            if (service == null) {
                return;
            }
            String action = null;
            if (intent != null) {
                action = intent.getAction();
            }
            if ("com.hh.weatherreport.VOICE".equals(action)) {
                Log.v("mTAG_Voice", "请求播放语音播报");
                String voiceContent = intent.getStringExtra("voice_content");
                // With no voice_content extra, a WeatherVoiceTask builds and speaks the report on
                // a background thread. With text supplied, VoiceUtils is first marked
                // interruptible and the text goes straight to speakText.
                if (voiceContent == null) {
                    new Thread(new WeatherVoiceTask(service)).start();
                } else {
                    VoiceUtils.instance.interruptible = true;
                    service.speakText(voiceContent);
                }
            }
        }
    }

    /**
     * Registered on LocalBroadcastManager in onCreate, so it only sees broadcasts sent inside this
     * process; onDestroy unregisters it and clears the field.
     */
    public NotifyManagerReceiver notifyManagerReceiver = null;
    /**
     * Registered through registerAppReceiver in onCreate and unregistered in onDestroy when
     * non-null.
     */
    public VoiceReceiver voiceReceiver = null;
    /** Keeps the weather notification current while the notification-bar switch is on. */
    public PushMessageService.NotifyDataReceiver weatherNotifyReceiver = null;


    public static final int DEFAULT_CODE;
    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Always registered in onCreate, which is why onDestroy unregisters it without a null check.
     */
    public GetAppWidgetReceiver appWidgetReceiver;

    /**
     * Reused by updateHandler on every tick. It is created in onCreate before the first message is
     * posted, so handleMessage never sees it null.
     */
    public Calendar calendar;

    /**
     * Single-threaded; the DiscardPolicy set in onCreate silently drops any task submitted after
     * shutdown instead of throwing.
     */
    public ScheduledThreadPoolExecutor scheduler = null;

    /**
     * Same singleton that onDestroy tears down, so speech state outlives no service instance's
     * engines.
     */
    public final VoiceUtils speechManager = VoiceUtils.instance;

    /** Set to speak even while speech is playing; a VOICE broadcast otherwise stops it. */
    public boolean forceBroadcast = false;

    /**
     * Read outside the lock in speakText as a fast path and re-checked inside it; volatile makes
     * the write from one thread visible to the other. Only speakText in this class changes it,
     * from true to false.
     */
    public volatile boolean speechIdle = true;

    /**
     * Double-checked locking lets only the first caller while idle initialise speechManager with
     * this service and hand the text to a VoiceBroadcastTask on a new thread. Every later call
     * plays directly through speechManager.play. For example, if two threads both see speechIdle
     * true, the first to take the lock sets it false and starts the task; the second then fails
     * the inner check and falls through to play.
     */
    public final void speakText(String text) {
        boolean flag = false;
        if (speechIdle) {
            synchronized (UpdateAppWidgetService.this) {
                if (speechIdle) {
                    speechIdle = false;
                    speechManager.init(this);
                    flag = true;
                    new Thread(new VoiceBroadcastTask(this, text)).start();
                }
            }
        }
        if (!flag) {
            Log.v("mTAG_Voice", "outer => 进行语音播报");
            speechManager.play(text);
        }
    }

    /**
     * Blocks the calling thread for up to 20 seconds on the latch, so the caller's thread is held
     * until the callbacks finish or the timeout expires.
     */
    public final void updateWeatherWidgets(Context context) {
        ArrayList<MyCityInfo> cities = AppPrefs.getCityList(context);
        if (cities != null && !cities.isEmpty()) {
            MyCityInfo city = AppPrefs.getSelectedCity(context);
            // Falls back to the first saved city when no city is marked as selected.
            if (city == null) {
                city = cities.get(0);
            }
            final WidgetData widgetData = new WidgetData();
            widgetData.cityName = city.getAddressName();
            widgetData.cityIsLocation = city.isLocation();
            // Flags choose which requests to send. Widget 1 needs realtime and daily data, widget
            // 2 needs daily data for the selected city plus a second city, and widget 3 needs
            // realtime, daily and hourly data. For example, with only widget 2 placed and two
            // saved cities at different coordinates: getNowWeather false, get15ForCity1 true,
            // get15ForCity2 true, getHours false.
            boolean getNowWeather = false;
            boolean get15ForCity1 = false;
            boolean get15ForCity2 = false;
            boolean getHours = false;
            MyCityInfo city2 = null;
            if (CommonUtils.hasWidget(this, WeatherAppWidget1.class)) {
                getNowWeather = true;
                get15ForCity1 = true;
            }
            if (CommonUtils.hasWidget(this, WeatherAppWidget2.class)) {
                get15ForCity1 = true;
                // The second city is the first saved city whose latitude or longitude differs
                // exactly from the selected one, so an entry at identical coordinates is passed
                // over. If every saved city matches, city2 stays null and widget 2 gets no
                // second-city fields.
                for (MyCityInfo tmp : cities) {
                    if (tmp.getLat() != city.getLat() || tmp.getLon() != city.getLon()) {
                        city2 = tmp;
                        break;
                    }
                }
                if (city2 != null) {
                    get15ForCity2 = true;

                    widgetData.city2Name = city2.getAddressName();
                    widgetData.city2IsLocation = city2.isLocation();
                }
            }
            if (CommonUtils.hasWidget(this, WeatherAppWidget3.class)) {
                getNowWeather = true;
                get15ForCity1 = true;
                getHours = true;
            }

            Log.v("mTAG_WidgetServer", "getNowWeather: " + getNowWeather + " | get15ForCity1: " + get15ForCity1 + " | get15ForCity2: " + get15ForCity2 + " | getHours: " + getHours);

            // get15ForCity1 is set whenever any of the three widget kinds exists, so false means
            // no widget is placed and nothing is fetched or broadcast.
            if (!get15ForCity1) {
                return;
            }

            // One slot per request kind: realtime, daily for city, daily for city2 and hourly.
            // Each branch counts down exactly once, in a callback's finally or onError or
            // immediately in its else, so await returns as soon as every issued request has
            // finished.
            int count = 4;
            final CountDownLatch latch = new CountDownLatch(count);
            if (getNowWeather) {
                WeatherRepository.getRealtime(
                        city,
                        new DataCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                try {
                                    RealtimeWeatherInfo info = ((RealtimeResultData) result).getRealtime();
                                    if (info != null) {
                                        widgetData.nowWeather = info.getSkyconDesc();
                                        // The int cast truncates toward zero, e.g. 23.7 becomes
                                        // "23°" and -0.5 becomes "0°".
                                        widgetData.nowTemperature = ((int) info.getTemperature()) + "°";
                                    }
                                } finally {
                                    latch.countDown();
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg, String url) {
                                latch.countDown();
                            }
                        }
                        );
            } else {
                latch.countDown();
            }
            WeatherRepository.getDailyList(
                    city,
                    new DataCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            try {
                                JSONArray weatherJsonArray = (JSONArray) result;
                                // Each callback builds its own SimpleDateFormat, which is not
                                // thread-safe, so concurrent callbacks never share one.
                                SimpleDateFormat sdf = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
                                Calendar today = Calendar.getInstance();
                                Calendar nowCal = Calendar.getInstance();
                                int todayDay = today.get(Calendar.DAY_OF_YEAR);
                                // Keep the first entry found for today and for tomorrow; the loop
                                // stops early once both are filled.
                                boolean get1 = true;
                                boolean get2 = true;
                                int count = weatherJsonArray.length();
                                for (int i = 0; i < count; i++) {
                                    DayWeatherInfo info = null;
                                    // An entry that fails to deserialize is skipped without
                                    // affecting the others.
                                    try {
                                        info = CommonUtils.fromJson(weatherJsonArray.get(i).toString(), DayWeatherInfo.class);
                                    } catch (Exception ignore) {
                                        continue;
                                    }
                                    // If the date fails to parse, day keeps today's value, so that
                                    // entry is treated as today's.
                                    int day = todayDay;
                                    try {
                                        nowCal.setTime(sdf.parse(info.getDate()));
                                        day = nowCal.get(Calendar.DAY_OF_YEAR);
                                    } catch (Exception ignore) {
                                    }
                                    if (get1 && day == todayDay) {
                                        widgetData.todayWeather = info.getSkyconDesc();
                                        // Range text is min, tilde, max, e.g. min 12 and max 20
                                        // give "12~20°".
                                        widgetData.todayTemperatureRange = info.getMin() + "~" + info.getMax() + "°";
                                        get1 = false;
                                    } else if (get2 && day == todayDay + 1) {
                                        widgetData.tomorrowWeather = info.getSkyconDesc();
                                        widgetData.tomorrowTemperatureRange = info.getMin() + "~" + info.getMax() + "°";
                                        get2 = false;
                                    }
                                    if (!get1 && !get2) {
                                        break;
                                    }
                                }
                            } finally {
                                latch.countDown();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg, String url) {
                            latch.countDown();
                        }
                    }
                    );
            if (get15ForCity2) {
                WeatherRepository.getDailyList(
                        city2,
                        new DataCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                try {
                                    JSONArray weatherJsonArray = (JSONArray) result;
                                    SimpleDateFormat sdf = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
                                    Calendar today = Calendar.getInstance();
                                    Calendar nowCal = Calendar.getInstance();
                                    int todayDay = today.get(Calendar.DAY_OF_YEAR);
                                    int count = weatherJsonArray.length();
                                    for (int i = 0; i < count; i++) {
                                        DayWeatherInfo info = null;
                                        try {
                                            info = CommonUtils.fromJson(weatherJsonArray.get(i).toString(), DayWeatherInfo.class);
                                        } catch (Exception ignore) {
                                            continue;
                                        }
                                        int day = todayDay;
                                        try {
                                            nowCal.setTime(sdf.parse(info.getDate()));
                                            day = nowCal.get(Calendar.DAY_OF_YEAR);
                                        } catch (Exception ignore) {
                                        }

                                        // Only today's entry matters for the second city; the loop
                                        // breaks at the first match.
                                        if (day == todayDay) {
                                            widgetData.city2Weather = info.getSkyconDesc();
                                            widgetData.city2TemperatureRange = info.getMin() + "~" + info.getMax() + "°";
                                            break;
                                        }
                                    }
                                } finally {
                                    latch.countDown();
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg, String url) {
                                latch.countDown();
                            }
                        }
                        );
            } else {
                latch.countDown();
            }
            if (getHours) {
                WeatherRepository.getHourlyWeather(
                        city,
                        6,
                        new DataCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                try {
                                    JSONArray weatherJsonArray = (JSONArray) result;
                                    ArrayList<WidgetData.HourInfo> list = new ArrayList<>();

                                    Calendar nowCal = Calendar.getInstance();
                                    SimpleDateFormat sdf = new SimpleDateFormat(HourWeatherInfo.getDateTimeFormat(), Locale.CHINA);
                                    int count = weatherJsonArray.length();
                                    // Each hour is parsed on its own, and a bad JSON entry or date
                                    // drops only that hour. The label is the hour of day plus
                                    // ":00", so 14:30 becomes "14:00".
                                    for (int i = 0; i < count; i++) {
                                        HourWeatherInfo info = null;
                                        try {
                                            info = CommonUtils.fromJson(weatherJsonArray.get(i).toString(), HourWeatherInfo.class);
                                            nowCal.setTime(sdf.parse(info.getDateTime()));
                                            int hours = nowCal.get(Calendar.HOUR_OF_DAY);
                                            list.add(new WidgetData.HourInfo(hours + ":00", info.getSkyconValue(), info.getTemperatureValue() + "°"));
                                        } catch (Exception ignore) {
                                        }
                                    }
                                    // Replaces the list as a whole, even when every entry was
                                    // dropped and it is empty.
                                    widgetData.hourInfoList = list;
                                } finally {
                                    latch.countDown();
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg, String url) {
                                latch.countDown();
                            }
                        }
                        );
            } else {
                latch.countDown();
            }

            try {
                // The boolean from await is not checked. After a timeout the data is still
                // broadcast, carrying whatever the finished callbacks wrote, and fields of
                // unfinished requests keep their WidgetData defaults.
                latch.await(20, TimeUnit.SECONDS);

                Log.v("mTAG_WidgetServer", "WidgetData: " + widgetData);
                // setComponent makes each intent explicit to one provider class, so all three
                // providers receive the data under the extra key data2, whether or not that widget
                // kind is placed.
                Intent intent1 = new Intent("com.hh.weatherreport.UPDATE_WEATHER");
                intent1.setComponent(new ComponentName(context, WeatherAppWidget1.class));
                intent1.putExtra("data2", widgetData);
                Intent intent2 = new Intent("com.hh.weatherreport.UPDATE_WEATHER");
                intent2.setComponent(new ComponentName(context, WeatherAppWidget2.class));
                intent2.putExtra("data2", widgetData);
                Intent intent3 = new Intent("com.hh.weatherreport.UPDATE_WEATHER");
                intent3.setComponent(new ComponentName(context, WeatherAppWidget3.class));
                intent3.putExtra("data2", widgetData);
                sendBroadcast(intent1);
                sendBroadcast(intent2);
                sendBroadcast(intent3);
            } catch (Exception ignore) {
            }
        } else {
            Log.v("mTAG_WidgetServer", "cities isNullOrEmpty");
        }
    }
    /**
     * The no-argument Handler binds to the looper of the thread creating the service, which for a
     * Service is the main thread. The first message (lastMinute 0) sends a tick, records the
     * minute and polls every second. When the minute changes it sends a tick and switches to
     * 60-second delays; otherwise it ticks and polls again in one second. Started at 10:05:30, it
     * ticks each second until about 10:06:00, then roughly once a minute.
     */
    public Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            calendar.setTime(new Date());
            // Zero doubles as the not-yet-started marker, so whenever the recorded minute is 0
            // (top of the hour) the next message takes this branch and returns to one-second
            // polling.
            if (lastMinute == 0) {
                sendTimeUpdate();
                lastMinute = calendar.get(Calendar.MINUTE);
                updateHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                if (calendar.get(Calendar.MINUTE) != lastMinute) {
                    sendTimeUpdate();
                    lastMinute = calendar.get(Calendar.MINUTE);
                    updateHandler.sendEmptyMessageDelayed(0, 60 * 1000);
                } else {
                    sendTimeUpdate();
                    updateHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };
    public int lastMinute = 0;

    /**
     * Sends the same explicit tick, with no extras, to each of the three widget providers.
     */
    public final void sendTimeUpdate() {
        Intent intent1 = new Intent("com.hh.weatherreport.UPDATE_TIME");
        intent1.setComponent(new ComponentName(this, WeatherAppWidget1.class));
        Intent intent2 = new Intent("com.hh.weatherreport.UPDATE_TIME");
        intent2.setComponent(new ComponentName(this, WeatherAppWidget2.class));
        Intent intent3 = new Intent("com.hh.weatherreport.UPDATE_TIME");
        intent3.setComponent(new ComponentName(this, WeatherAppWidget3.class));
        sendBroadcast(intent1);
        sendBroadcast(intent2);
        sendBroadcast(intent3);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppPrefs.setAppWidgetLive(this, true);

        calendar = Calendar.getInstance();
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("APP_WIDGET_GET_UPDATE_DATA");
            filter.addAction("com.hh.weatherreport.ADD_SUCCESS");
            appWidgetReceiver = new GetAppWidgetReceiver();
            // Goes through registerAppReceiver, so on API 33+ it is not exported and below that it
            // requires the app's own permission.
            registerAppReceiver(appWidgetReceiver, filter);
        }
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.hh.weatherreport.OPEN_NOTIFY");
            filter.addAction("com.hh.weatherreport.CLOSE_NOTIFY");
            notifyManagerReceiver = new NotifyManagerReceiver(this);
            LocalBroadcastManager.getInstance(this).registerReceiver(notifyManagerReceiver, filter);
        }
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.hh.weatherreport.VOICE");
            voiceReceiver = new VoiceReceiver(this);
            registerAppReceiver(voiceReceiver, filter);
        }

        // Starts the tick loop; calendar must already exist by this point.
        updateHandler.sendEmptyMessageDelayed(0, 1000);

        // The settings switch (service_notify) keeps the weather notification in the status bar.
        if (getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("service_notify", true)) {
            // The current receiver is passed in and the returned one stored, so onDestroy can
            // unregister whichever receiver is live.
            weatherNotifyReceiver = PushMessageService.showWeatherNotification(this, weatherNotifyReceiver);
        }

        // Runs the initial refresh on its own thread rather than in onCreate.
        new Thread(new ServiceRefreshTask(this)).start();

        {
            // On a fresh instance scheduler is null; the shutdown only matters if this block runs
            // with an executor already present.
            if (scheduler != null) {
                scheduler.shutdown();
            }
            scheduler = new ScheduledThreadPoolExecutor(1);
            scheduler.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
            // First run after 15 minutes, then 15 minutes after each run finishes, since fixed
            // delay counts from completion rather than from start.
            scheduler.scheduleWithFixedDelay(new RealtimeUpdateTask(this), 15 * 60 * 1000L, 15 * 60 * 1000L, TimeUnit.MILLISECONDS);
        }
    }

    /** Registers a receiver of this app's own broadcasts, not exported on every API level. */
    public final void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The RECEIVER_NOT_EXPORTED flag is only available from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 a signature permission of this app keeps other apps' broadcasts out.
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable; it only runs when started.
        return null;
    }

    @Override
    public void onDestroy() {
        System.out.println("服务关闭");

        // A final tick goes out first. Removing every pending message then stops handleMessage
        // from posting itself again after the service is gone.
        sendTimeUpdate();
        updateHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
        // The other receivers are guarded by null checks because they are assigned in onCreate or,
        // for the notification receiver, only when the preference is on.
        unregisterReceiver(appWidgetReceiver);
        if (notifyManagerReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notifyManagerReceiver);
            notifyManagerReceiver = null;
        }
        if (scheduler != null) {
            scheduler.shutdown();
        }
        if (voiceReceiver != null) {
            unregisterReceiver(voiceReceiver);
        }
        if (weatherNotifyReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(weatherNotifyReceiver);
        }
        // Engines live on the VoiceUtils singleton and are nulled here. A new service instance
        // starts with speechIdle true, so its first speakText calls init again.
        VoiceUtils voiceUtils = VoiceUtils.instance;
        TextToSpeech textToSpeech = voiceUtils.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            voiceUtils.tts.shutdown();
            voiceUtils.tts = null;
        }
        SoundEffectPlayer soundPlayer = voiceUtils.soundPlayer;
        if (soundPlayer != null) {
            soundPlayer.prepared = false;
            if (soundPlayer.player != null) {
                soundPlayer.player.stop();
                soundPlayer.player.release();
                soundPlayer.player = null;
            }
            voiceUtils.soundPlayer = null;
        }
        SpeechBase speechEngine = voiceUtils.playbackSession;
        if (speechEngine != null) {
            speechEngine.stopSpeech();
            // The cast requires playbackSession to be a SpeechWorker; any other SpeechBase subtype
            // would raise ClassCastException here.
            SpeechWorker worker = (SpeechWorker) voiceUtils.playbackSession;
            // Hand message 11 to the worker thread, then let its looper quit
            Message message = Message.obtain();
            message.what = 11;
            message.obj = null;
            worker.handler.sendMessage(message);
            // quitSafely lets messages already due, including the one just sent, run before the
            // worker's looper stops.
            worker.thread.quitSafely();
            voiceUtils.playbackSession = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Service's default return is START_STICKY on current targets, so the system may recreate
        // the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Weakly held like VoiceReceiver and registered on LocalBroadcastManager, so only in-process
     * senders reach it.
     */
    public static class NotifyManagerReceiver extends BroadcastReceiver {
        public final WeakReference<UpdateAppWidgetService> serviceRef;

        public NotifyManagerReceiver(UpdateAppWidgetService service) {
            serviceRef = new WeakReference<UpdateAppWidgetService>(service);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            UpdateAppWidgetService service = serviceRef.get();
            if (service == null) {
                return;
            }
            String action = (intent == null) ? null : intent.getAction();
            if ("com.hh.weatherreport.OPEN_NOTIFY".equals(action)) {
                // Shows or refreshes the notification and keeps the returned receiver on the
                // service for later unregistering.
                service.weatherNotifyReceiver = PushMessageService.showWeatherNotification(service, service.weatherNotifyReceiver);
            } else if ("com.hh.weatherreport.CLOSE_NOTIFY".equals(action)) {
                Log.v("mTAG", "closeForegroundNotification");
                // Asks the system to stop the service and then starts it again. A newly created
                // instance runs onCreate, which shows the notification only if the service_notify
                // preference is true.
                service.stopSelf();
                Intent intentServer = new Intent(service, UpdateAppWidgetService.class);
                service.startService(intentServer);
            }
        }
    }

    public static class NotifyDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("action_today_weather".equals(action)) {
                String location = intent.getStringExtra("location");
                // Falls back to the weather_not_available drawable when the sender omits the icon
                // extra.
                int weatherIcon = intent.getIntExtra("icon", R.drawable.weather_not_available);
                String weatherDesc = intent.getStringExtra("weather");
                String temperature = intent.getStringExtra("air");
                if (location != null) {
                    throw null;
                }
                throw null;
            }
        }
    }
}
