/*
 * Captures an application and a CoordinateUploadCallback.Holder, and unregisters that holder from
 * the application's activity lifecycle callbacks only when run() executes.
 */
package app.compat;

import android.app.Application;

public class LifecycleUnregisterTask implements Runnable {
    public final Application application;

    public final CoordinateUploadCallback.Holder callback;

    public LifecycleUnregisterTask(Application application, CoordinateUploadCallback.Holder callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callback);
    }
}
