/*
 * Builds one life-index detail page from fragment arguments: a day's forecast, the next day's
 * forecast, a city and an integer service type that picks the branch of bindView. bindView reads
 * the arguments, hands the city to the view model, then fills the shared title, icon, level, tip
 * and knowledge views for the chosen type. When the day is labelled 今天, some types also inflate an
 * extra panel into weatherContainer. Some types observe the view model's realtime LiveData and
 * then ask it to load realtime data, storing each delivered value in realtimeWeather. Other days
 * get a white top background instead.
 */
package com.hh.weatherreport.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.databinding.FragmentLifeServiceDetailsChildBinding;
import com.hh.weatherreport.widget.WeatherCard2;
import com.calsalix.basemvvm.base.MvvmFragment;

import app.weather.WeatherUtils;

/**
 * 更多服务详情分类
 */
public class LifeServiceDetailsChildFragment extends MvvmFragment<FragmentLifeServiceDetailsChildBinding, LifeServiceDetailsChildViewModel> {

    /**
     * Forecast for the day this page describes, read from the "data" argument; every branch of
     * bindView dereferences it.
     */
    public DayWeatherInfo dayWeather;
    /**
     * City read from the "city" argument and pushed into the view model's cityLiveData before any
     * realtime load is requested.
     */
    public MyCityInfo cityInfo;
    /**
     * Following day's forecast from "nextData"; only the dressing branch reads it, and it may be
     * null, in which case the tomorrow card keeps its layout defaults.
     */
    public DayWeatherInfo nextDayWeather;
    /**
     * Selects the branch in bindView. Bundle.getInt returns 0 for a missing key, so a bundle
     * without "type" shows the dressing page.
     */
    public int serviceType;
    /**
     * Last realtime value delivered to whichever observer bindView registered, including null; it
     * stays null for types that never observe.
     */
    public RealtimeWeatherInfo realtimeWeather;

    /**
     * Binding class FragmentLifeServiceDetailsChildBinding is generated from this layout, which
     * supplies weatherContainer, topLayout and the index and knowledge text views used below.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_service_details_child;
    }

    /**
     * Fills the page in one pass: arguments first, then one switch on serviceType. Types 0, 1, 3,
     * 4, 5, 6, 8 and 9 take a today path when the day label equals 今天. Type 2, any other day, and
     * values with no case behave differently. In each case the shared title and icon views are set
     * after the if or else.
     */
    @Override
    public void bindView(View view) {

        // All four fields are only assigned inside this check, so without arguments serviceType
        // stays 0 and dayWeather stays null.
        if (getArguments() != null) {
            dayWeather = (DayWeatherInfo) getArguments().get("data");
            cityInfo = (MyCityInfo) getArguments().get("city");
            nextDayWeather = (DayWeatherInfo) getArguments().get("nextData");
            serviceType = getArguments().getInt("type");
            // The city must reach the view model before loadRealtimeData is called further down,
            // since that call follows this one in every branch that makes it.
            getViewModel().cityLiveData.setValue(cityInfo);
        }

        switch (serviceType) {
            //穿衣指数
            case 0:
                // Today gets the dressing panel with today and tomorrow cards plus realtime air
                // data. Any other day only switches the top background to white.
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    // Inflating with a null parent ignores the root's layout params; addView below
                    // attaches the panel with the container's default params.
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dressing, null);
                    // Both cards come from the same inflated panel, so they must be looked up on
                    // contentView rather than on the fragment's root view.
                    WeatherCard2 weatherCard = view1FindCard(contentView, R.id.today);
                    WeatherCard2 weatherCard1 = view1FindCard(contentView, R.id.tomorrow);
                    TextView tv_aqi = contentView.findViewById(R.id.tv_aqi);
                    TextView tv_skycon = contentView.findViewById(R.id.tv_skycon);
                    TextView tv = contentView.findViewById(R.id.tv);
                    TextView tv_wind = contentView.findViewById(R.id.tv_wind);
                    //今日天气
                    weatherCard.temperature.setText(dayWeather.getMin() + "~" + dayWeather.getMax() + "°");
                    weatherCard.weatherIcon.setImageResource(WeatherUtils.getWeatherIconId(dayWeather.getSkyconDesc()));
                    weatherCard.temperatureRange.setText("" + dayWeather.getSkyconDesc());
                    //实时天气
                    getViewModel().realtimeLiveData.observe(this, new Observer<RealtimeWeatherInfo>() {
                        @Override
                        public void onChanged(RealtimeWeatherInfo realtimeWeatherInfo) {
                            realtimeWeather = realtimeWeatherInfo;
                            if (realtimeWeatherInfo != null) {
                                tv_aqi.setText(realtimeWeatherInfo.getAirAqi() + "");
                                tv_skycon.setText(realtimeWeatherInfo.getSkyconDesc() + "");

                                // Only the descriptions 良 and 优 give the open-window tip. Any
                                // other value, including null, gives the close-window tip, because
                                // the constant is on the left of equals.
                                if ("良".equals(realtimeWeatherInfo.getAirAqiDesc()) ||
                                        "优".equals(realtimeWeatherInfo.getAirAqiDesc())) {
                                    tv.setText("空气良好，可以开窗通风哦~");
                                } else {
                                    tv.setText("空气较差，建议关窗，外出佩戴口罩~");
                                }
                                // The wind speed already carries its "级", as on the home page.
                                tv_wind.setText(realtimeWeatherInfo.getWindSpeed());
                            }
                        }
                    });
                    getViewModel().loadRealtimeData();

                    // Tomorrow's card is filled independently of the realtime load and is skipped
                    // when no next-day forecast was passed.
                    if (nextDayWeather != null) {
                        //明日天气趋势
                        weatherCard1.temperature.setText(nextDayWeather.getMin() + "~" + nextDayWeather.getMax() + "°");
                        weatherCard1.weatherIcon.setImageResource(WeatherUtils.getWeatherIconId(nextDayWeather.getSkyconDesc()));
                        weatherCard1.temperatureRange.setText("" + nextDayWeather.getSkyconDesc());
                    }
                    // Added after all lookups and initial values, so the panel appears already
                    // populated apart from realtime fields.
                    binding.weatherContainer.addView(contentView);
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }
                binding.tvKnowledgeTitle.setText("穿衣指数小知识");
                // Unlike the other types, the tip text here comes from
                // WeatherUtils.getClothingAdvice applied to the dressing value, which is also
                // shown as the level.
                binding.tvIndexTips.setText(WeatherUtils.getClothingAdvice(dayWeather.getDressing()));
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lsd_drss);
                binding.tvIndexLevel.setText(dayWeather.getDressing());
                binding.tvKnowledgeContent.setText("穿衣指数综合了天空状况、气温、湿度及风速等气象因素，提醒大家要好好穿衣服，身体才能棒棒哒。一般温度越低、风速越大，我们就要穿的越多哦。");

                break;
            //过敏指数
            case 1:
                // Allergy and the later fishing and square-dance branches only attach a static
                // panel for today. None of them sets tips, level or knowledge text, so those views
                // keep their layout contents.
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_allergy, null);
                    binding.weatherContainer.addView(contentView);
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }
                binding.tvKnowledgeTitle.setText("过敏指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lsd_allergy);
                break;
            //感冒指数
            case 5:

                // Today only starts a realtime load whose value is stored in realtimeWeather;
                // nothing on this page is redrawn from it.
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    //今日
                    getViewModel().realtimeLiveData.observe(this, new Observer<RealtimeWeatherInfo>() {
                        @Override
                        public void onChanged(RealtimeWeatherInfo realtimeWeatherInfo) {
                            realtimeWeather = realtimeWeatherInfo;
                        }
                    });
                    getViewModel().loadRealtimeData();
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }
                binding.tvKnowledgeTitle.setText("感冒指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lss_cold);
                // 根据感冒风险设置内容标签
                String coldRisk = dayWeather.getColdRisk();
                String coldTips;
                // TextUtils.isEmpty covers both null and "". Empty, 少发, 较少发 and any unrecognised
                // value all end in the same low-risk tip; only 易发 and 极易发 get their own texts.
                if (TextUtils.isEmpty(coldRisk) || "少发".equals(coldRisk) || "较少发".equals(coldRisk)) {
                    coldTips = "各项气象条件事宜，无明显降温过程，发生感冒几率较低";
                } else if ("易发".equals(coldRisk)) {
                    coldTips = "天气空气湿度大，易发生感冒，请注意适当增加衣服，加强自我防护，避免感冒";
                } else if ("极易发".equals(coldRisk)) {
                    coldTips = "天凉，昼夜温差较大，较易发生感冒，请适当增减衣服，体质较弱的朋友请注意适当防护";
                } else {
                    coldTips = "各项气象条件事宜，无明显降温过程，发生感冒几率较低";
                }
                binding.tvIndexTips.setText(coldTips);
                binding.tvKnowledgeContent.setText("感冒指数是通过综合温度、湿度、风速、天气现象及气温差等因素提醒大家感冒发生的几率。尤其是老人和小孩抵抗力较弱，更要多加防护哦。");
                // Example: coldRisk 易发 shows "易发感冒" as the level next to the tip chosen above.
                binding.tvIndexLevel.setText(dayWeather.getColdRisk()+"感冒");
                break;
            //紫外线
            case 3:

                // Despite the ultraviolet case, today inflates layout_sport, adds it at once and
                // fills temperature, sky and sunrise from the forecast. AQI and sky text come from
                // realtime data when it arrives.
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    //今日天气
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sport, null);
                    binding.weatherContainer.addView(contentView);
                    TextView tv_sky_weather = contentView.findViewById(R.id.tv_sky_weather);
                    TextView tv_temperature = contentView.findViewById(R.id.tv_temperature);
                    TextView tv_sunrise = contentView.findViewById(R.id.tv_sunrise);
                    TextView tv_aqi = contentView.findViewById(R.id.tv_aqi);
                    TextView tv_skycon = contentView.findViewById(R.id.tv_skycon);

                    // Example: min 12 and max 20 give "12/20℃", a different format from the
                    // dressing card's "12~20°".
                    tv_temperature.setText(dayWeather.getMin() + "/" + dayWeather.getMax() + "℃");
                    tv_sky_weather.setText("" + dayWeather.getSkyconDesc());
                    tv_sunrise.setText("" + dayWeather.getSunRise());
                    getViewModel().realtimeLiveData.observe(this, new Observer<RealtimeWeatherInfo>() {
                        @Override
                        public void onChanged(RealtimeWeatherInfo realtimeWeatherInfo) {
                            realtimeWeather = realtimeWeatherInfo;
                            if (realtimeWeatherInfo != null) {
                                tv_aqi.setText(realtimeWeatherInfo.getAirAqi() + "");
                                tv_skycon.setText(realtimeWeatherInfo.getSkyconDesc() + "");
                            }
                        }
                    });
                    getViewModel().loadRealtimeData();
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }
                binding.tvKnowledgeTitle.setText("紫外线指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lss_ultraviolet);
                // 获取紫外线指数描述
                String ultravioletDesc = dayWeather.getUltravioletDesc();
                // 根据紫外线指数描述设置内容标签
                String tipsContent1;
                // Descriptions are matched exactly: empty, 最弱 and unmatched values share the
                // weakest tip, and 弱, 中等, 强 and 很强 each get their own.
                if (TextUtils.isEmpty(ultravioletDesc) || "最弱".equals(ultravioletDesc)) {
                    tipsContent1 = "不需采取防护措施，如需防护请涂擦APF8-12防晒护肤品";
                } else if ("弱".equals(ultravioletDesc)) {
                    tipsContent1 = "对人体影响不大,可不采取防护措施，如需防护请涂擦APF8-12防晒护肤品";
                } else if ("中等".equals(ultravioletDesc)) {
                    tipsContent1 = "30～60秒便可晒红皮肤。外出应采取防护措施,要用遮阳伞、遮阳衣帽、太阳镜等,涂擦APF15防晒护肤品等";
                } else if ("强".equals(ultravioletDesc)) {
                    tipsContent1 = "只要30秒左右时间便可晒红皮肤,外出应特别注意防护,中午前后宜减少外出，。外出应采取防护措施,要用遮阳伞、遮阳衣帽、太阳镜等,涂擦APF15防晒护肤品等";
                } else if ("很强".equals(ultravioletDesc)) {
                    tipsContent1 = "不到20秒便可晒红皮肤,一般人都应避免外出外，外出时戴好遮阳帽、太阳镜和太阳伞等，涂擦SPF指数大于15的防晒霜，或尽可能在遮荫处";
                } else {
                    tipsContent1 = "不需采取防护措施，如需防护请涂擦APF8-12防晒护肤品";
                }
                binding.tvIndexTips.setText(tipsContent1);
                binding.tvKnowledgeContent.setText("紫外线指数是对紫外线强度由弱到强进行分级。紫外线指数的预报能帮助人们在日常生活中避免在紫外线辐射最强烈的那一段时间里晒太阳或外出披上袖衬衣、涂抹防晒霜等，防止强烈的紫外线过度照射危害人体健康。紫外线指数越高，紫外线越强烈。");
                // Example: ultravioletDesc 强 shows "紫外线强".
                binding.tvIndexLevel.setText(new StringBuilder().append("紫外线").append(dayWeather.getUltravioletDesc()).toString());
                break;
            //运动指数
            case 2:
                // The sports type never inflates a panel and always uses the white top background,
                // whatever the day.
                binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                binding.tvKnowledgeTitle.setText("运动指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lss_sport);
                break;
            //垂钓
            case 4:
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fishing, null);
                    binding.weatherContainer.addView(contentView);
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }
                binding.tvKnowledgeTitle.setText("钓鱼指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lss_fish);
                break;
            //广场舞
            case 6:
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_squaredance, null);
                    binding.weatherContainer.addView(contentView);
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }
                binding.tvKnowledgeTitle.setText("广场舞指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lss_square);
                break;
            //舒适度
            case 8:
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    //舒适度
                    getViewModel().realtimeLiveData.observe(this, new Observer<RealtimeWeatherInfo>() {
                        @Override
                        public void onChanged(RealtimeWeatherInfo realtimeWeatherInfo) {
                            realtimeWeather = realtimeWeatherInfo;
                        }
                    });
                    getViewModel().loadRealtimeData();
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }

                binding.tvKnowledgeTitle.setText("舒适度指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lss_comfort);
                // 根据舒适度描述设置内容标签
                String comfort = dayWeather.getComfort();
                String comfortTips;
                // An empty or unmatched comfort value both fall back to 普遍感觉舒适. Each recognised
                // word maps to a fixed tip; for example 湿冷 and 干冷 share the cooler one.
                if (TextUtils.isEmpty(comfort)) {
                    comfortTips = "普遍感觉舒适";
                } else if ("寒冷".equals(comfort) || "极冷".equals(comfort) || "刺骨的冷".equals(comfort)) {
                    comfortTips = "寒冷，感觉极不舒适";
                } else if ("冷".equals(comfort) || "很冷".equals(comfort)) {
                    comfortTips = "冷，感觉不舒适";
                } else if ("湿冷".equals(comfort) || "干冷".equals(comfort)) {
                    comfortTips = "偏冷或较冷，大部分人感觉不舒适";
                } else if ("温暖".equals(comfort) || "舒适".equals(comfort) || "凉爽".equals(comfort)) {
                    comfortTips = "普遍感觉舒适";
                } else if ("热".equals(comfort)) {
                    comfortTips = "偏热或较热，部分人感觉不舒适";
                } else if ("很热".equals(comfort)) {
                    comfortTips = "感觉不舒适";
                } else if ("闷热".equals(comfort)) {
                    comfortTips = "闷热，感觉极不舒适";
                } else if ("酷热".equals(comfort)) {
                    comfortTips = "酷热";
                } else {
                    comfortTips = "普遍感觉舒适";
                }
                binding.tvIndexTips.setText(comfortTips);
                binding.tvKnowledgeContent.setText("舒适度是通过综合温度、湿度、风速、天气现象及气温差等因素提醒大家舒适度。");
                // The raw comfort value is shown as the level; the empty string prefix turns a
                // null into the text "null" rather than failing.
                binding.tvIndexLevel.setText("" + dayWeather.getComfort());
                break;
            //洗车指数
            case 9:
                if ("今天".equals(WeatherUtils.getDayLabel(dayWeather.getDate()))) {
                    getViewModel().realtimeLiveData.observe(this, new Observer<RealtimeWeatherInfo>() {
                        @Override
                        public void onChanged(RealtimeWeatherInfo realtimeWeatherInfo) {
                            realtimeWeather = realtimeWeatherInfo;
                        }
                    });
                    getViewModel().loadRealtimeData();
                } else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.ripple_parked_white));
                }
                binding.tvKnowledgeTitle.setText("洗车指数小知识");
                binding.ivIndexIcon.setImageResource(R.drawable.ic_lss_wash);
                // 根据洗车指数描述设置内容标签
                String carWashing = dayWeather.getCarWashing();
                // The sky description is read up front because the two unsuitable-for-washing tips
                // splice it into their text.
                String skyconDesc = dayWeather.getSkyconDesc();
                String washTips;
                if (TextUtils.isEmpty(carWashing) || "适宜".equals(carWashing)) {
                    washTips = "适宜洗车，未来一天无雨，风力较小，擦洗干净的汽车至少能保持一天";
                } else if ("较适宜".equals(carWashing)) {
                    washTips = "较适宜洗车，未来一天无雨，风力较小，擦洗干净的汽车至少能保持一天";
                } else if ("较不适宜".equals(carWashing)) {
                    // Example: carWashing 较不适宜 with sky 小雨 reads "较不宜洗车，未来24小时内有小雨，…".
                    washTips = "较不宜洗车，未来24小时内有" + skyconDesc + "，如果在此期间洗车，雨水和路上的泥水可能再次弄脏你的爱车";
                } else if ("不适宜".equals(carWashing)) {
                    washTips = "不宜洗车，未来24小时内有" + skyconDesc + "，如果在此期间洗车，雨水和路上的泥水可能再次弄脏你的爱车";
                } else {
                    washTips = "适宜洗车，未来一天无雨，风力较小，擦洗干净的汽车至少能保持一天";
                }
                binding.tvIndexTips.setText(washTips);
                binding.tvKnowledgeContent.setText("汽车指数考虑过去一天和未来4天内有无雨雪天气，路面上是否有积雪和泥水，是否容易使爱车溅上泥水，有无大风和沙尘天气，是否使你的爱车沾染灰尘；温度是否过低，是否会造成车辆结冰，给广大爱车族提供是否事宜洗车的建议。");
                // Example: carWashing 适宜 shows "适宜洗车" as the level.
                binding.tvIndexLevel.setText(dayWeather.getCarWashing() + "洗车");
                break;
        }

    }

    /**
     * Looks up a card by id inside the given panel and casts it. The cast fails at runtime if that
     * id belongs to a view that is not a WeatherCard2, and the result is null if the id is absent.
     */
    private static WeatherCard2 view1FindCard(View contentView, int id) {
        return (WeatherCard2) contentView.findViewById(id);
    }

    /**
     * Returning false lets the base class treat this page as not lazily loaded; all data work in
     * the shown code starts from bindView.
     */
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Left empty because the per-type realtime loads are already requested from bindView.
     */
    @Override
    public void loadData() {

    }

    /**
     * Obtains the view model through createViewModel on each call. bindView calls this repeatedly,
     * so the same cityLiveData and realtimeLiveData are expected across those calls.
     */
    @Override
    public LifeServiceDetailsChildViewModel getViewModel() {
        return createViewModel(LifeServiceDetailsChildViewModel.class);
    }

    @Override
    public int getMenuId() {
        return 0;
    }
}
