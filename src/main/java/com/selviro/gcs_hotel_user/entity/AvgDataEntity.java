/*
 * A LitePal model, since it extends DataSupport, holding one user's body-composition figures,
 * tagged with a date type and a text span of start and end days. It has no logic of its own: each
 * field has a plain getter and setter. LitePal persists the fields as table columns, and
 * Serializable lets the whole object be written out with Java serialization.
 */
package com.selviro.gcs_hotel_user.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class AvgDataEntity extends DataSupport implements Serializable {

    /**
     * Nothing here validates userId or dateType, so any string, including null, is accepted and
     * stored as given.
     */
    private String userId;//用户id

    private String dateType;//类型

    /**
     * All measurements are primitive doubles that default to 0.0, so a value never set reads the
     * same as a measured zero.
     */
    private double weight;//体重

    private double bmi;//BMI

    private double fatOf;//体脂率

    private double moisture;//水分

    private double muscleOf;//骨骼肌

    private double boneWeightOf;//骨量率

    private double boneWeight;//骨量

    private double basalMetabolism;//基础代谢

    private double visceralFatLevel;//内脏脂肪等级

    private double proteinOf;//蛋白质

    /**
     * Kept as free text rather than two dates, so its format is whatever the caller writes;
     * nothing here parses it or checks that the start comes before the end.
     */
    private String totalTime;//计算的开始日 - 结束日

    /**
     * Getters and setters only copy values in and out, with no rounding, unit change or range
     * check, so the stored number is exactly what the caller passed.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getFatOf() {
        return fatOf;
    }

    public void setFatOf(double fatOf) {
        this.fatOf = fatOf;
    }

    public double getMoisture() {
        return moisture;
    }

    public void setMoisture(double moisture) {
        this.moisture = moisture;
    }

    public double getMuscleOf() {
        return muscleOf;
    }

    public void setMuscleOf(double muscleOf) {
        this.muscleOf = muscleOf;
    }

    public double getBoneWeightOf() {
        return boneWeightOf;
    }

    public void setBoneWeightOf(double boneWeightOf) {
        this.boneWeightOf = boneWeightOf;
    }

    public double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public double getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public double getVisceralFatLevel() {
        return visceralFatLevel;
    }

    public void setVisceralFatLevel(double visceralFatLevel) {
        this.visceralFatLevel = visceralFatLevel;
    }

    public double getProteinOf() {
        return proteinOf;
    }

    public void setProteinOf(double proteinOf) {
        this.proteinOf = proteinOf;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    /**
     * Appends DataSupport's own toString after the field list, so the output also carries whatever
     * the LitePal base class prints.
     */
    @Override
    public String toString() {
        return "AvgDataEntity{" +
                "userId='" + userId + '\'' +
                ", dateType='" + dateType + '\'' +
                ", weight=" + weight +
                ", bmi=" + bmi +
                ", fatOf=" + fatOf +
                ", moisture=" + moisture +
                ", muscleOf=" + muscleOf +
                ", boneWeightOf=" + boneWeightOf +
                ", boneWeight=" + boneWeight +
                ", basalMetabolism=" + basalMetabolism +
                ", visceralFatLevel=" + visceralFatLevel +
                ", proteinOf=" + proteinOf +
                ", totalTime='" + totalTime + '\'' +
                "} " + super.toString();
    }
}
