/*
 * Holds one agreement's name, its start and end times and its sign state. The times stay unparsed
 * strings, and the state is a primitive int.
 */
package com.dorvonia.tizi.entity;

/**
 * An agreement row; signState 1 = signed.
 */
public class AgreeMent {

    private String endTime;
    private String signName;
    private String startTime;
    /**
     * As a primitive int this field reads 0 when it was never set, which is not the signed value
     * 1.
     */
    private int signState;

    public String getEndTime() {
        return endTime;
    }

    public String getSignName() {
        return signName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSignState() {
        return signState;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }
}
