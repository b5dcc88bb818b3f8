package com.selviro.gcs_hotel_user.ui.login.model;

import java.io.Serializable;
import java.util.List;

/**
 * 区号列表
 */
public class MaCodeDto implements Serializable {
    private List<MaCode> list;

    public List<MaCode> getList() {
        return list;
    }

    public static class MaCode implements Serializable {
        /** 地区名 */
        private String areaName;
        /** 区号, e.g. "+86" */
        private String code;

        public String getAreaName() {
            return areaName;
        }

        public String getCode() {
            return code;
        }
    }
}
