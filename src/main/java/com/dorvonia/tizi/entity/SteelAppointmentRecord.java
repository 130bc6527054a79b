/*
 * Holds one appointment entry read from JSON by Gson. Each value sits in its own String field,
 * with a plain getter and setter. Gson fills the fields by reflection, and the key names in the
 * annotations decide which JSON values land where. Nothing is checked, converted or derived here.
 * Any key missing from the input leaves its field null, and callers read values only through the
 * getters.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;

public class SteelAppointmentRecord {

    @SerializedName("id")
    private String id;
    @SerializedName("lineStatus")
    private String lineStatus;
    /**
     * Kept as the raw text from the JSON and never parsed here. A caller that sorts or compares by
     * this time must parse it and handle null itself.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("delStatus")
    private String delStatus;
    @SerializedName("saleStatus")
    private String saleStatus;
    @SerializedName("bookingProduct")
    private String bookingProduct;
    @SerializedName("bookingProductCode")
    private String bookingProductCode;

    @SerializedName("bookingType")
    private String bookingType;
    @SerializedName("bookingDirectionCode")
    private String bookingDirectionCode;
    @SerializedName("bookingDirection")
    private String bookingDirection;

    @SerializedName("vehicleNumber")
    private String vehicleNumber;     //车牌号
    @SerializedName("driverPhone")
    private String driverPhone;       //司机联系电话
    @SerializedName("driverName")
    private String driverName;        //司机姓名

    /**
     * The weight is held as text, so an empty or non-numeric value passes through unchanged. Any
     * arithmetic needs a parse that can fail.
     */
    @SerializedName("bookingWeight")
    private String bookingWeight;
    private String price;            //价格

    public String getBookingDirection() {
        return bookingDirection;
    }

    public void setBookingDirection(String bookingDirection) {
        this.bookingDirection = bookingDirection;
    }

    public String getBookingDirectionCode() {
        return bookingDirectionCode;
    }

    public void setBookingDirectionCode(String bookingDirectionCode) {
        this.bookingDirectionCode = bookingDirectionCode;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBookingProductCode() {
        return bookingProductCode;
    }

    public void setBookingProductCode(String bookingProductCode) {
        this.bookingProductCode = bookingProductCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getBookingProduct() {
        return bookingProduct;
    }

    public void setBookingProduct(String bookingProduct) {
        this.bookingProduct = bookingProduct;
    }

    public String getBookingWeight() {
        return bookingWeight;
    }

    public void setBookingWeight(String bookingWeight) {
        this.bookingWeight = bookingWeight;
    }
}
