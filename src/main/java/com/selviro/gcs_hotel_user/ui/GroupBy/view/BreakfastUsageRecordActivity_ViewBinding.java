/*
 * Binds the title bar and the recycler view of BreakfastUsageRecordActivity from its layout, and
 * unbind clears both fields once.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class BreakfastUsageRecordActivity_ViewBinding implements Unbinder {
    private BreakfastUsageRecordActivity target;

    public BreakfastUsageRecordActivity_ViewBinding(BreakfastUsageRecordActivity target) {
        // Uses the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BreakfastUsageRecordActivity_ViewBinding(BreakfastUsageRecordActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BreakfastUsageRecordActivity target = this.target;
        // A second unbind call throws here, since the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
    }
}
