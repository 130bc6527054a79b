/*
 * Holds one waybill record as a flat, mutable bean. Each private field is reached only through its
 * own getter and setter, with no validation or conversion between them, so whatever a caller or
 * deserializer stores comes back unchanged. Appointment, partner, goods, weight, cost and payment
 * values sit side by side, mostly as Strings, with status flags as int or Integer. Only the
 * implicit no-argument constructor exists, so a new instance starts with null references, 0 or 0.0
 * primitives, and -1 in isbooking until setters fill it.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

/**
 * Default Java serialization writes every non-transient field. All current fields are Strings,
 * boxed Integers or primitives, which all serialize, so any field added later must also be
 * serializable or be marked transient, or writing an instance throws NotSerializableException.
 */
public class WaybillNew implements Serializable {

    /**
     * The fields declared as primitive int default to 0 when never set, so a stored 0 cannot be
     * told apart from a value that was never supplied; the Integer fields further down stay null
     * instead.
     */
    private int accessStatus;
    private int appointmentStatus;
    private String appointmentTime;
    private int appointmentTimeDetailsId;
    private String arrived;
    private String factoryLocationUrl;
    /**
     * Prices, amounts and losses are held as Strings rather than numbers and are never parsed
     * here, so any caller doing arithmetic must parse them and handle null, empty or non-numeric
     * text itself.
     */
    private String freightPrice;
    private String gName;
    private String goodsName;
    private String headPhotoUrl;
    private String isAppraise;
    private String losetonsMoney;
    private String losetonsPrice;
    private String losetonsWeight;
    private String name;
    private String number;
    private String partnerName;
    private String partnerPhone;
    private String partnerType;

    /**
     * These three are boxed Integers and start as null; unboxing one while unset, for example int
     * n = getPdNo(), throws NullPointerException.
     */
    private Integer pdNo;
    private Integer pdStatus;
    private Integer pdWaitTimes;
    private String planAccessTime;
    private String refuseBy;
    private String shipName;
    private String toNumber;
    private String totalIncome;
    private int verifyAccessStatus;
    private String wCarNo;
    private String wCarNoA;
    private String wCost;
    private String wCreateBy;
    private String wCreatetime;
    private String wId;
    private String wLinename;
    private String wMemo;
    private String wNumber;
    private Integer wPayStatus;
    private int wStatus;
    /**
     * The unload weights are Strings while the upload weights below are doubles defaulting to 0.0,
     * so comparing the two sides first means parsing the String one, for example "12.5" into 12.5.
     */
    private String wUnloadRoughWeight;
    private String wUnloadTareWeight;
    private String wUnloadWeight;
    private String wUploadPic;
    private double wUploadRoughWeight;
    private double wUploadTareWeight;
    private double wUploadWeight;
    private String warehouseName;
    private String watercraft;
    private String wrongRemark;
    private String pName;//货主公司
    private String pShipperid;//货主id

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public int getAppointmentTimeDetailsId() {
        return appointmentTimeDetailsId;
    }

    public void setAppointmentTimeDetailsId(int appointmentTimeDetailsId) {
        this.appointmentTimeDetailsId = appointmentTimeDetailsId;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getArrived() {
        return arrived;
    }

    public void setArrived(String arrived) {
        this.arrived = arrived;
    }

    public String getFactoryLocationUrl() {
        return factoryLocationUrl;
    }

    public void setFactoryLocationUrl(String factoryLocationUrl) {
        this.factoryLocationUrl = factoryLocationUrl;
    }


    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getLosetonsPrice() {
        return losetonsPrice;
    }

    public void setLosetonsPrice(String losetonsPrice) {
        this.losetonsPrice = losetonsPrice;
    }

    public int getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(int accessStatus) {
        this.accessStatus = accessStatus;
    }

    public int getVerifyAccessStatus() {
        return verifyAccessStatus;
    }

    public void setVerifyAccessStatus(int verifyAccessStatus) {
        this.verifyAccessStatus = verifyAccessStatus;
    }

    /**
     * After get, accessor names switch between a lowercase w (getwUploadPic, getwCarNo) and an
     * uppercase W (getWId, getWNumber). Code that matches by field name sees no difference, but
     * anything that derives property names from accessors gets both spellings, so renaming either
     * side changes what it binds to.
     */
    public String getwUploadPic() {
        return wUploadPic;
    }

    public void setwUploadPic(String wUploadPic) {
        this.wUploadPic = wUploadPic;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public String getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(String isAppraise) {
        this.isAppraise = isAppraise;
    }

    public String getLosetonsMoney() {
        return losetonsMoney;
    }

    public void setLosetonsMoney(String losetonsMoney) {
        this.losetonsMoney = losetonsMoney;
    }

    public String getLosetonsWeight() {
        return losetonsWeight;
    }

    public void setLosetonsWeight(String losetonsWeight) {
        this.losetonsWeight = losetonsWeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerPhone() {
        return partnerPhone;
    }

    public void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public Integer getPdNo() {
        return pdNo;
    }

    public void setPdNo(Integer pdNo) {
        this.pdNo = pdNo;
    }

    public Integer getPdStatus() {
        return pdStatus;
    }

    public void setPdStatus(Integer pdStatus) {
        this.pdStatus = pdStatus;
    }

    public Integer getPdWaitTimes() {
        return pdWaitTimes;
    }

    public void setPdWaitTimes(Integer pdWaitTimes) {
        this.pdWaitTimes = pdWaitTimes;
    }

    public String getPlanAccessTime() {
        return planAccessTime;
    }

    public void setPlanAccessTime(String planAccessTime) {
        this.planAccessTime = planAccessTime;
    }

    public String getRefuseBy() {
        return refuseBy;
    }

    public void setRefuseBy(String refuseBy) {
        this.refuseBy = refuseBy;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getToNumber() {
        return toNumber;
    }

    public void setToNumber(String toNumber) {
        this.toNumber = toNumber;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getwCarNo() {
        return wCarNo;
    }

    public void setwCarNo(String wCarNo) {
        this.wCarNo = wCarNo;
    }

    public String getwCarNoA() {
        return wCarNoA;
    }

    public void setwCarNoA(String wCarNoA) {
        this.wCarNoA = wCarNoA;
    }

    public String getwCost() {
        return wCost;
    }

    public void setwCost(String wCost) {
        this.wCost = wCost;
    }

    public String getwCreateBy() {
        return wCreateBy;
    }

    public void setwCreateBy(String wCreateBy) {
        this.wCreateBy = wCreateBy;
    }

    public String getwCreatetime() {
        return wCreatetime;
    }

    public void setwCreatetime(String wCreatetime) {
        this.wCreatetime = wCreatetime;
    }

    public String getWId() {
        return wId;
    }

    public void setWId(String wId) {
        this.wId = wId;
    }

    public String getWLinename() {
        return wLinename;
    }

    public void setWLinename(String wLinename) {
        this.wLinename = wLinename;
    }

    public String getwMemo() {
        return wMemo;
    }

    public void setwMemo(String wMemo) {
        this.wMemo = wMemo;
    }

    public String getWNumber() {
        return wNumber;
    }

    public void setWNumber(String wNumber) {
        this.wNumber = wNumber;
    }

    /**
     * The getter returns the boxed Integer but the setter below accepts only int, so through this
     * class the field is null only before the first set or when a field-level deserializer writes
     * null; unboxing it while null throws NullPointerException.
     */
    public Integer getwPayStatus() {
        return wPayStatus;
    }

    public void setwPayStatus(int wPayStatus) {
        this.wPayStatus = wPayStatus;
    }

    public int getwStatus() {
        return wStatus;
    }

    public void setwStatus(int wStatus) {
        this.wStatus = wStatus;
    }

    /**
     * A second getter and setter pair over the same wStatus field as getwStatus and setwStatus
     * above, so a write through either name is seen by both getters.
     */
    public int getWStatus() {
        return wStatus;
    }

    public void setWStatus(int wStatus) {
        this.wStatus = wStatus;
    }

    public String getWUnloadRoughWeight() {
        return wUnloadRoughWeight;
    }

    public void setWUnloadRoughWeight(String wUnloadRoughWeight) {
        this.wUnloadRoughWeight = wUnloadRoughWeight;
    }

    public String getWUnloadTareWeight() {
        return wUnloadTareWeight;
    }

    public void setWUnloadTareWeight(String wUnloadTareWeight) {
        this.wUnloadTareWeight = wUnloadTareWeight;
    }

    public String getWUnloadWeight() {
        return wUnloadWeight;
    }

    public void setWUnloadWeight(String wUnloadWeight) {
        this.wUnloadWeight = wUnloadWeight;
    }

    public double getWUploadRoughWeight() {
        return wUploadRoughWeight;
    }

    public void setWUploadRoughWeight(double wUploadRoughWeight) {
        this.wUploadRoughWeight = wUploadRoughWeight;
    }

    public double getWUploadTareWeight() {
        return wUploadTareWeight;
    }

    public void setWUploadTareWeight(double wUploadTareWeight) {
        this.wUploadTareWeight = wUploadTareWeight;
    }

    public double getWUploadWeight() {
        return wUploadWeight;
    }

    public void setWUploadWeight(double wUploadWeight) {
        this.wUploadWeight = wUploadWeight;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWatercraft() {
        return watercraft;
    }

    public void setWatercraft(String watercraft) {
        this.watercraft = watercraft;
    }

    public String getWrongRemark() {
        return wrongRemark;
    }

    public void setWrongRemark(String wrongRemark) {
        this.wrongRemark = wrongRemark;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpShipperid() {
        return pShipperid;
    }

    public void setpShipperid(String pShipperid) {
        this.pShipperid = pShipperid;
    }

    /**
     * Starts at -1 rather than the 0 that every other int field defaults to, so a freshly built
     * instance reports -1 here until setIsbooking or a deserializer supplies a value.
     */
    private int isbooking = -1;

    public int getIsbooking() {
        return isbooking;
    }

    public void setIsbooking(int isbooking) {
        this.isbooking = isbooking;
    }
}
