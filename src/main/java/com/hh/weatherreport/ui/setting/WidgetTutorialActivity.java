/*
 * Shows the widget tutorial layout with the plain base view model, and a tap on the tutorial image
 * runs TutorialBackListener, which is given this activity.
 */
package com.hh.weatherreport.ui.setting;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.ActivityWidgetTutorialBinding;
import com.hh.weatherreport.setting.listener.TutorialBackListener;

/**
 * How to add a widget by hand, for launchers that cannot pin one.
 */
public class WidgetTutorialActivity extends MvvmActivity<ActivityWidgetTutorialBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_widget_tutorial;
    }

    @Override
    public void initView() {
        binding.tutorialImage.setOnClickListener(new TutorialBackListener(this));
    }
}
