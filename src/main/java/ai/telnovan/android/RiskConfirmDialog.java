package ai.telnovan.android;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The risk prompt's state: whether a prompt may be shown, and the "quit" its exit button does.
 */
public class RiskConfirmDialog {

    public static final AtomicBoolean availableDialog = new AtomicBoolean(true);

    /** Ends the app's process. */
    public static void quit() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
