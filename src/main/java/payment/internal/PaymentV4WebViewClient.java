/*
 * Handles each link the WebView would follow by loading it into the outer activity's WebView,
 * fetched through PaymentActivityV4.getWebView. It returns true, so the WebView does not load the
 * URL itself.
 */
package payment.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrevia.paymentSdk.PaymentActivityV4;
import com.pelrevia.paymentSdk.PaymentActivityV4.WebClientHolder;

public class PaymentV4WebViewClient extends WebViewClient {
    public final WebClientHolder host;

    public PaymentV4WebViewClient(WebClientHolder host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        PaymentActivityV4.getWebView(this.host.outer).loadUrl(url);
        return true;
    }

}
