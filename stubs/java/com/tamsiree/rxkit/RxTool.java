// Stand-in for RxTool's RxTool (library not served): keeps the application context that its
// context-free helpers (RxToast) use; the Application calls init(this).
package com.tamsiree.rxkit;

import android.annotation.SuppressLint;
import android.content.Context;

public class RxTool {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The context given to init(), or else the running application's. */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) context = (Context) app;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (context == null) throw new IllegalStateException("RxTool.init(context) was not called");
        return context;
    }
}
