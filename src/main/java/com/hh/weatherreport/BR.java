/*
 * Integer ids of the data binding variables, passed to setVariable by getBindingVariable in the
 * base activity and fragment. setVariable binds a value only when the layout declares a variable
 * with that id, so a wrong id leaves the view model unbound without an error.
 */
package com.hh.weatherreport;

/**
 * Binding variable ids, the same numbers and names as DataBinderMapperImpl.InnerBrLookup: 0 is _all (every
 * property), then the variables in alphabetical order.
 */
public class BR {
  /**
   * Id 0 is also the one used when notifying a change of every property at once.
   */
  public static final int _all = 0;

  /**
   * Ids run from 1 to 21 without gaps, so adding a variable in alphabetical order renumbers every
   * id after it.
   */
  public static final int addCityListViewModel = 1;

  public static final int addCityViewModel = 2;

  public static final int airQualityRankViewModel = 3;

  public static final int airQualityViewModel = 4;

  public static final int chooseCityViewModel = 5;

  public static final int daysWeatherChildViewModel = 6;

  public static final int daysWeatherDetailsChildViewModel = 7;

  public static final int daysWeatherViewModel = 8;

  public static final int homeFragmentChildViewModel = 9;

  public static final int homeFragmentViewModel = 10;

  public static final int lifeServiceDetailsChildViewModel = 11;

  public static final int lifeServiceDetailsViewModel = 12;

  public static final int mainActivityViewModel = 13;

  public static final int mapChooseAddressViewModel = 14;

  public static final int mineFragmentViewModel = 15;

  public static final int notifyChooseCityViewModel = 16;

  public static final int notifyTimeViewModel = 17;

  public static final int realTimeWeatherDetailsViewModel = 18;

  public static final int searchCityViewModel = 19;

  public static final int settingViewModel = 20;

  public static final int suggestionViewModel = 21;
}
