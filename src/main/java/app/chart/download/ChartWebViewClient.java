/*
 * When a page finishes, sets the trading-view loading flag, binds that bridge to the view, and
 * stores the URL that TradingViewBackKeyListener checks on back.
 */
package app.chart.download;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;

public final class ChartWebViewClient extends WebViewClient {
  @Override
  public void onPageFinished( @NotNull WebView view, @NotNull String url) {

    ChartWebManager.INSTANCE.getTradingViewLoading().setValue(Boolean.TRUE);
    ChartWebManager.INSTANCE.bindTradingViewBridge(view);
    ChartWebManager.INSTANCE.setLastZipUrl(url);
  }
}
