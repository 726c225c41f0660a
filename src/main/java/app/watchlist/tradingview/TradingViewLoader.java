/*
 * Loads the bundled trading view page into the shared chart web view, passing a fixed encoded
 * value as the data query parameter. The class holds no state, so one shared instance serves every
 * call. WebView methods must be called on the web view's own thread, so run it there, for example
 * by posting it to a handler on that thread.
 */
package app.watchlist.tradingview;

import app.chart.download.ChartWebManager;

public final class TradingViewLoader implements Runnable {

    public static final TradingViewLoader instance = new TradingViewLoader();

    @Override
    public final void run() {
        ChartWebManager.INSTANCE.getTradingViewWebView().loadUrl(
        "file:///android_asset/trading_view/index.html?data=eyJncnBJRCI6IiIsImFwcElEIjoiIiwidGhlbWUiOiJkYXkiLCJzZXNzaW9uSUQiOiIiLCJ0cmRQbHRmcm0iOiJTUEFSSyIsInVzZXJJRCI6IiIsInVzckNvZGUiOiIiLCJzeW1ib2xPYmoiOnsib3B0VHlwZSI6IiIsInN0cmtQcmljZSI6Ii0xIiwiZXhwaXJ5ZGF0ZSI6IjE5ODAtMDEtMDEiLCJleGNoTmFtZSI6Ik5TRSIsInRva2VuSUQiOiIiLCJta3RTZWdJRCI6IjEiLCJzZXJpZXMiOiJFUSIsInN5bWJvbE5hbWUiOiItIiwiZGV0YWlscyI6Ik5TRSIsImluc3ROYW1lIjoiIiwiaXNpbkNvZGUiOiJJTkUwNjJBMDEwMjAifSwiYW5hbHl0aWNzT2JqIjp7ImFwaV9kdCI6IiIsImFwaV9ociI6IiIsImFwaV9taW4iOiIiLCJhcGlfdGltZXN0YW1wIjoiIiwiYXBpX3RpbWVzdGFtcF91bml4IjoiIiwiYXBwX2lkIjoiIiwiYXBwX3ZlcnNpb25faWQiOiIiLCJidWlsZF9yZWxlYXNlIjoiIiwiY2xpZW50X2lkIjoiIiwiY2xpZW50X2lwIjoiIiwiY2xpZW50X2xhdGl0dWRlIjoiIiwiY2xpZW50X2xvbmdpdHVkZSI6IiIsImRldmljZV9tYW51ZmFjdHVyZXIiOiIiLCJkZXZpY2VfbW9kZWwiOiIiLCJkZXZpY2VfdG9rZW4iOiIiLCJvc192ZXJzaW9uIjoiIiwicGlwZV90b3BpYyI6IiIsInBsYXRmb3JtIjoiIiwicmVsZWFzZV9jb2RlIjoiIiwic2Vzc2lvbl9pZCI6IiIsInVzZXJfaWQiOiIifX0");
    }
}
