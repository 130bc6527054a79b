/*
 * Maps one goods listing to and from JSON through Gson, with each field tied to a key by
 * @SerializedName. Most getters and setters pass values straight through. Prices, deposit, truck
 * count and dates are all kept as Strings, so nothing here parses or validates them. The two
 * address getters are the exception: they build a combined address from the province, city and
 * county fields instead of returning a stored value. It implements Serializable, so the whole
 * listing can also pass through Java serialization.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsModel implements Serializable {
    /**
     * Each key given here equals the field name. This pins the JSON key, so renaming a Java field
     * does not change the wire format.
     */
    @SerializedName("contactPerson")
    private String contactPerson;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("deposit")
    private String deposit;
    @SerializedName("id")
    private String id;
    @SerializedName("loadingRequirements")
    private String loadingRequirements;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productType")
    private String productType;
    @SerializedName("receiveCity")
    private String receiveCity;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("requiredTruckCount")
    private String requiredTruckCount;
    @SerializedName("settlementPlatform")
    private String settlementPlatform;
    @SerializedName("shipCity")
    private String shipCity;
    /**
     * Text like deposit and requiredTruckCount, so callers must parse it before any arithmetic.
     */
    @SerializedName("unitPrice")
    private String unitPrice;
    @SerializedName("validUntil")
    private String validUntil;
    @SerializedName("vehicleEnvironmentalRequirements")
    private String vehicleEnvironmentalRequirements;
    @SerializedName("vehicleSizeRequirements")
    private String vehicleSizeRequirements;

    /**
     * Gson reads and writes this field directly, not through getReceiveAddress. JSON output
     * carries the value last given to setReceiveAddress or read from JSON, which can differ from
     * what the getter returns.
     */
    @SerializedName("receiveAddress")
    private String receiveAddress;
    @SerializedName("receiveProvince")
    private String receiveProvince;
    @SerializedName("receiveCounty")
    private String receiveCounty;
    /**
     * Same arrangement as receiveAddress: the field is what Gson sees, while getShipAddress
     * composes its own result.
     */
    @SerializedName("shipAddress")
    private String shipAddress;
    @SerializedName("shipProvince")
    private String shipProvince;
    @SerializedName("shipCounty")
    private String shipCounty;

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public String getLoadingRequirements() {
        return loadingRequirements;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Joins province, city and county with underscores: province "P", city "C" and county "D" give
     * "P_C_D". Java string concatenation turns a null part into the text "null", so a missing
     * county gives "P_C_null" rather than a shorter string.
     */
    public String getReceiveAddress() {
        return getReceiveProvince() + "_" + getReceiveCity() + "_" + getReceiveCounty();
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public String getReceiveCounty() {
        return receiveCounty;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequiredTruckCount() {
        return requiredTruckCount;
    }

    public String getSettlementPlatform() {
        return settlementPlatform;
    }

    /**
     * Built the same way from the ship-side parts. With all three unset it returns
     * "null_null_null", never null.
     */
    public String getShipAddress() {
        return getShipProvince() + "_" + getShipCity() + "_" + getShipCounty();
    }

    public String getShipCity() {
        return shipCity;
    }

    public String getShipCounty() {
        return shipCounty;
    }

    public String getShipProvince() {
        return shipProvince;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getVehicleEnvironmentalRequirements() {
        return vehicleEnvironmentalRequirements;
    }

    public String getVehicleSizeRequirements() {
        return vehicleSizeRequirements;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoadingRequirements(String loadingRequirements) {
        this.loadingRequirements = loadingRequirements;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Stores into the field that Gson serializes, but getReceiveAddress does not read it back. To
     * change what the getter returns, set the province, city or county instead.
     */
    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public void setReceiveCounty(String receiveCounty) {
        this.receiveCounty = receiveCounty;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequiredTruckCount(String requiredTruckCount) {
        this.requiredTruckCount = requiredTruckCount;
    }

    public void setSettlementPlatform(String settlementPlatform) {
        this.settlementPlatform = settlementPlatform;
    }

    /**
     * Same as setReceiveAddress: the value reaches the field and the JSON, not getShipAddress.
     */
    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public void setShipCounty(String shipCounty) {
        this.shipCounty = shipCounty;
    }

    public void setShipProvince(String shipProvince) {
        this.shipProvince = shipProvince;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public void setVehicleEnvironmentalRequirements(String vehicleEnvironmentalRequirements) {
        this.vehicleEnvironmentalRequirements = vehicleEnvironmentalRequirements;
    }

    public void setVehicleSizeRequirements(String vehicleSizeRequirements) {
        this.vehicleSizeRequirements = vehicleSizeRequirements;
    }
}
