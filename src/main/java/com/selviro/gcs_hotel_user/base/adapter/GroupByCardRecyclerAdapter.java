/*
 * Shows the user's hotel check-in cards, split into two row kinds by the entry's type. Entries
 * with a non-null type other than "CUSTOMER" are admin cards: the name field shows a localized
 * label for the card's scope, and a tap opens AdminCardActivity. Every other entry, including one
 * with no type, shows its room number, and a tap opens GroupByDetailActivity. Both screens receive
 * the entry id under the "checkInInfoId" extra.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.content.Intent;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.db.AdminCardInfoBean;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.AdminCardActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.GroupByDetailActivity;

import java.util.List;

public class GroupByCardRecyclerAdapter extends CommonRecyclerAdapter<EnterHotelInfoBean> {
    public GroupByCardRecyclerAdapter(Activity context, List<EnterHotelInfoBean> mData) {
        super(context, R.layout.item_groupby, mData);
    }


    @Override
    public void convert(RecyclerHolder holder, EnterHotelInfoBean item, int position) {
        // Testing for null first sends an entry without a type to the customer branch instead of
        // throwing on equals.
        if (item.getType() != null && !item.getType().equals("CUSTOMER")) {
            AdminCardInfoBean card = item.getAdminCardInfo();
            holder.setText(R.id.hotelName, item.getHotel().getName());
            // Switching on a null card type throws, so admin entries need one; a type outside the
            // three listed leaves the name text as the reused row last had it.
            switch (card.getCardType()) {
                case "adminUnit":
                    holder.setText(R.id.name, context.getResources().getString(R.string.adminUnit));
                    break;
                case "adminAll":
                    holder.setText(R.id.name, context.getResources().getString(R.string.adminAll));
                    break;
                case "adminFloor":
                    holder.setText(R.id.name, context.getResources().getString(R.string.adminFloor));
                    break;
            }
            // The listener is set again on every bind so the captured item is the one this row now
            // shows.
            holder.getView(R.id.layoutCard).setOnClickListener(view -> {
                Intent room = new Intent(getContext(), AdminCardActivity.class);
                room.putExtra("checkInInfoId", item.getId());
                context.startActivity(room);
            });
        } else {
            holder.setText(R.id.hotelName, item.getHotel().getName());
            holder.setText(R.id.name, String.valueOf(item.getRoom().getRoomNo()));
            holder.getView(R.id.layoutCard).setOnClickListener(view -> {
                Intent room = new Intent(getContext(), GroupByDetailActivity.class);
                room.putExtra("checkInInfoId", item.getId());
                context.startActivity(room);
            });
        }
    }


}
