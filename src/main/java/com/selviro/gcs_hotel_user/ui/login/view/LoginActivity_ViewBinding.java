/*
 * Binds LoginActivity's twelve fields to views in its layout and routes nine of them to the
 * activity's single onViewClicked(View) handler. Each clickable view is looked up once and stored
 * both on the activity and in a matching ClickView field. Each also gets a debounced listener that
 * passes the tapped view, so the handler can switch on its id. unbind nulls every activity field
 * and detaches each listener, and a second call fails.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; the unbind guard depends on that.
     */
    private LoginActivity target;

    /**
     * These views are kept so unbind can remove their listeners; the activity fields are nulled
     * separately.
     */
    private View languageClickView;
    private View mananameClickView;
    private View macodeClickView;
    private View forgetPwdClickView;
    private View loginClickView;
    private View usePhoneClickView;
    private View wechatloginClickView;
    private View agreementLoginClickView;
    private View agreementLogin1ClickView;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content can
     * be found.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {

        this(target, target.getWindow().getDecorView());

    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {

        this.target = target;


        // title, account and password need only lookups, since none of them has a click binding
        // here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);

        View view;

        // The description names both the field and the method, so a missing language view fails
        // with a message covering both bindings.
        view = Utils.findRequiredView(source, R.id.language, "field 'language' and method 'onViewClicked'");

        target.language = Utils.castView(view, R.id.language, "field 'language'", TextView.class);

        languageClickView = view;

        // Debounced: a second tap that arrives before the main thread re-enables clicks is
        // ignored, which keeps a double tap from opening the language dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                // Passing p1 lets onViewClicked tell which view was tapped; every listener here
                // calls the same method.
                target.onViewClicked(p1);

            }


        });


        view = Utils.findRequiredView(source, R.id.maname, "field 'maname' and method 'onViewClicked'");

        target.maname = Utils.castView(view, R.id.maname, "field 'maname'", TextView.class);

        mananameClickView = view;

        // maname and macode both lead to MaCodeActivity in the handler, yet each keeps its own
        // listener and click-view field.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


        view = Utils.findRequiredView(source, R.id.macode, "field 'macode' and method 'onViewClicked'");

        target.macode = Utils.castView(view, R.id.macode, "field 'macode'", TextView.class);

        macodeClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


        // Plain typed lookups; these fields are read by the activity's watcher and login code, not
        // by clicks.
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);

        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);


        view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");

        target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);

        forgetPwdClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


        // Taps reach this listener only while the activity keeps the button enabled, since Android
        // does not deliver clicks to disabled views.
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");

        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);

        loginClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


        view = Utils.findRequiredView(source, R.id.use_phone, "field 'usePhone' and method 'onViewClicked'");

        target.usePhone = Utils.castView(view, R.id.use_phone, "field 'usePhone'", TextView.class);

        usePhoneClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


        // Bound as an ImageView; castView fails if the layout holds a different type at this id.
        view = Utils.findRequiredView(source, R.id.wechatlogin, "field 'wechatlogin' and method 'onViewClicked'");

        target.wechatlogin = Utils.castView(view, R.id.wechatlogin, "field 'wechatlogin'", ImageView.class);

        wechatloginClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


        view = Utils.findRequiredView(source, R.id.agreement_login, "field 'agreementLogin' and method 'onViewClicked'");

        target.agreementLogin = Utils.castView(view, R.id.agreement_login, "field 'agreementLogin'", TextView.class);

        agreementLoginClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


        // Last of the nine click bindings; agreementLogin and agreementLogin1 both open the
        // agreement screen in the handler.
        view = Utils.findRequiredView(source, R.id.agreement_login1, "field 'agreementLogin1' and method 'onViewClicked'");

        target.agreementLogin1 = Utils.castView(view, R.id.agreement_login1, "field 'agreementLogin1'", TextView.class);

        agreementLogin1ClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p1) {


                target.onViewClicked(p1);

            }


        });


    }


    @Override

    public void unbind() {

        LoginActivity target = this.target;

        // Fails on repeat calls because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        // Nulling the fields releases the views after unbind; any later use of them in the
        // activity throws NullPointerException.
        target.title = null;

        target.language = null;

        target.maname = null;

        target.macode = null;

        target.account = null;

        target.password = null;

        target.forgetPwd = null;

        target.login = null;

        target.usePhone = null;

        target.wechatlogin = null;

        target.agreementLogin = null;

        target.agreementLogin1 = null;


        // Removing each listener stops the view from holding the activity through its anonymous
        // listener.
        languageClickView.setOnClickListener(null);

        languageClickView = null;


        mananameClickView.setOnClickListener(null);

        mananameClickView = null;


        macodeClickView.setOnClickListener(null);

        macodeClickView = null;


        forgetPwdClickView.setOnClickListener(null);

        forgetPwdClickView = null;


        loginClickView.setOnClickListener(null);

        loginClickView = null;


        usePhoneClickView.setOnClickListener(null);

        usePhoneClickView = null;


        wechatloginClickView.setOnClickListener(null);

        wechatloginClickView = null;


        agreementLoginClickView.setOnClickListener(null);

        agreementLoginClickView = null;


        agreementLogin1ClickView.setOnClickListener(null);

        agreementLogin1ClickView = null;


    }

}
