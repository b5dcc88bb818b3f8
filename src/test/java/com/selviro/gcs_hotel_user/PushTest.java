package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;

/** J30: a push reaches the unread mark, and the push id reaches the backend. */
public class PushTest extends AppTestBase {

    @Test
    public void aHotelNoticeMarksMessagesUnreadAndThePushIdIsStored() {
        Constans.isHasUnReadMsg = false;
        MainActivity main = startLoggedIn("u1");
        ImageView icon = main.findViewById(R.id.right_image);
        waitFor("push id", () -> JPushInterface.getRegistrationID(main).equals(
                standin.backend.HotelBackend.str(backend.userById("u1"), "pushId")));
        assertEquals(R.drawable.ic_message, shadowOf(icon.getDrawable()).getCreatedFromResId());

        main.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(main.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_NOTIFICATION)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, "{\"hotelInformation\":\"m3\"}"));
        waitFor("unread mark", () -> Constans.isHasUnReadMsg);
        assertEquals(R.drawable.ic_message_has, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theAppsRequestsCarryTheTokenAsAQueryParameter() {
        String[] sent = new String[1];
        backend.route("gth_zcs/cus/user/updatePushId", req -> {
            sent[0] = String.valueOf(req.http.getRequestUrl().queryParameter("token"));
            return "ok";
        });
        startLoggedIn("u1");
        waitFor("the push id request", () -> sent[0] != null);
        assertEquals(App.getInstance().getToken(), sent[0]);
    }
}
