/*
 * Binds each unlock record to one row of the admin unlock history list, taking date and remark
 * from the record itself and unit, floor, room number and creator name from its nested room and
 * creator objects.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;

import java.util.List;

public class AdminUnlockRecordAdapter extends CommonRecyclerAdapter<UnlockRecordDto.ListBean> {
    public AdminUnlockRecordAdapter(Activity context, List<UnlockRecordDto.ListBean> mData) {
        super(context, R.layout.item_admin_unlock_record, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, UnlockRecordDto.ListBean item, int position) {
        // Each record needs a room with unit and floor, and a creator with abi, because these
        // chains are read without null checks.
        holder.setText(R.id.date, item.getCreateTime());
        holder.setText(R.id.way, item.getRemark());
        holder.setText(R.id.unitName, item.getRoom().getUnit().getName());
        holder.setText(R.id.floorName, item.getRoom().getFloor().getName());
        holder.setText(R.id.roomName, String.valueOf(item.getRoom().getRoomNo()));
        holder.setText(R.id.name, item.getCreator().getAbi().getName());
    }
}
