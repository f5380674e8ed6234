/*
 * Checks that the app's generated bindings, created through DataBindingUtil, hold the right views,
 * and that a bound LiveData updates its view. The layouts covered are an activity layout set as
 * content, a merge layout bound inside a custom view, and an inflated list item. The last test
 * binds a view model to the activity layout and changes a LiveData. Once the main looper runs, the
 * matching tab view shows as selected.
 */
package com.hh.weatherreport.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.MainActivityViewModel;
import com.hh.weatherreport.widget.WeatherCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Bindings made through the app's mapper hold the layout's views, and a bound LiveData reaches its view. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * Each test gets a new instance and so a fresh activity, brought to resumed by setup(); it
     * serves as both the content frame and the lifecycle owner.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    @Test
    public void activityLayoutBindsItsViews() {
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertTrue(binding instanceof ActivityMainBindingImpl);
        // setContentView binds the one child the layout added under android.R.id.content, so the
        // binding's root is that child.
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(binding.getRoot(), binding.drawerLayout);
        // The field named frameLayout is the view whose id is menuFrameLayout.
        assertSame(activity.findViewById(R.id.menuFrameLayout), binding.frameLayout);
    }

    @Test
    public void mergeCustomViewBindsTheViewsItAdded() {
        WeatherCard card = new WeatherCard(activity, null);
        // A merge layout adds its views straight into the card, so children 0 and 4 are the
        // layout's first and fifth top views.
        assertSame(card.getChildAt(0), card.binding.dateView);
        assertSame(card.getChildAt(4), card.binding.iconView);
        assertSame(card, card.binding.weatherView.getParent());
    }

    @Test
    public void listItemInflateBindsItsViews() {
        ListitemChooseNotifyCityBinding binding = ListitemChooseNotifyCityBinding.inflate(LayoutInflater.from(activity));
        assertSame(binding.getRoot(), binding.rootLayout);
        assertSame(binding.getRoot().findViewById(R.id.notifyCitySelectedIcon), binding.iconView);
        assertSame(binding.getRoot().findViewById(R.id.notifyCityName), binding.cityNameView);
    }

    @Test
    public void selectedTabLiveDataSelectsTheTabButton() {
        ActivityMainBindingImpl binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        MainActivityViewModel viewModel = new MainActivityViewModel(activity.getApplication());
        // Without a lifecycle owner the binding does not observe LiveData, so it is set before the
        // view model is bound.
        binding.setLifecycleOwner(activity);
        binding.setVariable(BR.mainActivityViewModel, viewModel);
        // Running the bindings now registers the observer on selectedTab, so the next setValue
        // reaches the binding.
        binding.executePendingBindings();
        viewModel.selectedTab.setValue(2);
        // The LiveData change only posts a rebind to the main handler; idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
        // With tab 2 selected, mboundView3 shows as selected and mboundView1 does not.
        assertTrue(binding.mboundView3.isSelected());
        assertFalse(binding.mboundView1.isSelected());
    }
}
