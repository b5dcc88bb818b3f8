package com.selviro.gcs_hotel_user.net.dto;

import com.selviro.gcs_hotel_user.net.dto.base.BaseDTO;

public class UpdatedVersionDTO extends BaseDTO {

    /**
     * A fixed UID keeps serialized instances readable across builds, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -6565687036413144695L;

    /**
     * Boxed Float, so a version missing from the payload stays null rather than becoming 0.
     */
    private Float version;// 版本号
    private String verName; // 版本名
    private String remarks; // 备注
    /**
     * This flag is a String, not a boolean. Compare it as the text the server sends.
     */
    private String isMust; // 是否强更
    private String url; // 下载地址

    /**
     * @return the version
     */
    public Float getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(Float version) {
        this.version = version;
    }

    /**
     * @return the verName
     */
    public String getVerName() {
        return verName;
    }

    /**
     * @param verName the verName to set
     */
    public void setVerName(String verName) {
        this.verName = verName;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @return the isMust
     */
    public String getIsMust() {
        return isMust;
    }

    /**
     * @param isMust the isMust to set
     */
    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }


}
