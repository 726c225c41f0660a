/*
 * Keeps three chart WebViews alive for the whole app process and decides which local HTML pages
 * they show. initialize sets up all three views, then compares the stored chart version with a
 * remote-config version code. If the remote one is newer and a download URL is set, it queues a
 * background zip download; otherwise it loads saved or bundled page URLs. Once a download is
 * extracted, indexChartDirectory records the new page paths in preferences, reloads the views and
 * deletes the previous version's folder. The bind functions add JavaScript hooks that forward page
 * events to the Kotlin interface objects.
 */
package app.chart.download

import android.content.Context
import android.webkit.WebView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import app.ui.ids.AnalyticsManager
import app.format.AppUtils
import app.preferences.AppPrefs2
import app.viewmodel.ChartActivity

import com.welmero.spark.AppContext
import com.welmero.spark.uiModules.charts.ChartsShortFragment
import com.welmero.spark.uiModules.charts.TradingViewFullChartFragment
import com.welmero.spark.uiModules.charts.ViewFullChartFragment
import com.welmero.spark.utils.workers.DownloadZipWorker

import java.io.File
import java.util.Locale

/**
 * A singleton, so the WebViews, loading flags and URLs set here are shared by every screen that
 * uses them.
 */
object ChartWebManager {


    /**
     * Shared with the download code; the tag used in the enqueued request must match the tag
     * observed in workInfoLiveData.
     */
    internal val workManager = WorkManager.getInstance(AppContext.getInstance())

    /**
     * Empty until initialize reads remote config; the download only starts when this is non-empty.
     */
    private var chartDownloadUrl: String = ""
    private var shortChartUrl: String = ""
    private var fullChartUrl: String = ""
    /**
     * Each interface is replaced whenever its WebView is configured again, so callers should read
     * it after configuration.
     */
    var viewFullInterface: ViewFullChartFragment.JavaScriptInterface? = null
        private set
    var tradingViewInterface: TradingViewFullChartFragment.JavaScriptInterface? = null
        private set
    var chartsShortInterface: ChartsShortFragment.JavaScriptInterface? = null
        private set
    /**
     * Reset to false on each configure call; setting value directly means configure calls must run
     * on the main thread.
     */
    val shortChartLoading = MutableLiveData(false)
    val viewFullLoading = MutableLiveData(false)
    val tradingViewLoading = MutableLiveData(false)
    var lastZipUrl: String = ""
    /**
     * Watches every job with the download tag, so updates for earlier runs with that tag can show
     * up here too.
     */
    private val workInfoLiveData: LiveData<List<WorkInfo>>  = workManager.getWorkInfosByTagLiveData("tag_chart_zip_download_output")
    /**
     * Created when the object is first used, with the application context, which ties this first
     * use to the UI thread.
     */
    val shortChartWebView = WebView(AppContext.getInstance())
    val viewFullWebView = WebView(AppContext.getInstance())
    val tradingViewWebView = WebView(AppContext.getInstance())





    /**
     * Configures the three views, then picks the page source by version. For example, stored
     * version 2 and remote version 3 with a non-empty URL starts a download; stored 3 and remote 3
     * loads the saved URLs at once.
     */
    fun initialize(activity: ChartActivity) {
        try {
            configureShortChartWebView()
            configureViewFullWebView()
            configureTradingViewWebView(activity = activity)
        } catch (e: Exception) {
            // tag and message are computed but not written anywhere
            AppUtils.getTag(this)
            val message = "Exception initChartWebViews" + e.message
        }

        // Falls back to 1 when remote config is not available, so a stored version of 1 or more
        // skips the download.
        val firebaseVersionCode =
            AnalyticsManager.getRemoteConfig()?.getLong("chartiq_latest_version_code")
                ?: 1L



        chartDownloadUrl =
            AnalyticsManager.getRemoteConfig()?.getString("chartiq_download_url") ?: ""

        // Both conditions are needed: a newer version with no URL would queue a job with nothing
        // to fetch.
        if (AppPrefs2.getChartVersion() < firebaseVersionCode &&
            chartDownloadUrl.isNotEmpty()
        ) {

            // If queuing fails, the views still get pages through loadChartUrls.
            try {
                enqueueChartZipDownload(activity)
            } catch (e: Exception) {
                loadChartUrls(activity)
            }

        } else {
            loadChartUrls(activity)
        }

        // Runs the trading view setup a second time, which resets its loading flag, replaces its
        // interface object and reloads its asset page.
        configureTradingViewWebView(activity)
    }


    /**
     * Unlike the other two views, this one always loads a bundled asset page, so it does not
     * depend on the download or saved URLs.
     */
    private fun configureTradingViewWebView(activity: ChartActivity) {
        tradingViewLoading.value = false
        tradingViewInterface = TradingViewFullChartFragment.JavaScriptInterface()
        // Script, DOM storage and file URL access must be on before the page loads, or the bundled
        // page cannot run or read sibling asset files.
        tradingViewWebView.settings.javaScriptEnabled = true
        tradingViewWebView.settings.allowFileAccessFromFileURLs = true
        tradingViewWebView.settings.domStorageEnabled = true
        tradingViewWebView.settings.databaseEnabled = true
        tradingViewWebView.settings.loadWithOverviewMode = true
        tradingViewWebView.settings.setAppCacheEnabled(true)
        // The page calls back through the name tv_javascript_obj; injectTradingViewBridge depends
        // on this exact name.
        tradingViewWebView.addJavascriptInterface(tradingViewInterface!!, "tv_javascript_obj")
        // The key listener gets the activity so back presses inside this view can reach the
        // screen.
        tradingViewWebView.setOnKeyListener(TradingViewBackKeyListener(tradingViewWebView, activity))
        tradingViewWebView.webViewClient = ChartWebViewClient()
        tradingViewWebView.webChromeClient = ChartChromeClient()
        // Loads the bundled page with a fixed, preset data query string.
        tradingViewWebView.loadUrl("file:///android_asset/trading_view/index.html?data=eyJncnBJRCI6IiIsImFwcElEIjoiIiwidGhlbWUiOiJkYXkiLCJzZXNzaW9uSUQiOiIiLCJ0cmRQbHRmcm0iOiJTUEFSSyIsInVzZXJJRCI6IiIsInVzckNvZGUiOiIiLCJzeW1ib2xPYmoiOnsib3B0VHlwZSI6IiIsInN0cmtQcmljZSI6Ii0xIiwiZXhwaXJ5ZGF0ZSI6IjE5ODAtMDEtMDEiLCJleGNoTmFtZSI6Ik5TRSIsInRva2VuSUQiOiIiLCJta3RTZWdJRCI6IjEiLCJzZXJpZXMiOiJFUSIsInN5bWJvbE5hbWUiOiItIiwiZGV0YWlscyI6Ik5TRSIsImluc3ROYW1lIjoiIiwiaXNpbkNvZGUiOiJJTkUwNjJBMDEwMjAifSwiYW5hbHl0aWNzT2JqIjp7ImFwaV9kdCI6IiIsImFwaV9ociI6IiIsImFwaV9taW4iOiIiLCJhcGlfdGltZXN0YW1wIjoiIiwiYXBpX3RpbWVzdGFtcF91bml4IjoiIiwiYXBwX2lkIjoiIiwiYXBwX3ZlcnNpb25faWQiOiIiLCJidWlsZF9yZWxlYXNlIjoiIiwiY2xpZW50X2lkIjoiIiwiY2xpZW50X2lwIjoiIiwiY2xpZW50X2xhdGl0dWRlIjoiIiwiY2xpZW50X2xvbmdpdHVkZSI6IiIsImRldmljZV9tYW51ZmFjdHVyZXIiOiIiLCJkZXZpY2VfbW9kZWwiOiIiLCJkZXZpY2VfdG9rZW4iOiIiLCJvc192ZXJzaW9uIjoiIiwicGlwZV90b3BpYyI6IiIsInBsYXRmb3JtIjoiIiwicmVsZWFzZV9jb2RlIjoiIiwic2Vzc2lvbl9pZCI6IiIsInVzZXJfaWQiOiIifX0")
    }

    /**
     * Each javascript: URL assigns a function on quoteFeedSimulator.AndroidInterface that forwards
     * to the matching method on tv_javascript_obj. The page object must already exist, so this
     * belongs after the page has loaded.
     */
    private fun injectTradingViewBridge(webView: WebView) {
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.saveCloudTemplate = function(myChartPreferences) { tv_javascript_obj.saveTemplate(myChartPreferences) }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.backEvent = function() { tv_javascript_obj.performBack() }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.sendAlert = function(a) { tv_javascript_obj.showMessage(a) }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.startStreaming = function(bool) { tv_javascript_obj.startStreaming(bool) }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.stopStreaming = function() { tv_javascript_obj.stopStreaming() }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.buyEvent = function() { tv_javascript_obj.onBuyClick() }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.sellEvent = function() { tv_javascript_obj.onSellClick() }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.updateTheme = function(themeType) { tv_javascript_obj.updateTheme(themeType) }")
        webView.loadUrl("javascript: quoteFeedSimulator.AndroidInterface.analyticEvent = function(eventObj) { tv_javascript_obj.getAnalyticEvent(eventObj) }")
    }

    /**
     * Public entry to the private injector.
     */
    fun bindTradingViewBridge(webView: WebView) = injectTradingViewBridge(webView)

    /**
     * On the first call from initialize, fullChartUrl is still empty; loadChartUrls or
     * useDefaultChartUrls then calls this again with a real URL.
     */
    private fun configureViewFullWebView() {
        viewFullLoading.value = false
        viewFullInterface = ViewFullChartFragment.JavaScriptInterface()
        viewFullWebView.settings.domStorageEnabled = true
        viewFullWebView.settings.databaseEnabled = true
        viewFullWebView.settings.loadWithOverviewMode = true
        viewFullWebView.settings.javaScriptEnabled = true
        viewFullWebView.settings.setAppCacheEnabled(true)
        // Registers the object as javascript_obj in this view only, so it does not clash with the
        // short view's object of the same name.
        viewFullWebView.addJavascriptInterface(viewFullInterface!!, "javascript_obj")
        viewFullWebView.setOnKeyListener(BackEventKeyListener(viewFullWebView))
        viewFullWebView.webViewClient = PageLoadedClient()
        viewFullWebView.webChromeClient = QuoteChromeClient()
        viewFullWebView.settings.allowContentAccess = true
        viewFullWebView.settings.allowFileAccess = true
        viewFullWebView.loadUrl(fullChartUrl.toString())
    }

    /**
     * Assigns window.chartObj callbacks that call into javascript_obj; the short and full views
     * both expose that name, each with its own interface object.
     */
    private fun injectChartBridge(webView: WebView) {
        webView.loadUrl("javascript: window.chartObj.backEvent = function() { javascript_obj.performBack() }")
        webView.loadUrl("javascript: window.chartObj.orientationEvent = function() { javascript_obj.performOrientation() }")
        webView.loadUrl("javascript: window.chartObj.alertEvent = function(a) { javascript_obj.showMessage(a) }")
        webView.loadUrl("javascript: window.chartObj.analyticEvent = function(eventObj) { javascript_obj.getAnalyticEvent(eventObj) }")
        webView.loadUrl("javascript: window.chartObj.buyEvent = function() { javascript_obj.onBuyClick() }")
        webView.loadUrl("javascript: window.chartObj.sellEvent = function() { javascript_obj.onSellClick() }")
        webView.loadUrl("javascript: window.chartObj.manageStudyEvent = function(status) { javascript_obj.manageStudyEvent(status) }")
        webView.loadUrl("javascript: window.chartObj.editStudyEvent = function(status) { javascript_obj.editStudyEvent(status) }")
        webView.loadUrl("javascript: window.chartObj.showLoader = function(flag) { javascript_obj.showLoader(flag) }")
        webView.loadUrl("javascript: window.chartObj.saveTemplate = function(myChartPreferences) { javascript_obj.saveTemplate(myChartPreferences) }")
        webView.loadUrl("javascript: window.chartObj.updateTheme = function(themeType) { javascript_obj.updateTheme(themeType) }")
    }

    fun bindChartBridge(webView: WebView) = injectChartBridge(webView)

    /**
     * Same pattern as the full view, but with the short interface object and the simulator
     * clients.
     */
    private fun configureShortChartWebView() {
        shortChartLoading.setValue(false)
        chartsShortInterface = ChartsShortFragment.JavaScriptInterface()
        shortChartWebView.settings.domStorageEnabled = true
        shortChartWebView.settings.databaseEnabled = true
        shortChartWebView.settings.loadWithOverviewMode = true
        shortChartWebView.settings.javaScriptEnabled = true
        shortChartWebView.settings.setAppCacheEnabled(true)
        shortChartWebView.addJavascriptInterface(chartsShortInterface!!, "javascript_obj")
        shortChartWebView.webViewClient = SimulatorPageClient()
        shortChartWebView.webChromeClient = SimulatorChromeClient()
        shortChartWebView.settings.allowContentAccess = true
        shortChartWebView.settings.allowFileAccess = true
        // Loads the downloaded overview page, or the bundled one after a fallback.
        shortChartWebView.loadUrl(shortChartUrl.toString())
    }

    /**
     * Adds only the full-screen and analytics hooks to window.chartObj.
     */
    private fun injectFullScreenBridge(webView: WebView) {
        webView.loadUrl("javascript: window.chartObj.fullScreenEvent = function(message) { javascript_obj.textFromWeb(message) }")
        webView.loadUrl("javascript: window.chartObj.analyticEvent = function(eventObj) { javascript_obj.getAnalyticEvent(eventObj) }")
    }

    fun bindFullScreenBridge(webView: WebView) = injectFullScreenBridge(webView)


    /**
     * Starts observing before queuing, so the observer is attached before the job begins
     * reporting; observation ends with the activity's lifecycle.
     */
    private fun enqueueChartZipDownload(activity: ChartActivity) {

        workInfoLiveData.observe(activity, createWorkInfoObserver(activity))

        // One-time job; its only input is the download URL under key_chart_zip_url.
        val request = OneTimeWorkRequestBuilder<DownloadZipWorker>()
            .setInputData(buildZipInputData())
            .addTag("tag_chart_zip_download_output")
            .build()

        workManager.enqueue(request)
    }

    private fun createWorkInfoObserver(activity: ChartActivity): Observer<List<WorkInfo>> =
        ChartZipDownloadObserver(activity)

    private fun buildZipInputData(): Data =
        Data.Builder()
            .putString("key_chart_zip_url", chartDownloadUrl)
            .build()

// stores the local paths of the extracted chart pages
private fun indexLocalChartFiles(destinationPath: String, activity: ChartActivity) {

    // Looks at each top-level entry and descends only into the folder whose lowercased name
    // matches the check.
    File(destinationPath).listFiles()!!.forEach { file ->

        if (file.name.lowercase(Locale.getDefault()) == "chartiq") {

            // Only index.html and overview.html count; they become the full and short page URLs.
            // Other files are ignored.
            file.absoluteFile.listFiles()!!.forEach { subFile ->

                if (subFile.name == "index.html") {
                    val url = "file:///${subFile.absolutePath}"
                    AppPrefs2.saveStringPref(url, "APP_PREF_V.1", "chart_iq_new_url_full")
                }

                if (subFile.name == "overview.html") {
                    val url = "file:///${subFile.absolutePath}"
                    AppPrefs2.saveStringPref(url, "APP_PREF_V.1", "chart_iq_new_url_short")
                }
            }
        }
    }

    // Reload from preferences first, so a folder missing either page falls back to the bundled
    // assets before old files are removed.
    loadChartUrls(activity)
    deleteOldChartZip()
}

    /**
     * Public entry to the private indexer; the activity is passed on for the reload step.
     */
    fun indexChartDirectory(destinationPath: String, activity: ChartActivity) {
        indexLocalChartFiles(destinationPath, activity)
    }

    /**
     * Removes only the folder named for the version just before the current remote one. For
     * example, remote version 5 deletes Spark/chartiq_zip_v.4, while older folders such as v.3
     * stay.
     */
    private fun deleteOldChartZip() {
        val baseDir = AppContext.getInstance().getDir("Spark", Context.MODE_PRIVATE)

        val latestVersion =
            AnalyticsManager
                .getRemoteConfig()
                ?.getLong("chartiq_latest_version_code")
                ?: 1L

        // With the fallback of 1, this points at version 0.
        val oldZipVersion = latestVersion - 1

        val oldZipPath =
                baseDir.absolutePath + File.separator + "chartiq_zip_v." + oldZipVersion

        val oldZipFile = File(oldZipPath)

        if (oldZipFile.exists()) {
            deleteRecursively(oldZipFile)
        }
    }

    /**
     * Children go first because File.delete does not remove a directory that still has entries.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()!!.forEach { deleteRecursively(it) }
        }
        fileOrDirectory.delete()
    }


    /**
     * Both saved URLs must be present; if only one was indexed, both views switch to the bundled
     * pages together so they match.
     */
    private fun loadChartUrls(activity: ChartActivity) {
        shortChartUrl =
            AppPrefs2.getPrefString("chart_iq_new_url_short", "APP_PREF_V.1", "")

        fullChartUrl =
            AppPrefs2.getPrefString("chart_iq_new_url_full", "APP_PREF_V.1", "")

        if (shortChartUrl.isNotEmpty() && fullChartUrl.isNotEmpty()) {
            configureShortChartWebView()
            configureViewFullWebView()
        } else {
            useDefaultChartUrls(activity)
        }


    }

    /**
     * Public entry to the bundled-page fallback.
     */
    fun applyDefaultChartUrls(activity: ChartActivity) {
        useDefaultChartUrls(activity)
    }

    /**
     * Points both views at the pages shipped in the app's assets and reloads them.
     */
    private fun useDefaultChartUrls(activity: ChartActivity) {
        shortChartUrl = "file:///android_asset/chartiq/overview.html"
        fullChartUrl = "file:///android_asset/chartiq/index.html"
        configureShortChartWebView()
        configureViewFullWebView()
    }


}
