/*
 * Drives the guest's door-opening flow through MainActivity and GroupByDetailActivity, from
 * tapping a room to the BLE pair and open frames and on to the unlock records and battery the
 * backend then holds. It also feeds IssuedData's frames and raw reply bytes straight to
 * DataParsing. Every test starts from resetBleAndGps, because BleManage keeps a static instance
 * and DataListenterUtil a static listener set, so one test's link and listeners would otherwise
 * reach the next. The helpers opening, lock and records read outcomes from Robolectric's shown
 * dialogs and the backend's JSON state.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selviro.blue.BleManage;
import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_user.ble.DataParsing;
import com.selviro.gcs_hotel_user.ble.IssuedData;
import com.selviro.gcs_hotel_user.ble.Util.DataListenterUtil;
import com.selviro.gcs_hotel_user.dialog.OpeningDialog;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.GroupByDetailActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The guest opens the door over BLE; the frames, replies and failure paths it rests on. */
public class UnlockTest extends AppTestBase {

    /** A fresh BLE library (its singleton keeps listeners and the link across tests); GPS on. */
    @Before
    public void resetBle() throws Exception {
        resetBleAndGps();
    }

    static void resetBleAndGps() throws Exception {
        // Every media source gets a 60 s duration and no preparation delay, so the door sound can
        // be checked with isPlaying right after the success text.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Clearing the private static field by reflection makes the next getInstance build a new
        // BleManage with a fresh scanner and link driver.
        Field instance = BleManage.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The set is static: listeners a test adds, such as the one in repliesAreReadByCommand...,
        // would otherwise receive the next test's replies.
        DataListenterUtil.listentersSet.clear();
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void guestOpensTheDoorOfTheStayAndTheLockBatteryIsSaved() {
        // With the battery removed first, the later has("battery") wait shows that the value was
        // written after this opening.
        lock(backend, "r0101").remove("battery");
        MediaPlayer[] sound = new MediaPlayer[1];
        // The array lets the lambda hand out the player the app creates for the sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = player);
        MainActivity main = startLoggedIn("u1");
        clickText(main, "0101");
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        waitFor("the lock in range", () -> detail.findViewById(R.id.open).isSelected());
        click(detail, R.id.open);
        waitFor("the success text", () -> opening(R.string.open_door_success_text));
        // The room starts with one record (the empty-reply test still sees 1 after a tap that
        // opens nothing), so 2 means this opening added one.
        waitFor("the record and the battery", () -> records(backend, "r0101") == 2 && lock(backend, "r0101").has("battery"));
        // 5800 is the battery in mV that lock 0101 reports in its battery reply.
        assertEquals(5800, lock(backend, "r0101").get("battery").getAsInt());
        assertTrue(sound[0].isPlaying());
        waitFor("the link down", () -> App.getBleDriver().getDeviceState() == DeviceState.DISCONNECT);
    }

    @Test
    public void framesCarryLengthCommandPayloadAndALowFirstSum() {
        // Worked sum for bond("123456"): length 09, command 01, digits 01..06, so 9+1+21 = 31 =
        // 0x1F, sent as 1F 00. For the three fixed frames it is 4+2+1 = 07, 4+2+2 = 08 and 4+5+1 =
        // 0A.
        assertEquals("EA09010102030405061F00", BleUtils.toHexString(IssuedData.bond("123456")));
        assertEquals("EA0402010700", BleUtils.toHexString(IssuedData.openKey()));
        assertEquals("EA0402020800", BleUtils.toHexString(IssuedData.openAdminKey()));
        assertEquals("EA0405010A00", BleUtils.toHexString(IssuedData.getBattery()));
        // 28 digits give length 31 and a 33-byte frame. The sum is 31+1+28×9 = 284 = 0x11C, which
        // overflows one byte and so sits low-first in bytes 31 and 32 as 1C 01.
        byte[] longKey = IssuedData.bond("9999999999999999999999999999");
        assertArrayEquals(new byte[]{0x1C, 0x01}, new byte[]{longKey[31], longKey[32]});
    }

    @Test
    public void repliesAreReadByCommandAndStatusAndBatteryRepliesAreLeftOut() {
        List<String> seen = new ArrayList<>();
        DataListenterUtil.addListenters((type, state) -> seen.add(type + " " + state));
        // The eight expected events match the first eight replies in order, so the last two add
        // nothing: EB0505A816C800 is a battery reply carrying 0x16A8 = 5800 mV, and EB0401 is cut
        // short. Status 03 reads as LOCK and 02 as BUSY.
        for (String reply : new String[]{"EB0401000500", "EB0402030900", "EB0402020800", "EB0401010600",
                "EB0403000700", "EB0404000800", "EB0405000900", "EB0409000D00", "EB0505A816C800", "EB0401"}) {
            DataParsing.parsingData("AA:BB:CC:DD:01:01", BleUtils.hexStringToByte(reply));
        }
        assertEquals("[PAIR OK, OPEN_LOCK LOCK, OPEN_LOCK BUSY, PAIR FAIL, DELETE_PARI OK, GET_LOACAL OK,"
                + " GET_BATTERY OK, ERROR OK]", seen.toString());
    }

    @Test
    public void aWrongKeyEndsInPairFailAfterTheRetryWithThePreviousKeyAndADeadboltRefuses() {
        // Lock 0102's own key is 654321, so pairing with this key fails.
        lock(backend, "r0102").addProperty("passKey", "111111");
        MainActivity main = startLoggedIn("u1");
        clickText(main, "0102");
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        waitFor("the lock in range", () -> detail.findViewById(R.id.open).isSelected());
        click(detail, R.id.open);
        waitFor("pair fail", () -> opening(R.string.pair_fail_text));
        waitFor("the link down", () -> App.getBleDriver().getDeviceState() == DeviceState.DISCONNECT);

        // Once the previous key equals the lock's key, the second tap pairs. Lock 0102 is
        // deadbolted, so the guest open answers status 03 and the app shows the deadbolt toast.
        lock(backend, "r0102").addProperty("prePassKey", "654321");
        click(detail, R.id.open);
        waitFor("the deadbolt message", () -> "门锁已经反锁".equals(toast()));
        // The deadbolted open adds no record, yet the battery (4900 mV) is still read and saved.
        assertEquals(1, records(backend, "r0102"));
        waitFor("the battery", () -> lock(backend, "r0102").has("battery"));
        assertEquals(4900, lock(backend, "r0102").get("battery").getAsInt());
    }

    @Test
    public void aTapBeforeTheStayHasArrivedAsksToWaitAndATapAfterItOpens() throws Exception {
        // The stay request waits on this latch, so the first tap comes before the stay is known.
        CountDownLatch stay = hold("gth_zcs/cus/hotel/getCheckInInforById");
        MainActivity main = startLoggedIn("u1");
        clickText(main, "0101");
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        click(detail, R.id.open);
        assertEquals(detail.getString(R.string.loading), toast());
        stay.countDown();
        waitFor("the lock in range", () -> detail.findViewById(R.id.open).isSelected());
        click(detail, R.id.open);
        waitFor("the success text", () -> opening(R.string.open_door_success_text));
    }

    @Test
    public void anEmptyLockReplyToATapIsToldAndOpensNothing() {
        backend.route("gth_zcs/cus/hotel/getHbdl", req -> null);
        MainActivity main = startLoggedIn("u1");
        clickText(main, "0101");
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        // Waiting for the stay's dates puts the tap past the loading case of the previous test, so
        // the toast comes from the lock reply itself.
        waitFor("the stay", () -> !text(detail, R.id.between).isEmpty());
        click(detail, R.id.open);
        waitFor("the message", () -> detail.getString(R.string.didnotgetpwd_tryagainplz).equals(toast()));
        // Still only the starting record: nothing was opened.
        assertEquals(1, records(backend, "r0101"));
    }

    /** Whether an open dialog on screen shows that text. */
    static boolean opening(int text) {
        // The shown-dialogs list can include dialogs that have since been dismissed, hence the
        // isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof OpeningDialog && dialog.isShowing() && dialog.getContext().getString(text)
                    .equals(((TextView) dialog.findViewById(R.id.progress_text)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject lock(standin.backend.HotelBackend backend, String roomId) {
        // Linear search of the backend's locks array by roomId; an unknown room gives null, so
        // callers chaining get() on it would throw.
        for (JsonElement lock : backend.state().getAsJsonArray("locks")) {
            if (roomId.equals(lock.getAsJsonObject().get("roomId").getAsString())) {
                return lock.getAsJsonObject();
            }
        }
        return null;
    }

    static int records(standin.backend.HotelBackend backend, String roomId) {
        int n = 0;
        // Counts the records for the room among all the rooms' records.
        for (JsonElement r : backend.state().getAsJsonArray("unlockRecords")) {
            n += roomId.equals(r.getAsJsonObject().get("roomId").getAsString()) ? 1 : 0;
        }
        return n;
    }
}
