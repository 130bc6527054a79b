/*
 * Stores one submitted health and travel record together with the driver who filed it and the
 * review outcome, as flat fields with plain getters and setters. Nearly every value is text,
 * including yes/no answers, the review state, the temperature and image links; only deleteNo is
 * numeric. No method derives or validates anything, so an instance holds exactly what was last
 * set, and fields never set stay null. It implements Serializable, so a record travels as one
 * object together with its identity and contact fields.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

public class EpidemicEntity implements Serializable {

    /**
     * frequency : 次数
     * healthColor : 健康码颜色
     * travelImage : 行程码链接
     * proveImg : 行程码真实绿码图片链接
     * nucleicResult : 核酸结果
     * nucleicImage : 核酸检测反面链接
     * temperature : 体温
     * isFamily : 是否有家属
     * reportmsg : 是否填报信息
     * suggestmsg : 是否符合提建议
     * reviewerState : 审核情况
     * reviewerBy : 审核人
     * reviewerTime : 审核时间
     * remarks : 备注
     * id : ID
     * deleteNo : 删除标志
     * domicilePlace : 户籍所在地
     * placeOrigin : 地域
     * isOneself : 是否符合建议（自己填写）
     * isSatisfiedSolve : 是否属于意见建议（解决诉求）
     * isSatisfiedAttitude : 是否属于意见建议（工作效率、态度）
     * isSatisfied : 是否属于意见建议（服务方便）
     * isSatisfiedImage : 是否属于意见建议（服务环境改善）
     * refuseContent : 拒绝理由
     */

    private String frequency;
    private String healthColor;
    private String travelImage;
    private String proveImg;
    private String swindleImg;
    private String nucleicResult;
    private String nucleicImage;
    /**
     * Temperature is text, not a number. Any range check or comparison needs parsing by the
     * caller, and a value containing a unit or spaces passes through unchanged.
     */
    private String temperature;
    /**
     * The is- and -msg flag fields from here on are Strings rather than booleans. A flag can
     * therefore be unset (null) as well as yes or no, and readers must use string equality against
     * whatever encoding the producer uses.
     */
    private String isFamily;
    private String reportmsg;
    private String suggestmsg;
    /**
     * Review state, reviewer and review time are set independently. Nothing here keeps them
     * consistent, for example by requiring a time once a reviewer is set.
     */
    private String reviewerState;
    private String reviewerBy;
    private String reviewerTime;
    private String remarks;
    private String id;
    /**
     * The only primitive field. It reads 0 on a new instance and cannot be null, so an unset value
     * and an explicit 0 look the same.
     */
    private int deleteNo;
    private String domicilePlace;
    private String placeOrigin;
    private String isOneself;
    private String isSatisfiedSolve;
    private String isSatisfiedAttitude;
    private String isSatisfied;
    private String isSatisfiedImage;
    /**
     * Can be set whatever reviewerState holds; no check ties a reason to a particular state.
     */
    private String refuseContent;
    /**
     * This field and the three after it carry identity and contact details in the same object as
     * the health data. Anything that serializes the whole record carries them too.
     */
    private String driverName;
    private String idCard;
    private String phoneNumber;
    private String plateNumber;

    /**
     * Getters come first in alphabetical order, then setters in the same order. Each is a direct
     * field read or write with no copy or conversion.
     */
    public int getDeleteNo() {
        return deleteNo;
    }

    public String getDomicilePlace() {
        return domicilePlace;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getHealthColor() {
        return healthColor;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIsFamily() {
        return isFamily;
    }

    public String getIsOneself() {
        return isOneself;
    }

    public String getIsSatisfied() {
        return isSatisfied;
    }

    public String getIsSatisfiedAttitude() {
        return isSatisfiedAttitude;
    }

    public String getIsSatisfiedImage() {
        return isSatisfiedImage;
    }

    public String getIsSatisfiedSolve() {
        return isSatisfiedSolve;
    }

    public String getNucleicImage() {
        return nucleicImage;
    }

    public String getNucleicResult() {
        return nucleicResult;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProveImg() {
        return proveImg;
    }

    public String getRefuseContent() {
        return refuseContent;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReportmsg() {
        return reportmsg;
    }

    public String getReviewerBy() {
        return reviewerBy;
    }

    public String getReviewerState() {
        return reviewerState;
    }

    public String getReviewerTime() {
        return reviewerTime;
    }

    public String getSuggestmsg() {
        return suggestmsg;
    }

    public String getSwindleImg() {
        return swindleImg;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTravelImage() {
        return travelImage;
    }

    public void setDeleteNo(int deleteNo) {
        this.deleteNo = deleteNo;
    }

    public void setDomicilePlace(String domicilePlace) {
        this.domicilePlace = domicilePlace;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setHealthColor(String healthColor) {
        this.healthColor = healthColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsFamily(String isFamily) {
        this.isFamily = isFamily;
    }

    public void setIsOneself(String isOneself) {
        this.isOneself = isOneself;
    }

    public void setIsSatisfied(String isSatisfied) {
        this.isSatisfied = isSatisfied;
    }

    public void setIsSatisfiedAttitude(String isSatisfiedAttitude) {
        this.isSatisfiedAttitude = isSatisfiedAttitude;
    }

    public void setIsSatisfiedImage(String isSatisfiedImage) {
        this.isSatisfiedImage = isSatisfiedImage;
    }

    public void setIsSatisfiedSolve(String isSatisfiedSolve) {
        this.isSatisfiedSolve = isSatisfiedSolve;
    }

    public void setNucleicImage(String nucleicImage) {
        this.nucleicImage = nucleicImage;
    }

    public void setNucleicResult(String nucleicResult) {
        this.nucleicResult = nucleicResult;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlaceOrigin(String placeOrigin) {
        this.placeOrigin = placeOrigin;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProveImg(String proveImg) {
        this.proveImg = proveImg;
    }

    public void setRefuseContent(String refuseContent) {
        this.refuseContent = refuseContent;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportmsg(String reportmsg) {
        this.reportmsg = reportmsg;
    }

    public void setReviewerBy(String reviewerBy) {
        this.reviewerBy = reviewerBy;
    }

    public void setReviewerState(String reviewerState) {
        this.reviewerState = reviewerState;
    }

    public void setReviewerTime(String reviewerTime) {
        this.reviewerTime = reviewerTime;
    }

    public void setSuggestmsg(String suggestmsg) {
        this.suggestmsg = suggestmsg;
    }

    public void setSwindleImg(String swindleImg) {
        this.swindleImg = swindleImg;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTravelImage(String travelImage) {
        this.travelImage = travelImage;
    }
}
