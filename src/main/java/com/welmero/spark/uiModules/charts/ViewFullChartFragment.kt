/*
 * Shows a fullscreen chart by mounting the shared WebView from ChartWebManager into this
 * fragment's layout and calling the page's symbolDetails function with the Scrip passed in the
 * arguments. The page calls back through JavaScriptInterface to lock and restore orientation while
 * study panels are open, save templates and theme, toggle the loader, log analytics and open the
 * buy/sell screen. The bridge object and the fragment share the isEditingStudy/isManagingStudy
 * flags and an eventMetadata string. setupChart runs from onActivityCreated because it needs the
 * inflated view and viewLifecycleOwner. onDestroyView detaches the WebView without destroying it,
 * so the next screen can mount it again.
 */
package com.welmero.spark.uiModules.charts

import app.format.generateUuid
import android.app.ActionBar
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.isConnectedToInternet
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.model.APIConnectionError
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainActivity
import com.welmero.spark.uiModules.watchList.watchlist.WatchListViewModel
import com.welmero.spark.utils.getExchangeName
import com.welmero.spark.utils.getSegmentCode
import com.welmero.spark.utils.getSegmentPrefix
import com.google.gson.Gson
import org.json.JSONObject
import com.spark.angelbroking.R
import app.preferences.AppPrefs2
import app.trading.model.ChartAnalyticsModel
import app.trading.model.ChartTemplateData
import app.advisory.NetworkErrorDialogFragment
import app.chart.download.ChartWebManager
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.ThemeManager

/**
 * Fullscreen chart screen hosting the shared chart WebView from [ChartWebManager].
 * Uses a lateinit JS interface and evaluateJavascript for symbol load.
 */
class ViewFullChartFragment : BaseFragment() {

    // ======================== Bridge Object ========================

    class JavaScriptInterface {
        /**
         * Both lateinits are assigned only in setupChart, so any page call that arrives before
         * then throws UninitializedPropertyAccessException.
         */
        lateinit var activityInstance: MainActivity
        lateinit var fullChartFragment: ViewFullChartFragment
        /**
         * These flags record which orientation request was in force when a study panel opened, so
         * "close" can put it back. wasPortrait is set when the request was
         * SCREEN_ORIENTATION_USER, not a portrait lock.
         */
        var wasPortrait = false
        var wasLandscape = false
        /**
         * Seeded from the fragment in setupChart, then replaced by buildAnalyticsInfo when one of
         * the two order-related event ids arrives.
         */
        var eventMetadata = ""
        var orientation = "orientation: portrait"

        fun placeholder(l1: Int) {
        }

        /**
         * "open" saves the current request and then forces portrait. If the request was already
         * PORTRAIT, neither flag is set and "close" falls through to PORTRAIT. Example: request
         * USER, then "open" sets wasPortrait and PORTRAIT; "close" sets USER again and clears
         * wasPortrait. Any status other than "open" or "close" is ignored.
         */
        @JavascriptInterface
        fun editStudyEvent(status: String) {
            when (status) {
                "open" -> {
                    if (activityInstance.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER) {
                        wasPortrait = true
                    }
                    if (activityInstance.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        wasLandscape = true
                    }
                    activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    fullChartFragment.isEditingStudy = true
                }
                "close" -> {
                    if (fullChartFragment.isEditingStudy) {
                        // While the manage panel is still open, the edit close keeps portrait and
                        // only clears its own flag. The manage close then restores the saved
                        // request.
                        if (!fullChartFragment.isManagingStudy) {
                            when {
                                wasPortrait -> {
                                    activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
                                    wasPortrait = false
                                }
                                wasLandscape -> {
                                    activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                    wasLandscape = false
                                }
                                else -> {
                                    activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                }
                            }
                        }
                        fullChartFragment.isEditingStudy = false
                    }
                }
            }
        }

        /**
         * Works like editStudyEvent, but its "close" restores the saved orientation without
         * checking whether the edit panel is open.
         */
        @JavascriptInterface
        fun manageStudyEvent(status: String) {
            when (status) {
                "open" -> {
                    if (activityInstance.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER) {
                        wasPortrait = true
                    }
                    if (activityInstance.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        wasLandscape = true
                    }
                    activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    fullChartFragment.isManagingStudy = true
                }
                "close" -> {
                    if (fullChartFragment.isManagingStudy) {
                        when {
                            wasPortrait -> {
                                activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
                                wasPortrait = false
                            }
                            wasLandscape -> {
                                activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                wasLandscape = false
                            }
                            else -> {
                                activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                        }
                        fullChartFragment.isManagingStudy = false
                    }
                }
            }
        }

        @JavascriptInterface
        fun showMessage(msg: String) {
            // Shows the page's text as a snackbar anchored on the shared WebView.
            ChartWebManager.viewFullWebView.showSnackbar(
                msg,
                -1,
                true,
                false
            )
        }

        @JavascriptInterface
        fun saveTemplate(myChartPreferences: String) {
            // The activity-scoped viewModels delegate resolves the ChartViewModel owned by
            // MainActivity, not one scoped to this fragment.
            val viewModel = activityInstance.viewModels<ChartViewModel>()
            // A malformed JSON string makes Gson throw here, before anything is saved.
            val chartTemplateData = Gson().fromJson(myChartPreferences, ChartTemplateData::class.java)
            viewModel.value.saveChartTemplate(chartTemplateData)
        }

        @JavascriptInterface
        fun performOrientation() {
            // Toggles on the actual current configuration, not on the requested orientation, so
            // any non-portrait state switches to portrait.
            if (activityInstance.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        @JavascriptInterface
        fun performBack() {
            // Bridge calls arrive off the UI thread, so the back press is posted to it.
            activityInstance.runOnUiThread { activityInstance.onBackPressed() }
        }

        @JavascriptInterface
        fun getAnalyticEvent(eventJsonStr: String) {
            // Parsing happens on the bridge thread right away. Only the enrichment and tracking
            // below run inside runWhenConnected.
            val chartAnalyticsModel = Gson().fromJson(eventJsonStr, ChartAnalyticsModel::class.java)
            runWhenConnected {
                // For these two event ids a fresh UUID is stored first, and buildAnalyticsInfo
                // then reads it back. Reversing the two steps would embed the previous id.
                if (chartAnalyticsModel.event_id == "6.0.0.1.1" || chartAnalyticsModel.event_id == "6.0.0.1.2") {
                    AppPrefs2.saveStringPref(
                        generateUuid(), "USER_PREF_V.1", "analyticsOrderId"
                    )
                    eventMetadata = fullChartFragment.buildAnalyticsInfo()
                }
                if (chartAnalyticsModel.event_metadata.isNullOrEmpty()) {
                    chartAnalyticsModel.event_metadata = eventMetadata
                } else {
                    // Page metadata is kept and the screen info is appended after a comma, e.g.
                    // "a:1" becomes "a:1,{ analytics_order_id:… }".
                    chartAnalyticsModel.event_metadata = "${chartAnalyticsModel.event_metadata},$eventMetadata"
                }
                // When the page sends no property, the current device orientation is used instead.
                if (chartAnalyticsModel.event_property.isNullOrEmpty()) {
                    val config = activityInstance.resources.configuration
                    orientation = if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        "orientation: portrait"
                    } else {
                        "orientation: landscape"
                    }
                    chartAnalyticsModel.event_property = orientation
                }
                fullChartFragment.eventClient.trackClick(
                    fullChartFragment.analyticsHelper.createAnalyticsEvent(
                        chartAnalyticsModel.screen_name,
                        chartAnalyticsModel.event_type,
                        chartAnalyticsModel.event_sub_type,
                        chartAnalyticsModel.event_name,
                        chartAnalyticsModel.event_id,
                        chartAnalyticsModel.event_property,
                        chartAnalyticsModel.event_metadata
                    )
                )
            }
        }

        @JavascriptInterface
        fun updateTheme(themeType: String) {
            // The stored value is read back in setupChart on the next loading emission. Values
            // other than "night" or "day" are replaced there by the system theme.
            AppPrefs2.saveStringPref(themeType, "APP_PREF_V.1", "chart_theme_type")
        }

        @JavascriptInterface
        fun showLoader(param: Boolean) {
            // setLoaderVisible switches to the UI thread itself, so it is safe to call from the
            // bridge thread.
            fullChartFragment.setLoaderVisible(param)
        }

        @JavascriptInterface
        fun onBuyClick() {
            // Portrait is locked before navigating to the order screen, which onDestroy also
            // leaves in portrait. The page calls in on the bridge thread, so the order screen is
            // opened on the UI thread.
            activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activityInstance.runOnUiThread { fullChartFragment.launchOrderFlow("B") }
        }

        @JavascriptInterface
        fun onSellClick() {
            // Same as onBuyClick, but passes "S" as order_for.
            activityInstance.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activityInstance.runOnUiThread { fullChartFragment.launchOrderFlow("S") }
        }
    }

    // ======================== Fields ========================

    private lateinit var tokenId: String
    /**
     * These values come from the Scrip in setupChart and are forwarded to the buy/sell screen by
     * launchOrderFlow.
     */
    private var instrumentType: String = ""
    private var isin: String = ""
    private var eventMetadata: String = ""
    /**
     * These lateinits are assigned in setupChart; launchOrderFlow reads them, so it cannot run
     * before setup.
     */
    private lateinit var symbolDescription: String
    private lateinit var symbolName: String
    private lateinit var tradeSymbol: String
    private lateinit var regularLot: String
    private lateinit var priceTick: String
    private lateinit var expiryDate: String
    /**
     * Used only in the analytics string built by buildAnalyticsInfo.
     */
    private var stockPrice: String = ""
    private var pricePerChange: String = ""
    /**
     * Overwritten on each loading emission from the saved chart theme or the system theme.
     */
    private var theme: String = "day"
    /**
     * Drives the symbol prefix, the exchange name and the CASH rule for instrumentType. Zero until
     * setupChart runs.
     */
    private var segmentId = 0
    /**
     * Starts as portrait and changes only in onConfigurationChanged while resumed. onResume uses
     * it to choose the immersive flags.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Borrowed from ChartWebManager and never destroyed here. pushChartTemplate dereferences it
     * with !!, so it relies on setupChart having set it.
     */
    private var webView: WebView? = null
    /**
     * The bridge flips these from the page thread to coordinate the two study panels.
     */
    private var isEditingStudy = false
    private var isManagingStudy = false
    private val screenName = "s-charts"
    private val analyticsHelper = AnalyticsEventFactory()

    /**
     * The bridge reaches this client through fullChartFragment when tracking page events.
     */
    private val eventClient by lazy { EventClient.instance }

    /**
     * Fragment-scoped; its chartTemplateData is the source pushed into the page.
     */
    private val watchListViewModel: WatchListViewModel by viewModels()

    // ======================== Lifecycle ========================

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so requireView inside setupChart has a view to use.
        super.onActivityCreated(savedInstanceState)
        setupChart()
        // The offline dialog appears after setup, with the chart already mounted.
        if (!AppContext.instance.isConnectedToInternet()) {
            NetworkErrorDialogFragment.show(requireActivity(), APIConnectionError.noNetworkError())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Changes that arrive while not resumed are skipped; onResume applies the stored
        // orientation instead.
        if (!isResumed) return
        orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            addSystemUiFlags((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN))
        } else {
            removeSystemUiFlags((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar state is saved before onResume changes its colour.
        saveStatusBarState()
        // USER lets the sensor rotate the screen while the chart is shown.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_view_full_chart, container, false)

    override fun onDestroy() {
        // Leaves the following screen locked to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroy()
    }

    /**
     * A view can have only one parent, so the WebView must be detached here. Otherwise the next
     * addView of it would throw IllegalStateException.
     */
    override fun onDestroyView() {
        // Remove the WebView from this fragment's container (do NOT destroy it)
        requireView().findViewById<ConstraintLayout>(R.id.clviewfullChart)
            .removeView(ChartWebManager.viewFullWebView)
        super.onDestroyView()
    }

    /**
     * The flags are reapplied on every resume because leaving and returning can reset the system
     * UI.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColourWithDarkIcon(R.color.white_color)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            addSystemUiFlags((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN))
        } else {
            removeSystemUiFlags((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN))
        }
        // Impression with a fixed id and an empty property; the metadata comes from the arguments.
        runWhenConnected {
            eventClient.trackImpression(
                analyticsHelper.createAnalyticsEvent(
                    screenName,
                    "impression",
                    "screen",
                    screenName,
                    "6.0.0.1.0",
                    "",
                    eventMetadata
                )
            )
        }
    }

    // ======================== Private Helpers ========================

    private fun launchOrderFlow(orderFor: String) {
        // The KYC nudge also appears when the fragment is not visible, not only when the user is
        // logged out.
        if (isVisible && AppUtils.isUserLoggedIn()) {
            val navController = findNavController()
            navController.navigateTo(
                R.id.viewFullChartFragment,
                R.id.action_viewFullChartFragment_to_buySellFragment,
                bundleOf(
                    "token_id" to tokenId,
                    "segment_type" to segmentId,
                    "stock_details" to symbolDescription,
                    "instrument_type" to instrumentType,
                    "symbol_name" to symbolName,
                    "trade_symbol" to tradeSymbol,
                    "regular_lot" to regularLot,
                    "price_tick" to priceTick,
                    "expiry_date" to expiryDate,
                    "show_investment_type_pop_up" to true,
                    "order_for" to orderFor,
                    "isin" to isin,
                    "event_metadata" to eventMetadata
                )
            )
        } else {
            childFragmentManager.showKYCNudgePopUp()
        }
    }

    /**
     * Every template emission is pushed into the page. Each value is passed as a quoted, escaped JS
     * string literal, and every field except the first is wrapped in spaces.
     */
    private fun pushChartTemplate() {
        // The observer is tied to viewLifecycleOwner, so it stops at onDestroyView. A null
        // response or field becomes the text "null", or " null " in the padded slots.
        watchListViewModel.chartTemplateData.observe(viewLifecycleOwner) { response ->
            webView!!.evaluateJavascript(
                "javascript: getTemplate(${JSONObject.quote(response?.data?.myChartPreferences.toString())}," +
                        "${JSONObject.quote(" ${response?.data?.myChartLayout} ")},${JSONObject.quote(" ${response?.data?.manageStudiesList} ")}," +
                        "${JSONObject.quote(" ${response?.data?.stxViews} ")},${JSONObject.quote(" ${response?.data?.mostUsedStudies} ")})",
                null
            )
        }
    }

    /**
     * The result only looks like JSON: its keys and values are unquoted. Example: "{
     * analytics_order_id:<id>, stockname:ABC, exch:<exchange> ,price: 101.5 ,change: 0.8}".
     */
    private fun buildAnalyticsInfo(): String {
        val exchange = segmentId.getExchangeName()
        return "{ analytics_order_id:${AppPrefs2.getPrefString("analyticsOrderId", "USER_PREF_V.1", "")}, " +
                "stockname:$symbolName, exch:$exchange ," +
                "price: $stockPrice ," +
                "change: $pricePerChange}"
    }

    /**
     * Public so the bridge can call it. Without an activity or view it does nothing, and it
     * changes visibility only when the state differs.
     */
    fun setLoaderVisible(show: Boolean) {
        try {
            activity?.runOnUiThread {
                val progressView = view?.findViewById<LottieAnimationView>(R.id.chart_progress)
                if (progressView != null) {
                    if (show) {
                        if (progressView.visibility != View.VISIBLE) {
                            progressView.visibility = View.VISIBLE
                            // setupChart adds the WebView after inflation, so it sits above the
                            // loader in drawing order; bringToFront lifts the loader over it.
                            progressView.bringToFront()
                        }
                    } else if (progressView.visibility == View.VISIBLE) {
                        progressView.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupChart() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // requireArguments throws if the fragment has no arguments, and the cast throws if "scrip"
        // is missing.
        val passedScrip = requireArguments().getSerializable("scrip") as Scrip
        eventMetadata = requireArguments().getString("event_metadata") ?: ""
        stockPrice = requireArguments().getString("stock_price") ?: ""

        tokenId = passedScrip.tokenID
        segmentId = passedScrip.segmentID
        symbolName = passedScrip.symbolName
        symbolDescription = passedScrip.securityDesc
        tradeSymbol = passedScrip.tradeSymbol
        regularLot = passedScrip.regularLot
        priceTick = passedScrip.priceTick
        expiryDate = passedScrip.expiryDate
        pricePerChange = passedScrip.pricePerChange
        // Segments 1 and 3 are sent as "CASH"; all others use the scrip's instrument name.
        instrumentType = if (segmentId == 1 || segmentId == 3) {
            "CASH"
        } else {
            passedScrip.instrumentName
        }

        passedScrip.isCashWithFnO
        isin = passedScrip.isin

        // Take the full chart WebView and its JS bridge from the manager.
        val chartWebManager = ChartWebManager
        webView = chartWebManager.viewFullWebView
        // Throws if the manager has not created the bridge. The bridge is reused across fragment
        // instances, so its orientation flags are reset here.
        chartWebManager.viewFullInterface!!.apply {
            activityInstance = activity as MainActivity
            fullChartFragment = this@ViewFullChartFragment
            this.eventMetadata = this@ViewFullChartFragment.eventMetadata
            this.orientation = "orientation: portrait"
            placeholder(0)
            wasPortrait = false
            wasLandscape = false
        }

        // Each loading emission re-sends symbolDetails, with the theme resolved at that moment.
        // The first argument has the form "<segment prefix>.<tokenId>".
        chartWebManager.viewFullLoading.observe(viewLifecycleOwner) {
            theme = AppPrefs2.getPrefString("chart_theme_type", "APP_PREF_V.1", "")
            if (theme != "night" && theme != "day") {
                theme = if (ThemeManager.isDarkTheme(requireContext())) "night" else "day"
            }
            webView?.evaluateJavascript(
                "javascript: symbolDetails(\"${segmentId.getSegmentPrefix()}.${tokenId}\",\"${segmentId.getExchangeName()}\",\"${symbolName}\",\"${symbolDescription}\",\"${theme}\",\"red\", ${getSegmentCode(passedScrip.tokenID)}, ${passedScrip.preClosingPrice})",
                null
            )
        }

        // Size the WebView to fill its container
        webView?.layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )

        // Mount the WebView into this fragment's container
        requireView().findViewById<ConstraintLayout>(R.id.clviewfullChart).addView(webView)

        // Registered last, once the WebView is mounted and assigned, so the first template
        // emission finds it in place.
        pushChartTemplate()
    }
}
