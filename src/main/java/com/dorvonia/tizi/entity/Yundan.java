/*
 * Holds a load bill's number and creation date as plain strings; the setters store any value, null
 * included, with no parsing or checks.
 */
package com.dorvonia.tizi.entity;

/**
 * A load bill (运单) of the load list.
 */
public class Yundan {

    private String billNumber;
    private String createLoadDate;

    public String getBillNumber() {
        return billNumber;
    }

    public String getCreateLoadDate() {
        return createLoadDate;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCreateLoadDate(String createLoadDate) {
        this.createLoadDate = createLoadDate;
    }
}
