/*
 * Gathers one recharge order as nine strings: the amount, the card and charge types, the driver's
 * name and phone, an ID card number, a second name and phone pair, and a remark. The class has
 * only the default constructor and accessors, so an order is built one setter at a time, and any
 * field left unset stays null.
 */
package com.dorvonia.tizi.entity;

/**
 * A wallet recharge order as sent to the pay endpoint.
 */
public class MobilePayVo {

    /**
     * The amount is text, so its decimal format is whatever the caller sets; nothing here rounds
     * it, checks its range or rejects a negative value.
     */
    private String amount;
    private String cardType;
    private String chargeType;
    private String driverName;
    private String driverPhone;
    private String idCard;
    /**
     * This name and the phone below are held apart from driverName and driverPhone, and the class
     * never copies one pair into the other.
     */
    private String name;
    private String phone;
    private String remark;

    public String getAmount() {
        return amount;
    }

    public String getCardType() {
        return cardType;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
