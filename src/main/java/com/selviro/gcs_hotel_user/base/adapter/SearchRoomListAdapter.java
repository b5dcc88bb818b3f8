/*
 * Shows room search results with room, unit and floor names and sends a tap on a row to the
 * listener given through setListener. Unlike FloorListAdapter and RoomListAdapter, the callback
 * carries no position, only the room's id, floor id, unit id and the three names.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.bean.AdminRoomBean;

import java.util.List;

public class SearchRoomListAdapter extends CommonRecyclerAdapter<AdminRoomBean> {

    public SearchRoomListAdapter(Activity context, List<AdminRoomBean> mData) {
        super(context, R.layout.item_search_room, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, AdminRoomBean item, int position) {
        RelativeLayout layoutView=holder.getView(R.id.roomItem);
        holder.setText(R.id.roomName,String.valueOf(item.getRoomName()));
        holder.setText(R.id.unitName,item.getUnitName());
        holder.setText(R.id.floorName,item.getFloorName());
        // The listener is read when the row is tapped, so it must be set by then; each bind
        // replaces this handler with one capturing the current item.
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showItem(v,item.getId(),item.getFloorId(),item.getUnitId(),
                        item.getRoomName(),item.getFloorName(),item.getUnitName());
            }
        });
    }


    public void setListener(SearchRoomListAdapter.OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Null until setListener is called.
     */
    private SearchRoomListAdapter.OnItemClickListener listener;


    public interface OnItemClickListener{
        public void showItem(View view, String id,String floorId,String unitId, String roomName,String floorName,String unitName);
    }
}
