/*
 * Holds a label and a value as two strings. Unlike dictlabel in PropertyModel, this field has a
 * capital L, so its accessors are getDictLabel and setDictLabel.
 */
package com.dorvonia.tizi.entity;

/**
 * A service phone number (label and number).
 */
public class ServicePhone {

    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
