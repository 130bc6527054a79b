/*
 * Pairs a unit code with its display name as two nullable strings, set and read only through plain
 * accessors with no validation.
 */
package com.dorvonia.tizi.bean;

/**
 * A carrier unit (code and name).
 */
public class UnitBean {

    private String unitCode;
    private String unitName;

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
