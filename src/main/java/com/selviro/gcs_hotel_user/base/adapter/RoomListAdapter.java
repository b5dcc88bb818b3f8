/*
 * Shows each admin room as a tile with its name, a localized status label and a background picked
 * by the server status code. Idle, expired and checked-in rooms also show a battery percentage
 * when one is present. A tap on the tile passes the room's id, floor id, name and raw status code
 * to the listener given through setListener. The listener is read at tap time, so it must be set
 * before the first tap.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.bean.AdminRoomBean;

import java.util.List;

public class RoomListAdapter extends CommonRecyclerAdapter<AdminRoomBean> {


    public RoomListAdapter(Activity context, List<AdminRoomBean> mData) {
        super(context, R.layout.item_room, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, AdminRoomBean item, int position) {
        holder.setText(R.id.roomName, String.valueOf(item.getRoomName()));
        // This local starts as the raw code and is replaced by the localized label in the switch;
        // the item keeps the raw code.
        String status = item.getStatus();
        RelativeLayout roomColor = holder.getView(R.id.wholeitem);
        // Cleared first, so a recycled row keeps no battery of the room it showed before.
        holder.setText(R.id.battery, "");
        // A null status throws here; a code not listed stays as the shown text and leaves the tile
        // background as the reused view had it.
        switch (status) {
            case "IDLE":
                status = context.getResources().getString(R.string.empty);
                // Only a non-empty value is shown, for example "85" becomes "85%"; UDL rooms never
                // show battery.
                if (item.getBattery() != null && !item.getBattery().equals("")) {
                    holder.setText(R.id.battery, item.getBattery() + "%");
                }
                roomColor.setBackgroundResource(R.drawable.shape_mainitem_bgred);
                break;
            case "EXPIRED":
                status = context.getResources().getString(R.string.expire);
                if (item.getBattery() != null && !item.getBattery().equals("")) {
                    holder.setText(R.id.battery, item.getBattery() + "%");
                }
                roomColor.setBackgroundResource(R.drawable.shape_mainitem_bgyellow);
                break;
            case "UDL":
                status = context.getResources().getString(R.string.notbind);
                roomColor.setBackgroundResource(R.drawable.shape_mainitem_bggrey);
                break;
            case "CHECKIN":
                status = context.getResources().getString(R.string.haslived);
                if (item.getBattery() != null && !item.getBattery().equals("")) {
                    holder.setText(R.id.battery, item.getBattery() + "%");
                }
                roomColor.setBackgroundResource(R.drawable.shape_mainitem_bgblue);
                break;
        }
        holder.setText(R.id.status, status);
        roomColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getStatus is read again here, so the listener receives the raw code, such as
                // "IDLE", not the translated label.
                listener.showItem(v, position, item.getId(), item.getFloorId(), item.getRoomName(), item.getStatus());
            }
        });
    }


    public void setListener(RoomListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    private RoomListAdapter.OnItemClickListener listener;


    public interface OnItemClickListener {
        public void showItem(View view, int position, String id, String floorId, String name, String status);
    }
}
