/*
 * Lists name and code pairs; a tap on a row's container hands the position, name and code to the
 * listener given through setListener. The listener is read at tap time without a null check, so it
 * must be set before the list can be tapped.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.view.View;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.bean.MaCodeBean;

import java.util.List;

public class MaCodeAdapter extends CommonRecyclerAdapter<MaCodeBean> {
    public MaCodeAdapter(Activity context, List<MaCodeBean> mData) {
        super(context, R.layout.item_macode, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, MaCodeBean item, int position) {
        holder.setText(R.id.name,item.getName());
        holder.setText(R.id.code,item.getCode());
        // Each bind replaces the click handler, so the captured item and position always match the
        // row's current contents.
        holder.getView(R.id.item_macode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showItem(v,position,item.getName(),item.getCode());
            }
        });
    }
    public void setListener(MaCodeAdapter.OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Null until setListener is called.
     */
    private MaCodeAdapter.OnItemClickListener listener;


    public interface OnItemClickListener{
        public void showItem(View view, int position, String name, String code);
    }
}
