/*
 * Holds the server's unit (building) list reply; each entry gives the unit's id, the hotel it
 * belongs to and its name.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 楼栋列表
 */
public class UnitDto implements Serializable {
    private List<ListBean> list;

    /**
     * Returns the list as filled, which is null if nothing set it.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String hotelId;
        private String name;

        public String getId() {
            return id;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getName() {
            return name;
        }
    }
}
