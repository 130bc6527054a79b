/*
 * Mutable holder of six string values about a price adjustment on a car's waybill, each with a
 * plain getter and setter. Values pass through unchanged.
 */
package com.dorvonia.tizi.entity;

public class BlackKyfModel {

    /**
     * Kept as a string, not a number, so any arithmetic on the price has to parse it first, and
     * nothing here rejects non-numeric text.
     */
    private String adjustPrice;
    private String adjustReason;
    /**
     * Stored as given. This class neither parses nor formats it.
     */
    private String createTime;
    private String ownerIdCard;
    private String plateNumber;
    private String waybillNumber;

    public String getAdjustPrice() {
        return adjustPrice;
    }

    public String getAdjustReason() {
        return adjustReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOwnerIdCard() {
        return ownerIdCard;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    /**
     * Setters accept null and overwrite without checks, as do the others below.
     */
    public void setAdjustPrice(String adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public void setAdjustReason(String adjustReason) {
        this.adjustReason = adjustReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOwnerIdCard(String ownerIdCard) {
        this.ownerIdCard = ownerIdCard;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }
}
