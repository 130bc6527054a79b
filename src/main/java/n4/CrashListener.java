/*
 * Callback contract that receives the thread and the throwable of a crash.
 */
package n4;

/**
 * Crash监听者
 */
public interface CrashListener {
    void onCrash(Thread t, Throwable ex);
}
