/*
 * Mutable record with one private field per value and a plain getter and setter for each, used to
 * carry one car entry between other code. Values are stored and returned unchanged: no method
 * validates, formats or relates fields, and none has side effects.
 */
package com.dorvonia.tizi.entity;

public class BlackCar {

    /**
     * String fields start as null until a setter runs, so readers must allow for null, for example
     * when a source leaves a value out.
     */
    private String autoManage;
    private String blExecutor;
    /**
     * The int fields (blId, blStatus, deleteTag) start at 0. An unset value therefore looks the
     * same as an explicit 0.
     */
    private int blId;
    private String blReason;
    private int blStatus;
    private String createBy;
    /**
     * Times are kept as plain strings. Nothing here parses them, so their format is whatever the
     * setter receives.
     */
    private String createTime;
    private int deleteTag;
    private String executeConcat;
    private String executeTime;
    private String personPhone;
    private String plateNumber;
    /**
     * remark and remarks are two independent fields. Setting one leaves the other untouched.
     */
    private String remark;
    private String remarks;
    private String searchValue;
    /**
     * Five spare string slots, first through fifth. This class gives them no meaning and treats
     * them like any other field.
     */
    private String spareFifth;
    private String spareFirst;
    private String spareFourthly;
    private String spareSecond;
    private String spareThird;
    private String updateBy;
    private String updateTime;

    /**
     * Getters return the stored value directly, with no defaulting, so a never-set String comes
     * back as null.
     */
    public String getAutoManage() {
        return autoManage;
    }

    public String getBlExecutor() {
        return blExecutor;
    }

    public int getBlId() {
        return blId;
    }

    public String getBlReason() {
        return blReason;
    }

    public int getBlStatus() {
        return blStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleteTag() {
        return deleteTag;
    }

    public String getExecuteConcat() {
        return executeConcat;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public String getPersonPhone() {
        return personPhone;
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

    /**
     * Setters accept any value, null included, and simply overwrite the field.
     */
    public void setAutoManage(String autoManage) {
        this.autoManage = autoManage;
    }

    public void setBlExecutor(String blExecutor) {
        this.blExecutor = blExecutor;
    }

    public void setBlId(int blId) {
        this.blId = blId;
    }

    public void setBlReason(String blReason) {
        this.blReason = blReason;
    }

    public void setBlStatus(int blStatus) {
        this.blStatus = blStatus;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTag(int deleteTag) {
        this.deleteTag = deleteTag;
    }

    public void setExecuteConcat(String executeConcat) {
        this.executeConcat = executeConcat;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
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
}
