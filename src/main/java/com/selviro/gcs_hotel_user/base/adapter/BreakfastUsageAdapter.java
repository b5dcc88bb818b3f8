/*
 * Shows one breakfast usage entry per row: the use time as given, and the usage count placed into
 * a localized format string.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.bean.BreakfastUsageBean;
import com.selviro.gcs_hotel_user.helper.ResHelper;

import java.util.List;

public class BreakfastUsageAdapter extends CommonRecyclerAdapter<BreakfastUsageBean> {
    public BreakfastUsageAdapter(Activity context, List<BreakfastUsageBean> mData) {
        super(context, R.layout.item_breakfast_usagerecord, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, BreakfastUsageBean item, int position) {
        holder.setText(R.id.useTime, item.getUseTime());
        // The count is turned into text before formatting, so a use number of 2 fills the
        // resource's placeholder as "2".
        holder.setText(R.id.useText, String.format(ResHelper.getString(R.string.number_useBf_text),String.valueOf(item.getUseNum())));

    }
}
