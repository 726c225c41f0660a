// Stand-in for the UPI library's dashboard activity (com.angelwealth.root:library_wealth_direct_upi, not served by
// any registry). With no wallet named it shows the app's own UPI screen (app.upi.collect.UpiCollectFragment, the
// UPI apps installed, offered when the device has a SIM), for PhonePe its PhonePe screen (PaymentSetupFragment);
// GPay is paid at once. It starts the chosen UPI app (another app) by the upi://pay link the payment service
// answered (or one made from the request), and hands that app's answer back to its caller as the "Status" extra
// of a RESULT_OK result. Called members only.
package com.angelwealth.root.library_wealth_direct_upi.UPI.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import app.upi.callback.UpiResultListener;
import app.upi.collect.PaymentSetupFragment;
import app.upi.collect.UpiCollectFragment;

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
        if (savedInstanceState == null && (wallet.isEmpty() || "phonepe".equalsIgnoreCase(wallet))) {
            TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            extras.putBoolean("isSimAvailable", telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY);
            androidx.fragment.app.Fragment fragment = wallet.isEmpty() ? new UpiCollectFragment() : new PaymentSetupFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        } else if (savedInstanceState == null) {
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
        startUpiAppPayment(extras, pgParams, packageName, getAppName(this));
    }

    /** Opens the UPI app [packageName] (any, when null) with the payment service's link [pgParams]; may be called off the main thread. */
    public void startUpiAppPayment(Bundle extras, String pgParams, String packageName, String appName) {
        Uri uri = pgParams != null && pgParams.trim().startsWith("upi:") ? Uri.parse(pgParams.trim()) : new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("am", extras.getString("amount", ""))
                .appendQueryParameter("tr", extras.getString("unique_id", ""))
                .appendQueryParameter("tn", extras.getString("client_code", ""))
                .appendQueryParameter("cu", "INR")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
        }
        runOnUiThread(() -> {
            try {
                startActivityForResult(intent, UPI_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                onUpiResult("cancel", appName);
            }
        });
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
