/*
 * Holds one system message as the server sends it: id, title, summary and creation time, all
 * strings and read-only.
 */
package com.selviro.gcs_hotel_user.db;

import java.io.Serializable;

/**
 * 系统消息
 */
public class MessageBean implements Serializable {
    private String id;
    private String title;
    private String summary;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCreateTime() {
        return createTime;
    }
}
