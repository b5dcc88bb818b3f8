/*
 * Drives a logged-in app with push payloads and checks what follows. A hotel notice sets
 * Constans.isHasUnReadMsg, and that turns the title icon of the main screen from ic_message to
 * ic_message_has. The JPush registration id ends up in the backend record of user u1, and the
 * updatePushId request carries the app token as its token query parameter. Check-out and renewal
 * reminders are checked for their notice text on both MainActivity and RenewActivity.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.home.view.RenewActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A push reaches the unread mark, and the push id reaches the backend. */
public class PushTest extends AppTestBase {

    @Test
    public void aHotelNoticeMarksMessagesUnreadAndThePushIdIsStored() {
        // The flag is static and outlives a test, so it is reset first; otherwise the first icon
        // assertion could see a mark left by an earlier test.
        Constans.isHasUnReadMsg = false;
        MainActivity main = startLoggedIn("u1");
        ImageView icon = main.findViewById(R.id.right_image);
        // Compares the device registration id with the pushId field of u1 in the backend state, so
        // the test goes on only once the app has sent it.
        waitFor("push id", () -> JPushInterface.getRegistrationID(main).equals(
                standin.backend.HotelBackend.str(backend.userById("u1"), "pushId")));
        assertEquals(R.drawable.ic_message, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A payload keyed hotelInformation is what raises the unread mark here; the flag is
        // awaited before the icon is checked.
        pushNotification(main, "{\"hotelInformation\":\"m3\"}");
        waitFor("unread mark", () -> Constans.isHasUnReadMsg);
        assertEquals(R.drawable.ic_message_has, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theAppsRequestsCarryTheTokenAsAQueryParameter() {
        // A one-element array lets the lambda that handles the backend request hand the value
        // back; null means no request yet.
        String[] sent = new String[1];
        backend.route("gth_zcs/cus/user/updatePushId", req -> {
            // String.valueOf turns a missing parameter into the text "null", which is not null, so
            // the wait below also ends on a request without a token and the assertion then fails.
            sent[0] = String.valueOf(req.http.getRequestUrl().queryParameter("token"));
            return "ok";
        });
        startLoggedIn("u1");
        waitFor("the push id request", () -> sent[0] != null);
        assertEquals(App.getInstance().getToken(), sent[0]);
    }

    @Test
    public void aCheckOutOrRenewalReminderShowsItsNoticeOnTheMainScreen() {
        MainActivity main = startLoggedIn("u1");
        reminder(main, "checkOutReminder");
        waitFor("the check-out notice", () -> notice(main, R.string.apple_exit_room_success_text));
        reminder(main, "renewalReminder");
        waitFor("the renewal notice", () -> notice(main, R.string.apple_continue_room_success_text));
    }

    @Test
    public void aCheckOutOrRenewalReminderShowsItsNoticeOnTheRenewScreen() {
        loginAs("u1");
        // The value extra names stay s2, the same id the reminder payloads carry.
        RenewActivity renew = launch(RenewActivity.class, new Intent(RuntimeEnvironment.getApplication(), RenewActivity.class).putExtra("value", "s2"));
        reminder(renew, "checkOutReminder");
        waitFor("the check-out notice", () -> notice(renew, R.string.apple_exit_room_success_text));
        reminder(renew, "renewalReminder");
        waitFor("the renewal notice", () -> notice(renew, R.string.apple_continue_room_success_text));
    }

    /**
     * Builds a one-key JSON payload such as {"checkOutReminder":"s2"} and pushes it to the given
     * screen.
     */
    private static void reminder(Activity screen, String key) {
        pushNotification(screen, "{\"" + key + "\":\"s2\"}");
    }
}
