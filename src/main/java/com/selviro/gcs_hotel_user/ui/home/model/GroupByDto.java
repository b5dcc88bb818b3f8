package com.selviro.gcs_hotel_user.ui.home.model;

import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 入住信息列表：the user's stays and admin cards. The list is null when there are none.
 */
public class GroupByDto implements Serializable {
    private List<EnterHotelInfoBean> list;

    public List<EnterHotelInfoBean> getList() {
        return list;
    }
}
