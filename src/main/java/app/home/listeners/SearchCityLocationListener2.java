package app.home.listeners;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hh.weatherreport.ui.home.SearchCityActivity;

/**
 * BDAbstractLocationListener that stores the located city name on SearchCityActivity and passes it
 * to the activity.
 */
public class SearchCityLocationListener2 extends BDAbstractLocationListener {
    public final SearchCityActivity activity;

    public SearchCityLocationListener2(final SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        // The located city is stored on the activity before the search runs, so the activity can
        // read it later.
        this.activity.city = bdLocation.getCity();
        SearchCityActivity.searchCity(this.activity, this.activity.city);
    }
}
