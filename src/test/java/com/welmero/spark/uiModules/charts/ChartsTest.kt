package com.welmero.spark.uiModules.charts

import android.content.pm.ActivityInfo
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chart.download.ChartWebManager
import app.preferences.AppPrefs2
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.accountSettings.AccountFragment
import com.welmero.spark.accountSettings.AppSettingFragment
import com.welmero.spark.data.network.callGetChartTemplateApi
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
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
import kotlin.concurrent.thread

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

    /**
     * A new user signs up, picks ChartIQ in the app settings when asked (TradingView is the default), and taps
     * JUPBANK in the default watchlist.
     */
    private fun openStockDetails(mobile: String, chartIQ: Boolean = false, fingerprint: Boolean = false) {
        app = AppUnderTest()
        app.signUpWithPin(mobile, "2468", fingerprint)
        val tabs = app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        if (chartIQ) {
            tabs.selectedItemId = R.id.accountFragment
            app.waitUntil { app.destination() == R.id.accountFragment }
            app.click(app.screen<AccountFragment>(), R.id.clSetting)
            app.waitUntil { app.destination() == R.id.appSettingFragment && app.screen<AppSettingFragment>().isResumed }
            app.click(app.screen<AppSettingFragment>(), R.id.clChartIQ)
            tabs.selectedItemId = R.id.watchListActivitiesFragment
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        }
        val rows = { app.activity.findViewById<RecyclerView>(R.id.rvWatchListItems) }
        app.waitUntil { "JUPBANK" in texts(rows()) }
        rows().let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { "JUPBANK" in texts(it) } }
            .findViewById<View>(R.id.clWatchlistItem).performClick()
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
    }

    /** The short chart's full-screen button: the page calls textFromWeb on the web view's bridge thread. */
    private fun tapFullChart(screen: Int) {
        val bridge = page<ChartsShortFragment.JavaScriptInterface>(ChartWebManager.shortChartWebView)
        thread { bridge.textFromWeb("") }.join()
        app.waitUntil { app.destination() == screen && app.navHost().childFragmentManager.primaryNavigationFragment!!.isResumed }
    }

    /** Stock details of JUPBANK, then the short chart's full-screen button. */
    private fun openFullChart(tradingView: Boolean, fingerprint: Boolean = false) {
        openStockDetails("9876501260", chartIQ = !tradingView, fingerprint = fingerprint)
        // The short chart shows the ticker's figures: JUPBANK last traded at 1702.40.
        app.waitUntil { AppPrefs2.getChartVersion() == 2L &&
            "1702.4" in (ChartWebManager.shortChartWebView.parent.parent as View).findViewById<TextView>(R.id.tvCloseValue).text }
        tapFullChart(if (tradingView) R.id.tradingViewFullChartFragment else R.id.viewFullChartFragment)
    }

    @Test
    fun chartLibraryIsDownloadedAndUnzippedOnStart() {
        openStockDetails("9876501261")
        app.waitUntil { AppPrefs2.getChartVersion() == 2L }
        val (full, short) = listOf("full", "short").map { AppPrefs2.getPrefString("chart_iq_new_url_$it", "APP_PREF_V.1", "") }
        assertTrue("chartObj" in File(full.removePrefix("file:///")).readText() && File(short.removePrefix("file:///")).isFile)
        assertEquals(listOf(full, short), listOf(ChartWebManager.viewFullWebView, ChartWebManager.shortChartWebView).map { shadowOf(it).lastLoadedUrl })
    }

    @Test
    fun fullChartOpensFromTheStockDetailsChartAndAgainAfterBack() {
        openFullChart(tradingView = true)
        assertEquals(R.id.clTradingViewChart, (ChartWebManager.tradingViewWebView.parent as View).id)
        val js = shadowOf(ChartWebManager.tradingViewWebView).lastEvaluatedJavascript
        val scrip = String(Base64.decode(js.substringAfter("urlParam:\"").substringBefore("\""), Base64.DEFAULT))
        assertTrue(js, js.startsWith("javascript: quoteFeedSimulator.newScrip(") && "\"symbolName\":\"JUPBANK\"" in scrip)

        // Back returns to the stock details sheet, whose overview tab is laid out again; the chart opens a second time.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
        tapFullChart(R.id.tradingViewFullChartFragment)
        assertEquals(R.id.clTradingViewChart, (ChartWebManager.tradingViewWebView.parent as View).id)
    }

    /**
     * JUPBANK's full chart saves [template]; then the same user on the next start: mobile number, the OTP, then the
     * PIN set at sign-up.
     */
    private fun saveTemplateAndStartAgain(template: String) {
        openFullChart(tradingView = false)
        page<ViewFullChartFragment.JavaScriptInterface>(ChartWebManager.viewFullWebView).saveTemplate(template)
        app.waitUntil { runBlocking { callGetChartTemplateApi() }.data.myChartPreferences == "candle-5m" }
        app.close()
        app = AppUnderTest()
        app.openOtpSheet("9876501260")
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp("9876501260"))
        app.waitUntil { app.destination() == R.id.loginAuthFragment }
        app.pressPin(app.screen<LoginAuthFragment>(), "2468")
    }

    @Test
    fun templateSavedOnTheFullChartIsReadBackOnTheNextStart() {
        saveTemplateAndStartAgain("""{"myChartPreferences":"candle-5m","myChartLayout":"grid","manageStudiesList":"rsi","stxViews":"v1","mostUsedStudies":"macd"}""")
        app.waitUntil { shadowOf(ChartWebManager.viewFullWebView).lastEvaluatedJavascript ==
            "javascript: getTemplate(\"candle-5m\",\" grid \",\" rsi \",\" v1 \",\" macd \")" }
    }

    @Test
    fun savedLayoutWithQuotesReachesTheChartsAsTheSameText() {
        saveTemplateAndStartAgain("""{"myChartPreferences":"candle-5m","myChartLayout":"{\"chartType\":\"candle\"}","manageStudiesList":"rsi","stxViews":"v1","mostUsedStudies":"macd","savedCharts":"{\"name\":\"Jupiter\"}"}""")
        // On the next start each saved text reaches the chart pages as one string literal with its quotes escaped.
        app.waitUntil { shadowOf(ChartWebManager.viewFullWebView).lastEvaluatedJavascript ==
            """javascript: getTemplate("candle-5m"," {\"chartType\":\"candle\"} "," rsi "," v1 "," macd ")""" }
        assertEquals("""javascript: quoteFeedSimulator.getTemplate("{\"name\":\"Jupiter\"}","","","")""",
            shadowOf(ChartWebManager.tradingViewWebView).lastEvaluatedJavascript)
    }

    /** Calls the full chart's bridge as its page does, on the web view's bridge thread; what that call throws ends the app on a phone. */
    private fun onBridgeThread(call: (ViewFullChartFragment.JavaScriptInterface) -> Unit) {
        val chart = page<ViewFullChartFragment.JavaScriptInterface>(ChartWebManager.viewFullWebView)
        var failure: Throwable? = null
        thread { try { call(chart) } catch (e: Throwable) { failure = e } }.join()
        failure?.let { throw it }
    }

    @Test
    fun buyOnTheFullChartOpensTheOrderScreen() {
        openFullChart(tradingView = false, fingerprint = true)
        onBridgeThread { it.onBuyClick() }
        app.waitUntil { app.destination() == R.id.buySellFragment }
    }

    @Test
    fun backOnTheFullChartReturnsToTheStockDetails() {
        openFullChart(tradingView = false)
        onBridgeThread { it.performBack() }
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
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
