/*
 * Holds the breakfast coupon's usage records as one list, each entry giving the number of people
 * served and the record's creation time.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 早餐券使用记录
 */
public class BreakfastUsageRecordDto implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /** 使用人数 */
        private int useNum;
        private String createTime;

        /**
         * A primitive int, so a useNum that was never set reads as 0.
         */
        public int getUseNum() {
            return useNum;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
