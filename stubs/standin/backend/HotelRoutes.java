// Stand-in for the hotel part of the hotel's backend (gth_zcs/cus/hotel/* and gth_zcs/cus/information/*):
// stays and admin cards, door-lock keys, unlock records, lock batteries, units/floors/rooms within an admin
// card's scope, renewals, stay and breakfast QR codes, breakfast uses, and the user's messages. Everything is
// read from and written to the backend's state (seed keys "hotels", "units", "floors", "rooms", "locks",
// "stays", "unlockRecords", "messages"; see stubs/README).
// Seed times may be written relative to the day the backend starts, "today", "today+2" or "today-1" followed
// by " HH:mm:ss" (Asia/Shanghai, the server's zone); they are made absolute when the backend is built.
// The hotel scanner's part: useBreakfast(backend, qrContent, people).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HotelRoutes {
    private static final String H = "gth_zcs/cus/hotel/";
    private static final String INFO = "gth_zcs/cus/information/";
    private static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    private static final Pattern RELATIVE = Pattern.compile("^today([+-]\\d+)?( .*)?$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private HotelRoutes() {
    }

    static void install(HotelBackend b) {
        for (String key : new String[]{"stays", "unlockRecords", "messages"}) {
            resolveDates(b.array(key));
        }

        // ---- stays ----
        b.route(H + "getCheckInInforListNew", req -> {
            String userId = HotelBackend.str(b.requireUser(req), "id");
            JsonArray list = new JsonArray();
            for (JsonObject stay : objects(b, "stays")) {
                if (userId.equals(HotelBackend.str(stay, "userId")) && !checkedOut(stay)) {
                    list.add(stayJson(b, stay));
                }
            }
            return list(list);
        });
        b.route(H + "getCheckInInforById", req -> stayJson(b, stay(b, req)));
        b.route(H + "checkOut", req -> {
            JsonObject stay = guestStay(b, req);
            stay.addProperty("status", "CHECKOUT");
            stay.addProperty("realCheckOutTime", now());
            return stayJson(b, stay);
        });
        b.route(H + "applicationRenewal", req -> {
            JsonObject stay = guestStay(b, req);
            String time = req.get("checkOutTime");
            if (!time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") || parse("yyyy-MM-dd HH:mm", time) == null) {
                throw new HotelBackend.ApiError("20005", "续住时间格式错误");
            }
            JsonObject renewal = new JsonObject();
            renewal.addProperty("checkOutTime", time);
            renewal.addProperty("createTime", now());
            renewal.addProperty("status", "APPLY");
            array(stay, "renewals").add(renewal);
            return null;
        });
        b.route(H + "createHlcqrc", req -> {
            JsonObject stay = guestStay(b, req);
            String content = "HLC:" + HotelBackend.str(stay, "id") + ":" + nonce();
            stay.addProperty("hlcQr", content);
            return content;
        });

        // ---- door locks ----
        b.route(H + "getHbdl", req -> {
            JsonObject stay = guestStay(b, req);
            return lockJson(lock(b, HotelBackend.str(stay, "roomId")));
        });
        b.route(H + "getHbdlAdmin", req -> lockJson(lock(b, HotelBackend.str(cardRoom(b, req), "id"))));
        b.route(H + "recordAODL", req -> {
            JsonObject stay = guestStay(b, req);
            record(b, stay, HotelBackend.str(stay, "roomId"), req.get("zs"), "APP开锁");
            return null;
        });
        b.route(H + "recordAODLAdmin", req -> {
            JsonObject room = cardRoom(b, req);
            record(b, card(b, req), HotelBackend.str(room, "id"), req.get("zs"), "管理卡APP开锁");
            return null;
        });
        b.route(H + "getAODLList", req -> {
            String stayId = HotelBackend.str(stay(b, req), "id");
            JsonArray list = new JsonArray();
            for (JsonObject r : newestFirst(objects(b, "unlockRecords"))) {
                if (stayId.equals(HotelBackend.str(r, "stayId"))) {
                    list.add(recordJson(b, r));
                }
            }
            return list(list);
        });
        b.route(H + "getAODLListAdmin", req -> {
            JsonObject card = card(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject r : newestFirst(objects(b, "unlockRecords"))) {
                JsonObject room = find(b, "rooms", HotelBackend.str(r, "roomId"));
                if (room != null && inScope(b, card, room, "room")) {
                    list.add(recordJson(b, r));
                }
            }
            return list(list);
        });
        b.route(H + "saveBatteryLevel", req -> {
            b.requireUser(req);
            for (JsonObject lock : objects(b, "locks")) {
                if (req.get("mac").equalsIgnoreCase(HotelBackend.str(lock, "mac"))) {
                    try {
                        lock.addProperty("battery", Integer.parseInt(req.get("level")));
                    } catch (NumberFormatException e) {
                        throw new HotelBackend.ApiError("20005", "电量格式错误");
                    }
                    return null;
                }
            }
            throw new HotelBackend.ApiError("20003", "门锁不存在");
        });

        // ---- units, floors and rooms of an admin card ----
        b.route(H + "getUnitList", req -> {
            JsonObject card = card(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject unit : objects(b, "units")) {
                if (inScope(b, card, unit, "unit")) {
                    list.add(pick(unit, "id", "hotelId", "name"));
                }
            }
            return listOf(list);
        });
        b.route(H + "getFloorList", req -> {
            JsonObject card = card(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject floor : objects(b, "floors")) {
                if (req.get("unitId").equals(HotelBackend.str(floor, "unitId")) && inScope(b, card, floor, "floor")) {
                    list.add(pick(floor, "id", "hotelId", "unitId", "name"));
                }
            }
            return listOf(list);
        });
        b.route(H + "getRoomList", req -> {
            JsonObject card = card(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject room : objects(b, "rooms")) {
                if (req.get("floorId").equals(HotelBackend.str(room, "floorId")) && inScope(b, card, room, "room")) {
                    list.add(roomJson(b, room));
                }
            }
            return listOf(list);
        });
        // The app sends the card (with an empty floorId) and filters the rooms by the typed text itself.
        b.route(H + "searchRoom", req -> {
            JsonObject card = card(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject room : objects(b, "rooms")) {
                if (inScope(b, card, room, "room")) {
                    list.add(roomJson(b, room));
                }
            }
            return listOf(list);
        });

        // ---- breakfast ----
        b.route(H + "createBfCouponQrCodeInfor", req -> {
            JsonObject stay = guestStay(b, req);
            if (remainingBreakfasts(stay) <= 0) {
                return null;
            }
            String content = "BF:" + HotelBackend.str(stay, "id") + ":" + nonce();
            stay.addProperty("bfQr", content);
            return content;
        });
        b.route(H + "getBfCouponList", req -> {
            JsonObject stay = stay(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject use : newestFirst(objects(array(stay, "bfUses")))) {
                list.add(pick(use, "id", "useNum", "createTime"));
            }
            return listOf(list);
        });

        // ---- messages ----
        b.route(INFO + "getInformationList", req -> {
            String userId = HotelBackend.str(b.requireUser(req), "id");
            JsonArray list = new JsonArray();
            for (JsonObject m : newestFirst(objects(b, "messages"))) {
                if (userId.equals(HotelBackend.str(m, "toId"))) {
                    list.add(pick(m, "id", "title", "summary", "createTime", "isRead"));
                    m.addProperty("isRead", "Y");
                }
            }
            return list(list);
        });
        b.route(INFO + "getInformationById", req -> {
            String userId = HotelBackend.str(b.requireUser(req), "id");
            JsonObject m = find(b, "messages", req.get("informationId"));
            if (m == null || !userId.equals(HotelBackend.str(m, "toId"))) {
                throw new HotelBackend.ApiError("20001", "消息不存在");
            }
            m.addProperty("isRead", "Y");
            JsonObject o = pick(m, "id", "title", "createTime");
            JsonObject content = new JsonObject();
            content.add("content", m.get("content"));
            o.add("content", content);
            return o;
        });
    }

    /**
     * The hotel scanner's part: uses the breakfast coupon whose QR content the app shows, for that many
     * people. Returns the breakfasts left after the use (for a coupon without a count: left today for the
     * stay's guests), or -1 when the code is unknown or the use is refused (more people than are left); a
     * use is recorded and pushed to the guest's websocket as {"dataType":"bfSuccess","data":N}.
     */
    public static int useBreakfast(HotelBackend b, String qrContent, int people) {
        String userId;
        int left;
        synchronized (b) {
            JsonObject stay = null;
            for (JsonObject s : objects(b, "stays")) {
                if (qrContent != null && qrContent.equals(HotelBackend.str(s, "bfQr")) && !checkedOut(s)) {
                    stay = s;
                }
            }
            if (stay == null || people <= 0 || people > remainingBreakfasts(stay)) {
                return -1;
            }
            JsonArray uses = array(stay, "bfUses");
            JsonObject use = new JsonObject();
            use.addProperty("id", HotelBackend.str(stay, "id") + "-bf" + (uses.size() + 1));
            use.addProperty("useNum", people);
            use.addProperty("createTime", now());
            uses.add(use);
            if (stay.has("bfNums") && !stay.get("bfNums").isJsonNull()) {
                stay.addProperty("bfRemainNums", stay.get("bfRemainNums").getAsInt() - people);
            }
            left = remainingBreakfasts(stay);
            userId = HotelBackend.str(stay, "userId");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("dataType", "bfSuccess");
        msg.addProperty("data", people);
        b.push(userId, msg.toString());
        return left;
    }

    /** Breakfasts left: the counted remainder, or for a coupon without a count the guests (ooiList + 1) not yet served today. */
    private static int remainingBreakfasts(JsonObject stay) {
        if (!"Y".equals(HotelBackend.str(stay, "hasBreakfastCoupon"))) {
            return 0;
        }
        if (stay.has("bfNums") && !stay.get("bfNums").isJsonNull()) {
            return stay.get("bfRemainNums").getAsInt();
        }
        int left = array(stay, "ooiList").size() + 1;
        String today = now().substring(0, 10);
        for (JsonObject use : objects(array(stay, "bfUses"))) {
            if (HotelBackend.str(use, "createTime").startsWith(today)) {
                left -= use.get("useNum").getAsInt();
            }
        }
        return left;
    }

    // ---- looking up ----

    /** The request's stay or card (checkInInforId) of the logged-in user. */
    private static JsonObject stay(HotelBackend b, HotelBackend.Req req) throws HotelBackend.ApiError {
        String userId = HotelBackend.str(b.requireUser(req), "id");
        JsonObject stay = find(b, "stays", req.get("checkInInforId"));
        if (stay == null || !userId.equals(HotelBackend.str(stay, "userId"))) {
            throw new HotelBackend.ApiError("20001", "入住信息不存在");
        }
        return stay;
    }

    /** The request's guest stay, not checked out. */
    private static JsonObject guestStay(HotelBackend b, HotelBackend.Req req) throws HotelBackend.ApiError {
        JsonObject stay = stay(b, req);
        if (!"CUSTOMER".equals(HotelBackend.str(stay, "type"))) {
            throw new HotelBackend.ApiError("20001", "入住信息不存在");
        }
        if (checkedOut(stay)) {
            throw new HotelBackend.ApiError("20002", "已退房");
        }
        return stay;
    }

    /** The request's admin card. */
    private static JsonObject card(HotelBackend b, HotelBackend.Req req) throws HotelBackend.ApiError {
        JsonObject stay = stay(b, req);
        if ("CUSTOMER".equals(HotelBackend.str(stay, "type"))) {
            throw new HotelBackend.ApiError("20004", "不是管理卡");
        }
        return stay;
    }

    /** The request's room (roomId), inside the request's admin card's scope. */
    private static JsonObject cardRoom(HotelBackend b, HotelBackend.Req req) throws HotelBackend.ApiError {
        JsonObject card = card(b, req);
        JsonObject room = find(b, "rooms", req.get("roomId"));
        if (room == null || !inScope(b, card, room, "room")) {
            throw new HotelBackend.ApiError("20004", "无权限操作该房间");
        }
        return room;
    }

    /**
     * Whether a unit, floor or room lies inside the card's scope: the card's hotel for adminAll, its unit
     * (unitId) for adminUnit, its floor (floorId) for adminFloor.
     */
    private static boolean inScope(HotelBackend b, JsonObject card, JsonObject o, String kind) {
        if (!eq(HotelBackend.str(card, "hotelId"), HotelBackend.str(o, "hotelId"))) {
            return false;
        }
        String type = String.valueOf(HotelBackend.str(card, "cardType"));
        String unitId = kind.equals("unit") ? HotelBackend.str(o, "id") : HotelBackend.str(o, "unitId");
        String floorId = kind.equals("floor") ? HotelBackend.str(o, "id") : HotelBackend.str(o, "floorId");
        switch (type) {
            case "adminAll":
                return true;
            case "adminUnit":
                return eq(HotelBackend.str(card, "unitId"), unitId);
            case "adminFloor":
                if (kind.equals("unit")) {
                    JsonObject floor = find(b, "floors", HotelBackend.str(card, "floorId"));
                    return floor != null && eq(HotelBackend.str(floor, "unitId"), unitId);
                }
                return eq(HotelBackend.str(card, "floorId"), floorId);
            default:
                return false;
        }
    }

    private static JsonObject lock(HotelBackend b, String roomId) throws HotelBackend.ApiError {
        for (JsonObject lock : objects(b, "locks")) {
            if (eq(roomId, HotelBackend.str(lock, "roomId"))) {
                return lock;
            }
        }
        throw new HotelBackend.ApiError("20003", "该房间未绑定门锁");
    }

    private static JsonObject lockOrNull(HotelBackend b, String roomId) {
        try {
            return lock(b, roomId);
        } catch (HotelBackend.ApiError e) {
            return null;
        }
    }

    private static void record(HotelBackend b, JsonObject stay, String roomId, String zs, String remark) {
        JsonArray records = b.array("unlockRecords");
        JsonObject r = new JsonObject();
        r.addProperty("id", "ul" + (records.size() + 1) + "-" + nonce());
        r.addProperty("stayId", HotelBackend.str(stay, "id"));
        r.addProperty("roomId", roomId);
        r.addProperty("userId", HotelBackend.str(stay, "userId"));
        r.addProperty("zs", zs);
        r.addProperty("remark", remark);
        r.addProperty("createTime", now());
        records.add(r);
    }

    private static boolean checkedOut(JsonObject stay) {
        return "CHECKOUT".equals(HotelBackend.str(stay, "status"));
    }

    // ---- reply shapes ----

    /** EnterHotelInfoBean. */
    private static JsonObject stayJson(HotelBackend b, JsonObject stay) {
        JsonObject o = pick(stay, "id", "type", "status", "roomId", "checkInTime", "checkOutTime");
        o.addProperty("hasBreakfastCoupon", "Y".equals(HotelBackend.str(stay, "hasBreakfastCoupon")) ? "Y" : "N");
        if (stay.has("bfNums") && !stay.get("bfNums").isJsonNull()) {
            o.add("bfNums", stay.get("bfNums"));
            o.add("bfRemainNums", stay.get("bfRemainNums"));
        }
        o.add("ooiList", array(stay, "ooiList").deepCopy());
        JsonObject hotel = find(b, "hotels", HotelBackend.str(stay, "hotelId"));
        o.add("hotel", hotel == null ? JsonNull.INSTANCE
                : pick(hotel, "id", "name", "receptionPhone", "staBfTime", "endBfTime"));
        JsonObject room = find(b, "rooms", HotelBackend.str(stay, "roomId"));
        o.add("room", room == null ? JsonNull.INSTANCE : pick(room, "id", "name", "roomNo"));
        if (!"CUSTOMER".equals(HotelBackend.str(stay, "type"))) {
            o.add("hAdminCheckInfor", pick(stay, "cardType", "canOpenAntiLock"));
        }
        return o;
    }

    /** LockInfoDTO. */
    private static JsonObject lockJson(JsonObject lock) {
        return pick(lock, "roomId", "mac", "passKey", "prePassKey");
    }

    /** RoomDto.ListBean: rs is UDL without a lock, CHECKIN/EXPIRED with a guest in, IDLE otherwise. */
    private static JsonObject roomJson(HotelBackend b, JsonObject room) {
        String id = HotelBackend.str(room, "id");
        JsonObject o = pick(room, "id", "unitId", "floorId", "roomNo", "name");
        JsonObject lock = lockOrNull(b, id);
        String rs = lock == null ? "UDL" : "IDLE";
        if (lock != null) {
            for (JsonObject stay : objects(b, "stays")) {
                if (id.equals(HotelBackend.str(stay, "roomId")) && "CUSTOMER".equals(HotelBackend.str(stay, "type"))
                        && !checkedOut(stay)) {
                    rs = now().compareTo(String.valueOf(HotelBackend.str(stay, "checkOutTime"))) > 0 ? "EXPIRED" : "CHECKIN";
                }
            }
        }
        o.addProperty("rs", rs);
        if (lock == null) {
            o.add("hbdl", JsonNull.INSTANCE);
        } else {
            JsonObject hbdl = new JsonObject();
            hbdl.addProperty("battery", batteryPercent(lock));
            o.add("hbdl", hbdl);
        }
        o.add("unit", named(find(b, "units", HotelBackend.str(room, "unitId"))));
        o.add("floor", named(find(b, "floors", HotelBackend.str(room, "floorId"))));
        return o;
    }

    /** The stored battery reading (mV, as the lock reports it) as a percentage: 0 below 4700, 100 above 6000, else mV / 60. */
    private static String batteryPercent(JsonObject lock) {
        if (!lock.has("battery") || lock.get("battery").isJsonNull()) {
            return null;
        }
        int mv = lock.get("battery").getAsInt();
        return String.valueOf(mv < 4700 ? 0 : mv > 6000 ? 100 : Math.round(mv / 60f));
    }

    /** UnlockRecordDto.ListBean. */
    private static JsonObject recordJson(HotelBackend b, JsonObject r) {
        JsonObject o = pick(r, "id", "createTime", "remark", "zs");
        JsonObject creator = new JsonObject();
        creator.addProperty("id", HotelBackend.str(r, "userId"));
        JsonObject abi = new JsonObject();
        abi.addProperty("name", userName(b.userById(HotelBackend.str(r, "userId"))));
        creator.add("abi", abi);
        o.add("creator", creator);
        JsonObject room = find(b, "rooms", HotelBackend.str(r, "roomId"));
        if (room == null) {
            o.add("room", JsonNull.INSTANCE);
        } else {
            JsonObject ro = pick(room, "id", "name", "roomNo");
            ro.add("unit", named(find(b, "units", HotelBackend.str(room, "unitId"))));
            ro.add("floor", named(find(b, "floors", HotelBackend.str(room, "floorId"))));
            o.add("room", ro);
        }
        return o;
    }

    /** The user's name as the profile has it (abi.name), else the phone. */
    private static String userName(JsonObject user) {
        if (user == null) {
            return "";
        }
        JsonElement abi = user.get("abi");
        if (abi != null && abi.isJsonObject() && HotelBackend.str(abi.getAsJsonObject(), "name") != null) {
            return HotelBackend.str(abi.getAsJsonObject(), "name");
        }
        for (String key : new String[]{"name", "phone", "mobile", "email"}) {
            if (HotelBackend.str(user, key) != null) {
                return HotelBackend.str(user, key);
            }
        }
        return "";
    }

    private static JsonElement named(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : pick(o, "id", "name");
    }

    /** {"list": [...]}, the list null when empty (the app's lists show their blank view only then). */
    private static JsonObject list(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list.size() == 0 ? JsonNull.INSTANCE : list);
        return o;
    }

    /** {"list": [...]}, empty or not (these screens read the list's size). */
    private static JsonObject listOf(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // ---- JSON helpers ----

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement e = from.get(k);
            o.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    private static JsonObject find(HotelBackend b, String key, String id) {
        for (JsonObject o : objects(b, key)) {
            if (id != null && id.equals(HotelBackend.str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(HotelBackend b, String key) {
        return objects(b.array(key));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The array under that key of the object, made when missing. */
    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort((x, y) -> String.valueOf(HotelBackend.str(y, "createTime"))
                .compareTo(String.valueOf(HotelBackend.str(x, "createTime"))));
        return list;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    // ---- time ----

    private static String now() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    private static String format(String pattern, Date date) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        return f.format(date);
    }

    private static Date parse(String pattern, String text) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        f.setLenient(false);
        try {
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Turns every "today[+-N] ..." string inside these records into a date. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement r = resolved(a.get(i));
                if (r != null) {
                    a.set(i, r);
                } else {
                    resolveDates(a.get(i));
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement r = resolved(en.getValue());
                if (r != null) {
                    en.setValue(r);
                } else {
                    resolveDates(en.getValue());
                }
            }
        }
    }

    private static JsonElement resolved(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            return null;
        }
        Matcher m = RELATIVE.matcher(e.getAsString());
        if (!m.matches()) {
            return null;
        }
        Calendar c = Calendar.getInstance(ZONE);
        if (m.group(1) != null) {
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1).replace("+", "")));
        }
        return new JsonPrimitive(format("yyyy-MM-dd", c.getTime()) + (m.group(2) == null ? "" : m.group(2)));
    }

    private static String nonce() {
        return Long.toHexString(RANDOM.nextLong() & 0xffffffffL);
    }
}
