/*
 * Carries one record as plain serializable data: a goods name, start and end addresses, a price, a
 * base price and a bidding amount, a configuration id, a vehicle plate, a driver name and phone,
 * and create, update, offer, effective and end times. Every data field is a String, and each
 * getter and setter pair stores and returns its value unchanged, with no parsing or checks. A
 * single boolean selected flag sits beside them. Because the class implements Serializable, Java
 * serialization can carry the whole instance, the flag included.
 */
package com.dorvonia.tizi.entity.fgjj;

import java.io.Serializable;

public class FgjjBean implements Serializable {

    private String id;
    private String goodsName;
    /**
     * Prices and amounts are kept as the text received, so any arithmetic or comparison must parse
     * them first and handle null, which is the value until a setter runs.
     */
    private String price;
    private String startAddress;
    private String endAddress;
    private String biddingAmount;
    private String configurationId;
    /**
     * Timestamps are strings too, and nothing here fixes their format or checks that they are in
     * order, so compare them only after parsing.
     */
    private String createTime;
    private String updateTime;
    private String plateNumber;
    private String driverName;
    private String driverPhone;
    private String effectiveTime;
    private String basePrice;
    private String offerTime;
    private String endTime;

    /**
     * Starts false, and since it is not transient it is serialized along with the data fields
     * rather than reset.
     */
    private boolean selected;

    /**
     * The accessors do no validation: a setter accepts null or empty text, and the matching getter
     * returns it as is.
     */
    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getOfferTime() {
        return offerTime;
    }

    public void setOfferTime(String offerTime) {
        this.offerTime = offerTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getBiddingAmount() {
        return biddingAmount;
    }

    public void setBiddingAmount(String biddingAmount) {
        this.biddingAmount = biddingAmount;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(String configurationId) {
        this.configurationId = configurationId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
