package app.resources.ids2;

import com.spark.angelbroking.R;

/**
 * String resource ids of the UPI screens, copied from the app's R.
 */
public abstract class StringIds {
    public static final int please_wait = R.string.please_wait;
}
