/*
 * Payment activity that hosts a browser fragment in place of a plain HyperFragment and forwards
 * outcomes to the static DortarixSafeBrowser.browserCallback. A RESULT_OK result has its "payload"
 * JSON parsed, and the callback receives the "url" and then the fragment's WebView together with
 * the JSON. Any other code is reported as an aborted transaction. WebView readiness reported by
 * the fragment also reaches the callback. After reporting, the inherited onResult sets the result
 * and finishes the activity.
 */
package in.dortarix.juspaysafe;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.godel.PaymentActivity;
import in.dortarix.godel.ui.DortarixBrowserFragment;
import in.dortarix.godel.ui.PaymentFragment;
import in.dortarix.hypersdk.HyperFragment;

import org.json.JSONObject;

/**
 * Payment activity that reports its results to the {@link BrowserCallback} set on
 * {@link DortarixSafeBrowser}.
 */
@Deprecated
public class LegacyPaymentActivity extends PaymentActivity implements DortarixBrowserFragment.DortarixWebviewCallback {

    @Override
    public HyperFragment getHyperFragment() {
        // The superclass fragment is created, but its return value is discarded; only the browser
        // fragment is hosted.
        super.getHyperFragment();
        DortarixBrowserFragment dortarixBrowserFragment = new DortarixBrowserFragment();
        // Registers this activity so that webviewReady(WebView) can pass the view on to the
        // browser callback.
        dortarixBrowserFragment.setupDortarixWebviewCallbackInterface(this);

        return dortarixBrowserFragment;
    }

    @Override
    public void onResult(int requestCode, int resultCode, @NonNull Intent data) {
        // With no callback nothing is reported, and super.onResult is never reached, so this path
        // neither sets a result nor finishes the activity.
        if (DortarixSafeBrowser.browserCallback == null) {
            DortarixLogger.e("LegacyPaymentActivity", "BrowserCallback is null! Please pass one when starting.");
            return;
        }

        // Obtained through the static getInstance and may be null, in which case the callbacks
        // receive a null WebView.
        PaymentFragment paymentFragment = DortarixBrowserFragment.getInstance();
        try {
            if (resultCode == RESULT_OK) {
                String url = "";
                JSONObject jsonObject;
                try {
                    // A missing or malformed payload, or one without "url", lands in the catch
                    // below, which reports an empty url and an empty JSONObject instead.
                    jsonObject = new JSONObject(data.getStringExtra("payload"));
                    url = jsonObject.getString("url");
                    DortarixSafeBrowser.browserCallback.endUrlReached(url);
                    DortarixSafeBrowser.browserCallback.endUrlReached(paymentFragment != null ? paymentFragment.getWebView() : null, jsonObject);
                } catch (Exception e) {
                    DortarixLogger.trackAndLogException("LegacyPaymentActivity", "endUrlReached: ", e);
                    DortarixSafeBrowser.browserCallback.endUrlReached("");
                    DortarixSafeBrowser.browserCallback.endUrlReached(paymentFragment != null ? paymentFragment.getWebView() : null, new JSONObject());
                }
            } else {
                try {
                    // The no-argument abort callback fires before parsing, so it is reached even
                    // when the payload cannot be read.
                    DortarixSafeBrowser.browserCallback.ontransactionAborted();
                    JSONObject jsonObject = new JSONObject(data.getStringExtra("payload"));
                    DortarixSafeBrowser.browserCallback.onTransactionAborted(jsonObject);
                } catch (Exception e) {
                    DortarixLogger.trackAndLogException("LegacyPaymentActivity", "onTransactionAbort: ", e);
                    DortarixSafeBrowser.browserCallback.onTransactionAborted(new JSONObject());
                }
            }
        } finally {
            // Runs even when a callback throws, so the result is still set and the activity still
            // finishes.
            super.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void webviewReady() {

    }

    @Override
    public void webviewReady(WebView webView) {
        // Read once into a local variable so that the null check and the call use the same
        // reference.
        BrowserCallback browserCallback = DortarixSafeBrowser.browserCallback;
        if (browserCallback != null) {
            browserCallback.onWebViewReady(webView);
        }
    }

    @Override
    public void webviewReleased(WebView webView, JSONObject callbackjson) {

    }

}
