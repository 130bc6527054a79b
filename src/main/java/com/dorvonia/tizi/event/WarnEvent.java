/*
 * Carries a single text message, content, and has no behavior of its own.
 */
package com.dorvonia.tizi.event;

public class WarnEvent {

    public String content;
}
