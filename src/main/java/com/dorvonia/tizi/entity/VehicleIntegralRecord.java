/*
 * Records one points change, with values in both string and Double form: afterChange and
 * beforeChange as text beside the boxed Doubles changeAfter, changeBefore and changeNumber. It
 * also holds the creator, creation, start and end times, a remark, a value and an int type.
 */
package com.dorvonia.tizi.entity;

/**
 * One vehicle points change; changeType 0 adds, other values subtract.
 */
public class VehicleIntegralRecord {

    /**
     * This text pair is set apart from the Double pair below, and nothing here keeps afterChange
     * in step with changeAfter or beforeChange with changeBefore.
     */
    private String afterChange;
    private String beforeChange;
    /**
     * These are boxed Doubles, so an absent value stays null, and unboxing it in arithmetic throws
     * NullPointerException. For example, changeBefore 100.0 and changeNumber 20.0 give 120.0 only
     * if a caller adds them; the class just stores changeAfter as it was given.
     */
    private Double changeAfter;
    private Double changeBefore;
    private Double changeNumber;
    private String createBy;
    private String createTime;
    /**
     * The start and end times are text alongside createTime, and nothing here checks their order
     * or parses them.
     */
    private String endTime;
    private String remark;
    private String startTime;
    private String value;
    /**
     * As a primitive int an unset type reads 0, the same as an explicit 0.
     */
    private int changeType;

    public String getAfterChange() {
        return afterChange;
    }

    public String getBeforeChange() {
        return beforeChange;
    }

    public Double getChangeAfter() {
        return changeAfter;
    }

    public Double getChangeBefore() {
        return changeBefore;
    }

    public Double getChangeNumber() {
        return changeNumber;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getValue() {
        return value;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setAfterChange(String afterChange) {
        this.afterChange = afterChange;
    }

    public void setBeforeChange(String beforeChange) {
        this.beforeChange = beforeChange;
    }

    public void setChangeAfter(Double changeAfter) {
        this.changeAfter = changeAfter;
    }

    public void setChangeBefore(Double changeBefore) {
        this.changeBefore = changeBefore;
    }

    public void setChangeNumber(Double changeNumber) {
        this.changeNumber = changeNumber;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }
}
