/*
 * Builds the settings tab. initView restores the notification switch from shared preferences and
 * hooks each row to a listener that receives the fragment itself, so those listeners can reach
 * currentPage, awaitingWidgetAdd and the binding. The widget preview pager shows one ImageView per
 * WIDGET_PREVIEWS entry. SettingPageChangeListener is told of page changes, and the dot row in
 * tabLayout starts with the child at currentPage selected. The layout id, binding variable and
 * view model come from the three overrides that MvvmFragment calls.
 */
package com.hh.weatherreport.ui.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.FragmentSettingBinding;
import com.hh.weatherreport.setting.listener.AddWidgetClickListener;
import com.hh.weatherreport.setting.listener.AppWidgetOpenListener;
import com.hh.weatherreport.setting.listener.ChooseCityClickListener;
import com.hh.weatherreport.setting.listener.NotifySwitchClickListener;
import com.hh.weatherreport.setting.listener.NotifyTimeClickListener;
import com.hh.weatherreport.setting.listener.SettingPageChangeListener;

/**
 * The settings tab (tab 3 of the main screen): the notification-bar weather switch, push city and
 * time, the widget preview pager with its dots and add button, the widget list, feedback, about us,
 * the agreement pages and the version. The bound rows run the view model's commands.
 */
public class SettingFragment extends MvvmFragment<FragmentSettingBinding, SettingFragmentViewModel> {
    /** The previews of WeatherAppWidget1/2/3, one page each (AddWidgetClickListener pins by page). */
    public static final int[] WIDGET_PREVIEWS = {R.drawable.ic_widget_preview_1, R.drawable.ic_widget_preview_2, R.drawable.ic_widget_preview_3};

    /**
     * Index of the preview page shown, starting at 0. initView uses it as a child index of
     * tabLayout, so it must stay below that row's child count.
     */
    public int currentPage = 0;
    /**
     * Not read or written in this class; the listeners that receive this fragment can reach it.
     */
    public boolean awaitingWidgetAdd = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public int getVariableId() {
        return BR.settingViewModel;
    }

    @Override
    public SettingFragmentViewModel getViewModel() {
        return createViewModel(SettingFragmentViewModel.class);
    }

    @Override
    public void initView(View view) {
        // A missing key reads as true, so the switch shows as selected until a false value is
        // saved under this preferences name and key.
        binding.backIcon.setSelected(requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getBoolean("service_notify", true));
        binding.backIcon.setOnClickListener(new NotifySwitchClickListener(this));
        view.findViewById(R.id.settingPushCityRow).setOnClickListener(new ChooseCityClickListener(this));
        view.findViewById(R.id.settingPushTimeRow).setOnClickListener(new NotifyTimeClickListener(this));
        view.findViewById(R.id.settingWidgetListRow).setOnClickListener(new AppWidgetOpenListener(this));
        view.findViewById(R.id.settingAddWidgetText).setOnClickListener(new AddWidgetClickListener(this));
        binding.contentPager.setAdapter(new WidgetPreviewAdapter());
        binding.contentPager.addOnPageChangeListener(new SettingPageChangeListener(this));
        // The starting dot is selected by hand because ViewPager does not call onPageSelected for
        // the page it first shows.
        binding.tabLayout.getChildAt(currentPage).setSelected(true);
    }

    /** One page per widget preview image. */
    public static class WidgetPreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return WIDGET_PREVIEWS.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // position runs from 0 to getCount() - 1, so it indexes WIDGET_PREVIEWS directly: page
            // 1 shows ic_widget_preview_2.
            image.setImageResource(WIDGET_PREVIEWS[position]);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The view itself is the page key. This is why isViewFromObject compares by identity
            // and destroyItem casts the key back to a View to remove it.
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
