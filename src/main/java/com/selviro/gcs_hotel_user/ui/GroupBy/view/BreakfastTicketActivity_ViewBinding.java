/*
 * Binds the views of BreakfastTicketActivity to its fields and clears them again, in the Butter
 * Knife Unbinder pattern. The constructor looks up each layout id in a root view and assigns the
 * result, cast to the field's type, to the matching field of the activity. unbind sets every one
 * of those fields back to null. Each instance can unbind only once.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class BreakfastTicketActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it can null the fields; cleared there to mark this binding as used.
     */
    private BreakfastTicketActivity target;

    public BreakfastTicketActivity_ViewBinding(BreakfastTicketActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BreakfastTicketActivity_ViewBinding(BreakfastTicketActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent or the view has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        target.useNum = Utils.findRequiredViewAsType(source, R.id.useNum, "field 'useNum'", TextView.class);
        target.roomnum = Utils.findRequiredViewAsType(source, R.id.roomnum, "field 'roomnum'", TextView.class);
        target.bfNums = Utils.findRequiredViewAsType(source, R.id.bfNums, "field 'bfNums'", TextView.class);
        target.bfRemainNums = Utils.findRequiredViewAsType(source, R.id.bfRemainNums, "field 'bfRemainNums'", TextView.class);
        target.datebefore = Utils.findRequiredViewAsType(source, R.id.datebefore, "field 'datebefore'", TextView.class);
        target.usetimefrom = Utils.findRequiredViewAsType(source, R.id.usetimefrom, "field 'usetimefrom'", TextView.class);
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
        target.dateafter = Utils.findRequiredViewAsType(source, R.id.dateafter, "field 'dateafter'", TextView.class);
        target.usetimeto = Utils.findRequiredViewAsType(source, R.id.usetimeto, "field 'usetimeto'", TextView.class);
        target.old_layout = Utils.findRequiredViewAsType(source, R.id.old_layout, "field 'old_layout'", LinearLayout.class);
        target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
        target.remain_layout = Utils.findRequiredViewAsType(source, R.id.remain_layout, "field 'remain_layout'", LinearLayout.class);
        // The field name differs from the layout id here: R.id.bfCoupon fills
        // linearLayout_bfcoupon.
        target.linearLayout_bfcoupon = Utils.findRequiredViewAsType(source, R.id.bfCoupon, "field 'linearLayout_bfcoupon'", LinearLayout.class);
        target.no_bfCoupon = Utils.findRequiredViewAsType(source, R.id.img_no_bfcoupon, "field 'no_bfCoupon'", ImageView.class);
        target.tvNoBfCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_bfCoupon, "field 'tvNoBfCoupon'", TextView.class);
    }

    @Override
    public void unbind() {
        BreakfastTicketActivity target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above catches any later call.
        this.target = null;

        // After this the activity holds no view references; any later use of these fields throws a
        // NullPointerException.
        target.title = null;
        target.useNum = null;
        target.roomnum = null;
        target.bfNums = null;
        target.bfRemainNums = null;
        target.datebefore = null;
        target.usetimefrom = null;
        target.qrcode = null;
        target.dateafter = null;
        target.usetimeto = null;
        target.old_layout = null;
        target.order_layout = null;
        target.remain_layout = null;
        target.linearLayout_bfcoupon = null;
        target.no_bfCoupon = null;
        target.tvNoBfCoupon = null;
    }
}
