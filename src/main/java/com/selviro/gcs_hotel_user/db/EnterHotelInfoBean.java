/*
 * Holds one stay as the server sends it: the stay's own ids, times and breakfast counts, the
 * nested hotel and room, and the admin card info; every field is read-only.
 */
package com.selviro.gcs_hotel_user.db;

import java.io.Serializable;
import java.util.List;

/**
 * 入住信息：a guest's stay ("CUSTOMER") or an admin card (any other type).
 * Times are "yyyy-MM-dd HH:mm:ss".
 */
public class EnterHotelInfoBean implements Serializable {
    private String id;
    private String type;
    private String roomId;
    private String checkInTime;
    private String checkOutTime;
    /** "Y" when the stay has a breakfast coupon */
    private String hasBreakfastCoupon;
    /** 早餐总数; null for coupons without a count */
    private Integer bfNums;
    /** 早餐剩余数 */
    private Integer bfRemainNums;
    /** 同住人 */
    private List<Object> ooiList;
    private HotelBean hotel;
    private RoomBean room;
    /** 管理卡信息 */
    private AdminCardInfoBean hAdminCheckInfor;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getHasBreakfastCoupon() {
        return hasBreakfastCoupon;
    }

    /**
     * Returns the boxed value, so a count the server left out comes back null, and assigning it to
     * an int then throws NullPointerException.
     */
    public Integer getBfNums() {
        return bfNums;
    }

    /**
     * Also boxed; check for null before comparing or doing arithmetic with it.
     */
    public Integer getBfRemainNums() {
        return bfRemainNums;
    }

    /**
     * Elements are untyped Objects, so callers must cast or convert each one.
     */
    public List<Object> getOoiList() {
        return ooiList;
    }

    public HotelBean getHotel() {
        return hotel;
    }

    public RoomBean getRoom() {
        return room;
    }

    /**
     * Returns the same field as gethAdminCheckInfor; it is null when the stay carries no admin
     * card info.
     */
    public AdminCardInfoBean getAdminCardInfo() {
        return hAdminCheckInfor;
    }

    public AdminCardInfoBean gethAdminCheckInfor() {
        return hAdminCheckInfor;
    }

    /**
     * Hotel details nested in the stay, including the reception phone and the breakfast start and
     * end times as strings.
     */
    public static class HotelBean implements Serializable {
        private String name;
        private String receptionPhone;
        /** 早餐开始时间 */
        private String staBfTime;
        /** 早餐结束时间 */
        private String endBfTime;

        public String getName() {
            return name;
        }

        public String getReceptionPhone() {
            return receptionPhone;
        }

        public String getStaBfTime() {
            return staBfTime;
        }

        public String getEndBfTime() {
            return endBfTime;
        }
    }

    /**
     * Room details nested in the stay: a name and a room number, both strings.
     */
    public static class RoomBean implements Serializable {
        private String name;
        private String roomNo;

        public String getName() {
            return name;
        }

        public String getRoomNo() {
            return roomNo;
        }
    }
}
