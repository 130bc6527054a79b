/*
 * Holds one completed waybill as flat fields with plain getters and setters. It covers vehicle
 * plates, pickup and unload points, goods, statuses, weights, shortfall figures and fees. Value
 * types are mixed: statuses are int, pickup weights are double, and unload weights, shortfall
 * figures and fees are Strings, so comparing pickup against unload figures needs parsing. Nothing
 * here computes the shortfall or checks that weights add up; each value is what was last set. It
 * implements Serializable, so a record can pass through Java serialization whole.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

public class HistoryCGWaybill implements Serializable {
    /**
     * wUnloadTareWeight 卸货皮重
     * wUploadRoughWeight 提货毛重
     * wCarNoA 车牌
     * wUnloadWeight 卸货吨
     * losetonsPrice  亏吨价
     * warehouseName 卸货点
     * wUploadTareWeight 提货皮重
     * memo3 货源联系人
     * wStatus 运单状态
     * memo1 	货源发布方
     * wUnloadRoughWeight 卸货毛重
     * wUploadWeight 提货吨
     * wOilFee 油费
     * 	wNumber 运单号
     * 	partnerName 货运部
     * 	wCarNoB 挂车车牌
     * 	losetonsMoney 总运费-亏吨金额
     * 	losetonsWeight 亏吨；
     * 	wPayStatus 支付状态
     * 	portName 提货点
     * 	gName 货物名，
     * 	pName 货物型号
     * 	isAppraise 是否评价
     */
    private String  wNumber;
    private String  partnerName;
    private String  wCarNoA ;
    private String  wCarNoB ;
    private String  memo1;
    private String  memo3;
    private String  portName;
    private String  warehouseName;
    /**
     * Status codes are plain ints with no named constants here. A new instance reads 0 for both
     * this and wPayStatus, the same as an explicit 0.
     */
    private int      wStatus;
    private int      wPayStatus;
    private String  gName;
    private String  pName;
    /**
     * Not in the list above. It is kept as text with no format imposed.
     */
    private String  wCreatetime;
    /**
     * The three shortfall fields are stored independently. None is derived from the others or from
     * the weights, so setting one does not update the rest.
     */
    private String  losetonsWeight;
    private String  losetonsPrice ;
    private String  losetonsMoney ;
    /**
     * Unload weights are Strings and may be null, while the pickup weights below are doubles that
     * read 0.0 when unset. A missing pickup weight therefore cannot be told apart from zero.
     */
    private String  wUnloadWeight ;
    private String  wUnloadTareWeight ;
    private String  wUnloadRoughWeight;
    private double  wUploadWeight ;
    private double  wUploadTareWeight ;
    private double  wUploadRoughWeight  ;
    private String  wOilFee    ;
    private String  isAppraise    ;
    public String getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(String isAppraise) {
        this.isAppraise = isAppraise;
    }

    public void setLosetonsMoney(String losetonsMoney) {
        this.losetonsMoney = losetonsMoney;
    }

    public void setLosetonsPrice(String losetonsPrice) {
        this.losetonsPrice = losetonsPrice;
    }

    public void setLosetonsWeight(String losetonsWeight) {
        this.losetonsWeight = losetonsWeight;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public void setMemo3(String memo3) {
        this.memo3 = memo3;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Accessors keep the field's lowercase first letter after get or set (setgName, getwNumber).
     * JavaBeans introspection thus derives property names such as gName and wNumber that match the
     * fields.
     */
    public void setgName(String gName) {
        this.gName = gName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setwCarNoA(String wCarNoA) {
        this.wCarNoA = wCarNoA;
    }

    public void setwCarNoB(String wCarNoB) {
        this.wCarNoB = wCarNoB;
    }

    public void setwCreatetime(String wCreatetime) {
        this.wCreatetime = wCreatetime;
    }

    public void setwNumber(String wNumber) {
        this.wNumber = wNumber;
    }

    public void setwOilFee(String wOilFee) {
        this.wOilFee = wOilFee;
    }

    /**
     * Takes the raw int with no range check, so any code value is stored as given.
     */
    public void setwPayStatus(int wPayStatus) {
        this.wPayStatus = wPayStatus;
    }

    public void setwStatus(int wStatus) {
        this.wStatus = wStatus;
    }

    public void setwUnloadRoughWeight(String wUnloadRoughWeight) {
        this.wUnloadRoughWeight = wUnloadRoughWeight;
    }

    public void setwUnloadTareWeight(String wUnloadTareWeight) {
        this.wUnloadTareWeight = wUnloadTareWeight;
    }

    public void setwUnloadWeight(String wUnloadWeight) {
        this.wUnloadWeight = wUnloadWeight;
    }

    /**
     * Takes a double directly with no String overload, so a caller holding text must parse it
     * first.
     */
    public void setwUploadRoughWeight(double wUploadRoughWeight) {
        this.wUploadRoughWeight = wUploadRoughWeight;
    }

    public void setwUploadTareWeight(double wUploadTareWeight) {
        this.wUploadTareWeight = wUploadTareWeight;
    }

    public void setwUploadWeight(double wUploadWeight) {
        this.wUploadWeight = wUploadWeight;
    }

    public String getLosetonsMoney() {
        return losetonsMoney;
    }

    public String getLosetonsPrice() {
        return losetonsPrice;
    }

    public String getLosetonsWeight() {
        return losetonsWeight;
    }

    public String getMemo1() {
        return memo1;
    }

    public String getMemo3() {
        return memo3;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPortName() {
        return portName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getgName() {
        return gName;
    }

    public String getpName() {
        return pName;
    }

    public String getwCarNoA() {
        return wCarNoA;
    }

    public String getwCarNoB() {
        return wCarNoB;
    }

    public String getwCreatetime() {
        return wCreatetime;
    }

    public String getwNumber() {
        return wNumber;
    }

    public String getwOilFee() {
        return wOilFee;
    }

    public int getwPayStatus() {
        return wPayStatus;
    }

    public int getwStatus() {
        return wStatus;
    }

    public String getwUnloadRoughWeight() {
        return wUnloadRoughWeight;
    }

    public String getwUnloadTareWeight() {
        return wUnloadTareWeight;
    }

    public String getwUnloadWeight() {
        return wUnloadWeight;
    }

    public double getwUploadRoughWeight() {
        return wUploadRoughWeight;
    }

    public double getwUploadTareWeight() {
        return wUploadTareWeight;
    }

    public double getwUploadWeight() {
        return wUploadWeight;
    }
}
