/*
 * Holds one epidemic-check entry as a plain mutable bean. Every field is a String with a getter
 * and a setter, and no conversion or validation happens here. Fields are null until they are set.
 */
package com.dorvonia.tizi.bean;

/**
 * One epidemic-check record of the list (EPIDEMIC list rows).
 */
public class Epidemic {

    private String createTime;
    private String driverName;
    /**
     * The yes/no flags isFamily and isOneself are kept as raw strings, so any parsing is up to the
     * reader.
     */
    private String isFamily;
    private String isOneself;
    private String phoneNumber;
    private String plateNumber;
    private String remarks;
    /**
     * Temperature is text too, so comparing it as a number needs an explicit parse.
     */
    private String temperature;

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getIsFamily() {
        return isFamily;
    }

    public String getIsOneself() {
        return isOneself;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setIsFamily(String isFamily) {
        this.isFamily = isFamily;
    }

    public void setIsOneself(String isOneself) {
        this.isOneself = isOneself;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
