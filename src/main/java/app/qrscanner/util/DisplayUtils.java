/*
 * Screen-size helpers: screen dimensions come from the system display metrics, and dp values are
 * scaled by densityDpi over 160.
 */
package app.qrscanner.util;

import android.content.Context;
import android.content.res.Resources;

public abstract class DisplayUtils {

    // 30% of the shorter screen side
    public static int getSideMargin(Context context) {
        // E.g. a 1080 x 2340 screen gives 1080 * 30 / 100 = 324 pixels.
        return Math.min(getScreenWidth(), getScreenHeight()) * 30 / 100;
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates, so 10 dp at densityDpi 420 gives 26.25, returned as 26.
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
