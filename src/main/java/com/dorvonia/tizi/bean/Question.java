/*
 * Holds the three text values of one question (title, content and colour), each with a getter and
 * setter and no checks or defaults, so any field never set stays null.
 */
package com.dorvonia.tizi.bean;

/**
 * A question of the epidemic form (title, answer content, colour).
 */
public class Question {

    private String color;
    private String content;
    private String title;

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
