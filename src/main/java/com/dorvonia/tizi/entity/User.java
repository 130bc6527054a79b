/*
 * Keeps the logged-in profile as one static instance that starts null. It is filled either
 * directly through setUserData(User) or by the network load in setUserData(Context, listener). The
 * load sends the stored accessToken to the USER_INFO endpoint and parses the data object into a
 * new User with fastjson. Before telling the listener, it writes the plate number both to the
 * shared file and to Constants.CAR_PLATENUMBER. Callers of getInstance must handle null until a
 * load or a direct set has run.
 */
package com.dorvonia.tizi.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * The logged-in user's profile (USER_INFO). getInstance() is null until setUserData has loaded it.
 */
public class User {

    /**
     * A single instance is shared by all callers. Each successful load or direct set replaces it
     * whole, never merging field by field.
     */
    private static User instance;

    private String account;
    /**
     * As a primitive int this reads 0 when the response has no such key.
     */
    private int affiliationStatus;
    private String environmentalProtectionStandard;
    private String idCard;
    private String name;
    private String phoneNumber;
    private String plateNumber;
    private String property;
    private String vehicleClassSecond;

    /**
     * The callback for setUserData(Context, ...). It runs only after a successful parse, so it
     * never fires on a failed request, a code other than "200" or a missing data object.
     */
    public interface LoadUserSuccess {
        void success(User user);
    }

    public static User getInstance() {
        return instance;
    }

    /** Replaces the cached profile (null clears it). */
    public static void setUserData(User user) {
        instance = user;
    }

    /** Loads the profile with the stored accessToken; on code "200" keeps it (its plate also in the shared file and as the current car) and tells the listener. */
    public static void setUserData(Context context, final LoadUserSuccess listener) {
        HashMap<String, String> map = new HashMap<>();
        // The token is read from the shared file on every call, so a token saved after login is
        // used by the next load.
        map.put("accessToken", new SharedFileUtil(context).getData("accessToken", null));
        XutilsHttp.getInstance().get(context, URL.getInstance().USER_INFO, map, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject json = JSON.parseObject(result);
                // The three checks run left to right. A null parse result, any code other than
                // "200" or a missing data object ends the callback with the instance, the file and
                // the constant all unchanged, and with no listener call.
                if (json != null && "200".equals(json.getString("code")) && json.getJSONObject("data") != null) {
                    // The data object is turned back into text and parsed as a User, so fields are
                    // filled by matching JSON keys to property names. The new object replaces the
                    // old instance rather than updating it.
                    instance = JSON.parseObject(json.getJSONObject("data").toJSONString(), User.class);
                    // The plate is saved before the listener runs, so the listener already sees
                    // the updated file and constant.
                    new SharedFileUtil(context).saveData("plateNumber", instance.getPlateNumber());
                    // This global follows the plate of the most recently loaded user, so it
                    // changes on every successful load.
                    Constants.CAR_PLATENUMBER = instance.getPlateNumber();
                    // The listener is optional; with null the load only caches the profile and the
                    // plate.
                    if (listener != null) {
                        listener.success(instance);
                    }
                }
            }
        });
    }

    public String getAccount() {
        return account;
    }

    public int getAffiliationStatus() {
        return affiliationStatus;
    }

    public String getEnvironmentalProtectionStandard() {
        return environmentalProtectionStandard;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProperty() {
        return property;
    }

    public String getVehicleClassSecond() {
        return vehicleClassSecond;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAffiliationStatus(int affiliationStatus) {
        this.affiliationStatus = affiliationStatus;
    }

    public void setEnvironmentalProtectionStandard(String environmentalProtectionStandard) {
        this.environmentalProtectionStandard = environmentalProtectionStandard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setVehicleClassSecond(String vehicleClassSecond) {
        this.vehicleClassSecond = vehicleClassSecond;
    }
}
