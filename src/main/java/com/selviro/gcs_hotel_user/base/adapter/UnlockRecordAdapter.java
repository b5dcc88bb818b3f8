/*
 * Binds unlock records to rows showing each record's time, remark and creator name, and opens a
 * detail screen when a row is tapped. Times arrive as "yyyy-MM-dd HH:mm:ss" strings in
 * Asia/Shanghai time. convertCreatTime parses them, shifts them to the device's default zone and
 * formats them back in the same pattern. A string that fails to parse is shown as an empty string.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.content.Intent;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.UnlockDetailActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.UnlockRecordActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UnlockRecordAdapter extends CommonRecyclerAdapter<UnlockRecordDto.ListBean> {
    public UnlockRecordAdapter(Activity context, List<UnlockRecordDto.ListBean> datas) {
        super(context, R.layout.item_unlock_record, datas);
    }

    Intent intent;
    @Override
    public void convert(RecyclerHolder holder, UnlockRecordDto.ListBean bean, int position) {

        holder.setText(R.id.date,convertCreatTime(bean.getCreateTime()));

        holder.setText(R.id.way,bean.getRemark());

        holder.setText(R.id.name,bean.getCreator().getAbi().getName());
        // The listener casts context to UnlockRecordActivity, so this adapter must be built with
        // that activity or a tap throws ClassCastException.
        holder.getView(R.id.unlocklayout).setOnClickListener(v -> {
            intent = new Intent(getContext(), UnlockDetailActivity.class);
            intent.putExtra("date", convertCreatTime(bean.getCreateTime()) );
            intent.putExtra("username", bean.getCreator().getAbi().getName() );
            intent.putExtra("roomname", bean.getRoom().getName() );
            // The room number goes out as a String extra, so the detail screen has to read it as a
            // string.
            intent.putExtra("roomNo", bean.getRoom().getRoomNo() + "");
            ((UnlockRecordActivity) context).startActivity(intent);
        });

    }
    /**
     * 服务器时间由东8区转换到本地默认时区
     */
    public String  convertCreatTime(String str){
        Date date = parse(str);
        date = transformTime(date, TimeZone.getTimeZone("Asia/Shanghai"), TimeZone.getDefault());
        return DateToStr(date);
    }
    public static Date parse(String inputTime) {
        // The pattern parses in the device's default zone, which is why transformTime has to move
        // the wall-clock value afterwards.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(inputTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static String DateToStr(Date date) {

        if (date == null) {
            return "";
        } else {
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return simpleFormat.format(date);
        }

    }
    public static Date transformTime(Date date, TimeZone oldZone, TimeZone newZone) {
        Date finalDate = null;
        if (date != null) {
            // Offsets are taken at the parsed instant, so daylight saving in either zone is
            // counted; on a device set to UTC, Shanghai is +8h and UTC is 0, so timeOffset is 8h
            // and "10:00:00" is shown as "02:00:00".
            int timeOffset = oldZone.getOffset(date.getTime()) - newZone.getOffset(date.getTime());
            finalDate = new Date(date.getTime() - timeOffset);
        }
        return finalDate;
    }
}
