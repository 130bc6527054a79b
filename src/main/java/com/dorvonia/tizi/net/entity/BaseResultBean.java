package com.dorvonia.tizi.net.entity;

/**
 * The backend's answer envelope {code, msg, data} read with Gson.
 */
public class BaseResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
