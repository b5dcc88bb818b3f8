/*
 * Holds the server's room list reply; each entry carries the room's ids, number and state, plus
 * nested lock, unit and floor objects whose single fields hold the battery and the unit and floor
 * names.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 房间列表
 */
public class RoomDto implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String unitId;
        private String floorId;
        private String roomNo;
        /** 房态：IDLE, CHECKIN, EXPIRED, UDL (no lock) */
        private String rs;
        /** 门锁；null when the room has no lock */
        private HbdlBean hbdl;
        private NameBean unit;
        private NameBean floor;

        public String getId() {
            return id;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getRs() {
            return rs;
        }

        /**
         * Null for a room without a lock, so check it before reading the battery.
         */
        public HbdlBean getHbdl() {
            return hbdl;
        }

        public NameBean getUnit() {
            return unit;
        }

        public NameBean getFloor() {
            return floor;
        }
    }

    /**
     * Lock details; only the battery percentage is kept, as a string.
     */
    public static class HbdlBean implements Serializable {
        /** 电量百分比；null when not known */
        private String battery;

        public String getBattery() {
            return battery;
        }
    }

    /**
     * Used for both unit and floor, since each carries only a name.
     */
    public static class NameBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
