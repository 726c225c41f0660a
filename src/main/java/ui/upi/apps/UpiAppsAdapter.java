/*
 * RecyclerView adapter that lists UPI apps and, on a tap, posts the base request parameters plus
 * the app's name to the SaveUPISDKDetails endpoint. The spark flag picks one layout for all rows:
 * a horizontal, wrap-content one or a vertical, full-width one, each with its own click listener
 * class. The listeners store the selected position through the static accessors and call
 * postUpiDetails, which shows a dialog and enqueues the call. PaymentCallback then uses the other
 * accessors to dismiss the dialog and either report a cancel or start the payment with the extras.
 */
package ui.upi.apps;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids2.LayoutIds;
import app.resources.ids2.StringIds;
import app.ui.ids.ViewIds;
import app.upi.callback.UpiResultListener;
import app.upi.model.UpiApp;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpiAppsAdapter extends RecyclerView.Adapter<UpiAppsAdapter.AppViewHolder> {
    /**
     * Rows in display order; getItemCount and onBindViewHolder index into this list.
     */
    public List<UpiApp> apps;
    /**
     * Receives the "cancel" results from postUpiDetails and PaymentCallback.
     */
    public UpiResultListener callback;
    /**
     * Hosts the progress dialog and supplies the endpoint string; PaymentCallback also checks
     * whether it is the dashboard activity.
     */
    public Context context;
    /**
     * The row view most recently inflated by onCreateViewHolder.
     */
    public View currentView;
    /**
     * Passed on to the dashboard activity when the request succeeds.
     */
    public Bundle extras;
    public ProgressDialog progressDialog;
    /**
     * Base request parameters; postUpiDetails appends its AppName entry to this same array before
     * sending.
     */
    public JSONArray requestParams;
    /**
     * Position of the last tapped row, set by the click listeners.
     */
    public int selectedIndex;
    /**
     * When true, every row uses the horizontal layout.
     */
    public boolean spark;

    /**
     * Holds the views of both row variants, so onBindViewHolder can switch a row between them by
     * visibility alone.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView appIcon;
        public AppCompatTextView appName;
        public LinearLayoutCompat appNameLayout;
        public LinearLayout horizontalLayout;
        public RelativeLayout parentLayout;
        public AppCompatImageView sparkIcon;
        public AppCompatTextView sparkName;
        public LinearLayoutCompat sparkNameLayout;
        public LinearLayout verticalLayout;

        public AppViewHolder(View view) {
            super(view);
            this.appIcon = (AppCompatImageView) view.findViewById(ViewIds.img_app);
            this.sparkIcon = (AppCompatImageView) view.findViewById(ViewIds.img_app_spark);
            this.appName = (AppCompatTextView) view.findViewById(ViewIds.txt_appname);
            this.sparkName = (AppCompatTextView) view.findViewById(ViewIds.txt_appname_spark);
            this.appNameLayout = (LinearLayoutCompat) view.findViewById(ViewIds.ll_app_name);
            this.sparkNameLayout = (LinearLayoutCompat) view.findViewById(ViewIds.ll_app_name_spark);
            this.verticalLayout = (LinearLayout) view.findViewById(ViewIds.ll_vertical_adapter);
            this.horizontalLayout = (LinearLayout) view.findViewById(ViewIds.ll_horizontal_adapter);
            this.parentLayout = (RelativeLayout) view.findViewById(ViewIds.rl_parent);
        }
    }

    public UpiAppsAdapter(Bundle extras, Context context, List<UpiApp> apps, JSONArray requestParams, boolean spark, UpiResultListener callback) {
        this.context = context;
        this.apps = apps;
        this.extras = extras;
        this.requestParams = requestParams;
        this.spark = spark;
        this.callback = callback;
    }

    /**
     * These static accessors let the click listeners and PaymentCallback reach the adapter's
     * state.
     */
    public static void submitRequest(UpiAppsAdapter adapter, String packageName, String appName) {
        adapter.postUpiDetails(packageName, appName);
    }

    public static Context getContext(UpiAppsAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the index it stores.
     */
    public static int setSelectedIndex(UpiAppsAdapter adapter, int index) {
        adapter.selectedIndex = index;
        return index;
    }

    public static UpiResultListener getCallback(UpiAppsAdapter adapter) {
        return adapter.callback;
    }

    public static Bundle getExtras(UpiAppsAdapter adapter) {
        return adapter.extras;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    /**
     * The endpoint is the payment_sdk_url string resource with "SaveUPISDKDetails" appended, and
     * the client gets 40-second connect, read and write timeouts.
     */
    public final void postUpiDetails(String packageName, String appName) {
        try {
            showProgress();
            new OkHttpClient();
            MediaType parse = MediaType.parse("application/json; charset=utf-8");
            JSONObject appNameParam = new JSONObject();
            appNameParam.put("name", "AppName");
            appNameParam.put("value", appName);
            // The entry is added to the adapter's own requestParams array, which is then
            // serialized as the body.
            this.requestParams.put(appNameParam);
            RequestBody create = RequestBody.create(parse, this.requestParams.toString());
            Request build = new Request.Builder()
                    .url(this.context.getString(com.spark.angelbroking.R.string.payment_sdk_url) + "SaveUPISDKDetails")
                    .post(create)
                    .build();
            OkHttpClient.Builder connectTimeout = new OkHttpClient.Builder()
                    .connectTimeout(40, TimeUnit.SECONDS);
            OkHttpClient.Builder readTimeout = connectTimeout.readTimeout(40, TimeUnit.SECONDS);
            OkHttpClient.Builder writeTimeout = readTimeout.writeTimeout(40, TimeUnit.SECONDS);
            // PaymentCallback stores appName as value and packageName as valueType.
            FirebasePerfOkHttpClient.enqueue(writeTimeout.build().newCall(build), new PaymentCallback(this, appName, packageName));
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onUpiResult("cancel", appName);
        }
    }

    /**
     * Called from PaymentCallback; it dismisses only a dialog that exists and is showing.
     */
    public void dismissProgress() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, int position) {
        UpiApp app = this.apps.get(position);
        // -2 is WRAP_CONTENT and -1 MATCH_PARENT: spark rows wrap their content and show the
        // horizontal views, other rows fill the width and show the vertical ones.
        if (this.spark) {
            appViewHolder.parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            appViewHolder.verticalLayout.setVisibility(View.GONE);
            appViewHolder.horizontalLayout.setVisibility(View.VISIBLE);
            appViewHolder.sparkIcon.setImageDrawable(app.getIcon());
            appViewHolder.sparkName.setText(app.getName());
            appViewHolder.sparkNameLayout.setOnClickListener(new SparkAppClickListener(this, position, app));
            // Returning here keeps the vertical views unfilled and without a listener in spark
            // mode.
            return;
        }
        appViewHolder.parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        appViewHolder.verticalLayout.setVisibility(View.VISIBLE);
        appViewHolder.horizontalLayout.setVisibility(View.GONE);
        appViewHolder.appIcon.setImageDrawable(app.getIcon());
        appViewHolder.appName.setText(app.getName());
        appViewHolder.appNameLayout.setOnClickListener(new AppClickListener(this, position, app));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The same row layout is inflated for every view type, because it contains both variants.
        this.currentView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.adapter_upi_apps, viewGroup, false);
        return new AppViewHolder(this.currentView);
    }

    /**
     * A new dialog is made from the adapter's context only when none is showing, so a second tap
     * during a request does not open another.
     */
    public void showProgress() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog == null || (dialog != null && !dialog.isShowing())) {
            Context ctx = this.context;
            this.progressDialog = ProgressDialog.show(ctx, "", ctx.getString(StringIds.please_wait), true);
        }
    }
}
