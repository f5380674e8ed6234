/*
 * Switches AddCityListFragment between normal and edit mode, using the adapter's loading flag as
 * the mode. When the flag becomes true, the edit layout replaces the normal layout and the toggle
 * label changes to 完成. When it becomes false, the normal layout returns and the label goes back to
 * 编辑.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.AddCityListFragment;

/**
 * Click listener that toggles the city-list edit mode in AddCityListFragment.
 */
public final class EditModeToggleListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    public EditModeToggleListener(final AddCityListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(final View view) {
        this.fragment.cityAdapter.loading = !this.fragment.cityAdapter.loading;
        // Every row from 0 to the item count is rebound so each can redraw for the new mode.
        this.fragment.cityAdapter.notifyItemRangeChanged(0, this.fragment.cityAdapter.getItemCount());
        if (this.fragment.cityAdapter.loading) {
            this.fragment.binding.normalLayout.setVisibility(View.GONE);
            this.fragment.binding.editLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.editToggleText.setText("完成");
        } else {
            this.fragment.binding.normalLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.editLayout.setVisibility(View.GONE);
            this.fragment.binding.editToggleText.setText("编辑");
        }
    }
}
