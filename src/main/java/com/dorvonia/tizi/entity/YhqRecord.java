/*
 * Carries one record of a number change tied to a plate number, mapped to and from JSON through
 * Gson. Each field is bound to a fixed JSON key by @SerializedName and exposed through a plain
 * getter and setter with no logic. The before, change and after values are Strings, so the class
 * does no arithmetic and never checks that they agree.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;

public class YhqRecord {


    @SerializedName("afterChangeNumber")
    private String afterChangeNumber;
    @SerializedName("beforeChangeNumber")
    private String beforeChangeNumber;
    @SerializedName("changeNumber")
    private String changeNumber;
    @SerializedName("changeReason")
    private String changeReason;
    /**
     * This is the only primitive field, so when the JSON lacks changeType it stays 0 and cannot be
     * told apart from an explicit 0, whereas missing String fields stay null.
     */
    @SerializedName("changeType")
    private int changeType;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("id")
    private String id;
    @SerializedName("operatorAccount")
    private String operatorAccount;
    @SerializedName("plateNumber")
    private String plateNumber;
    @SerializedName("remark")
    private String remark;

    public String getAfterChangeNumber() {
        return afterChangeNumber;
    }

    public void setAfterChangeNumber(String afterChangeNumber) {
        this.afterChangeNumber = afterChangeNumber;
    }

    public String getBeforeChangeNumber() {
        return beforeChangeNumber;
    }

    public void setBeforeChangeNumber(String beforeChangeNumber) {
        this.beforeChangeNumber = beforeChangeNumber;
    }

    public String getChangeNumber() {
        return changeNumber;
    }

    public void setChangeNumber(String changeNumber) {
        this.changeNumber = changeNumber;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperatorAccount() {
        return operatorAccount;
    }

    public void setOperatorAccount(String operatorAccount) {
        this.operatorAccount = operatorAccount;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public static class ParamsBean {


    }
}
