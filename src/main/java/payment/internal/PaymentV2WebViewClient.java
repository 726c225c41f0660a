package payment.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrevia.paymentSdk.PaymentActivityV2;
import com.pelrevia.paymentSdk.PaymentActivityV2.WebClientHolder;

public class PaymentV2WebViewClient extends WebViewClient {

    public final WebClientHolder host;

    public PaymentV2WebViewClient(WebClientHolder host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        PaymentActivityV2.getWebView(this.host.outer).loadUrl(url);
        return true;
    }
}
