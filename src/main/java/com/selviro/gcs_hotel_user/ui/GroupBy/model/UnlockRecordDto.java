package com.selviro.gcs_hotel_user.ui.GroupBy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 开锁记录；the list is null when there are none.
 */
public class UnlockRecordDto implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /** "yyyy-MM-dd HH:mm:ss", server time (UTC+8) */
        private String createTime;
        /** 开锁方式 */
        private String remark;
        private CreatorBean creator;
        private RoomBean room;

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public CreatorBean getCreator() {
            return creator;
        }

        public RoomBean getRoom() {
            return room;
        }
    }

    public static class CreatorBean implements Serializable {
        private AbiBean abi;

        public AbiBean getAbi() {
            return abi;
        }
    }

    public static class AbiBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class RoomBean implements Serializable {
        private String name;
        private String roomNo;
        private NameBean unit;
        private NameBean floor;

        public String getName() {
            return name;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public NameBean getUnit() {
            return unit;
        }

        public NameBean getFloor() {
            return floor;
        }
    }

    public static class NameBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
