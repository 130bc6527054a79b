// Stand-in for RxTool's RxImageTool (library not served): dp to px conversions with the screen
// density.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.res.Resources;

public class RxImageTool {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
