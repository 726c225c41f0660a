/*
 * Puts the intent payment screens' layout ids under one class outside R. Each field holds the same
 * int as its R.layout counterpart. Renaming or deleting a layout file stops this class compiling,
 * because the matching R.layout reference disappears.
 */
package app.resource.ids;

import com.spark.angelbroking.R;

/**
 * Layout resource ids of the intent payment screens, copied from the app's R.
 */
public abstract class IntentSdkLayouts {
    public static final int intentsdk_activity_intentpay = R.layout.intentsdk_activity_intentpay;
    public static final int intentsdk_activity_intentpay_receipt = R.layout.intentsdk_activity_intentpay_receipt;
    public static final int intentsdk_activity_transaction_status = R.layout.intentsdk_activity_transaction_status;
    public static final int intentsdk_row_collectview = R.layout.intentsdk_row_collectview;
    public static final int intentsdk_row_intentview = R.layout.intentsdk_row_intentview;
    public static final int intentsdk_view_custom_progress_diaolg = R.layout.intentsdk_view_custom_progress_diaolg;
}
