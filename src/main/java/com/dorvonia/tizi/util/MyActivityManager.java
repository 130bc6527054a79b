package com.dorvonia.tizi.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity now in front (set from the application's lifecycle callbacks), so that
 * dialogs raised by events can be shown on it.
 */
public class MyActivityManager {

    private static final MyActivityManager INSTANCE = new MyActivityManager();

    private WeakReference<Activity> currentActivity;

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
