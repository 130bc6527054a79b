/*
 * Keeps a lazily created shared instance whose static stack holds activities, and reports the one
 * on top. The stack is created on first construction and reused after that.
 */
package util;

import android.app.Activity;

import java.util.NoSuchElementException;
import java.util.Stack;

public class ActivityStack {
    /**
     * This field is static, so every instance shares one stack; the constructor creates it only
     * while it is still null.
     */
    public static Stack<Activity> activities = null;
    public static ActivityStack instance = null;

    public ActivityStack() {
        if (activities == null) {
            activities = new Stack<>();
        }
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Returns the most recently pushed activity, or null when the stack is missing or empty, so
     * callers must handle null.
     */
    public Activity getTopActivity() throws NoSuchElementException {
        Stack<Activity> stack = activities;
        if (stack == null) {
            return null;
        }
        if (stack == null || stack.size() > 0) {
            return activities.lastElement();
        }
        return null;
    }
}
