package com.selviro.gcs_hotel_user.ui.home.model;

import com.selviro.gcs_hotel_user.db.Avatar;

import java.io.Serializable;

/**
 * 用户信息：the reply of the login calls and getUserInfor.
 */
public class UserInformationDto implements Serializable {
    private String id;
    private String token;
    private String email;
    /** "BIND" when a WeChat account is bound */
    private String wxOpenId;
    private Avatar avatar;
    private Abi abi;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public Abi getAbi() {
        return abi;
    }

    /**
     * 基本信息：name, sex (1 male, 2 female) and birthday (yyyy-MM-dd).
     */
    public static class Abi implements Serializable {
        private String name;
        private Integer sex;
        private String birthday;

        public String getName() {
            return name;
        }

        public Integer getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
