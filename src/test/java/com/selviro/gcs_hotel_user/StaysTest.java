/*
 * Exercises the stays list of MainActivity, the stay screen GroupByDetailActivity and the screens
 * it leads to: the QR dialog, the reception call, check-out, the renewal calendar, unlock records
 * and system messages. Tests set up their cases by editing the backend state directly through
 * backend.state() and stay(). The @Before step makes each test start from the same language, GPS
 * and unread state. Most stay screens are reached through detail, which logs in u1, taps a room
 * row and waits for the nights text. cell locates a calendar day in RenewActivity.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.dialog.CommonDialog;
import com.selviro.gcs_hotel_user.dialog.ImageDialog;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.GroupByDetailActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.SystemMessageActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.SystemMessageDetailActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.UnlockDetailActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.UnlockRecordActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.home.view.RenewActivity;
import com.selviro.gcs_hotel_user.util.CalendarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The card tab, the stay screen and its actions, messages, and the rules they rest on. */
public class StaysTest extends AppTestBase {
    /**
     * The Robolectric application, used for system services, started intents and permission
     * grants.
     */
    Application app = RuntimeEnvironment.getApplication();

    /** Chinese texts and year-first dates; GPS on; no unread mark left by an earlier test. */
    @Before
    public void chineseAndGpsOn() {
        // The asserted Chinese strings and the date prefixes taken from backend times depend on
        // this language value.
        SPHelper.put("language", 0);
        gps(true);
        Constans.isHasUnReadMsg = false;
    }

    @Test
    public void cardTabListsTheStaysOffersTheNewVersionAndTheNotificationPromptAndARowOpensItsStay() {
        // The CUS_ANDROID entry of the backend appVersion is set to versionNum 2 and name 1.1.0;
        // the update dialog title is checked against that name.
        JsonObject version = backend.state().getAsJsonObject("appVersion").getAsJsonObject("CUS_ANDROID");
        version.addProperty("versionNum", 2);
        version.addProperty("versionName", "1.1.0");
        // Notifications are turned off so that the CommonDialog prompting for notification
        // settings appears alongside the update dialog.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = startLoggedIn("u1");
        waitFor("the update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.1.0", shadowOf(update).getTitle().toString());
        // Several dialogs are open at once, so the prompt is searched among all shown dialogs
        // rather than taken as the latest one.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CommonDialog
                && "通知未开启，是否前往设置开启？".equals(content(d))));

        assertTrue(find(main.getWindow().getDecorView(), "示例酒店") != null);
        clickText(main, "0102");
        // The row for room 0102 must carry stay s2 as its checkInInfoId extra.
        assertEquals("s2", next(GroupByDetailActivity.class).getIntent().getStringExtra("checkInInfoId"));
    }

    @Test
    public void theBlankViewShowsOnlyWhileThereIsNoStayAndARefreshBringsNewOnes() {
        // u3 has no active stay at the start, so the list is empty and both blank views show.
        MainActivity main = startLoggedIn("u3");
        View blank = main.findViewById(R.id.img_blank);
        waitFor("the blank view", () -> blank.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_blankOrder).getVisibility());

        // A deep copy of s2 is made, so the edits below change only the new stay s3 of u3, which
        // still shows as room 0102.
        JsonObject stay = stay("s2").deepCopy();
        stay.addProperty("id", "s3");
        stay.addProperty("userId", "u3");
        backend.state().getAsJsonArray("stays").add(stay);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitFor("the new stay", () -> find(main.getWindow().getDecorView(), "0102") != null);
        assertEquals(View.GONE, blank.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_blankOrder).getVisibility());

        // The second refresh starts only once the first has fully closed and the layout is back in
        // RefreshState.None.
        waitFor("the refresh to close", () -> refresh.getState() == RefreshState.None);
        // The object edited here is the same one added to the stays array, so the next refresh
        // sees s3 as checked out and the list empties.
        stay.addProperty("status", "CHECKOUT");
        refresh.autoRefresh();
        waitFor("the blank view again", () -> blank.getVisibility() == View.VISIBLE);
        // Idling lets the RecyclerView apply the emptied list before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void aClosedMainScreensCardTabNoLongerFollowsTheUnreadMark() {
        loginAs("u1");
        // The activity is built directly rather than through startLoggedIn, so that it can be
        // taken through pause, stop and destroy.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ImageView icon = screen.get().findViewById(R.id.right_image);
        screen.pause().stop().destroy();
        // Posting selviro_small_notify after destroy must leave the icon at ic_message, showing
        // that the destroyed screen no longer reacts.
        RxBus.getInstance().post(new EventBean("selviro_small_notify"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_message, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stayScreenShowsRoomDatesAndNightsAndAPullToRefreshFindsTheLock() {
        // With GPS off the open button stays unselected; after GPS is turned on and the screen
        // refreshed it must become selected.
        gps(false);
        GroupByDetailActivity detail = detail("0101");
        assertEquals("0101", text(detail, R.id.title_name));
        // The screen shows the first 16 characters of the backend time: 2024-05-01 09:00:00 would
        // show as 2024-05-01 09:00, with the seconds dropped.
        assertEquals(stay("s1").get("checkInTime").getAsString().substring(0, 16), text(detail, R.id.date_start));
        assertEquals(stay("s1").get("checkOutTime").getAsString().substring(0, 16), text(detail, R.id.date_end));
        // 共4晚 is the nights count for the s1 check-in and check-out dates in the seeded state.
        assertEquals("共4晚", text(detail, R.id.between));
        assertFalse(detail.findViewById(R.id.open).isSelected());

        gps(true);
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the lock in range", () -> detail.findViewById(R.id.open).isSelected());
    }

    @Test
    public void nightsCountTheCalendarDaysBetweenTheDatesWhateverTheHours() {
        // Hours are ignored. The same day gives 0, and 23:30 to 06:00 across the year end gives 1.
        // 27 February to 1 March 2024 gives 3, because 2024 has a 29 February.
        assertEquals(0, CalendarUtil.daysBetween("2024-05-01 09:00:00", "2024-05-01 18:00:00"));
        assertEquals(1, CalendarUtil.daysBetween("2024-12-31 23:30:00", "2025-01-01 06:00:00"));
        assertEquals(3, CalendarUtil.daysBetween("2024-02-27 14:00:00", "2024-03-01 12:00:00"));
    }

    @Test
    public void stayQrCodeShowsTheCodeTheHotelIssued() throws Exception {
        GroupByDetailActivity detail = detail("0101");
        click(detail, R.id.listcode);
        waitFor("the QR dialog", () -> ShadowDialog.getLatestDialog() instanceof ImageDialog);
        // The dialog image is read back as pixels and decoded with ZXing, so the test checks the
        // encoded content and not just that an image shows.
        Bitmap qr = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.image)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(stay("s1").get("hlcQr").getAsString(), read);
    }

    @Test
    public void callReceptionAsksThenDialsTheHotelsNumber() {
        GroupByDetailActivity detail = detail("0101");
        click(detail, R.id.call);
        // The first tap only asks for CALL_PHONE; without the grant, confirming the dialog may
        // start no ACTION_CALL.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // Drains every intent started so far and checks that none of them is a call.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals("no call before the permission", Intent.ACTION_CALL, started.getAction());
        }

        // After the grant, a second tap asks with the reception number, and confirming it both
        // dials and closes the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.call);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打前台电话 020-12345678？", content(dialog));
        tap(dialog.findViewById(R.id.sure));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-12345678", call.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCheckOutReminderPushedWhileTheStayIsOpenShowsTheNoticeAndTheUnreadMark() {
        GroupByDetailActivity detail = detail("0101");
        // The stay screen reacts to a reminder too, showing both the notice and the unread icon.
        pushNotification(detail, "{\"checkOutReminder\":\"m2\"}");
        waitFor("the notice", () -> notice(detail, R.string.apple_exit_room_success_text));
        assertEquals(R.drawable.ic_message_has,
                shadowOf(((ImageView) detail.findViewById(R.id.right_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void checkOutConfirmsThenLeavesTheStayAndTheCardTabDropsItOnRefresh() {
        MainActivity main = startLoggedIn("u1");
        clickText(main, "0101");
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        waitFor("the stay", () -> !text(detail, R.id.between).isEmpty());
        click(detail, R.id.leave);
        // Confirming the dialog sends the check-out; the backend then holds CHECKOUT for s1, and
        // the screen finishes with a toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        waitFor("the screen closed", detail::isFinishing);
        assertEquals("退房申请已提交", toast());
        assertEquals("CHECKOUT", stay("s1").get("status").getAsString());

        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // After a refresh, s1 (room 0101) is gone from the list while s2 (room 0102) remains.
        waitFor("the stay gone", () -> find(main.getWindow().getDecorView(), "0101") == null);
        assertTrue(find(main.getWindow().getDecorView(), "0102") != null);
    }

    @Test
    public void renewMarksTodayRefusesDaysUpToTheCheckOutAndAsksForAPaddedDayAtNoon() {
        Calendar now = Calendar.getInstance();
        // 3 January of next year always lies after today, so the check-out falls in a later month
        // than today whatever day the test runs.
        int year = now.get(Calendar.YEAR) + 1;
        stay("s2").addProperty("checkOutTime", year + "-01-03 12:00:00");
        GroupByDetailActivity detail = detail("0102");
        click(detail, R.id.renew);
        RenewActivity renew = next(RenewActivity.class);
        waitFor("the stay on the calendar", () -> !text(renew, R.id.between).isEmpty());
        View today = cell(renew, now.get(Calendar.DAY_OF_MONTH));
        assertEquals(View.VISIBLE, today.findViewById(R.id.bottom).getVisibility());
        assertEquals("今天", ((TextView) today.findViewById(R.id.bottom)).getText().toString());

        // Pages forward with next until the header shows January of that year, as
        // CalendarUtil.getMonth formats year-1.
        while (!text(renew, R.id.now_month).equals(CalendarUtil.getMonth(renew, year + "-1"))) {
            click(renew, R.id.next);
        }
        // Day 3 equals the check-out day and is refused with a toast; day 5 is accepted.
        tap(cell(renew, 3));
        assertEquals("续住日期须晚于当前离店日期", toast());
        tap(cell(renew, 5));
        click(renew, R.id.sure);
        waitFor("the request", () -> stay("s2").has("renewals"));
        // The request pads the day to two digits and sets noon: day 5 becomes year-01-05 12:00.
        assertEquals(year + "-01-05 12:00", stay("s2").getAsJsonArray("renewals").get(0)
                .getAsJsonObject().get("checkOutTime").getAsString());
        waitFor("the reply", () -> "续住申请已提交".equals(toast()));
    }

    @Test
    public void renewMonthTappedBeforeTheStayArrivesShowsOnceItDoes() throws Exception {
        // The latch holds the backend's answer for s2 until the next-month click is done, so the
        // month changes while the stay is still loading; the finally releases it even if the click
        // throws.
        CountDownLatch answer = new CountDownLatch(1);
        backend.route("gth_zcs/cus/hotel/getCheckInInforById", req -> {
            try {
                // The wait is capped at 10 seconds, so the route still answers if the latch is
                // never released.
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the catch cleared.
                Thread.currentThread().interrupt();
            }
            return stay("s2");
        });
        loginAs("u1");
        RenewActivity renew = launch(RenewActivity.class, new Intent(app, RenewActivity.class).putExtra("value", "s2"));
        try {
            click(renew, R.id.next);
        } finally {
            answer.countDown();
        }
        waitFor("the stay on the calendar", () -> !text(renew, R.id.between).isEmpty());
        Calendar month = Calendar.getInstance();
        // The expected header is the month after today, formatted yyyy-MM and passed through
        // CalendarUtil.getMonth, so the earlier tap must survive the stay's arrival.
        month.add(Calendar.MONTH, 1);
        assertEquals(CalendarUtil.getMonth(renew, new SimpleDateFormat("yyyy-MM").format(month.getTime())), text(renew, R.id.now_month));
    }

    @Test
    public void unlockRecordsListTheStaysOpeningsInLocalTimeAndARowOpensItsDetail() throws Exception {
        GroupByDetailActivity detail = detail("0101");
        click(detail, R.id.openrecord);
        UnlockRecordActivity records = next(UnlockRecordActivity.class);
        // Backend times are parsed as Asia/Shanghai and reformatted in the default zone, which is
        // what the list and detail must show; for example, 10:00 in Shanghai reads 02:00 in UTC.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        server.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String opened = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(server.parse(
                backend.state().getAsJsonArray("unlockRecords").get(0).getAsJsonObject().get("createTime").getAsString()));
        waitFor("the record", () -> find(records.getWindow().getDecorView(), opened) != null);
        assertTrue(find(records.getWindow().getDecorView(), "APP开锁") != null);
        // The row is picked by the person's name, which must reappear on the detail together with
        // the room and the converted time.
        clickText(records, "王小明");
        UnlockDetailActivity record = next(UnlockDetailActivity.class);
        assertEquals("0101", text(record, R.id.roomname));
        assertEquals("王小明", text(record, R.id.username));
        assertEquals(opened, text(record, R.id.date));
    }

    @Test
    public void messagesFromTheTitleIconClearTheUnreadMarkAndARowShowsItsTextWithoutMarkup() {
        // The flag is set before start so the main screen opens with ic_message_has; opening the
        // messages and a row must clear both the flag and the icon.
        Constans.isHasUnReadMsg = true;
        MainActivity main = startLoggedIn("u1");
        ImageView icon = main.findViewById(R.id.right_image);
        assertEquals(R.drawable.ic_message_has, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(icon);
        SystemMessageActivity messages = next(SystemMessageActivity.class);
        clickText(messages, "退房提醒");
        assertEquals(R.drawable.ic_message, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(Constans.isHasUnReadMsg);
        SystemMessageDetailActivity message = next(SystemMessageDetailActivity.class);
        // Once trimmed, the message body must equal the plain sentence, with no tags left.
        waitFor("the text", () -> text(message, R.id.content).trim().equals("您的0102房将于明天12:00到期，如需续住请在APP内申请。"));
    }

    /**
     * Turns the GPS provider of the shadow LocationManager on or off.
     */
    private void gps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The stay screen of the card tab's row with that room, once it shows the stay. */
    private GroupByDetailActivity detail(String room) {
        // Each call starts a new logged-in main screen for u1.
        clickText(startLoggedIn("u1"), room);
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        waitFor("the stay", () -> !text(detail, R.id.between).isEmpty());
        return detail;
    }

    /**
     * Reads the content TextView by id; it serves both the CommonDialog prompt and the call
     * confirmation.
     */
    private static String content(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    /** The calendar cell of that day of the shown month (the app's rule: its place is within 8 of its day). */
    private static View cell(RenewActivity renew, int day) {
        RecyclerView grid = renew.findViewById(R.id.recycler_view);
        // Searches positions from day - 8 to day + 8, clipped to 0 and the item count; day 3
        // checks 0 to 11, and day 31 checks 23 to 39 at most.
        for (int i = Math.max(0, day - 8); i <= day + 8 && i < grid.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling lays the position out, so that
            // findViewHolderForAdapterPosition finds a holder for it.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            // Cells are matched on their count text, because a day's position shifts with the
            // layout of the month.
            if (((TextView) cell.findViewById(R.id.count)).getText().toString().equals(String.valueOf(day))) {
                return cell;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }
}
