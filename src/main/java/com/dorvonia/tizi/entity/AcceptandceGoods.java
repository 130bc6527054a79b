package com.dorvonia.tizi.entity;

/**
 * A goods name that can be ticked on the acceptance screen.
 */
public class AcceptandceGoods {

    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
