package com.welmero.spark.uiModules.stockDetails.derivatives

import android.os.Handler
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.core.shared.data.quotes.QuoteType
import app.trading.model.BroadcastRequest
import app.trading.model.BroadcastResponse
import app.trading.model.StockDetailsDerivativePutCall
import app.stockdetails.ui.NestedScrollListener
import app.stockdetails.derivatives.ExpiryDateAdapter
import app.core.shared.utils.applyIndianCommas
import com.welmero.spark.R
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import spark.stockdetails.v1.Stockdetails.ScripTrendData

class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {

    private var selectedIndex = 0
    lateinit var bottomSheet: StockDetailsBottomSheet

    private val chainAdapter = ExpiryDateAdapter()
    private val derivativesViewModel: StockDetailsDerivativesViewModel by viewModels()
    private var marketTrendHM = HashMap<String, List<ScripTrendData>>()
    private var barEntriesByKey = HashMap<String, ArrayList<BarEntry>>()
    private val mainViewModel: MainViewModel by activityViewModels()
    private var secondaryPosition = 0
    private var lastSpotPrice: Float = 0f
    private var firstLoad = true

    /**
     * Each observer registers against viewLifecycleOwner, so every one is dropped when the view is
     * destroyed and registered again when it is recreated.
     */
    override fun initObservers() {
        observeMarketTrend()
        observeDerivativeDetails()
        observeScripOptions()
        observeQuotes()
        observeHighestBuiltupStrike()
        observeTechnicalAnalysis()
    }

    /**
     * Both quote streams share firstLoad, so whichever first delivers a tick for currentToken
     * scrolls the chain and the other stream never scrolls afterwards.
     */
    private fun observeQuotes() {
        // Index quotes only move the chain to the current spot price once
        if (currentSymbol == "NIFTY" || currentSymbol == "BANKNIFTY") {
            // The secondary stream is observed only for the two index symbols. For any other
            // symbol, only primary quotes can trigger the first scroll.
            mainViewModel.secondaryQuotes.observe(viewLifecycleOwner, object : Observer<BroadcastResponse?> {
                override fun onChanged(it: BroadcastResponse?) {
                    if (it?.quoteType == QuoteType.quote1Type()) {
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
        mainViewModel.primaryQuotes.observe(viewLifecycleOwner, object : Observer<BroadcastResponse?> {
            override fun onChanged(it: BroadcastResponse?) {
                // Any exception in this handler is caught and printed, so one bad tick never stops
                // later ticks from being observed. That covers a null view, a selectedIndex beyond
                // either option list, or a lot size that does not parse.
                try {
                    if (it?.quoteType == QuoteType.quote1Type()) {
                        it.quote1Response?.let { data ->
                            if (data.tokenId == instrumentSegment) {
                                updateOpenInterest(data.oi)
                            }
                            if (data.tokenId == currentToken && firstLoad) {
                                scrollToNearestStrike(data.lastPrice.toDouble())
                                firstLoad = false
                            }

                            // The strike lists are filled only while chartCleared is set and both
                            // lists hold entries. An empty list skips the batch, so the strikes
                            // are never sorted for it.
                            if (chartCleared && callOptions2.isNotEmpty() && callOptions.isNotEmpty()) {
                                // Update PUT options
                                for (option in callOptions) {
                                    if (option.tokenID == data.tokenId) {
                                        option.ltp = data.lastPrice
                                        option.openInterest = data.oi.toString()
                                        option.showFlag = true
                                    }
                                }
                                // Update CALL options
                                for (option in callOptions2) {
                                    if (option.tokenID == data.tokenId) {
                                        option.ltp = data.lastPrice
                                        option.openInterest = data.oi.toString()
                                        option.showFlag = true
                                    }
                                }
                                // Check if all options are ready
                                if (callOptions2.all { it.showFlag } && callOptions.all { it.showFlag } && chartCleared) {
                                    sortAndSelectStrikes()
                                    chartCleared = false
                                }
                            }

                            // Update UI for selected options with current LTP/OI
                            val findByPut: RadioButton = view?.findViewById<AppCompatRadioButton>(R.id.rbFindMaxPut)!!

                            // selectedIndex points into callOptions when the put radio button is
                            // checked and into callOptions2 otherwise. The labels change only when
                            // the tick belongs to that selected option.
                            if (findByPut.isChecked) {
                                if (callOptions[selectedIndex].tokenID == data.tokenId) {
                                    view?.findViewById<AppCompatTextView>(R.id.tvPriceProfitnLoss)!!.text =
                                        "₹ " + data.lastPrice.applyIndianCommas()
                                    view?.findViewById<AppCompatTextView>(R.id.tvOpenIntProfitnLoss)!!.text =
                                        formatLargeValue(data.oi.toString())
                                    val lotSize = callOptions[selectedIndex].regularLot.toDouble()
                                    // The capital needed is one lot at the last price. For
                                    // example, a price of 102.5 with a lot of 50 gives 5125.00
                                    // before formatting.
                                    val lotVal = data.lastPrice.toDouble() * lotSize
                                    view?.findViewById<AppCompatTextView>(R.id.tvCapitalValueFMPL)!!.text =
                                        formatLargeValue("%.2f".format(lotVal))
                                }
                            } else {
                                val findByCall: RadioButton = view?.findViewById<AppCompatRadioButton>(R.id.rbFindMaxCall)!!
                                // If neither radio button is checked, the tick leaves the price,
                                // open interest and capital labels unchanged.
                                if (findByCall.isChecked) {
                                    if (callOptions2[selectedIndex].tokenID == data.tokenId) {
                                        view?.findViewById<AppCompatTextView>(R.id.tvPriceProfitnLoss)!!.text =
                                            "₹ " + data.lastPrice.applyIndianCommas()
                                        view?.findViewById<AppCompatTextView>(R.id.tvOpenIntProfitnLoss)!!.text =
                                            formatLargeValue(data.oi.toString())
                                        val lotSize = callOptions2[selectedIndex].regularLot.toDouble()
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

    private var currentSymbol: String = ""
    private var callTokenId: String = ""
    private var instrumentName: String = ""
    private var barEntries = ArrayList<BarEntry>()
    private var lineEntries = ArrayList<Entry>()
    /**
     * The label arrays start and end with an empty entry and hold "NA" until data arrives. Keep
     * this length, because the chart positions depend on it.
     */
    private var dailyLabels =  arrayOf("", "NA", "NA", "NA", "NA", "NA", "")
    private var putValues = arrayOf("",   "NA",     "NA",     "NA",    "NA", "")
    private var callValues = arrayOf("",  "NA",     "NA",     "NA",    "NA", "")
    /**
     * These expiry labels run hourly from 9 AM to 3 PM, with the same empty entry at each end.
     */
    private var expiryLabels = arrayOf("", "9 AM", "10 AM", "11 AM", "12 PM",  "1 PM", "2 PM", "3 PM", "")
    private var callStrikeLabels = arrayOf("",    "NA",     "NA",     "NA",    "NA", "NA", "")
    private var dayLabels =        arrayOf("", "NA", "NA", "NA", "NA", "NA", "")
    private var axisMaxValues = HashMap<String, Float>()
    /**
     * The request sets are HashSets, so adding the same BroadcastRequest twice keeps a single
     * entry.
     */
    private val subscribedTokens = HashSet<BroadcastRequest>()
    private val callTokenSet = HashSet<BroadcastRequest>()
    private val activeRequests = HashSet<BroadcastRequest>()

    private var callChain: List<StockDetailsDerivativePutCall> = ArrayList()
    private var callStrikes: List<StockDetailsDerivativePutCall> = ArrayList()
    private var callOptions : List<StockDetailsDerivativePutCall> = ArrayList()
    private var callOptions2 : List<StockDetailsDerivativePutCall> = ArrayList()
    private var expiryText: String = ""
    private var instrumentType = "FUTSTK"
    /**
     * chartCleared starts as true, so the first complete batch of option ticks triggers
     * sortAndSelectStrikes.
     */
    private var chartCleared = true
    private var instrumentToken = ""
    private var instrumentSegment = ""
    private var callLabel = ""
    private var currentToken = ""
    /**
     * This handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())


}
