/*
 * Holds a rank for one direction of a line code, all three as strings. It can be built empty and
 * filled through the setters, or filled at once through the three-argument constructor.
 */
package com.dorvonia.tizi.entity;

/**
 * A queue rank for one direction of a line.
 */
public class DirectionRankInfo {

    /**
     * The rank is text, so comparing two ranks as strings puts "10" before "9"; parse them to
     * compare as numbers.
     */
    private String rank;
    private String direction;
    private String lineCode;

    public DirectionRankInfo() {
    }

    public DirectionRankInfo(String rank, String direction, String lineCode) {
        this.rank = rank;
        this.direction = direction;
        this.lineCode = lineCode;
    }

    public String getRank() {
        return rank;
    }

    public String getDirection() {
        return direction;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }
}
