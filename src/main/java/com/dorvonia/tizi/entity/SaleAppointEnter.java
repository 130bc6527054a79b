/*
 * Holds one sale appointment entry as read from JSON through Gson. It carries product, warehouse,
 * price and weight fields, a time window, status fields and several further text codes, all as
 * Strings. Gson fills the annotated fields directly by reflection and bypasses setters.
 * afspeakDate is the only derived value: setBespeakDate stores bespeakDate and immediately
 * recomputes afspeakDate through DateFormatUtils.TimeMill2DateYMD, so the pair agrees only when
 * the date comes through that setter.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;
import com.dorvonia.tizi.util.DateFormatUtils;

import java.io.Serializable;

/**
 * Serializable, so instances can travel through Java serialization; no field needs custom
 * handling, since all are Strings.
 */
public class SaleAppointEnter implements Serializable {
    /**
     * Not annotated, so Gson maps it under its own name; after deserialization it holds only what
     * a JSON "afspeakDate" key supplied, not a value derived from bespeakDate.
     */
    private String afspeakDate;
    @SerializedName("allowEngineType")
    private String allowEngineType;
    @SerializedName("alterTime")
    private String alterTime;
    @SerializedName("amountId")
    private String amountId;
    /**
     * Price and weight values are Strings and must be parsed before arithmetic, since "100" + "5"
     * concatenates to "1005" rather than adding.
     */
    @SerializedName("basePrice")
    private String basePrice;
    @SerializedName("bespeakAmount")
    private String bespeakAmount;
    @SerializedName("bespeakDate")
    private String bespeakDate;
    @SerializedName("bespeakNumber")
    private String bespeakNumber;
    @SerializedName("bespeakSurplus")
    private String bespeakSurplus;
    @SerializedName("billStatus")
    private String billStatus;
    @SerializedName("bz")
    private String bz;
    @SerializedName("displistno")
    private String displistno;
    @SerializedName("dweight")
    private String dweight;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("flowType")
    private String flowType;
    @SerializedName("htNumber")
    private String htNumber;
    @SerializedName("id")
    private String id;
    /**
     * A flag kept as text; a check must compare the string itself, and null means it was never
     * set.
     */
    @SerializedName("isShiJiaZhuang")
    private String isShiJiaZhuang;
    @SerializedName("jian")
    private String jian;
    @SerializedName("memo1")
    private String memo1;
    @SerializedName("orderItem")
    private String orderItem;
    @SerializedName("productName")
    private String productName;
    @SerializedName("remark")
    private String remark;
    /**
     * requestCarType and allowEngineType are separate text fields; nothing in this class relates
     * one to the other.
     */
    @SerializedName("requestCarType")
    private String requestCarType;
    @SerializedName("shengName")
    private String shengName;
    @SerializedName("shiName")
    private String shiName;
    @SerializedName("singleLoad")
    private String singleLoad;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("warehouseName")
    private String warehouseName;
    @SerializedName("weightType")
    private String weightType;
    @SerializedName("xianName")
    private String xianName;

    /**
     * Getters return stored values unchanged, so a field for which Gson found no key returns null.
     */
    public String getAfspeakDate() {
        return this.afspeakDate;
    }

    public String getAllowEngineType() {
        return this.allowEngineType;
    }

    public String getAlterTime() {
        return this.alterTime;
    }

    public String getAmountId() {
        return this.amountId;
    }

    public String getBasePrice() {
        return this.basePrice;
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

    public String getBillStatus() {
        return this.billStatus;
    }

    public String getBz() {
        return this.bz;
    }

    public String getDisplistno() {
        return this.displistno;
    }

    public String getDweight() {
        return this.dweight;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFlowType() {
        return this.flowType;
    }

    public String getHtNumber() {
        return this.htNumber;
    }

    public String getId() {
        return this.id;
    }

    public String getIsShiJiaZhuang() {
        return this.isShiJiaZhuang;
    }

    public String getJian() {
        return this.jian;
    }

    public String getMemo1() {
        return this.memo1;
    }

    public String getOrderItem() {
        return this.orderItem;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRequestCarType() {
        return this.requestCarType;
    }

    public String getShengName() {
        return this.shengName;
    }

    public String getShiName() {
        return this.shiName;
    }

    public String getSingleLoad() {
        return this.singleLoad;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getXianName() {
        return this.xianName;
    }

    /**
     * Reads bespeakDate through its getter at call time and stores the converter's result as
     * given; calling it before any date is set passes null to the converter.
     */
    public void setAfspeakDate() {
        this.afspeakDate = DateFormatUtils.TimeMill2DateYMD(getBespeakDate());
    }

    /**
     * Other setters assign the argument directly with no check, so empty strings and null are
     * stored as given.
     */
    public void setAllowEngineType(String str) {
        this.allowEngineType = str;
    }

    public void setAlterTime(String str) {
        this.alterTime = str;
    }

    public void setAmountId(String str) {
        this.amountId = str;
    }

    public void setBasePrice(String str) {
        this.basePrice = str;
    }

    public void setBespeakAmount(String str) {
        this.bespeakAmount = str;
    }

    /**
     * Order matters: the new date is stored first so that setAfspeakDate derives from it. If the
     * two lines were swapped, setBespeakDate("A") after setBespeakDate("B") would leave
     * afspeakDate derived from "B".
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

    public void setBillStatus(String str) {
        this.billStatus = str;
    }

    public void setBz(String str) {
        this.bz = str;
    }

    public void setDisplistno(String str) {
        this.displistno = str;
    }

    public void setDweight(String str) {
        this.dweight = str;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setFlowType(String str) {
        this.flowType = str;
    }

    public void setHtNumber(String str) {
        this.htNumber = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIsShiJiaZhuang(String str) {
        this.isShiJiaZhuang = str;
    }

    public void setJian(String str) {
        this.jian = str;
    }

    public void setMemo1(String str) {
        this.memo1 = str;
    }

    public void setOrderItem(String str) {
        this.orderItem = str;
    }

    public void setProductName(String str) {
        this.productName = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setRequestCarType(String str) {
        this.requestCarType = str;
    }

    public void setShengName(String str) {
        this.shengName = str;
    }

    public void setShiName(String str) {
        this.shiName = str;
    }

    public void setSingleLoad(String str) {
        this.singleLoad = str;
    }

    public void setStartTime(String str) {
        this.startTime = str;
    }

    public void setWarehouseName(String str) {
        this.warehouseName = str;
    }

    public void setXianName(String str) {
        this.xianName = str;
    }
}
