/*
 * Lists system messages with title, summary and creation time, one per row. A tap on a row calls
 * the ItemListener given through setListenerItem with the row position and message id.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.widget.LinearLayout;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.db.MessageBean;

import java.util.List;

public class SystemMsgAdapter extends CommonRecyclerAdapter<MessageBean> {
    public SystemMsgAdapter(Activity context, List<MessageBean> mData) {
        super(context, R.layout.item_system_message, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, MessageBean item, int position) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getSummary());
        holder.setText(R.id.time, item.getCreateTime());
        LinearLayout linearLayout = holder.getView(R.id.llmain);
        // The lambda reads listenerItem when tapped, not when bound, so the listener can be set
        // after binding but must exist before the first tap.
        linearLayout.setOnClickListener(v ->
                listenerItem.showPage(position,item.getId())
        );
    }

    public void setListenerItem(ItemListener listenerItem) {
        this.listenerItem = listenerItem;
    }

    public interface ItemListener {
        public void showPage(int position,String msgid);
    }

    /**
     * Null until setListenerItem is called.
     */
    private ItemListener listenerItem;
}
