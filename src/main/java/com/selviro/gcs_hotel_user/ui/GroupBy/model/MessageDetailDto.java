/*
 * Holds a message detail reply, where the text to show sits one level down, in the content field
 * of content.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.model;

import java.io.Serializable;

/**
 * 消息详情；the HTML text is in content.content.
 */
public class MessageDetailDto implements Serializable {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
