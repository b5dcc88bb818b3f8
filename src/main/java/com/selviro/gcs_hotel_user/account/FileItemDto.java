/*
 * Holds the id the server returns for a stored file, read through getId.
 */
package com.selviro.gcs_hotel_user.account;

import java.io.Serializable;

/**
 * 上传文件的结果：the stored file's id.
 */
public class FileItemDto implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
