/*
 * Shows a life-service panel for one day: a dressing icon and advice, the temperature range, a
 * four-entry grid of service shortcuts and the lunar almanac for a date. The constructor fills the
 * almanac with today's date, installs the grid adapter and wires the details button, the grid
 * items and the lunar button to listener objects that get this view. bindData stores the day list,
 * selected day and city in public fields, and openDetails later reads those same fields to log an
 * analytics event and open the details screen, so bindData should run before an entry is tapped.
 */
package com.hh.weatherreport.widget;

import com.hh.weatherreport.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.LifeServiceBean;
import com.hh.weatherreport.bean.LunarData;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.LayoutLifeServiceBinding;
import com.hh.weatherreport.ui.home.LifeServiceDetailsActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;

import app.weather.WeatherUtils;
import app.lifeservice.ServiceAdapterListenerImpl;
import app.lifeservice.ServiceItemClickListener;
import app.lifeservice.ServiceTopClickListener;
import app.lifeservice.LunarEntryListener;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

public class LifeServiceView extends ConstraintLayout {

    /**
     * Held only to be passed on by openDetails; bindData replaces all three, even when selectedDay
     * is null.
     */
    public ArrayList<DayWeatherInfo> dayInfos = null;
    public DayWeatherInfo selectedDay = null;
    public MyCityInfo cityInfo = null;
    /**
     * Chooses between the homepage and per-day analytics event names in openDetails, and defaults
     * to homepage.
     */
    public boolean fromHome = true;

    public final LayoutLifeServiceBinding binding;
    public final LifeServiceAdapter adapter;

    public LifeServiceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutLifeServiceBinding.inflate(inflater, this, true);

        Calendar calendar = Calendar.getInstance();
        // Running this before adapter is assigned below works because updateCalendar uses only
        // binding; its Solar local just shares the adapter field's name.
        updateCalendar(calendar);

        adapter = new LifeServiceAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        // 详细服务监听事件
        binding.detailsButton.setOnClickListener(new ServiceTopClickListener(this));

        // 服务监听事件
        adapter.listener = new ServiceAdapterListenerImpl(this);

        // 农历详细监听事件
        binding.lunarDetailsButton.setOnClickListener(new LunarEntryListener(this));

    }

    /**
     * Codes 0, 3, 5, 8 and 9 each map to a pair of event names, for example 5 with fromHome false
     * gives show_life_health_by_days; any other code logs nothing but still opens the details
     * screen with the stored city, days and selected day.
     */
    public final void openDetails(int type) {
        String event = null;
        if (type == 0) {
            event = fromHome ? "show_life_dress_by_homepage" : "show_life_dress_by_days";
        } else if (type == 9) {
            event = fromHome ? "show_wash_car_by_homepage" : "show_wash_car_by_days";
        } else if (type == 5) {
            event = fromHome ? "show_life_health_by_homepage" : "show_life_health_by_days";
        } else if (type == 8) {
            event = fromHome ? "show_life_safe_by_homepage" : "show_life_safe_by_days";
        } else if (type == 3) {
            event = fromHome ? "show_ultraviolet_by_homepage" : "show_ultraviolet_by_days";
        }
        if (event != null) {
            MobclickAgent.onEvent(getContext(), event);
        }
        LifeServiceDetailsActivity.start(getContext(), cityInfo, dayInfos, selectedDay, type);
    }

    public void bindData(ArrayList<DayWeatherInfo> dayInfos, DayWeatherInfo selectedDay, MyCityInfo cityInfo) {
        this.dayInfos = dayInfos;
        this.selectedDay = selectedDay;
        this.cityInfo = cityInfo;

        // The fields are already stored above, so a null day still changes what openDetails passes
        // on, while the views keep their previous content.
        if (selectedDay == null) {
            return;
        }
        // 穿衣指数
        String dress = selectedDay.getDressing();
        // A null dressing leaves the icon and texts as they were; an empty or unknown value falls
        // back to the comfortable icon while its text is still shown.
        if (dress != null) {
            int resId = R.drawable.ic_dressing_comfortable;
            if (!TextUtils.isEmpty(dress)) {
                if ("极热".equals(dress) || "很热".equals(dress) || "热".equals(dress)) {
                    resId = R.drawable.ic_dressing_hot;
                } else if ("温暖".equals(dress)) {
                    resId = R.drawable.ic_dressing_comfortable;
                } else if ("凉爽".equals(dress)) {
                    resId = R.drawable.ic_dressing_cool;
                } else if ("冷".equals(dress) || "寒冷".equals(dress) || "极冷".equals(dress)) {
                    resId = R.drawable.ic_dressing_cold;
                }
            }
            binding.dressingIcon.setImageResource(resId);
            binding.clothingAdviceText.setText(WeatherUtils.getClothingAdvice(dress));
            binding.dressingText.setText(dress);
            binding.dressingDescText.setText(dress);
        }

        // 气温
        binding.temperatureText.setText(new StringBuilder("气温").append(selectedDay.getMin()).append("~").append(selectedDay.getMax()).append("°").toString());

        // 更新服务列表
        final ArrayList<LifeServiceBean> items = new ArrayList<>(4);
        String weather = selectedDay.getSkyconDesc();
        // Each entry's type code is one that openDetails handles: ultraviolet 3, cold risk 5,
        // comfort 8 and car washing 9, and all four share the day's sky description.
        items.add(new LifeServiceBean(new StringBuilder("紫外线").append(selectedDay.getUltravioletDesc()).toString(), 3, weather));
        items.add(new LifeServiceBean(selectedDay.getColdRisk() + "感冒", 5, weather));
        items.add(new LifeServiceBean(selectedDay.getComfort(), 8, weather));
        items.add(new LifeServiceBean(selectedDay.getCarWashing() + "洗车", 9, weather));
        // Old rows are cleared and reported as removed before new ones are added and reported as
        // inserted, so each notification matches the list as it stands when sent; newSize is
        // always four here.
        int oldSize = adapter.items.size();
        if (oldSize > 0) {
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(0, oldSize);
        }
        int newSize = items.size();
        if (newSize > 0) {
            adapter.items.addAll(items);
            adapter.notifyItemRangeInserted(0, newSize);
        }
    }

    /**
     * 更新日历控件
     */
    public void updateCalendar(Calendar calendar) {
        // Solar turns the Gregorian date into its lunar counterpart, which supplies the month and
        // day names and the lists used for the ji and yi texts.
        Solar adapter = Solar.fromCalendar(calendar);
        Lunar lunar = adapter.getLunar();
        binding.monthText.setText(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        // Calendar.MONTH counts from zero, hence the + 1: a January date reads month 0 and shows
        // 1月 followed by the day of month.
        binding.dateText.setText((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");

        LunarData day = new LunarData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // A non-null jieRi wins over jieQi even when it is empty, and the text is hidden whenever
        // the chosen value is null or empty.
        String detail = day.jieRi != null ? day.jieRi : day.jieQi;
        if (TextUtils.isEmpty(detail)) {
            binding.lunarText.setVisibility(GONE);
        } else {
            binding.lunarText.setText(detail);
            binding.lunarText.setVisibility(VISIBLE);
        }

        StringBuilder sbJi = new StringBuilder();
        ArrayList<String> listJi = (ArrayList<String>) lunar.getDayJi();
        // Each entry gets one trailing space, and the last space is removed only when the list had
        // entries, so [a, b] becomes "a b" and an empty list gives an empty string; the yi list
        // below takes the same steps.
        for (String ji : listJi) {
            sbJi.append(ji).append(' ');
        }
        if (!listJi.isEmpty()) {
            sbJi.deleteCharAt(sbJi.length() - 1);
        }
        binding.jiText.setText(sbJi.toString());

        StringBuilder sbYi = new StringBuilder();
        ArrayList<String> listYi = (ArrayList<String>) lunar.getDayYi();
        for (String yi : listYi) {
            sbYi.append(yi).append(' ');
        }
        if (!listYi.isEmpty()) {
            sbYi.deleteCharAt(sbYi.length() - 1);
        }
        binding.yiText.setText(sbYi.toString());
    }

    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }

    // 生活服务适配器
    public static class LifeServiceAdapter extends RecyclerView.Adapter {

        public final Context context;
        public final int drawablePadding;
        public final int iconSize;
        /**
         * Changed directly by the enclosing view's bindData, which also sends the change
         * notifications.
         */
        public final ArrayList<LifeServiceBean> items = new ArrayList<>(4);

        /**
         * Set by the enclosing view after construction; the interface declares no methods.
         */
        public ItemListener listener = null;

        private LifeServiceAdapter(@NonNull Context context) {
            this.context = context;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Both sizes are converted from dp to pixels once and truncated, so at a density of 2
            // the padding is 6 px and the icon 94 px.
            drawablePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics);
            iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47f, metrics);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;

            LifeServiceBean bean = items.get(position);
            textViewHolder.textView.setText(bean.getContent());

            // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
            // icon size first; a null drawable just leaves the top slot empty.
            Drawable drawable = ContextCompat.getDrawable(context, bean.getImageResourceId());
            if (drawable != null) {
                drawable.setBounds(0, 0, iconSize, iconSize);
            }
            textViewHolder.textView.setCompoundDrawables(null, drawable, null, null);

            // Each bind attaches a new listener, built from the adapter and holder, which replaces
            // the one from the holder's previous position.
            textViewHolder.textView.setOnClickListener(new ServiceItemClickListener(this, textViewHolder));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextViewHolder holder = new TextViewHolder(context);
            // The padding never changes, so it is set once per holder instead of on every bind.
            holder.textView.setCompoundDrawablePadding(drawablePadding);
            return holder;
        }

        public interface ItemListener {
        }
    }

    /**
     * Wraps a TextView made in code without layout params, styled as a centred 16sp label;
     * 0xff232323 is an opaque dark gray in ARGB.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public TextViewHolder(@NonNull Context context) {
            this(new TextView(context));
        }

        private TextViewHolder(@NonNull TextView textView) {
            super(textView);
            this.textView = textView;
            this.textView.setGravity(Gravity.CENTER_HORIZONTAL);
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            this.textView.setTextColor(0xff232323);
        }

    }

}
