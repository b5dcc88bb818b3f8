/*
 * Drives the breakfast coupon screens under Robolectric: a logged-in guest opens a stay's coupon,
 * the test reads the QR code off the screen as the hotel scanner would, and redeems it through
 * HotelRoutes against the backend. The redemption comes back to the app as a websocket push, which
 * JWebSocketClientService turns into a broadcast. The tests check the refreshed count, the success
 * dialog, the usage records and that the broadcast is limited to this package. The service field
 * is set only by systemRunsWebSocketService, so any test that reads it must call that helper
 * first; the last test builds its own service to check teardown.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selviro.gcs_hotel_user.dialog.UseBfSuccessDialog;
import com.selviro.gcs_hotel_user.jpush.JWebSocketClientService;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.BreakfastTicketActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.BreakfastUsageRecordActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.GroupByDetailActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.HotelRoutes;

/** The breakfast coupon, its use by the hotel's scanner pushed over the websocket, the usage records. */
public class BreakfastTest extends AppTestBase {
    /**
     * Set by systemRunsWebSocketService; tests poll its client until the socket is open before the
     * backend pushes anything.
     */
    private JWebSocketClientService service;

    /**
     * Follows the stay for room 0101 from the main list to its coupon. The backend's use of 2 of
     * the 6 remaining returns 4, and that 4 must appear on the coupon after the push, next to the
     * success dialog, before the records screen is checked.
     */
    @Test
    public void scannerUsePushedOverTheWebsocketRefreshesTheCouponAndShowsInTheRecords() throws Exception {
        MainActivity main = startLoggedIn("u1");
        RecyclerView cards = main.findViewById(R.id.recycler_view);
        // The list fills asynchronously and the order of the two stays is not relied on, so the
        // row is chosen by its room name.
        waitFor("stays", () -> cards.getChildCount() == 2);
        View row = cards.getChildAt(0);
        if (!((TextView) row.findViewById(R.id.name)).getText().toString().equals("0101")) {
            row = cards.getChildAt(1);
        }
        row.performClick();
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        click(detail, R.id.breakfast);
        // Registered before next() creates the coupon screen, so that screen's bindService is
        // answered with this service's binder.
        systemRunsWebSocketService();
        BreakfastTicketActivity ticket = next(BreakfastTicketActivity.class);
        // The screen asks the system to start the service, which Robolectric only records; the
        // class of that request is checked, while the instance built above serves the bind.
        assertEquals(JWebSocketClientService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        waitFor("coupon", () -> text(ticket, R.id.bfRemainNums).equals("6 person(s)"));
        // The receiver for the service's broadcast action must be registered with
        // RECEIVER_NOT_EXPORTED, so broadcasts from other apps cannot reach it.
        assertTrue("the app's own broadcasts only", shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction("com.xxx.servicecallback.content") && (w.flags & Context.RECEIVER_NOT_EXPORTED) != 0));
        // The QR text is read before the use, because the backend redeems the coupon by that text.
        String qr = scan(ticket);
        // The backend can push the result only over an open socket, so the use must wait for it.
        waitFor("websocket", () -> service.client.isOpen());

        // 6 remaining minus 2 used leaves 4, which the backend returns.
        assertEquals(4, HotelRoutes.useBreakfast(backend, qr, 2));
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof UseBfSuccessDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2 breakfast(s) used", ((TextView) dialog.findViewById(R.id.successText)).getText().toString());
        waitFor("remaining", () -> text(ticket, R.id.bfRemainNums).equals("4 person(s)"));

        // The dialog is closed before the title bar's right button opens the usage records.
        dialog.findViewById(R.id.confirm).performClick();
        click(ticket, R.id.right_btn);
        BreakfastUsageRecordActivity records = next(BreakfastUsageRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor("records", () -> list.getChildCount() == 2);
        assertEquals("2 used", text(records, R.id.useText));
    }

    /**
     * Stay s1 uses the counted style (8 in total, 6 left) with the old layout hidden, and stay s2
     * uses the old style with guest count, room and start time and no remaining row. Then s1 with
     * 0 remaining and s2 with hasBreakfastCoupon "N" must both show the no-coupon text instead of
     * the coupon.
     */
    @Test
    public void couponShowsCountsInTheNewStyleGuestsInTheOldOneAndNoCouponWithoutBreakfast() {
        loginAs("u1");
        // One registration serves every screen that open() creates in this test.
        systemRunsWebSocketService();
        BreakfastTicketActivity counted = open("s1");
        waitFor("counted coupon", () -> text(counted, R.id.bfNums).equals("8 person(s)"));
        assertEquals("6 person(s)", text(counted, R.id.bfRemainNums));
        assertEquals(View.GONE, counted.findViewById(R.id.old_layout).getVisibility());
        assertEquals(View.GONE, counted.findViewById(R.id.tv_no_bfCoupon).getVisibility());

        BreakfastTicketActivity old = open("s2");
        waitFor("old coupon", () -> text(old, R.id.useNum).equals("1 person(s)"));
        assertEquals("0102", text(old, R.id.roomnum));
        assertEquals("07:00", text(old, R.id.usetimefrom));
        assertEquals(View.GONE, old.findViewById(R.id.remain_layout).getVisibility());

        // The stays are changed in the backend, and each id then gets a fresh screen so the change
        // is loaded again.
        stay("s1").addProperty("bfRemainNums", 0);
        stay("s2").addProperty("hasBreakfastCoupon", "N");
        for (String id : new String[] {"s1", "s2"}) {
            BreakfastTicketActivity none = open(id);
            waitFor("no coupon " + id, () -> none.findViewById(R.id.tv_no_bfCoupon).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, none.findViewById(R.id.bfCoupon).getVisibility());
        }
    }

    /**
     * -1 is the backend's refusal. Asking 7 exceeds s1's 6 remaining. s2 admits 1 guest, so 2 is
     * refused, the first 1 succeeds and leaves 0, and a second 1 is refused.
     */
    @Test
    public void backendRefusesAUseBeyondTheRemainingCountOrTodaysGuests() throws Exception {
        loginAs("u1");
        systemRunsWebSocketService();
        assertEquals(-1, HotelRoutes.useBreakfast(backend, scan(open("s1")), 7));
        String old = scan(open("s2"));
        assertEquals(-1, HotelRoutes.useBreakfast(backend, old, 2));
        assertEquals(0, HotelRoutes.useBreakfast(backend, old, 1));
        assertEquals(-1, HotelRoutes.useBreakfast(backend, old, 1));
    }

    /**
     * A bfSuccess message pushed for u1 must come back as a broadcast whose package is this app's.
     */
    @Test
    public void aPushedMessageIsBroadcastToThisAppOnly() {
        loginAs("u1");
        systemRunsWebSocketService();
        waitFor("websocket", () -> service.client.isOpen());
        backend.push("u1", "{\"dataType\":\"bfSuccess\",\"data\":1}");
        waitFor("the broadcast", () -> pushed() != null);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), pushed().getPackage());
    }

    /**
     * After destroy, the socket must stay closed. Idling 21 seconds of main-looper time runs any
     * heartbeat posted there within that span, and the sleep gives a reopen from another thread
     * time to show.
     */
    @Test
    public void aDestroyedWebsocketServiceClosesItsSocketAndNoHeartbeatReopensIt() throws Exception {
        loginAs("u1");
        // Built without systemRunsWebSocketService, so the field stays untouched and no binding is
        // registered for this instance.
        ServiceController<JWebSocketClientService> controller = Robolectric.buildService(JWebSocketClientService.class).create();
        JWebSocketClientService destroyed = controller.get();
        waitFor("websocket", () -> destroyed.client.isOpen());
        controller.destroy();
        waitFor("socket closed", () -> destroyed.client.isClosed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        Thread.sleep(500);
        assertTrue(destroyed.client.isClosed());
    }

    /** The system's part for the screen's websocket service: creates and starts it, and hands its binder to bindService. */
    private void systemRunsWebSocketService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JWebSocketClientService.class);
        // create() then startCommand() follow the system's calls for a started service; get()
        // returns the live instance whose client the tests poll.
        service = Robolectric.buildService(JWebSocketClientService.class, intent).create().startCommand(0, 1).get();
        // Ties the intent's component to this service's onBind result, so the screen's
        // ServiceConnection receives this instance's binder.
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    }

    /**
     * The coupon screen reads the stay id from the "value" extra.
     */
    private static BreakfastTicketActivity open(String stayId) {
        return launch(BreakfastTicketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BreakfastTicketActivity.class).putExtra("value", stayId));
    }

    /** The service's broadcast of a pushed message, or null. */
    private static Intent pushed() {
        // Broadcasts pile up over the whole test, so this returns the earliest one with the
        // action, not the latest.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.xxx.servicecallback.content".equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    /** The hotel scanner reading the coupon's QR code off the screen. */
    private static String scan(BreakfastTicketActivity ticket) throws Exception {
        // The drawable is set asynchronously, so it is awaited before the cast to BitmapDrawable.
        ImageView image = ticket.findViewById(R.id.qrcode);
        waitFor("QR code", () -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // One int per pixel, for example 40000 for a 200x200 code; getPixels fills it row by row
        // with a stride of w.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // ZXing binarizes the luminance and decodes it; decode throws when it finds no QR code,
        // which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
