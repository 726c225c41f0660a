package com.welmero.spark.uiModules.buysell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import app.trading.model.CallBackResponse
import com.google.gson.Gson
import app.buysell.listeners.InvestmentMenuBottomSheet
import app.buysell.listeners.StopLossPriceWatcher
import app.buysell.listeners.SubscribeRunnable
import app.buysell.listeners.TrailingSlJumpWatcher
import app.config.parse.MessageCodec
import app.databinding.BuySellBinding2
import app.format.AnalyticsEventFactory
import app.format.OrderSheets
import app.preferences.AppPrefs2
import app.trading.model.BroadcastRequest
import app.trading.client.broadcast.types.QuoteType
import app.ui.ids.ViewIds
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ViewTooltip
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.getNavigationResult
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.buysell.investment.InvestmentTypeBottomSheet
import com.welmero.spark.utils.getSegmentKey
import com.welmero.spark.utils.isCashSegment
import com.spark.angelbroking.R
import spark.trade.v1.TradeOuterClass

/**
 * The order screen: reads the instrument the caller navigated with, takes quantity and price,
 * the product and the cover or bracket switches, and places (or, from open orders, modifies) the
 * order through BuySellViewModel.
 */
abstract class BaseBuySellFragment : BaseFragment() {
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class, BaseBuySellFragmentActivityViewModelStore(this), BaseBuySellFragmentActivityViewModelFactory(this)
    )
    private val buySellViewModel: BuySellViewModel by createViewModelLazy(
        BuySellViewModel::class, BaseBuySellFragmentOwnerStore(BaseBuySellFragmentViewModelOwner(this)), null
    )
    private val eventClient: EventClient by lazy(BaseBuySellFragmentEventClientProvider())
    private lateinit var binding: BuySellBinding2

    private var tokenId = ""
    private var segmentType = 0
    private var tradeSymbol = ""
    private var orderFor = "B"
    private var product = ""
    private var isOrderForModify = false
    private var lastTradedPrice = 0.0
    private var investmentTypeShown = false
    private var argumentsBound = false
    private var isStopLoss = false
    private val symbols = HashSet<BroadcastRequest>()

    var currentToolTipNumber = 0
    var toolTip: ViewTooltip? = null
    private val toolTipViews = ArrayList<View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_sell, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(buySellViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModelState(buySellViewModel)
        bindArguments()
        setListeners()
        observeViewModels()
    }

    private fun bindArguments() {
        val args = requireArguments()
        if (!argumentsBound) {
            tokenId = args.getString("token_id") ?: ""
            segmentType = args.getInt("segment_type")
            tradeSymbol = args.getString("trade_symbol") ?: ""
            orderFor = args.getString("order_for") ?: "B"
            product = args.getString("product") ?: ""
            isOrderForModify = args.getBoolean("is_order_for_modify")
            symbols.add(BroadcastRequest(segmentType.toString(), tokenId))
            argumentsBound = true
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tvQtyTitle).text = args.getString("symbol_name") ?: ""
        requireView().findViewById<AppCompatTextView>(ViewIds.tvSharesLot).text = args.get("regular_lot")?.toString() ?: ""
        args.get("quantity")?.toString()?.let { requireView().findViewById<AppCompatEditText>(ViewIds.edtQuantity).setText(it) }
        args.getString("order_price")?.let { requireView().findViewById<AppCompatEditText>(ViewIds.edtLimitPrice).setText(it) }
        args.getString("trigger_price")?.let { requireView().findViewById<AppCompatEditText>(ViewIds.edtTriggerPrice).setText(it) }
        requireView().findViewById<AppCompatButton>(ViewIds.btnBuySell).text =
            getString(if (isBuy) R.string.place_buy_order else R.string.place_sell_order)

        // Segments 1 and 3 (cash) offer margin and delivery; the others carry forward.
        val cash = segmentType == 1 || segmentType == 3
        requireView().findViewById<View>(ViewIds.rbMarginTypeOrder).visibility = if (cash) View.VISIBLE else View.GONE
        requireView().findViewById<View>(ViewIds.rbDeliveryTypeOrder).visibility = if (cash) View.VISIBLE else View.GONE
        requireView().findViewById<View>(ViewIds.rbCarryForwardTypeOrder).visibility = if (cash) View.GONE else View.VISIBLE
        checkProduct(product)
        requireView().findViewById<RadioGroup>(ViewIds.rgPriceLimitMarket).check(
            if (args.getString("order_type") == "MKT") ViewIds.rbMarketPrice else ViewIds.rbLimitPrice
        )
        requireView().findViewById<SwitchCompat>(ViewIds.scCoverOrder).isChecked = product == "CO"
        requireView().findViewById<SwitchCompat>(ViewIds.scBracketOrder).isChecked = product == "BO"
        showAdvanceTradeItems()
        if (args.getBoolean("show_investment_type_pop_up") && AppPrefs2.isInvestmentToggleOn() && !investmentTypeShown) showInvestmentType(args)
    }

    private fun checkProduct(product: String) {
        val cash = segmentType == 1 || segmentType == 3
        requireView().findViewById<RadioGroup>(ViewIds.rgTypeOfOrder).check(
            when (product) {
                "MIS", "CO", "BO" -> ViewIds.rbIntraDayTypeOrder
                "MARGIN" -> ViewIds.rbMarginTypeOrder
                "NRML" -> ViewIds.rbCarryForwardTypeOrder
                else -> if (cash) ViewIds.rbDeliveryTypeOrder else ViewIds.rbCarryForwardTypeOrder
            }
        )
    }

    /** The investment type sheet shows each product's leverage and the most the funds allow; the product picked there is checked. */
    private fun showInvestmentType(args: Bundle) {
        investmentTypeShown = true
        val sheet = InvestmentTypeBottomSheet().apply { arguments = Bundle(args) }
        sheet.onProductSelected = { selected, _ -> checkProduct(selected) }
        buySellViewModel.leverageResponse.observe(sheet) { sheet.updateLeverageData(it) }
        buySellViewModel.fetchClientLeverageAndRms(orderFor, tokenId, segmentType.toString(), args.getString("expiry_date") ?: "")
        sheet.show(childFragmentManager, "INVESTMENT_TYPE")
    }

    /** The menu sheet switches the exchange, the side of the order, and stop-loss orders on or off. */
    private fun showMenu() {
        val sheet = InvestmentMenuBottomSheet()
        sheet.arguments = bundleOf("isin" to requireArguments().getString("isin"), "segment_type" to segmentType, "order_for" to orderFor,
            "is_stop_loss_active" to isStopLoss, "quantity" to requireView().findViewById<AppCompatEditText>(ViewIds.edtQuantity).text.toString())
        // The sheet checks the current exchange before its lookup has the tokens: an empty token switches nothing.
        sheet.exchangeListener = { segment, token, symbol ->
            if (token.isNotEmpty()) {
                SubscribeRunnable(symbols, this, false).run()
                symbols.clear()
                segmentType = segment
                tokenId = token
                tradeSymbol = symbol
                symbols.add(BroadcastRequest(segment.toString(), token))
                SubscribeRunnable(symbols, this, true).run()
            }
        }
        sheet.orderForListener = {
            orderFor = it
            requireView().findViewById<AppCompatButton>(ViewIds.btnBuySell).text =
                getString(if (isBuy) R.string.place_buy_order else R.string.place_sell_order)
        }
        sheet.stopLossListener = {
            isStopLoss = it
            requireView().findViewById<View>(ViewIds.layout_stop_loss).visibility = if (it) View.VISIBLE else View.GONE
        }
        sheet.show(childFragmentManager, "BUY_SELL_MENU")
    }

    private fun setListeners() {
        requireView().findViewById<View>(ViewIds.ivThreeDotMenu).setOnClickListener { showMenu() }
        requireView().findViewById<RadioGroup>(ViewIds.rgTypeOfOrder).setOnCheckedChangeListener { _, _ -> showAdvanceTradeItems() }
        requireView().findViewById<RadioGroup>(ViewIds.rgPriceLimitMarket).setOnCheckedChangeListener { _, checkedId ->
            requireView().findViewById<AppCompatEditText>(ViewIds.edtLimitPrice).isEnabled = checkedId == ViewIds.rbLimitPrice
            updateOrderValue()
        }
        requireView().findViewById<AppCompatEditText>(ViewIds.edtQuantity).doAfterTextChanged { updateOrderValue() }
        requireView().findViewById<AppCompatEditText>(ViewIds.edtLimitPrice).doAfterTextChanged { updateOrderValue() }
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_small_curve)
        requireView().findViewById<AppCompatEditText>(ViewIds.edtStopLossPrice)
            .addTextChangedListener(StopLossPriceWatcher(this, background, this))
        requireView().findViewById<AppCompatEditText>(ViewIds.edtTrailingSLJumpPrice)
            .addTextChangedListener(TrailingSlJumpWatcher(this, background))
        requireView().findViewById<View>(ViewIds.ivAddTrailingSLJumpPrice).setOnClickListener {
            requireView().findViewById<View>(ViewIds.edtTrailingSLJumpPrice).visibility = View.VISIBLE
        }

        // Turning one advance order on asks first, because it turns the other one off.
        requireView().findViewById<SwitchCompat>(ViewIds.scCoverOrder).setOnClickListener {
            val switch = it as SwitchCompat
            if (switch.isChecked && requireView().findViewById<SwitchCompat>(ViewIds.scBracketOrder).isChecked) {
                val sheet = OrderSheets.showEnableBracketSheet(childFragmentManager, getString(R.string.cover_order_title), "", false)
                sheet.setResultCallback(BaseBuySellFragmentCoverOrderSwitch(sheet, this))
            } else {
                showAdvanceTradeItems()
            }
        }
        requireView().findViewById<SwitchCompat>(ViewIds.scBracketOrder).setOnClickListener {
            val switch = it as SwitchCompat
            if (switch.isChecked && requireView().findViewById<SwitchCompat>(ViewIds.scCoverOrder).isChecked) {
                val sheet = OrderSheets.showEnableBracketSheet(childFragmentManager, getString(R.string.bracket_order_title), "", true)
                sheet.setResultCallback(BaseBuySellFragmentBracketOrderSwitch(sheet, this))
            } else {
                showAdvanceTradeItems()
            }
        }
        requireView().findViewById<View>(ViewIds.tvCoverOrderTitle).setOnClickListener {
            val sheet = OrderSheets.showCoverOrderSheet(childFragmentManager, getString(R.string.cover_order_title), "", false)
            sheet.setResultCallback(BaseBuySellFragmentOnDismiss1(sheet))
        }
        requireView().findViewById<View>(ViewIds.tvBracketOrderTitle).setOnClickListener {
            val sheet = OrderSheets.showCoverOrderSheet(childFragmentManager, getString(R.string.bracket_order_title), "", true)
            sheet.setResultCallback(BaseBuySellFragmentOnDismiss2(sheet))
        }

        requireView().findViewById<AppCompatButton>(ViewIds.btnBuySell).setOnClickListener {
            eventClient.trackClick(AnalyticsEventFactory().createAnalyticsEvent(
                "buy_sell", "click", "button", if (isBuy) "buy" else "sell", "", "",
                requireArguments().getString("event_metadata") ?: ""
            ))
            if (isInputValid()) {
                setOrderEnabled(this, false)
                buySellViewModel.callForServerTime(true)
            }
        }
    }

    private fun observeViewModels() {
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner) { response ->
            val quote = response?.quote2Response
            if (response?.quoteType == QuoteType.marketQuote() && quote != null && quote.tokenId == tokenId && quote.marketSegment == segmentType) {
                lastTradedPrice = quote.lastPrice.toDoubleOrNull() ?: lastTradedPrice
                if (requireView().findViewById<RadioGroup>(ViewIds.rgPriceLimitMarket).checkedRadioButtonId == ViewIds.rbMarketPrice) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.edtLimitPrice).setText(quote.lastPrice)
                }
            }
        }
        // The server time tells whether the market is open; after hours the order goes as AMO
        // once the user agrees.
        buySellViewModel.getBuyButtonResult().observe(viewLifecycleOwner) { isSuccess ->
            if (!isSuccess) {
                setOrderEnabled(this, true)
            } else if (AppPrefs2.isAmo(segmentType) && !isOrderForModify) {
                val sheet = OrderSheets.showAmoOrderSheet(childFragmentManager, isBuy)
                sheet.setResultCallback(BaseBuySellFragmentCheckTimeLambda(sheet, this, true))
            } else if (!isBuy && selectedProduct() == "CNC" && !isOrderForModify) {
                // Selling delivery holdings needs the depository's (eDIS) authorisation first.
                buySellViewModel.verifyEdisOnSellOrder(AppPrefs2.getUserId(), isIn = requireArguments().getString("isin") ?: "",
                    quantity = requireView().findViewById<AppCompatEditText>(ViewIds.edtQuantity).text.toString())
            } else {
                placeOrder(this, false)
            }
        }
        buySellViewModel.edisVerifyResponse.observe(viewLifecycleOwner) { response ->
            if (response?.st == true) {
                placeOrder(this, false)
            } else {
                setOrderEnabled(this, true)
                response?.let { EDISBottomSheet.newInstance(it.msg, true, false).apply {
                    callback = { proceed, _ -> it.data?.let { data -> if (proceed) buySellViewModel.generateBoId(AppPrefs2.getUserId(), data.DPId.toString(), data.ReqId, data.BOID, AppPrefs2.getUserPan()) } }
                }.show(childFragmentManager, "EDIS") }
            }
        }
        // The depository's TPIN page opens for the request; its result comes back when the user returns.
        buySellViewModel.boIdResponse.observe(viewLifecycleOwner) { response ->
            val data = response?.data
            if (response?.st == true && data != null) findNavController().navigate(ViewIds.action_buySellFragment_to_edisTipinWebview, bundleOf("arg_dp_id" to data.DPId,
                "arg_req_id" to data.ReqId, "arg_trans_dtls" to data.TransDtls, "arg_url" to data.ReturnURL, "arg_version" to data.version))
            else response?.let { getToastHandler().invoke(it.msg) }
        }
        getNavigationResult("keyEdisResponseMsg")?.observe(viewLifecycleOwner) { result ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("keyEdisResponseMsg")
            if (result != null && Gson().fromJson(result, CallBackResponse::class.java).st) placeOrder(this, false)
        }
        buySellViewModel.placeOrderResponse.observe(viewLifecycleOwner) { response ->
            setOrderEnabled(this, true)
            when (response.statusCode) {
                200L -> showOrderPlaced()
                0L, 401L -> Unit
                else -> getToastHandler().invoke(getString(R.string.generic_error))
            }
        }
        buySellViewModel.modifyOrderResponse.observe(viewLifecycleOwner) { response ->
            setOrderEnabled(this, true)
            if (response.statusCode == 200L) showOrderPlaced()
            else if (response.message.isNotBlank()) getToastHandler().invoke(response.message)
        }
        buySellViewModel.orderStatusResponse.observe(viewLifecycleOwner) { response ->
            setOrderEnabled(this, true)
            if (response.statusCode == 200L) showOrderPlaced()
            else if (response.message.isNotBlank()) getToastHandler().invoke(response.message)
        }
    }

    private fun showOrderPlaced() {
        val sheet = OrderPlacedBottomSheet.newInstance(orderFor, "")
        sheet.dismissCallback = { if (isAdded) findNavController().navigateUp() }
        sheet.show(childFragmentManager, "ORDER_PLACED")
    }

    /** Cover and bracket orders are intraday only; their items show while the switch is on. */
    private fun showAdvanceTradeItems() {
        val intraday = requireView().findViewById<RadioGroup>(ViewIds.rgTypeOfOrder).checkedRadioButtonId == ViewIds.rbIntraDayTypeOrder
        val cover = requireView().findViewById<SwitchCompat>(ViewIds.scCoverOrder)
        val bracket = requireView().findViewById<SwitchCompat>(ViewIds.scBracketOrder)
        cover.visibility = if (intraday) View.VISIBLE else View.GONE
        bracket.visibility = if (intraday) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.clCoverOrderItems).visibility =
            if (intraday && cover.isChecked) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.clBracketOrderItems).visibility =
            if (intraday && bracket.isChecked) View.VISIBLE else View.GONE
        if (intraday && !AppPrefs2.getBooleanPref(ADVANCE_TRADE_TOOLTIP, "APP_PREF_V.1", false) && toolTip == null) {
            toolTipViews.clear()
            toolTipViews.add(cover)
            toolTipViews.add(bracket)
            currentToolTipNumber = 0
            runTooltipSequence(TooltipResultHandler(this, ADVANCE_TRADE_TOOLTIP, toolTipViews, true))
        }
    }

    /**
     * Shows the tooltip for the current step over its view; the handler moves to the next step,
     * or stores "do not show again".
     */
    fun runTooltipSequence(handler: (Boolean, Boolean) -> Unit) {
        val anchor = toolTipViews.getOrNull(currentToolTipNumber) ?: return
        val tooltipView = layoutInflater.inflate(R.layout.layout_buy_sell_tooltip, null, false)
        tooltipView.findViewById<AppCompatTextView>(ViewIds.tv_tt_header).text =
            getString(if (anchor.id == ViewIds.scCoverOrder) R.string.cover_order_title else R.string.bracket_order_title)
        val last = (toolTipViews.size - 1).toString()
        tooltipView.findViewById<View>(ViewIds.btn_tt_next)
            .setOnClickListener(TooltipCheckClickListener(handler, tooltipView, currentToolTipNumber.toString(), last))
        tooltipView.findViewById<View>(ViewIds.tv_tt_close)
            .setOnClickListener(TooltipCheckClickListener(handler, tooltipView, last, last))
        toolTip = ViewTooltip.on(anchor).customView(tooltipView).position(ViewTooltip.Position.BOTTOM).clickToHide(false)
        toolTip?.show()
    }

    private fun updateOrderValue() {
        val quantity = requireView().findViewById<AppCompatEditText>(ViewIds.edtQuantity).text.toString().toLongOrNull() ?: 0L
        val price = requireView().findViewById<AppCompatEditText>(ViewIds.edtLimitPrice).text.toString().toDoubleOrNull() ?: lastTradedPrice
        // Outside the cash segments (1 and 3) the quantity is in lots.
        val lot = if (isCashSegment(segmentType)) 1.0 else requireArguments().get("regular_lot")?.toString()?.toDoubleOrNull() ?: 1.0
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTotalOrderValueAmount).text =
            String.format(MessageCodec.getDecimalPattern(segmentType), quantity * lot * price)
    }

    private fun isInputValid(): Boolean {
        val error = requireView().findViewById<AppCompatTextView>(ViewIds.edtQttyError)
        val quantity = requireView().findViewById<AppCompatEditText>(ViewIds.edtQuantity).text.toString().toLongOrNull()
        val message = when {
            quantity == null -> getString(R.string.advance_trade_error_qty_cannot_be_empty)
            quantity <= 0 -> getString(R.string.advance_trade_error_qty_cannot_be_zero_negative)
            isLimit && priceOf(ViewIds.edtLimitPrice) <= 0.0 -> getString(R.string.advance_trade_error_price_cannot_be_zero_negative)
            isCover && priceOf(ViewIds.edtTriggerPrice) <= 0.0 -> getString(R.string.advance_trade_error_price_cannot_be_zero_negative)
            !isCover && isStopLoss && priceOf(ViewIds.edtSLLayoutTriggerPrice) <= 0.0 ->
                getString(R.string.advance_trade_error_price_cannot_be_zero_negative)
            isBracket && (priceOf(ViewIds.edtStopLossPrice) <= 0.0 || priceOf(ViewIds.edtTargetPrice) <= 0.0) ->
                getString(R.string.advance_trade_error_price_cannot_be_zero_negative)
            else -> ""
        }
        error.text = message
        error.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        return message.isEmpty()
    }

    private fun priceOf(id: Int) = requireView().findViewById<AppCompatEditText>(id).text.toString().toDoubleOrNull() ?: 0.0

    private val isBuy get() = orderFor == "B"
    private val isLimit get() = requireView().findViewById<RadioGroup>(ViewIds.rgPriceLimitMarket).checkedRadioButtonId == ViewIds.rbLimitPrice
    private val isIntraday get() = requireView().findViewById<RadioGroup>(ViewIds.rgTypeOfOrder).checkedRadioButtonId == ViewIds.rbIntraDayTypeOrder
    private val isCover get() = isIntraday && requireView().findViewById<SwitchCompat>(ViewIds.scCoverOrder).isChecked
    private val isBracket get() = isIntraday && requireView().findViewById<SwitchCompat>(ViewIds.scBracketOrder).isChecked

    private fun selectedProduct() = when {
        isCover -> "CO"
        isBracket -> "BO"
        else -> when (requireView().findViewById<RadioGroup>(ViewIds.rgTypeOfOrder).checkedRadioButtonId) {
            ViewIds.rbIntraDayTypeOrder -> "MIS"
            ViewIds.rbMarginTypeOrder -> "MARGIN"
            ViewIds.rbDeliveryTypeOrder -> "CNC"
            else -> "NRML"
        }
    }

    /** Prices go over the wire multiplied by the segment's scale (100, or 10^7 for segment 13). */
    private fun scaled(id: Int) = priceOf(id) * MessageCodec.precisionScale(segmentType)

    private fun sendOrder(isAmo: Boolean) {
        val quantity = requireView().findViewById<AppCompatEditText>(ViewIds.edtQuantity).text.toString().toLong()
        // A stop-loss order waits for its trigger, then goes at the limit price (SL) or at market (SL-M).
        val priceType = if (isStopLoss) (if (isLimit) "SL" else "SL-M") else if (isLimit) "L" else "MKT"
        if (isOrderForModify) {
            val args = requireArguments()
            buySellViewModel.modifyOrder(TradeOuterClass.ModifyOrderRequestAMO.newBuilder().apply {
                nestOrderNum = args.getString("NestOrdNum") ?: ""
                orderDuration = args.getString("validity_of_order") ?: "DAY"
                this.priceType = priceType
                price = if (isLimit) scaled(ViewIds.edtLimitPrice) else 0.0
                triggerPrice = if (isCover) scaled(ViewIds.edtTriggerPrice) else if (isStopLoss) scaled(ViewIds.edtSLLayoutTriggerPrice) else 0.0
                this.quantity = quantity
                appId = AppPrefs2.getAppId()
                segment = getSegmentKey(segmentType)
                guiOrgOrdId = args.getString("gui_org_order_id")?.ifBlank { null } ?: args.getString("gui_order_id") ?: ""
            }.build(), product)
            return
        }
        buySellViewModel.placeOrder(TradeOuterClass.PlaceOrderRequestAMO.newBuilder().apply {
            appId = AppPrefs2.getAppId()
            segment = getSegmentKey(segmentType)
            tokenID = tokenId
            tradeSymbol = this@BaseBuySellFragment.tradeSymbol
            transType = orderFor
            product = selectedProduct()
            this.priceType = priceType
            orderDuration = "DAY"
            price = if (isLimit) scaled(ViewIds.edtLimitPrice) else 0.0
            triggerPrice = if (isCover) scaled(ViewIds.edtTriggerPrice) else if (isStopLoss) scaled(ViewIds.edtSLLayoutTriggerPrice) else 0.0
            this.quantity = quantity
            amoOrder = isAmo
            if (isBracket) {
                takeprofitPrice = scaled(ViewIds.edtTargetPrice)
                stopLossPrice = scaled(ViewIds.edtStopLossPrice)
            }
        }.build())
    }

    override fun onResume() {
        super.onResume()
        requireView().post(SubscribeRunnable(symbols, this, true))
    }

    override fun onPause() {
        SubscribeRunnable(symbols, this, false).run()
        toolTip?.e()
        super.onPause()
    }

    /** Accessors for the listeners in app.buysell.listeners, which reach the fragment's state from Java. */
    companion object {
        private const val ADVANCE_TRADE_TOOLTIP = "advance_trade_tooltip"

        @JvmStatic fun isBuy(fragment: BaseBuySellFragment) = fragment.isBuy
        @JvmStatic fun getLastTradedPrice(fragment: BaseBuySellFragment) = fragment.lastTradedPrice
        /** formatDecimal takes the segment and picks two or four decimals from it. */
        @JvmStatic fun getDecimalPlaces(fragment: BaseBuySellFragment) = fragment.segmentType
        @JvmStatic fun getMainViewModel(fragment: BaseBuySellFragment) = fragment.mainViewModel
        internal fun send(fragment: BaseBuySellFragment, isAmo: Boolean) = fragment.sendOrder(isAmo)
    }
}

internal fun getTooltip(fragment: BaseBuySellFragment) = fragment.toolTip

internal fun setTooltipState(fragment: BaseBuySellFragment, number: Int) {
    fragment.currentToolTipNumber = number
}

/** Marks the views as highlighted (activated) for the advance trade tooltips; they stay usable. */
internal fun setViewsEnabled(fragment: BaseBuySellFragment, status: Boolean, views: List<View>) {
    if (fragment.view == null) return
    views.forEach { it.isActivated = status }
}

internal fun placeOrder(fragment: BaseBuySellFragment, isAmo: Boolean) = BaseBuySellFragment.send(fragment, isAmo)

internal fun setOrderEnabled(fragment: BaseBuySellFragment, enabled: Boolean) {
    fragment.view?.findViewById<View>(ViewIds.btnBuySell)?.isEnabled = enabled
}
