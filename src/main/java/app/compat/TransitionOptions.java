/*
 * Groups static factories that forward straight to ActivityOptions for shared-element scene
 * transitions and launch-behind task starts.
 */
package app.compat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

public class TransitionOptions {
    public static class Factory {
        public static ActivityOptions makeSceneTransition(Activity activity, View sharedElement, String sharedElementName) {
            return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
        }

        @SafeVarargs
        public static ActivityOptions makeSceneTransitionPairs(Activity activity, Pair<View, String>... sharedElements) {
            // Each Pair maps a view to its shared-element name; the varargs array is passed on
            // unchanged.
            return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
        }

        public static ActivityOptions makeTaskLaunchBehind() {
            return ActivityOptions.makeTaskLaunchBehind();
        }
    }

    /**
     * throw null raises a NullPointerException, so every call to this method fails.
     */
    public Bundle getOptions() {
        // Not supported on the base type.
        throw null;
    }
}
