/*
 * Handles each link the WebView would follow by calling loadUrl on the activity's own webView. It
 * returns true, so the WebView does not load the URL itself.
 */
package payment.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrevia.paymentSdk.PaymentActivityV2;

public class PaymentV2WebViewClient extends WebViewClient {

    public final PaymentActivityV2 host;

    public PaymentV2WebViewClient(PaymentActivityV2 host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        this.host.webView.loadUrl(url);
        return true;
    }
}
