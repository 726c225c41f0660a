/*
 * Shared plumbing for the intent payment screens. onCreate queues creation of both dialogs on the
 * UI thread; setContentView binds views with ButterKnife once a layout exists; a connectivity
 * receiver is registered in onResume and removed in onPause. requestAndReturn runs a gateway call
 * in an AsyncTask and turns its reply into a result Bundle. Every ending goes through
 * returnResult, which sets RESULT_OK and finishes. PaymentResponse moves between screens as a
 * Bundle of its public String fields.
 */
package com.belretec.intent.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.concurrent.Callable;

import app.core.ActivityFinisher;
import app.core.ActivityReceiver;
import app.core.ActivityRelauncher;
import app.core.ErrorLogger;
import app.core.LoadingDialogCreator;
import app.core.LoadingDialogDismisser;
import app.core.LoadingDialogShower;
import app.core.ProgressDialogCreator;
import app.core.ProgressDialogDismisser;
import app.core.ProgressDialogShower;
import app.core.StringProvider;
import app.core.model.PaymentResponse;
import app.resource.ids.IntentSdkStrings;
import app.support.dialog.AlertDialogHelper;
import app.upi.util.DeviceUtils2;
import butterknife.ButterKnife;

/**
 * Base of the intent payment screens: binds their views, keeps the two progress dialogs, watches
 * connectivity, passes a payment between screens as a Bundle and hands results back to the caller.
 */
public abstract class BaseActivity extends AppCompatActivity implements StringProvider {
    public Dialog loadingDialog;
    public Dialog errorDialog;
    public ActivityReceiver receiver;

    /**
     * Static so the receiver can call it; with no network an alert appears whose button runs
     * ActivityRelauncher.
     */
    public static void checkConnectivity(BaseActivity activity) {
        if (!DeviceUtils2.isNetworkAvailable(activity)) {
            AlertDialogHelper.showMessageWithCallback(activity, activity.getString(IntentSdkStrings.intentsdk_please_check_network),
                    activity.getString(IntentSdkStrings.intentsdk_okay), new ActivityRelauncher(activity));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runOnUiThread(new LoadingDialogCreator(this));
        runOnUiThread(new ProgressDialogCreator(this));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after the layout is inflated gives subclasses bound views whenever they set a
        // layout by resource id.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver on each resume, paired with the unregister in onPause, so connectivity is
        // watched only while the screen is in front.
        receiver = new ActivityReceiver(this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    @Override
    public String getStringRes(int resId) {
        return getString(resId);
    }

    public String nullToEmpty(String value) {
        return DeviceUtils2.nullToEmpty(value);
    }

    public void showErrorOnUiThread(int messageId) {
        runOnUiThread(new LoadingDialogShower(this));
    }

    public void showStatusOnUiThread(int messageId) {
        runOnUiThread(new ProgressDialogShower(this));
    }

    public void hideProgressOnUiThread() {
        runOnUiThread(new LoadingDialogDismisser(this));
    }

    public void dismissDialogsOnUiThread() {
        runOnUiThread(new LoadingDialogDismisser(this));
        runOnUiThread(new ProgressDialogDismisser(this));
    }

    public void showDialog(String message) {
        // Pressing OK runs ActivityFinisher.
        AlertDialogHelper.showMessageWithCallback(this, message, getString(IntentSdkStrings.intentsdk_okay), new ActivityFinisher(this));
    }

    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showToastResource(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    /* "1250" becomes "1,250.00"; text that is no number stays as it is */
    public String formatAmount(String amount) {
        try {
            // Locale.ENGLISH keeps comma grouping and a dot decimal on any device, so 1234567.5
            // gives "1,234,567.50". A null amount throws NullPointerException, which this catch
            // does not handle.
            return String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /* The amount after a smaller rupee sign */
    public SpannableString formatAmountSpan(String amount) {
        SpannableString span = new SpannableString("\u20B9 " + amount);
        // The span covers index 0 only, the rupee sign, drawn at 70% size.
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public Bundle toBundle(PaymentResponse response) {
        Bundle bundle = new Bundle();
        // getFields lists the public fields, inherited ones included; each value must be a String,
        // or the cast throws ClassCastException.
        for (java.lang.reflect.Field field : PaymentResponse.class.getFields()) {
            try {
                bundle.putString(field.getName(), (String) field.get(response));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return bundle;
    }

    public PaymentResponse fromBundle(Bundle bundle) {
        PaymentResponse response = new PaymentResponse();
        for (java.lang.reflect.Field field : PaymentResponse.class.getFields()) {
            try {
                // A key missing from the Bundle sets its field to null, so every public field is
                // overwritten.
                field.set(response, bundle.getString(field.getName()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return response;
    }

    /** Puts what a gateway reply says into the result; throws when the reply cannot be read. */
    public interface ReplyReader {
        void read(String reply, Bundle result) throws Exception;
    }

    /**
     * Sends a request to the gateway off the main thread behind the status dialog, then ends with
     * RESULT_OK and what the reader takes from the reply: MC12 when the pinned certificate fails,
     * MC05 when the reply cannot be read.
     */
    public void requestAndReturn(final Callable<String> request, final ReplyReader reader) {
        showStatusOnUiThread(IntentSdkStrings.intentsdk_fetching_application);
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... nothing) {
                try {
                    return request.call();
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    // A failed call becomes an empty reply that goes to the reader like any other;
                    // if the reader cannot read it, the result is MC05.
                    return "";
                }
            }

            @Override
            public void onPostExecute(String reply) {
                // Dialogs are dismissed before any ending so none outlives the finished screen.
                dismissDialogsOnUiThread();
                // Compared ignoring case; HttpRequester returns this marker when the gateway's
                // certificate cannot be verified.
                if (reply.equalsIgnoreCase("MC12")) {
                    returnSslPinningError();
                    return;
                }
                Bundle bundle = new Bundle();
                try {
                    // Keys the reader put before failing stay in the Bundle; only status and
                    // statusDesc are overwritten.
                    reader.read(reply, bundle);
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    bundle.putString("status", "MC05");
                    bundle.putString("statusDesc", getStringRes(IntentSdkStrings.intentsdk_technical_error));
                }
                returnResult(bundle);
            }
        }.execute();
    }

    public void returnResult(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void returnCancelledResult(PaymentResponse response) {
        returnStatus(response, "MC07", getString(IntentSdkStrings.intentsdk_cancelled_by_user));
    }

    public void returnPendingResult(PaymentResponse response) {
        returnStatus(response, "P", getString(IntentSdkStrings.intentsdk_transaction_pending));
    }

    public void returnSslPinningError() {
        // Order details come from this screen's launch extras; with none, every field is null.
        returnStatus(fromBundle(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras()), "MC12",
                getString(IntentSdkStrings.intentsdk_technical_error));
    }

    public void returnNetworkError() {
        returnStatus(fromBundle(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras()),
                getString(IntentSdkStrings.intentsdk_f), getString(IntentSdkStrings.intentsdk_please_check_network));
    }

    /* The result every screen hands back: the same keys each time, "" where nothing is known */
    private void returnStatus(PaymentResponse response, String status, String statusDesc) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", response.orderNo);
        // No gateway reference is known for these endings, so it is empty, like the keys filled in
        // below.
        bundle.putString("pgMeTrnRefNo", "");
        bundle.putString("txnAmount", response.txnAmount);
        bundle.putString("status", status);
        bundle.putString("statusDesc", statusDesc);
        for (String key : new String[]{"payerVA", "payeeVA", "responsecode", "approvalCode", "npciTxnId", "refId", "custRefNo"}) {
            bundle.putString(key, "");
        }
        // add1 to add5 pass through unchanged from the payment.
        bundle.putString("add1", response.add1);
        bundle.putString("add2", response.add2);
        bundle.putString("add3", response.add3);
        bundle.putString("add4", response.add4);
        bundle.putString("add5", response.add5);
        returnResult(bundle);
    }
}
