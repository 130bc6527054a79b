/*
 * Describes one stop with five text fields (location, name, time, fence and way name), an int
 * presence marker and a boolean that flags the current stop.
 */
package com.dorvonia.tizi.entity;

/**
 * A stop of the plant route (flow line); inArea 1 = the truck is there.
 */
public class FlowLine {

    private String location;
    private String name;
    private String time;
    private String wayFence;
    private String wayName;
    /**
     * As a primitive int this field reads 0 when the source omits it, so it never reads as the
     * in-area value 1 by default.
     */
    private int inArea;
    /**
     * This flag is set apart from inArea, and the class does not keep the two in step, so a stop
     * can have now true while inArea is 0, or the reverse.
     */
    private boolean now;

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getWayFence() {
        return wayFence;
    }

    public String getWayName() {
        return wayName;
    }

    public int getInArea() {
        return inArea;
    }

    public boolean isNow() {
        return now;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWayFence(String wayFence) {
        this.wayFence = wayFence;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public void setInArea(int inArea) {
        this.inArea = inArea;
    }

    public void setNow(boolean now) {
        this.now = now;
    }
}
