/*
 * Describes an exchangeable product tied to a station, together with the fields of one exchange of
 * it: points changed, order number, an exchange flag and a remark. The nine-argument constructor
 * fills the product side, while the exchange-side fields are set only through their setters. Every
 * field but exchangeNum is text, so inventory and point counts must be parsed by callers before
 * they are compared.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written with Java serialization; its fields are
 * Strings and an int, all of which serialize as they are.
 */
public class PointProductBean implements Serializable {

    private String id;
    private String productName;
    private String stationName;
    private String stationCode;
    private String inventory;
    private String requiredPoints;
    private String status;
    private String imgUrl;
    /**
     * The only numeric field; it starts at 0, both under the no-argument constructor and until
     * setExchangeNum runs.
     */
    private int exchangeNum = 0;
    private String changePoints;
    private String createTime;
    private String isExchange;
    private String orderNumber;
    private String remark;

    /**
     * Leaves every String field null and exchangeNum at 0; fields are then filled through setters.
     */
    public PointProductBean() {
    }

    /**
     * Parameter order is stationName, stationCode, id, then the rest, which differs from the field
     * declaration order, so positional callers must follow this signature. changePoints,
     * createTime, isExchange, orderNumber and remark stay null.
     */
    public PointProductBean(String stationName, String stationCode, String id, String productName, String inventory, String requiredPoints, String status, String imgUrl, int exchangeNum) {
        this.stationName = stationName;
        this.stationCode = stationCode;
        this.id = id;
        this.productName = productName;
        this.inventory = inventory;
        this.requiredPoints = requiredPoints;
        this.status = status;
        this.imgUrl = imgUrl;
        this.exchangeNum = exchangeNum;
    }

    public String getChangePoints() {
        return this.changePoints;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getExchangeNum() {
        return this.exchangeNum;
    }

    public String getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getInventory() {
        return this.inventory;
    }

    public String getIsExchange() {
        return this.isExchange;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRequiredPoints() {
        return this.requiredPoints;
    }

    public String getStationCode() {
        return this.stationCode;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getStatus() {
        return this.status;
    }

    public void setChangePoints(String str) {
        this.changePoints = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setExchangeNum(int i) {
        this.exchangeNum = i;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setImgUrl(String str) {
        this.imgUrl = str;
    }

    public void setInventory(String str) {
        this.inventory = str;
    }

    public void setIsExchange(String str) {
        this.isExchange = str;
    }

    public void setOrderNumber(String str) {
        this.orderNumber = str;
    }

    public void setProductName(String str) {
        this.productName = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setRequiredPoints(String str) {
        this.requiredPoints = str;
    }

    public void setStationCode(String str) {
        this.stationCode = str;
    }

    public void setStationName(String str) {
        this.stationName = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
