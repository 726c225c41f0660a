/*
 * Sends the back key, on release, to the web page's backEventForHtml script. Every key event is
 * reported as handled.
 */
package app.chart.download;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class BackEventKeyListener implements View.OnKeyListener {

  public final WebView webView;
  
  public BackEventKeyListener(WebView webView) {
    this.webView = webView;
  }
  
  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    int backKey = keyCode;
    boolean consumed = true;
    // 4 is KeyEvent.KEYCODE_BACK and 1 is ACTION_UP.
    if (backKey == 4) {
      if (event.getAction() == 1) {
        webView.evaluateJavascript("javascript: backEventForHtml()", null);
      }
    }

    return consumed;
  }
}
