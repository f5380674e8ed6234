/*
 * Holds the add-city list fragment for CityListAdapter item callbacks; the class itself declares
 * only its constructor.
 */
package app.home.listeners;

import com.hh.weatherreport.adapter.CityListAdapter;
import com.hh.weatherreport.ui.home.AddCityListFragment;

public class CityListLocationCallback implements CityListAdapter.ItemListener {
    public final AddCityListFragment fragment;

    public CityListLocationCallback(AddCityListFragment aclf) {
        fragment = aclf;
    }
}
