package app.capture.core;

import com.spark.angelbroking.R;

/**
 * Dimension resource ids of the capture views, copied from the app's R.
 */
public abstract class DimenResources {
    public static final int rippleRadius = R.dimen.rippleRadius;
    public static final int rippleStrokeWidth = R.dimen.rippleStrokeWidth;
}
