/*
 * Puts the intent payment screens' string ids under one class outside R, and each field holds the
 * same int as its R.string counterpart. The class is abstract and holds only static constants, so
 * callers read the ids without an instance. Removing or renaming a string resource stops this
 * class compiling, because the R.string reference on the right goes away.
 */
package app.resource.ids;

import com.spark.angelbroking.R;

/**
 * String resource ids of the intent payment screens, copied from the app's R.
 */
public abstract class IntentSdkStrings {
    /**
     * The field keeps the resource name's mixed casing as it stands, so Java callers must spell it
     * the same way.
     */
    public static final int intentsdk_Ref_id = R.string.intentsdk_Ref_id;
    public static final int intentsdk_cancelled_by_user = R.string.intentsdk_cancelled_by_user;
    public static final int intentsdk_collect = R.string.intentsdk_collect;
    public static final int intentsdk_confirm_payment = R.string.intentsdk_confirm_payment;
    /**
     * intentsdk_f and intentsdk_s are used as they stand; their text lives in the string
     * resources, not in this class.
     */
    public static final int intentsdk_f = R.string.intentsdk_f;
    public static final int intentsdk_fetching_application = R.string.intentsdk_fetching_application;
    public static final int intentsdk_invalid_parameters = R.string.intentsdk_invalid_parameters;
    public static final int intentsdk_mc05 = R.string.intentsdk_mc05;
    public static final int intentsdk_no_app_listed = R.string.intentsdk_no_app_listed;
    public static final int intentsdk_okay = R.string.intentsdk_okay;
    public static final int intentsdk_please_check_network = R.string.intentsdk_please_check_network;
    public static final int intentsdk_s = R.string.intentsdk_s;
    public static final int intentsdk_technical_error = R.string.intentsdk_technical_error;
    public static final int intentsdk_transaction_failed = R.string.intentsdk_transaction_failed;
    public static final int intentsdk_transaction_pending = R.string.intentsdk_transaction_pending;
    public static final int intentsdk_transaction_success = R.string.intentsdk_transaction_success;
    public static final int intentsdk_transaction_timeout = R.string.intentsdk_transaction_timeout;
    public static final int intentsdk_vpa_blank = R.string.intentsdk_vpa_blank;
    public static final int intentsdk_vpa_not_available = R.string.intentsdk_vpa_not_available;
}
