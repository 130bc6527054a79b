/*
 * Holds one freight history entry as a mutable bean whose private fields are read and written only
 * through matching getters and setters, with no logic between them. It repeats every field of
 * YunFeiQuerenInfo under the same names and types and adds load, payment and revenue details plus
 * a supplier-upload flag. The two classes share no supertype, so moving data from one to the other
 * means copying each field by hand.
 */
package com.dorvonia.tizi.entity;

public class YunFeiHistoryInfo {
    /**
     * All amounts, weights and times are kept as Strings that are never parsed or formatted here,
     * so a missing value reads as null and any numeric work is left to callers.
     */
    private String apFrnAmt;
    private String apUnitPrice;
    private String carNo;
    private String custName;
    private String deliWet;
    private String insurance;
    private String jzWeight;
    private String mzTime;
    private String oilMoney;
    private String practicalAmt;
    /**
     * Unlike the camel case used elsewhere, the underscored names product_name and transport_unit
     * carry into getProduct_name and getTransport_unit, so any tool matching on field or property
     * names must use the underscored spelling.
     */
    private String product_name;
    private String salesUnit;
    private String settlementPlatform;
    private String transType;
    private String transport_unit;
    private String unloadingAddress;
    private String loadNumber;
    private String outKfTime;
    private String paymentTime;
    private String payStatus;
    private String revenueNo;
    private String payTime;
    /**
     * This is the only non-String field, and as a primitive boolean it reads false until set, so
     * an unset flag and an explicit false look the same.
     */
    private boolean hasUploadSupplier;//有没有上传物流账号

    /**
     * The getter uses the is-prefix form for booleans, so the bean property derived from
     * isHasUploadSupplier is hasUploadSupplier, which matches the field name.
     */
    public boolean isHasUploadSupplier() {
        return hasUploadSupplier;
    }

    public void setHasUploadSupplier(boolean hasUploadSupplier) {
        this.hasUploadSupplier = hasUploadSupplier;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getRevenueNo() {
        return revenueNo;
    }

    public void setRevenueNo(String revenueNo) {
        this.revenueNo = revenueNo;
    }

    public String getLoadNumber() {
        return loadNumber;
    }

    public void setLoadNumber(String loadNumber) {
        this.loadNumber = loadNumber;
    }

    public String getOutKfTime() {
        return outKfTime;
    }

    public void setOutKfTime(String outKfTime) {
        this.outKfTime = outKfTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getJzWeight() {
        return jzWeight;
    }

    public void setJzWeight(String jzWeight) {
        this.jzWeight = jzWeight;
    }

    public String getSalesUnit() {
        return salesUnit;
    }

    public void setSalesUnit(String salesUnit) {
        this.salesUnit = salesUnit;
    }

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
