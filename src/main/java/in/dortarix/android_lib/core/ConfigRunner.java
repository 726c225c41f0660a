/*
 * Builds a WebView that loads a bundled config page from the app's dortarix assets, with
 * JavaScript on and an optional JBridge interface for page scripts.
 */
package in.dortarix.android_lib.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigRunner {

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static WebView run(@NonNull Context context, @NonNull String config_file, @Nullable JsInterface js_interface) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        if (js_interface != null)
            webView.addJavascriptInterface(js_interface, "JBridge");
        // loadUrl returns before the page runs, so callers get the view while loading is still
        // pending.
        webView.loadUrl("file:///android_asset/dortarix/" + config_file);
        return webView;
    }
}
