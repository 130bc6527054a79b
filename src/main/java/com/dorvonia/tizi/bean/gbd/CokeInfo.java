/*
 * Plain holder for one cargo weighing record read from JSON. Each SerializedName maps a snake_case
 * JSON key onto a camelCase field, and the class only stores and returns the values. The three
 * weights and the unit stay raw strings: nothing here parses them or checks that net equals gross
 * minus tare.
 */
package com.dorvonia.tizi.bean.gbd;

import com.google.gson.annotations.SerializedName;

/**
 * 焦化货物重量信息
 */
public class CokeInfo {
    /**
     * Renaming a Java field is safe while this annotation stays, because the JSON key comes from
     * the annotation and not from the field name.
     */
    @SerializedName("gross_weight")
    private String grossWeight; //毛重
    @SerializedName("name")
    private String name; //货物名称
    @SerializedName("net_weight")
    private String netWeight;//净重
    @SerializedName("tare_weight")
    private String tareWeight;//皮重
    @SerializedName("unit")
    private String unit;// 单位
    public String getGrossWeight() {
        return grossWeight;
    }

    public String getName() {
        return name;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public String getTareWeight() {
        return tareWeight;
    }

    public String getUnit() {
        return unit;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public void setTareWeight(String tareWeight) {
        this.tareWeight = tareWeight;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


}
