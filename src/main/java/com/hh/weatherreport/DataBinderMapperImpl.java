/*
 * Lets the data binding runtime turn an inflated layout into the binding object for one of this
 * app's layouts. A layout resource id is first reduced to a small local index through
 * layoutIndexById. That index picks one switch case, which checks the root view's tag string
 * before constructing the matching BindingImpl class. getLayoutId runs the other way, from a tag
 * string back to a resource id, and convertBrIdToString turns a bindable variable id into its
 * name. All lookups read static tables filled once in static initializers, and collectDependencies
 * returns two further mapper instances for the runtime to use alongside this one.
 */
package com.hh.weatherreport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.databinding.ActivityAboutUsBindingImpl;
import com.hh.weatherreport.databinding.ActivityAddCityBindingImpl;
import com.hh.weatherreport.databinding.ActivityAirQualityRankBindingImpl;
import com.hh.weatherreport.databinding.ActivityAppWidgetBindingImpl;
import com.hh.weatherreport.databinding.ActivityChooseCityBindingImpl;
import com.hh.weatherreport.databinding.ActivityDaysWeatherDetailsBindingImpl;
import com.hh.weatherreport.databinding.ActivityLifeServiceDetailsBindingImpl;
import com.hh.weatherreport.databinding.ActivityLunarBindingImpl;
import com.hh.weatherreport.databinding.ActivityMainBindingImpl;
import com.hh.weatherreport.databinding.ActivityMapChooseAddressBindingImpl;
import com.hh.weatherreport.databinding.ActivityNotifyChooseCityBindingImpl;
import com.hh.weatherreport.databinding.ActivityNotifyTimeBindingImpl;
import com.hh.weatherreport.databinding.ActivityPhotoChooseBindingImpl;
import com.hh.weatherreport.databinding.ActivityRealTimeDetailsBindingImpl;
import com.hh.weatherreport.databinding.ActivitySearchCityBindingImpl;
import com.hh.weatherreport.databinding.ActivitySuggestionBindingImpl;
import com.hh.weatherreport.databinding.ActivityWidgetTutorialBindingImpl;
import com.hh.weatherreport.databinding.DialogAppStartBindingImpl;
import com.hh.weatherreport.databinding.DialogAppStartExitBindingImpl;
import com.hh.weatherreport.databinding.DialogHomeExitBindingImpl;
import com.hh.weatherreport.databinding.DialogLocationPermissionTipBindingImpl;
import com.hh.weatherreport.databinding.DialogLunarSelectTimeBindingImpl;
import com.hh.weatherreport.databinding.FragmentAddCityList2BindingImpl;
import com.hh.weatherreport.databinding.FragmentAddCityListBindingImpl;
import com.hh.weatherreport.databinding.FragmentAirQualityBindingImpl;
import com.hh.weatherreport.databinding.FragmentChooseNotifyCityBindingImpl;
import com.hh.weatherreport.databinding.FragmentDaysWeather2BindingImpl;
import com.hh.weatherreport.databinding.FragmentDaysWeatherBindingImpl;
import com.hh.weatherreport.databinding.FragmentDaysWeatherChildBindingImpl;
import com.hh.weatherreport.databinding.FragmentDaysWeatherDetailsChildBindingImpl;
import com.hh.weatherreport.databinding.FragmentHome3BindingImpl;
import com.hh.weatherreport.databinding.FragmentHomeBindingImpl;
import com.hh.weatherreport.databinding.FragmentHomeChild2BindingImpl;
import com.hh.weatherreport.databinding.FragmentHomeChild3BindingImpl;
import com.hh.weatherreport.databinding.FragmentHomeChildBindingImpl;
import com.hh.weatherreport.databinding.FragmentHomeDaysWeatherBindingImpl;
import com.hh.weatherreport.databinding.FragmentLifeServiceDetailsChildBindingImpl;
import com.hh.weatherreport.databinding.FragmentMineBindingImpl;
import com.hh.weatherreport.databinding.FragmentSettingBindingImpl;
import com.hh.weatherreport.databinding.LayoutHomeChildAirViewBindingImpl;
import com.hh.weatherreport.databinding.LayoutLifeServiceBindingImpl;
import com.hh.weatherreport.databinding.LayoutRainfallForecastBindingImpl;
import com.hh.weatherreport.databinding.LayoutRealtimeAirBindingImpl;
import com.hh.weatherreport.databinding.LayoutRealtimeDataBindingImpl;
import com.hh.weatherreport.databinding.LayoutRealtimeWeatherBindingImpl;
import com.hh.weatherreport.databinding.LayoutSunTimeBindingImpl;
import com.hh.weatherreport.databinding.LayoutWeatherCardBindingImpl;
import com.hh.weatherreport.databinding.ListitemAppWidgetBindingImpl;
import com.hh.weatherreport.databinding.ListitemChooseNotifyCityBindingImpl;
import com.hh.weatherreport.databinding.ListitemCityInfoBindingImpl;
import com.hh.weatherreport.databinding.ListitemHomeDaysWeatherTableBindingImpl;
import com.hh.weatherreport.databinding.ListitemHomeHoursWeatherBindingImpl;
import com.hh.weatherreport.databinding.ListitemLunarBindingImpl;
import com.hh.weatherreport.databinding.PageitemLunarBindingImpl;
import com.hh.weatherreport.databinding.TabitemDaysWeatherDateListBindingImpl;
import com.hh.weatherreport.databinding.TestActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method reads only static tables, so instances carry no state of their own. The two
 * getDataBinder overloads, getLayoutId and convertBrIdToString override DataBinderMapper and are
 * the entry points into this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices used as switch labels in both getDataBinder overloads. layoutIndexById stores
   * the same numbers as literals rather than through these names. Changing a value here without
   * changing the matching put leaves that layout unreachable, or routes it to the wrong case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYADDCITY = 2;
  private static final int LAYOUT_ACTIVITYAIRQUALITYRANK = 3;
  private static final int LAYOUT_ACTIVITYAPPWIDGET = 4;
  private static final int LAYOUT_ACTIVITYCHOOSECITY = 5;
  private static final int LAYOUT_ACTIVITYDAYSWEATHERDETAILS = 6;
  private static final int LAYOUT_ACTIVITYLIFESERVICEDETAILS = 7;
  private static final int LAYOUT_ACTIVITYLUNAR = 8;
  private static final int LAYOUT_ACTIVITYMAIN = 9;
  private static final int LAYOUT_ACTIVITYMAPCHOOSEADDRESS = 10;
  private static final int LAYOUT_ACTIVITYNOTIFYCHOOSECITY = 11;
  private static final int LAYOUT_ACTIVITYNOTIFYTIME = 12;
  private static final int LAYOUT_ACTIVITYPHOTOCHOOSE = 13;
  private static final int LAYOUT_ACTIVITYREALTIMEDETAILS = 14;
  private static final int LAYOUT_ACTIVITYREALTIMEDETAILS2 = 15;
  private static final int LAYOUT_ACTIVITYSEARCHCITY = 16;
  private static final int LAYOUT_ACTIVITYSUGGESTION = 17;
  private static final int LAYOUT_ACTIVITYWIDGETTUTORIAL = 18;
  private static final int LAYOUT_DIALOGAPPSTART = 19;
  private static final int LAYOUT_DIALOGAPPSTARTEXIT = 20;
  private static final int LAYOUT_DIALOGHOMEEXIT = 21;
  private static final int LAYOUT_DIALOGLOCATIONPERMISSIONTIP = 22;
  private static final int LAYOUT_DIALOGLUNARSELECTTIME = 23;
  private static final int LAYOUT_FRAGMENTADDCITYLIST = 24;
  private static final int LAYOUT_FRAGMENTADDCITYLIST2 = 25;
  private static final int LAYOUT_FRAGMENTAIRQUALITY = 26;
  private static final int LAYOUT_FRAGMENTCHOOSENOTIFYCITY = 27;
  private static final int LAYOUT_FRAGMENTDAYSWEATHER = 28;
  private static final int LAYOUT_FRAGMENTDAYSWEATHER2 = 29;
  private static final int LAYOUT_FRAGMENTDAYSWEATHERCHILD = 30;
  private static final int LAYOUT_FRAGMENTDAYSWEATHERDETAILSCHILD = 31;
  private static final int LAYOUT_FRAGMENTHOME = 32;
  private static final int LAYOUT_FRAGMENTHOME3 = 33;
  private static final int LAYOUT_FRAGMENTHOMECHILD = 34;
  private static final int LAYOUT_FRAGMENTHOMECHILD2 = 35;
  private static final int LAYOUT_FRAGMENTHOMECHILD3 = 36;
  private static final int LAYOUT_FRAGMENTHOMEDAYSWEATHER = 37;
  private static final int LAYOUT_FRAGMENTLIFESERVICEDETAILSCHILD = 38;
  private static final int LAYOUT_FRAGMENTMINE = 39;
  private static final int LAYOUT_FRAGMENTSETTING = 40;
  private static final int LAYOUT_LAYOUTHOMECHILDAIRVIEW = 41;
  private static final int LAYOUT_LAYOUTLIFESERVICE = 42;
  private static final int LAYOUT_LAYOUTRAINFALLFORECAST = 43;
  private static final int LAYOUT_LAYOUTREALTIMEAIR = 44;
  private static final int LAYOUT_LAYOUTREALTIMEDATA = 45;
  private static final int LAYOUT_LAYOUTREALTIMEWEATHER = 46;
  private static final int LAYOUT_LAYOUTSUNTIME = 47;
  private static final int LAYOUT_LAYOUTWEATHERCARD = 48;
  private static final int LAYOUT_LISTITEMAPPWIDGET = 49;
  private static final int LAYOUT_LISTITEMCHOOSENOTIFYCITY = 50;
  private static final int LAYOUT_LISTITEMCITYINFO = 51;
  private static final int LAYOUT_LISTITEMHOMEDAYSWEATHERTABLE = 52;
  private static final int LAYOUT_LISTITEMHOMEHOURSWEATHER = 53;
  private static final int LAYOUT_LISTITEMLUNAR = 54;
  private static final int LAYOUT_PAGEITEMLUNAR = 55;
  private static final int LAYOUT_TABITEMDAYSWEATHERDATELIST = 56;
  /**
   * The highest index, 57; layoutIndexById is created with this same initial capacity.
   */
  private static final int LAYOUT_TESTACTIVITYTEST = 57;

  /**
   * Maps an R.layout resource id to one of the local indices above. A layout that is absent here
   * reads back as 0, and both getDataBinder overloads treat 0 as a layout this mapper does not
   * handle.
   */
  public static final SparseIntArray layoutIndexById;
  static {
    // The static block runs once when the class is first loaded, so the table is complete before
    // any lookup reads it.
    layoutIndexById = new SparseIntArray(57);
    // Example: R.layout.activity_about_us is stored with index 1, which equals
    // LAYOUT_ACTIVITYABOUTUS, so getDataBinder routes it to the case that builds
    // ActivityAboutUsBindingImpl.
    layoutIndexById.put(R.layout.activity_about_us, 1);
    layoutIndexById.put(R.layout.activity_add_city, 2);
    layoutIndexById.put(R.layout.activity_air_quality_rank, 3);
    layoutIndexById.put(R.layout.activity_app_widget, 4);
    layoutIndexById.put(R.layout.activity_choose_city, 5);
    layoutIndexById.put(R.layout.activity_days_weather_details, 6);
    layoutIndexById.put(R.layout.activity_life_service_details, 7);
    layoutIndexById.put(R.layout.activity_lunar, 8);
    layoutIndexById.put(R.layout.activity_main, 9);
    layoutIndexById.put(R.layout.activity_map_choose_address, 10);
    layoutIndexById.put(R.layout.activity_notify_choose_city, 11);
    layoutIndexById.put(R.layout.activity_notify_time, 12);
    layoutIndexById.put(R.layout.activity_photo_choose, 13);
    layoutIndexById.put(R.layout.activity_real_time_details, 14);
    layoutIndexById.put(R.layout.activity_search_city, 16);
    layoutIndexById.put(R.layout.activity_suggestion, 17);
    layoutIndexById.put(R.layout.activity_widget_tutorial, 18);
    layoutIndexById.put(R.layout.dialog_app_start, 19);
    layoutIndexById.put(R.layout.dialog_app_start_exit, 20);
    layoutIndexById.put(R.layout.dialog_home_exit, 21);
    layoutIndexById.put(R.layout.dialog_location_permission_tip, 22);
    layoutIndexById.put(R.layout.dialog_lunar_select_time, 23);
    layoutIndexById.put(R.layout.fragment_add_city_list, 24);
    layoutIndexById.put(R.layout.fragment_add_city_list_2, 25);
    layoutIndexById.put(R.layout.fragment_air_quality, 26);
    layoutIndexById.put(R.layout.fragment_choose_notify_city, 27);
    layoutIndexById.put(R.layout.fragment_days_weather, 28);
    layoutIndexById.put(R.layout.fragment_days_weather_2, 29);
    layoutIndexById.put(R.layout.fragment_days_weather_child, 30);
    layoutIndexById.put(R.layout.fragment_days_weather_details_child, 31);
    layoutIndexById.put(R.layout.fragment_home, 32);
    layoutIndexById.put(R.layout.fragment_home_3, 33);
    layoutIndexById.put(R.layout.fragment_home_child, 34);
    layoutIndexById.put(R.layout.fragment_home_child_2, 35);
    layoutIndexById.put(R.layout.fragment_home_child_3, 36);
    layoutIndexById.put(R.layout.fragment_home_days_weather, 37);
    layoutIndexById.put(R.layout.fragment_life_service_details_child, 38);
    layoutIndexById.put(R.layout.fragment_mine, 39);
    layoutIndexById.put(R.layout.fragment_setting, 40);
    layoutIndexById.put(R.layout.layout_home_child_air_view, 41);
    layoutIndexById.put(R.layout.layout_life_service, 42);
    layoutIndexById.put(R.layout.layout_rainfall_forecast, 43);
    layoutIndexById.put(R.layout.layout_realtime_air, 44);
    layoutIndexById.put(R.layout.layout_realtime_data, 45);
    layoutIndexById.put(R.layout.layout_realtime_weather, 46);
    layoutIndexById.put(R.layout.layout_sun_time, 47);
    layoutIndexById.put(R.layout.layout_weather_card, 48);
    layoutIndexById.put(R.layout.listitem_app_widget, 49);
    layoutIndexById.put(R.layout.listitem_choose_notify_city, 50);
    layoutIndexById.put(R.layout.listitem_city_info, 51);
    layoutIndexById.put(R.layout.listitem_home_days_weather_table, 52);
    layoutIndexById.put(R.layout.listitem_home_hours_weather, 53);
    layoutIndexById.put(R.layout.listitem_lunar, 54);
    layoutIndexById.put(R.layout.pageitem_lunar, 55);
    layoutIndexById.put(R.layout.tabitem_days_weather_date_list, 56);
    // A new layout needs a constant, a put here, a switch case, and a tag entry in
    // InnerLayoutIdLookup. Without all of them, the lookups quietly yield null or 0 for it.
    layoutIndexById.put(R.layout.test_activity_test, 57);
  }

  /**
   * Builds a new list on every call, holding fresh instances of two other mappers: the androidx
   * base adapters mapper and the one from the com.calsalix.basemvvm package. Nothing here caches
   * the list or the mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below, and the list keeps them in
    // the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calsalix.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is a single view. Control goes from resource id to
   * local index, then to the tag check, then to the constructor. An unknown layout yields null
   * instead of an exception, while a known layout with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and every stored index is at least 1, so 0
    // means the id is not one of this mapper's layouts.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only, and each case compares it against one exact
      // string for its layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected for every known layout before the switch, so no binding is ever
        // built from an untagged view.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // therefore just fails the comparison and reaches the throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The component argument and the root view are passed unchanged to the constructor,
            // which is the pattern for every single-view case.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout file and appends the actual tag through string
          // concatenation, so a mismatch report shows both.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCITY: {
          if ("layout/activity_add_city_0".equals(tag)) {
            return new ActivityAddCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRQUALITYRANK: {
          if ("layout/activity_air_quality_rank_0".equals(tag)) {
            return new ActivityAirQualityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_quality_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWIDGET: {
          if ("layout/activity_app_widget_0".equals(tag)) {
            return new ActivityAppWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYSWEATHERDETAILS: {
          if ("layout/activity_days_weather_details_0".equals(tag)) {
            return new ActivityDaysWeatherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_days_weather_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFESERVICEDETAILS: {
          if ("layout/activity_life_service_details_0".equals(tag)) {
            return new ActivityLifeServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUNAR: {
          if ("layout/activity_lunar_0".equals(tag)) {
            return new ActivityLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lunar is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_main maps to index 9. With tag "layout/activity_main_0" this
        // returns ActivityMainBindingImpl; with tag "layout/activity_main_1" it throws, because
        // only the _0 form is accepted.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPCHOOSEADDRESS: {
          if ("layout/activity_map_choose_address_0".equals(tag)) {
            return new ActivityMapChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYCHOOSECITY: {
          if ("layout/activity_notify_choose_city_0".equals(tag)) {
            return new ActivityNotifyChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYTIME: {
          if ("layout/activity_notify_time_0".equals(tag)) {
            return new ActivityNotifyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCHOOSE: {
          if ("layout/activity_photo_choose_0".equals(tag)) {
            return new ActivityPhotoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALTIMEDETAILS: {
          if ("layout/activity_real_time_details_0".equals(tag)) {
            return new ActivityRealTimeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_time_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITY: {
          if ("layout/activity_search_city_0".equals(tag)) {
            return new ActivitySearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETTUTORIAL: {
          if ("layout/activity_widget_tutorial_0".equals(tag)) {
            return new ActivityWidgetTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPSTART: {
          if ("layout/dialog_app_start_0".equals(tag)) {
            return new DialogAppStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPSTARTEXIT: {
          if ("layout/dialog_app_start_exit_0".equals(tag)) {
            return new DialogAppStartExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_start_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEEXIT: {
          if ("layout/dialog_home_exit_0".equals(tag)) {
            return new DialogHomeExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPERMISSIONTIP: {
          if ("layout/dialog_location_permission_tip_0".equals(tag)) {
            return new DialogLocationPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUNARSELECTTIME: {
          if ("layout/dialog_lunar_select_time_0".equals(tag)) {
            return new DialogLunarSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lunar_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCITYLIST: {
          if ("layout/fragment_add_city_list_0".equals(tag)) {
            return new FragmentAddCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_city_list is invalid. Received: " + tag);
        }
        // fragment_add_city_list and fragment_add_city_list_2 are separate layouts with indices 24
        // and 25. Their tags differ only by the "_2" before the "_0" suffix, so each one must
        // match exactly.
        case  LAYOUT_FRAGMENTADDCITYLIST2: {
          if ("layout/fragment_add_city_list_2_0".equals(tag)) {
            return new FragmentAddCityList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_city_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRQUALITY: {
          if ("layout/fragment_air_quality_0".equals(tag)) {
            return new FragmentAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSENOTIFYCITY: {
          if ("layout/fragment_choose_notify_city_0".equals(tag)) {
            return new FragmentChooseNotifyCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_notify_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHER: {
          if ("layout/fragment_days_weather_0".equals(tag)) {
            return new FragmentDaysWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHER2: {
          if ("layout/fragment_days_weather_2_0".equals(tag)) {
            return new FragmentDaysWeather2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHERCHILD: {
          if ("layout/fragment_days_weather_child_0".equals(tag)) {
            return new FragmentDaysWeatherChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSWEATHERDETAILSCHILD: {
          if ("layout/fragment_days_weather_details_child_0".equals(tag)) {
            return new FragmentDaysWeatherDetailsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_weather_details_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_home (index 32) and fragment_home_3 (index 33) are distinct cases; a
        // "layout/fragment_home_0" tag arriving with the fragment_home_3 id throws here.
        case  LAYOUT_FRAGMENTHOME3: {
          if ("layout/fragment_home_3_0".equals(tag)) {
            return new FragmentHome3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD2: {
          if ("layout/fragment_home_child_2_0".equals(tag)) {
            return new FragmentHomeChild2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD3: {
          if ("layout/fragment_home_child_3_0".equals(tag)) {
            return new FragmentHomeChild3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDAYSWEATHER: {
          if ("layout/fragment_home_days_weather_0".equals(tag)) {
            return new FragmentHomeDaysWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_days_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFESERVICEDETAILSCHILD: {
          if ("layout/fragment_life_service_details_child_0".equals(tag)) {
            return new FragmentLifeServiceDetailsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_service_details_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECHILDAIRVIEW: {
          if ("layout/layout_home_child_air_view_0".equals(tag)) {
            return new LayoutHomeChildAirViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_child_air_view is invalid. Received: " + tag);
        }
        // Six layouts from here on have binding constructors that take a View array:
        // layout_life_service, layout_rainfall_forecast, layout_realtime_air,
        // layout_realtime_data, layout_realtime_weather and layout_weather_card. Their single root
        // is wrapped in a one-element array, and these six are the only layouts the View[]
        // overload below handles.
        case  LAYOUT_LAYOUTLIFESERVICE: {
          if ("layout/layout_life_service_0".equals(tag)) {
            // The wrapped array has length one, the same shape the View[] overload would pass for
            // a single root.
            return new LayoutLifeServiceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_life_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRAINFALLFORECAST: {
          if ("layout/layout_rainfall_forecast_0".equals(tag)) {
            return new LayoutRainfallForecastBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_rainfall_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEAIR: {
          if ("layout/layout_realtime_air_0".equals(tag)) {
            return new LayoutRealtimeAirBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_realtime_air is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEDATA: {
          if ("layout/layout_realtime_data_0".equals(tag)) {
            return new LayoutRealtimeDataBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_realtime_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEWEATHER: {
          if ("layout/layout_realtime_weather_0".equals(tag)) {
            return new LayoutRealtimeWeatherBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_realtime_weather is invalid. Received: " + tag);
        }
        // layout_sun_time sits among the array-taking layouts, but its binding constructor takes a
        // single view. It is not wrapped and has no case in the View[] overload.
        case  LAYOUT_LAYOUTSUNTIME: {
          if ("layout/layout_sun_time_0".equals(tag)) {
            return new LayoutSunTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sun_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHERCARD: {
          if ("layout/layout_weather_card_0".equals(tag)) {
            return new LayoutWeatherCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_weather_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPPWIDGET: {
          if ("layout/listitem_app_widget_0".equals(tag)) {
            return new ListitemAppWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_app_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOOSENOTIFYCITY: {
          if ("layout/listitem_choose_notify_city_0".equals(tag)) {
            return new ListitemChooseNotifyCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_choose_notify_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYINFO: {
          if ("layout/listitem_city_info_0".equals(tag)) {
            return new ListitemCityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_city_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEDAYSWEATHERTABLE: {
          if ("layout/listitem_home_days_weather_table_0".equals(tag)) {
            return new ListitemHomeDaysWeatherTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_home_days_weather_table is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEHOURSWEATHER: {
          if ("layout/listitem_home_hours_weather_0".equals(tag)) {
            return new ListitemHomeHoursWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_home_hours_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLUNAR: {
          if ("layout/listitem_lunar_0".equals(tag)) {
            return new ListitemLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEITEMLUNAR: {
          if ("layout/pageitem_lunar_0".equals(tag)) {
            return new PageitemLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pageitem_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMDAYSWEATHERDATELIST: {
          if ("layout/tabitem_days_weather_date_list_0".equals(tag)) {
            return new TabitemDaysWeatherDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabitem_days_weather_date_list is invalid. Received: " + tag);
        }
        // Last case. Every index stored in layoutIndexById has a case in this switch.
        case  LAYOUT_TESTACTIVITYTEST: {
          if ("layout/test_activity_test_0".equals(tag)) {
            return new TestActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local index. Every registered index either returns a
    // binding or throws, so no known layout ends here.
    return null;
  }

  /**
   * Builds the binding for a layout inflated with several root views and passes the whole array to
   * the constructor. Only the six array-taking layouts have cases; any other registered layout
   * falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not handled by this mapper.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are handed to the constructor
      // without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view overload, this switch has no case for most layouts. For example,
      // R.layout.activity_main (index 9) with any non-null tag returns null here.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLIFESERVICE: {
          if ("layout/layout_life_service_0".equals(tag)) {
            return new LayoutLifeServiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_life_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRAINFALLFORECAST: {
          if ("layout/layout_rainfall_forecast_0".equals(tag)) {
            return new LayoutRainfallForecastBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_rainfall_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEAIR: {
          if ("layout/layout_realtime_air_0".equals(tag)) {
            return new LayoutRealtimeAirBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_realtime_air is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEDATA: {
          if ("layout/layout_realtime_data_0".equals(tag)) {
            return new LayoutRealtimeDataBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_realtime_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALTIMEWEATHER: {
          if ("layout/layout_realtime_weather_0".equals(tag)) {
            return new LayoutRealtimeWeatherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_realtime_weather is invalid. Received: " + tag);
        }
        // Last array case. Adding a layout to the View[] form needs a case here as well as a
        // wrapping case in the single-view overload.
        case  LAYOUT_LAYOUTWEATHERCARD: {
          if ("layout/layout_weather_card_0".equals(tag)) {
            return new LayoutWeatherCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_weather_card is invalid. Received: " + tag);
        }
      }
    }
    // Here null covers both unknown layout ids and registered layouts that have no array case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the same strings the getDataBinder
   * cases compare against. Returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" yields R.layout.fragment_home. "layout/fragment_home_1",
    // or "fragment_home_0" without the prefix, is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing the Integer, which would throw
    // NullPointerException for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into its name by a lookup in InnerBrLookup; the known ids are the
   * keys 0 through 21 stored there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0 to 21 yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static table of bindable variable names keyed by id. It is filled once, when the nested class
   * is first initialized by the first read of sKeys.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 22 matches the keys 0 through 21 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 holds "_all", and ids 1 to 21 hold names in alphabetical order. Example: id 13 gives
      // "mainActivityViewModel" and id 21 gives "suggestionViewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "addCityListViewModel");
      sKeys.put(2, "addCityViewModel");
      sKeys.put(3, "airQualityRankViewModel");
      sKeys.put(4, "airQualityViewModel");
      sKeys.put(5, "chooseCityViewModel");
      sKeys.put(6, "daysWeatherChildViewModel");
      sKeys.put(7, "daysWeatherDetailsChildViewModel");
      sKeys.put(8, "daysWeatherViewModel");
      sKeys.put(9, "homeFragmentChildViewModel");
      sKeys.put(10, "homeFragmentViewModel");
      sKeys.put(11, "lifeServiceDetailsChildViewModel");
      sKeys.put(12, "lifeServiceDetailsViewModel");
      sKeys.put(13, "mainActivityViewModel");
      sKeys.put(14, "mapChooseAddressViewModel");
      sKeys.put(15, "mineFragmentViewModel");
      sKeys.put(16, "notifyChooseCityViewModel");
      sKeys.put(17, "notifyTimeViewModel");
      sKeys.put(18, "realTimeWeatherDetailsViewModel");
      sKeys.put(19, "searchCityViewModel");
      sKeys.put(20, "settingViewModel");
      sKeys.put(21, "suggestionViewModel");
    }
  }

  /**
   * Static map from tag string to R.layout id that backs getLayoutId. It holds the same tag
   * strings the getDataBinder cases test, each paired with the layout that case handles, and is
   * loaded on the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tags, including the "layout/" prefix and the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Example: the key "layout/activity_about_us_0" maps to R.layout.activity_about_us, whose
      // local index 1 in layoutIndexById leads getDataBinder back to the case testing this same
      // string.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_city_0", R.layout.activity_add_city);
      sKeys.put("layout/activity_air_quality_rank_0", R.layout.activity_air_quality_rank);
      sKeys.put("layout/activity_app_widget_0", R.layout.activity_app_widget);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_days_weather_details_0", R.layout.activity_days_weather_details);
      sKeys.put("layout/activity_life_service_details_0", R.layout.activity_life_service_details);
      sKeys.put("layout/activity_lunar_0", R.layout.activity_lunar);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_choose_address_0", R.layout.activity_map_choose_address);
      sKeys.put("layout/activity_notify_choose_city_0", R.layout.activity_notify_choose_city);
      sKeys.put("layout/activity_notify_time_0", R.layout.activity_notify_time);
      sKeys.put("layout/activity_photo_choose_0", R.layout.activity_photo_choose);
      sKeys.put("layout/activity_real_time_details_0", R.layout.activity_real_time_details);
      sKeys.put("layout/activity_search_city_0", R.layout.activity_search_city);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_widget_tutorial_0", R.layout.activity_widget_tutorial);
      sKeys.put("layout/dialog_app_start_0", R.layout.dialog_app_start);
      sKeys.put("layout/dialog_app_start_exit_0", R.layout.dialog_app_start_exit);
      sKeys.put("layout/dialog_home_exit_0", R.layout.dialog_home_exit);
      sKeys.put("layout/dialog_location_permission_tip_0", R.layout.dialog_location_permission_tip);
      sKeys.put("layout/dialog_lunar_select_time_0", R.layout.dialog_lunar_select_time);
      sKeys.put("layout/fragment_add_city_list_0", R.layout.fragment_add_city_list);
      sKeys.put("layout/fragment_add_city_list_2_0", R.layout.fragment_add_city_list_2);
      sKeys.put("layout/fragment_air_quality_0", R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_choose_notify_city_0", R.layout.fragment_choose_notify_city);
      sKeys.put("layout/fragment_days_weather_0", R.layout.fragment_days_weather);
      sKeys.put("layout/fragment_days_weather_2_0", R.layout.fragment_days_weather_2);
      sKeys.put("layout/fragment_days_weather_child_0", R.layout.fragment_days_weather_child);
      sKeys.put("layout/fragment_days_weather_details_child_0", R.layout.fragment_days_weather_details_child);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_3_0", R.layout.fragment_home_3);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_child_2_0", R.layout.fragment_home_child_2);
      sKeys.put("layout/fragment_home_child_3_0", R.layout.fragment_home_child_3);
      sKeys.put("layout/fragment_home_days_weather_0", R.layout.fragment_home_days_weather);
      sKeys.put("layout/fragment_life_service_details_child_0", R.layout.fragment_life_service_details_child);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/layout_home_child_air_view_0", R.layout.layout_home_child_air_view);
      sKeys.put("layout/layout_life_service_0", R.layout.layout_life_service);
      sKeys.put("layout/layout_rainfall_forecast_0", R.layout.layout_rainfall_forecast);
      sKeys.put("layout/layout_realtime_air_0", R.layout.layout_realtime_air);
      sKeys.put("layout/layout_realtime_data_0", R.layout.layout_realtime_data);
      sKeys.put("layout/layout_realtime_weather_0", R.layout.layout_realtime_weather);
      sKeys.put("layout/layout_sun_time_0", R.layout.layout_sun_time);
      sKeys.put("layout/layout_weather_card_0", R.layout.layout_weather_card);
      sKeys.put("layout/listitem_app_widget_0", R.layout.listitem_app_widget);
      sKeys.put("layout/listitem_choose_notify_city_0", R.layout.listitem_choose_notify_city);
      sKeys.put("layout/listitem_city_info_0", R.layout.listitem_city_info);
      sKeys.put("layout/listitem_home_days_weather_table_0", R.layout.listitem_home_days_weather_table);
      sKeys.put("layout/listitem_home_hours_weather_0", R.layout.listitem_home_hours_weather);
      sKeys.put("layout/listitem_lunar_0", R.layout.listitem_lunar);
      sKeys.put("layout/pageitem_lunar_0", R.layout.pageitem_lunar);
      sKeys.put("layout/tabitem_days_weather_date_list_0", R.layout.tabitem_days_weather_date_list);
      // A new layout needs its tag added here too, or getLayoutId reports 0 for it even though
      // getDataBinder can bind it.
      sKeys.put("layout/test_activity_test_0", R.layout.test_activity_test);
    }
  }
}
