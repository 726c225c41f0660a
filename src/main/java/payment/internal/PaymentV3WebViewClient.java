/*
 * Handles each link the WebView would follow by loading it into the outer activity's WebView,
 * fetched through PaymentActivityV3.getWebView. It returns true, so the WebView does not load the
 * URL itself.
 */
package payment.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrevia.paymentSdk.PaymentActivityV3;
import com.pelrevia.paymentSdk.PaymentActivityV3.WebClientHolder;

public class PaymentV3WebViewClient extends WebViewClient {
    public final WebClientHolder host;

    public PaymentV3WebViewClient(WebClientHolder host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        PaymentActivityV3.getWebView(this.host.outer).loadUrl(url);
        return true;
    }

}
