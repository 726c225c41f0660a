package com.welmero.spark.uiModules.stockDetails.derivatives

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.stockdetails.ui.NestedScrollListener
import app.trading.model.BroadcastRequest
import app.trading.model.StockDetailsDerivativePutCall
import app.format.AppUtils
import app.format.AnalyticsEventFactory
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.spark.angelbroking.R
import kotlin.math.abs

// Derivatives tab of the stock details sheet: wires up the radio groups, the info and
// trade buttons, scrolling the strike picker and the view-model observer cleanup.
class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {

    /**
     * lateinit: reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var expiryLabels: Array<String>
    lateinit var dayLabels: Array<String>
    /**
     * Starts at the first position.
     */
    var selectedIndex = 0

    /**
     * Null until a token is set.
     */
    var instrumentToken: String? = null
    var callStrikes    = listOf<StockDetailsDerivativePutCall>()
    var callOptions    = listOf<StockDetailsDerivativePutCall>()
    var callOptions2   = listOf<StockDetailsDerivativePutCall>()
    /**
     * lateinit, like the label arrays, so it must be set before first read.
     */
    lateinit var callValues: Array<String>

    /**
     * lateinit: must be assigned before any use, or access throws.
     */
    lateinit var bottomSheet: StockDetailsBottomSheet

    /**
     * A HashSet, so the same BroadcastRequest is held only once and depends on its equals and
     * hashCode.
     */
    val activeRequests = HashSet<BroadcastRequest>()


    /**
     * Starts at 0 until a spot price is stored.
     */
    var lastSpotPrice        = 0f
    var chartCleared         = false
    /**
     * Null until an expiry is chosen.
     */
    var selectedExpiry: String? = null
    /**
     * Null until a symbol is chosen.
     */
    var selectedSymbol: String? = null

    /**
     * Every lookup uses requireView(), so this must be called after the view is created and before
     * it is destroyed.
     */
    fun setupListeners() {
        val rgTrendChart = requireView().findViewById<RadioGroup>(ViewIds.rgTrendChart)
        rgTrendChart.setOnCheckedChangeListener { group, checkedId ->
            onTrendChartChanged(this)
            // Each open-interest period maps to a fixed secondary position: today 0, daily 1,
            // weekly 2, monthly 3. The period view is shown before its position is set.
            when (checkedId) {
                R.id.rbToday -> {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "today-openinterest", "5.0.0.2.18", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                    // A failure while redrawing the chart is printed and swallowed, so the radio
                    // selection stays changed even if the view was not updated.
                    try {
                        showTodayOpenInterest(this)
                        setSecondaryPosition(this, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbDaily -> {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "daily-openinterest", " 5.0.0.2.19", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                    try {
                        showDailyOpenInterest(this)
                        setSecondaryPosition(this, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbWeekly -> {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "weekly-openinterest", "5.0.0.2.20", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                    try {
                        showWeeklyOpenInterest(this)
                        setSecondaryPosition(this, 2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.rbMonthly -> {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "monthly-openinterest", "5.0.0.2.21", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                    try {
                        showMonthlyOpenInterest(this)
                        setSecondaryPosition(this, 3)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The call/put and buy/sell groups each recompute only when the other group also has a
        // selection.
        val rgCallPut = requireView().findViewById<RadioGroup>(ViewIds.rgCallPut)
        rgCallPut.setOnCheckedChangeListener { group, checkedId ->
            // Log analytics based on selection
            val rbFindMaxCall = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxCall)
            // The analytics event follows the checked button rather than checkedId, so the call
            // button is tested first and the put button only when call is not checked.
            if (rbFindMaxCall.isChecked) {
                stockDetailParentFragment.analyticsTracker().track(
                    AnalyticsEventFactory.createAnalyticsEvent(
                        stockDetailParentFragment.screenName(),
                        stockDetailParentFragment.pageSource(),
                        "click", "button",
                        "contractcall-maxprofitnloss", "5.0.0.2.30", "derivatives", stockDetailParentFragment.stockSymbol()
                    )
                )
            } else {
                val rbFindMaxPut = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxPut)
                if (rbFindMaxPut.isChecked) {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "contractput-maxprofitnloss", "5.0.0.2.31", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                }
            }


            try {
                val rbBuy = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbBuy)
                val rbSell = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbSell)

                // Max profit and loss are only recalculated once both a call/put and a buy/sell
                // choice exist. Before that, switching call/put only logs the event.
                if (rbBuy.isChecked || rbSell.isChecked) {
                    updateMaxProfitLoss(this)
                    // The recalculation has to come before the position is reapplied, because the
                    // position is re-read from the current selection after the values change.
                    applySelectedPosition(this, getSelectedPosition(this))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val rgBuySell = requireView().findViewById<RadioGroup>(ViewIds.rgBuySell)
        rgBuySell.setOnCheckedChangeListener { group, checkedId ->
            // Log analytics based on selection
            val rbBuy = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbBuy)
            if (rbBuy.isChecked) {
                stockDetailParentFragment.analyticsTracker().track(
                    AnalyticsEventFactory.createAnalyticsEvent(
                        stockDetailParentFragment.screenName(),
                        stockDetailParentFragment.pageSource(),
                        "click", "button",
                        "actionbuy-maxprofitnloss", "5.0.0.2.28", "derivatives", stockDetailParentFragment.stockSymbol()
                    )
                )
            } else {
                val rbSell = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbSell)
                if (rbSell.isChecked) {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "actionsell-maxprofitnloss", " 5.0.0.2.29", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                }
            }

            try {
                // Recalculate only once a call or put is selected
                val rbFindMaxCall = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxCall)
                val rbFindMaxPut = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxPut)

                // This mirrors the call/put listener: buy/sell alone does not trigger a
                // recalculation until a call or put is also chosen.
                if (rbFindMaxCall.isChecked || rbFindMaxPut.isChecked) {
                    updateMaxProfitLoss(this)
                    applySelectedPosition(this, getSelectedPosition(this))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The built-up call/put group and the price/OI group together pick one of four list keys.
        val rgHighBuiltUpCallPut = requireView().findViewById<RadioGroup>(ViewIds.rgHighBuiltUpCallPut)
        rgHighBuiltUpCallPut.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbHighBuiltUpCall -> {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "call-builtupstrikes", "5.0.0.2.22", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                    try {
                        val rbOpenInterest = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbOpenInterest)
                        // The list key combines this group's call/put choice with the other
                        // group's OI/price choice. Anything other than open interest checked falls
                        // back to the price list.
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
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "put-builtupstrikes", "5.0.0.2.23", "derivatives", stockDetailParentFragment.stockSymbol()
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
        rgHighBuiltUpPriceOI.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbOpenInterest -> {
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "openinterest-builtupstrikes", "5.0.0.2.25", "derivatives", stockDetailParentFragment.stockSymbol()
                        )
                    )
                    try {
                        val rbHighBuiltUpPut = requireView().findViewById<AppCompatRadioButton>(ViewIds.rbHighBuiltUpPut)
                        // This is the same key scheme seen from the other group. Anything other
                        // than the put button checked, including nothing checked, maps to the call
                        // list.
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
                    stockDetailParentFragment.analyticsTracker().track(
                        AnalyticsEventFactory.createAnalyticsEvent(
                            stockDetailParentFragment.screenName(),
                            stockDetailParentFragment.pageSource(),
                            "click", "button",
                            "price-builtupstrikes", "5.0.0.2.24", "derivatives", stockDetailParentFragment.stockSymbol()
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

        val infoBtn = requireView().findViewById<AppCompatImageView>(ViewIds.infoBtn)
        // A safe call on a non-null platform result. The lookup in requireView() yields a platform
        // type, so the listener is attached whenever the view is found.
        infoBtn?.setOnClickListener {
            val title = resources.getString(R.string.find_max_profit_loss)
            val msg = resources.getString(R.string.find_max_profit_loss_info_mgs)
            val btnText = resources.getString(R.string.close)

            val bottomSheet = CustomBottomSheet.newInstance(
                title = title,
                mgs = msg,
                btnText = btnText,
                drawableId = -1,
                isSaveLater = false,
                isCancelable = true,
                showCloseIcon = true,
                isInfo = true
            )

            // fragmentManager may be null when the fragment is not attached; in that case the
            // sheet is silently not shown.
            fragmentManager?.let {
                bottomSheet.show(it, "find_max_profit_info")
            }
        }

        // Opens the option chain after logging the click.
        val tvOptionChain = requireView().findViewById<AppCompatTextView>(ViewIds.tvOptionChain)
        tvOptionChain?.setOnClickListener {
            stockDetailParentFragment.analyticsTracker().track(
                AnalyticsEventFactory.createAnalyticsEvent(
                    stockDetailParentFragment.screenName(),
                    stockDetailParentFragment.pageSource(),
                    "click", "button",
                    "optionchain-builtupstrikes", "5.0.0.2.26", "derivatives", stockDetailParentFragment.stockSymbol()
                )
            )

            navigateTo(
                findNavController(),
                R.id.bottomSheetStockDetail, R.id.action_stockDetailDialog_to_optionChainFragment, arguments
            )


        }

        val btnTrade = requireView().findViewById<AppCompatButton>(ViewIds.btnTrade)
        // The debounced click keeps rapid taps from opening the trade screen more than once.
        btnTrade.setOnClickWithDebounce {
            // Trading is gated on KYC. Without it, a nudge is shown in the child fragment manager
            // and no analytics event is sent.
            if (AppUtils.isKycCompleted()) {
                stockDetailParentFragment.analyticsTracker().track(
                    AnalyticsEventFactory.createAnalyticsEvent(
                        stockDetailParentFragment.screenName(),
                        stockDetailParentFragment.pageSource(),
                        "click", "button",
                        "trade-maxprofitnloss", "5.0.0.2.27", "derivatives", stockDetailParentFragment.stockSymbol()
                    )
                )
                openTradeScreen(this)
            } else {
                showKYCNudgePopUp(childFragmentManager)
            }
        }
    }

    /**
     * Searches callOptions2 by strike price.
     */
    fun scrollToNearestStrike(spotPrice: Double) {
        // If callOptions2 is empty, the loop never runs and index 0 is passed to the picker.
        var nearestIndex    = 0
        var minDifference   = Double.MAX_VALUE
        // This is assigned inside the loop but never read; only nearestIndex reaches the picker.
        var nearestStrike: Double

        // Picks the strike with the smallest absolute distance to the spot price. The comparison
        // is strict, so on a tie the earlier index wins. For example, with strikes 100, 110, 120
        // and spot 115, the distances are 15, 5 and 5, so index 1 is chosen.
        callOptions2.forEachIndexed { index, putCall ->
            val difference = abs(putCall.strikePrice.toDouble() - spotPrice)
            if (difference < minDifference) {
                nearestStrike = putCall.strikePrice.toDouble()
                minDifference = difference
                nearestIndex  = index
            }
        }

        // The picker is scrolled by position, so this index must refer to the same order as the
        // list backing rvScalePicker.
        requireView().findViewById<RecyclerView>(ViewIds.rvScalePicker).w1(nearestIndex)
    }

    /**
     * Clears existing observers so that a repeated registration does not duplicate callbacks.
     */
    fun observeViewModels() {
        // This only detaches observers registered against viewLifecycleOwner. Observers added
        // under another owner keep firing. It must run while the view lifecycle exists, or
        // viewLifecycleOwner throws.
        mainViewModel.spotPriceData().removeObservers(viewLifecycleOwner)

        derivativesViewModel.batchedResponses().removeObservers(viewLifecycleOwner)

        derivativesViewModel.fnoData().removeObservers(viewLifecycleOwner)

        derivativesViewModel.lossData().removeObservers(viewLifecycleOwner)

        derivativesViewModel.highBuiltUpData().removeObservers(viewLifecycleOwner)
    }
}
