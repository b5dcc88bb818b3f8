/*
 * Holds one room for the admin card's room list or search results; which fields are filled depends
 * on the constructor used, and the getters return null for the rest.
 */
package com.selviro.gcs_hotel_user.bean;

/**
 * A room in the admin card's room list or search results.
 */
public class AdminRoomBean {
    private String id;
    private String unitId;
    private String unitName;
    private String floorId;
    private String floorName;
    private String roomName;
    /** 房态：IDLE, CHECKIN, EXPIRED, UDL */
    private String status;
    /** 电量百分比 */
    private String battery;

    /**
     * Status form: unit id, unit and floor names, and battery stay null.
     */
    public AdminRoomBean(String id, String floorId, String status, String roomName) {
        this.id = id;
        this.floorId = floorId;
        this.status = status;
        this.roomName = roomName;
    }

    /**
     * The status form plus battery, set after chaining to it.
     */
    public AdminRoomBean(String id, String floorId, String status, String roomName, String battery) {
        this(id, floorId, status, roomName);
        this.battery = battery;
    }

    /**
     * Location form with unit and floor names; status and battery stay null.
     */
    public AdminRoomBean(String id, String unitId, String unitName, String floorId, String floorName, String roomName) {
        this.id = id;
        this.unitId = unitId;
        this.unitName = unitName;
        this.floorId = floorId;
        this.floorName = floorName;
        this.roomName = roomName;
    }

    public String getId() {
        return id;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A percentage held as text, not as a number.
     */
    public String getBattery() {
        return battery;
    }
}
