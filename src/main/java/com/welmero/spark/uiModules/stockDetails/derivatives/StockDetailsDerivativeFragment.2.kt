package com.welmero.spark.uiModules.stockDetails.derivatives

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.spark.angelbroking.R

import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.format.ResourceUtils
import app.core.common.format.reformatDatePatterns
import app.trading.model.BroadcastRequest
import app.trading.model.StockDetailsDerivativePutCall
import app.stockdetails.ui.NestedScrollListener
import app.stockdetails.derivatives.ExpiryDateAdapter

import net.cachapa.expandablelayout.ExpandableLayout

class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {

    val uiHandler = Handler(Looper.getMainLooper())
    val chainAdapter = ExpiryDateAdapter()
    var selectedIndex = 0

    var expiryDate: String = ""
    var instrumentToken: String = ""
    var instrumentSegment: String = ""

    var currentSymbol: String = ""
    val mainViewModel: MainViewModel by activityViewModels()

    var callTokenId: String = ""

    var axisMaxValues: HashMap<String, Float> = HashMap()

    val activeRequests = HashSet<BroadcastRequest>()

    var callSummary: Array<String> = emptyArray()
    var putSummary: Array<String> = emptyArray()
    var dayLabels: Array<String> = emptyArray()
    var callOptions2: List<StockDetailsDerivativePutCall> = emptyList()

    var callOptions: List<StockDetailsDerivativePutCall> = emptyList()

    fun loadDerivatives() {
        derivativesViewModel.fetchExpiryDates(currentSymbol, expiryDate)
        derivativesViewModel.fetchSymbolDetails(currentSymbol)
    }

    /**
     * Clears the previous request set before adding a request, so only the current
     * instrumentToken/instrumentSegment pair is subscribed for OI quotes. It also blanks the OI
     * and trend views until fresh quotes arrive.
     */
    fun resetAndSubscribeOi() {
        activeRequests.clear()

        requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenInterestChange).text =
                ""
        requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenInterest).text =
                "     -     "
        requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenInterest)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        resetMarketTrend()

        // Uses the token and segment as they are at call time, so callers must set them before
        // calling this.
        activeRequests.add(BroadcastRequest(instrumentToken, instrumentSegment))
        mainViewModel.subscribeQuotes(
                activeRequests,
                isOiQuote = true
        )
    }

    /**
     * Returns without navigating while none of Buy, Sell, max call or max put is checked.
     */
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

        // Only an explicit Buy sends "B". Sell and both max call/put choices send "S".
        val order_for =
                if (requireView().findViewById<AppCompatRadioButton>(ViewIds.rbBuy).isChecked)
                    "B"
                else
                    "S"

        // Picking "find max put" takes the entry from callOptions, and any other choice takes it
        // from callOptions2. Both lists are indexed by selectedIndex, so the chosen list must be
        // at least selectedIndex + 1 long.
        val call =
                if (requireView().findViewById<AppCompatRadioButton>(ViewIds.rbFindMaxPut)
                                .isChecked
                )
                    callOptions[selectedIndex]
                else
                    callOptions2[selectedIndex]

        findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_bottomSheetStockDetail_to_buySellFragment,
                bundleOf(
                        "token_id" to call.tokenID,
                        "segment_type" to call.segmentID.toInt(),
                        "stock_details" to call.securityDesc,
                        "symbol_name" to call.displayValue,
                        "trade_symbol" to call.tradeSymbol,
                        "regular_lot" to call.regularLot,
                        "price_tick" to call.priceTick,
                        "instrument_type" to call.instrumentName,
                        "expiry_date" to
                                reformatDatePatterns(
                                                call.expiryDate,
                                                "yyyy-MM-dd",
                                                "dd MMM yyyy"
                                        )
                                        ?.replace(" ", ""),
                        "instrument_type" to call.instrumentName,
                        "show_investment_type_pop_up" to true,
                        "order_for" to order_for,
                        "isin" to call.isinCode,
                        "event_metadata" to ""
                )
        )
    }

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

        // Only these four listing types get an x label formatter. For any other string, the chart
        // keeps whatever formatter it already had.
        when (listType) {
            "CALL OI LIST", "CALL PRICE LIST" ->
                xAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val tempVal =
                                        callSummary[
                                                value.toInt() % callSummary.lastIndex]

                                return tempVal
                            }
                        }
            "PUT OI LIST", "PUT PRICE LIST" ->
                xAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val tempVal =
                                        putSummary[
                                                value.toInt() % putSummary.lastIndex]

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
        // Listing types with no entry in axisMaxValues get a maximum of 0, the same as the
        // minimum.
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
                                                value.toInt() % callSummary.lastIndex]
                                return tempVal
                            }
                        }
            "PUT OI LIST", "PUT PRICE LIST" ->
                rightAxis.valueFormatter =
                        object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val tempVal =
                                        putSummary[
                                                value.toInt() % putSummary.lastIndex]
                                return tempVal
                            }
                        }
        }
        rightAxis.setDrawAxisLine(false)

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).legend.isEnabled = false

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).xAxis.setDrawGridLines(false)

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).description.isEnabled =
                false
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).setScaleEnabled(false)
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).setTouchEnabled(false)

        // At most five bars show at once. Touch and scaling are disabled above, so the user cannot
        // scroll the rest into view.
        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).setVisibleXRangeMaximum(5f)

        requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).extraBottomOffset = 8f

        // Drawing comes last so that it uses the axis and formatter settings applied above.
        showBarChart(listType)
    }

    fun resetMarketTrend() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvMarketTrend).text =
                "     -     "

        val drawableCompat =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_long_builtup_24dp)

        drawableCompat?.colorFilter =
                PorterDuffColorFilter(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.disabled_grey
                        ),
                        PorterDuff.Mode.CLEAR
                )
        // Resets the trend icon, using the long built-up drawable with a disabled-grey filter in
        // CLEAR mode.
        requireView().findViewById<AppCompatImageView>(ViewIds.ivMarketTrend)
                .setImageDrawable(drawableCompat)
    }

    /**
     * Expands the profit/loss panel, restyles the trade button as active and applies its margins.
     */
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

        // The parent scroll is delayed half a second, so it runs after the expandable layout has
        // started to expand. It casts parentFragment to StockDetailsBottomSheet, which throws if
        // the fragment is hosted elsewhere.
        uiHandler.postDelayed(
                {
                    (parentFragment as StockDetailsBottomSheet).scrollToView(
                            requireView()
                    )
                },
                500
        )

        // Density converts the dp-style margins into pixels for setMargins.
        val scale = AppContext.getInstance().resources.displayMetrics.density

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
        // The modified params are assigned back so the button lays out again with the new margins.
        requireView().findViewById<AppCompatButton>(
                ViewIds.btnTrade
            )?.layoutParams =
                buttonLayoutParams
    }

    /**
     * The expiry list scrolls horizontally and shares chainAdapter for the life of the fragment.
     */
    fun setupExpireDateList() {
        requireView().findViewById<RecyclerView>(ViewIds.rvExpireDate).apply {
            adapter = chainAdapter
            layoutManager = LinearLayoutManager(AppContext.getInstance(), RecyclerView.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(ViewIds.rvExpireDate).k(ExpireDateItemListener())

        // An expiry tap switches the instrument, so the OI subscription is renewed and the chart,
        // both radio groups and the built-up views are reset before new data is fetched for the
        // date.
        chainAdapter.setItemClickListener { expireDate, index, tokenId, segmentId, openInterest ->
            requireView().findViewById<RecyclerView>(ViewIds.rvExpireDate).o1(index)
            this.instrumentSegment = segmentId
            this.instrumentToken = tokenId
            this.selectedOpenInterest = openInterest.toFloat()
            resetAndSubscribeOi()

            requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).clear()
            requireView().findViewById<BarChart>(ViewIds.chartHighBuiltUp).invalidate()

            requireView().findViewById<RadioGroup>(ViewIds.rgHighBuiltUpCallPut).clearCheck()
            requireView().findViewById<RadioGroup>(ViewIds.rgHighBuiltUpPriceOI).clearCheck()

            resetHighBuiltUpViews()

            // expiryDate is updated before the three fetches below, because they all read it.
            expiryDate = expireDate
            derivativesViewModel.fetchOptionChain(
                    currentSymbol,
                    expiryDate
            )
            derivativesViewModel.fetchExpiryDetails(
                    currentSymbol,
                    callTokenId,
                    expiryDate
            )
            derivativesViewModel.fetchHighBuiltUp(currentSymbol, expiryDate)

            // The analytics label includes the expiry date that was just selected.
            stockDetailParentFragment.getAnalyticsTracker().logEvent(
                    AnalyticsEventFactory.createEvent(
                            stockDetailParentFragment.getScreenName(),
                            stockDetailParentFragment.getPageName(),
                            "click",
                            "button",
                            "expiredateselected",
                            "5.0.0.2.16",
                            "{derivatives }{expiry date selected :$expiryDate }",
                            stockDetailParentFragment.getEventSource()
                    )
            )
        }
    }
}
