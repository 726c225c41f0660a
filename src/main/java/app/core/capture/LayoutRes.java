package app.core.capture;

import com.spark.angelbroking.R;

/**
 * Layout resource ids of the capture screens, copied from the app's R.
 */
public abstract class LayoutRes {
    public static final int activity_hverror_review_screen = R.layout.activity_hverror_review_screen;
    public static final int frame_layout_facebox = R.layout.frame_layout_facebox;
}
