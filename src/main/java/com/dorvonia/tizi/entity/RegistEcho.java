/*
 * Bundles identity text (real name, ID card number, phone number and an auth message) with two
 * IdCardImg objects for the front and reverse images.
 */
package com.dorvonia.tizi.entity;

/**
 * The stored identity-check data shown back on registration.
 */
public class RegistEcho {

    private String authMsg;
    private String idCard;
    private String phoneNumber;
    private String realName;
    /**
     * The two image fields hold object references that the setters store as given, so an image
     * never set is null. A caller must check for null before reading its source or state, or it
     * will get a NullPointerException.
     */
    private IdCardImg idCardFront;
    private IdCardImg idCardReverse;

    public String getAuthMsg() {
        return authMsg;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    public IdCardImg getIdCardFront() {
        return idCardFront;
    }

    public IdCardImg getIdCardReverse() {
        return idCardReverse;
    }

    public void setAuthMsg(String authMsg) {
        this.authMsg = authMsg;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardFront(IdCardImg idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardReverse(IdCardImg idCardReverse) {
        this.idCardReverse = idCardReverse;
    }
}
