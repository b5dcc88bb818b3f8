package com.selviro.gcs_hotel_user.ui.mine.model;

import java.io.Serializable;

/**
 * 关于我们
 */
public class AboutUsDto implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
