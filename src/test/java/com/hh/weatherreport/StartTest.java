/*
 * Robolectric tests of the launch path: HomeSplashActivity's agreement dialog, its decline and
 * exit choices, the agreement links, and the request helper's error mapping. assertOpensMain waits
 * for the splash screen to finish and checks that MainActivity is the activity it started. After
 * the first run, agreement, token, config and user id are read back from AppPrefs and
 * MyApplication, and a second launch must show no further dialog.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.hh.weatherreport.bean.UserInfo;
import com.hh.weatherreport.ui.HomeSplashActivity;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.WebViewActivity;

import java.security.Permission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.weather.AppPrefs;
import app.weather.core.net.callback.RequestCallback;
import tools.AppTools;

/** The start from the launcher as a first-time user goes through it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final StartTestSupport.ServerRule server = new StartTestSupport.ServerRule();

    HomeSplashActivity launch() {
        // Built with the launcher intent from StartTestSupport, so the splash gets the start a
        // launcher would give it.
        return Robolectric.buildActivity(HomeSplashActivity.class, StartTestSupport.launcherIntent()).setup().get();
    }

    void assertOpensMain(HomeSplashActivity splash) throws Exception {
        // The splash finishes only after its start-up work, so waiting for that first means
        // getNextStartedActivity returns the activity it opened.
        assertTrue(StartTestSupport.runUntil(splash::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunAgreesSignsInAndOpensMainLaterRunsAskNothing() throws Exception {
        HomeSplashActivity splash = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.confirmText).performClick();
        assertOpensMain(splash);
        assertTrue(AppPrefs.isAgreed(splash));
        assertEquals("3", AppPrefs.getAppConfig(splash).getType());
        assertFalse(AppPrefs.getToken(splash).isEmpty());
        assertNotNull(MyApplication.getUserInfo().getUserId());

        // Dialogs counted before the second launch; a user who has agreed must see no new ones.
        int shown = ShadowDialog.getShownDialogs().size();
        assertOpensMain(launch());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void firstRunWithoutNetworkStillOpensMain() throws Exception {
        // The server is stopped and location permissions are granted up front, so the start cannot
        // reach the server and asks for no permission, yet it must still reach main.
        server.server.stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeSplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmText).performClick();
        assertOpensMain(splash);
    }

    @Test
    public void declineShowsExitDialogWhoseAgreeGoesOn() throws Exception {
        HomeSplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelText).performClick();
        // firstText on the exit dialog is the agree choice: it must go on to main and record the
        // agreement.
        ShadowDialog.getLatestDialog().findViewById(R.id.firstText).performClick();
        assertOpensMain(splash);
        assertTrue(AppPrefs.isAgreed(splash));
    }

    @Test
    public void declineThenExitClosesTheApp() {
        HomeSplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelText).performClick();
        // System.exit is caught by a SecurityManager whose checkExit throws, so the test thread
        // survives and can read the status. checkPermission allows everything else, and the old
        // manager is put back in finally.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.thirdText).performClick();
            fail("the app did not exit");
        } catch (SecurityException e) {
            // The exit must use status 0. After it the splash is finishing and no agreement is
            // stored.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(splash.isFinishing());
        assertFalse(AppPrefs.isAgreed(splash));
    }

    @Test
    public void agreementLinksOpenTheirPage() {
        HomeSplashActivity splash = launch();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.messageText);
        Spanned text = (Spanned) message.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Clicks only the span that starts where the privacy-policy title starts in the text;
            // other link spans are skipped.
            if (text.getSpanStart(span) == text.toString().indexOf("《隐私政策》")) {
                span.onClick(message);
            }
        }
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Type 1 must open the privacy page, which loads the bundled privacy_policy.html asset.
        assertEquals(1, intent.getIntExtra("type", -1));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void serverCodeOtherThan100GoesToOnErrorWithCodeAndMessage() throws Exception {
        String[] error = new String[2];
        // An unknown user must end in onError with the server's code and message as strings, and
        // never in onSuccess.
        AppTools.get("user/getInfo?userId=nobody", new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                fail("unknown user answered " + response);
            }

            @Override
            public void onError(String code, String msg, String data) {
                error[0] = code;
                error[1] = msg;
            }
        }, UserInfo.class);
        // error[0] is set only by onError, so the wait ends once that callback has run.
        assertTrue(StartTestSupport.runUntil(() -> error[0] != null));
        assertEquals("401", error[0]);
        assertEquals("用户不存在", error[1]);
    }
}
