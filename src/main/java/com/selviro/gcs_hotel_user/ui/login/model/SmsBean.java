package com.selviro.gcs_hotel_user.ui.login.model;

import java.io.Serializable;

/**
 * 找回密码的账号：the phone or e-mail, and its kind (0 phone, 1 e-mail).
 */
public class SmsBean implements Serializable {
    private String account;
    private int type;

    public SmsBean(String account, int type) {
        this.account = account;
        this.type = type;
    }
}
