/*
 * Mutable record of eighteen fields, mostly Strings, plus two int status fields and one boolean
 * flag, each read and written through its own accessor. The default constructor leaves the Strings
 * null, the ints 0 and the flag false. This class does not implement Serializable, so unlike
 * LoadLocation or CarInfoView it cannot go through Java serialization on its own.
 */
package com.dorvonia.tizi.bean;

public class YundanVo {


    private String custName;
    private String dispListNo;
    private String insurance;
    /**
     * The field is named isChecked, but its accessors are isChecked() and setChecked(boolean), so
     * JavaBeans introspection reports the property as "checked".
     */
    private boolean isChecked;
    private String jzWeightUn;
    private String outKfTime;
    /**
     * Status values are bare ints with no constants defined here, and one that was never set reads
     * as 0.
     */
    private int paymentStatus;
    private String plateNumber;
    private String productMaterial;
    /**
     * queueNumber is text, so sorting it as a String puts "10" before "9".
     */
    private String queueNumber;
    private String revenueNo;
    private String settlementPlatform;
    private String specMark;
    private String transType;
    private String unloadingAddress;
    /**
     * Like paymentStatus, this is an int with no range check and a default of 0.
     */
    private int verifyStatus;
    private String warehouse;
    private String waybillNumber;

    public String getCustName() {
        return custName;
    }

    public String getDispListNo() {
        return dispListNo;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getJzWeightUn() {
        return jzWeightUn;
    }

    public String getOutKfTime() {
        return outKfTime;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProductMaterial() {
        return productMaterial;
    }

    public String getQueueNumber() {
        return queueNumber;
    }

    public String getRevenueNo() {
        return revenueNo;
    }

    public String getSettlementPlatform() {
        return settlementPlatform;
    }

    public String getSpecMark() {
        return specMark;
    }

    public String getTransType() {
        return transType;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    /**
     * This boolean getter uses the is- prefix, which is the JavaBeans rule for boolean properties.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no "this" qualifier.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setDispListNo(String dispListNo) {
        this.dispListNo = dispListNo;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setJzWeightUn(String jzWeightUn) {
        this.jzWeightUn = jzWeightUn;
    }

    public void setOutKfTime(String outKfTime) {
        this.outKfTime = outKfTime;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProductMaterial(String productMaterial) {
        this.productMaterial = productMaterial;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
    }

    public void setRevenueNo(String revenueNo) {
        this.revenueNo = revenueNo;
    }

    public void setSettlementPlatform(String settlementPlatform) {
        this.settlementPlatform = settlementPlatform;
    }

    public void setSpecMark(String specMark) {
        this.specMark = specMark;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    /**
     * This accepts any int, negatives included, since nothing here restricts which values are
     * valid.
     */
    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Like every other setter here, this only overwrites its own field.
     */
    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }
}
