/*
 * A smooth scroller that, on both axes, stops with the target item aligned to the list's start
 * edge, such as the top of a vertical list.
 */
package com.selviro.gcs_hotel_user.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        //将滚动放置于列表头
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        //将滚动放置于列表头
        return SNAP_TO_START;
    }
}
