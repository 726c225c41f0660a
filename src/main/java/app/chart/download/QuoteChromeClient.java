/*
 * Gives page console messages an empty handler, so this client does nothing with them.
 */
package app.chart.download;

import android.webkit.WebChromeClient;

import org.jetbrains.annotations.NotNull;

public final class QuoteChromeClient extends WebChromeClient {
  @Override
  public void onConsoleMessage(@NotNull String message, int lineNumber, @NotNull String sourceID) {
  }
}
