/*
 * Holds one freight confirmation entry as fourteen private String fields, each reached only
 * through its own getter and setter with no validation or conversion. Its fields are a subset of
 * YunFeiHistoryInfo's, with identical names and types, but the two classes are unrelated types, so
 * values move between them only by copying field by field.
 */
package com.dorvonia.tizi.entity;

/**
 * Unlike WaybillNew, this class does not implement Serializable, so writing an instance to an
 * ObjectOutputStream fails with NotSerializableException.
 */
public class YunFeiQuerenInfo {

    /**
     * Every field is a String with no initializer, so an instance from the implicit constructor
     * returns null from all getters until set, and amounts such as apFrnAmt must be parsed by
     * callers before any arithmetic.
     */
    private String apFrnAmt;
    private String apUnitPrice;
    private String carNo;
    private String custName;
    private String deliWet;
    private String insurance;
    private String mzTime;
    private String oilMoney;
    private String practicalAmt;
    private String product_name;
    private String settlementPlatform;
    private String transType;
    private String transport_unit;
    private String unloadingAddress;

    public String getApFrnAmt() {
        return apFrnAmt;
    }

    public void setApFrnAmt(String apFrnAmt) {
        this.apFrnAmt = apFrnAmt;
    }

    public String getApUnitPrice() {
        return apUnitPrice;
    }

    public void setApUnitPrice(String apUnitPrice) {
        this.apUnitPrice = apUnitPrice;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getDeliWet() {
        return deliWet;
    }

    public void setDeliWet(String deliWet) {
        this.deliWet = deliWet;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getMzTime() {
        return mzTime;
    }

    public void setMzTime(String mzTime) {
        this.mzTime = mzTime;
    }

    public String getOilMoney() {
        return oilMoney;
    }

    public void setOilMoney(String oilMoney) {
        this.oilMoney = oilMoney;
    }

    public String getPracticalAmt() {
        return practicalAmt;
    }

    public void setPracticalAmt(String practicalAmt) {
        this.practicalAmt = practicalAmt;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSettlementPlatform() {
        return settlementPlatform;
    }

    public void setSettlementPlatform(String settlementPlatform) {
        this.settlementPlatform = settlementPlatform;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransport_unit() {
        return transport_unit;
    }

    public void setTransport_unit(String transport_unit) {
        this.transport_unit = transport_unit;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }
}
