package app.ui.ids;

import com.spark.angelbroking.R;

/**
 * Styleables of the custom views, copied from the app's R. The views read their attributes by
 * position, so the attribute names in res/values/attrs.xml sort into the positions they read.
 */
public abstract class Styleable {
    public static final int[] KeyboardButtonView = R.styleable.KeyboardButtonView;
    public static final int[] TextViewCompatTint = R.styleable.TextViewCompatTint;
    public static final int[] ValuationSeekBar = R.styleable.ValuationSeekBar;
    public static final int[] otpPinInputEditText = R.styleable.otpPinInputEditText;
}
