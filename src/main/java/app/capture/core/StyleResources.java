package app.capture.core;

import com.spark.angelbroking.R;

/**
 * Style resource ids of the capture views, copied from the app's R.
 */
public abstract class StyleResources {
    public static final int TextviewShadow = R.style.TextviewShadow;
}
