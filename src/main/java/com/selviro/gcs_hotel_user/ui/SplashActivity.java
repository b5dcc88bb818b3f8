/*
 * Picks the first screen at launch from the stored "welcome" value. While that value is still 0,
 * which is also the default when nothing is stored, the agreement screen opens at once. Otherwise,
 * after one second, the main screen opens if a token is stored and phone login opens if not. Every
 * branch finishes the splash so Back cannot return to it.
 */
package com.selviro.gcs_hotel_user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.view.AgreementActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;

public class SplashActivity extends Activity {

    /**
     * Created while the activity is constructed on the main thread, so the delayed lambda also
     * runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        int isFirst = SPHelper.get("welcome", 0);
        if (isFirst == 0) {
            startActivity(new Intent(this, AgreementActivity.class));
            finish();
        } else {
            handler.postDelayed(() -> {
                // A null or empty token counts as logged out and routes to phone login.
                if (!TextUtils.isEmpty(UserAccountManager.getInstance().getToken()))
                    startActivity(new Intent(this, MainActivity.class));
                else
                    startActivity(new Intent(this, LoginByPhoneActivity.class));
                finish();
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back or a recreation during the delay drops the pending start.
        handler.removeCallbacksAndMessages(null);
    }
}
