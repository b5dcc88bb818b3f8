/*
 * A LitePal model for one stored measurement record: a user's weight and many body-composition
 * figures, the time it was created, readings such as humidity, temperature and impedance, the
 * device type and a sync marker. Gson maps it to and from JSON, where the record's "id" lands in
 * netId. Every method except toString reads or writes a single field, so any rule about valid
 * values lives with the callers.
 */
package com.selviro.gcs_hotel_user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class WeightHistoryEntity extends DataSupport implements Serializable {
    /**
     * Gson reads and writes this field under the JSON key "id"; the Java name differs so the
     * remote identifier is held apart from the row id LitePal assigns on save.
     */
    @SerializedName("id")
    private String netId;
    //用户ID
    private String userId;
    //体重
    private double weight;
    //体脂
    private double fat;
    //肌肉
    private double muscle;
    //基础代谢
    private double basalMetabolism;
    //水分
    private double moisture;
    //蛋白
    private double protein;
    //骨量
    private double boneWeight;
    //肌肉等级
    private double muscleLevel;

    /**
     * These figures carry no comments or units in the code; they are stored exactly as set, with
     * no range checks.
     */
    private double bmi;

    private double bodyLevel;

    private double visceralFatLevel;

    private double boneWeightOf;

    private double bodyAge;

    private double fatLevel;

    private double controlWeight;

    /**
     * fatOf, muscleOf and proteinOf sit beside fat, muscle and protein as separate fields; no code
     * here derives one from the other, so each must be set on its own.
     */
    private double fatOf;

    private double muscleOf;

    private double proteinOf;

    private double reFatWeight;

    private double standardWeight;

    private double bodyScore;

    //创建日期
    private String createTime;

    /**
     * These text readings start as empty strings instead of null, unlike createTime, isSync and
     * netId, so code reading a fresh object sees "" for them.
     */
    private String humidity = "";

    private String temperature = "";

    private String impedance = "";

    private String deviceType = "";

    /**
     * A string, not a boolean, and null until set; the values it takes are decided outside this
     * class.
     */
    private String isSync;

    /**
     * Stored apart from the impedance string; nothing here keeps the two in step.
     */
    private int resistanceValue;

    /**
     * Also starts as "" and is independent of createTime; neither is derived from the other here.
     */
    private String hour = "";


    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Returns the same stored weight as getWeight, with no unit conversion.
     */
    public double getWeightKg() {
        return weight;
    }

    /**
     * Setting weight changes what both getWeight and getWeightKg return, since they read the same
     * field.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getMuscle() {
        return muscle;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public double getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public double getMoisture() {
        return moisture;
    }

    public void setMoisture(double moisture) {
        this.moisture = moisture;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public double getMuscleLevel() {
        return muscleLevel;
    }

    public void setMuscleLevel(double muscleLevel) {
        this.muscleLevel = muscleLevel;
    }

    public double getBodyLevel() {
        return bodyLevel;
    }

    public void setBodyLevel(double bodyLevel) {
        this.bodyLevel = bodyLevel;
    }

    public double getVisceralFatLevel() {
        return visceralFatLevel;
    }

    public void setVisceralFatLevel(double visceralFatLevel) {
        this.visceralFatLevel = visceralFatLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getImpedance() {
        return impedance;
    }

    public void setImpedance(String impedance) {
        this.impedance = impedance;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public double getBoneWeightOf() {
        return boneWeightOf;
    }

    public void setBoneWeightOf(double boneWeightOf) {
        this.boneWeightOf = boneWeightOf;
    }

    public double getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(double bodyAge) {
        this.bodyAge = bodyAge;
    }

    public double getFatLevel() {
        return fatLevel;
    }

    public void setFatLevel(double fatLevel) {
        this.fatLevel = fatLevel;
    }

    public double getControlWeight() {
        return controlWeight;
    }

    public void setControlWeight(double controlWeight) {
        this.controlWeight = controlWeight;
    }

    public double getFatOf() {
        return fatOf;
    }

    public void setFatOf(double fatOf) {
        this.fatOf = fatOf;
    }

    public double getMuscleOf() {
        return muscleOf;
    }

    public void setMuscleOf(double muscleOf) {
        this.muscleOf = muscleOf;
    }

    public double getProteinOf() {
        return proteinOf;
    }

    public void setProteinOf(double proteinOf) {
        this.proteinOf = proteinOf;
    }

    public double getReFatWeight() {
        return reFatWeight;
    }

    public void setReFatWeight(double reFatWeight) {
        this.reFatWeight = reFatWeight;
    }

    public double getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(double standardWeight) {
        this.standardWeight = standardWeight;
    }

    public double getBodyScore() {
        return bodyScore;
    }

    public void setBodyScore(double bodyScore) {
        this.bodyScore = bodyScore;
    }

    public int getResistanceValue() {
        return resistanceValue;
    }

    public void setResistanceValue(int resistanceValue) {
        this.resistanceValue = resistanceValue;
    }

    /**
     * Holds the value Gson read from JSON "id"; it stays null until set.
     */
    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    /**
     * Lists every declared field by name, but unlike AvgDataEntity it does not append
     * DataSupport's toString.
     */
    @Override
    public String toString() {
        return "WeightHistoryEntity{" +
                "netId='" + netId + '\'' +
                ", userId='" + userId + '\'' +
                ", weight=" + weight +
                ", fat=" + fat +
                ", muscle=" + muscle +
                ", basalMetabolism=" + basalMetabolism +
                ", moisture=" + moisture +
                ", protein=" + protein +
                ", boneWeight=" + boneWeight +
                ", muscleLevel=" + muscleLevel +
                ", bmi=" + bmi +
                ", bodyLevel=" + bodyLevel +
                ", visceralFatLevel=" + visceralFatLevel +
                ", boneWeightOf=" + boneWeightOf +
                ", bodyAge=" + bodyAge +
                ", fatLevel=" + fatLevel +
                ", controlWeight=" + controlWeight +
                ", fatOf=" + fatOf +
                ", muscleOf=" + muscleOf +
                ", proteinOf=" + proteinOf +
                ", reFatWeight=" + reFatWeight +
                ", standardWeight=" + standardWeight +
                ", bodyScore=" + bodyScore +
                ", createTime='" + createTime + '\'' +
                ", humidity='" + humidity + '\'' +
                ", temperature='" + temperature + '\'' +
                ", impedance='" + impedance + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", isSync='" + isSync + '\'' +
                ", resistanceValue=" + resistanceValue +
                ", hour='" + hour + '\'' +
                '}';
    }
}
