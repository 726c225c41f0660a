/*
 * Gives the ripple view the attribute array its custom attributes are read by, along with each
 * attribute's index, taken from the app's generated resources.
 */
package app.capture.core;

import com.spark.angelbroking.R;

/**
 * The RippleBackground styleable and its attribute indices, copied from the app's R.
 */
public abstract class AdvisoryCategoriesHelper {
    /**
     * The index constants below are positions within this array, used on a TypedArray obtained
     * with it.
     */
    public static final int[] RippleBackground = R.styleable.RippleBackground;
    public static final int RippleBackground_rb_color = R.styleable.RippleBackground_rb_color;
    public static final int RippleBackground_rb_duration = R.styleable.RippleBackground_rb_duration;
    public static final int RippleBackground_rb_radius = R.styleable.RippleBackground_rb_radius;
    public static final int RippleBackground_rb_rippleAmount = R.styleable.RippleBackground_rb_rippleAmount;
    public static final int RippleBackground_rb_scale = R.styleable.RippleBackground_rb_scale;
    public static final int RippleBackground_rb_strokeWidth = R.styleable.RippleBackground_rb_strokeWidth;
    public static final int RippleBackground_rb_type = R.styleable.RippleBackground_rb_type;
}
