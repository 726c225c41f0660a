package app.resources.ids2;

import com.spark.angelbroking.R;

/**
 * Layout resource ids of the UPI screens, copied from the app's R.
 */
public abstract class LayoutIds {
    public static final int adapter_upi_apps = R.layout.adapter_upi_apps;
    public static final int fragment_googlepay = R.layout.fragment_googlepay;
    public static final int fragment_upicollection_request = R.layout.fragment_upicollection_request;
    public static final int fragment_upistatus = R.layout.fragment_upistatus;
}
