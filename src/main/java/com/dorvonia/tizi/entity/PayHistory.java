/*
 * Keeps one payment as seven strings: the station, the product, the list, selling and favourable
 * prices, and the favourable and actual amounts.
 */
package com.dorvonia.tizi.entity;

/**
 * One fuel/gas payment record.
 */
public class PayHistory {

    private String favourableAmount;
    private String favourablePrice;
    /**
     * The three prices are independent text values, and the class computes none of them from the
     * others. Any difference between the list and selling price must be worked out by the caller
     * after parsing, and a null price makes that parse fail.
     */
    private String listPrice;
    private String productName;
    /**
     * The actual and favourable amounts are stored as given, with no check that they agree with
     * the prices above.
     */
    private String realityAmount;
    private String sellingPrice;
    private String stationName;

    public String getFavourableAmount() {
        return favourableAmount;
    }

    public String getFavourablePrice() {
        return favourablePrice;
    }

    public String getListPrice() {
        return listPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getRealityAmount() {
        return realityAmount;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getStationName() {
        return stationName;
    }

    public void setFavourableAmount(String favourableAmount) {
        this.favourableAmount = favourableAmount;
    }

    public void setFavourablePrice(String favourablePrice) {
        this.favourablePrice = favourablePrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealityAmount(String realityAmount) {
        this.realityAmount = realityAmount;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
