/*
 * Registers one account by phone and one by e-mail through the two fragments of RegisterActivity,
 * then logs in with each to reach MainActivity. Each verification code is read from the backend
 * rather than from a real message. page finds a tab's view by fragment class. set writes a field
 * and then runs the main looper, so button state catches up before the next check.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_user.ui.login.view.RegisterActivity;
import com.selviro.gcs_hotel_user.ui.login.view.RegisterByEmailFragment;
import com.selviro.gcs_hotel_user.ui.login.view.RegisterByPhoneFragment;

import org.junit.Test;

/** RegisterActivity (opened by intent only) with its phone and e-mail tabs. */
public class RegisterTest extends AppTestBase {

    @Test
    public void registersByPhoneAndByEmailThenEachAccountLogsIn() {
        View phone = page(launch(RegisterActivity.class), RegisterByPhoneFragment.class);
        set(phone, R.id.phone, "13900000008");
        phone.findViewById(R.id.get_check).performClick();
        // The code is looked up under the number with the +86 prefix, while the field gets the
        // bare number.
        waitFor("sms code", () -> backend.sentCode("+8613900000008") != null);
        set(phone, R.id.check, backend.sentCode("+8613900000008"));
        set(phone, R.id.password, "abc12");
        // The five-character password leaves the register button disabled; the eight-character one
        // set next enables it.
        assertFalse(phone.findViewById(R.id.reg).isEnabled());
        set(phone, R.id.password, "abc12345");
        assertTrue(phone.findViewById(R.id.reg).isEnabled());
        phone.findViewById(R.id.reg).performClick();
        next(LoginActivity.class);

        View mail = page(launch(RegisterActivity.class), RegisterByEmailFragment.class);
        set(mail, R.id.email, "new@example.com");
        mail.findViewById(R.id.get_check).performClick();
        waitFor("mail code", () -> backend.sentCode("new@example.com") != null);
        set(mail, R.id.check, backend.sentCode("new@example.com"));
        set(mail, R.id.password, "abc12345");
        mail.findViewById(R.id.reg).performClick();
        next(LoginActivity.class);

        login("13900000008");
        login("new@example.com");
    }

    /**
     * Both accounts share the password abc12345, set during registration, and each login must end
     * on MainActivity.
     */
    private void login(String account) {
        passwordLogin(launch(LoginActivity.class), account, "abc12345");
        next(MainActivity.class);
    }

    /**
     * Returns the root view of the first fragment of the given class; when there is none, an
     * AssertionError names the page.
     */
    private static View page(RegisterActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private static void set(View page, int id, String value) {
        ((TextView) page.findViewById(id)).setText(value);
        // Idling the main looper runs what the text change posted, so a following isEnabled check
        // sees the updated state.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
