/*
 * Handles the back key for the trading-view web view. On release it calls the page's quote feed
 * simulator back handler. If the last finished page URL stored in ChartWebManager is a TradingView
 * snapshot, it also goes back through the host activity and reloads the bundled trading-view page.
 * Every key event is reported as handled.
 */
package app.chart.download;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import app.viewmodel.ChartActivity;

import kotlin.text.StringsKt;

public final class TradingViewBackKeyListener implements View.OnKeyListener {
  
  public final WebView webView;
  public final ChartActivity host;
  
  public TradingViewBackKeyListener(WebView webView, ChartActivity host){
    this.webView = webView;
    this.host = host;
  }
  
  @Override
  public final boolean onKey(View v,  int keyCode, KeyEvent event) {
    int pressedKey = keyCode;
    boolean consumed = true;
    // 4 is KeyEvent.KEYCODE_BACK and 1 is ACTION_UP, so this branch runs once per back press, on
    // release.
    if (pressedKey == 4) {
      if (event.getAction() == 1) {
        webView.evaluateJavascript("javascript: quoteFeedSimulator.backEventForHtml()", null);
        // The prefix check is case-sensitive, because the ignore-case argument is false.
        boolean result= StringsKt.startsWith(ChartWebManager.INSTANCE.getLastZipUrl(), "https://s3.tradingview.com/snapshots", false);

        if(result){

          host.onBackPressed();
          // Loads the bundled index page from the app's assets with a fixed data query, replacing
          // the snapshot in the web view.
          webView.loadUrl("file:///android_asset/trading_view/index.html?data=eyJncnBJRCI6IiIsImFwcElEIjoiIiwidGhlbWUiOiJkYXkiLCJzZXNzaW9uSUQiOiIiLCJ0cmRQbHRmcm0iOiJTUEFSSyIsInVzZXJJRCI6IiIsInVzckNvZGUiOiIiLCJzeW1ib2xPYmoiOnsib3B0VHlwZSI6IiIsInN0cmtQcmljZSI6Ii0xIiwiZXhwaXJ5ZGF0ZSI6IjE5ODAtMDEtMDEiLCJleGNoTmFtZSI6Ik5TRSIsInRva2VuSUQiOiIiLCJta3RTZWdJRCI6IjEiLCJzZXJpZXMiOiJFUSIsInN5bWJvbE5hbWUiOiItIiwiZGV0YWlscyI6Ik5TRSIsImluc3ROYW1lIjoiIiwiaXNpbkNvZGUiOiJJTkUwNjJBMDEwMjAifSwiYW5hbHl0aWNzT2JqIjp7ImFwaV9kdCI6IiIsImFwaV9ociI6IiIsImFwaV9taW4iOiIiLCJhcGlfdGltZXN0YW1wIjoiIiwiYXBpX3RpbWVzdGFtcF91bml4IjoiIiwiYXBwX2lkIjoiIiwiYXBwX3ZlcnNpb25faWQiOiIiLCJidWlsZF9yZWxlYXNlIjoiIiwiY2xpZW50X2lkIjoiIiwiY2xpZW50X2lwIjoiIiwiY2xpZW50X2xhdGl0dWRlIjoiIiwiY2xpZW50X2xvbmdpdHVkZSI6IiIsImRldmljZV9tYW51ZmFjdHVyZXIiOiIiLCJkZXZpY2VfbW9kZWwiOiIiLCJkZXZpY2VfdG9rZW4iOiIiLCJvc192ZXJzaW9uIjoiIiwicGlwZV90b3BpYyI6IiIsInBsYXRmb3JtIjoiIiwicmVsZWFzZV9jb2RlIjoiIiwic2Vzc2lvbl9pZCI6IiIsInVzZXJfaWQiOiIifX0");
        }
        
      }
    }

    return consumed;
  }
}
