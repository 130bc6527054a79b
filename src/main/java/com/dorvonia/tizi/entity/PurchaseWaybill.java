/*
 * Holds one waybill in a queue: the car number, the goods, warehouse and queue names, several
 * times kept as text, and three int fields for a time difference, an index and a status. Because
 * the times are strings, comparing or subtracting them needs parsing first. The int fields read 0
 * when the source lacks them.
 */
package com.dorvonia.tizi.entity;

/**
 * A purchase waybill in the unloading queue.
 */
public class PurchaseWaybill {

    private String carno;
    private String goodsName;
    private String pdTime;
    private String queueName;
    /**
     * The reservation start and end times are separate strings, and nothing here checks that the
     * start comes before the end.
     */
    private String reservationEndTime;
    private String reservationStartTime;
    /**
     * truePdTime is held apart from pdTime, and the class neither relates nor checks the two.
     */
    private String truePdTime;
    private String warehouseName;
    private String wnumber;
    /**
     * This field name is all capitals, and the accessors match it (getEWT, setEWT), so a mapping
     * by property name must use that spelling rather than camel case.
     */
    private String EWT;
    /**
     * As a primitive int this reads 0 when unset, so 0 cannot tell a real zero difference from a
     * missing value; the unit is not fixed by this class.
     */
    private int differentTime;
    /**
     * The index also defaults to 0, so an unset index is the same as the first position.
     */
    private int index;
    /**
     * The status defaults to 0 when the source omits it, the same as an explicit 0.
     */
    private int pdStatus;

    public String getCarno() {
        return carno;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPdTime() {
        return pdTime;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getReservationEndTime() {
        return reservationEndTime;
    }

    public String getReservationStartTime() {
        return reservationStartTime;
    }

    public String getTruePdTime() {
        return truePdTime;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWnumber() {
        return wnumber;
    }

    public String getEWT() {
        return EWT;
    }

    public int getDifferentTime() {
        return differentTime;
    }

    public int getIndex() {
        return index;
    }

    public int getPdStatus() {
        return pdStatus;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPdTime(String pdTime) {
        this.pdTime = pdTime;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public void setReservationEndTime(String reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
    }

    public void setReservationStartTime(String reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
    }

    public void setTruePdTime(String truePdTime) {
        this.truePdTime = truePdTime;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWnumber(String wnumber) {
        this.wnumber = wnumber;
    }

    public void setEWT(String EWT) {
        this.EWT = EWT;
    }

    public void setDifferentTime(int differentTime) {
        this.differentTime = differentTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPdStatus(int pdStatus) {
        this.pdStatus = pdStatus;
    }
}
