/*
 * onCreate loads the shared day backgrounds into LunarGridAdapter's static fields, builds the page
 * adapter and parks the pager at a large central position so it can scroll far both ways. Listener
 * objects handle page changes, scrolling and clicks, and LunarLayoutRunnable runs after the pager
 * is laid out. bindLunarData fills the detail area from one LunarData. animateIndicator measures
 * the selected cell on the current page against an anchor view and animates the highlight layout
 * there.
 */
package com.hh.weatherreport.ui.home;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;
import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;
import com.hh.weatherreport.databinding.ActivityLunarBinding;

import app.home.listeners.LunarAnimationListener;
import app.home.listeners.LunarBackClickListener;
import app.home.listeners.LunarDateClickListener;
import app.home.listeners.LunarLayoutRunnable;
import app.home.listeners.LunarPageActionListener;
import app.home.listeners.LunarPageChangeListener;
import app.home.listeners.LunarRefreshClickListener;
import app.home.listeners.LunarScrollListener;
import ui.dialog.LunarTimeDialog;

/**
 * 农历日历：按月翻页的日期表格，选中日期的农历信息显示在表格下方
 */
public class LunarActivity extends AppCompatActivity {
    public static int mode;

    public ActivityLunarBinding binding;
    public LunarPageAdapter pageAdapter;
    /** 当前页面的位置 */
    public int centerPosition;
    /** 翻页是否正在自动滚动 */
    public boolean autoScrolling;
    /** 当前选中日期 */
    public LunarData lunarData;
    public LunarTimeDialog scrollHelper;
    /**
     * Reused by animateIndicator for every measurement instead of allocating new rects.
     */
    public final Rect globalRect = new Rect();
    public final Rect itemRect = new Rect();
    public int cachedWidth;
    public int cachedHeight;
    public ValueAnimator animator;
    public LunarActivity self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lunar);
        // The static backgrounds are set before the page adapter is created; every grid adapter
        // reads these same drawables.
        LunarGridAdapter.todayBackground = getDrawable(R.drawable.shape_lunar_item_today_unselected_bg);
        LunarGridAdapter.selectedBackground = getDrawable(R.drawable.shape_lunar_item_today_selected_bg);
        LunarGridAdapter.restBackground = getDrawable(R.drawable.shape_lunar_item_rest_bg);
        LunarGridAdapter.workBackground = getDrawable(R.drawable.shape_lunar_item_work_bg);
        scrollHelper = new LunarTimeDialog(this);

        pageAdapter = new LunarPageAdapter(this);
        pageAdapter.listener = new LunarPageActionListener(this);
        binding.viewPager.setAdapter(pageAdapter);
        // 无限翻页：起始页面落在保存今日的第3个日期槽位
        centerPosition = Integer.MAX_VALUE / 14 * 7 + 3;
        // Integer.MAX_VALUE / 14 = 153391689, times 7 = 1073741823, plus 3 = 1073741826. That is
        // near the middle of the int range and 3 past a multiple of 7.
        binding.viewPager.setCurrentItem(centerPosition, false);
        binding.viewPager.registerOnPageChangeCallback(new LunarPageChangeListener(this));
        binding.chooseScroll.setOnScrollChangeListener(new LunarScrollListener(this));

        binding.backBtn.setOnClickListener(new LunarBackClickListener(this));
        binding.titleTv.setOnClickListener(new LunarDateClickListener(this));
        binding.todayTv.setOnClickListener(new LunarRefreshClickListener(this));
        // Posted so the runnable runs after the pager has been measured and laid out.
        binding.viewPager.post(new LunarLayoutRunnable(this));
    }

    /** 显示选中日期的信息 */
    public void bindLunarData(LunarData data) {
        if (data == null) {
            return;
        }
        binding.titleTv.setText(data.year + "年" + data.month + "月");
        binding.lunarTv.setText(data.lunarDesc);
        binding.dayTv.setText(data.solarDesc);
        binding.yearTv.setText(data.yearDesc);
        // A holiday wins over a solar term; with neither, the label is hidden.
        String festival = data.jieRi != null ? data.jieRi : data.jieQi;
        binding.festivalTv.setText(festival);
        binding.festivalTv.setVisibility(festival == null ? View.GONE : View.VISIBLE);
        binding.yiTv.setText(data.yi);
        binding.jiTv.setText(data.ji);
    }

    /** 将选中日期的高亮布局移动到当前页面选中的日期格子 */
    public static void animateIndicator(LunarActivity a) {
        // If the anchor isn't visible on screen or the current page has no selected day, the
        // highlight is hidden and nothing animates.
        if (!a.binding.anchorView.getGlobalVisibleRect(a.globalRect)
                || !a.pageAdapter.fillSelectedDayRect(a.centerPosition, a.itemRect)) {
            a.binding.attachedLayout.setVisibility(View.GONE);
            return;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) a.binding.attachedLayout.getLayoutParams();
        int[] baseMargins = {mlp.leftMargin, mlp.bottomMargin};
        // Each distance is the target margin minus the current one. The left target is from the
        // anchor's left edge to the cell's; the bottom target is from the cell's bottom to the
        // anchor's. For example, anchor left 0 and bottom 1000, cell left 120 and bottom 800, and
        // current margins 20 and 50 give deltas 100 and 150.
        int[] deltaMargins = {a.itemRect.left - a.globalRect.left - baseMargins[0],
                a.globalRect.bottom - a.itemRect.bottom - baseMargins[1]};
        // The cell's size is stored on the activity on every call.
        a.cachedWidth = a.itemRect.width();
        a.cachedHeight = a.itemRect.height();
        a.binding.attachedLayout.setVisibility(View.VISIBLE);
        if (a.animator != null) {
            // A running animation is cancelled so that two animators never update the margins at
            // once.
            a.animator.cancel();
        }
        a.animator = ValueAnimator.ofFloat(0f, 1f);
        // LunarAnimationListener receives the starting margins and the distances for each frame of
        // the 0-to-1 animation.
        a.animator.addUpdateListener(new LunarAnimationListener(a, deltaMargins, baseMargins));
        a.animator.start();
    }
}
