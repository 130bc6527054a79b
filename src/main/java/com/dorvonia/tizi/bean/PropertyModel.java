/*
 * Plain data holder with two pairs of text fields, a property code and title and a dictionary
 * value and label; each is read and written only through its own getter and setter, and nothing
 * here links or checks the two pairs.
 */
package com.dorvonia.tizi.bean;

/**
 * A vehicle property / dictionary entry (code and title).
 */
public class PropertyModel {

    private String propertyCode;
    private String propertyTitle;
    private String dictValue;
    /**
     * The getter and setter names keep this field's lowercase l (getDictlabel, setDictlabel), so
     * any mapping by property name must use that exact spelling.
     */
    private String dictlabel;

    public String getPropertyCode() {
        return propertyCode;
    }

    public String getPropertyTitle() {
        return propertyTitle;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getDictlabel() {
        return dictlabel;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    public void setPropertyTitle(String propertyTitle) {
        this.propertyTitle = propertyTitle;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setDictlabel(String dictlabel) {
        this.dictlabel = dictlabel;
    }
}
