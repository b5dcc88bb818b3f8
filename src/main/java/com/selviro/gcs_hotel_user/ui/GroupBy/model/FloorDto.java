/*
 * Holds the server's floor list reply; each entry gives the floor's id, the hotel and unit it
 * belongs to, and its name.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 楼层列表
 */
public class FloorDto implements Serializable {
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
        private String unitId;
        private String name;

        public String getId() {
            return id;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getName() {
            return name;
        }
    }
}
