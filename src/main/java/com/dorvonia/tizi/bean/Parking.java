/*
 * Serializable pair of Strings that serves as the element type of the parking list in
 * LoadLocation.
 */
package com.dorvonia.tizi.bean;

import java.io.Serializable;

/**
 * Package-private, so only code in com.dorvonia.tizi.bean can name this type.
 */
class Parking implements Serializable {

    /**
     * Both fields start null, since the no-argument constructor sets nothing.
     */
    private String NUMBER;
    private String PARKING;

    public Parking() {
    }

    public String getNUMBER() {
        return NUMBER;
    }

    public String getPARKING() {
        return PARKING;
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public void setPARKING(String PARKING) {
        this.PARKING = PARKING;
    }
}
