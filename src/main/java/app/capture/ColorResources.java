package app.capture;

import com.spark.angelbroking.R;

/**
 * Colour resource ids of the capture views, copied from the app's R.
 */
public abstract class ColorResources {
    public static final int black = R.color.black;
    public static final int ripple_color = R.color.ripple_color;
    public static final int white = R.color.white;
}
