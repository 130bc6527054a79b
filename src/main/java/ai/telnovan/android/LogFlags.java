/*
 * Holds a process-wide logging switch that starts off; TelnovanSdk.initWithCallback sets it from
 * its option in a finally block.
 */
package ai.telnovan.android;

public abstract class LogFlags {
    public static boolean logEnabled = false;
}
