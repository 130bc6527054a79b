/*
 * Holds a vehicle's business profile as plain fields behind getters and setters that store and
 * return values unchanged. The profile covers plate, transport mode, carrier unit and directions,
 * accepted goods, qualification classes, region codes, load and size values, a queue type, an
 * oversize flag, a home-page tag and an emission standard. Nothing validates, parses or copies:
 * numeric-looking values such as load and vehicle length stay strings, and list getters hand back
 * the very list that was set.
 */
package com.dorvonia.tizi.bean;

import com.dorvonia.tizi.entity.CargoSelectInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance fails with NotSerializableException if a list set here holds,
 * or is, an object that is not serializable, including the CargoSelectInfo elements of
 * allGoodsList.
 */
public class CarBussinessVo implements Serializable {

    //货物所属车牌
    private String plateNumber;

    //运输模式
    private String transportMode;

    //承运单位
    private String carrierUnit;

    //承运方向
    private List<String> carrierDirection;

    //接受货物
    private List<String> acceptanceGoods;

    //全部货物
    private List<CargoSelectInfo> allGoodsList;

    //车辆资质1
    private String vehicleClassFirst;

    //车辆资质2
    private String vehicleClassSecond;

    //装载范围
    private String loadRange;

    //区县
    private String countyCode;

    //归属地
    private String property;

    //省
    private String provinceCode;

    //市
    private String cityCode;

    //承载重量
    private String load;

    //装载区域
    private String loadArea;

    //车架长度
    private String vehicleLong;

    //车辆运载范围
    private String vehicleLoad;

    /**
     * Defaults to 0 until set; no values are checked.
     */
    private int lineUpType;

    /**
     * Starts at -1 rather than 0, so a caller can tell an unset value from an explicit 0.
     */
    private int extraLongOrExtraWide = -1;

    //首页标签
    private int tag;

    //环保标准
    private String environmentalProtectionStandard;

    /**
     * Returns the stored reference, so adding to or clearing the result changes this object; null
     * if never set.
     */
    public List<CargoSelectInfo> getAllGoodsList() {
        return allGoodsList;
    }

    public void setAllGoodsList(List<CargoSelectInfo> allGoodsList) {
        this.allGoodsList = allGoodsList;
    }

    public String getLoadRange() {
        return loadRange;
    }

    public void setLoadRange(String loadRange) {
        this.loadRange = loadRange;
    }

    /**
     * 0 when never set, like every int field here except extraLongOrExtraWide.
     */
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Returns -1 until setExtraLongOrExtraWide is called.
     */
    public int getExtraLongOrExtraWide() {
        return extraLongOrExtraWide;
    }

    public void setExtraLongOrExtraWide(int extraLongOrExtraWide) {
        this.extraLongOrExtraWide = extraLongOrExtraWide;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * Held as text; callers that need a number must parse it and handle empty or non-numeric input
     * themselves.
     */
    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getLoadArea() {
        return loadArea;
    }

    public void setLoadArea(String loadArea) {
        this.loadArea = loadArea;
    }

    public String getVehicleLong() {
        return vehicleLong;
    }

    public void setVehicleLong(String vehicleLong) {
        this.vehicleLong = vehicleLong;
    }

    public int getLineUpType() {
        return lineUpType;
    }

    public void setLineUpType(int lineUpType) {
        this.lineUpType = lineUpType;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    /**
     * provinceCode, cityCode and countyCode are set independently; nothing keeps them consistent
     * with each other.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }


    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public String getCarrierUnit() {
        return carrierUnit;
    }

    public void setCarrierUnit(String carrierUnit) {
        this.carrierUnit = carrierUnit;
    }

    public List<String> getCarrierDirection() {
        return carrierDirection;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getCarrierDirection.
     */
    public void setCarrierDirection(List<String> carrierDirection) {
        this.carrierDirection = carrierDirection;
    }

    public List<String> getAcceptanceGoods() {
        return acceptanceGoods;
    }

    public void setAcceptanceGoods(List<String> acceptanceGoods) {
        this.acceptanceGoods = acceptanceGoods;
    }

    public String getVehicleClassFirst() {
        return vehicleClassFirst;
    }

    public void setVehicleClassFirst(String vehicleClassFirst) {
        this.vehicleClassFirst = vehicleClassFirst;
    }

    public String getVehicleClassSecond() {
        return vehicleClassSecond;
    }

    public void setVehicleClassSecond(String vehicleClassSecond) {
        this.vehicleClassSecond = vehicleClassSecond;
    }

    public String getEnvironmentalProtectionStandard() {
        return environmentalProtectionStandard;
    }

    public void setEnvironmentalProtectionStandard(String environmentalProtectionStandard) {
        this.environmentalProtectionStandard = environmentalProtectionStandard;
    }
}
