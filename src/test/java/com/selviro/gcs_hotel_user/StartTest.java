/*
 * Checks both branches of SplashActivity, chosen by the welcome preference. On a first start the
 * splash finishes at once and leads through the two agreement screens to phone login, after which
 * welcome holds 1. On a later start the splash waits before moving on, to phone login without a
 * token and to the main screen with one.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.SplashActivity;
import com.selviro.gcs_hotel_user.ui.login.view.AgreementActivity;
import com.selviro.gcs_hotel_user.ui.login.view.AgreementPrivacyActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;

/** The first start and the later ones. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartAgreesToBothPoliciesThenShowsPhoneLoginWithTheAreaCode() {
        SplashActivity splash = launch(SplashActivity.class);
        // isFinishing is already true right after launch, so on a first start the splash hands
        // over without a delay.
        assertTrue(splash.isFinishing());
        AgreementActivity agreement = next(AgreementActivity.class);
        click(agreement, R.id.right_btn);
        AgreementPrivacyActivity privacy = next(AgreementPrivacyActivity.class);
        click(privacy, R.id.right_btn);
        LoginByPhoneActivity login = next(LoginByPhoneActivity.class);
        waitFor("area code", () -> !text(login, R.id.macode).isEmpty());
        assertEquals("+86", text(login, R.id.macode));
        assertEquals(1, (int) SPHelper.get("welcome", 0));
    }

    @Test
    public void laterStartWaitsASecondThenOpensPhoneLoginOrTheMainScreenWithAToken() {
        SPHelper.put("welcome", 1);
        launch(SplashActivity.class);
        // 900 ms is short of a second, and no activity may have started by then; this shows the
        // splash delays its hand-over.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(null, Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        next(LoginByPhoneActivity.class);

        startLoggedIn("u1");
    }
}
