/*
 * Holds one reservation slot as read from JSON through Gson: a warehouse, a start and end time, a
 * queue value and reservation counts, all kept as text. Each annotated key matches its field name.
 * Every accessor reads or writes its field directly, with nothing derived.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, unlike the appointment entry classes alongside it, so it cannot
 * be passed where Java serialization is required.
 */
public class PurchaseAppointment {
    @SerializedName("canReservation")
    private String canReservation;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("hasReservation")
    private String hasReservation;
    @SerializedName("queue")
    private String queue;
    /**
     * Counts are Strings, so "10" sorts before "9" by text comparison unless they are parsed
     * first.
     */
    @SerializedName("remainReservation")
    private String remainReservation;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("warehouse")
    private String warehouse;

    public String getCanReservation() {
        return this.canReservation;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getHasReservation() {
        return this.hasReservation;
    }

    public String getQueue() {
        return this.queue;
    }

    public String getRemainReservation() {
        return this.remainReservation;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getWarehouse() {
        return this.warehouse;
    }

    public void setCanReservation(String str) {
        this.canReservation = str;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setHasReservation(String str) {
        this.hasReservation = str;
    }

    public void setQueue(String str) {
        this.queue = str;
    }

    public void setRemainReservation(String str) {
        this.remainReservation = str;
    }

    public void setStartTime(String str) {
        this.startTime = str;
    }

    public void setWarehouse(String str) {
        this.warehouse = str;
    }
}
