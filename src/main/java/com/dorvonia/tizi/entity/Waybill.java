/*
 * Describes one waybill: its status codes, weights, queue data, partner details and appointment
 * details. It is a bean of private fields with getters and setters and no logic of its own.
 * Because it implements Serializable, Java serialization writes every field, including the picture
 * string. Fields that are never set keep their defaults: 0 for primitives, null for object types,
 * and -1 for isbooking. Several accessors differ only in the case of one letter, and some of those
 * pairs reach the same field.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

public class Waybill implements Serializable {
    /**
     * 我的运单中 1、待提货 2、待卸货 3、待货主确认 4、已完成等状态详见数据字典
     */

    private String wId;                   //运单id
    /**
     * Held as a primitive long, so an absent value reads as 0 rather than null. A caller cannot
     * tell "not set" apart from a zero time.
     */
    private long wCreatetime;              //创建时间
    private int wStatus;                //运单状态
    private String wMemo;                 //  卸货仓库
    private String wCarNo;                //车牌号
    private String wNumber;               //  运单编号
    private String wUploadPic;             //上传图片） 上传图片，Base64编码多个图片已逗号隔，如 base64+“，”+base64
    /**
     * The upload weights are doubles, while the wUnload* fields declared at the end are Strings.
     * The two groups are independent, and setting one never updates the other.
     */
    private double wUploadWeight;           //卸货重量
    private double wUploadRoughWeight;      //卸货毛重（无磅单提交使用）
    private double wUploadTareWeight;        //卸货皮重（无磅单提交使用）
    /**
     * These three values are stored as text. No relation among them is computed or checked here.
     */
    private String losetonsWeight;//正负吨数
    private String losetonsPrice;//正负吨价
    private String losetonsMoney;//正负吨费
    /**
     * Boxed Integer, so getwPayStatus returns null until a value is set. Unboxing that null into
     * an int throws NullPointerException.
     */
    private Integer wPayStatus;         //1待转运2已转3待充4已充5已提货
    private String wCost;                 // 货叉费费用
    private String wLinename;             //线路名称
    private String wCreateBy;             //司机id
    private String watercraft;                //收货船名
    private String shipName;                //船名
    private String gName;      //surplus发货码头
    private String number;      //车牌号
    private String name;       //司机姓名
    /**
     * pdStatus, pdNo and pdWaitTimes are also boxed and may be null. The codes listed for pdStatus
     * are not validated when set.
     */
    private Integer pdStatus;     //1 车已到达2 货叉未到达3  倒载完成不扣费4 阈值外5 附近10公里
    private Integer pdNo;             //排队号码
    private Integer pdWaitTimes;
    private String refuseBy;
    private String toNumber;
    private String totalIncome;
    private String factoryLocationUrl;
    private String arrived;
    private String freightPrice;
    private String partnerName;//合伙人姓名
    private String partnerPhone;//合伙人电话
    private String partnerType;//合伙人类型
    private String partnerId;
    private String partnerCode;
    private String warehouseName;             //仓库名  启运仓库
    private String headPhotoUrl;


    /**
     * The accessors for wrongRemark and isAppraise come before their field declarations. This has
     * no effect on behaviour, because methods can use fields declared anywhere in the class.
     */
    public String getWrongRemark() {
        return wrongRemark;
    }

    public void setWrongRemark(String wrongRemark) {
        this.wrongRemark = wrongRemark;
    }

    private String wrongRemark;  //错误原因

    private String goodsName;
    /**
     * Like wCreatetime, this is 0 when never set.
     */
    private long planAccessTime;       //进出入时间
    private int appointmentTimeDetailsId;


    public String getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(String isAppraise) {
        this.isAppraise = isAppraise;
    }

    private String isAppraise;

    public long getPlanAccessTime() {
        return planAccessTime;
    }

    public void setPlanAccessTime(long planAccessTime) {
        this.planAccessTime = planAccessTime;
    }

    public int getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(int accessStatus) {
        this.accessStatus = accessStatus;
    }

    /**
     * Primitive int, so a waybill with no access data reads 0, never 4.
     */
    private int accessStatus;          //进出状态 4为离开企业
    private int verifyAccessStatus;      //审核状态
    /**
     * The 0 default is the same as the code this comment gives for released. A record whose value
     * was never set therefore reads as released.
     */
    private int appointmentStatus;      //预约时间状态 0为已释放 1为未释放 2为释放中
    private String appointmentTime;     //预约时间
    /**
     * Starts at -1 rather than 0. A -1 means no value has been assigned, unless a caller set -1
     * explicitly.
     */
    private int isbooking = -1;

    public int getIsbooking() {
        return isbooking;
    }

    public void setIsbooking(int isbooking) {
        this.isbooking = isbooking;
    }

    /**
     * Primitive int, so it reads 0 when no appointment detail has been linked.
     */
    public int getAppointmentTimeDetailsId() {
        return appointmentTimeDetailsId;
    }

    public void setAppointmentTimeDetailsId(int appointmentTimeDetailsId) {
        this.appointmentTimeDetailsId = appointmentTimeDetailsId;
    }

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public int getVerifyAccessStatus() {
        return verifyAccessStatus;
    }

    public void setVerifyAccessStatus(int verifyAccessStatus) {
        this.verifyAccessStatus = verifyAccessStatus;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getFactoryLocationUrl() {
        return factoryLocationUrl;
    }

    public void setFactoryLocationUrl(String factoryLocationUrl) {
        this.factoryLocationUrl = factoryLocationUrl;
    }

    public String getArrived() {
        return arrived;
    }

    public void setArrived(String arrived) {
        this.arrived = arrived;
    }


    public Integer getPdNo() {
        return pdNo;
    }

    public void setPdNo(Integer pdNo) {
        this.pdNo = pdNo;
    }

    public Integer getPdWaitTimes() {
        return pdWaitTimes;
    }

    public void setPdWaitTimes(Integer pdWaitTimes) {
        this.pdWaitTimes = pdWaitTimes;
    }

    public String getRefuseBy() {
        return refuseBy;
    }

    public void setRefuseBy(String refuseBy) {
        this.refuseBy = refuseBy;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getpShipperid() {
        return pShipperid;
    }

    public void setpShipperid(String pShipperid) {
        this.pShipperid = pShipperid;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerPhone() {
        return partnerPhone;
    }

    public void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    private String pShipperid;          //订单id


    /**
     * Some accessors capitalise the letter after w (getWId) and others keep it lowercase
     * (getwMemo). Callers and any name-based mapping must use each exact spelling.
     */
    public String getWId() {
        return wId;
    }

    public void setWId(String wId) {
        this.wId = wId;
    }

    public long getWCreatetime() {
        return wCreatetime;
    }

    public void setWCreatetime(long wCreatetime) {
        this.wCreatetime = wCreatetime;
    }

    /**
     * getwStatus/setwStatus and getWStatus/setWStatus all read and write this one wStatus field,
     * so both spellings always see the same value.
     */
    public int getwStatus() {
        return wStatus;
    }

    public void setwStatus(int wStatus) {
        this.wStatus = wStatus;
    }

    public int getWStatus() {
        return wStatus;
    }

    public void setWStatus(int wStatus) {
        this.wStatus = wStatus;
    }

    public String getwMemo() {
        return wMemo;
    }

    public void setwMemo(String wMemo) {
        this.wMemo = wMemo;
    }

    public String getwCarNo() {
        return wCarNo;
    }

    public void setwCarNo(String wCarNo) {
        this.wCarNo = wCarNo;
    }

    public String getWNumber() {
        return wNumber;
    }

    public void setWNumber(String wNumber) {
        this.wNumber = wNumber;
    }

    /**
     * The getter returns the whole comma-joined string. Splitting it into separate images is left
     * to the caller.
     */
    public String getwUploadPic() {
        return wUploadPic;
    }

    public void setwUploadPic(String wUploadPic) {
        this.wUploadPic = wUploadPic;
    }

    /**
     * The three upload weights are stored independently, and nothing derives one from the others.
     * For example, setting rough 30.5 and tare 12.0 does not make getWUploadWeight return 18.5.
     */
    public double getWUploadWeight() {
        return wUploadWeight;
    }

    public void setWUploadWeight(double wUploadWeight) {
        this.wUploadWeight = wUploadWeight;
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


    public Integer getwPayStatus() {
        return wPayStatus;
    }

    /**
     * The setter takes a primitive int, so once a value is set it cannot be reset to null through
     * this method. The getter still returns an Integer.
     */
    public void setwPayStatus(int wPayStatus) {
        this.wPayStatus = wPayStatus;
    }

    public String getwCost() {
        return wCost;
    }

    public void setwCost(String wCost) {
        this.wCost = wCost;
    }

    public String getWLinename() {
        return wLinename;
    }

    public void setWLinename(String wLinename) {
        this.wLinename = wLinename;
    }

    public String getwCreateBy() {
        return wCreateBy;
    }

    public void setwCreateBy(String wCreateBy) {
        this.wCreateBy = wCreateBy;
    }

    public String getWatercraft() {
        return watercraft;
    }

    public void setWatercraft(String watercraft) {
        this.watercraft = watercraft;
    }


    public String getGName() {
        return gName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public Integer getPdStatus() {
        return pdStatus;
    }

    public void setPdStatus(Integer pdStatus) {
        this.pdStatus = pdStatus;
    }

    public String getToNumber() {
        return toNumber;
    }

    public void setToNumber(String toNumber) {
        this.toNumber = toNumber;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getLosetonsWeight() {
        return losetonsWeight;
    }

    public void setLosetonsWeight(String losetonsWeight) {
        this.losetonsWeight = losetonsWeight;
    }

    public String getLosetonsPrice() {
        return losetonsPrice;
    }

    public void setLosetonsPrice(String losetonsPrice) {
        this.losetonsPrice = losetonsPrice;
    }

    public String getLosetonsMoney() {
        return losetonsMoney;
    }

    public void setLosetonsMoney(String losetonsMoney) {
        this.losetonsMoney = losetonsMoney;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    /**
     * These unload values are Strings, unlike the double upload weights above. A caller comparing
     * the two must parse this side first.
     */
    public String getWUnloadWeight() {
        return wUnloadWeight;
    }

    public void setWUnloadWeight(String wUnloadWeight) {
        this.wUnloadWeight = wUnloadWeight;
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

    /**
     * wCarNoA is separate from wCarNo and from number, so setting one leaves the others unchanged.
     */
    public String getwCarNoA() {
        return wCarNoA;
    }

    public void setwCarNoA(String wCarNoA) {
        this.wCarNoA = wCarNoA;
    }

    private String wCarNoA;      //A车牌
    private String wUnloadWeight;//净余量
    private String wUnloadRoughWeight;
    private String wUnloadTareWeight;



}
