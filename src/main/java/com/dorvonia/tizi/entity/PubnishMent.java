/*
 * Holds one record keyed by plate number and vprId. It carries penalty measures, a deductFraction
 * value, a reason dictionary id, an execution status and time, a release flag, fields for who
 * created and updated it and when, and five spare text slots. The int fields default to 0 and
 * every String defaults to null. No setter validates or converts its input, and each field maps to
 * one getter and one setter with no shared state.
 */
package com.dorvonia.tizi.entity;

public class PubnishMent {
    private String createBy;
    private String createTime;
    /**
     * Stored as text; a numeric value such as "2" must be parsed before it can be summed or
     * compared.
     */
    private String deductFraction;
    /**
     * deleteTag, executeStatus, isRelease and vprId are ints, so an unset value reads as 0, and
     * callers cannot tell it apart from an explicit 0.
     */
    private int deleteTag;
    private int executeStatus;
    private String executeTime;
    private int isRelease;
    private String penaltyMeasures;
    private String plateNumber;
    private String reasonDictId;
    /**
     * remark and remarks are separate fields with separate accessors; setting one leaves the other
     * unchanged.
     */
    private String remark;
    private String remarks;
    private String searchValue;
    /**
     * The five spare fields carry no fixed meaning in this class; each is free text stored and
     * returned as given.
     */
    private String spareFifth;
    private String spareFirst;
    private String spareFourthly;
    private String spareSecond;
    private String spareThird;
    private String updateBy;
    private String updateTime;
    private int vprId;

    /**
     * Getters return each value unchanged, including null for Strings never set.
     */
    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeductFraction() {
        return this.deductFraction;
    }

    public int getDeleteTag() {
        return this.deleteTag;
    }

    public int getExecuteStatus() {
        return this.executeStatus;
    }

    public String getExecuteTime() {
        return this.executeTime;
    }

    public int getIsRelease() {
        return this.isRelease;
    }

    public String getPenaltyMeasures() {
        return this.penaltyMeasures;
    }

    public String getPlateNumber() {
        return this.plateNumber;
    }

    public String getReasonDictId() {
        return this.reasonDictId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getSearchValue() {
        return this.searchValue;
    }

    public String getSpareFifth() {
        return this.spareFifth;
    }

    public String getSpareFirst() {
        return this.spareFirst;
    }

    public String getSpareFourthly() {
        return this.spareFourthly;
    }

    public String getSpareSecond() {
        return this.spareSecond;
    }

    public String getSpareThird() {
        return this.spareThird;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getVprId() {
        return this.vprId;
    }

    /**
     * Setters assign their argument directly with no range or format check, so any int, negative
     * ones included, is accepted for the flag fields.
     */
    public void setCreateBy(String str) {
        this.createBy = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setDeductFraction(String str) {
        this.deductFraction = str;
    }

    public void setDeleteTag(int i) {
        this.deleteTag = i;
    }

    public void setExecuteStatus(int i) {
        this.executeStatus = i;
    }

    public void setExecuteTime(String str) {
        this.executeTime = str;
    }

    public void setIsRelease(int i) {
        this.isRelease = i;
    }

    public void setPenaltyMeasures(String str) {
        this.penaltyMeasures = str;
    }

    public void setPlateNumber(String str) {
        this.plateNumber = str;
    }

    public void setReasonDictId(String str) {
        this.reasonDictId = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setRemarks(String str) {
        this.remarks = str;
    }

    public void setSearchValue(String str) {
        this.searchValue = str;
    }

    public void setSpareFifth(String str) {
        this.spareFifth = str;
    }

    public void setSpareFirst(String str) {
        this.spareFirst = str;
    }

    public void setSpareFourthly(String str) {
        this.spareFourthly = str;
    }

    public void setSpareSecond(String str) {
        this.spareSecond = str;
    }

    public void setSpareThird(String str) {
        this.spareThird = str;
    }

    public void setUpdateBy(String str) {
        this.updateBy = str;
    }

    public void setUpdateTime(String str) {
        this.updateTime = str;
    }

    public void setVprId(int i) {
        this.vprId = i;
    }
}
