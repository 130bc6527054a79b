/*
 * Holds one credit-line waybill record as string properties: the vehicle owner and account, the
 * ship, port and consumption site, and the amounts tied to the credit line. The credit line,
 * consumed quota, actual consumption and remaining limit are stored side by side. Nothing here
 * computes one from another or checks that they agree, so callers get back exactly what was set.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

/**
 * 授信运单
 */
public class ShouXinWaybill implements Serializable {

    /**
     * 车主手机号
     */
    private String vehicleOwnerPhone;
    /**
     * 账号
     */
    private String accountNumber;
    /**
     * 船名
     */
    private String shipName;
    /**
     * 车主姓名
     */
    private String vehicleOwnerName;
    /**
     * 运单号
     */
    private String waybillNumber;
    /**
     * 港口名称
     */
    private String portName;
    /**
     * 消费地点
     */
    private String consumerSite;
    private String partnerName;
    /**
     * 消耗额度
     */
    private String consumptionQuota;
    /**
     * 数量
     */
    private String quantity;
    /**
     * 价格
     */
    private String price;
    /**
     * 补贴金额
     */
    private String subsidyAmount;
    /**
     * 剩余额度
     */
    private String remainingLimit;
    /**
     * 实际消耗额度
     */
    private String actualConsumptionQuota;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 授信额度
     */
    private String creditLine;
    /**
     * 类型
     */
    private String type;

    /**
     * The accessors for pName, gName and the w-prefixed fields keep the lowercase letter after get
     * and set, as in getpName. JavaBeans introspection therefore reports the property names pName,
     * gName, wCarNo, wCreatetime and wNumber, matching the fields.
     */
    private String pName;

    /**
     * 货物名称
     */
    private String gName;

    /**
     * 车牌号
     */
    private String wCarNo;

    /**
     * Kept next to createTime as a separate string; neither value is derived from the other.
     */
    private String wCreatetime;
    private String wNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getActualConsumptionQuota() {
        return actualConsumptionQuota;
    }

    public String getConsumerSite() {
        return consumerSite;
    }

    public String getConsumptionQuota() {
        return consumptionQuota;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditLine() {
        return creditLine;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPortName() {
        return portName;
    }

    /**
     * Price, quantity and the quota amounts come back as raw strings. A caller doing arithmetic
     * must parse them and handle null or non-numeric text itself.
     */
    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemainingLimit() {
        return remainingLimit;
    }

    public String getShipName() {
        return shipName;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getType() {
        return type;
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }

    public String getVehicleOwnerPhone() {
        return vehicleOwnerPhone;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    /**
     * Renaming this to getGName would change the introspected property to GName, which would no
     * longer match the field.
     */
    public String getgName() {
        return gName;
    }

    public String getpName() {
        return pName;
    }

    public String getwCarNo() {
        return wCarNo;
    }

    public String getwCreatetime() {
        return wCreatetime;
    }

    public String getwNumber() {
        return wNumber;
    }

    /**
     * Each setter here only assigns, with no validation or trimming, so null and empty strings are
     * stored as given.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActualConsumptionQuota(String actualConsumptionQuota) {
        this.actualConsumptionQuota = actualConsumptionQuota;
    }

    public void setConsumerSite(String consumerSite) {
        this.consumerSite = consumerSite;
    }

    public void setConsumptionQuota(String consumptionQuota) {
        this.consumptionQuota = consumptionQuota;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemainingLimit(String remainingLimit) {
        this.remainingLimit = remainingLimit;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicleOwnerName(String vehicleOwnerName) {
        this.vehicleOwnerName = vehicleOwnerName;
    }

    public void setVehicleOwnerPhone(String vehicleOwnerPhone) {
        this.vehicleOwnerPhone = vehicleOwnerPhone;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setwCarNo(String wCarNo) {
        this.wCarNo = wCarNo;
    }

    public void setwCreatetime(String wCreatetime) {
        this.wCreatetime = wCreatetime;
    }

    /**
     * Set independently of waybillNumber, so the two values can differ.
     */
    public void setwNumber(String wNumber) {
        this.wNumber = wNumber;
    }
}
