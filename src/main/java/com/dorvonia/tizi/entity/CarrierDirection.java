/*
 * Holds a text label and one selected flag.
 */
package com.dorvonia.tizi.entity;

/**
 * A carrier direction that can be ticked.
 */
public class CarrierDirection {

    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * getState and setState read and write the same selected field as isSelected and setSelected,
     * so either pair changes the one flag.
     */
    public boolean getState() {
        return selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setState(boolean state) {
        this.selected = state;
    }
}
