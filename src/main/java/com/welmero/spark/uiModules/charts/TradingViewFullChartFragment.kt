/*
 * Shows a full-screen chart for one scrip inside the WebView shared through ChartWebManager, and
 * feeds it live ticks. onCreate reads the scrip from the arguments. initializeResources adds the
 * shared WebView to this layout and points the shared JavaScript bridge at this fragment. It then
 * sends the scrip to the page as Base64 JSON and starts observing quotes. onResume subscribes to
 * ticks and logs an impression, onPause unsubscribes, and onDestroyView detaches the WebView and
 * locks portrait again. The nested bridge handles calls from the page for back, templates,
 * analytics and buy/sell, and toggles isStreaming, which decides whether ticks reach the chart.
 */
package com.welmero.spark.uiModules.charts

import app.format.generateUuid
import android.app.ActionBar
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.ids.ViewIds
import app.chart.download.ChartWebManager
import app.preferences.AppPrefs2
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.ThemeManager
import app.trading.model.BroadcastRequest
import app.trading.model.ChartAnalyticsModel
import app.trading.model.ChartTemplateData
import app.trading.model.TradingViewDataModel
import app.trading.client.broadcast.types.QuoteType
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainActivity
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.utils.segmentName
import com.google.gson.Gson
import com.spark.angelbroking.R

class TradingViewFullChartFragment : BaseFragment() {

    /**
     * Refers to the WebView held by ChartWebManager; this fragment adds it to and removes it from
     * its own layout but does not create it.
     */
    private var webView: WebView?=null
    private lateinit var tokenId: String
    private lateinit var symbolDescription: String
    private var instrumentType: String = ""
    private lateinit var symbolName: String
    private lateinit var tradeSymbol: String
    private lateinit var regularLot: String
    private lateinit var priceTick: String
    private lateinit var expiryDate: String
    private val eventClient by lazy { EventClient }
    private val CHART_SOURCE = "s-charts"
    private val analytics = AnalyticsEventFactory()
    private var isin: String = ""
    private var segmentType: Int = 0
    /**
     * Set only by the page through startStreaming and stopStreaming; while false, observeQuotes
     * drops every tick.
     */
    private var isStreaming: Boolean = false
    /**
     * Collects the requests passed to callForTick; unsubscribeScrips sends the same set back with
     * isRemove so the subscription is undone.
     */
    private var subscribedScrips: HashSet<BroadcastRequest> = hashSetOf()
    private var theme: String = "day"
    private var eventMetadata = ""
    /**
     * Prefixed to the event metadata of every analytics event sent from this screen, both the
     * impression and the bridge's events.
     */
    private var chartType = "{ChartType:Tradingview},"
    /**
     * stockPrice comes from the arguments and priceChange from the scrip; both are used only by
     * buildAnalyticsMetadata.
     */
    private var stockPrice = ""
    private var priceChange = ""

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were given, and the cast of "scrip" throws if
        // it is missing or not a Scrip; missing strings become "".
        eventMetadata = requireArguments().getString("event_metadata") ?: ""
        stockPrice = requireArguments().getString("stock_price") ?: ""
        requireArguments().run {
            val scrip = getSerializable("scrip") as Scrip
            tokenId = scrip.tokenID
            segmentType = scrip.segmentID
            symbolName = scrip.symbolName
            symbolDescription = scrip.securityDesc
            tradeSymbol = scrip.tradeSymbol
            regularLot = scrip.regularLot
            priceTick = scrip.priceTick
            expiryDate = scrip.expiryDate
            scrip.isCashWithFnO
            isin = scrip.isin
            priceChange = scrip.pricePerChange
            // Segment types 1 and 3 are reported as "CASH"; any other segment uses the scrip's
            // instrument name. The result is passed on to the buy/sell screen.
            instrumentType = when (segmentType) {
            1, 3 -> "CASH"
            else -> scrip.instrumentName
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trading_view_full_chart, container, false)
    }

    override fun onDestroyView() {
        // Undoes the SCREEN_ORIENTATION_USER set in initializeResources, so the next screen is
        // locked to portrait again.
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A View can have only one parent, so the shared WebView must be detached here; otherwise
        // the next chart screen's addView would throw IllegalStateException.
        requireView().findViewById<ConstraintLayout>(ViewIds.clTradingViewChart)?.run {
            removeView(ChartWebManager.tradingViewWebView)
        }
        super.onDestroyView()
    }

    override fun initializeResources() {
        // Allows the user to rotate the device while the chart is shown.
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_USER
        webView = ChartWebManager.tradingViewWebView
        // The bridge is shared, so it is pointed at this activity and fragment for page calls to
        // reach the current screen; the prefix starts as chartType plus the metadata from the
        // arguments.
        ChartWebManager.tradingViewInterface?.apply {
            activityInstance = activity as  MainActivity
            tradingViewFullChartFragment = this@TradingViewFullChartFragment
            eventMetadataPrefix = this@TradingViewFullChartFragment.chartType + this@TradingViewFullChartFragment.eventMetadata
            orientation = "orientation: portrait"
        }
        webView?.layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )

        // After the WebView is attached, pushScripToChart loads the scrip and observeQuotes starts
        // forwarding ticks once the page enables streaming.
        requireView().findViewById<ConstraintLayout>(ViewIds.clTradingViewChart)?.addView(webView)

        pushScripToChart()
        observeQuotes()
    }

    private fun buildAnalyticsMetadata(): String {
        // Builds a brace-wrapped key/value string with unquoted keys, e.g. "{
        // analytics_order_id:<id>, stockname:<symbol>, exch:<segment> ,price: <price> ,change:
        // <change>}". It reads the order id that getAnalyticEvent saves, so it must be called
        // after that save to pick up the new id.
        val exchName = segmentName(segmentType)
        val analyticsOrderId = AppPrefs2.getPrefString("analyticsOrderId", "USER_PREF_V.1", "")
        return "{ analytics_order_id:" + analyticsOrderId + ", stockname:" + symbolName + ", exch:" + exchName + " ,price: " + stockPrice + " ,change: " + priceChange + "}"
    }

    class JavaScriptInterface() {
        lateinit var activityInstance: MainActivity
        lateinit var tradingViewFullChartFragment: TradingViewFullChartFragment

        var eventMetadataPrefix = ""
        var orientation = "orientation: portrait"

        @JavascriptInterface
        fun showMessage(msg: String) {
        }

        @JavascriptInterface
        fun updateTheme(themeType: String) {
            // Saves the page's theme under chart_theme_type, which pushScripToChart reads the next
            // time a chart opens, so the chart theme choice outlasts this screen.
            AppPrefs2.saveStringPref(themeType, "APP_PREF_V.1", "chart_theme_type")
        }

        @JavascriptInterface
        fun performBack() {
            // Moved to the UI thread because this call arrives on the bridge's background thread.
            activityInstance.runOnUiThread {
                activityInstance.onBackPressed()
            }
        }

        @JavascriptInterface
        fun saveTemplate(myChartPreferences: String) {
            // The parsed template is saved through the activity-scoped ChartViewModel, the same
            // instance that other fragments of this activity get.
            val chartTemplate = Gson().fromJson(
                myChartPreferences,
                ChartTemplateData::class.java
            )
            ViewModelProvider(activityInstance).get(ChartViewModel::class.java)
                .saveChartTemplate(chartTemplate)
        }

        @JavascriptInterface
        fun getAnalyticEvent(eventJsonStr: String) {
            // Parsed before runWhenConnected, so a malformed string throws here, on the bridge
            // thread.
            val chartAnalyticsModel = Gson().fromJson(eventJsonStr, ChartAnalyticsModel::class.java)

            runWhenConnected {
                // These two event ids start a new analytics order id. The UUID is saved first so
                // that buildAnalyticsMetadata reads it, and the new prefix then applies to this
                // event and all later ones.
                if(chartAnalyticsModel.event_id == "6.0.0.1.1" || chartAnalyticsModel.event_id =="6.0.0.1.2"){
                    AppPrefs2.saveStringPref(generateUuid(), "USER_PREF_V.1", "analyticsOrderId")
                    eventMetadataPrefix = tradingViewFullChartFragment.chartType + tradingViewFullChartFragment.buildAnalyticsMetadata()
                }
                // Appends the prefix after a comma, e.g. page metadata "a:1" becomes
                // "a:1,{ChartType:Tradingview},<metadata>"; empty page metadata gets the prefix
                // alone.
                chartAnalyticsModel.event_metadata = if(chartAnalyticsModel.event_metadata.isNullOrEmpty()) eventMetadataPrefix else chartAnalyticsModel.event_metadata + "," + eventMetadataPrefix

                // Only when the page gave no property is it filled with the current orientation,
                // which is also remembered in orientation.
                if (chartAnalyticsModel.event_property.isNullOrEmpty()) {
                    orientation =
                        if (activityInstance.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT)
                            "orientation: portrait"
                        else "orientation: landscape"
                    chartAnalyticsModel.event_property = orientation
                }
                tradingViewFullChartFragment.eventClient?.trackClick(
                    tradingViewFullChartFragment.analytics.createAnalyticsEvent(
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
        fun onBuyClick() {
            // Portrait is locked before navigating so that the order screen opens upright; both
            // steps run on the UI thread, as navigation requires.
            activityInstance.runOnUiThread {
                activityInstance.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                tradingViewFullChartFragment.navigateToBuySell("B")
            }
        }

        @JavascriptInterface
        fun onSellClick() {
            // Same as onBuyClick, but with order side "S".
            activityInstance.runOnUiThread {
                activityInstance.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                tradingViewFullChartFragment.navigateToBuySell("S")
            }
        }

        @JavascriptInterface
        fun stopStreaming() {
            // The chart may call this before a fragment has been attached
            if (this::tradingViewFullChartFragment.isInitialized) {
                tradingViewFullChartFragment.isStreaming = false
            }
        }

        @JavascriptInterface
        fun startStreaming(bool: String) {
            // String.toBoolean gives true only for "true" in any case, so "1" or "yes" stop
            // streaming. Unlike stopStreaming, this requires initializeResources to have set the
            // fragment first.
            tradingViewFullChartFragment.isStreaming = bool.toBoolean()
        }
    }

    private fun navigateToBuySell(callFor: String) {
       // Navigation needs the fragment to be visible and KYC to be complete; any other case shows
       // the KYC nudge pop-up through the child fragment manager.
       if (isVisible && AppUtils.isKycCompleted()) {
           // The bundle carries the scrip fields read in onCreate, with order_for set to "B" or
           // "S" by the bridge.
           findNavController().navigateTo(
               destinationId = R.id.tradingViewFullChartFragment,
               actionId = R.id.action_tradingViewFullChartFragment_to_buySellFragment,
               bundle = bundleOf(
               "token_id" to tokenId,
               "segment_type" to segmentType,
               "stock_details" to symbolDescription,
               "instrument_type" to instrumentType,
               "symbol_name" to symbolName,
               "trade_symbol" to tradeSymbol,
               "regular_lot" to regularLot,
               "price_tick" to priceTick,
               "expiry_date" to expiryDate,
                   "show_investment_type_pop_up" to true,
               "order_for" to callFor,
               "isin" to isin,
               "event_metadata" to eventMetadata
           ))
       } else {
           childFragmentManager.showKYCNudgePopUp()
       }
    }

    private fun pushScripToChart() {
        // An empty string is returned when no chart theme was saved, which falls through to the
        // app theme below.
        val chartTheme = AppPrefs2.getPrefString("chart_theme_type", "APP_PREF_V.1", "")

        // Without a saved chart theme, follow the app's theme
        theme = if (chartTheme == "night" || chartTheme == "day")
            // E.g. a saved "night" is kept, while a saved "dusk" is ignored and a dark app theme
            // then gives "night".
            chartTheme
        else {
            if (ThemeManager.isDarkTheme(requireContext())) {
                "night"
            } else {
                "day"
            }
        }

        // Carries the resolved theme, the user id and the scrip fields the page needs to load the
        // symbol.
        val tradingViewData = TradingViewDataModel().apply {
            theme = this@TradingViewFullChartFragment.theme
            userID = AppPrefs2.getUserId()
            symbolObj.expirydate = expiryDate
            symbolObj.exchName = segmentName(segmentType)
            symbolObj.tokenID = tokenId
            symbolObj.mktSegID = segmentType.toString()
            symbolObj.symbolName = symbolName
            symbolObj.details = symbolDescription
            symbolObj.isinCode = isin
        }
        // Base64.DEFAULT inserts a line break every 76 characters; removing them keeps the value
        // on one line inside the JavaScript string literal, where a raw newline would end it.
        val base64EncodedStr = Base64.encodeToString(
            Gson().toJson(tradingViewData).toByteArray(),
            Base64.DEFAULT
        ).replace("\n", "")
        webView?.evaluateJavascript(
            "javascript: quoteFeedSimulator.newScrip(JSON.stringify({symbolName:\"test\", urlParam:\"$base64EncodedStr\"}));",
            null
        )
    }

    private fun observeQuotes() {
        // Bound to viewLifecycleOwner, so the observer is removed automatically when the view is
        // destroyed.
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner, Observer {
            if (it?.quoteType == QuoteType.marketQuote()) {
                it?.quote2Response?.let { quote ->
                    try {
                        // Only market quotes for this exact token and segment are forwarded, and
                        // only while the page has enabled streaming.
                        if (tokenId == quote.tokenId && segmentType == quote.marketSegment && isStreaming) {
                            // Each tick is sent as one candle whose open, high, low and close all
                            // equal the last price, e.g. a last price of 101.5 gives "101.5" for
                            // all four, with DT_UTC left empty.
                            webView?.evaluateJavascript(
                                "javascript: quoteFeedSimulator.pushUpdatedData(JSON.stringify([{\"DT\":\"" + quote.lastTradeTime + "\",\"DT_UTC\":\"\",\"Open\":\"" + quote.lastPrice + "\",\"High\":\"" + quote.lastPrice + "\",\"Low\":\"" + quote.lastPrice + "\",\"Close\":\"" + quote.lastPrice + "\",\"Volume\":\"" + quote.volume + "\"}]));",
                                null
                            )
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Posted to the main looper, so the subscription runs after onResume returns.
        Handler(Looper.getMainLooper()).post {
            subscribeScrip()
        }
        // Existing observers are removed before re-adding, so only one observer forwards each
        // tick; unsubscribeScrips also removes them on pause.
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
        observeQuotes()
        // The impression is sent only when connected, with chartType plus the argument metadata as
        // its metadata.
        runWhenConnected {
            with(eventClient) {
                trackImpression(
                    analytics.createAnalyticsEvent(
                        CHART_SOURCE,
                        "impression",
                        "screen",
                        CHART_SOURCE,
                        "6.0.0.1.0",
                        "",
                        chartType + eventMetadata
                    )
                )
            }
        }
    }

    private fun subscribeScrip() {
        // The request is keyed by the segment type as text plus the token, matching what
        // observeQuotes filters on.
        subscribedScrips.add(BroadcastRequest(segmentType.toString(), tokenId))
        if (subscribedScrips.isNotEmpty()) mainViewModel.callForTick(subscribedScrips, true)
    }

    private fun unsubscribeScrips() {
        // Removes the subscription made in subscribeScrip and drops the quote observers, which
        // onResume adds again.
        mainViewModel.callForTick(subscribedScrips, true, isRemove = true)
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
    }

    override fun onPause() {
        // Runs before super.onPause, pairing with onResume so that ticks stop while the screen is
        // not in the foreground.
        unsubscribeScrips()
        super.onPause()
    }
}
