/*
 * Intercepts each URL the WebView is about to navigate to and loads it into the activity's web
 * view through PaymentActivity.getWebView, returning true so the WebView does not also handle that
 * navigation itself.
 */
package payment.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrevia.paymentSdk.PaymentActivity;
import com.pelrevia.paymentSdk.PaymentActivity.ActivityWebHost;

public class PaymentWebViewClient extends WebViewClient
{
    /**
     * Gives access to the activity whose web view receives each intercepted URL.
     */
    public final ActivityWebHost activityHolder;
    
    public PaymentWebViewClient(final ActivityWebHost activityHolder) {
        this.activityHolder = activityHolder;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final String redirectUrl = url;
        PaymentActivity.getWebView(this.activityHolder.activity).loadUrl(redirectUrl);
        return true;
    }
}
