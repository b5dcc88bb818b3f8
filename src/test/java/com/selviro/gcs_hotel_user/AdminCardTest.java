/*
 * Drives the admin card screens end to end against the test backend as user u2. It covers picking
 * unit, floor and room through list screens or title search, opening the chosen room's lock over
 * BLE, and reading the open records. The card type string clicked on the main screen sets the
 * card's scope. Each list screen started by a click is launched with next; the pick closes it, and
 * the card is then resumed by hand so it shows the choice.
 */
package com.selviro.gcs_hotel_user;

import static com.selviro.gcs_hotel_user.UnlockTest.opening;
import static com.selviro.gcs_hotel_user.UnlockTest.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selviro.blue.enums.DeviceState;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.SearchRoomListParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.AdminCardActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.AdminFloorListActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.AdminRoomListActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.AdminUnitListActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.AdminUnlockActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.SearchRoomActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.yscocoencrypt.AESUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;

/** The admin card picks a room within its scope, opens it over BLE and lists its opens. */
public class AdminCardTest extends AppTestBase {

    @Before
    public void resetBle() throws Exception {
        // Resets the Bluetooth and GPS state through UnlockTest's helper, so each test starts from
        // the same radio state.
        UnlockTest.resetBleAndGps();
    }

    @Test
    public void adminPicksUnitFloorAndRoomSearchesOpensADeadboltedRoomAndSeesTheRecord() {
        AdminCardActivity card = card(startLoggedIn("u2"), R.string.adminAll);
        click(card, R.id.unitName);
        pick(card, next(AdminUnitListActivity.class), "1栋");
        click(card, R.id.floorName);
        pick(card, next(AdminFloorListActivity.class), "1层");
        click(card, R.id.roomName);
        AdminRoomListActivity rooms = next(AdminRoomListActivity.class);
        // The check runs while the room list is still open, before a pick closes it.
        recycledRowDropsTheBattery(rooms);
        pick(card, rooms, "97%"); // the row of 0101 shows its lock's battery
        assertEquals("1栋 1层 0101", picked(card));

        search(card, "0102");
        assertEquals("1栋 1层 0102", picked(card));
        // The test waits on the open button's selected state and takes it as the sign that the
        // lock is in range.
        waitFor("the lock in range", () -> card.findViewById(R.id.open).isSelected());
        click(card, R.id.open);
        waitFor("the success text", () -> opening(R.string.open_door_success_text));
        // One seeded record for r0102 plus this open gives 2; the deadbolt test sees the seeded
        // count of 1.
        waitFor("the record", () -> records(backend, "r0102") == 2);

        click(card, R.id.openRecord);
        AdminUnlockActivity list = next(AdminUnlockActivity.class);
        waitFor("3 records", () -> rows(list) == 3);
    }

    @Test
    public void withoutCanOpenAntiLockTheDeadboltRefusesAndAWrongKeyEndsInPairFail() {
        // A wrong passKey on the room's lock makes pairing fail, and the link must then drop.
        UnlockTest.lock(backend, "r0102").addProperty("passKey", "111111");
        AdminCardActivity card = card(startLoggedIn("u2"), R.string.adminUnit);
        search(card, "0102");
        waitFor("the lock in range", () -> card.findViewById(R.id.open).isSelected());
        click(card, R.id.open);
        waitFor("pair fail", () -> opening(R.string.pair_fail_text));
        waitFor("the link down", () -> App.getBleDriver().getDeviceState() == DeviceState.DISCONNECT);

        // Once prePassKey is set on the same lock, the second tap ends in the deadbolt message
        // instead of a pairing failure.
        UnlockTest.lock(backend, "r0102").addProperty("prePassKey", "654321");
        click(card, R.id.open);
        waitFor("the deadbolt message", () -> "门锁已经反锁".equals(toast()));
        // Neither the failed pairing nor the refusal adds a record, so the count stays at the
        // seeded 1.
        assertEquals(1, records(backend, "r0102"));
    }

    @Test
    public void listsKeepToTheCardsScopeAndNoOpensShowTheBlankView() {
        MainActivity main = startLoggedIn("u2");
        // The unit-scoped card lists a single unit, and the floor-scoped card below lists a single
        // floor within that unit.
        AdminCardActivity unitCard = card(main, R.string.adminUnit);
        click(unitCard, R.id.unitName);
        AdminUnitListActivity units = next(AdminUnitListActivity.class);
        waitFor("un1 only", () -> rows(units) == 1);
        pick(unitCard, units, "1栋");

        AdminCardActivity floorCard = card(main, R.string.adminFloor);
        click(floorCard, R.id.unitName);
        pick(floorCard, next(AdminUnitListActivity.class), "1栋");
        click(floorCard, R.id.floorName);
        AdminFloorListActivity floors = next(AdminFloorListActivity.class);
        waitFor("f12 only", () -> rows(floors) == 1);
        pick(floorCard, floors, "2层");
        click(floorCard, R.id.openRecord);
        AdminUnlockActivity list = next(AdminUnlockActivity.class);
        // Floor "2层" has no opens, so the blank view shows and the list itself is gone.
        waitFor("the blank view", () -> list.findViewById(R.id.tv_blankUnLockRecord).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.recycler_view).getVisibility());
    }

    /** A row recycled from 0101 to 0102, whose lock reports no battery, drops 0101's battery. */
    private static void recycledRowDropsTheBattery(AdminRoomListActivity rooms) {
        waitFor("0101 and 0102", () -> rows(rooms) == 2);
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is created and rebound to both positions, the way recycling reuses a row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // This finds which position holds 0102. If position 0 shows 0101, other is 1, otherwise it
        // is 0; either way 1 - other is 0101's position.
        int other = rowText(row, R.id.roomName).equals("0101") ? 1 : 0;
        adapter.bindViewHolder(row, 1 - other);
        assertEquals("97%", rowText(row, R.id.battery));
        // The battery must come back as an empty string, not the 97% left from the earlier bind.
        adapter.bindViewHolder(row, other);
        assertEquals("0102", rowText(row, R.id.roomName));
        assertEquals("", rowText(row, R.id.battery));
    }

    private static String rowText(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapOnARestoredRoomBeforeTheCardHasArrivedAsksToWaitAndATapAfterItOpens() throws Exception {
        MainActivity main = startLoggedIn("u2");
        AdminCardActivity card = card(main, R.string.adminAll);
        search(card, "0102");
        // The next card shows 0102 without a new search, so the pick outlives this screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(card);

        // The check-in info reply is held until info.countDown, so the reopened card has its room
        // restored but not yet its card data.
        CountDownLatch info = hold("gth_zcs/cus/hotel/getCheckInInforById");
        AdminCardActivity again = card(main, R.string.adminAll);
        assertEquals("1栋 1层 0102", picked(again));
        waitFor("the lock in range", () -> again.findViewById(R.id.open).isSelected());
        click(again, R.id.open);
        // A tap before that reply arrives only shows the loading toast.
        assertEquals(again.getString(R.string.loading), toast());
        info.countDown();
        // The card type text appearing in the window marks that the held reply has been handled.
        waitFor("the card", () -> find(again.getWindow().getDecorView(), again.getString(R.string.adminAll)) != null);
        click(again, R.id.open);
        waitFor("the success text", () -> opening(R.string.open_door_success_text));
    }

    @Test
    public void theRoomSearchSendsTheFloorItIsGiven() {
        loginAs("u2");
        SearchRoomListParams params = new SearchRoomListParams();
        params.checkInInforId = "a1";
        params.floorId = "f11";
        // getAES returns Base64 of the AES-encrypted query string. Decoding and decrypting it
        // shows the plain parameters, which must end with checkInInforId followed by floorId.
        String plain = new String(AESUtils.decrypt(Base64.getDecoder().decode(params.getAES())), StandardCharsets.UTF_8);
        assertTrue(plain, plain.endsWith("&checkInInforId=a1&floorId=f11"));
    }

    /**
     * Clicks the main-screen entry showing that card type's text and returns the card screen that
     * starts.
     */
    private static AdminCardActivity card(MainActivity main, int cardType) {
        clickText(main, main.getString(cardType));
        return next(AdminCardActivity.class);
    }

    /** Picks the row in the list screen, which closes; the card screen comes back. */
    private static void pick(AdminCardActivity card, Activity list, String row) {
        clickText(list, row);
        assertTrue(list.isFinishing());
        // Robolectric does not bring the card back by itself when the list finishes, so onResume
        // is called directly and the looper is drained to apply the pick.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(card);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Title search: the typed text filters the card's rooms; picking one fills unit, floor and room. */
    private static void search(AdminCardActivity card, String room) {
        click(card, R.id.above_search_view);
        SearchRoomActivity search = next(SearchRoomActivity.class);
        waitFor("the rooms", () -> ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter() != null);
        SearchView query = search.findViewById(R.id.searchRoom);
        // Types the last two characters, such as "02" for "0102", which must match exactly two
        // rooms.
        query.setQuery(room.substring(2), false);
        waitFor("the filtered rows", () -> rows(search) == 2);
        // Erasing the text must leave no rows shown, checked through child views rather than the
        // adapter count.
        query.setQuery("", false);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        waitFor("no rows shown once the text is erased", () -> list.getChildCount() == 0);
        // Retyping brings the two rows back before the full room name is picked.
        query.setQuery(room.substring(2), false);
        waitFor("the filtered rows again", () -> list.getChildCount() == 2);
        pick(card, search, room);
    }

    private static String picked(AdminCardActivity card) {
        return text(card, R.id.unitName) + " " + text(card, R.id.floorName) + " " + text(card, R.id.roomName);
    }

    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Returns -1 when no adapter is set yet, so a list that is still loading is not taken for
        // an empty one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
