// Stand-in for the UPI library's dashboard activity (com.angelwealth.root:library_wealth_direct_upi, not served by
// any registry). It starts the chosen UPI app (another app) by a upi://pay intent for a result, and hands that
// app's answer back to its caller as the "Status" extra of a RESULT_OK result. Called members only.
package com.angelwealth.root.library_wealth_direct_upi.UPI.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.upi.callback.UpiResultListener;

public class UPIDashboardActivity extends AppCompatActivity implements UpiResultListener {
    public static final int UPI_REQUEST_CODE = 4400;
    public static final String GPAY_PACKAGE = "com.google.android.apps.nbu.paisa.user";
    public static final String PHONEPE_PACKAGE = "com.phonepe.app";

    public String wallet = "";

    /** Holds the activity for the library's cancel task (ui.upi.tasks.CancelTask / ResetStatusTask). */
    public static class RequestCallback {
        public final UPIDashboardActivity activity;

        public RequestCallback(UPIDashboardActivity activity) {
            this.activity = activity;
        }
    }

    /** Holds the activity for the library's clear-status task (ui.upi.tasks.ClearStatusTask). */
    public static class StatusCallback {
        public final UPIDashboardActivity activity;

        public StatusCallback(UPIDashboardActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            onUpiResult("cancel", "");
            return;
        }
        wallet = extras.getString("wallet", "");
        if (savedInstanceState == null) {
            startIntentPayment(extras, "");
        }
    }

    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    public static String getAppName(UPIDashboardActivity activity) {
        if ("gpay".equalsIgnoreCase(activity.wallet)) {
            return "GPay";
        }
        return "phonepe".equalsIgnoreCase(activity.wallet) ? "PhonePe" : "UPI";
    }

    public static void cancelPayment(UPIDashboardActivity activity, String appName) {
        activity.onUpiResult("cancel", appName);
    }

    /** Pays through the wallet the caller picked ("gpay", "phonepe", or any UPI app when empty). */
    public void startIntentPayment(Bundle extras, String pgParams) {
        String packageName = null;
        if ("gpay".equalsIgnoreCase(wallet)) {
            packageName = GPAY_PACKAGE;
        } else if ("phonepe".equalsIgnoreCase(wallet)) {
            packageName = PHONEPE_PACKAGE;
        }
        startUpiAppPayment(extras, pgParams, "package", packageName);
    }

    public void startUpiAppPayment(Bundle extras, String pgParams, String valueType, String packageName) {
        Uri uri = new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("am", extras.getString("amount", ""))
                .appendQueryParameter("tr", extras.getString("unique_id", ""))
                .appendQueryParameter("tn", extras.getString("client_code", ""))
                .appendQueryParameter("cu", "INR")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
        }
        try {
            startActivityForResult(intent, UPI_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            onUpiResult("cancel", getAppName(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != UPI_REQUEST_CODE) {
            return;
        }
        // A UPI app answers with "response" = "txnId=..&responseCode=..&Status=SUCCESS|FAILURE|SUBMITTED&txnRef=..".
        String status = "cancel";
        String response = data == null ? null : data.getStringExtra("response");
        if (resultCode == Activity.RESULT_OK && response != null) {
            for (String part : response.split("&")) {
                String[] pair = part.split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("Status")) {
                    status = pair[1];
                }
            }
        }
        onUpiResult(status, getAppName(this));
    }

    /** Ends the flow, reporting the UPI answer as the "Status" the add-funds screen reads. */
    @Override
    public void onUpiResult(String status, String appName) {
        String reported;
        if ("SUCCESS".equalsIgnoreCase(status)) {
            reported = "Success";
        } else if ("SUBMITTED".equalsIgnoreCase(status) || "PENDING".equalsIgnoreCase(status)) {
            reported = "Pending";
        } else if ("FAILURE".equalsIgnoreCase(status) || "FAILED".equalsIgnoreCase(status)) {
            reported = "failed";
        } else {
            reported = "cancelled";
        }
        Intent result = new Intent();
        result.putExtra("Status", reported);
        result.putExtra("app_name", appName);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
