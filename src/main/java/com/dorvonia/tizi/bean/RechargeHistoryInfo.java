/*
 * Carries one record as six text fields, including the amount and the creation time. Both stay
 * strings, so nothing in this class parses or formats numbers or dates, and every field is null
 * until its setter runs.
 */
package com.dorvonia.tizi.bean;

/**
 * One wallet recharge/consume record; changeType "0", "1" or "2".
 */
public class RechargeHistoryInfo {

    private String changeAmount;
    private String changeRemarks;
    /**
     * Kept as a String rather than a number, so a test against a value such as "0" must use string
     * equality, and a null here matches none of the values.
     */
    private String changeType;
    private String createTime;
    private String driverName;
    private String vehicleOwner;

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

    public String getDriverName() {
        return driverName;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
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

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }
}
