/*
 * Renders one calendar day cell per CalendarBean. The day number comes from the bean's
 * dash-separated date, and colors, background and top or bottom captions come from the bean's date
 * type. Before styling, a cell whose day number is far larger than its position is reclassified as
 * a day of the previous month. A bean tagged 1 is then restyled as today whatever its type.
 * setTextType applies one text color and background resource pair for every case.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.bean.CalendarBean;
import com.selviro.gcs_hotel_user.db.myenum.DateType;

import java.util.List;

public class CalendarAdapter extends CommonRecyclerAdapter<CalendarBean> {
    public CalendarAdapter(Activity context, List<CalendarBean> mData) {
        super(context, R.layout.item_calendar_day, mData);
    }

    @Override
    public void convert(RecyclerHolder holder, CalendarBean item, int position) {
        // Recycling is switched off so each cell starts fresh; the switch below only ever makes
        // the top and bottom captions visible and never hides them, so a reused view could keep a
        // caption from another day.
        holder.setIsRecyclable(false);

        TextView textView = holder.getView(R.id.count);

        // The third dash-separated part must be the day of month; a date with fewer parts fails on
        // the index below.
        String[] arrays = item.getDate().split("-");

        textView.setText(arrays[2]);
        // Example: a grid that starts with trailing days of the previous month puts day 30 at
        // position 1, and 1 - 30 = -29 < -8, so the bean is marked LAST_MONTH; day 5 at position 8
        // gives 3 and keeps its type. The change is written into the bean itself.
        if (position - Integer.parseInt(arrays[2]) < -8){
            item.setDateType(DateType.LAST_MONTH);
        }

        switch (item.getDateType()){
            case NORMAL_DAY:      //普通日期
                setTextType(textView,R.color.black, R.color.translate);
                break;
            case START_TIME:    //开始时间
                setTextType(textView,R.color.white, R.drawable.shape_sliod_orange);
                holder.getView(R.id.top).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.top)).setText(R.string.rentstart);
                break;
            case END_TIME:    //结束时间
                setTextType(textView,R.color.white, R.drawable.shape_sliod_orange);
                holder.getView(R.id.top).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.top)).setText(R.string.expired);
                break;
            case BETWEEN_TIME:    //中间时间
                setTextType(textView,R.color.orange, R.color.translate);
                break;
            case LAST_MONTH:    //本月之前
                setTextType(textView,R.color.deep_gray, R.color.translate);
                break;
            case TODAY:    //今天
                setTextType(textView,R.color.orange, R.drawable.shape_stroke_orange);
                holder.getView(R.id.bottom).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.bottom)).setText(R.string.today);
                break;
            case AGAIN_DAY:    //续租
                setTextType(textView,R.color.white, R.drawable.shape_sliod_orange);
                holder.getView(R.id.top).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.top)).setText(R.string.relet);
                break;
        }

        // Tag 1 overrides whatever the switch chose, so even a start, end or renewal day gets the
        // today look and caption.
        if (item.getmTag() == 1) {
            setTextType(textView,R.color.orange, R.drawable.shape_stroke_orange);
            holder.getView(R.id.bottom).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(R.id.bottom)).setText(R.string.today);
        }
    }


    /**
     * The background id may be a color or a drawable resource, since callers pass both; the text
     * color is resolved through the adapter's context.
     */
    public void setTextType(TextView textView, int text, int background){
        textView.setTextColor(context.getResources().getColor(text));
        textView.setBackgroundResource(background);
    }
}
