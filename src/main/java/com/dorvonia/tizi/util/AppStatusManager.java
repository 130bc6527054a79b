package com.dorvonia.tizi.util;

/**
 * Tells whether the app went through its start screen in this process: the status starts as
 * STATUS_FORCE_KILLED (a process the system restored after killing it) until the login screen
 * sets STATUS_NORMAL.
 */
public class AppStatusManager {

    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_NORMAL = 2;

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = STATUS_FORCE_KILLED;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
