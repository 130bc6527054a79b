/*
 * Serializable holder for three String fields and a list of Parking entries, each behind a getter
 * and setter that reuse the upper-case field names.
 */
package com.dorvonia.tizi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LoadLocation implements Serializable {


    private String AREANAME;
    private String HPMP;
    private String VBILLCODE;
    /**
     * The getter returns this same list and the setter stores the given reference, so a change
     * made through either is seen by both; Parking being Serializable lets the list serialize.
     */
    private ArrayList<Parking> PARKINGS;

    public String getAREANAME() {
        return AREANAME;
    }

    public String getHPMP() {
        return HPMP;
    }

    public ArrayList<Parking> getPARKINGS() {
        return PARKINGS;
    }

    public String getVBILLCODE() {
        return VBILLCODE;
    }

    public void setAREANAME(String AREANAME) {
        this.AREANAME = AREANAME;
    }

    public void setHPMP(String HPMP) {
        this.HPMP = HPMP;
    }

    public void setPARKINGS(ArrayList<Parking> PARKINGS) {
        this.PARKINGS = PARKINGS;
    }

    public void setVBILLCODE(String VBILLCODE) {
        this.VBILLCODE = VBILLCODE;
    }
}
