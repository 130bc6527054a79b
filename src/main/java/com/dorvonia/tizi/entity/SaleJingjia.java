/*
 * Holds one bidding record that Gson maps to JSON through the key in each field's @SerializedName
 * annotation, and that can also travel as a Java-serialized object. Most members are plain
 * accessors. The one derived value is afspeakDate, which is rebuilt from bespeakDate whenever
 * setBespeakDate runs. A record can carry a list of nested records of the same type in
 * saleAppointEnters. Prices, times, weights and counts are all kept as strings, except offerPrice,
 * which is the only numeric field.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;
import com.dorvonia.tizi.util.DateFormatUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 竞价信息
 */
public class SaleJingjia implements Serializable {

    /**
     * Leaves every field null. Gson uses this no-argument constructor when it builds instances
     * from JSON, then fills the fields directly by reflection rather than through the setters.
     */
    public SaleJingjia() {
    }

    /**
     * Sets only the four bid fields. Id, the region names and everything else stay null. Because
     * offerPrice is boxed, null is accepted here, and a caller that later unboxes getOfferPrice()
     * to double would get a NullPointerException.
     */
    public SaleJingjia(String basePrice, Double offerPrice, String plateNumber, String phoneNumber) {
        this.basePrice = basePrice;
        this.offerPrice = offerPrice;
        this.plateNumber = plateNumber;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Sets the same four bid fields plus id, the three region names and requestCarType. The
     * booking, waybill and auction fields are left null for the setters to fill.
     */
    public SaleJingjia(String id, String shengName, String shiName, String xianName, String basePrice,
            Double offerPrice, String plateNumber, String phoneNumber, String requestCarType) {
        this.id = id;
        this.shengName = shengName;
        this.shiName = shiName;
        this.xianName = xianName;
        this.basePrice = basePrice;
        this.offerPrice = offerPrice;
        this.plateNumber = plateNumber;
        this.phoneNumber = phoneNumber;
        this.requestCarType = requestCarType;
    }

    /**
     * Set only by the nine-argument constructor or by setId, and kept as a string.
     */
    @SerializedName("id")
    private String id;

    /**
     * 省名称
     */
    @SerializedName("shengName")
    private String shengName;
    /**
     * 市名称
     */
    @SerializedName("shiName")
    private String shiName;
    /**
     * 县名称
     */
    @SerializedName("xianName")
    private String xianName;
    /**
     * 起叫价
     */
    @SerializedName("basePrice")
    private String basePrice;
    /**
     * 出价
     */
    @SerializedName("offerPrice")
    private Double offerPrice;
    /**
     * 车牌号码
     */
    @SerializedName("plateNumber")
    private String plateNumber;
    /**
     * 手机号码
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("amountId")
    private String amountId;
    /**
     * 竞拍价
     */
    @SerializedName("auctionPrice")
    private String auctionPrice;
    /**
     * 允许车头
     */
    @SerializedName("allowEngineType")
    private String allowEngineType;

    /**
     * 车头类型
     */
    @SerializedName("requestCarType")
    private String requestCarType;
    /**
     * 竞价期结束时间
     */
    @SerializedName("endTime")
    private String endTime;
    /**
     * 竞价期开始时间
     */
    @SerializedName("startTime")
    private String startTime;
    /**
     * 拍卖器浏览时间
     */
    @SerializedName("auctionBrowserTime")
    private String auctionBrowserTime;
    /**
     * 运单状态
     */
    @SerializedName("waybillStatus")
    private String waybillStatus;
    /**
     * 由 bespeakDate 格式化得到的年月日
     */
    private String afspeakDate;
    /**
     * 约车日期
     */
    @SerializedName("BespeakTime")
    private String BespeakTime;

    public List<SaleJingjia> saleAppointEnters;
    /**
     * 提交预约时间
     */
    @SerializedName("bespeakDate")
    private String bespeakDate;
    /**
     * 预约单号
     */
    @SerializedName("bespeakNumber")
    private String bespeakNumber;
    /**
     * 合同号
     */
    @SerializedName("htNumber")
    private String htNumber;
    /**
     * 货品名称
     */
    @SerializedName("productName")
    private String productName;
    /**
     * 干重
     */
    @SerializedName("dweight")
    private String dweight;
    /**
     * 件数
     */
    @SerializedName("jian")
    private String jian;
    /**
     * 申请数量
     */
    @SerializedName("bespeakAmount")
    private String bespeakAmount;
    /**
     * 剩余量
     */
    @SerializedName("bespeakSurplus")
    private String bespeakSurplus;
    @SerializedName("singleLoad")
    private String singleLoad;
    /**
     * 出库单号
     */
    @SerializedName("waybillNumber")
    private String waybillNumber;
    /**
     * 出库单项
     */
    @SerializedName("orderItem")
    private String orderItem;
    /**
     * 发运批次号
     */
    @SerializedName("displistno")
    private String displistno;
    /**
     * 仓库名称
     */
    @SerializedName("warehouseName")
    private String warehouseName;
    /**
     * 备用字段1
     */
    @SerializedName("memo1")
    private String memo1;
    /**
     * Bz and remark map to two distinct JSON keys and are stored independently. Nothing here
     * copies one into the other.
     */
    @SerializedName("bz")
    private String bz;
    @SerializedName("remark")
    private String remark;
    /**
     * 取消时间
     */
    @SerializedName("alterTime")
    private String alterTime;
    /**
     * 是否是施嘉庄
     */
    @SerializedName("isShiJiaZhuang")
    private String isShiJiaZhuang;

    /**
     * Returns whatever the last setAfspeakDate call stored. Gson does not call setBespeakDate
     * while parsing, so after deserialization this holds only what the JSON itself carried under
     * the key afspeakDate, or null.
     */
    public String getAfspeakDate() {
        return afspeakDate;
    }

    public String getAllowEngineType() {
        return allowEngineType;
    }

    public String getAlterTime() {
        return alterTime;
    }

    public String getAmountId() {
        return amountId;
    }

    public String getAuctionBrowserTime() {
        return auctionBrowserTime;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getBespeakAmount() {
        return bespeakAmount;
    }

    public String getBespeakDate() {
        return bespeakDate;
    }

    public String getBespeakNumber() {
        return bespeakNumber;
    }

    public String getBespeakSurplus() {
        return bespeakSurplus;
    }

    /**
     * Reads the field BespeakTime, whose JSON key is also capitalised, unlike bespeakDate.
     */
    public String getBespeakTime() {
        return BespeakTime;
    }

    public String getBz() {
        return bz;
    }

    public String getDisplistno() {
        return displistno;
    }

    public String getDweight() {
        return dweight;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHtNumber() {
        return htNumber;
    }

    public String getId() {
        return id;
    }

    public String getIsShiJiaZhuang() {
        return isShiJiaZhuang;
    }

    public String getJian() {
        return jian;
    }

    public String getMemo1() {
        return memo1;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getOrderItem() {
        return orderItem;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestCarType() {
        return requestCarType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * record.
     */
    public List<SaleJingjia> getSaleAppointEnters() {
        return saleAppointEnters;
    }

    public String getShengName() {
        return shengName;
    }

    public String getShiName() {
        return shiName;
    }

    public String getSingleLoad() {
        return singleLoad;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public String getWaybillStatus() {
        return waybillStatus;
    }

    public String getXianName() {
        return xianName;
    }

    /**
     * Takes no argument. It passes the current bespeakDate through
     * DateFormatUtils.TimeMill2DateYMD and stores the result, so it gives a current value only
     * after bespeakDate has been assigned.
     */
    public void setAfspeakDate() {
        this.afspeakDate = DateFormatUtils.TimeMill2DateYMD(getBespeakDate());
    }

    public void setAllowEngineType(String allowEngineType) {
        this.allowEngineType = allowEngineType;
    }

    public void setAlterTime(String alterTime) {
        this.alterTime = alterTime;
    }

    public void setAmountId(String amountId) {
        this.amountId = amountId;
    }

    public void setAuctionBrowserTime(String auctionBrowserTime) {
        this.auctionBrowserTime = auctionBrowserTime;
    }

    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setBespeakAmount(String bespeakAmount) {
        this.bespeakAmount = bespeakAmount;
    }

    /**
     * The field is assigned before setAfspeakDate is called because that method reads it back
     * through getBespeakDate. In the opposite order, afspeakDate would be formatted from the
     * previous value. This is the only setter in the class with a side effect.
     */
    public void setBespeakDate(String bespeakDate) {
        this.bespeakDate = bespeakDate;
        setAfspeakDate();
    }

    public void setBespeakNumber(String bespeakNumber) {
        this.bespeakNumber = bespeakNumber;
    }

    public void setBespeakSurplus(String bespeakSurplus) {
        this.bespeakSurplus = bespeakSurplus;
    }

    /**
     * The field name differs in case from the parameter, so the assignment needs no this
     * qualifier.
     */
    public void setBespeakTime(String bespeakTime) {
        BespeakTime = bespeakTime;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setDisplistno(String displistno) {
        this.displistno = displistno;
    }

    public void setDweight(String dweight) {
        this.dweight = dweight;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHtNumber(String htNumber) {
        this.htNumber = htNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShiJiaZhuang(String isShiJiaZhuang) {
        this.isShiJiaZhuang = isShiJiaZhuang;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    /**
     * Accepts null, which leaves the boxed price unset.
     */
    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOrderItem(String orderItem) {
        this.orderItem = orderItem;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestCarType(String requestCarType) {
        this.requestCarType = requestCarType;
    }

    /**
     * Stores the caller's list by reference, so later changes to it affect this record.
     */
    public void setSaleAppointEnters(List<SaleJingjia> saleAppointEnters) {
        this.saleAppointEnters = saleAppointEnters;
    }

    public void setShengName(String shengName) {
        this.shengName = shengName;
    }

    public void setShiName(String shiName) {
        this.shiName = shiName;
    }

    public void setSingleLoad(String singleLoad) {
        this.singleLoad = singleLoad;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public void setXianName(String xianName) {
        this.xianName = xianName;
    }
}
