/*
 * Holds one goods or queue entry as plain mutable fields. Every business value, counts and amounts
 * included, is kept as a String, and one boolean selected flag travels with the data. An instance
 * can be built empty and filled through setters, or built with one of two shortcut constructors
 * that fill only some fields; any field a constructor skips stays null. It implements
 * Serializable, so an instance can go through Java serialization as a whole.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

public class CyGoodsBean implements Serializable {
    private  String id; //货物id
    private  String pdNumber;//排队单号
    private  String productName;//订单名称
    private  String createTime ;//录入时间
    /**
     * Held as text like the other amounts. Nothing here parses or checks it, so any arithmetic or
     * comparison with remainingAmount or sendAmount needs the caller to parse the values first.
     */
    private String totalAmount;//总数量
    private String remainingAmount;//剩余数量
    private String driverName;//司机姓名
    private String driverPhone;// 司机电话
    private String plateNumber;//车牌号
    private String transportGoods;//装货地（地域编码）
    private String goodsName;
    private String queueSort;//排队远近
    private String sendAmount;//剩余发货吨数
    private String transportsNameSortNum;
    /**
     * The only non-String field. It is false after the no-arg constructor and is set by the two
     * shortcut constructors or by setSelected.
     */
    private boolean selected;

    public CyGoodsBean() {
    }

    /**
     * Fills six fields and leaves the rest null. Four String parameters come in an order unlike
     * the field list (goodsName, queueSort, remainingAmount, createTime). Swapping two of them
     * still compiles, so callers must match this order exactly.
     */
    public CyGoodsBean(String id, String goodsName, String queueSort, String remainingAmount, String createTime, boolean selected) {
        this.id = id;
        this.goodsName = goodsName;
        this.queueSort = queueSort;
        this.remainingAmount = remainingAmount;
        this.createTime = createTime;
        this.selected = selected;
    }

    /**
     * Minimal form with only a name and the flag. The id, amounts and driver fields stay null, so
     * code reading them must allow for null.
     */
    public CyGoodsBean(String goodsName, boolean selected) {
        this.goodsName = goodsName;
        this.selected = selected;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getPdNumber() {
        return pdNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getQueueSort() {
        return queueSort;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getSendAmount() {
        return sendAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransportGoods() {
        return transportGoods;
    }

    public String getTransportsNameSortNum() {
        return transportsNameSortNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdNumber(String pdNumber) {
        this.pdNumber = pdNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQueueSort(String queueSort) {
        this.queueSort = queueSort;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSendAmount(String sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransportGoods(String transportGoods) {
        this.transportGoods = transportGoods;
    }

    public void setTransportsNameSortNum(String transportsNameSortNum) {
        this.transportsNameSortNum = transportsNameSortNum;
    }
}
