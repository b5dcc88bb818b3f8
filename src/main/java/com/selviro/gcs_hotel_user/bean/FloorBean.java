/*
 * Holds one floor of the admin card's floor list, built with its id, hotel id, unit id and name;
 * hotelId is stored but not read back.
 */
package com.selviro.gcs_hotel_user.bean;

/**
 * A floor in the admin card's floor list.
 */
public class FloorBean {
    private String id;
    private String hotelId;
    private String unitId;
    private String name;

    public FloorBean(String id, String hotelId, String unitId, String name) {
        this.id = id;
        this.hotelId = hotelId;
        this.unitId = unitId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getName() {
        return name;
    }
}
