/*
 * Holds one purchase appointment entry as read from JSON through Gson: warehouse, goods, plate,
 * car type, appointment amount, number and remaining count, time window and status, all as text.
 * Gson fills the annotated fields by reflection and does not call setters. afspeakDate is the one
 * derived field. setBespeakDate stores the raw bespeakDate and then recomputes afspeakDate through
 * DateFormatUtils.TimeMill2DateYMD, so the two agree only when the date is set through that
 * setter.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;
import com.dorvonia.tizi.util.DateFormatUtils;

import java.io.Serializable;

/**
 * Serializable, so an instance can be written with Java serialization; every field is a String.
 */
public class PurchaseAppointEnter implements Serializable {
    private String afspeakDate;
    /**
     * Each annotation names the same key as its field, which pins the JSON key so that renaming
     * the Java field later does not change the wire name.
     */
    @SerializedName("bespeakAmount")
    private String bespeakAmount;
    @SerializedName("bespeakDate")
    private String bespeakDate;
    @SerializedName("bespeakNumber")
    private String bespeakNumber;
    @SerializedName("bespeakSurplus")
    private String bespeakSurplus;
    @SerializedName("bookingStartTime")
    private String bookingStartTime;
    @SerializedName("carType")
    private String carType;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("id")
    private String id;
    @SerializedName("memo1")
    private String memo1;
    @SerializedName("plateNumber")
    private String plateNumber;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("status")
    private String status;
    @SerializedName("timeLength")
    private String timeLength;
    @SerializedName("warehouseName")
    private String warehouseName;

    public String getAfspeakDate() {
        return this.afspeakDate;
    }

    public String getBespeakAmount() {
        return this.bespeakAmount;
    }

    public String getBespeakDate() {
        return this.bespeakDate;
    }

    public String getBespeakNumber() {
        return this.bespeakNumber;
    }

    public String getBespeakSurplus() {
        return this.bespeakSurplus;
    }

    public String getBookingStartTime() {
        return this.bookingStartTime;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getId() {
        return this.id;
    }

    public String getMemo1() {
        return this.memo1;
    }

    public String getPlateNumber() {
        return this.plateNumber;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTimeLength() {
        return this.timeLength;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    /**
     * Takes no argument and reads bespeakDate through its getter, so the result follows whatever
     * value is stored at the time of the call; the converter's result is stored as is.
     */
    public void setAfspeakDate() {
        this.afspeakDate = DateFormatUtils.TimeMill2DateYMD(getBespeakDate());
    }

    public void setBespeakAmount(String str) {
        this.bespeakAmount = str;
    }

    /**
     * The raw value is assigned before setAfspeakDate runs; swapping the two lines would derive
     * afspeakDate from the previous date. For example, setBespeakDate("B") followed by
     * setBespeakDate("A") leaves afspeakDate derived from "A".
     */
    public void setBespeakDate(String str) {
        this.bespeakDate = str;
        setAfspeakDate();
    }

    public void setBespeakNumber(String str) {
        this.bespeakNumber = str;
    }

    public void setBespeakSurplus(String str) {
        this.bespeakSurplus = str;
    }

    public void setBookingStartTime(String str) {
        this.bookingStartTime = str;
    }

    public void setCarType(String str) {
        this.carType = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setGoodsName(String str) {
        this.goodsName = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setMemo1(String str) {
        this.memo1 = str;
    }

    public void setPlateNumber(String str) {
        this.plateNumber = str;
    }

    public void setStartTime(String str) {
        this.startTime = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTimeLength(String str) {
        this.timeLength = str;
    }

    public void setWarehouseName(String str) {
        this.warehouseName = str;
    }
}
