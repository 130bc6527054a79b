/*
 * Serializable waybill record with string fields for carrier, partner, port, ship, cargo, car,
 * waybill number, push time and three weights. It can also hold a list of further records of the
 * same type in mDatas, so one object can serve as a container, an item, or both. Every accessor
 * reads or writes a single field without validation, and the accessor names keep each field's
 * one-letter lowercase prefix, as in getwId.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfirmWaybillBean implements Serializable {
    /**
     * Public and pre-initialized to an empty ArrayList, so reading it never gives null unless
     * setmDatas(null) is called. Serializing a bean also serializes every nested bean in this
     * list, and their own lists in turn.
     */
    public List<ConfirmWaybillBean> mDatas = new ArrayList<>();
    private String pCarrierId;

    private String partnerName;
    private String portName;
    private String pName;
    private String checi; //船次
    private String wCreateby; // 创建人
    private String gName; //货物名称
    private String shipName; // 船名称
    private String wCarNo; //车牌号
    private String wId;
    private String wNumber; //运单号
    private String wUploadTime; //推送时间
    /**
     * The three weights are strings and are not parsed or checked against each other here. Net
     * weight is stored as given, not derived from gross minus tare.
     */
    private String wUploadWeight; //净重
    private String wUploadRoughWeight; //毛重
    private String wUploadTareWeight; //皮重

    public String getCheci() {
        return checi;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPortName() {
        return portName;
    }

    public String getShipName() {
        return shipName;
    }

    public String getgName() {
        return gName;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this bean.
     */
    public List<ConfirmWaybillBean> getmDatas() {
        return mDatas;
    }


    public String getpCarrierId() {
        return pCarrierId;
    }

    public String getpName() {
        return pName;
    }

    public String getwCarNo() {
        return wCarNo;
    }

    public String getwCreateby() {
        return wCreateby;
    }

    public String getwId() {
        return wId;
    }

    public String getwNumber() {
        return wNumber;
    }

    public String getwUploadRoughWeight() {
        return wUploadRoughWeight;
    }

    public String getwUploadTareWeight() {
        return wUploadTareWeight;
    }

    public String getwUploadTime() {
        return wUploadTime;
    }

    public String getwUploadWeight() {
        return wUploadWeight;
    }

    public void setCheci(String checi) {
        this.checi = checi;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    /**
     * Replaces the list reference instead of copying its contents. Later changes to the caller's
     * list show up here, and passing null makes getmDatas return null.
     */
    public void setmDatas(List<ConfirmWaybillBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setpCarrierId(String pCarrierId) {
        this.pCarrierId = pCarrierId;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setwCarNo(String wCarNo) {
        this.wCarNo = wCarNo;
    }

    public void setwCreateby(String wCreateby) {
        this.wCreateby = wCreateby;
    }

    public void setwId(String wId) {
        this.wId = wId;
    }

    public void setwNumber(String wNumber) {
        this.wNumber = wNumber;
    }

    public void setwUploadRoughWeight(String wUploadRoughWeight) {
        this.wUploadRoughWeight = wUploadRoughWeight;
    }

    public void setwUploadTareWeight(String wUploadTareWeight) {
        this.wUploadTareWeight = wUploadTareWeight;
    }

    /**
     * The push time is kept exactly as supplied. No format is enforced.
     */
    public void setwUploadTime(String wUploadTime) {
        this.wUploadTime = wUploadTime;
    }

    public void setwUploadWeight(String wUploadWeight) {
        this.wUploadWeight = wUploadWeight;
    }
}
