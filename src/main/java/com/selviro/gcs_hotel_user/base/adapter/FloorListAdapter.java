/*
 * Lists floors by name and forwards a tap on a floor name to the listener given through
 * setListener, with the row position, floor id, unit id and floor name. The listener field is read
 * when the tap happens, so it can be set after binding but must be set before the first tap.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.view.View;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.bean.FloorBean;

import java.util.List;

public class FloorListAdapter extends CommonRecyclerAdapter<FloorBean> {


    public FloorListAdapter(Activity context, List<FloorBean> mData) {
        super(context, R.layout.item_floor, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, FloorBean item, int position) {
        holder.setText(R.id.floorName,item.getName());
        holder.getView(R.id.floorName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showItem(v,position,item.getId(),item.getUnitId(),item.getName());
            }
        });
    }



    public void setListener(FloorListAdapter.OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Null until setListener is called.
     */
    private OnItemClickListener listener;


    /**
     * Callback receiving the tapped view and the identifying data of the tapped floor.
     */
    public interface OnItemClickListener{
        public void showItem(View view, int position, String id, String unitId, String floorName);
    }
}
