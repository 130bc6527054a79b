/*
 * Carries one message record as text: plate number, a message body, its type, a related name,
 * remarks and create and update times. Every field is a String with a direct getter and setter,
 * nothing is derived or checked, and fields left unset stay null.
 */
package com.dorvonia.tizi.entity;

public class Message {
    private String abnormalMsg;
    private String aboutName;
    /**
     * amType is plain text; any test against a type must compare strings, since no constant or
     * enum limits its values.
     */
    private String amType;
    private String createTime;
    private String plateNumber;
    private String remarks;
    private String updateTime;

    public String getAbnormalMsg() {
        return this.abnormalMsg;
    }

    public String getAboutName() {
        return this.aboutName;
    }

    public String getAmType() {
        return this.amType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getPlateNumber() {
        return this.plateNumber;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setAbnormalMsg(String str) {
        this.abnormalMsg = str;
    }

    public void setAboutName(String str) {
        this.aboutName = str;
    }

    public void setAmType(String str) {
        this.amType = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setPlateNumber(String str) {
        this.plateNumber = str;
    }

    public void setRemarks(String str) {
        this.remarks = str;
    }

    public void setUpdateTime(String str) {
        this.updateTime = str;
    }
}
