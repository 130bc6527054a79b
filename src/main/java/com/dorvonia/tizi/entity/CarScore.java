package com.dorvonia.tizi.entity;

/**
 * Mutable record of a car's integral (score) entry, with a plain getter and setter for every field
 * and no logic beyond storing values. The code keeps no link between the three int score fields:
 * changing one never updates currentIntegral, so whoever fills the record must keep them
 * consistent.
 */
public class CarScore {

    /**
     * String fields are null until set and are passed through unparsed, the times included.
     */
    private String createBy;
    private String createTime;
    /**
     * currentIntegral, initIntegral, integralOperation, operationNumerical, deleteTag and vsrId
     * are ints that start at 0, so an absent value cannot be told apart from a real zero.
     */
    private int currentIntegral;
    private int deleteTag;
    private int initIntegral;
    private int integralOperation;
    private int operationNumerical;
    private String plateNumber;
    /**
     * remark and remarks are separate fields and never mirror each other.
     */
    private String remark;
    private String remarks;
    private String searchValue;
    /**
     * Five spare string slots that the code treats like any other field.
     */
    private String spareFifth;
    private String spareFirst;
    private String spareFourthly;
    private String spareSecond;
    private String spareThird;
    private String updateBy;
    private String updateTime;
    private int vsrId;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored number as is. It is not computed from initIntegral or the operation
     * fields.
     */
    public int getCurrentIntegral() {
        return currentIntegral;
    }

    public int getDeleteTag() {
        return deleteTag;
    }

    public int getInitIntegral() {
        return initIntegral;
    }

    public int getIntegralOperation() {
        return integralOperation;
    }

    public int getOperationNumerical() {
        return operationNumerical;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSpareFifth() {
        return spareFifth;
    }

    public String getSpareFirst() {
        return spareFirst;
    }

    public String getSpareFourthly() {
        return spareFourthly;
    }

    public String getSpareSecond() {
        return spareSecond;
    }

    public String getSpareThird() {
        return spareThird;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVsrId() {
        return vsrId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Overwrites the current value without checking its range or sign. Negative values are
     * accepted.
     */
    public void setCurrentIntegral(int currentIntegral) {
        this.currentIntegral = currentIntegral;
    }

    public void setDeleteTag(int deleteTag) {
        this.deleteTag = deleteTag;
    }

    public void setInitIntegral(int initIntegral) {
        this.initIntegral = initIntegral;
    }

    public void setIntegralOperation(int integralOperation) {
        this.integralOperation = integralOperation;
    }

    public void setOperationNumerical(int operationNumerical) {
        this.operationNumerical = operationNumerical;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSpareFifth(String spareFifth) {
        this.spareFifth = spareFifth;
    }

    public void setSpareFirst(String spareFirst) {
        this.spareFirst = spareFirst;
    }

    public void setSpareFourthly(String spareFourthly) {
        this.spareFourthly = spareFourthly;
    }

    public void setSpareSecond(String spareSecond) {
        this.spareSecond = spareSecond;
    }

    public void setSpareThird(String spareThird) {
        this.spareThird = spareThird;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVsrId(int vsrId) {
        this.vsrId = vsrId;
    }
}
