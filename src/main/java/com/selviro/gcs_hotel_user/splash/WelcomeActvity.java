/*
 * Declares a welcome screen on the shared BaseActivity that supplies layout id 0, leaves init
 * empty and returns no presenter.
 */
package com.selviro.gcs_hotel_user.splash;

import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.BasePresenter;

/**
 * 欢迎
 */
public class WelcomeActvity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void init() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
