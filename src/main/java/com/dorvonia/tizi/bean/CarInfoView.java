/*
 * Holds one vehicle record as plain mutable state. Every field is private and is reached only
 * through its own getter and setter. The class has only the default constructor, so a fresh
 * instance has 0 in its int fields, 0.0f in vehicleIntegral and null in every String. No accessor
 * validates, converts or copies anything, and no field depends on another, so the setters may be
 * called in any order. Implementing Serializable lets an instance go through Java serialization,
 * since every field is a primitive or a String.
 */
package com.dorvonia.tizi.bean;

import java.io.Serializable;

public class CarInfoView implements Serializable{


    /**
     * The int fields here have no "unset" value: one that was never set reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int belongsType;
    private int id;
    /**
     * Identifiers and times in the following fields are kept as text exactly as set, and nothing
     * checks their format.
     */
    private String lineUpNumber;
    private String lineUpTime;
    private int lineUpType;
    private String loadRange;
    private String plateNumber;
    /**
     * This is held as a String, so ordering by it without parsing is lexical and "10" sorts before
     * "9".
     */
    private String queueSort;
    /**
     * Load and length values are text too, so the caller must parse them before doing arithmetic,
     * and a null or non-numeric value would fail at that point.
     */
    private String vehicleLoad;
    private String vehicleLong;
    private String vehicleModelFirst;
    private String vehicleModelSecond;
    private String carrierUnit;
    private String carrierDirection;
    private String transportGoods;
    private String cityCode;
    private String actualTime;
    private String driverName;
    private String driverPhone;
    private String lineCodes;
    private String customerCode;
    private String planNumber;
    /**
     * A plain int with no increment logic here; it changes only through setVersion.
     */
    private int version;
    private String environmentalProtectionStandard;
    private String provinceCode;
    private String countyCode;
    /**
     * A float keeps about seven significant digits, so a value such as 0.1 is stored only
     * approximately and an exact equality test on it can fail.
     */
    private float vehicleIntegral;

    /**
     * Each getter returns the field as stored, so a String field that was never set yields null.
     */
    public String getActualTime() {
        return actualTime;
    }

    public int getBelongsType() {
        return belongsType;
    }

    public String getCarrierDirection() {
        return carrierDirection;
    }

    public String getCarrierUnit() {
        return carrierUnit;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getEnvironmentalProtectionStandard() {
        return environmentalProtectionStandard;
    }

    public int getId() {
        return id;
    }

    public String getLineCodes() {
        return lineCodes;
    }

    public String getLineUpNumber() {
        return lineUpNumber;
    }

    public String getLineUpTime() {
        return lineUpTime;
    }

    public int getLineUpType() {
        return lineUpType;
    }

    public String getLoadRange() {
        return loadRange;
    }

    public String getPlanNumber() {
        return planNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getQueueSort() {
        return queueSort;
    }

    public String getTransportGoods() {
        return transportGoods;
    }

    public float getVehicleIntegral() {
        return vehicleIntegral;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public String getVehicleLong() {
        return vehicleLong;
    }

    public String getVehicleModelFirst() {
        return vehicleModelFirst;
    }

    public String getVehicleModelSecond() {
        return vehicleModelSecond;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Each setter overwrites its field with the given value, null included, with no range or
     * format check.
     */
    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public void setBelongsType(int belongsType) {
        this.belongsType = belongsType;
    }

    public void setCarrierDirection(String carrierDirection) {
        this.carrierDirection = carrierDirection;
    }

    public void setCarrierUnit(String carrierUnit) {
        this.carrierUnit = carrierUnit;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setEnvironmentalProtectionStandard(String environmentalProtectionStandard) {
        this.environmentalProtectionStandard = environmentalProtectionStandard;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLineCodes(String lineCodes) {
        this.lineCodes = lineCodes;
    }

    public void setLineUpNumber(String lineUpNumber) {
        this.lineUpNumber = lineUpNumber;
    }

    public void setLineUpTime(String lineUpTime) {
        this.lineUpTime = lineUpTime;
    }

    public void setLineUpType(int lineUpType) {
        this.lineUpType = lineUpType;
    }

    public void setLoadRange(String loadRange) {
        this.loadRange = loadRange;
    }

    public void setPlanNumber(String planNumber) {
        this.planNumber = planNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setQueueSort(String queueSort) {
        this.queueSort = queueSort;
    }

    public void setTransportGoods(String transportGoods) {
        this.transportGoods = transportGoods;
    }

    /**
     * This accepts any float, including negatives and NaN, and a stored NaN compares unequal even
     * to itself.
     */
    public void setVehicleIntegral(float vehicleIntegral) {
        this.vehicleIntegral = vehicleIntegral;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public void setVehicleLong(String vehicleLong) {
        this.vehicleLong = vehicleLong;
    }

    public void setVehicleModelFirst(String vehicleModelFirst) {
        this.vehicleModelFirst = vehicleModelFirst;
    }

    public void setVehicleModelSecond(String vehicleModelSecond) {
        this.vehicleModelSecond = vehicleModelSecond;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
