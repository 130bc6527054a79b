/*
 * Carries a vehicle's fee record, parsed by Gson from the JSON keys named in the annotations.
 * Every value, including the money amount and the times, stays a String. The class only stores the
 * values and returns them.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;

public class VehicleFees {

    @SerializedName("endTime")
    private String endTime;
    /**
     * The amount is text, so a caller that sums or compares fees must parse it. That caller also
     * decides what to do with null or an unparseable value.
     */
    @SerializedName("handInMoney")
    private String handInMoney;
    @SerializedName("addAccount")
    private String addAccount;
    @SerializedName("plateNumber")
    private String plateNumber;
    /**
     * The three time fields are kept exactly as delivered. No format is checked and no order
     * between them is enforced.
     */
    @SerializedName("registrationTime")
    private String registrationTime;
    @SerializedName("vehicleOwner")
    private String vehicleOwner;
    @SerializedName("lastUpdateTime")
    private String lastUpdateTime;

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHandInMoney() {
        return handInMoney;
    }

    public void setHandInMoney(String handInMoney) {
        this.handInMoney = handInMoney;
    }

    public String getAddAccount() {
        return addAccount;
    }

    public void setAddAccount(String addAccount) {
        this.addAccount = addAccount;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }
}
