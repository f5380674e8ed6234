/*
 * Styles the custom tab views of DaysWeatherDetailsActivity's TabLayout. A selected tab shows its
 * view_light marker and draws both text lines in fake bold. An unselected tab hides the marker and
 * drops the bold. Reselecting a tab changes nothing.
 */
package app.home.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.home.DaysWeatherDetailsActivity;

/**
 * Tab listener that bolds and highlights the selected tab on DaysWeatherDetailsActivity.
 */
public class DaysTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public DaysTabSelectedListener(final DaysWeatherDetailsActivity activity) {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Every tab must carry a custom view holding text_tab, text_tab_sub and view_light;
        // without one, these lookups throw a NullPointerException.
        final TextView textView = tab.getCustomView().findViewById(R.id.text_tab);
        final TextView textTabSub = tab.getCustomView().findViewById(R.id.text_tab_sub);
        final View view0 = tab.getCustomView().findViewById(R.id.view_light);
        view0.setVisibility(View.VISIBLE);
        textView.getPaint().setFakeBoldText(true);
        textTabSub.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        final TextView textView2 = tab.getCustomView().findViewById(R.id.text_tab);
        final TextView textTabSub2 = tab.getCustomView().findViewById(R.id.text_tab_sub);
        final View view2 = tab.getCustomView().findViewById(R.id.view_light);
        // GONE rather than INVISIBLE, so the hidden marker takes no layout space on unselected
        // tabs.
        view2.setVisibility(View.GONE);
        textView2.getPaint().setFakeBoldText(false);
        textTabSub2.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }
}
