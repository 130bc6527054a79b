/*
 * Describes one selectable direction by id, display name and province, city and county codes, all
 * stored as strings without checking. The check flag holds the selection state on the object
 * itself, so a list of these can track which entries the user picked.
 */
package com.dorvonia.tizi.bean;

/**
 * A carrier direction (place) with its province/city/county codes; check marks it chosen.
 */
public class Location {

    private String id;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String directionName;
    /**
     * A primitive boolean, so every new instance starts unselected (false).
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getDirectionName() {
        return directionName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
