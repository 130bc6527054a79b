/*
 * Carries a load order's customer and contact fields as plain strings. It implements Serializable,
 * so the whole object can be put into an Intent or Bundle. Fields are null until they are set.
 */
package com.dorvonia.tizi.bean;

/**
 * A load order as the apply-goods screen shows it.
 */
public class Load implements java.io.Serializable {

    private String businessWorkerPhone;
    private String customerAddress;
    private String customerName;

    public String getBusinessWorkerPhone() {
        return businessWorkerPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setBusinessWorkerPhone(String businessWorkerPhone) {
        this.businessWorkerPhone = businessWorkerPhone;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
