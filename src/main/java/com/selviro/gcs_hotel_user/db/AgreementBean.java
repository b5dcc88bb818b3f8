package com.selviro.gcs_hotel_user.db;

import java.io.Serializable;

/**
 * 注册协议
 */
public class AgreementBean implements Serializable {
}
