package app.resource.ids;

import com.spark.angelbroking.R;

/**
 * Style resource ids of the intent payment dialogs, copied from the app's R.
 */
public abstract class StyleRes {
    public static final int intentsdk_DialogTheme = R.style.intentsdk_DialogTheme;
}
