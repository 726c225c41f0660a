/*
 * Shows a derivatives tab inside a stock-details bottom sheet. It has an open-interest trend chart
 * with today, daily, weekly and monthly views, an expiry list, a strike picker, a highest built-up
 * strikes bar chart and a max profit and loss panel that opens a buy/sell screen. onViewCreated
 * wires the expiry list, registers the view-model observers, sends the first requests and then
 * attaches the radio-group listeners; each response fills fragment fields that the chart builders
 * read later. Live ticks from the main view model refresh the OI header and fill LTP and OI into
 * the option lists until every option has ticked, and then the five highest-OI strikes per side
 * are picked. Token requests sit in three sets that onPause removes and onResume sends again, and
 * a companion object hands fields and steps to the listeners, formatters and comparators built
 * with this fragment.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

import android.os.Handler
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.BroadcastRequest
import app.trading.model.BroadcastResponse
import app.trading.model.StockDetailsDerivativePutCall
import app.stockdetails.ui.NestedScrollListener
import app.stockdetails.derivatives.ExpiryDateAdapter
import app.format.applyIndianCommas
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import spark.stockdetails.v1.Stockdetails.ScripTrendData
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.navigateTo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.spark.angelbroking.R
import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.format.ResourceUtils
import app.format.reformatDatePatterns
import net.cachapa.expandablelayout.ExpandableLayout
import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import android.view.View
import android.widget.LinearLayout
import com.welmero.spark.custom.ShadowView
import com.github.mikephil.charting.charts.CombinedChart
import spark.stockdetails.v1.Stockdetails
import java.util.Locale
import app.format.abbreviateAmount
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsResponse
import spark.stockdetails.v1.Stockdetails.GetHighestBuiltupStrikeResponse
import spark.stockdetails.v1.Stockdetails.GetTechnicalAnalysisResponse
import app.format.AppUtils
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.showKYCNudgePopUp
import kotlin.math.abs
import android.widget.TextView
import com.welmero.spark.extensions.convertTrendToBuildUp
import com.welmero.spark.uiModules.stockDetails.derivatives.scalemeter.SliderLayoutManager
import app.stockdetails.derivatives.ScalePickerClickCallback
import app.stockdetails.derivatives.ScalePickerListener
import app.stockdetails.shared.FundamentalAdapterHolder
import com.example.ruler.SliderAdapter
import java.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.Scrip
import com.welmero.spark.utils.getSegmentId
import com.welmero.spark.utils.getSegmentToken
import androidx.core.widget.NestedScrollView
import app.stockdetails.derivatives.ChartLabelFormatter
import app.stockdetails.derivatives.ExpiryLabelFormatter
import app.stockdetails.derivatives.ScaleLabelFormatter
import app.stockdetails.derivatives.TrendLabelFormatter
import com.github.mikephil.charting.data.CombinedData
import kotlinx.android.synthetic.main.fragment_stock_details_derivative.*

class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {

    // Position into putOptions when rbFindMaxPut is checked and into callOptions otherwise; it
    // changes only through setSelectedPosition in the companion and is read by the quote observer,
    // navigateToBuySell and the radio listeners.
    private var selectedIndex = 0
    // Assigned in onViewCreated from parentFragment before any setup call; every analytics call
    // and the view-all click read it, so nothing that uses it may run earlier.
    lateinit var bottomSheet: StockDetailsBottomSheet

    // Backs rvExpireDate; the click listener set in setupExpireDateList switches the whole tab to
    // the tapped expiry.
    private val chainAdapter = ExpiryDateAdapter()
    private val derivativesViewModel: StockDetailsDerivativesViewModel by viewModels()
    // Keyed "today", "daily", "weekly" and "monthly"; observeMarketTrend replaces all four lists
    // on each 200 response, and the load methods read them with !!, so they need at least one such
    // response first.
    private var marketTrendHM = HashMap<String, MutableList<ScripTrendData>>()
    // Keyed by the four list types "CALL OI LIST", "CALL PRICE LIST", "PUT OI LIST" and "PUT PRICE
    // LIST"; fillOptionChartData rebuilds every key before showBarChart reads the chosen one.
    private var barEntriesByKey = HashMap<String, ArrayList<BarEntry>>()
    private val mainViewModel: MainViewModel by activityViewModels()
    // 0 is today, 1 daily, 2 weekly, 3 monthly; set after a trend button loads its chart, used to
    // restore that view when new market-trend data arrives, and sent as currentState to the trend
    // screen.
    private var secondaryPosition = 0
    // Base that live OI is compared with in updateOpenInterest; it follows selectedOpenInterest,
    // which changes with the chosen expiry contract.
    private val baseOpenInterest: Float get() = selectedOpenInterest
    // True until a matching spot tick has scrolled the strike picker once; observeScripOptions
    // sets it back to true so each new option list gets one scroll.
    private var firstLoad = true

    // Only registers observers; the requests that feed them go out from loadDerivatives and later
    // responses, so this must run first, as onViewCreated does.
    override fun initializeResources() {
        observeMarketTrend()
        observeDerivativeDetails()
        observeScripOptions()
        observeQuotes()
        observeHighestBuiltupStrike()
        observeTechnicalAnalysis()
    }

    private fun observeQuotes() {
        // Index quotes only move the chain to the current spot price once
        if (currentSymbol == "NIFTY" || currentSymbol == "BANKNIFTY") {
            mainViewModel.secondaryQuotes.observe(viewLifecycleOwner, object : Observer<BroadcastResponse?> {
                override fun onChanged(it: BroadcastResponse?) {
                    // Only quote-type broadcasts are handled; any other type, or a null response,
                    // skips the whole body.
                    if (it?.quoteType == QuoteType.quote()) {
                        it.quote1Response?.let { data ->
                            if (data.tokenId == currentToken && firstLoad) {
                                scrollToNearestStrike(data.lastPrice.toDouble())
                                firstLoad = false
                            }
                        }
                    }
                }
            })
        }
        // Each primary tick can do three things in order: refresh the OI header, fill the option
        // lists while the built-up chart waits for data, and refresh the max profit and loss
        // labels of the selected option.
        mainViewModel.primaryQuotes.observe(viewLifecycleOwner, object : Observer<BroadcastResponse?> {
            override fun onChanged(it: BroadcastResponse?) {
                try {
                    if (it?.quoteType == QuoteType.quote()) {
                        it.quote1Response?.let { data ->
                            if (data.tokenId == instrumentToken) {
                                updateOpenInterest(data.oi)
                            }
                            // Same one-time scroll as the secondary stream, so whichever stream
                            // brings the spot tick first clears firstLoad; a tick that comes
                            // before callOptions is filled still clears it and leaves the picker
                            // at position 0.
                            if (data.tokenId == currentToken && firstLoad) {
                                scrollToNearestStrike(data.lastPrice.toDouble())
                                firstLoad = false
                            }

                            // The fill phase runs only while chartCleared is true, which
                            // resetHighBuiltUpChart sets after a new option list or a new expiry.
                            if (chartCleared && callOptions.isNotEmpty() && putOptions.isNotEmpty()) {
                                // Update PUT options
                                for (option in putOptions) {
                                    // A matching option is marked ready on its first tick, and
                                    // later ticks keep overwriting its LTP and openInterest in
                                    // place.
                                    if (option.tokenID == data.tokenId) {
                                        option.LTP = data.lastPrice
                                        option.openInterest = data.oi.toString()
                                        option.showFlag = true
                                    }
                                }
                                // Update CALL options
                                for (option in callOptions) {
                                    if (option.tokenID == data.tokenId) {
                                        option.LTP = data.lastPrice
                                        option.openInterest = data.oi.toString()
                                        option.showFlag = true
                                    }
                                }
                                // Check if all options are ready
                                if (callOptions.all { it.showFlag } && putOptions.all { it.showFlag } && chartCleared) {
                                    // sortAndSelectStrikes checks the call and OI buttons, whose
                                    // group listeners draw the chart, and then removes the option
                                    // token requests.
                                    sortAndSelectStrikes()
                                    // Cleared at once so later ticks skip the fill loops until the
                                    // next reset.
                                    chartCleared = false
                                }
                            }

                            // Update UI for selected options with current LTP/OI
                            val findByPut: RadioButton = view?.findViewById<AppCompatRadioButton>(R.id.rbFindMaxPut)!!

                            // selectedIndex points into putOptions when the put radio button is
                            // checked and into callOptions otherwise. The labels change only when
                            // the tick belongs to that selected option.
                            if (findByPut.isChecked) {
                                // While putOptions is shorter than selectedIndex + 1, for example
                                // before options arrive, this index throws; the outer catch
                                // swallows it and that tick changes no label.
                                if (putOptions[selectedIndex].tokenID == data.tokenId) {
                                    view?.findViewById<AppCompatTextView>(R.id.tvPriceProfitnLoss)!!.text =
                                        "₹ " + data.lastPrice.applyIndianCommas()
                                    view?.findViewById<AppCompatTextView>(R.id.tvOpenIntProfitnLoss)!!.text =
                                        formatLargeValue(data.oi.toString())
                                    // Capital value is one lot at the live price: LTP 12.50 with
                                    // regularLot 50 gives 625.0, formatted "625.00" and left as is
                                    // by formatLargeValue because it is under 99999.
                                    val lotSize = putOptions[selectedIndex].regularLot.toDouble()
                                    val lotVal = data.lastPrice.toDouble() * lotSize
                                    view?.findViewById<AppCompatTextView>(R.id.tvCapitalValueFMPL)!!.text =
                                        formatLargeValue("%.2f".format(lotVal))
                                }
                            } else {
                                // With neither find-max button checked the labels stay as they
                                // were.
                                val findByCall: RadioButton = view?.findViewById<AppCompatRadioButton>(R.id.rbFindMaxCall)!!
                                if (findByCall.isChecked) {
                                    if (callOptions[selectedIndex].tokenID == data.tokenId) {
                                        view?.findViewById<AppCompatTextView>(R.id.tvPriceProfitnLoss)!!.text =
                                            "₹ " + data.lastPrice.applyIndianCommas()
                                        view?.findViewById<AppCompatTextView>(R.id.tvOpenIntProfitnLoss)!!.text =
                                            formatLargeValue(data.oi.toString())
                                        val lotSize = callOptions[selectedIndex].regularLot.toDouble()
                                        val lotVal = data.lastPrice.toDouble() * lotSize
                                        view?.findViewById<AppCompatTextView>(R.id.tvCapitalValueFMPL)!!.text =
                                            formatLargeValue("%.2f".format(lotVal))
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // Symbol from the "scrip" argument set in onCreate; "NIFTY" and "BANKNIFTY" switch where the
    // spot token comes from and enable the secondary quote observer.
    private var currentSymbol: String = ""
    // Holds the scrip's securityDesc; sent with the technical-analysis request on expiry change
    // and handed to the trend screen through getCallTokenId.
    private var callTokenId: String = ""
    private var instrumentName: String = ""
    private var barEntries = ArrayList<BarEntry>()
    private var lineEntries = ArrayList<Entry>()
    // Slots 1 to 5 are written by loadDailyData at the same x positions as the bars; the blank
    // first and last slots stay empty, and "NA" stays wherever no entry arrived.
    private var dailyLabels =  arrayOf("", "NA", "NA", "NA", "NA", "NA", "")
    // Slots 1 to 4 are written by populateWeeklyChart; callValues on the next line gets slots 1 to
    // 4 from loadMonthlyData.
    private var putValues = arrayOf("",   "NA",     "NA",     "NA",    "NA", "")
    private var callValues = arrayOf("",  "NA",     "NA",     "NA",    "NA", "")
    // Fixed hour labels that nothing in this class writes; exposed through getTimeSlots.
    private var expiryLabels = arrayOf("", "9 AM", "10 AM", "11 AM", "12 PM",  "1 PM", "2 PM", "3 PM", "")
    // Slots 0 to 4 receive the five selected strikes in fillOptionChartData; the built-up chart
    // formatters read them through callSummary and putSummary.
    private var callStrikeLabels = arrayOf("",    "NA",     "NA",     "NA",    "NA", "NA", "")
    private var putStrikeLabels =        arrayOf("", "NA", "NA", "NA", "NA", "NA", "")
    // Largest OI or price per list type, filled by fillOptionChartData and used as the left axis
    // top so the tallest bar reaches the top.
    private var axisMaxValues = HashMap<String, Float>()
    // Spot entry plus option tokens under the per-side cap; also reused by showPositionDetails for
    // the selected option only.
    private val subscribedTokens = HashSet<BroadcastRequest>()
    // Option tokens past the per-side cap, sent as a separate request.
    private val overflowTokens = HashSet<BroadcastRequest>()
    // Holds only the selected expiry contract, rebuilt by resetAndSubscribeOi; its ticks drive
    // updateOpenInterest.
    private val activeRequests = HashSet<BroadcastRequest>()

    // Five highest-OI calls ordered highest strike first, built by sortAndSelectStrikes; putChain
    // on the next line holds the same for puts.
    private var callChain: MutableList<StockDetailsDerivativePutCall> = ArrayList()
    private var putChain: MutableList<StockDetailsDerivativePutCall> = ArrayList()
    // Every option from the last scrip-options response, split by optionType; ticks update LTP,
    // openInterest and showFlag in these objects in place.
    private var putOptions : MutableList<StockDetailsDerivativePutCall> = ArrayList()
    private var callOptions : MutableList<StockDetailsDerivativePutCall> = ArrayList()
    // Expiry used by the first market-trend, strike and technical requests and by the view-all
    // bundle; it is set only while empty, so the first expiry received stays.
    private var expiryText: String = ""
    private var instrumentType = "FUTSTK"
    // True means the built-up chart waits for every option to tick once; observeQuotes sets it
    // false after picking the strikes.
    private var chartCleared = true
    // Segment, token and OI of the selected expiry contract on this and the next two lines; set
    // from the first expiry entry and again on each expiry click.
    private var instrumentToken = ""
    private var instrumentSegment = ""
    private var selectedOpenInterest = 0f
    // Segment id of the spot entry in subscribedTokens, worked out in onCreate.
    private var callLabel = ""
    // Spot token compared with ticks for the one-time picker scroll.
    private var currentToken = ""
    // Main-looper handler for the delayed scroll in enableTradeButton; onDestroyView removes its
    // pending posts.
    private val uiHandler = Handler(Looper.getMainLooper())

    // Sent to getExpiryDates on the first load and replaced by the tapped expiry in the
    // expiry-list click.
    var expiryDate: String = ""





    // Read-only views of the strike label arrays for the built-up chart formatters.
    val callSummary: Array<String> get() = callStrikeLabels
    val putSummary: Array<String> get() = putStrikeLabels


    // Called from onViewCreated after initializeResources, so the observers are registered before
    // these requests are sent.
    fun loadDerivatives() {
        derivativesViewModel.getExpiryDates(currentSymbol, expiryDate)
        derivativesViewModel.getHighestBuiltUpStrike(currentSymbol)
    }

    // Blanks the OI header and market trend, then sends a request for the selected contract alone
    // with the flag set to true.
    fun resetAndSubscribeOi() {
        activeRequests.clear()

        requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenInterestChange).text =
                ""
        requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenInterest).text =
                "     -     "
        requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenInterest)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        resetMarketTrend()

        // After this activeRequests holds exactly one entry, which onPause removes and onResume
        // sends again.
        activeRequests.add(BroadcastRequest(instrumentSegment, instrumentToken))
        mainViewModel.callForTick(
                activeRequests,
                true
        )
    }

    // Passes when any one of the four buttons is checked, so a find-max choice with no buy or sell
    // side still reaches the navigation.
    fun navigateToBuySell() {
        // Nothing to trade until a side or a max call/put option is picked
        if (!requireView().findViewById<AppCompatRadioButton>(ViewIds.rbBuy).isChecked &&
                !requireView().findViewById<AppCompatRadioButton>(ViewIds.rbSell).isChecked &&
                !requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxCall)
                        .isChecked &&
                !requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxPut)
                        .isChecked
        ) {
            return
        }

        // rbBuy checked gives "B"; rbSell, or no side at all once the guard let a find-max choice
        // through, gives "S".
        val order_for =
                if (requireView().findViewById<AppCompatRadioButton>(ViewIds.rbBuy).isChecked)
                    "B"
                else
                    "S"

        // Picking "find max put" takes the entry from putOptions, and any other choice takes it
        // from callOptions. Both lists are indexed by selectedIndex, so the chosen list must be
        // at least selectedIndex + 1 long.
        val option =
                if (requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxPut)
                                .isChecked
                )
                    // Throws when the chosen list is shorter than selectedIndex + 1; this method
                    // has no catch.
                    putOptions[selectedIndex]
                else
                    callOptions[selectedIndex]

        // The bundle carries the chosen option's fields; the expiry goes from yyyy-MM-dd to dd MMM
        // yyyy with spaces removed, so day, month and year run together, and a null from
        // reformatDatePatterns stays null.
        findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_bottomSheetStockDetail_to_buySellFragment,
                bundleOf(
                        "token_id" to option.tokenID,
                        "segment_type" to option.segmentID.toInt(),
                        "stock_details" to option.securityDesc,
                        "symbol_name" to option.displayValue,
                        "trade_symbol" to option.tradeSymbol,
                        "regular_lot" to option.regularLot,
                        "price_tick" to option.priceTick,
                        "instrument_type" to option.instrumentName,
                        "expiry_date" to
                                reformatDatePatterns(
                                                option.expiryDate,
                                                "yyyy-MM-dd",
                                                "dd MMM yyyy"
                                        )
                                        ?.replace(" ", ""),
                        "instrument_type" to option.instrumentName,
                        "show_investment_type_pop_up" to true,
                        "order_for" to order_for,
                        "isin" to option.isinCode,
                        "event_metadata" to ""
                )
        )
    }

    // Called with one of the four list types right after fillOptionChartData; it sets up the bar
    // chart axes and then draws the bars for that type through showBarChart.
    fun setupBuiltUpChart(listType: String) {
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp)
                .setDrawBarShadow(false)
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp)
                .setDrawValueAboveBar(true)

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).description.isEnabled =
                false
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp)
                .setMaxVisibleValueCount(60)
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).setPinchZoom(false)
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp)
                .setDrawGridBackground(false)

        val xAxis: XAxis =
                requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Call types take labels from callSummary and put types from putSummary; the modulo keeps
        // any x inside the array, so x 8 on a seven-slot array reads slot 1. Any other listType
        // keeps the previous formatter.
        when (listType) {
            "CALL OI LIST", "CALL PRICE LIST" ->
                xAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val tempVal =
                                        callSummary[
                                                value.toInt() % callSummary.size]

                                return tempVal
                            }
                        }
            "PUT OI LIST", "PUT PRICE LIST" ->
                xAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val tempVal =
                                        putSummary[
                                                value.toInt() % putSummary.size]

                                return tempVal
                            }
                        }
        }

        xAxis.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.title_black
                )
        )
        xAxis.setAxisLineColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.line_grey
                )
        )
        xAxis.typeface = ResourceUtils.getFont(requireContext(), R.font.barlow_medium)
        xAxis.setAxisLineColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.line_grey
                )
        )

        xAxis.axisLineWidth = 1f
        xAxis.yOffset = 8f

        val leftAxis: AxisBase =
                requireView()
                        .findViewById<BarChart>(ViewIds.chartHighBuiltUp)
                        .axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(false)
        leftAxis.axisMinimum = 0f
        // The top of the left axis is the largest value of this list type, or 0 when the type has
        // no entry.
        leftAxis.axisMaximum = axisMaxValues[listType] ?: 0f

        val rightAxis: AxisBase =
                requireView()
                        .findViewById<BarChart>(ViewIds.chartHighBuiltUp)
                        .axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)

        when (listType) {
            "CALL OI LIST", "CALL PRICE LIST" ->
                rightAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val tempVal =
                                        callSummary[
                                                value.toInt() % callSummary.size]
                                return tempVal
                            }
                        }
            "PUT OI LIST", "PUT PRICE LIST" ->
                rightAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val tempVal =
                                        putSummary[
                                                value.toInt() % putSummary.size]
                                return tempVal
                            }
                        }
        }
        rightAxis.setDrawAxisLine(false)

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).legend.isEnabled = false

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).xAxis.setDrawGridLines(false)

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).description.isEnabled =
                false
        // Scaling and touch are both off, so the chart only displays values.
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).setScaleEnabled(false)
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).setTouchEnabled(false)

        // At most five bars are visible, one per selected strike.
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).setVisibleXRangeMaximum(5f)

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).extraBottomOffset = 8f

        // Axis setup comes first; showBarChart then sets the data, animates and redraws.
        showBarChart(listType)
    }

    // Run when a trend button is picked and when the OI request restarts; the next load method
    // fills text and icon again.
    fun resetMarketTrend() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvMarketTrend).text =
                "     -     "

        val drawableCompat =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_long_builtup_24dp)

        // CLEAR mode blanks the drawable's pixels, so only the dash text is visible until a trend
        // arrives.
        drawableCompat?.colorFilter =
                PorterDuffColorFilter(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.disabled_grey
                        ),
                        PorterDuff.Mode.CLEAR
                )
        requireView().findViewById<AppCompatImageView>(ViewIds.ivMarketTrend)
                .setImageDrawable(drawableCompat)
    }

    // Reached through updateMaxProfitLoss whenever both a side and a call or put are chosen; it
    // expands the panel, enables the trade button and restyles it.
    fun enableTradeButton() {
        requireView().findViewById<ExpandableLayout>(ViewIds.elMaxProfitLossValue)
                .setExpanded(true)

        requireView().findViewById<AppCompatButton>(
                        ViewIds.btnTrade
                )
                .setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                        )
                )
        requireView().findViewById<AppCompatButton>(
                        ViewIds.btnTrade
                )
                .isEnabled =
                true
        requireView().findViewById<AppCompatButton>(
                        ViewIds.btnTrade
                )
                .background =
                ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_warm_blue_curve_4dp
                )

        // After 500 ms the parent sheet scrolls to this view; onDestroyView removes the post, and
        // the cast throws if the parent is not a StockDetailsBottomSheet.
        uiHandler.postDelayed(
                {
                    (parentFragment as StockDetailsBottomSheet).scrollToView(
                            requireView()
                    )
                },
                500
        )

        val scale = AppContext.getInstance().resources.displayMetrics.density

        // Density is truncated before multiplying: at 2.75 it becomes 2, so the margins are 40 px
        // top and bottom and 32 px on the sides.
        val tradeBtnPadding = 20 * scale.toInt()
        val sidePadding = 16 * scale.toInt()

        val buttonLayoutParams =
                requireView().findViewById<AppCompatButton>(
                                ViewIds.btnTrade
                        )?.layoutParams as
                        ViewGroup.MarginLayoutParams
        buttonLayoutParams.setMargins(
                sidePadding,
                tradeBtnPadding,
                sidePadding,
                tradeBtnPadding
        )
        requireView().findViewById<AppCompatButton>(
                ViewIds.btnTrade
            )?.layoutParams =
                buttonLayoutParams
    }

    fun setupExpireDateList() {
        requireView().findViewById<RecyclerView>(ViewIds.rvExpireDate).apply {
            adapter = chainAdapter
            layoutManager = LinearLayoutManager(AppContext.getInstance(), RecyclerView.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(ViewIds.rvExpireDate).addOnItemTouchListener(ExpireDateItemListener())

        // Order matters: the contract fields are stored before resetAndSubscribeOi builds its
        // request from them, and the charts and groups are cleared before new data is requested.
        chainAdapter.setItemClickListener { expireDate, index, tokenId, segmentId, openInterest ->
            requireView().findViewById<RecyclerView>(ViewIds.rvExpireDate).scrollToPosition(index)
            this.instrumentSegment = segmentId
            this.instrumentToken = tokenId
            this.selectedOpenInterest = openInterest.toFloat()
            resetAndSubscribeOi()

            requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).clear()
            requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).invalidate()

            // clearCheck fires the group listeners with checkedId -1, which matches no branch, so
            // nothing is redrawn from the old chains.
            requireView().findViewById<RadioGroup>(ViewIds.rgHighBuiltUpCallPut).clearCheck()
            requireView().findViewById<RadioGroup>(ViewIds.rgHighBuiltUpPriceOI).clearCheck()

            // The built-up chart stays empty until the new scrip options arrive and every one of
            // their tokens has ticked.
            resetHighBuiltUpChart()

            // Only expiryDate changes here; expiryText keeps the first expiry.
            expiryDate = expireDate
            derivativesViewModel.getStrikePrices(
                    currentSymbol,
                    expiryDate
            )
            derivativesViewModel.getTechnicalAnalysisData(
                    currentSymbol,
                    callTokenId,
                    expiryDate
            )
            // The market-trend response restores the view held in secondaryPosition.
            derivativesViewModel.getMarketTrendData(currentSymbol, expiryDate)

            bottomSheet.eventClient.trackClick(
                    bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click",
                            "button",
                            "expiredateselected",
                            "5.0.0.2.16",
                            "{derivatives }{expiry date selected :$expiryDate }",
                            bottomSheet.analyticsOrderJson()
                    )
            )
        }
    }

    // Colours each bar by its y: 1 red, 2 yellow, 3 grey, 4 blue, 5 and 0 green, all from the "12"
    // colour variants. Every y comes from trendToValue, which yields only 0 to 5, so each entry
    // gets a colour and add(index, …) always appends.
    fun createBarData(entries: ArrayList<BarEntry>, trendType: Int): BarData {
        val colors: MutableList<Int> = ArrayList()

        println(colors)

        for ((index, value) in entries.withIndex()) {
            when (value.y) {
                1f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.sell_red12))
                }

                2f -> {
                    colors.add(
                        index,
                        ContextCompat.getColor(requireContext(), R.color.secondary_yellow12)
                    )
                }

                3f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.disabled_grey12))
                }

                4f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.primary_blue12))
                }

                5f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.buy_green12))
                }

                0f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.buy_green12))
                }
            }
        }
        val bardataset = BarDataSet(entries, "Bar 1")
        val colors2 : MutableList<Int> = ArrayList()
        var barWidth = 0f
        bardataset.colors = colors
        bardataset.valueTextColor = Color.rgb(60, 220, 78)
        // A value text size of 0 hides the bar value labels.
        bardataset.valueTextSize = 0f
        bardataset.axisDependency = YAxis.AxisDependency.LEFT
        // Bar width by chart: today 0.25, daily 0.18, weekly and monthly 0.16; any other type
        // leaves 0.
        when(trendType){
            1->{
                barWidth =0.25f
            }
            2->{
                barWidth = 0.18f
            }
            3,4->{
                barWidth = 0.16f
            }
        }

        val data = BarData(bardataset)
        data.barWidth = barWidth /* the width of the bars on the x-axis */
        return data
    }

    fun loadDailyData() {
        barEntries.clear()
        lineEntries.clear()
        // last list index to plot, at most 4 (five bars)
        var trendCount: Int = (marketTrendHM["daily"]!!.size - 1)
        if (trendCount >= 4) {
            trendCount = 4
        }
        // Five zero bars at x 1 to 5 are laid first; lineEntries gets only trendCount + 1
        // placeholders, one per point drawn, so the loop below can overwrite them by index.
        for (i in 1..5) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
            if (trendCount + 1 >= i)
                lineEntries.add(BarEntry((6 - i).toFloat(), 0f))
        }
        if (trendCount >= 0) {
            // Points come from the reversed list and sit at the right: with three stored entries,
            // reversed items 0, 1 and 2 land at x 3, 4 and 5. With six stored, stored entry 0 is
            // not plotted and stored entry 1 lands at x 5.
            for (i in 0..trendCount) {
                try {
                    val time = marketTrendHM["daily"]?.reversed()?.get(i)?.tradeDate
                    val trend = marketTrendHM["daily"]?.reversed()?.get(i)?.trend
                    val trendValue = trendToValue(trend.toString())
                    val index = 5 - trendCount + i
                    // The first six characters of tradeDate, uppercased, become the label; a
                    // shorter date throws, the catch skips that point and its label stays "NA".
                    dailyLabels[index] = time.toString().substring(0, 6).uppercase()
                    barEntries[i] = BarEntry(index.toFloat(), trendValue)
                    lineEntries[i] = BarEntry(index.toFloat(), trendValue)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        try {
            // The headline trend reads stored entry 1; with fewer than two entries the index
            // throws and the headline keeps its previous text.
            val trend = marketTrendHM["daily"]!![1].trend
            updateMarketTrend(trend)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Type 2 picks the daily label formatter, five x labels and bar width 0.18.
        drawDerivativeChart(2)
    }

    // Circle colours follow the same 0 to 5 scale as createBarData but use the full colour
    // variants, with 0 giving white; the line itself is grey.
    fun createLineData(entries: ArrayList<Entry>): LineData {
        val colors: MutableList<Int> = java.util.ArrayList()
        for ((index, value) in entries.withIndex()) {
            when (value.y) {
                1f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.sell_red))
                }

                2f -> {
                    colors.add(
                        index,
                        ContextCompat.getColor(requireContext(), R.color.secondary_yellow)
                    )
                }

                3f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.disabled_grey))
                }

                4f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.primary_blue))
                }

                5f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.buy_green))
                }
                0f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }
        val data = LineData()
        val lineDataSet = LineDataSet(entries, "Line DataSet")
        lineDataSet.color = ContextCompat.getColor(requireContext(), R.color.line_grey)
        lineDataSet.lineWidth = 1.5f
        lineDataSet.setCircleColors(colors)
        lineDataSet.circleRadius = 5f
        lineDataSet.fillColor = Color.rgb(50, 58, 70)
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.setDrawValues(true)
        // Value text size 0 hides the point labels even though values are drawn.
        lineDataSet.valueTextSize = 0f
        lineDataSet.valueTextColor = Color.rgb(240, 238, 70)
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(requireContext(), R.color.white_color))
        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        data.addDataSet(lineDataSet)
        return data
    }

    // Same layout as loadDailyData with four slots: at most four stored entries, right-aligned so
    // the last one plotted sits at x 4.
    fun loadMonthlyData() {
        barEntries.clear()
        lineEntries.clear()
        val monthlyList = marketTrendHM["monthly"]
        // last list index to plot, at most 3 (four bars)
        var trendCount: Int = monthlyList!!.size - 1
        if (trendCount >= 3) {
            trendCount = 3
        }
        for (i in 1..4) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
            if (trendCount + 1 >= i)
                lineEntries.add(BarEntry((5 - i).toFloat(), 0f))
        }
        if (trendCount >= 0) {
            // With two stored entries trendCount is 1, so reversed items 0 and 1 land at x 3 and
            // 4; stored entry 0 always ends at x 4.
            for (i in 0..trendCount) {
                try {
                    val time = marketTrendHM["monthly"]?.reversed()?.get(i)?.tradeDate
                    val trend = marketTrendHM["monthly"]?.reversed()?.get(i)?.trend
                    val trendValue = trendToValue(trend.toString())
                    val index = 4 - trendCount + i
                    // Characters 3 to 5 of tradeDate, uppercased, label the column; a shorter date
                    // throws and the catch leaves "NA".
                    callValues[index] = time.toString().substring(3, 6).uppercase()
                    barEntries[i] = BarEntry(index.toFloat(), trendValue)
                    lineEntries[i]=(BarEntry(index.toFloat(), trendValue))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        try {
            // Stored entry 0 is the rightmost bar, so the headline matches the last plotted point.
            val trend = marketTrendHM["monthly"]!![0].trend
            updateMarketTrend(trend)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        drawDerivativeChart(3)
    }
    // Rebuilds all four list types at once from the current chains; listType only chooses which
    // one setupBuiltUpChart draws.
    fun fillOptionChartData(listType: String) {
        val callChainList = this.callChain
        val putChainList = this.putChain

        try {
            this.barEntriesByKey["PUT PRICE LIST"] = ArrayList()
            this.barEntriesByKey["CALL PRICE LIST"] = ArrayList()
            this.barEntriesByKey["PUT OI LIST"] = ArrayList()
            this.barEntriesByKey["CALL OI LIST"] = ArrayList()
            this.axisMaxValues["PUT PRICE LIST"]= 0f
            this.axisMaxValues["CALL PRICE LIST"]= 0f
            this.axisMaxValues["PUT OI LIST"]= 0f
            this.axisMaxValues["CALL OI LIST"]= 0f

            // Each list starts as five zero bars at x 1 to 5, so before sortAndSelectStrikes has
            // run every bar is zero and every axis maximum stays 0.
            for (i in 1..5) {
                this.barEntriesByKey["PUT PRICE LIST"]?.add(BarEntry(i.toFloat(), 0f))
                this.barEntriesByKey["CALL PRICE LIST"]?.add(BarEntry(i.toFloat(), 0f))
                this.barEntriesByKey["PUT OI LIST"]?.add(BarEntry(i.toFloat(), 0f))
                this.barEntriesByKey["CALL OI LIST"]?.add(BarEntry(i.toFloat(), 0f))
            }

            for (i in callChainList.indices) {
                val callOICurrent = callChainList[i].openInterest.toFloat()
                val callPriceCurrent = callChainList[i].LTP.toFloat()
                // putChain is indexed with callChain's indices, so it must hold at least as
                // many entries as callChain; otherwise the loop stops at the first missing entry
                // and the catch leaves the remaining slots at zero.
                val putOICurrent = putChainList[i].openInterest.toFloat()
                val putPriceCurrent = putChainList[i].LTP.toFloat()
                // the first strike goes to the last slot
                val index = 4 - i

                this.putStrikeLabels[index] = putChainList[i].strikePrice
                this.barEntriesByKey["PUT OI LIST"]!![index]=BarEntry(index.toFloat(),putOICurrent)
                this.barEntriesByKey["PUT PRICE LIST"]!![index]=BarEntry(index.toFloat(),putPriceCurrent)
                // Running maxima start at 0, so a list of all-zero or negative values keeps an
                // axis top of 0.
                if (putPriceCurrent > this.axisMaxValues["PUT PRICE LIST"]!!) {
                    this.axisMaxValues["PUT PRICE LIST"] = putPriceCurrent
                }
                if (putOICurrent > this.axisMaxValues["PUT OI LIST"]!!) {
                    this.axisMaxValues["PUT OI LIST"] = putOICurrent
                }

                this.callStrikeLabels[index] = callChainList[i].strikePrice
                this.barEntriesByKey["CALL OI LIST"]!![index]=BarEntry(index.toFloat(),callOICurrent)
                this.barEntriesByKey["CALL PRICE LIST"]!![index]=BarEntry(index.toFloat(),callPriceCurrent)
                if (callPriceCurrent > this.axisMaxValues["CALL PRICE LIST"]!!) {
                    this.axisMaxValues["CALL PRICE LIST"] = callPriceCurrent
                }
                if (callOICurrent > this.axisMaxValues["CALL OI LIST"]!!) {
                    this.axisMaxValues["CALL OI LIST"] = callOICurrent
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Drawing happens even after a caught error, using whatever slots were filled.
        setupBuiltUpChart(listType)
    }


    // Seven zero bars at x 1 to 7 stand for the seven fixed intervals; a point is added only for
    // an interval whose trend maps to a non-zero value.
    fun loadTodayData() {
        barEntries.clear()
        lineEntries.clear()
        for (i in 1..7) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
        }
        val todayList = marketTrendHM["today"]?.reversed()
        if (todayList != null) {
            for (c in todayList) {
                val interval = c.interval.toString()
                val trendValue = trendToValue(c.trend.toString())
                // Intervals match ignoring case, and an interval not listed is ignored; "10:45 TO
                // 11:00" with "Neutral" sets slot 2 to x 3, y 3.
                if (interval.equals("09:15 TO 09:30", true)) {
                    if (trendValue != 0f) {
                        barEntries[0] = BarEntry(1f, trendValue)
                        lineEntries.add(BarEntry(1f, trendValue))
                    }
                } else if (interval.equals("09:45 TO 10:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[1] = BarEntry(2f, trendValue)
                        lineEntries.add(BarEntry(2f, trendValue))
                    }
                } else if (interval.equals("10:45 TO 11:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[2] = BarEntry(3f, trendValue)
                        lineEntries.add(BarEntry(3f, trendValue))
                    }
                } else if (interval.equals("11:45 TO 12:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[3] = BarEntry(4f, trendValue)
                        lineEntries.add(BarEntry(4f, trendValue))
                    }
                } else if (interval.equals("12:45 TO 13:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[4] = BarEntry(5f, trendValue)
                        lineEntries.add(BarEntry(5f, trendValue))
                    }
                } else if (interval.equals("13:45 TO 14:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[5] = BarEntry(6f, trendValue)
                        lineEntries.add(BarEntry(6f, trendValue))
                    }
                } else if (interval.equals("14:45 TO 15:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[6] = BarEntry(7f, trendValue)
                        lineEntries.add(BarEntry(7f, trendValue))
                    }
                }

            }
        }
        try {
            // The headline reads stored entry 0 before reversal; an empty list throws and the
            // catch keeps the previous headline.
            val trend = marketTrendHM["today"]!![0].trend
            updateMarketTrend(trend)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Type 1 picks seven x labels and bar width 0.25.
        drawDerivativeChart(1)
    }

    private var lastSpotToken = ""





    private var isChartInitialized = false


    // Four-slot layout like loadMonthlyData, with labels going to putValues.
    fun populateWeeklyChart() {
        barEntries.clear()
        lineEntries.clear()

        // at most four weekly points, right-aligned on the chart
        val lineLimit = (marketTrendHM["weekly"]!!.size - 1).takeIf { it < 3 } ?: 3

        // With two stored entries lineLimit is 1, so two placeholders are added and the points
        // later land at x 3 and 4.
        for (i in 1..4) {
            barEntries.add(BarEntry(1f * i, 0f))
            if (lineLimit + 1 >= i) {
                lineEntries.add(BarEntry(5.0f - (1f * i), 0f))
            }
        }
        try {
            if (lineLimit >= 0) {
                for (i in 0..lineLimit) {
                    try {
                        val value1 = marketTrendHM["weekly"]?.reversed()?.get(i)?.tradeDate
                        val value2 = marketTrendHM["weekly"]?.reversed()?.get(i)?.trend
                        val trendValue = trendToValue(value2.toString())
                        // The first six characters of tradeDate, uppercased, label slot 4 -
                        // lineLimit + i; a shorter date throws and only that point is skipped.
                        putValues[4 - lineLimit + i] =
                            value1.toString().substring(0, 6).uppercase(Locale.getDefault())
                        barEntries[i] = (BarEntry((4 - lineLimit + i).toFloat(), trendValue))
                        lineEntries[i] = (BarEntry((4 - lineLimit + i).toFloat(), trendValue))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Reads stored entry 0, the rightmost bar; an empty list throws here and the headline
            // is left unchanged.
            val trend = marketTrendHM["weekly"]?.get(0)?.trend
            updateMarketTrend(trend!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        drawDerivativeChart(4)
    }

    // On a 200 response with at least one entry, fills the expiry list, takes the first entry as
    // the selected contract and requests the trend, strike and technical data; otherwise hides
    // every card and shows the no-data layout.
    fun observeDerivativeDetails() {
        derivativesViewModel.derivativeDetails.observe(
            viewLifecycleOwner
        ) { response ->

            if (response.statusCode == 200L && response.dataList.isNotEmpty()) {
                chainAdapter.setItems(response.dataList)
                requireView().findViewById<ShadowView>(R.id.cvDerivativeChart).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvExpireOn).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvExpireDate).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE

                try {
                    // expiryText is kept once set, while the segment, token and OI below always
                    // come from the first entry of each response.
                    if (expiryText.isNullOrEmpty())
                        expiryText = response.dataList[0].expDate
                    derivativesViewModel.getMarketTrendData(
                        currentSymbol,
                        expiryText
                    )
                    instrumentSegment = response.dataList[0].segmentId
                    instrumentToken = response.dataList[0].tokenID
                    selectedOpenInterest = response.dataList[0].openInterest.toFloat()
                    // Called after the three fields are set because it builds its request from
                    // them.
                    resetAndSubscribeOi()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The strike and technical requests are sent even when the block above threw.
                derivativesViewModel.getStrikePrices(
                    currentSymbol,
                    expiryText
                )
                derivativesViewModel.getTechnicalAnalysisData(
                    currentSymbol,
                    instrumentToken,
                    expiryText
                )
            } else {
                requireView().findViewById<ShadowView>(R.id.cvDerivativeChart).visibility = View.GONE
                requireView().findViewById<ShadowView>(R.id.cvHigestBuiltupStrikes).visibility = View.GONE
                requireView().findViewById<ShadowView>(R.id.cvMaxProfitAndLoss).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvExpireDate).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvExpireOn).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
            }
        }
    }

    // Maps the five trend names, ignoring case, to 1 to 5; anything else, including "null" from a
    // null trend's toString, gives 0, which draws as a zero-height bar.
    fun trendToValue(trend: String): Float {
        if (trend.equals("Long Unwinding", true)) {
            return 1.0f
        } else if (trend.equals("Short Built Up", true)) {
            return 2.0f
        } else if (trend.equals("Neutral", true)) {
            return 3.0f
        } else if (trend.equals("Short Covering", true)) {
            return 4.0f
        } else if (trend.equals("Long Built Up", true)) {
            return 5.0f
        } else {
            return 0.0f
        }
    }

    // On a 200 response, rebuilds the four trend lists and reloads the chart for
    // secondaryPosition; any other status only sets the no-data text.
    fun observeMarketTrend() {

        derivativesViewModel.marketTrend.observe(
            viewLifecycleOwner
        ) { response ->
            if (response.statusCode == 200L) {
                try {
                    marketTrendHM["today"] = arrayListOf()
                    marketTrendHM["daily"] = arrayListOf()
                    marketTrendHM["weekly"] = arrayListOf()
                    marketTrendHM["monthly"] = arrayListOf()

                    if (response.data.todayList.size > 0) {
                        marketTrendHM["today"] =
                            response.data.todayList
                    } else {
                        // An empty today list sets the no-data text but the other lists are still
                        // filled.
                        requireView().findViewById<CombinedChart>(R.id.chartDerivative).setNoDataText("No chart data available")
                    }

                    if (response.data.dailyList.size > 0) {
                        // Keeps at most six daily entries (index 0 to 5) in response order; weekly
                        // and monthly below keep four.
                        response.data.dailyList.forEachIndexed { index, scripTrendData ->
                            if (index <= 5)
                                marketTrendHM["daily"]?.add(
                                    index,
                                    scripTrendData
                                )
                        }
                    }

                    if (response.data.weeklyList.size > 0) {
                        response.data.weeklyList.forEachIndexed { index, scripTrendData ->
                            if (index <= 3)
                                marketTrendHM["weekly"]?.add(
                                    index,
                                    scripTrendData
                                )
                        }
                    }

                    if (response.data.monthlyList.size > 0) {
                        response.data.monthlyList.forEachIndexed { index, scripTrendData ->

                            if (index <= 3) marketTrendHM["monthly"]?.add(
                                index,
                                scripTrendData
                            )
                        }
                    }

                    when (secondaryPosition) {
                        0 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbToday).apply {
                                // Checking a button that is already checked does not fire the
                                // group listener, so the today chart is loaded here directly;
                                // otherwise setting isChecked fires the listener, which loads it.
                                if (isChecked)
                                    loadTodayData()

                                isChecked = true
                            }
                        }
                        // Here the chart is loaded explicitly after isChecked; when the button was
                        // not checked before, the group listener has already loaded it once too.
                        1 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbDaily).apply {
                                isChecked = true
                            }
                            loadDailyData()
                        }
                        2 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbWeekly)
                                .apply {
                                    isChecked = true
                                }
                            populateWeeklyChart()
                        }
                        3 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbMonthly)
                                .apply {
                                    isChecked = true
                                }
                            loadMonthlyData()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                requireView().findViewById<CombinedChart>(R.id.chartDerivative).setNoDataText("No chart data available")
            }


        }
    }


    /**
     * Cap per side: each list is checked after its add, so only the first 94 puts and 94 other
     * entries go into subscribedTokens; the rest go to overflowTokens.
     */
    private val maxLiveSubscriptions = 95
    var strikeValues: Array<String?>? = null
    var valuesByKey: HashMap<String, Float>? = null

    private var putLabel = ""

    // On a 200 response, splits the options into puts and calls, sends the token requests, fills
    // the strike picker and resets the built-up chart so the next ticks fill it; otherwise hides
    // the built-up and profit and loss cards.
    fun observeScripOptions() {
        derivativesViewModel.allScripOptions.observe(viewLifecycleOwner, Observer<GetAllScripOptionsResponse> {
            if (it.statusCode == 200L) {
                var putCount = 0
                requireView().findViewById<ShadowView>(ViewIds.cvHigestBuiltupStrikes).visibility = View.VISIBLE
                requireView().findViewById<ShadowView>(ViewIds.cvMaxProfitAndLoss).visibility = View.VISIBLE

                val scripOptionsList = it.dataList.toList()

                val strikePrice = ArrayList<String>()
                // Every list and set is rebuilt from scratch for the new response.
                subscribedTokens.clear()
                overflowTokens.clear()
                callOptions.clear()
                putOptions.clear()
                firstLoad = true

                // The first request is the spot's segment and token, not an option, so
                // subscribedTokens is never empty when it reaches the broadcast check.
                subscribedTokens.add(BroadcastRequest(callLabel, currentToken))
                try {
                    // Puts and calls are split into two lists; tokens past the limit go to a second subscription set
                    for (i in 0 until it.dataList.size) {
                        // Only an exact "PE" counts as a put; any other optionType, blank
                        // included, goes to callOptions.
                        if (scripOptionsList[i].optionType == "PE") {
                            // The insert position is the count of PE entries so far, which
                            // equals putOptions.size, so this always appends.
                            putOptions.add(
                                putCount,
                                StockDetailsDerivativePutCall(
                                    scripOptionsList[i].companyName,
                                    scripOptionsList[i].displayValue,
                                    scripOptionsList[i].expiryDate,
                                    scripOptionsList[i].isinCode,
                                    scripOptionsList[i].instrumentName,
                                    scripOptionsList[i].nseCashToken,
                                    scripOptionsList[i].openInterest,
                                    scripOptionsList[i].priceTick,
                                    scripOptionsList[i].regularLot,
                                    scripOptionsList[i].securityDesc,
                                    scripOptionsList[i].segmentID,
                                    scripOptionsList[i].strikePrice,
                                    scripOptionsList[i].tokenID,
                                    scripOptionsList[i].tradeSymbol,
                                    "0",
                                    false
                                )
                            )
                            if (putOptions.size < maxLiveSubscriptions) {
                                subscribedTokens.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            } else {
                                overflowTokens.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            }
                            // strikePrice holds put strikes only, one per putOptions entry, so
                            // picker positions match putOptions indices.
                            strikePrice.add(putCount, scripOptionsList[i].strikePrice)
                            putCount++
                        } else {
                            // Here i minus the PE count equals callOptions.size, so this always
                            // appends.
                            callOptions.add(
                                i - putCount,
                                StockDetailsDerivativePutCall(
                                    scripOptionsList[i].companyName,
                                    scripOptionsList[i].displayValue,
                                    scripOptionsList[i].expiryDate,
                                    scripOptionsList[i].isinCode,
                                    scripOptionsList[i].instrumentName,
                                    scripOptionsList[i].nseCashToken,
                                    scripOptionsList[i].openInterest,
                                    scripOptionsList[i].priceTick,
                                    scripOptionsList[i].regularLot,
                                    scripOptionsList[i].securityDesc,
                                    scripOptionsList[i].segmentID,
                                    scripOptionsList[i].strikePrice,
                                    scripOptionsList[i].tokenID,
                                    scripOptionsList[i].tradeSymbol,
                                    "0",
                                    false
                                )
                            )
                            if (callOptions.size < maxLiveSubscriptions) {
                                subscribedTokens.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            } else {
                                overflowTokens.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            }
                        }
                    }
                    // subscribedTokens always holds at least the spot entry, so this first request
                    // is always sent.
                    if (subscribedTokens.isNotEmpty())
                        mainViewModel.callForTick(subscribedTokens)

                    if (overflowTokens.isNotEmpty())
                        mainViewModel.callForTick(overflowTokens)

                    // The map gives a new list whose entries line up with putOptions by
                    // position.
                    setupScalePicker(strikePrice.map { strike -> strike.toString() } as ArrayList<String>)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Runs even if the block above threw, so the chart waits for ticks in every case.
                resetHighBuiltUpChart()
            } else {
                requireView().findViewById<ShadowView>(ViewIds.cvHigestBuiltupStrikes).visibility = View.GONE
                requireView().findViewById<ShadowView>(ViewIds.cvMaxProfitAndLoss).visibility = View.GONE
            }
        })
    }

    fun observeTechnicalAnalysis() {
        derivativesViewModel.technicalAnalysis.observe(viewLifecycleOwner, Observer<GetTechnicalAnalysisResponse> {
            // Spaces are removed so a recommendation such as "STRONG SELL" equals the STRONGSELL
            // name checked in updateTechnicalTrend.
            updateTechnicalTrend(it.data.buySellRecommendation.replace(" ", ""))
        })
    }

    fun observeHighestBuiltupStrike() {
        derivativesViewModel.highestBuiltUpStrike.observe(viewLifecycleOwner, Observer<GetHighestBuiltupStrikeResponse> {
            // Shows pcrVolume as returned, with no formatting.
            requireView().findViewById<AppCompatTextView>(ViewIds.tvHighBuiltUpCallPutRatio).text = it.data.pcrVolume.toString()
        })
    }

    // Values up to 99999 are shown as given, larger ones go through abbreviateAmount: "45000"
    // stays, "150000" is abbreviated. A non-numeric string throws NumberFormatException.
    fun formatLargeValue(value: String) = if (value.toDouble() <= 99999) value else value.abbreviateAmount()

    // Derivatives tab of the stock details sheet: wires up the radio groups, the info and
    // trade buttons, scrolling the strike picker and the view-model observer cleanup.

    var selectedExpiry: String? = null
    var selectedSymbol: String? = null

    // Attaches every radio-group and button listener; onViewCreated calls it last, after the
    // observers and first requests.
    fun setupListeners() {
        val rgTrendChart = requireView().findViewById<RadioGroup>(ViewIds.rgTrendChart)
        // Each trend choice first blanks the headline through onTrendChartChanged, then logs and
        // loads its chart.
        rgTrendChart.setOnCheckedChangeListener { group, checkedId ->
            onTrendChartChanged(this)
            when (checkedId) {
                R.id.rbToday -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "today-openinterest", "5.0.0.2.18", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        loadTodayData()
                        // secondaryPosition is stored only after the load returns; if it throws,
                        // the old position stays.
                        secondaryPosition = 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbDaily -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "daily-openinterest", " 5.0.0.2.19", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        loadDailyData()
                        secondaryPosition = 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbWeekly -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "weekly-openinterest", "5.0.0.2.20", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        populateWeeklyChart()
                        secondaryPosition = 2
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbMonthly -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "monthly-openinterest", "5.0.0.2.21", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        loadMonthlyData()
                        secondaryPosition = 3
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        val rgCallPut = requireView().findViewById<RadioGroup>(ViewIds.rgCallPut)
        // After logging, a change recomputes only when a side is also chosen; updateMaxProfitLoss
        // expands the panel and applySelectedPosition shows details for the current selectedIndex.
        rgCallPut.setOnCheckedChangeListener { group, checkedId ->
            // Log analytics based on selection
            val rbFindMaxCall = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxCall)
            if (rbFindMaxCall.isChecked) {
                bottomSheet.eventClient.trackClick(
                    bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                        bottomSheet.screenSource,
                        "click", "button",
                        "contractcall-maxprofitnloss", "5.0.0.2.30", "derivatives", bottomSheet.analyticsOrderJson()
                    )
                )
            } else {
                val rbFindMaxPut = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxPut)
                if (rbFindMaxPut.isChecked) {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "contractput-maxprofitnloss", "5.0.0.2.31", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                }
            }


            try {
                val rbBuy = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbBuy)
                val rbSell = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbSell)

                if (rbBuy.isChecked || rbSell.isChecked) {
                    updateMaxProfitLoss(this)
                    applySelectedPosition(this, getSelectedPosition(this))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val rgBuySell = requireView().findViewById<RadioGroup>(ViewIds.rgBuySell)
        // Mirror of the call/put listener: recomputes only when a call or put is also chosen, so
        // details appear once both groups have a pick.
        rgBuySell.setOnCheckedChangeListener { group, checkedId ->
            // Log analytics based on selection
            val rbBuy = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbBuy)
            if (rbBuy.isChecked) {
                bottomSheet.eventClient.trackClick(
                    bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                        bottomSheet.screenSource,
                        "click", "button",
                        "actionbuy-maxprofitnloss", "5.0.0.2.28", "derivatives", bottomSheet.analyticsOrderJson()
                    )
                )
            } else {
                val rbSell = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbSell)
                if (rbSell.isChecked) {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "actionsell-maxprofitnloss", " 5.0.0.2.29", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                }
            }

            try {
                // Recalculate only once a call or put is selected
                val rbFindMaxCall = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxCall)
                val rbFindMaxPut = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxPut)

                if (rbFindMaxCall.isChecked || rbFindMaxPut.isChecked) {
                    updateMaxProfitLoss(this)
                    applySelectedPosition(this, getSelectedPosition(this))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val rgHighBuiltUpCallPut = requireView().findViewById<RadioGroup>(ViewIds.rgHighBuiltUpCallPut)
        // The list key is built from this group's pick and rbOpenInterest in the other group, so
        // unchecked OI means the price list; -1 from clearCheck matches no branch.
        rgHighBuiltUpCallPut.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbHighBuiltUpCall -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "call-builtupstrikes", "5.0.0.2.22", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        val rbOpenInterest = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbOpenInterest)
                        if (rbOpenInterest.isChecked) {
                            onBuiltUpCallPutChanged(this, "CALL OI LIST")
                        } else {
                            onBuiltUpCallPutChanged(this, "CALL PRICE LIST")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbHighBuiltUpPut -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "put-builtupstrikes", "5.0.0.2.23", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        val rbOpenInterest = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbOpenInterest)
                        if (rbOpenInterest.isChecked) {
                            onBuiltUpCallPutChanged(this, "PUT OI LIST")
                        } else {
                            onBuiltUpCallPutChanged(this, "PUT PRICE LIST")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        val rgHighBuiltUpPriceOI = requireView().findViewById<RadioGroup>(ViewIds.rgHighBuiltUpPriceOI)
        // Mirror of the call/put group: the put button decides the side, and an unchecked put
        // means the call list.
        rgHighBuiltUpPriceOI.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbOpenInterest -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "openinterest-builtupstrikes", "5.0.0.2.25", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        val rbHighBuiltUpPut = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbHighBuiltUpPut)
                        if (rbHighBuiltUpPut.isChecked) {
                            onBuiltUpPriceOiChanged(this, "PUT OI LIST")
                        } else {
                            onBuiltUpPriceOiChanged(this, "CALL OI LIST")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbPrice -> {
                    bottomSheet.eventClient.trackClick(
                        bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                            bottomSheet.screenSource,
                            "click", "button",
                            "price-builtupstrikes", "5.0.0.2.24", "derivatives", bottomSheet.analyticsOrderJson()
                        )
                    )
                    try {
                        val rbHighBuiltUpPut = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbHighBuiltUpPut)
                        if (rbHighBuiltUpPut.isChecked) {
                            onBuiltUpPriceOiChanged(this, "PUT PRICE LIST")
                        } else {
                            onBuiltUpPriceOiChanged(this, "CALL PRICE LIST")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Shows an info sheet with only a close button; the local bottomSheet shadows the field
        // inside this click, and nothing is shown when fragmentManager is null.
        val infoBtn = requireView().findViewById<AppCompatImageView>(ViewIds.infoBtn)
        infoBtn?.setOnClickListener {
            val title = resources.getString(R.string.find_max_profit_loss)
            val msg = resources.getString(R.string.find_max_profit_loss_info_mgs)
            val btnText = resources.getString(R.string.close)

            val bottomSheet = CustomBottomSheet.newInstance(
                header = title,
                msg = msg,
                btnOkText = "",
                btnCancelText = btnText,
                eventFlag = -1
            )

            fragmentManager?.let {
                bottomSheet.show(it, "find_max_profit_info")
            }
        }

        val tvOptionChain = requireView().findViewById<AppCompatTextView>(ViewIds.tvOptionChain)
        tvOptionChain?.setOnClickListener {
            bottomSheet.eventClient.trackClick(
                bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                    bottomSheet.screenSource,
                    "click", "button",
                    "optionchain-builtupstrikes", "5.0.0.2.26", "derivatives", bottomSheet.analyticsOrderJson()
                )
            )

            // Navigates with this fragment's own arguments unchanged.
            findNavController().navigateTo(
                R.id.bottomSheetStockDetail, R.id.action_stockDetailDialog_to_optionChainFragment, arguments
            )


        }

        val btnTrade = requireView().findViewById<AppCompatButton>(ViewIds.btnTrade)
        // Debounced; without completed KYC a nudge popup opens instead of the trade screen and no
        // analytics event is sent.
        btnTrade.setOnClickWithDebounce {
            if (AppUtils.isKycCompleted()) {
                bottomSheet.eventClient.trackClick(
                    bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                        bottomSheet.screenSource,
                        "click", "button",
                        "trade-maxprofitnloss", "5.0.0.2.27", "derivatives", bottomSheet.analyticsOrderJson()
                    )
                )
                openTradeScreen(this)
            } else {
                childFragmentManager.showKYCNudgePopUp()
            }
        }
    }

    /**
     * Searches callOptions by strike price.
     */
    fun scrollToNearestStrike(spotPrice: Double) {
        // If callOptions is empty, the loop never runs and index 0 is passed to the picker.
        var nearestIndex    = 0
        var minDifference   = Double.MAX_VALUE
        var nearestStrike: Double

        // Strict < keeps the earliest of equal distances: strikes 100, 105 and 110 with spot 107.5
        // give 7.5, 2.5 and 2.5, so index 1 wins. A non-numeric strike throws
        // NumberFormatException out of this method.
        callOptions.forEachIndexed { index, putCall ->
            val difference = abs(putCall.strikePrice.toDouble() - spotPrice)
            if (difference < minDifference) {
                nearestStrike = putCall.strikePrice.toDouble()
                minDifference = difference
                nearestIndex  = index
            }
        }

        requireView().findViewById<RecyclerView>(ViewIds.rvScalePicker).smoothScrollToPosition(nearestIndex)
    }

    // Removes the observers of five LiveData fields; secondaryQuotes and technicalAnalysis are not
    // listed, and their observers end with viewLifecycleOwner in any case.
    fun observeViewModels() {
        mainViewModel.primaryQuotes.removeObservers(viewLifecycleOwner)

        derivativesViewModel.marketTrend.removeObservers(viewLifecycleOwner)

        derivativesViewModel.derivativeDetails.removeObservers(viewLifecycleOwner)

        derivativesViewModel.allScripOptions.removeObservers(viewLifecycleOwner)

        derivativesViewModel.highestBuiltUpStrike.removeObservers(viewLifecycleOwner)
    }

    // The !! needs fillOptionChartData to have filled the key first; every bar gets the same cyan
    // colour and values are drawn above the bars.
    fun showBarChart(listType: String) {

        val bardataset = BarDataSet(barEntriesByKey[listType]!!, "Bar 1")
        bardataset.valueTextSize = 12f
        bardataset.valueTypeface = ResourceUtils.getFont(requireContext(), R.font.barlow_medium)
        val colorArray: MutableList<Int> = java.util.ArrayList()

        barEntriesByKey[listType]?.forEachIndexed { index, _ ->
            colorArray.add(index, ContextCompat.getColor(requireContext(), R.color.chart_cyan))
        }

        bardataset.setColors(colorArray)
        bardataset.valueTextColor = ContextCompat.getColor(requireContext(), R.color.body_grey)
        bardataset.axisDependency = YAxis.AxisDependency.LEFT
        bardataset.setDrawValues(true)
        val data = BarData(bardataset)
        data.barWidth = 0.5f // BARWIDTH
        data.setDrawValues(true)
        data.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.body_grey))
        data.setValueTextSize(10f)

        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).data = data
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).setDrawValueAboveBar(true)
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).animateY(1000)
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).invalidate()
        // Granularity 1 keeps one x label per whole step, one per strike slot.
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).xAxis.granularity = 1f
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).xAxis.setGranularityEnabled(true)
    }

    fun setupScalePicker(data: ArrayList<String>?) {
        // Both sides are padded by half the screen width minus 40 dp, so the first and last items
        // can scroll as far as the middle.
        val listItemWidth = (FundamentalAdapterHolder.adapter.getScreenWidth(requireActivity()) / 2) - FundamentalAdapterHolder.adapter.dpToPx(requireActivity(), 40)
        requireView().findViewById<RecyclerView>(R.id.rvScalePicker).setPadding(listItemWidth, 0, listItemWidth, 0)


        requireView().findViewById<RecyclerView>(R.id.rvScalePicker).apply {
            layoutManager =
                SliderLayoutManager(requireActivity()).apply {
                    // The snap listener gets the same strike list that the adapter shows.
                    snapListener = ScalePickerListener(this@StockDetailsDerivativeFragment, data)
                }
            adapter = SliderAdapter().apply { clickCallback = ScalePickerClickCallback(this@StockDetailsDerivativeFragment) }

        }
        requireView().findViewById<RecyclerView>(R.id.rvScalePicker).addOnItemTouchListener(DerivativeListTouchListener())
        (requireView().findViewById<RecyclerView>(R.id.rvScalePicker).adapter as SliderAdapter).setItems(data)
    }

    // The default "a" matches no trend, so the else branch applies CLEAR and the icon is blank.
    fun updateMarketTrend(trend: String = "a") {
        var trendUpdate = trend
        var icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_long_builtup_24dp)
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.sell_red)

        // Same five names as trendToValue, ignoring case; each tints the icon with SRC_ATOP.
        when {
            trendUpdate.equals("Long Unwinding", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.sell_red)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Short Built Up", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.secondary_yellow)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Neutral", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.disabled_grey)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Short Covering", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.warmBlue)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Long Built Up", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.buy_green)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            else -> {
                icon?.setColorFilter(PorterDuffColorFilter(defaultColor, PorterDuff.Mode.CLEAR))
            }
        }

        // The text shown is what convertTrendToBuildUp returns, not the raw trend string.
        trendUpdate = requireContext().convertTrendToBuildUp(trendUpdate)
        requireView().findViewById<TextView>(R.id.tvMarketTrend).text = trendUpdate
        requireView().findViewById<AppCompatImageView>(R.id.ivMarketTrend).setImageDrawable(icon)
    }

    fun updateOpenInterest(oiValue: Int) {
        // The change is measured against baseOpenInterest, so a zero baseOpenInterest leaves the change
        // equal to oiValue; e.g. oiValue 150000 and baseOpenInterest 120000 give 30000.
        val openInterest = oiValue.toFloat() - baseOpenInterest
        // The float's string, such as "30000.0", goes to abbreviateAmount.
        val abbreviateOpenInterest = openInterest.toString().abbreviateAmount()
        // Same 99999 threshold as formatLargeValue, applied to the raw OI.
        val value = if (oiValue <= 99999) oiValue.toString() else oiValue.toString().abbreviateAmount()

        var percentChange = when (openInterest.toDouble()) {
            0.0 -> "0"
            else -> {
                if (baseOpenInterest.toDouble() == 0.0) {
                    "     -     "
                } else {
                    // Up to two decimals: 30000 over 120000 gives "25" and then "25%", and 1000
                    // over 3000 gives "33.33".
                    DecimalFormat("#.##").format(100 * openInterest / baseOpenInterest)
                }
            }
        }

        if (percentChange != "     -     ") {
            percentChange += "%"
        }

        requireView().findViewById<TextView>(R.id.tvOpenInterest).text = value
        requireView().findViewById<TextView>(R.id.tvOpenInterestChange).text = "$abbreviateOpenInterest  ($percentChange)"

        // Only a positive change is green; zero and negative changes both show the down indicator
        // in red.
        if (openInterest > 0) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_openInterestChange).setImageResource(R.drawable.ic_oi_up_indicator)
            requireView().findViewById<TextView>(R.id.tvOpenInterest).setTextColor(ContextCompat.getColor(requireContext(), R.color.buy_green))
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.iv_openInterestChange).setImageResource(R.drawable.ic_oi_down_indicator)
            requireView().findViewById<TextView>(R.id.tvOpenInterest).setTextColor(ContextCompat.getColor(requireContext(), R.color.sell_red))
        }
    }

    // Needs both a side and a call or put checked; otherwise nothing changes and no request is
    // sent.
    fun showPositionDetails(selectedPos: Int) {
        if (!requireView().findViewById<RadioButton>(R.id.rbBuy).isChecked && !requireView().findViewById<RadioButton>(R.id.rbSell).isChecked) return
        if (!requireView().findViewById<RadioButton>(R.id.rbFindMaxCall).isChecked && !requireView().findViewById<RadioButton>(R.id.rbFindMaxPut).isChecked) return

        // The option tokens are unsubscribed before the set is cleared, so clearing
        // it here only drops the previous strike's token.
        unsubscribeOptionTokens()
        subscribedTokens.clear()

        val strikePrice: String
        val tokenID: String
        val segmentID: String
        val regularLot: String

        // When the put option is checked the details come from putOptions, otherwise from
        // callOptions; selectedPos must be a valid index into whichever list is used.
        if (requireView().findViewById<RadioButton>(R.id.rbFindMaxPut).isChecked) {
            tokenID = this.putOptions[selectedPos].tokenID
            segmentID = this.putOptions[selectedPos].segmentID
            regularLot = this.putOptions[selectedPos].regularLot
            strikePrice = this.putOptions[selectedPos].strikePrice
        } else {
            tokenID = this.callOptions[selectedPos].tokenID
            segmentID = this.callOptions[selectedPos].segmentID
            regularLot = this.callOptions[selectedPos].regularLot
            strikePrice = this.callOptions[selectedPos].strikePrice
        }
        // Strike times lot: 18000 × 50 gives "900000.0", which is over 99999 and so is
        // abbreviated.
        val nPN = formatLargeValue((strikePrice.toDouble() * regularLot.toDouble()).toString())


        // Buying shows unlimited profit and the notional as max loss; selling swaps the two.
        if (requireView().findViewById<RadioButton>(R.id.rbBuy).isChecked) {
            requireView().findViewById<TextView>(R.id.tvMaxProfitFMPL).text = "Unlimited"
            requireView().findViewById<TextView>(R.id.tvMaxLossFMPL).text = nPN
        } else {
            requireView().findViewById<TextView>(R.id.tvMaxProfitFMPL).text = nPN
            requireView().findViewById<TextView>(R.id.tvMaxLossFMPL).text = "Unlimited"
        }
        requireView().findViewById<TextView>(R.id.tvLotSizetProfitnLoss).text = regularLot
        // Dashes stay until the next tick for the selected token fills price, OI and capital in
        // observeQuotes.
        requireView().findViewById<TextView>(R.id.tvOpenIntProfitnLoss).text = "--"
        requireView().findViewById<TextView>(R.id.tvPriceProfitnLoss).text = "--"
        requireView().findViewById<TextView>(R.id.tvCapitalValueFMPL).text = "--"
        // Only the selected strike's token is added, and it is subscribed as a new addition.
        subscribedTokens.add(BroadcastRequest(segmentID, tokenID))
        // subscribedTokens now holds only the selected option, without the spot entry.
        mainViewModel.callForTick(subscribedTokens, true)
    }

    // Exact, case-sensitive match with the enum names: SELL or STRONGSELL shows the bearish icon,
    // BUY or STRONGBUY the bull icon, and anything else the neutral text and icon.
    fun updateTechnicalTrend(trend: String) {
        var trendUpdate = trend
        var icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bearish_trend)
        if (trendUpdate == TechnicalTrend.SELL.name || trendUpdate == TechnicalTrend.STRONGSELL.name) {
            trendUpdate = TechnicalTrend.SELL.trend
        } else if (trendUpdate == TechnicalTrend.BUY.name || trendUpdate == TechnicalTrend.STRONGBUY.name) {
            trendUpdate = TechnicalTrend.BUY.trend
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bull)
        } else {
            trendUpdate = TechnicalTrend.NEUTRALTREND.trend
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_neutral)
        }
        requireView().findViewById<TextView>(R.id.tvTechnicalTrend).text = trendUpdate
        requireView().findViewById<AppCompatImageView>(R.id.ivTechnicalTrend).setImageDrawable(icon)
    }

    // Clears the built-up chart and both its groups and marks it as waiting; clearCheck fires the
    // group listeners with -1, which draws nothing.
    fun resetHighBuiltUpChart() {

        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).clear()
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).invalidate()
        chartCleared = true

        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpCallPut).clearCheck()
        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpPriceOI).clearCheck()
    }

    // Keeps the five entries with the highest open interest on each side, ordered by strike price.
    fun sortAndSelectStrikes() {
        // The comparator uses the sign of right minus left, so openInterest sorts descending: 500,
        // 900 and 700 become 900, 700, 500; toInt throws on a non-integer string.
        val callOptionsSortedOpenInterest: List<StockDetailsDerivativePutCall> =
            callOptions.sortedWith(Comparator { left, right ->
                compareIntDiff(this, right.openInterest.toInt() - left.openInterest.toInt())

            })
        val putOptionsSortedOpenInterest:List<StockDetailsDerivativePutCall> = putOptions.sortedWith(Comparator { left, right -> compareIntDiff(this, right.openInterest.toInt() - left.openInterest.toInt()) })
        callChain.clear()
        putChain.clear()

        // subList(0, 5) throws IndexOutOfBoundsException when fewer than five options are present,
        // so callOptions must hold at least five entries; the picked five are then reordered by
        // strike, highest strike first.
        callChain = callOptionsSortedOpenInterest.subList(
            0, 5
        ).sortedWith(Comparator { left, right ->
            compareFloatDiff(this, right.strikePrice.toFloat() - left.strikePrice.toFloat())
        }).toMutableList()

        // Same five-entry requirement applies to putOptions; this side feeds putChain while
        // callOptions feeds callChain.
        putChain = putOptionsSortedOpenInterest.subList(
            0, 5
        ).sortedWith(Comparator { left, right ->
            compareFloatDiff(this, right.strikePrice.toFloat() - left.strikePrice.toFloat())
        }).toMutableList()
        // Checking the call button fires its group listener while OI is still unchecked, drawing
        // "CALL PRICE LIST"; checking OI then fires the other listener, which draws "CALL OI
        // LIST", so the chart ends on call OI.
        val rbCallHighesBuiltup =
            requireView().findViewById<AppCompatRadioButton>(R.id.rbHighBuiltUpCall).apply {
                isChecked = true
            }
        val rbOpenInterest = requireView().findViewById<AppCompatRadioButton>(R.id.rbOpenInterest).apply {
            isChecked = true
        }
        // Ticks for every option and the spot stop; the sets stay filled, so onResume sends them
        // again.
        unsubscribeOptionTokens()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "scrip" argument must hold a serialized Scrip, or the cast throws during creation.
        val data = requireArguments()
            .getSerializable("scrip") as Scrip

        currentSymbol = data.symbolName
        callTokenId = data.securityDesc
        instrumentName = data.instrumentName
        // Both index instrument names give the same instrumentType value.
        if (instrumentName == "FUTIDX" || instrumentName == "OPTIDX") {
            instrumentType = "FUTIDX"
        }
        // For other symbols, segment 2 switches to nseCashToken with segment "1"; any other
        // segment keeps the scrip's own tokenID. Index symbols get both values from the segment
        // helpers.
        if (currentSymbol != "NIFTY" && currentSymbol != "BANKNIFTY") {
            callLabel = data.segmentID.toString()
            if (callLabel!!.toInt() == 2) {
                currentToken = data.nseCashToken
                callLabel = 1.toString()
            } else {
                currentToken = data.tokenID
            }
        } else {
            callLabel = getSegmentId(currentSymbol!!).toString()
            currentToken = getSegmentToken(currentSymbol!!)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        return inflater.inflate(R.layout.fragment_stock_details_derivative, container, false)

    }

    // Cleanup runs before super.onDestroyView, while requireView still returns the view.
    override fun onDestroyView() {
        uiHandler.removeCallbacksAndMessages(null)
        observeViewModels()
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).invalidate()
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).clear()
        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpCallPut).clearCheck()
        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpPriceOI).clearCheck()
        super.onDestroyView()
    }

    // Removes the requests in all three sets but keeps the sets, so onResume can send them again.
    override fun onPause() {
        unsubscribeOptionTokens()
        unsubscribeActiveRequests()
        super.onPause()
    }

    // Sends back what onPause removed, with activeRequests using the same true flag as
    // resetAndSubscribeOi, then updates the parent pager height; both casts need a
    // StockDetailsBottomSheet parent.
    override fun onResume() {
        super.onResume()
        val bottomSheet = parentFragment as StockDetailsBottomSheet
        if (activeRequests.isNotEmpty())
            mainViewModel.callForTick(activeRequests, true)
        if (subscribedTokens.isNotEmpty())
            mainViewModel.callForTick(subscribedTokens)
        if (overflowTokens.isNotEmpty())
            mainViewModel.callForTick(overflowTokens)
        bottomSheet.updatePagerHeight(requireView())
        (parentFragment as StockDetailsBottomSheet).onChildResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle is built at click time, so it carries the current secondaryPosition and the
        // first expiryText.
        requireView().findViewById<AppCompatTextView>(R.id.tvMarketGraphVeiwAll).setOnClickListener {
            val bundle = bundleOf(
                "trade_symbol" to currentSymbol,
                "securityDesc" to getCallTokenId(this),
                "currentState" to secondaryPosition,
                "expiry_date" to expiryText,
            )

            bottomSheet.eventClient.trackClick(
                bottomSheet.analyticsEventFactory.createAnalyticsEvent(
                    bottomSheet.screenSource,
                    "click",
                    "text",
                    "viewall-openinterest",
                    "5.0.0.2.17",
                    "{derivatives }{trend :${secondaryPosition} }",
                    bottomSheet.analyticsOrderJson()
                )
            )
            findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_bottomSheetStockDetail_to_stockDetailsTrendFragment,
                bundle
            )
        }

        // Must come before the setup calls below, whose listeners log through bottomSheet.
        bottomSheet = parentFragment as StockDetailsBottomSheet

        setupExpireDateList()
        initializeResources()
        loadDerivatives()
        setupListeners()
        // When runWhenConnected returns false, the no-data layout replaces every card even though
        // the observers and requests are already in place.
        if (!runWhenConnected { }) {
            requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
            requireView().findViewById<ShadowView>(R.id.cvDerivativeChart).visibility = View.GONE
            requireView().findViewById<ShadowView>(R.id.cvHigestBuiltupStrikes).visibility =
                View.GONE
            requireView().findViewById<ShadowView>(R.id.cvMaxProfitAndLoss).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tvExpireOn).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvExpireDate).visibility = View.GONE
        } else {
            requireView().findViewById<CombinedChart>(R.id.chartDerivative).setNoDataText("")
            requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).setNoDataText("Loading...")
        }
    }

    // Both y axes span 0 to 5 to match trend values 1 to 5; bars are drawn before the line so
    // circles sit on top. The trend type picks the x formatter and label count: 7 for today, 5 for
    // daily, 4 for weekly and monthly.
    fun drawDerivativeChart(trendType: Int) {

        chartDerivative.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        )


        val rightAxis = chartDerivative.axisRight
        rightAxis.setDrawGridLines(true)

        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = 5f
        rightAxis.labelCount = 5
        rightAxis.setDrawAxisLine(false)
        rightAxis.gridColor =
            ContextCompat.getColor(requireContext(), R.color.background_grey)

        val leftAxis = chartDerivative.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 5f
        leftAxis.labelCount = 5

        leftAxis.gridColor =
            ContextCompat.getColor(requireContext(), R.color.background_grey)

        val xAxis: XAxis = chartDerivative.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = 0f

        when (trendType) {
            1 -> {
                xAxis.valueFormatter = ScaleLabelFormatter(this)
                xAxis.labelCount = 7
            }
            2 -> {
                xAxis.valueFormatter = TrendLabelFormatter(this)
                xAxis.labelCount = 5
            }
            3 -> {
                xAxis.valueFormatter = ChartLabelFormatter(this)
                xAxis.labelCount = 4
            }
            4 -> {
                xAxis.valueFormatter = ExpiryLabelFormatter(this)
                xAxis.labelCount = 4
            }
        }


        xAxis.typeface =
            ResourceUtils.getFont(requireContext(), R.font.barlow_medium)

        xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.line_grey)
        xAxis.axisLineWidth = 1f

        val data = CombinedData()
        data.setData(createLineData(lineEntries))
        data.setData(createBarData(barEntries, trendType))

        data.setHighlightEnabled(false)

        // The x axis ends one past the largest x: daily data ending at x 5 gives an axis top of 6.
        xAxis.axisMaximum = data.xMax + 1


        chartDerivative.axisLeft.setDrawLabels(false)
        chartDerivative.axisRight.setDrawLabels(false)
        chartDerivative.xAxis.textColor =
            ContextCompat.getColor(requireContext(), R.color.body_grey)
        // the axis line keeps its line_grey colour; body_grey is only looked up here
        chartDerivative.xAxis.axisLineColor
        ContextCompat.getColor(requireContext(), R.color.body_grey)


        chartDerivative.legend.isEnabled = false
        chartDerivative.xAxis.setDrawGridLines(false)
        chartDerivative.description.isEnabled = false
        chartDerivative.setScaleEnabled(false)

        chartDerivative.data = data
        chartDerivative.fitScreen()
        chartDerivative.invalidate()
        // The data is set, fitted and redrawn before the 1000 ms y animation starts.
        chartDerivative.animateY(1000)
    }


    fun unsubscribeOptionTokens() {
        // Empty sets are skipped, so no call is made when there is nothing to drop; every other
        // set is unsubscribed.
        if (subscribedTokens.isNotEmpty()) {
            // subscribedTokens also carries the spot entry, so spot ticks stop as well.
            mainViewModel.callForTick(subscribedTokens, isRemove = true)
        }
        if (overflowTokens.isNotEmpty()) {
            mainViewModel.callForTick(overflowTokens, isRemove = true)
        }

    }

    fun unsubscribeActiveRequests() {
        if (activeRequests.isNotEmpty()) {
            mainViewModel.callForTick(activeRequests, isRemove = true)
        }
    }

    // Returns -1, 0 or 1 for a float difference, e.g. -0.5 gives -1; used as the strike comparator
    // result.
    fun signOfFloat(diff: Float): Int {
        var sign = 0
        if (diff < 0f) {
            sign = -1
        } else if (diff > 0f) {
            sign = 1
        }
        return sign
    }

    // Integer version for the OI comparator: 400 gives 1, 0 gives 0.
    fun signOfInt(diff: Int): Int {
        var sign = 0
        if (diff < 0) {
            sign = -1
        } else if (diff > 0) {
            sign = 1
        }
        return sign
    }

    override fun onNestedScrollChanged(scrollView: NestedScrollView) {

    }

    // Returns null once the fragment has no view.
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    // The fragment's steps as the listeners, formatters and comparators above reach them.
    companion object {
        @JvmStatic fun getTimeSlots(fragment: StockDetailsDerivativeFragment) = fragment.expiryLabels
        @JvmStatic fun getMaxPainValues(fragment: StockDetailsDerivativeFragment) = fragment.dailyLabels
        @JvmStatic fun getCallValues(fragment: StockDetailsDerivativeFragment) = fragment.callValues
        @JvmStatic fun getPutValues(fragment: StockDetailsDerivativeFragment) = fragment.putValues
        @JvmStatic fun getCallTokenId(fragment: StockDetailsDerivativeFragment) = fragment.callTokenId
        // Getter and setter for selectedIndex, the position shared by the picker callbacks, the
        // quote labels and navigateToBuySell.
        @JvmStatic fun getSelectedPosition(fragment: StockDetailsDerivativeFragment) = fragment.selectedIndex
        @JvmStatic fun setSelectedPosition(fragment: StockDetailsDerivativeFragment, position: Int) { fragment.selectedIndex = position }
        // Each of these forwards to one fragment method; both built-up changes end in
        // fillOptionChartData.
        @JvmStatic fun applySelectedPosition(fragment: StockDetailsDerivativeFragment, position: Int) = fragment.showPositionDetails(position)
        @JvmStatic fun updateMaxProfitLoss(fragment: StockDetailsDerivativeFragment) = fragment.enableTradeButton()
        @JvmStatic fun openTradeScreen(fragment: StockDetailsDerivativeFragment) = fragment.navigateToBuySell()
        @JvmStatic fun onTrendChartChanged(fragment: StockDetailsDerivativeFragment) = fragment.resetMarketTrend()
        @JvmStatic fun onBuiltUpCallPutChanged(fragment: StockDetailsDerivativeFragment, listType: String) = fragment.fillOptionChartData(listType)
        @JvmStatic fun onBuiltUpPriceOiChanged(fragment: StockDetailsDerivativeFragment, listType: String) = fragment.fillOptionChartData(listType)
        @JvmStatic fun compareIntDiff(fragment: StockDetailsDerivativeFragment, diff: Int) = fragment.signOfInt(diff)
        @JvmStatic fun compareFloatDiff(fragment: StockDetailsDerivativeFragment, diff: Float) = fragment.signOfFloat(diff)
    }
}
