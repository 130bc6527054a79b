package com.dorvonia.tizi.bean;

/**
 * A trailer (挂车) row of the trailer lists.
 */
public class GuaDanBean {

    private String trailerNumber;

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }
}
