/*
 * Receives the outcome of the adapter's details request for one chosen app. Both paths first
 * dismiss the adapter's dialog. A network failure or HTTP error reports "cancel" with the app name
 * through the adapter's listener. A successful body is handed, with the adapter's extras, package
 * name and app name, to UPIDashboardActivity.startUpiAppPayment.
 */
package ui.upi.apps;

import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PaymentCallback implements Callback {
    public final UpiAppsAdapter adapter;
    /**
     * value holds the app's display name and valueType its package name, in the order
     * postUpiDetails passes them.
     */
    public final String value;
    public final String valueType;

    public PaymentCallback(UpiAppsAdapter adapter, String value, String valueType) {
        this.adapter = adapter;
        this.value = value;
        this.valueType = valueType;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.adapter.dismissProgress();
        // The cancel report is skipped when the adapter has no context.
        if (UpiAppsAdapter.getContext(this.adapter) != null) {
            this.adapter.dismissProgress();
            UpiAppsAdapter.getCallback(this.adapter).onUpiResult("cancel", this.value);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        this.adapter.dismissProgress();
        if (!response.isSuccessful()) {
            UpiAppsAdapter.getCallback(this.adapter).onUpiResult("cancel", this.value);
            return;
        }
        String result = response.body().string();
        // The hand-off needs the adapter's context to be the dashboard activity and the extras to
        // be present; otherwise the body is read and nothing further happens.
        if (UpiAppsAdapter.getContext(this.adapter) != null && (UpiAppsAdapter.getContext(this.adapter) instanceof UPIDashboardActivity) && UpiAppsAdapter.getExtras(this.adapter) != null) {
            ((UPIDashboardActivity) UpiAppsAdapter.getContext(this.adapter)).startUpiAppPayment(UpiAppsAdapter.getExtras(this.adapter), result, this.valueType, this.value);
        }
    }
}
