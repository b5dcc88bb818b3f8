/*
 * Connects ForgetPwdByEmailFragment to its inflated layout. The constructor finds the email field
 * and the login button in source, stores them on the fragment and routes button clicks to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class ForgetPwdByEmailFragment_ViewBinding implements Unbinder {

    private ForgetPwdByEmailFragment target;

    private View loginClickView;

    public ForgetPwdByEmailFragment_ViewBinding(final ForgetPwdByEmailFragment target, View source) {

        this.target = target;

        // Throws if the layout lacks this id or the view there is not an EditText; the quoted text
        // names the field in that error.
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");

        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);

        loginClickView = view;

        // The debounced listener ignores repeat taps that arrive before the main thread re-enables
        // clicks, so a double tap opens RevisePwdActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked();

            }


        });

    }


    @Override

    public void unbind() {

        ForgetPwdByEmailFragment target = this.target;

        // target is set to null just below, so any second call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.email = null;

        target.login = null;


        // Removing the listener drops the view's reference back to the fragment.
        loginClickView.setOnClickListener(null);

        loginClickView = null;


    }

}
