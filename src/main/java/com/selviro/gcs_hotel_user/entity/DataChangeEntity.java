/*
 * A plain serializable holder, not persisted through LitePal, for a change figure with its day
 * count and maximum and minimum, plus an optional body-fat change and level.
 */
package com.selviro.gcs_hotel_user.entity;

import java.io.Serializable;

/*
权重日/周/月变化对象

* */
public class DataChangeEntity implements Serializable {
    /*
    权重变化数
    * */
    private double changeNum;
    /*
    计算日数
    * */
    private int dateNum;
    /*
    最大值
    * */
    private double maxNum;
    /*
    最小值
    * */
    private double minNum;

    /*
    体脂率变化数
    * */
    private Double fatChangeNum;

    /*
    内脏等级
    * */
    private Integer fatLevel;

    public double getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(double changeNum) {
        this.changeNum = changeNum;
    }

    public int getDateNum() {
        return dateNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public double getMinNum() {
        return minNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public Double getFatChangeNum() {
        // Never returns null: an unset field yields 0, promoted to the Double 0.0, while a stored
        // 1.5 comes back as 1.5.
        return fatChangeNum == null? 0: fatChangeNum;
    }

    /**
     * Unlike getFatChangeNum, this passes null through when no level was set.
     */
    public Integer getFatLevel() {
        return fatLevel;
    }

    public void setFatLevel(Integer fatLevel) {
        this.fatLevel = fatLevel;
    }

    public void setFatChangeNum(Double fatChangeNum) {
        this.fatChangeNum = fatChangeNum;
    }

}
