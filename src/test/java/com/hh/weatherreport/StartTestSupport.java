package com.hh.weatherreport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import network.server.WeatherServer;

/** Starts the stand-in server at the app's base URL and runs the main looper until a condition holds. */
public class StartTestSupport {

    /**
     * The server is started at the very URL the app reads from its resources, so the app's
     * requests reach it unchanged.
     */
    public static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
    }

    public static WeatherServer startServer() throws Exception {
        return WeatherServer.start(baseUrl());
    }

    /** Runs the stand-in server around each test of the class that holds it as a @Rule. */
    public static class ServerRule extends ExternalResource {
        public WeatherServer server;

        @Override
        protected void before() throws Exception {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** The launcher intent of the manifest (MAIN/LAUNCHER). */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if the manifest has no MAIN/LAUNCHER activity; if there are several, the
        // first match is used.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name;
        return intent.setClassName(RuntimeEnvironment.getApplication(), name);
    }

    /** Runs posted and delayed main-thread work (network answers arrive from other threads) until done, at most 10 s. */
    public static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // The 10 s cap turns a condition that never holds into a false result instead of a hanging
        // test; callers assert on it.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // idleFor moves the paused looper's clock on by 50 ms, running delayed posts that fall
            // due. The sleep gives other threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return true;
    }
}
