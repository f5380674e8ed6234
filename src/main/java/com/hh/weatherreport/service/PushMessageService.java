/*
 * Receives JPush callbacks and, on each custom message, puts the service in the foreground with a
 * weather notification drawn from a RemoteViews layout. showWeatherNotification builds that
 * notification and registers a NotifyDataReceiver on the local broadcast bus. The receiver
 * rewrites the layout's texts and icon from each "action_today_weather" intent and reposts the
 * notification under id 4097, the same id startForeground uses. The static lastWeather is shared
 * by all receivers, so a newly built notification starts from the latest data. The other callbacks
 * log, forward to the superclass, or open HomeSplashActivity when a notification is opened.
 */
package com.hh.weatherreport.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.blankj.utilcode.util.Utils;
import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.HomeSplashActivity;

public class PushMessageService extends JPushMessageService {

    /**
     * Holds the receiver from the last onMessage call and is null until the first custom message.
     * It is passed back in so the next call unregisters it before registering its replacement.
     */
    public NotifyDataReceiver notifyReceiver = null;

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e("PushMessageService", "[onRegister] " + registrationId);
        // Sent with Context.sendBroadcast, a system-wide broadcast, not through
        // LocalBroadcastManager like the weather updates; the registration id travels in the "rid"
        // extra.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("PushMessageService", "[onMessage] " + customMessage);
        // Every custom message rebuilds the notification; the message payload is only logged,
        // never read.
        notifyReceiver = showWeatherNotification(this, notifyReceiver);
    }

    /**
     * Makes the service foreground with the weather notification (sttne_note) and registers the
     * receiver that keeps it current; the receiver of an earlier call is unregistered first.
     * Returns the new receiver.
     */
    public static NotifyDataReceiver showWeatherNotification(Service service, NotifyDataReceiver oldReceiver) {
        Log.v("mTAG_Notify", "PushMessageService => addForegroundNotification");
        // Channels exist only from API 26. The channel id is the class's simple name,
        // "PushMessageService", and the builder below uses the same id. Creating a channel that
        // already exists only updates it, so repeating this on every message does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.v("mTAG_Notify", "PushMessageService => createNotificationChannel");
            final NotificationChannel channel = new NotificationChannel(PushMessageService.class.getSimpleName(), "Name", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Description");
            channel.setShowBadge(false);
            NotificationManager manager = service.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        final RemoteViews remoteViews = new RemoteViews(service.getPackageName(), R.layout.sttne_note);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(service.getApplicationContext(), PushMessageService.class.getSimpleName())
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(((BitmapDrawable) service.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap())
                .setContent(remoteViews)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // Tapping the notification opens the app's launcher activity; NEW_TASK is needed because a
        // Service is not an Activity context.
        Intent intent = service.getApplicationContext().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // overwrite its contents.
        final PendingIntent pendingIntent = PendingIntent.getActivity(service.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        // setAutoCancel(false) keeps the notification in place after it is tapped.
        final Notification notification = builder.setAutoCancel(false).build();

        // Id 4097 matches the id NotifyDataReceiver passes to notify, so each weather update
        // replaces this notification instead of adding a second one.
        service.startForeground(4097, notification);
        // A tap on stte_notify_voice sends a broadcast with action "com.hh.weatherreport.VOICE"
        // under request code 111; FLAG_IMMUTABLE stops the sender's intent from being filled in by
        // others.
        remoteViews.setOnClickPendingIntent(R.id.stte_notify_voice, PendingIntent.getBroadcast(service, 111, new Intent("com.hh.weatherreport.VOICE"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_today_weather");
        // Unregistering first leaves one live receiver per caller. Without it, each old receiver
        // would keep reposting its own notification under id 4097 on every weather update.
        if (oldReceiver != null) {
            LocalBroadcastManager.getInstance(service).unregisterReceiver(oldReceiver);
        }
        NotifyDataReceiver notifyReceiver = new NotifyDataReceiver(notification, remoteViews);
        // Registered with LocalBroadcastManager, so only intents sent through
        // LocalBroadcastManager in this process reach it; a Context.sendBroadcast with the same
        // action does not.
        LocalBroadcastManager.getInstance(service).registerReceiver(notifyReceiver, intentFilter);
        // The new notification shows the weather that home last sent, not blank fields.
        if (NotifyDataReceiver.lastWeather != null) {
            notifyReceiver.onReceive(service, NotifyDataReceiver.lastWeather);
        }
        return notifyReceiver;
    }

    /**
     * Binds one notification and its RemoteViews. Each matching broadcast edits the views and
     * reposts that notification under id 4097.
     */
    public static class NotifyDataReceiver extends BroadcastReceiver {

        /** The last "action_today_weather" intent any receiver got, for a notification built later. */
        static Intent lastWeather;

        public final Notification notification;
        public final RemoteViews remoteViews;

        public NotifyDataReceiver(Notification notification, RemoteViews remoteViews) {
            this.notification = notification;
            this.remoteViews = remoteViews;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The guard also covers direct calls, since showWeatherNotification invokes onReceive
            // itself with lastWeather.
            if (intent == null || !"action_today_weather".equals(intent.getAction())) {
                return;
            }
            // Stored before any extra is read, so even an intent with no extras becomes the one
            // replayed into later notifications.
            lastWeather = intent;

            final String location = intent.getStringExtra("location");
            // A missing "icon" extra falls back to ic_am_logo, so the icon is set on every call,
            // unlike the texts.
            final int weatherLogo = intent.getIntExtra("icon", R.drawable.ic_am_logo);
            final String weatherInfo = intent.getStringExtra("weather");
            final String airInfo = intent.getStringExtra("air");

            // A null text extra leaves the earlier text in place. For example, an intent with
            // location "X" and no "air" sets the city to "X" and keeps the old air text; it also
            // resets the icon to ic_am_logo unless "icon" is given.
            if (location != null) {
                remoteViews.setTextViewText(R.id.stte_notify_city, location);
            }

            remoteViews.setImageViewResource(R.id.stte_notify_weather_logo, weatherLogo);

            if (weatherInfo != null) {
                remoteViews.setTextViewText(R.id.stte_notify_weather_temp, weatherInfo);
            }

            if (airInfo != null) {
                remoteViews.setTextViewText(R.id.stte_notify_weather_air, airInfo);
            }

            // Reposting under the same id is what makes the edits appear on the foreground
            // notification.
            NotificationManagerCompat.from(context).notify(4097, notification);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e("PushMessageService", "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e("PushMessageService", "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("PushMessageService", "[onNotifyMessageOpened] " + message);
        try {
            // NEW_TASK is needed because the callback's context may not be an Activity. CLEAR_TOP
            // removes activities above an existing HomeSplashActivity, and the extras bundle is
            // empty.
            Intent intents = new Intent(context, HomeSplashActivity.class);
            intents.putExtras(new Bundle());
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intents);
        } catch (Throwable throwable) {
            System.out.println("打开SplashActivity失败：" + throwable.getMessage());
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageService", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The action extra only picks which log line is written; no branch does more than log.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.d("PushMessageService", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        if (nActionExtra.equals("my_extra1")) {
            Log.e("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("PushMessageService", "[onCommandResult] " + cmdMessage);
    }

    /**
     * Each of these pass-through overrides keeps the superclass handling and adds nothing.
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        super.onMobileNumberOperatorResult(context, message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // Logs only after the superclass has handled the check.
        Log.e("PushMessageService", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        super.onTagOperatorResult(context, message);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        super.onCheckTagOperatorResult(context, message);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e("PushMessageService", "[onConnected] " + isConnected);
    }

}
