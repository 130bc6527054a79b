package com.dorvonia.tizi.entity;

/**
 * A carrier direction that can be ticked.
 */
public class CarrierDirection {

    private String text;
    private boolean selected;
    private boolean state;

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getState() {
        return state;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
