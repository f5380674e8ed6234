/*
 * Robolectric tests of MainActivity's tab switching, of how it restores tabs after recreation, and
 * of the exit dialog on back. The generated binding's bound views serve as the tab buttons, and
 * checks wait for the asynchronous fragment transactions before reading fragment state.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.hh.weatherreport.databinding.ActivityMainBindingImpl;
import com.hh.weatherreport.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's tabs and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabButtonsSwitchTheSelectedTabAndTheShownFragment() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) main.binding;
        // mboundView3 is the button for tab 2. It sets selectedTab, whose observer runs showTab.
        binding.mboundView3.performClick();
        assertTrue(StartTestSupport.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tab2") != null));
        assertEquals(2, (int) main.viewModel.selectedTab.getValue());
        assertTrue(binding.mboundView3.isSelected());
        assertFalse(binding.mboundView1.isSelected());
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("tab0");
        // Home stays added but hidden rather than being removed.
        assertTrue(home.isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab2").isHidden());
    }

    @Test
    public void aRecreatedScreenShowsItsRestoredTabOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate builds a new activity from the saved fragment state. Without the tag lookup in
        // setupViews, the new activity would add a second tab0 next to the restored one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "tab0".equals(fragment.getTag())).count());
    }

    @Test
    public void backShowsExitDialogGoOnStaysExitCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no drawer open, back shows the exit dialog. Its go-on button must keep the activity
        // running, and its exit button must finish it.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.goOnText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
