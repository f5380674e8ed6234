/*
 * Switches the city list screen in and out of edit mode. The fragment's requesting flag is the one
 * source of state, and the layout visibility, the adapter's editMode and the button label are all
 * set from it.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.AddCityListFragment2;

public final class EditToggleListener implements View.OnClickListener {
    public final AddCityListFragment2 fragment;

    @Override
    public final void onClick(View v) {
        AddCityListFragment2 f = fragment;
        // The XOR-assign flips the flag in place and yields the new value, e.g. false becomes
        // true, which hides linearContainer and shows textFirst.
        boolean flag = (f.requesting ^= true);
        f.binding.linearContainer.setVisibility(flag ? View.GONE : View.VISIBLE);
        f.binding.textFirst.setVisibility(f.requesting ? View.VISIBLE : View.GONE);
        CityListAdapter2 adapter = f.adapter;
        adapter.editMode = f.requesting;
        // Rebinds every row so each one picks up the new editMode.
        adapter.notifyDataSetChanged();
        f.binding.textSecond.setText(f.requesting ? "完成" : "编辑");
    }

    public EditToggleListener(AddCityListFragment2 fragment) {
        this.fragment = fragment;
    }
}
