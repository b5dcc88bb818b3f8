/*
 * Serializable data object holding id, read-flag, toId and ipm strings plus a nested PersonBean,
 * each with a getter and setter.
 */
package com.selviro.gcs_hotel_user.db;

import java.io.Serializable;

public class InfoToDTO implements Serializable {
    String informationId;
    String isRead;
    String ipm;
    String toId;
    /**
     * Java serialization of this object throws NotSerializableException if this reference is
     * non-null and PersonBean is not Serializable.
     */
    PersonBean to;

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIpm() {
        return ipm;
    }

    public void setIpm(String ipm) {
        this.ipm = ipm;
    }

    public PersonBean getTo() {
        return to;
    }

    public void setTo(PersonBean to) {
        this.to = to;
    }
}
