package com.hh.weatherreport;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application of every Robolectric test (Robolectric picks Test + the manifest's application class): the app
 * itself, on a new default EventBus. Robolectric never destroys the activities of an earlier test, so they would
 * stay subscribed to the process-wide bus and get this test's events. The process-wide forecast cache starts empty too.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        wholeDataCache = null;
        super.onCreate();
    }
}
