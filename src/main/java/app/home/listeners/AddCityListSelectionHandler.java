/*
 * Holds the AddCityListFragment2 it belongs to and acts as a CityListAdapter2 selection listener,
 * declaring no methods of its own.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.AddCityListFragment2;

/**
 * Selection listener of the AddCityListFragment2 city list.
 */
public class AddCityListSelectionHandler implements CityListAdapter2.SelectionListener {
    public final AddCityListFragment2 fragment;

    public AddCityListSelectionHandler(final AddCityListFragment2 fragment) { this.fragment = fragment; }
}
