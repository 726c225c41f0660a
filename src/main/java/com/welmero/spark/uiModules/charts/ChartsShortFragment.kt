/*
 * Shows a compact price chart inside the stock overview tab by borrowing a shared WebView from
 * ChartWebManager, attaching it to this fragment's layout and driving it through JavaScript calls.
 * setup runs from onActivityCreated. It reads the scrip and percentage change, points the shared
 * JavaScriptInterface back at this fragment, and sends the symbol to the page when the page
 * reports its loading state or when the first matching market quote arrives. Matching quotes also
 * fill the open, close, high and low labels. The page calls back to forward analytics events and
 * to open the full chart, whose route depends on a per-user preference.
 */
package com.welmero.spark.uiModules.charts

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.ids.ViewIds
import app.chart.download.ChartWebManager
import app.format.AnalyticsEventFactory
import app.format.ThemeManager
import app.trading.client.broadcast.types.QuoteType
import app.preferences.AppPrefs2
import app.trading.model.ChartAnalyticsModel
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import com.welmero.spark.utils.getMarketIndices
import com.welmero.spark.utils.getSegmentName
import com.google.gson.Gson
import com.spark.angelbroking.R

/**
 * Must be hosted as a child of OverViewTabFragment and given a Serializable "scrip" argument,
 * because setup casts both without checking.
 */
class ChartsShortFragment : BaseFragment() {

    /**
     * Activity-scoped, so the quote stream observed here is the one shared with the activity's
     * other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val loginSignUpViewModel by viewModels<LoginSignUpViewModel>()

    private lateinit var tokenId: String
    private var segmentId = 0
    lateinit var scrip: Scrip
    lateinit var overViewTabParentFragment: StockDetailsBottomSheet
    private var webView: WebView? = null
    /**
     * Stays true until a matching quote has loaded the symbol with a colour taken from that quote.
     * onDestroyView resets it so that a recreated view loads again.
     */
    private var initialLoad: Boolean = true
    var eventMetadata = ""


    /**
     * Left empty when per_change is zero, otherwise "green" or "red". It is passed as the last
     * argument of symbolDetails.
     */
    private var priceColor = ""
    private var perChange = 0F
    /**
     * Bound to the main looper; it delays expandOverview and moves navigation requests from the
     * JavaScript bridge onto the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var theme = "day"
    var stockPrice = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup()
    }

    private fun setup() {
        // Both the argument key and the parent type are preconditions; a missing scrip or another
        // parent throws here.
        scrip = requireArguments().getSerializable("scrip") as Scrip
        val tab = parentFragment as OverViewTabFragment
        overViewTabParentFragment = tab.stockDetailParentFragment
        eventMetadata = overViewTabParentFragment.analyticsOrderJson()

        tokenId = scrip.tokenID
        segmentId = scrip.segmentID

        stockPrice = overViewTabParentFragment.lastPrice

        observeQuote()

        // For example, 1.5 gives "green" and -0.2 gives "red". With 0, priceColor stays empty and
        // the colour is picked from the first matching quote in observeQuote.
        perChange = requireArguments().getFloat("per_change")
        if (perChange != 0F) {
            priceColor = if (perChange > 0) "green" else "red"
        }

        val currentTheme = ThemeManager.isDarkTheme(requireContext())
        theme = if (currentTheme) "night" else "day"
        val chartWebManager = ChartWebManager
        webView = chartWebManager.shortChartWebView
        // The interface object is shared, so assigning it here replaces the fragment that last ran
        // setup. Calls from the page reach whichever fragment set it most recently.
        val jsInterface = chartWebManager.chartsShortInterface!!
        jsInterface.shortOvrChartFragment = this
        jsInterface.metadata = eventMetadata
        jsInterface.eventClient = overViewTabParentFragment.eventClient
        jsInterface.analyticsUtils = overViewTabParentFragment.analyticsEventFactory

        // Reload the chart symbol whenever the shared chart page reports its loading state
        val stateObserver = Observer<Boolean> {
            // The first argument joins the segment name and token with a dot. Three empty strings
            // follow, then the theme and priceColor. The emitted Boolean is ignored, so every
            // emission resends the symbol.
            webView?.evaluateJavascript(
                "javascript: symbolDetails" +
                        "(\"" + getSegmentName(segmentId) +
                        "." + tokenId +
                        "\",\"" + "\",\"" + "" +
                        "\",\"" + "" + "\",\"" +
                        theme + "\",\"" + priceColor +
                        "\")",
                null
            )
        }
        // Bound to viewLifecycleOwner, so the observer stops when this view is destroyed.
        chartWebManager.shortChartLoading.observe(viewLifecycleOwner, stateObserver)
        webView?.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        (webView!!.parent as ViewGroup?)?.removeView(webView)
        // A view can have only one parent, so the shared WebView is detached from its previous
        // parent before it is added here.
        requireView().findViewById<ConstraintLayout>(ViewIds.clChartView).addView(webView)
        // If the sheet is already expanded when the view is built, the chart switches straight to
        // the long layout.
        if (tab.isSheetExpanded()) {
            expandOverview()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_charts_short, null)
    }

    override fun onDestroyView() {
        // Reset so that the next view created for this fragment sends the symbol again on its
        // first quote.
        initialLoad = true
        // Detaches the shared WebView so another screen can host it.
        requireView().findViewById<ConstraintLayout>(ViewIds.clChartView)
            .removeView(ChartWebManager.shortChartWebView)
        super.onDestroyView()
    }

    fun onSlide(bottomSheet: View?, slideOffset: Float) {
    }

    private fun setBottomMargin(bottomMargin: Int) {
        // Relies on setup having attached the WebView with ConstraintLayout.LayoutParams.
        val params = webView!!.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = 0
        params.topMargin = 0
        params.rightMargin = 0
        params.bottomMargin = bottomMargin
        webView!!.layoutParams = params
    }

    private fun navigateToFullChart() {

        // The key includes the user id and defaults to true, so the trading-view route is taken
        // unless this user's preference is false.
        val showTradingViewChart =
            AppPrefs2.getBooleanPref("showTradingViewChart_" + AppPrefs2.getUserId(), "APP_PREF_V.1", true)

         if (showTradingViewChart == true) {

            findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_stockDetailDialog_to_tradingViewFullChartFragment,
                bundleOf(
                    "scrip" to scrip,
                    "event_metadata" to eventMetadata,
                    "market_indices" to getMarketIndices(scrip.tokenID)
                )
            )
        }else {
             // Only this route also receives stock_price.
             findNavController().navigateTo(
                 R.id.bottomSheetStockDetail,
                 R.id.action_stockDetailDialog_to_viewFullChartFragment,
                 bundleOf(
                     "scrip" to scrip,
                     "event_metadata" to eventMetadata,
                     "market_indices" to getMarketIndices(scrip.tokenID),
                     "stock_price" to stockPrice,
                 )
             )
         }

    }

    /**
     * Asks the page for its short layout and removes the bottom margin that expandOverview added.
     */
    fun collapseOverview() {
        webView?.evaluateJavascript(
            "javascript: toggleOverview(\"short\") ",
            null
        )
        setBottomMargin(0)

    }

    fun expandOverview() {
        // Runs 50 ms later on the main thread, and checks webView again at that time.
        handler.postDelayed({
            webView?.let {
                it.evaluateJavascript(
                    "javascript: toggleOverview(\"long\") ",
                    null
                )
                // Layout-param margins are in pixels, so this leaves 20 px below the chart.
                setBottomMargin(20)
            }
        }, 50)

    }

    private fun observeQuote() {

        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner, Observer { response ->
            if (response?.quoteType == QuoteType.marketQuote()) {
                response.quote2Response?.let { quote ->
                    try {
                        if (tokenId == quote.tokenId) {
                            if (segmentId == quote.marketSegment) {
                                // The colour comes from the quote only when per_change was zero.
                                // For example, a change of 0.0 is not above zero, so it gives
                                // "red". When per_change was non-zero, initialLoad stays true.
                                if (initialLoad) {
                                    if (perChange == 0f) {
                                        val priceColor = if (quote.change.toDouble() > 0) "green" else "red"
                                        webView?.evaluateJavascript(
                                            "javascript: symbolDetails" +
                                                    "(\"" + getSegmentName(segmentId) +
                                                    "." + tokenId +
                                                    "\",\"" + "" + "\",\"" + "" +
                                                    "\",\"" + "" + "\",\"" +
                                                    theme + "\",\"" + priceColor +
                                                    "\")", null
                                        )
                                        initialLoad = false
                                    }
                                }

                                // Runs on every matching quote; the close label shows
                                // quote.lastPrice.
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenValue).text = quote.open.toString()
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvCloseValue).text = quote.lastPrice.toString()
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvHighValue).text = quote.high.toString()
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvLowValue).text = quote.low.toString()

                            }
                        }
                    } catch (e: Exception) {
                        // quotes that cannot be parsed are ignored
                    }
                }

            }
        })
    }

    /**
     * One instance is held by ChartWebManager and called from the page. Its lateinit fields must
     * be set by setup before the page calls in, or access throws.
     */
    class JavaScriptInterface {
        lateinit var shortOvrChartFragment: ChartsShortFragment
        var metadata = ""
        lateinit var eventClient: EventClient
        lateinit var analyticsUtils: AnalyticsEventFactory

        @SuppressLint("CheckResult")
        @JavascriptInterface
        fun getAnalyticEvent(eventJsonStr: String) {
            val gson = Gson()
            // Gson throws on malformed JSON, so a bad payload ends the call before anything is
            // tracked.
            val analyticsEvent: ChartAnalyticsModel = gson.fromJson(eventJsonStr, ChartAnalyticsModel::class.java)
            runWhenConnected {
                // events 6.0.0.2.5 and 6.0.0.2.6 are sent without the screen metadata
                if (analyticsEvent.event_id != "6.0.0.2.5" && analyticsEvent.event_id != "6.0.0.2.6") {
                    // Page metadata "a" with screen metadata "b" becomes "a,b". Empty page
                    // metadata becomes just "b".
                    if (analyticsEvent.event_metadata.isNullOrEmpty()) {
                        analyticsEvent.event_metadata = metadata
                    } else {
                        analyticsEvent.event_metadata = analyticsEvent.event_metadata + "," + metadata
                    }
                }
                // Passes an empty string in the sixth position and the merged metadata last.
                eventClient.trackClick(
                    analyticsUtils.createAnalyticsEvent(
                        analyticsEvent.screen_name,
                        analyticsEvent.event_type,
                        analyticsEvent.event_sub_type,
                        analyticsEvent.event_name,
                        analyticsEvent.event_id,
                        "",
                        analyticsEvent.event_metadata
                    )
                )
            }
        }


        /**
         * The string from the page is not read; any call opens the full chart.
         */
        @JavascriptInterface
        fun textFromWeb(fromWeb: String) {
            // Called from the page's script thread; the navigation runs on the main thread.
            shortOvrChartFragment.handler.post { shortOvrChartFragment.navigateToFullChart() }
        }
    }

}
