package com.welmero.spark.uiModules.charts

import android.content.pm.ActivityInfo
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import android.view.View
import app.chart.download.ChartWebManager
import app.preferences.AppPrefs2
import com.spark.angelbroking.R
import com.welmero.spark.data.network.callGetChartTemplateApi
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.openStockDetails
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture
import java.io.File

/** The charts: the library downloaded on start, the short chart's full-screen button, and chart templates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChartsTest {
    private lateinit var app: AppUnderTest

    @Before
    fun start() = BackendFixture.start()

    @After
    fun stop() {
        app.close()
        BackendFixture.stop()
    }

    /** What the chart page's script reaches: the object the app registered on the web view under [name]. */
    private fun <T> page(webView: WebView, name: String = "javascript_obj"): T =
        @Suppress("UNCHECKED_CAST") (shadowOf(webView).getJavascriptInterface(name) as T)

    /** Stock details of JUPBANK, then the short chart's full-screen button (the page calls textFromWeb). */
    private fun openFullChart(tradingView: Boolean) {
        app = openStockDetails("9876501260", "JUPBANK")
        // The short chart shows the ticker's figures: JUPBANK last traded at 1702.40.
        app.waitUntil { AppPrefs2.getChartVersion() == 2L &&
            "1702.4" in (ChartWebManager.shortChartWebView.parent.parent as View).findViewById<TextView>(R.id.tvCloseValue).text }
        // The chart kind the user picked in the app settings.
        AppPrefs2.saveBooleanPref(tradingView, "APP_PREF_V.1", "showTradingViewChart_" + AppPrefs2.getUserId())
        page<ChartsShortFragment.JavaScriptInterface>(ChartWebManager.shortChartWebView).textFromWeb("")
        val screen = if (tradingView) R.id.tradingViewFullChartFragment else R.id.viewFullChartFragment
        app.waitUntil { app.destination() == screen && app.navHost().childFragmentManager.primaryNavigationFragment!!.isResumed }
    }

    @Test
    fun chartLibraryIsDownloadedAndUnzippedOnStart() {
        app = openStockDetails("9876501261", "JUPBANK")
        app.waitUntil { AppPrefs2.getChartVersion() == 2L }
        val (full, short) = listOf("full", "short").map { AppPrefs2.getPrefString("chart_iq_new_url_$it", "APP_PREF_V.1", "") }
        assertTrue("chartObj" in File(full.removePrefix("file:///")).readText() && File(short.removePrefix("file:///")).isFile)
        assertEquals(listOf(full, short), listOf(ChartWebManager.viewFullWebView, ChartWebManager.shortChartWebView).map { shadowOf(it).lastLoadedUrl })
    }

    @Test
    fun fullChartOpensFromTheStockDetailsChart() {
        openFullChart(tradingView = true)
        assertEquals(R.id.clTradingViewChart, (ChartWebManager.tradingViewWebView.parent as View).id)
        val js = shadowOf(ChartWebManager.tradingViewWebView).lastEvaluatedJavascript
        val scrip = String(Base64.decode(js.substringAfter("urlParam:\"").substringBefore("\""), Base64.DEFAULT))
        assertTrue(js, js.startsWith("javascript: quoteFeedSimulator.newScrip(") && "\"symbolName\":\"JUPBANK\"" in scrip)
    }

    @Test
    fun templateSavedOnTheFullChartIsReadBackOnTheNextStart() {
        openFullChart(tradingView = false)
        page<ViewFullChartFragment.JavaScriptInterface>(ChartWebManager.viewFullWebView).saveTemplate(
            """{"myChartPreferences":"candle-5m","myChartLayout":"grid","manageStudiesList":"rsi","stxViews":"v1","mostUsedStudies":"macd"}""")
        app.waitUntil { runBlocking { callGetChartTemplateApi() }.data.myChartPreferences == "candle-5m" }
        app.close()

        AppUnderTest.returningUserWithPin("9876501260", "2468")
        app = AppUnderTest()
        app.waitUntil { app.destination() == R.id.loginAuthFragment }
        app.pressPin(app.screen<LoginAuthFragment>(), "2468")
        app.waitUntil { shadowOf(ChartWebManager.viewFullWebView).lastEvaluatedJavascript ==
            "javascript: getTemplate(\"candle-5m\",\" grid \",\" rsi \",\" v1 \",\" macd \")" }
    }

    @Test
    fun closingAStudyEditUnderManageStudiesKeepsPortraitUntilManageCloses() {
        openFullChart(tradingView = false)
        val chart = page<ViewFullChartFragment.JavaScriptInterface>(ChartWebManager.viewFullWebView)
        chart.editStudyEvent("close") // with no open before it: ignored
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, app.activity.requestedOrientation)
        chart.manageStudyEvent("open")
        chart.editStudyEvent("open")
        chart.editStudyEvent("close")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.activity.requestedOrientation)
        chart.manageStudyEvent("close")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, app.activity.requestedOrientation)
    }
}
