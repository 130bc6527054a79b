/*
 * Selectable cargo entry pairing a cargo name and dictValue with an optional group name and a
 * checked flag, for lists where items are ticked on or off. Serializable, so instances can be
 * passed whole, for example in a Bundle. Apart from the constructors, each member just reads or
 * writes one field.
 */
package com.dorvonia.tizi.entity;

import java.io.Serializable;

//货物类型选择类
public class CargoSelectInfo implements Serializable {
    /**
     * Starts false unless a constructor or setChecked sets it. It is the only state that changes
     * as items are ticked.
     */
    private boolean isChecked; //是否被选中
    private String cargoName;//货物名称
    private String dictValue; //货物Id
    private String groupName; //组别名称
    /**
     * Leaves every String field null and isChecked false, for code that fills the fields through
     * setters.
     */
    public CargoSelectInfo() {

    }

    public CargoSelectInfo(String dictValue, String cargoName, String groupName, boolean isChecked) {
        this.dictValue = dictValue;
        this.cargoName = cargoName;
        this.groupName = groupName;
        this.isChecked = isChecked;
    }

    /**
     * This form leaves groupName null, so callers that group entries must handle a null group.
     */
    public CargoSelectInfo(String dictValue, String cargoName, boolean isChecked) {
        this.dictValue = dictValue;
        this.cargoName = cargoName;
        this.isChecked = isChecked;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * The setter is named setChecked, not setIsChecked, to pair with the isChecked() getter.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
