/*
 * Carries one ship-dispatch booking as plain string properties covering the dispatch plan, the
 * ship and goods on both the 派船 and 加船 sides, the driver and vehicle, and the review outcome.
 * Values are set through the nine-argument constructor or the setters and read back unchanged. No
 * field is derived from another.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

/**
 * Declares no equals or hashCode, so two beans with the same planId are still compared by
 * identity.
 */
public class ShipOutBean implements Serializable {

    /**
     * Leaves every field null, so a caller can fill the bean one property at a time through the
     * setters.
     */
    public ShipOutBean() {
    }

    /**
     * 港口名称
     */
    private String portName;
    /**
     * 预约单号
     */
    private String bookId;
    /**
     * 贸易商名称
     */
    private String partnerName;
    /**
     * 吨价
     */
    private String price;
    /**
     * 派船船名
     */
    private String pshipName;
    /**
     * 加船船名
     */
    private String jshipName;
    /**
     * 派船货物名称
     */
    private String pgoodsName;
    /**
     * 加船货物名称
     */
    private String jgoodsName;
    /**
     * 司机手机号
     */
    private String driverPhone;
    /**
     * 装货地点
     */
    private String loadPlace;
    /**
     * 退回原因
     */
    private String reason;
    /**
     * 审核人
     */
    private String verifyBy;

    /**
     * 车牌号
     */
    private String vehicleNumber;
    /**
     * 司机姓名
     */
    private String driverName;
    /**
     * 派船计划编号
     */
    private String planId;

    /**
     * @param portName  港口名称
     * @param planId  派船计划编号
     * @param partnerName  贸易商名称
     * @param price 吨价
     * @param pshipName  派船船名
     * @param jshipName  加船船名
     * @param pgoodsName  派船货物名称
     * @param jgoodsName  加船货物名称
     * @param loadPlace  装货地点
     */
    public ShipOutBean(String portName, String planId, String partnerName, String price, String pshipName, String jshipName, String pgoodsName, String jgoodsName, String loadPlace) {
        // Fills only the nine plan and cargo fields. BookId, id, driver and vehicle details,
        // reason and verifyBy stay null until their setters run. The parameter order puts planId
        // second, right after portName, which differs from the field declaration order.
        this.portName = portName;
        this.planId = planId;
        this.partnerName = partnerName;
        this.price = price;
        this.pshipName = pshipName;
        this.jshipName = jshipName;
        this.pgoodsName = pgoodsName;
        this.jgoodsName = jgoodsName;
        this.loadPlace = loadPlace;
    }

    /**
     * Starts null and is set by neither constructor, only by setId.
     */
    private String id;

    public String getBookId() {
        return bookId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getId() {
        return id;
    }

    public String getJgoodsName() {
        return jgoodsName;
    }

    public String getJshipName() {
        return jshipName;
    }

    public String getLoadPlace() {
        return loadPlace;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPgoodsName() {
        return pgoodsName;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPortName() {
        return portName;
    }

    /**
     * Returns the per-ton price as the stored string, unparsed, so number formatting or validation
     * is left to the caller.
     */
    public String getPrice() {
        return price;
    }

    public String getPshipName() {
        return pshipName;
    }

    public String getReason() {
        return reason;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVerifyBy() {
        return verifyBy;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJgoodsName(String jgoodsName) {
        this.jgoodsName = jgoodsName;
    }

    public void setJshipName(String jshipName) {
        this.jshipName = jshipName;
    }

    public void setLoadPlace(String loadPlace) {
        this.loadPlace = loadPlace;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPgoodsName(String pgoodsName) {
        this.pgoodsName = pgoodsName;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPshipName(String pshipName) {
        this.pshipName = pshipName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVerifyBy(String verifyBy) {
        this.verifyBy = verifyBy;
    }
}
