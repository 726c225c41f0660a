package app.stockdetails.technical

import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.format.AppUtils
import app.format.ThemeManager
import kotlinx.android.synthetic.main.fragment_stock_detail_technicaltab.wv_stock_details_technical

/**
 * Forces the technical chart's web page dark while the system is in dark mode, where the WebView
 * supports it, as the app's other web screens do; otherwise the page keeps its own colours.
 */
fun AppUtils.applyWebTheme(fragment: TechnicalChartFragment) {
    val webView: WebView = fragment.wv_stock_details_technical
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        if (ThemeManager.isSystemDarkMode(fragment.requireContext())) {
            WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
    }
}
