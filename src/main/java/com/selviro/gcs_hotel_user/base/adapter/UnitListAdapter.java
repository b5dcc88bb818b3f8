/*
 * Lists units by name and passes a tap on a name to the listener given through setListener, with
 * the row position, unit id and unit name.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.view.View;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.bean.UnitBean;

import java.util.List;

public class UnitListAdapter extends CommonRecyclerAdapter<UnitBean> {


    public UnitListAdapter(Activity context, List<UnitBean> mData) {
        super(context, R.layout.item_unit, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, UnitBean item, int position) {
        holder.setText(R.id.unitName,item.getName());
        // Only the name view takes the click; the handler reads the listener at tap time and is
        // replaced on every bind.
        holder.getView(R.id.unitName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showItem(v,position,item.getId(),item.getName());
            }
        });
    }



    public void setListener(OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Null until setListener is called, so a tap before that fails.
     */
    private OnItemClickListener listener;


    public interface OnItemClickListener{
        public void showItem(View view, int position, String id,  String unitName);
    }
}
