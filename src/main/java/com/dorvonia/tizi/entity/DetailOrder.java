/*
 * Describes one load-bill line as twenty-three text fields: identifiers (bill, contract, waybill
 * and vehicle numbers and a plain number), customer and business worker contact data, the driver's
 * phone, product name, size, material, weight and warehouse, and also status, type, usage,
 * transport unit, remark and creation time. Every value, including the sizes and the weight, is a
 * String with plain accessors. Nothing here parses, validates or derives one field from another,
 * so whatever the source supplies is kept as it is.
 */
package com.dorvonia.tizi.entity;

/**
 * A car order (load bill) detail line.
 */
public class DetailOrder {

    /**
     * The bill, contract, waybill and vehicle numbers, along with the plain number field, are
     * separate values, and the class never relates or cross-checks them.
     */
    private String billNumber;
    private String businessWorkerName;
    /**
     * Phone numbers are kept as strings, so leading zeros or a leading plus sign survive, which a
     * numeric type would drop.
     */
    private String businessWorkerPhone;
    private String contractNumber;
    /**
     * The creation time is text, not a date, so sorting by it is a string sort and gives time
     * order only when every value has the same fixed-width format.
     */
    private String createTime;
    private String customerAddress;
    private String customerName;
    private String driverPhone;
    /**
     * The load status is text, so a status test is a string comparison, and an unset status stays
     * null rather than taking a default.
     */
    private String loadStatus;
    /**
     * This plain number is held apart from billNumber and waybillNumber, and nothing here ties it
     * to either.
     */
    private String number;
    /**
     * The depth, length and width here, and productWeight below, are strings, so their units and
     * decimal format are whatever filled them. Any sum or comparison, such as checking a weight
     * limit, must parse them first, and a null or non-numeric value fails that parse.
     */
    private String productDeep;
    private String productLong;
    private String productMaterial;
    private String productName;
    private String productWarehouse;
    private String productWeight;
    private String productWide;
    private String remark;
    private String transportUnit;
    /**
     * The type and usage are free text with no fixed set of values enforced here.
     */
    private String type;
    private String usage;
    private String vehicleNumber;
    private String waybillNumber;

    public String getBillNumber() {
        return billNumber;
    }

    public String getBusinessWorkerName() {
        return businessWorkerName;
    }

    public String getBusinessWorkerPhone() {
        return businessWorkerPhone;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public String getNumber() {
        return number;
    }

    public String getProductDeep() {
        return productDeep;
    }

    public String getProductLong() {
        return productLong;
    }

    public String getProductMaterial() {
        return productMaterial;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductWarehouse() {
        return productWarehouse;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public String getProductWide() {
        return productWide;
    }

    public String getRemark() {
        return remark;
    }

    public String getTransportUnit() {
        return transportUnit;
    }

    public String getType() {
        return type;
    }

    public String getUsage() {
        return usage;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBusinessWorkerName(String businessWorkerName) {
        this.businessWorkerName = businessWorkerName;
    }

    public void setBusinessWorkerPhone(String businessWorkerPhone) {
        this.businessWorkerPhone = businessWorkerPhone;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setLoadStatus(String loadStatus) {
        this.loadStatus = loadStatus;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProductDeep(String productDeep) {
        this.productDeep = productDeep;
    }

    public void setProductLong(String productLong) {
        this.productLong = productLong;
    }

    public void setProductMaterial(String productMaterial) {
        this.productMaterial = productMaterial;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductWarehouse(String productWarehouse) {
        this.productWarehouse = productWarehouse;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public void setProductWide(String productWide) {
        this.productWide = productWide;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTransportUnit(String transportUnit) {
        this.transportUnit = transportUnit;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }
}
