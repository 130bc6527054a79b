/*
 * Collects a vehicle's registration and licence details, plus a JSONObject of business info, each
 * behind a getter and setter that store and return the value unchanged. The details include plate,
 * owner, document photo URLs, VIN, engine number, dates, masses, dimensions and axle count. No
 * field is validated, parsed or copied. Most values, including masses, dimensions and dates, are
 * kept as strings, so any format checking is left to whoever fills or reads the object.
 */
package com.dorvonia.tizi.bean;

import org.json.JSONObject;

/**
 * Unlike CarBussinessVo this class does not implement Serializable, so it cannot be passed where a
 * Serializable is required.
 */
public class CarEdit {

    /**
     * Primitive int, so an unset tag reads as 0 and cannot be told apart from an explicit 0.
     */
    private int vehicleTag;
    private String plateNumber;
    private String plateColor;
    private String carOwner;
    private String drivingLicenseFrontUrl;
    private String engineUrl;
    private String drivingLicenseReverseUrl;
    private String vinUrl;
    private String manageUrl;
    private String issueDate;
    private String manageNumber;
    private String drivingId;
    private String vin;
    private String useCharacter;
    private String vehicleType;
    private String approvedPassengerCapacity;
    private String approvedLoad;
    /**
     * The only boxed number here: null until set, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer axleNumber;
    private String registerDate;
    private String engineNumber;
    private String carModel;
    private String unloadingWay;
    private String ownerAddress;
    private String topManageNumber;
    /**
     * Kept by reference; calling put on the object returned by getBusinessInfo changes this
     * CarEdit's data too.
     */
    private JSONObject businessInfo;
    private String carLoad;
    private String grossMass;
    private String drivingFileNumber;
    private String issuingAuthority;
    private String tractionMass;
    private String unladenMass;
    /**
     * A single free-form string; nothing splits it into separate measurements.
     */
    private String overallDimension;
    private String carriageWide;
    private String carriageLong;

    /**
     * Reads drivingInspectionRecord, whose field is declared further down; Java lets methods use
     * fields declared after them.
     */
    public String getDrivingInspectionRecord() {
        return drivingInspectionRecord;
    }

    public void setDrivingInspectionRecord(String drivingInspectionRecord) {
        this.drivingInspectionRecord = drivingInspectionRecord;
    }

    public String getCarriageWide() {
        return carriageWide;
    }

    public void setCarriageWide(String carriageWide) {
        this.carriageWide = carriageWide;
    }

    public String getCarriageLong() {
        return carriageLong;
    }

    public void setCarriageLong(String carriageLong) {
        this.carriageLong = carriageLong;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it behaves like any
     * other private field and starts as null.
     */
    private String drivingInspectionRecord;

    public String getOverallDimension() {
        return overallDimension;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public String getTractionMass() {
        return tractionMass;
    }

    public void setTractionMass(String tractionMass) {
        this.tractionMass = tractionMass;
    }

    public String getUnladenMass() {
        return unladenMass;
    }

    public void setUnladenMass(String unladenMass) {
        this.unladenMass = unladenMass;
    }

    public String getDrivingFileNumber() {
        return drivingFileNumber;
    }

    public void setDrivingFileNumber(String drivingFileNumber) {
        this.drivingFileNumber = drivingFileNumber;
    }

    public String getDrivingId() {
        return drivingId;
    }

    public void setDrivingId(String drivingId) {
        this.drivingId = drivingId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarLoad() {
        return carLoad;
    }

    public void setCarLoad(String carLoad) {
        this.carLoad = carLoad;
    }

    /**
     * Mass values (grossMass, tractionMass, unladenMass, approvedLoad, carLoad) are strings, so
     * arithmetic on them needs parsing and handling of empty or malformed text.
     */
    public String getGrossMass() {
        return grossMass;
    }

    public void setGrossMass(String grossMass) {
        this.grossMass = grossMass;
    }


    /**
     * Returns 0 when setVehicleTag was never called.
     */
    public int getVehicleTag() {
        return vehicleTag;
    }

    public void setVehicleTag(int vehicleTag) {
        this.vehicleTag = vehicleTag;
    }

    public String getManageNumber() {
        return manageNumber;
    }

    public void setManageNumber(String manageNumber) {
        this.manageNumber = manageNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    /**
     * Accepts any string, including null or empty; nothing checks that it is a URL.
     */
    public String getDrivingLicenseFrontUrl() {
        return drivingLicenseFrontUrl;
    }

    public void setDrivingLicenseFrontUrl(String drivingLicenseFrontUrl) {
        this.drivingLicenseFrontUrl = drivingLicenseFrontUrl;
    }

    public String getEngineUrl() {
        return engineUrl;
    }

    public void setEngineUrl(String engineUrl) {
        this.engineUrl = engineUrl;
    }

    public String getDrivingLicenseReverseUrl() {
        return drivingLicenseReverseUrl;
    }

    public void setDrivingLicenseReverseUrl(String drivingLicenseReverseUrl) {
        this.drivingLicenseReverseUrl = drivingLicenseReverseUrl;
    }

    public String getVinUrl() {
        return vinUrl;
    }

    public void setVinUrl(String vinUrl) {
        this.vinUrl = vinUrl;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    /**
     * Dates such as issueDate and registerDate are stored as given, with no format enforced.
     */
    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getApprovedPassengerCapacity() {
        return approvedPassengerCapacity;
    }

    public void setApprovedPassengerCapacity(String approvedPassengerCapacity) {
        this.approvedPassengerCapacity = approvedPassengerCapacity;
    }

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    /**
     * Returns null when no axle count was set; setAxleNumber(null) clears it again.
     */
    public Integer getAxleNumber() {
        return axleNumber;
    }

    public void setAxleNumber(Integer axleNumber) {
        this.axleNumber = axleNumber;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getUnloadingWay() {
        return unloadingWay;
    }

    public void setUnloadingWay(String unloadingWay) {
        this.unloadingWay = unloadingWay;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    public String getTopManageNumber() {
        return topManageNumber;
    }

    public void setTopManageNumber(String topManageNumber) {
        this.topManageNumber = topManageNumber;
    }

    /**
     * Returns the same JSONObject instance that was set, not a copy, or null if none was set.
     */
    public JSONObject getBusinessInfo() {
        return businessInfo;
    }

    /**
     * Stores the reference without copying, so later changes the caller makes to that JSONObject
     * show up here.
     */
    public void setBusinessInfo(JSONObject businessInfo) {
        this.businessInfo = businessInfo;
    }
}
