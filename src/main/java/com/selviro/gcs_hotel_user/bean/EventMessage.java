/*
 * Event payload with public fields. One constructor fills only message and the other only macode
 * and phone, leaving the remaining fields null; getInstance wraps the message-only constructor.
 */
package com.selviro.gcs_hotel_user.bean;

public class EventMessage {
    public String message;

    public String macode;

    public String phone;

    public static EventMessage getInstance(String message) {

        return new EventMessage(message);
    }
    public EventMessage(String message) {
        this.message = message;
    }
    public EventMessage(String macode, String phone) {
        this.macode = macode;
        this.phone = phone;
    }

}
