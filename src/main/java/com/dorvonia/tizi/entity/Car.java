/*
 * Mutable holder for one car: its plate number, two int tags, a property string and voId. Each has
 * a plain getter and setter that store and return values unchanged.
 */
package com.dorvonia.tizi.entity;

public class Car {

    /**
     * Both tags start at 0, so an unset tag reads the same as an explicit 0.
     */
    private int authTag;
    private int enableTag;
    private String plateNumber;
    private String property;
    private String voId;

    public int getAuthTag() {
        return authTag;
    }

    public int getEnableTag() {
        return enableTag;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProperty() {
        return property;
    }

    public String getVoId() {
        return voId;
    }

    public void setAuthTag(int authTag) {
        this.authTag = authTag;
    }

    public void setEnableTag(int enableTag) {
        this.enableTag = enableTag;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setVoId(String voId) {
        this.voId = voId;
    }
}
