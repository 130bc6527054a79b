/*
 * Links a load number to an image URL, both plain strings, with no check that the URL is well
 * formed or that the number is set.
 */
package com.dorvonia.tizi.entity;

/**
 * A weighing slip (pound) image.
 */
public class PoundEntity {

    private String loadNumber;
    private String url;

    public String getLoadNumber() {
        return loadNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setLoadNumber(String loadNumber) {
        this.loadNumber = loadNumber;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
