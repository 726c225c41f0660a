/*
 * When a page finishes, sets the short-chart loading flag to true and binds the full-screen bridge
 * to the finished web view.
 */
package app.chart.download;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;

public final class SimulatorPageClient extends WebViewClient {
  @Override
  public void onPageFinished( @NotNull WebView view, @NotNull String url) {
    ChartWebManager.INSTANCE.getShortChartLoading().setValue(Boolean.TRUE);
    ChartWebManager.INSTANCE.bindFullScreenBridge(view);
  }
}
