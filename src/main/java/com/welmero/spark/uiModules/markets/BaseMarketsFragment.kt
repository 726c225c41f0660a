/*
 * Shows a market-depth panel for one scrip: five best bid/ask rows, total buy and sell quantities,
 * average price, volume, circuit limits and yearly range, plus open interest outside index
 * segments. onCreate reads the Scrip argument into the token, segment, divisor and format pattern,
 * and onViewCreated builds the five rows and adjusts the labels. onResume attaches observers to
 * the activity-scoped MainViewModel and onPause removes them, so quotes update views only while
 * the fragment is resumed. Each BroadcastResponse is filtered by quote type and token before it
 * touches a view. A horizontal divider's top margin follows the parent bottom sheet's slide
 * offset.
 */
package com.welmero.spark.uiModules.markets

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.FloatSeekBar
import com.welmero.spark.extensions.toIntOrDefault
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import com.spark.angelbroking.R
import app.ui.ids.ViewIds
import app.config.parse.MessageCodec
import app.trading.client.broadcast.types.QuoteType
import app.databinding.SummaryDetailsBinding as RowBestFiveMarketsShortBinding
import app.format.abbreviateAmount
import app.trading.model.BroadcastRequest
import app.trading.model.BroadcastResponse
import app.trading.model.Quote as Quote1Response
import app.trading.model.MarketQuote as Quote2Response

/**
 * Subclasses may override setLotSize, bindVolume, expandDivider and onSlide; setLotSize does
 * nothing here.
 */
open class BaseMarketsFragment : BaseFragment() {

    /**
     * Assigned in onCreate, so reading it earlier throws; every quote observer compares incoming
     * token ids against it.
     */
    open lateinit var mTokenId: String
    open var segmentId: Int = 0
    /**
     * Raw best-five prices are divided by this before formatting; if it were 100, a raw price of
     * 12345 would format as 123.45 under a two-decimal pattern.
     */
    open var divisor: Int = 0
    /**
     * String.format pattern for the segment, applied to every price this fragment shows.
     */
    open lateinit var mDecimalValue: String
    /**
     * Pixel endpoints read in onCreate; updateDividerMargin interpolates between them.
     */
    private var expandedMargin: Int = 0
    private var collapsedMargin: Int = 0
    val viewModel by activityViewModels<MainViewModel>()
    /**
     * Row i shows bid entry i and ask entry i; onViewCreated refills it with exactly
     * BEST_FIVE_SIZE bindings.
     */
    open val rowBestFiveBindingList: ArrayList<RowBestFiveMarketsShortBinding> = ArrayList(BEST_FIVE_SIZE)
    /**
     * Sent to callForTick on resume and withdrawn with the same set on pause; onCreate adds the
     * scrip only for non-index segments.
     */
    open var subscriptions: HashSet<BroadcastRequest> = HashSet()
    /**
     * Recomputed in onCreate; when true there is no tick subscription, no primaryQuotes observer
     * and the open-interest block is not made visible.
     */
    open var isIndex = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Needs a "scrip" argument holding a Scrip; without arguments requireArguments throws.
        val scrip: Scrip = requireArguments().getSerializable("scrip") as Scrip
        mTokenId = scrip.tokenID
        segmentId = scrip.segmentID
        divisor = MessageCodec.precisionScale(segmentId)
        mDecimalValue = MessageCodec.getFormatPattern(segmentId)
        // regularLot goes through toIntOrDefault with -1 as its fallback argument before reaching
        // the hook.
        setLotSize(scrip.regularLot.toIntOrDefault(-1))
        expandedMargin = resources.getDimensionPixelSize(R.dimen.markets_v_hor_divider_margin_t_expanded)
        collapsedMargin = resources.getDimensionPixelSize(R.dimen.markets_v_hor_divider_margin_t_collapsed)

        // Segments 1 and 3 count as index; every other segment gets the tick subscription below.
        isIndex = (segmentId == 3 || segmentId == 1)

        if (!isIndex)
            subscriptions.add(BroadcastRequest(segmentId.toString(), mTokenId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_markets, container, false);

    /**
     * Removing observers here matches adding them in onResume, so a pause and resume cycle never
     * leaves two observers on the same LiveData.
     */
    override fun onPause() {
        unobserveQuotes()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        observeQuotes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(LayoutInflater.from(view.context)) {
            val colorEven = ContextCompat.getColor(view.context, android.R.color.transparent)
            val colorOdd = ContextCompat.getColor(view.context, R.color.background_grey)

            // A recreated view must not keep old bindings; without clearing, the list would grow
            // past five and the quote loop would read bid and ask entries beyond index 4.
            rowBestFiveBindingList.clear()
            for (i in 0 until BEST_FIVE_SIZE) {
                rowBestFiveBindingList.add(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.row_best_five_markets_short,
                        requireView().findViewById<LinearLayout>(ViewIds.llBestFive),
                        false
                    )
                )

                // Even rows are transparent and odd rows grey, so rows 0, 2 and 4 are clear and
                // rows 1 and 3 shaded.
                val backColor = if (i % 2 == 0) colorEven else colorOdd

                rowBestFiveBindingList[i].summaryLayout.setBackgroundColor(backColor)
                rowBestFiveBindingList[i].detailsLayout.setBackgroundColor(backColor)

                val view: LinearLayout = requireView().findViewById<LinearLayout>(ViewIds.llBestFive)
                // Inflation passed the container only for layout params with attachToRoot false,
                // so each row is attached here explicitly.
                view.addView(rowBestFiveBindingList[i].root)
            }

            // Non-index segments reveal the open-interest block and center the volume label and
            // value.
            if (!isIndex) {
                val clOpenInterest: ConstraintLayout = requireView().findViewById<ConstraintLayout>(ViewIds.clOpenInterest)

                clOpenInterest.visibility = View.VISIBLE

                val lblVolume: AppCompatTextView = requireView().findViewById<AppCompatTextView>(ViewIds.lblVolume)
                lblVolume.gravity = Gravity.CENTER_HORIZONTAL

                val tvVolume: AppCompatTextView = requireView().findViewById<AppCompatTextView>(ViewIds.tvVolume)
                tvVolume.gravity = Gravity.CENTER_HORIZONTAL
            }

            val lbl52WeekHighLow: AppCompatTextView = requireView().findViewById<AppCompatTextView>(ViewIds.lbl52WeekHighLow)
            lbl52WeekHighLow.text =
                if (segmentId != 5) {
                    getString(R.string.markets_lbl_52_week_high_low)
                } else {
                    getString(R.string.markets_lbl_lifetime_high_low)
                }
            // Assumes the parent is an OverViewTabFragment; if the sheet is already expanded no
            // slide callback arrives, so the divider is set to its expanded margin directly.
            if ((parentFragment as OverViewTabFragment).isSheetExpanded()) {
                expandDivider()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    };

    private fun observeQuotes() {
        viewModel.bestFiveQuotes.observe(viewLifecycleOwner, Observer { broadcastResponse: BroadcastResponse? ->
            broadcastResponse?.let {
                // The shared LiveData carries other quote types; only market quotes update this
                // panel.
                if (it.quoteType == QuoteType.marketQuote()) {
                    val quote2Response: Quote2Response? = it.quote2Response

                    if (null != quote2Response) {
                        // Responses for other scrips arrive on the same LiveData, so both token
                        // and segment must match.
                        if (mTokenId == quote2Response.tokenId && segmentId == quote2Response.marketSegment) {

                            requireView().findViewById<AppCompatTextView>(ViewIds.tvTotalQtyBuy).text =
                                quote2Response.totalBuyQty.toString()

                            requireView().findViewById<AppCompatTextView>(ViewIds.tvTotalQtySell).text =
                                quote2Response.totalSellQty.toString()

                            // Reads entries 0 to 4 of both lists: valueOne/valueTwo hold bid price
                            // and quantity, valueThree/valueFour ask price and quantity.
                            rowBestFiveBindingList.forEachIndexed { index, rowBestFiveMarketsShortBinding ->
                                val bidEntry = quote2Response.bidEntryList.get(index)
                                val askEntry = quote2Response.askEntryList.get(index)

                                rowBestFiveMarketsShortBinding.valueTwo.text = bidEntry.qty.toString()
                                rowBestFiveMarketsShortBinding.valueFour.text = askEntry.qty.toString()
                                rowBestFiveMarketsShortBinding.valueOne.text =
                                    String.format(mDecimalValue, bidEntry.price.toDouble() / divisor)
                                rowBestFiveMarketsShortBinding.valueThree.text =
                                    String.format(mDecimalValue, askEntry.price.toDouble() / divisor)
                            }

                            requireView().findViewById<AppCompatTextView>(ViewIds.tvAvgTradedPrice).text =
                                quote2Response.avgPrice

                            bindVolume(quote2Response)

                            // The circuit limits are formatted without division by divisor, unlike
                            // the best-five prices.
                            val lcl: Float = quote2Response.lowerCircuitLimit.toFloat()
                            val ucl: Float = quote2Response.upperCircuitLimit.toFloat()

                            requireView().findViewById<AppCompatTextView>(ViewIds.tvLcl).text =
                                String.format(mDecimalValue, lcl)
                            requireView().findViewById<AppCompatTextView>(ViewIds.tvUcl).text =
                                String.format(mDecimalValue, ucl)

                            val lclUclSeekBar: FloatSeekBar = requireView().findViewById(ViewIds.fsbLclUcl)
                            // The bar spans lower to upper circuit with the last price as
                            // progress; disabling it keeps it display-only.
                            lclUclSeekBar.min = lcl
                            lclUclSeekBar.max = ucl
                            lclUclSeekBar.progressFloat = quote2Response.lastPrice.toFloat()
                            lclUclSeekBar.isEnabled = false

                            // Yearly high and low arrive as formatted prices like the circuit
                            // limits, so they are not divided by divisor either.
                            val weekLow: Float =
                                quote2Response.yearLow.toFloat()
                            val weekHigh: Float =
                                quote2Response.yearHigh.toFloat()

                            requireView().findViewById<AppCompatTextView>(ViewIds.tv52WeekLow).text =
                                String.format(mDecimalValue, weekLow)
                            requireView().findViewById<AppCompatTextView>(ViewIds.tv52WeekHigh).text =
                                String.format(mDecimalValue, weekHigh)

                            val fiftyTwoWeekLowHighSeekBar: FloatSeekBar =
                                requireView().findViewById(ViewIds.fsb52WeekLowHigh)
                            fiftyTwoWeekLowHighSeekBar.min = weekLow
                            fiftyTwoWeekLowHighSeekBar.max = weekHigh
                            fiftyTwoWeekLowHighSeekBar.progressFloat =
                                quote2Response.lastPrice.toFloat()
                            fiftyTwoWeekLowHighSeekBar.isEnabled = false
                        }
                    }
                }
            }
        })
        // Only non-index segments subscribe to ticks and watch primaryQuotes for open interest.
        if (!isIndex) {
            // Subscribing here pairs with callForTick(isRemove = true) in unobserveQuotes; both use
            // the same set.
            viewModel.callForTick(subscriptions)
            viewModel.primaryQuotes.observe(
                viewLifecycleOwner,
                Observer<BroadcastResponse?> { broadcastResponse: BroadcastResponse? ->
                    broadcastResponse?.let {
                        if (it.quoteType == QuoteType.quote()) {
                            val quote1Response: Quote1Response? = it.quote1Response
                            // Unlike the market-quote observer, this one matches on token only,
                            // not segment.
                            if (null != quote1Response && quote1Response.tokenId == mTokenId) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvOpenInterest).text =
                                    if (quote1Response.oi <= 99999)
                                        quote1Response.oi.toString()
                                    else
                                        quote1Response.oi.toString().abbreviateAmount()
                            }
                        }
                    }
                })
        }
    }

    private fun unobserveQuotes() {
        // Observers are removed before the tick subscription is withdrawn, and only non-index
        // segments had a subscription to withdraw.
        viewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
        if (!isIndex) {
            viewModel.primaryQuotes.removeObservers(viewLifecycleOwner)
            viewModel.callForTick(subscriptions, isRemove = true)
        }
    }

    protected open fun setLotSize(lotSize: Int) {}

    /**
     * Uses the same 99999 threshold as open interest before abbreviating.
     */
    open fun bindVolume(response: Quote2Response) {
        with(response.volume) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvVolume).text =
                if (this <= 99999) this.toString() else response.volume.toString().abbreviateAmount()
        }
    }

    // Moves the divider's top margin between its collapsed and expanded positions
    private fun updateDividerMargin(slideOffset: Float) {
        // With collapsed 8 and expanded 24 pixels, an offset of 0.5 gives 8 + 0.5 × 16 = 16 as the
        // top margin.
        val dividerDiff: Int = expandedMargin - collapsedMargin
        val vHorDivider: View = requireView().findViewById(ViewIds.vHorDivider)
        val params: ConstraintLayout.LayoutParams = vHorDivider.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = (collapsedMargin + (slideOffset * dividerDiff)).toInt()
        vHorDivider.layoutParams = params
    }

    open fun expandDivider() {
        // An offset of 1.0 places the divider at expandedMargin.
        updateDividerMargin(1.0f)
    }

    open fun onSlide(bottomSheet: View?, slideOffset: Float) {
        // updateDividerMargin calls requireView, so slide events arriving while the fragment is
        // not added are ignored.
        if (this.isAdded) {
            updateDividerMargin(slideOffset)
        }
    };

    companion object {
        /**
         * Number of best bid/ask rows built and filled; also the list's initial capacity.
         */
        private const val BEST_FIVE_SIZE = 5
    }
}
