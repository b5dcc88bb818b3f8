/*
 * Sets up the app-wide libraries once per process in onCreate and gives static access to the
 * application, the WeChat api and the BLE driver; getToken and getBleDriver only pass the call on
 * to their singletons.
 */
package com.selviro.gcs_hotel_user;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.selviro.blue.BleManage;
import com.selviro.blue.MyBleDriver;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: starts the libraries the screens use and holds the BLE driver and the
 * WeChat api.
 */
public class App extends Application {
    /** The WeChat app id, a setting. */
    public static final String WX_APP_ID = System.getProperty("gcs.wx_app_id", "wx0000000000000000");
    /**
     * Null until onCreate has created it and registered it under WX_APP_ID.
     */
    public static IWXAPI api;
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static boolean isDebug() {
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static MyBleDriver getBleDriver() {
        return BleManage.getInstance().getMyBleDriver();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first because isDebug, called two steps later, reads the flags through instance
        // and would return false while it is null.
        instance = this;
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        // Push debug output follows the build's debuggable flag.
        JPushInterface.setDebugMode(isDebug());
        JPushInterface.init(this);
    }

    public String getToken() {
        return UserAccountManager.getInstance().getToken();
    }
}
