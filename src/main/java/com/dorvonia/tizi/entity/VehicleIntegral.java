/*
 * Maps a points record from JSON, through Gson, into four String fields with getters and setters.
 * Nothing is computed, so the four values are never checked against each other.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;

public class VehicleIntegral {

    @SerializedName("points")
    private String points;
    @SerializedName("grade")
    private String grade;
    /**
     * Like the other fields, these stay null when their key is absent, so callers must check
     * before parsing.
     */
    @SerializedName("currentIntegral")
    private String currentIntegral;
    @SerializedName("prepareIntegral")
    private String prepareIntegral;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCurrentIntegral() {
        return currentIntegral;
    }

    public void setCurrentIntegral(String currentIntegral) {
        this.currentIntegral = currentIntegral;
    }

    public String getPrepareIntegral() {
        return prepareIntegral;
    }

    public void setPrepareIntegral(String prepareIntegral) {
        this.prepareIntegral = prepareIntegral;
    }
}
