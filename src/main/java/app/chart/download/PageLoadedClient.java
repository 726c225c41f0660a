/*
 * When a page finishes, sets the full-view loading flag to true and binds the chart bridge to the
 * finished web view.
 */
package app.chart.download;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;

public final class PageLoadedClient extends WebViewClient {
  @Override
  public void onPageFinished( @NotNull WebView view, @NotNull String url) {
    ChartWebManager.INSTANCE.getViewFullLoading().setValue(Boolean.TRUE);
    ChartWebManager.INSTANCE.bindChartBridge(view);
  }
  
}
