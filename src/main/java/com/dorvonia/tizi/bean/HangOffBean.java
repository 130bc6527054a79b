package com.dorvonia.tizi.bean;

/**
 * A trailer row of the hang-off (摘挂) list.
 */
public class HangOffBean {

    private String trailerNumber;

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }
}
