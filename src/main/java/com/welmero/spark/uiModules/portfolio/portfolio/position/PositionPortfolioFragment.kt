/*
 * Keeps the latest positions list in a field that the row callbacks and the quote stream both work
 * on. Resuming asks for the position lists and re-sends the tick set. Each positionsLive emission
 * replaces the list, submits it, toggles the empty and list views and adds every position to the
 * tick set. Each matching quote then writes price and change into the held PositionOrder objects
 * and redraws, and pausing removes the same set from ticks.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.position

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.data.openorder.PositionOrder
import app.databinding.PortfolioListBinding
import app.format.AnalyticsEventFactory
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.BroadcastRequest
import app.ui.ids.ViewIds
import app.ui.portfolio.position.animation.ClosedPositionAnimatorListener
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.welmero.spark.utils.segmentCategory
import com.spark.angelbroking.R
import spark.trade.v1.TradeOuterClass

/**
 * Positions tab of the portfolio: today's positions with live prices, buy more from a row, and the
 * way to the closed positions. Both position lists are fetched on each resume, because the loading
 * state clears only when both have answered.
 */
class PositionPortfolioFragment : BaseFragment() {
    private lateinit var binding: PortfolioListBinding
    /**
     * Scoped to this fragment, while mainViewModel is the activity's and carries the shared quote
     * stream and tick registration.
     */
    private val viewModel: PortFolioMainViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Created with the fragment rather than the view, so it is attached again to the new
     * RecyclerView each time initializeResources runs.
     */
    private val positionAdapter = PositionPortfolioAdapter()
    /**
     * Same list object the adapter was last given; orderCallback indexes it by row position and
     * quotes mutate its items, so it must only be swapped together with submitList.
     */
    private var positions: List<PositionOrder> = ArrayList()
    /**
     * Only added to here and never cleared, so positions that drop out stay in it; the whole set
     * is sent on resume and on each list change, and removed on pause.
     */
    private val quoteSubscriptions: HashSet<BroadcastRequest> = hashSetOf()
    /**
     * These four analytics values are held only for the companion getters below; the fragment
     * itself logs nothing with them.
     */
    private val eventClient = EventClient
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName = "s-portfolio"
    private val eventProperty = "positions"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_position_portfolio, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        observeData()
    }

    override fun initializeResources() {
        requireView().findViewById<RecyclerView>(ViewIds.rvPortfolioPosition).adapter = positionAdapter
        positionAdapter.closePositionListener = { showClosedPositions() }
        requireView().findViewById<AppCompatButton>(ViewIds.btnViewClosedPositionNoPositions).setOnClickWithDebounce {
            showClosedPositions()
        }
        positionAdapter.dispatcher = { order, _ -> buyMore(order) }
        // Acts only when the tap came from the investment type title; nulls become quantity "0"
        // and an empty type and action, and position must index the list last stored in positions
        // or the lookup throws.
        positionAdapter.orderCallback = { position, action, quantity, investType, anchor ->
            if (anchor?.id == ViewIds.tvInvestmentTypeTitle) convert(positions[position], quantity ?: "0", investType ?: "", action ?: "")
        }
        viewModel.setMessageCallback { message, _ -> getToastHandler().invoke(message) }
    }

    /** The conversion sheet for a position; what it confirms goes to the server as a conversion request. */
    private fun convert(order: PositionOrder, quantity: String, investType: String, action: String) {
        val sheet = ConInvestPortfolioBottomSheet.newInstance(quantity, investType, order.segment ?: "", action, order.lotSize.toString())
        // qty must parse as a Long, since toLong throws on anything else; the sheet is dismissed
        // before the request is built.
        sheet.confirmListener = { qty, transType, product ->
            sheet.dismiss()
            viewModel.callConversionAPIRequest(TradeOuterClass.PositionConversionRequest.newBuilder().apply {
                segment = order.segment ?: ""
                tokenID = order.token ?: ""
                this.transType = transType ?: ""
                // The position's current product goes out as prevProduct, the one picked in the
                // sheet as product.
                prevProduct = order.product ?: ""
                this.product = product
                this.quantity = qty.toLong()
            }.build())
        }
        sheet.show(childFragmentManager, "ConInvestPortfolioBottomSheet")
    }

    private fun observeData() {
        viewModel.positionsLive.observe(viewLifecycleOwner) {
            positions = it
            positionAdapter.submitList(it)
            requireView().findViewById<View>(ViewIds.llNoPositions).isVisible = it.isEmpty()
            requireView().findViewById<View>(ViewIds.grItems).isVisible = it.isNotEmpty()
            subscribeQuotes()
        }
        mainViewModel.primaryQuotes.observe(viewLifecycleOwner) {
            val quote = it?.quote1Response
            if (it?.quoteType == QuoteType.quote() && quote != null) {
                // A position matches on token and on its segment's category, with a null segment
                // counted as an empty string.
                positions.filter { order ->
                    order.token == quote.tokenId && (order.segment ?: "").segmentCategory() == quote.marketSegment
                }.forEach { order ->
                    order.LTP = quote.lastPrice
                    order.pricePerChange = quote.change
                }
                // Items were changed in place rather than replaced, so the adapter is told to
                // redraw every row.
                positionAdapter.notifyDataSetChanged()
            }
        }
        // Any emission shows the message sheet; the emitted value is not read.
        viewModel.positionConversion.observe(viewLifecycleOwner) {
            ConversionMessageBottomSheet().show(childFragmentManager, "ConversionMessageBottomSheet")
        }
    }

    private fun subscribeQuotes() {
        positions.forEach {
            // The key is the segment category as text plus the token, each empty when the order
            // has none.
            quoteSubscriptions.add(BroadcastRequest((it.segment ?: "").segmentCategory().toString(), it.token ?: ""))
        }
        mainViewModel.callForTick(quoteSubscriptions)
    }

    private fun buyMore(order: PositionOrder) {
        // Every value comes from the tapped order; nullable fields go into the bundle as null, and
        // the investment type pop-up is switched off.
        val bundle = bundleOf(
            "token_id" to order.token,
            "segment_type" to (order.segment ?: "").segmentCategory(),
            "stock_details" to order.symbolDescription,
            "symbol_name" to order.symbolName,
            "trade_symbol" to order.tradeSymbol,
            "regular_lot" to order.lotSize.toString(),
            "price_tick" to order.tickSize.toString(),
            "product" to order.product,
            "instrument_type" to order.instrumentType,
            "isin" to order.isin,
            "show_investment_type_pop_up" to false
        )
        findNavController().navigateTo(R.id.portfolioFundsFragment, R.id.action_portfolioFragment_to_buySellFragment, bundle)
    }

    // The reveal covers the screen, then ClosedPositionAnimatorListener opens the closed positions.
    private fun showClosedPositions() {
        // Returns without animating when the fragment has no activity or the activity lacks the
        // reveal view.
        val reveal = activity?.findViewById<View>(R.id.revealMorphCircle) ?: return
        reveal.visibility = View.VISIBLE
        // Grows from the centre, radius 0 up to the full diagonal: 1080 by 1920 gives about 2203
        // px, twice the 1101 px needed to reach the corners, so the view is covered before the 500
        // ms end.
        val anim = ViewAnimationUtils.createCircularReveal(
            reveal, reveal.width / 2, reveal.height / 2, 0f,
            Math.hypot(reveal.width.toDouble(), reveal.height.toDouble()).toFloat()
        )
        anim.duration = 500
        anim.addListener(ClosedPositionAnimatorListener(this))
        anim.start()
    }

    override fun onResume() {
        super.onResume()
        viewModel.callPositionAPIRequest()
        viewModel.callClosedPositionAPIRequest()
        // On the first resume the set is still empty; it fills once positions arrive and
        // subscribeQuotes sends it again.
        mainViewModel.callForTick(quoteSubscriptions)
    }

    override fun onPause() {
        mainViewModel.callForTick(quoteSubscriptions, isRemove = true)
        super.onPause()
    }

    // Read by ClosedPositionAnimatorListener when it logs the closed positions click.
    companion object {
        /**
         * JvmStatic lets Java callers use these as static methods; each takes the fragment because
         * the fields are private.
         */
        @JvmStatic fun getEventClientFor(f: PositionPortfolioFragment) = f.eventClient
        @JvmStatic fun getEventBuilder(f: PositionPortfolioFragment) = f.eventBuilder
        @JvmStatic fun getScreenName(f: PositionPortfolioFragment) = f.screenName
        @JvmStatic fun getEventProperty(f: PositionPortfolioFragment) = f.eventProperty
    }
}
