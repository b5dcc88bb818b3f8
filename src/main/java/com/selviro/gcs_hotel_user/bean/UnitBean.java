package com.selviro.gcs_hotel_user.bean;

/**
 * A unit (building) in the admin card's unit list.
 */
public class UnitBean {
    private String id;
    private String hotelId;
    private String name;

    public UnitBean(String id, String hotelId, String name) {
        this.id = id;
        this.hotelId = hotelId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
