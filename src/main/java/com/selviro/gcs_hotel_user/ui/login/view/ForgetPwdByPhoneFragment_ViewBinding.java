/*
 * Connects ForgetPwdByPhoneFragment to its view tree. phone and login are found in source and
 * assigned to the fragment's fields, and login clicks go through a debounced listener to
 * onViewClicked. unbind clears those fields and the listener.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class ForgetPwdByPhoneFragment_ViewBinding implements Unbinder {

    private ForgetPwdByPhoneFragment target;

    private View loginClickView;

    public ForgetPwdByPhoneFragment_ViewBinding(final ForgetPwdByPhoneFragment target, View source) {

        this.target = target;

        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);

        // One lookup serves both the field and the click binding, and the view is kept in
        // loginClickView for unbind.
        View view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");

        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);

        loginClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                // Calls the captured final target rather than this.target, so clicks reach the
                // fragment until the listener is removed.
                target.onViewClicked();

            }


        });

    }


    @Override

    public void unbind() {

        ForgetPwdByPhoneFragment target = this.target;

        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so the guard above trips on any later call.
        this.target = null;


        target.phone = null;

        target.login = null;


        loginClickView.setOnClickListener(null);

        loginClickView = null;


    }

}
