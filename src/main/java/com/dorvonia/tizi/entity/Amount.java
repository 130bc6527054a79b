/*
 * Records one wallet balance change as ten text fields: identifiers for the business, the wallet
 * and the plate, the amount moved and the balance after it, a type, a remark, a time and two spare
 * slots. Every value stays a string, so any arithmetic on the amounts needs parsing by the caller,
 * and a field missing from the source stays null.
 */
package com.dorvonia.tizi.entity;

/**
 * One wallet balance change.
 */
public class Amount {

    private String businessNumber;
    /**
     * The balance after the change is stored apart from changeAmount, and the class never checks
     * that the two agree.
     */
    private String changeAfter;
    private String changeAmount;
    private String changeRemarks;
    private String changeType;
    private String createTime;
    private String plateNumber;
    /**
     * The two spare text slots have no behaviour here; they are only carried through their
     * accessors.
     */
    private String spareFirst;
    private String spareSecond;
    private String walletNumber;

    public String getBusinessNumber() {
        return businessNumber;
    }

    public String getChangeAfter() {
        return changeAfter;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public String getChangeRemarks() {
        return changeRemarks;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getSpareFirst() {
        return spareFirst;
    }

    public String getSpareSecond() {
        return spareSecond;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public void setChangeAfter(String changeAfter) {
        this.changeAfter = changeAfter;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setChangeRemarks(String changeRemarks) {
        this.changeRemarks = changeRemarks;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setSpareFirst(String spareFirst) {
        this.spareFirst = spareFirst;
    }

    public void setSpareSecond(String spareSecond) {
        this.spareSecond = spareSecond;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }
}
