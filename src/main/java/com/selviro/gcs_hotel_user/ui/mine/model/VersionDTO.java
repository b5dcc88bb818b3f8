package com.selviro.gcs_hotel_user.ui.mine.model;

import java.io.Serializable;

/**
 * 最新版本：version code, name, download address and notes.
 */
public class VersionDTO implements Serializable {
    private Integer versionNum;
    private String versionName;
    private String url;
    private String remarks;

    public Integer getVersionNum() {
        return versionNum;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getRemarks() {
        return remarks;
    }
}
