/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel: 10dp at density
 * 2.75 gives 27.5 + 0.5, which is 28px.
 */
package display;

import android.content.Context;

/**
 * Screen density conversions.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
