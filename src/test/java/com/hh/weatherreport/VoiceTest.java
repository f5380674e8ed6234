/*
 * Checks voice broadcast from two places: the mic button of the first home-screen widget and the
 * hour card of a home page. Each press starts speech through TextToSpeech, and a second press
 * stops it. The SpeakingTextToSpeech shadow reports the engine as speaking until it is stopped, so
 * the second press finds a broadcast running. Before each test, the server rule starts a
 * WeatherServer at the app's base URL, and setUp clears the shared engine. engineUp then waits for
 * the app to create a new engine and calls its init listener by hand.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.speech.tts.TextToSpeech;

import com.hh.weatherreport.service.UpdateAppWidgetService;
import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.widget.WeatherAppWidget1;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.weather.VoiceUtils;

/** Voice broadcast: the widgets' and notification's VOICE broadcast, and home's voice button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VoiceTest.SpeakingTextToSpeech.class)
public class VoiceTest {
    /** Robolectric's engine binds no service, so it never says it is speaking; here it speaks until stopped. */
    @Implements(TextToSpeech.class)
    public static class SpeakingTextToSpeech extends ShadowTextToSpeech {
        /**
         * Replaces Robolectric's isSpeaking, which never reports speaking here, with the inverse
         * of the shadow's stopped flag, so a stop call turns it off.
         */
        @Implementation
        protected boolean isSpeaking() {
            return !isStopped();
        }
    }

    /**
     * ExternalResource runs before() ahead of each test and after() once the test ends, even when
     * it fails, so every test gets its own server.
     */
    @Rule
    public final StartTestSupport.ServerRule server = new StartTestSupport.ServerRule();
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // VoiceUtils.instance is static and lives across tests; clearing its engine makes engineUp
        // wait for the one this test creates, not an earlier test's.
        VoiceUtils.instance.tts = null; // the app's one VoiceUtils outlives a test
    }

    /** The engine comes up once init has made it (Robolectric's engine never reports it by itself). */
    static ShadowTextToSpeech engineUp() throws Exception {
        // The engine is made only once a press reaches VoiceUtils; runUntil gives up after 10 s,
        // and the assert then fails the test.
        assertTrue(StartTestSupport.runUntil(() -> VoiceUtils.instance.tts != null));
        ShadowTextToSpeech engine = shadowOf(VoiceUtils.instance.tts);
        // Calls the listener the app registered with SUCCESS, the report a real engine would send
        // once its service is bound.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine;
    }

    @Test
    public void widgetMicSpeaksTheCityForecastPressingAgainStops() throws Exception {
        CityTest.saveCity("上海市", 31.23, 121.47);
        Robolectric.buildService(UpdateAppWidgetService.class).create();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates this layout for a new widget id and calls the provider's onUpdate,
        // so getViewFor returns the views the provider set up.
        int id = widgets.createWidget(WeatherAppWidget1.class, R.layout.widget_weather_1);

        widgets.getViewFor(id).findViewById(R.id.btn_mic).performClick();
        ShadowTextToSpeech engine = engineUp();
        // The text is spoken only after the forecast arrives from the server on another thread, so
        // it is polled for.
        assertTrue(StartTestSupport.runUntil(() -> engine.getLastSpokenText() != null));
        String text = engine.getLastSpokenText();
        // Only the start and end are fixed; the middle holds forecast values from the server.
        assertTrue(text, text.startsWith("天气预报为您播报,上海市，今天天气"));
        assertTrue(text, text.endsWith("摄氏度。播报结束。"));
        assertFalse(engine.isStopped());

        // A second press on the same widget button is taken as a stop request.
        widgets.getViewFor(id).findViewById(R.id.btn_mic).performClick();
        assertTrue(StartTestSupport.runUntil(engine::isStopped));
        // Exactly one utterance proves the second press stopped speech instead of starting it
        // again.
        assertEquals(1, engine.getSpokenTextList().size());
    }

    @Test
    public void homeVoiceButtonSpeaksThePagesTextPressingAgainStops() throws Exception {
        // HomeTest opens home with this single city and returns its first page fragment.
        HomeChildFragment page = HomeTest.page(HomeTest.startHome(HomeTest.city("北京市", 39.9, 116.4)));
        page.binding.layoutHourCard.performClick();
        ShadowTextToSpeech engine = engineUp();
        // broadcastText is the page's own text, and the engine must have spoken it unchanged.
        assertTrue(page.broadcastText, page.broadcastText.startsWith("天气预报，为您播报，北京市，今天天气"));
        assertEquals(page.broadcastText, engine.getLastSpokenText());

        page.binding.layoutHourCard.performClick();
        // Checked without running the looper, so the page must stop the engine within the click
        // itself, unlike the widget path.
        assertTrue(engine.isStopped());
        assertEquals(1, engine.getSpokenTextList().size());
    }
}
