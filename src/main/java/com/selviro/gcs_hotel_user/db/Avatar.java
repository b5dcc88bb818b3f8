/*
 * Serializable holder for one file URL string, with a getter and setter.
 */
package com.selviro.gcs_hotel_user.db;

import java.io.Serializable;

public class Avatar implements Serializable {
    String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
