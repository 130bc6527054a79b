/*
 * Carries one device record as seven String fields with plain getters and setters and no logic of
 * its own. Unlike several entities beside it, it does not implement Serializable.
 */
package com.dorvonia.tizi.entity;

public class DevicePhoneBean {
    private String aliasname;
    private String brand;
    private String createTime;
    /**
     * Kept as text and no accepted values are checked here, so readers compare it with string
     * equality.
     */
    private String flag;
    private String id;
    /**
     * Set and read independently of id; nothing ties the two together.
     */
    private String phoneId;
    private String phoneModel;

    public String getAliasname() {
        return aliasname;
    }

    public String getBrand() {
        return brand;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setAliasname(String aliasname) {
        this.aliasname = aliasname;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
