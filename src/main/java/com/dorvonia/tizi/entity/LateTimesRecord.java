/*
 * Holds one delay record read from JSON through Gson, plus one derived field, afspeakDate,
 * computed from originBespeakDate. The derived value is refreshed only when setOriginBespeakDate
 * or setAfspeakDate runs. For the two to agree, the booking-date setter must be used, or
 * setAfspeakDate called afterwards.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;
import com.dorvonia.tizi.util.DateFormatUtils;

public class LateTimesRecord {
    /**
     *  productName 产品
     *  createBy 记录人
     *  originBespeakDate 预约时间
     *  originStartTime  扫码时间
     *  delayTime   延迟时间
     *  warehouseName 仓库名
     */

    @SerializedName("originBespeakDate")
    private String originBespeakDate ;
    @SerializedName("productName")
    private String productName ;
    @SerializedName("delayTime")
    private String delayTime ;
    @SerializedName("warehouseName")
    private String warehouseName;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("originStartTime")
    private String originStartTime ;
    private String afspeakDate;

    /**
     * Takes no argument. It recomputes from the current originBespeakDate through
     * DateFormatUtils.TimeMill2DateYMD, overwriting any earlier value.
     */
    public void setAfspeakDate() {
        this.afspeakDate = DateFormatUtils.TimeMill2DateYMD(getOriginBespeakDate());
    }

    public String getAfspeakDate() {
        return afspeakDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public String getOriginBespeakDate() {
        return originBespeakDate;
    }

    public String getOriginStartTime() {
        return originStartTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setOriginBespeakDate(String originBespeakDate) {
        this.originBespeakDate = originBespeakDate;
        // Runs after the assignment above so the conversion sees the new value; in the other order
        // it would convert the previous booking date.
        setAfspeakDate();
    }

    public void setOriginStartTime(String originStartTime) {
        this.originStartTime = originStartTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
