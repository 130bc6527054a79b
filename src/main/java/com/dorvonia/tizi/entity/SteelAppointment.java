/*
 * Describes one product offer by its id, name, direction, price and remaining weight, all stored
 * as strings.
 */
package com.dorvonia.tizi.entity;

/**
 * A steel product that can be booked for loading.
 */
public class SteelAppointment {

    /**
     * The id is a String, so two ids must be compared with equals rather than ==.
     */
    private String id;
    private String price;
    private String productDirection;
    private String productName;
    /**
     * The remaining weight is text, so checking whether a booked amount fits needs it parsed
     * first, and a null or non-numeric value fails that parse.
     */
    private String surplusWeight;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getProductDirection() {
        return productDirection;
    }

    public String getProductName() {
        return productName;
    }

    public String getSurplusWeight() {
        return surplusWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductDirection(String productDirection) {
        this.productDirection = productDirection;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSurplusWeight(String surplusWeight) {
        this.surplusWeight = surplusWeight;
    }
}
