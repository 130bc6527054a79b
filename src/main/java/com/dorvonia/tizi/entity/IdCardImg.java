package com.dorvonia.tizi.entity;

/**
 * An uploaded ID card image and its review state (-2..1).
 */
public class IdCardImg {

    private String source;
    private int state;

    public String getSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(int state) {
        this.state = state;
    }
}
