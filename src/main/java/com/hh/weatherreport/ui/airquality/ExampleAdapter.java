/*
 * Quick adapter for site rows that only gives the row layout an alternating selected state and
 * binds no item data. Its constructor passes a null RecyclerView, layout id 0 and a null list to
 * the base.
 */
package com.hh.weatherreport.ui.airquality;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;

public class ExampleAdapter extends BaseQuickAdapter<AirQualitySiteInfo> {
    @Override
    public void convert(final BaseViewHolder helper, final AirQualitySiteInfo item, final int position, final boolean isScrolling) {
        highlightAlternate(helper, position);
    }

    /**
     * 高亮显示奇数位item
     */
    public void highlightAlternate(final BaseViewHolder helper, final int position) {
        // Selected for zero-based even positions, the same rule as the rank rows.
        helper.getView(R.id.siteItemLayout).setSelected(position % 2 == 0);
    }

    /**
     * Protected, so only this package or subclasses can create it.
     */
    protected ExampleAdapter() {
        super(null, 0, null);
    }
}
