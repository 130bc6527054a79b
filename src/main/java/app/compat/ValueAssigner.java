/*
 * Runnable that writes the captured value into the holder's value field when run, deferring the
 * assignment until the task executes.
 */
package app.compat;

public class ValueAssigner implements Runnable {
    public final CoordinateUploadCallback.Holder target;

    public final Object value;

    public ValueAssigner(CoordinateUploadCallback.Holder target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        this.target.value = this.value;
    }
}
