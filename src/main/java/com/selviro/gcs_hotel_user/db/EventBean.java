package com.selviro.gcs_hotel_user.db;

/**
 * An RxBus event, told apart by its tag.
 */
public class EventBean {
    private String tag;

    public EventBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
