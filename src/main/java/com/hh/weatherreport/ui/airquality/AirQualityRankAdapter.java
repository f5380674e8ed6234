/*
 * Binds one ranking row per AirQualityRankInfo. Rows get an alternating selected state by
 * position, and the four texts come from the entry's site. Placeholder entries without a site get
 * only the alternating state.
 */
package com.hh.weatherreport.ui.airquality;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.AirQualityRankInfo;
import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;

import java.util.List;

/**
 * Adapter for the rank rows: site name, province, AQI and quality, with an alternating highlight.
 */
public class AirQualityRankAdapter extends BaseQuickAdapter<AirQualityRankInfo> {


    public AirQualityRankAdapter(final RecyclerView recyclerView, final List<AirQualityRankInfo> list) {
        super(recyclerView, R.layout.item_air_quality_rank, list);
    }

    @Override
    public void convert(final BaseViewHolder helper, final AirQualityRankInfo item, final int position, final boolean isScrolling) {
        // Runs before the null check, so placeholder rows without a site are striped too.
        highlightAlternate(helper, position);
        AirQualitySiteInfo site = item.getSite();
        // Entries with no site skip all four text setters.
        if (site != null) {
            ((TextView) helper.getView(R.id.rankNameText)).setText(site.getPositionName());
            ((TextView) helper.getView(R.id.rankProvinceText)).setText(site.getProvinceName());
            ((TextView) helper.getView(R.id.rankAqiText)).setText(site.getAqi());
            ((TextView) helper.getView(R.id.rankQualityText)).setText(site.getQuality());
        }
    }

    /**
     * 高亮显示奇数位item
     */
    public void highlightAlternate(final BaseViewHolder helper, final int position) {
        // True for zero-based positions 0, 2, 4…, that is the first, third and fifth rows shown.
        helper.getView(R.id.rankItemLayout).setSelected(position % 2 == 0);
    }
}
