// Stand-in for RxTool's RxToast (library not served): shows the message as an Android toast
// (error/info/success only differ in the library's styling).
package com.tamsiree.rxkit.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

public class RxToast {
    public static void showToast(String message) {
        Runnable show = () -> Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    public static void error(String message) {
        showToast(message);
    }

    public static void info(String message) {
        showToast(message);
    }

    public static void success(String message) {
        showToast(message);
    }
}
