package com.dorvonia.tizi.event;

/**
 * Posted on the EventBus with a payment or sign result: its type (e.g. Constants.LOGINTYPE_XYSQ),
 * the message to show and the payment's return message.
 */
public class PayResultEvent {

    public String type;
    public String message;
    public String returnMsgInfo;
}
