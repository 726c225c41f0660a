package com.welmero.spark.uiModules.stockDetails.derivatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.format.AnalyticsEventFactory
import app.trading.model.StockDetailsDerivativePutCall
import app.stockdetails.ui.NestedScrollListener
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.utils.getSegmentId
import com.welmero.spark.utils.getSegmentToken
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.spark.angelbroking.R

class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {

    lateinit var bottomSheet: StockDetailsBottomSheet
    private lateinit var callChain: MutableList<StockDetailsDerivativePutCall>
    private lateinit var callStrikes: MutableList<StockDetailsDerivativePutCall>
    private lateinit var callOptions: List<StockDetailsDerivativePutCall>
    private lateinit var callOptions2: List<StockDetailsDerivativePutCall>
    private var secondaryPosition = 0
    private var currentSymbol: String? = null
    private var currentToken: String? = null
    private var callTokenId: String? = null
    private var instrumentType: String? = null
    private var instrumentName: String? = null
    private var callLabel: String? = null
    private var expiryText: String? = null

    private var expiryLabels: Array<String>? = null
    private var dayLabels: Array<String>? = null
    private var dailyLabels: Array<String>? = null


    // Keeps the five entries with the highest open interest on each side, ordered by strike price.
    fun sortAndSelectStrikes() {
        // Comparator returns right minus left, so entries are ordered by descending open interest;
        // toInt() truncates fractional open interest and the int subtraction can overflow for very
        // large values.
        val callOptionsSortedOpenInterest: List<StockDetailsDerivativePutCall> =
            callOptions2.sortedWith(Comparator { left, right ->
                compareIntDiff(this, right.openInterest.toInt() - left.openInterest.toInt())

            })
        val CurrentList2:List<StockDetailsDerivativePutCall> = callOptions.sortedWith(Comparator { left, right -> compareIntDiff(this, right.openInterest.toInt() - left.openInterest.toInt()) })
        // Clearing before reassignment also empties any list another holder still references,
        // since the new lists replace these instances.
        callChain.clear()
        callStrikes.clear()

        // subList(0, 5) throws IndexOutOfBoundsException when fewer than five options are present,
        // so callOptions2 must hold at least five entries; the picked five are then reordered by
        // strike, highest strike first.
        callChain = callOptionsSortedOpenInterest.subList(
            0, 5
        ).sortedWith(Comparator { left, right ->
            compareFloatDiff(this, right.strikePrice.toFloat() - left.strikePrice.toFloat())
        }).toMutableList()

        // Same five-entry requirement applies to callOptions; this side feeds callStrikes while
        // callOptions2 feeds callChain.
        callStrikes = CurrentList2.subList(
            0, 5
        ).sortedWith(Comparator { left, right ->
            compareFloatDiff(this, right.strikePrice.toFloat() - left.strikePrice.toFloat())
        }).toMutableList()
        // Both radio buttons are forced on so the chart reopens on the call side and open-interest
        // view after each reselection.
        val rbCallHighesBuiltup =
            requireView().findViewById<AppCompatRadioButton>(R.id.rbHighBuiltUpCall).apply {
                isChecked = true
            }
        val rbOpenInterest = requireView().findViewById<AppCompatRadioButton>(R.id.rbOpenInterest).apply {
            isChecked = true
        }
        subscribePrimaryAndSecondaryTokens()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "scrip" argument is mandatory; requireArguments() throws without a bundle and the
        // cast fails if the value is missing or not a Scrip.
        val data = requireArguments()
            .getSerializable("scrip") as Scrip

        currentSymbol = data.symbolName
        callTokenId = data.securityDesc
        instrumentName = data.instrumentName
        // Option indices are grouped under the futures-index type, so both share one
        // instrumentType value; other instruments leave it null.
        if (instrumentName == "FUTIDX" || instrumentName == "OPTIDX") {
            instrumentType = "FUTIDX"
        }
        // NIFTY and BANKNIFTY take segment and token from lookup helpers rather than from the
        // passed scrip.
        if (currentSymbol != "NIFTY" && currentSymbol != "BANKNIFTY") {
            callLabel = data.segmentID.toString()
            // Segment 2 is remapped to 1 and the cash-market token is used instead of the scrip's
            // own token; callLabel must be numeric here or toInt() throws.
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

    override fun onDestroyView() {
        // requireView() is still valid here because super.onDestroyView() runs last, after the
        // charts and radio groups are reset.
        observeViewModels()
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).invalidate()
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).clear()
        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpCallPut).clearCheck()
        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpPriceOI).clearCheck()
        super.onDestroyView()
    }

    override fun onPause() {
        subscribePrimaryAndSecondaryTokens()
        subscribeTertiaryTokens()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Assumes this fragment is always hosted by StockDetailsBottomSheet; any other parent
        // makes the cast throw.
        val bottomSheet = parentFragment as StockDetailsBottomSheet
        bottomSheet.setDerivativeView(requireView())
        (parentFragment as StockDetailsBottomSheet).refreshDerivativeTab()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.tvMarketGraphVeiwAll).setOnClickListener {
            val bundle = bundleOf(
                "trade_symbol" to getSymbol(this),
                "securityDesc" to getCallTokenId(this),
                "currentState" to getSecondaryPosition(this),
                "expiry_date" to getUnderlyingName(this),
            )

            getStockDetailParentFragment().analyticsHelper.trackEvent(
                AnalyticsEventFactory.buildEventList(
                    getStockDetailParentFragment().userId,
                    getStockDetailParentFragment().sessionId,
                    "click",
                    "text",
                    "viewall-openinterest",
                    "5.0.0.2.17",
                    "{derivatives }{trend :${getSecondaryPosition(this)} }",
                    getStockDetailParentFragment().screenName
                )
            )
            findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_bottomSheetStockDetail_to_stockDetailsTrendFragment,
                bundle
            )
        }

        // Stored for later use; the same cast assumption as in onResume applies.
        bottomSheet = parentFragment as StockDetailsBottomSheet

        // Expiry list is set up before observers and loading so incoming data has a target list.
        setupExpireDateList()
        initObservers()
        loadDerivatives()
        setupListeners()
        // runWhenConnected is called with an empty block only to read its connectivity result;
        // when offline the chart cards and expiry picker are hidden and the no-data panel shown.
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
            // Blank text keeps the derivative chart empty while loading, whereas the built-up
            // chart shows a loading message.
            requireView().findViewById<CombinedChart>(R.id.chartDerivative).setNoDataText("")
            requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).setNoDataText("Loading...")
        }
    }

}
