/*
 * Ties LoginByPhoneActivity's fields to the views of its layout and routes clicks to its
 * onViewClicked, in ButterKnife's binding style. The constructor looks each view up in the source
 * view and casts it to the field's type. For the eight clickable ids it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener, while title, phone and mainlayout get no
 * listener. unbind undoes all of this and may run only once per binding.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private LoginByPhoneActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View languageView;
    private View manameView;
    private View macodeView;
    private View loginView;
    private View useAccountView;
    private View wechatloginView;
    private View agreementLoginView;
    private View agreementLogin1View;

    public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
        // Binds against the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView throw when the id is missing or the view has another type;
        // the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.language, "field 'language' and method 'onViewClicked'");
        target.language = Utils.castView(view, R.id.language, "field 'language'", TextView.class);
        languageView = view;
        // The debouncing listener ignores further clicks until a re-enable it posts to the main
        // thread has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // maname and macode share the onViewClicked branch that opens the area picker.
        view = Utils.findRequiredView(source, R.id.maname, "field 'maname' and method 'onViewClicked'");
        target.maname = Utils.castView(view, R.id.maname, "field 'maname'", TextView.class);
        manameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.macode, "field 'macode' and method 'onViewClicked'");
        target.macode = Utils.castView(view, R.id.macode, "field 'macode'", TextView.class);
        macodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // phone gets no click binding; its input is watched by the text listener set up in the
        // activity.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.use_account, "field 'useAccount' and method 'onViewClicked'");
        target.useAccount = Utils.castView(view, R.id.use_account, "field 'useAccount'", TextView.class);
        useAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechatlogin, "field 'wechatlogin' and method 'onViewClicked'");
        target.wechatlogin = Utils.castView(view, R.id.wechatlogin, "field 'wechatlogin'", ImageView.class);
        wechatloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_login, "field 'agreementLogin' and method 'onViewClicked'");
        target.agreementLogin = Utils.castView(view, R.id.agreement_login, "field 'agreementLogin'", TextView.class);
        agreementLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_login1, "field 'agreementLogin1' and method 'onViewClicked'");
        target.agreementLogin1 = Utils.castView(view, R.id.agreement_login1, "field 'agreementLogin1'", TextView.class);
        agreementLogin1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // mainlayout is bound without a click listener.
        target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginByPhoneActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding references to views that are no
        // longer in use.
        target.title = null;
        target.language = null;
        target.maname = null;
        target.macode = null;
        target.phone = null;
        target.login = null;
        target.useAccount = null;
        target.wechatlogin = null;
        target.agreementLogin = null;
        target.agreementLogin1 = null;
        target.mainlayout = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        languageView.setOnClickListener(null);
        languageView = null;
        manameView.setOnClickListener(null);
        manameView = null;
        macodeView.setOnClickListener(null);
        macodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        useAccountView.setOnClickListener(null);
        useAccountView = null;
        wechatloginView.setOnClickListener(null);
        wechatloginView = null;
        agreementLoginView.setOnClickListener(null);
        agreementLoginView = null;
        agreementLogin1View.setOnClickListener(null);
        agreementLogin1View = null;
    }
}
