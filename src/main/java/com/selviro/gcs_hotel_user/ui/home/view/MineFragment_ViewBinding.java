/*
 * Binds MineFragment's views from the inflated layout and routes their clicks into onViewClicked.
 * The constructor looks up each required view by id and assigns it to the matching fragment field.
 * For the seven clickable views it also installs a DebouncingOnClickListener that drops rapid
 * repeat clicks and forwards the clicked view. It keeps its own reference to each clickable view
 * so unbind can detach those listeners later. unbind runs once: it nulls the fragment's fields,
 * removes the listeners and clears its references, and a second call throws IllegalStateException.
 */
package com.selviro.gcs_hotel_user.ui.home.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;
import com.selviro.gcs_hotel_user.widget.OvalImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind, and unbind uses null to detect a repeated
     * call.
     */
    private MineFragment target;

    /**
     * Each clickable view is kept only so unbind can remove the listener from the same view
     * instance.
     */
    private View view2131230950;

    private View view2131231032;

    private View view2131230854;

    private View view2131230735;

    private View view2131230794;

    private View view2131231068;

    private View view2131230918;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        View view;
        // A clickable view is looked up once, cast for the field, then reused for the listener, so
        // the field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.head_photo, "field 'headPhoto' and method 'onViewClicked'");
        target.headPhoto = Utils.castView(view, R.id.head_photo, "field 'headPhoto'", OvalImageView.class);
        view2131230950 = view;
        // The listener passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
        view2131231032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
        target.change = Utils.castView(view, R.id.change, "field 'change'", ImageView.class);
        view2131230854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // r1 and l1 get fields but no listener, so unbind has no stored view to clear for them.
        target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
        target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", LinearLayout.class);
        view2131230735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.advice_feedback, "field 'adviceFeedback' and method 'onViewClicked'");
        target.adviceFeedback = Utils.castView(view, R.id.advice_feedback, "field 'adviceFeedback'", LinearLayout.class);
        view2131230794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_info, "field 'personalInfo' and method 'onViewClicked'");
        target.personalInfo = Utils.castView(view, R.id.personal_info, "field 'personalInfo'", LinearLayout.class);
        view2131231068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
        target.exit = Utils.castView(view, R.id.exit, "field 'exit'", Button.class);
        view2131230918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // target is nulled before any clearing, so a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views that are going away.
        target.title = null;
        target.headPhoto = null;
        target.name = null;
        target.change = null;
        target.r1 = null;
        target.aboutUs = null;
        target.adviceFeedback = null;
        target.personalInfo = null;
        target.l1 = null;
        target.exit = null;

        // Removing each listener ends the view's reference to the listener, which holds the
        // fragment.
        view2131230950.setOnClickListener(null);
        view2131230950 = null;
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131230854.setOnClickListener(null);
        view2131230854 = null;
        view2131230735.setOnClickListener(null);
        view2131230735 = null;
        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131231068.setOnClickListener(null);
        view2131231068 = null;
        view2131230918.setOnClickListener(null);
        view2131230918 = null;
    }
}
