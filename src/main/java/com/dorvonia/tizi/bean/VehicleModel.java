/*
 * Holds a code and the value shown for it as two plain strings; neither is checked, trimmed or
 * given a default.
 */
package com.dorvonia.tizi.bean;

/**
 * A vehicle class (code and display value).
 */
public class VehicleModel {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
