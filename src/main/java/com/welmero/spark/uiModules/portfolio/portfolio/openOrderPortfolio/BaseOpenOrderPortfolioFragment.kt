/*
 * Shows the user's pending orders in a list with live prices and lets them cancel, exit or edit
 * each one. The view is inflated in onCreateView, and onActivityCreated then wires refresh, click
 * and scroll handlers. Each onResume clears and re-registers the LiveData observers, asks for open
 * orders and order history, and subscribes to quote ticks. An open-orders emission replaces
 * openOrders, rebinds the adapter, subscribes each order's segment and token, and toggles the
 * empty state. Quote ticks then rewrite prices in place. Adapter callbacks index into openOrders,
 * so it must match the list the adapter shows.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import app.trading.client.broadcast.types.QuoteType.quote as quote1Type
import app.config.parse.MessageCodec.precisionScale as getPriceDivisor
import app.preferences.AppPrefs2
import app.data.openorder.OpenOrderEntity
import app.databinding.PortfolioMainBinding2 as FragmentOpenOrderPortfolioBinding
import app.trading.model.BroadcastRequest
import app.portfolio.openorder.stoploss.FundsNavigationListener
import app.portfolio.openorder.stoploss.StopLossOrderPortfolioAdapter
import app.stockdetails.shared.FundamentalAdapterHolder.adapter as DisplayUtils
import app.format.AnalyticsEventFactory
import app.format.capitalizeWords
import app.format.parseDate
import app.client.core.utils.showAlertDialog
import app.client.core.utils.showConfirmationSheet
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.broadcast.ConnectivityReceiver
import com.welmero.spark.data.db.entities.OrderHistory
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.navigateWithPopUp
import com.welmero.spark.extensions.setOnSimultaneousClick
import com.welmero.spark.extensions.setVisible
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.welmero.spark.utils.segmentCategory as getSegmentKey
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_open_order_portfolio.*
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Registered as the app's connectivity listener in onResume, so network changes resubscribe or
 * drop the quote ticks held in quoteSubscriptions.
 */
open class BaseOpenOrderPortfolioFragment : BaseFragment(), ConnectivityReceiver.ConnectivityListener {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    protected lateinit var fragmentOpenOrderPortfolioBinding: FragmentOpenOrderPortfolioBinding
    /**
     * Fragment-scoped: holds the order LiveData, the loading callback and the cancel, exit and
     * refresh API calls.
     */
    private val portFolioViewModel: PortFolioMainViewModel by viewModels()
    /**
     * Activity-scoped and shared with other screens; supplies primaryQuotes and callForTick for
     * quote subscriptions.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Replaced as a whole on every openOrdersLive emission; positions passed by the adapter
     * callbacks are used as indexes into it.
     */
    private var openOrders: List<OpenOrderEntity> = ArrayList()
    /**
     * Kept as a field, so it outlives view recreation and may already have observers when
     * initializeResources runs again.
     */
    private val openAdapter: StopLossOrderPortfolioAdapter = StopLossOrderPortfolioAdapter()
    /**
     * Only added to, never cleared, so it holds every segment and token pair subscribed since
     * creation; the whole set is resubscribed on reconnect and removed on pause or disconnect.
     */
    private val quoteSubscriptions: HashSet<BroadcastRequest> = hashSetOf()
    private val eventClient by lazy { EventClient.instance }
    /**
     * Set by onEditClick and by the order-details helper; editOrder reads it, so it must be
     * assigned before editOrder runs.
     */
    private lateinit var orderObject: OpenOrderEntity
    private val eventBuilder = AnalyticsEventFactory()  //Creating AnalyticsEventFactory
    /**
     * Screen names passed to trackEvent and exposed through the companion accessors.
     */
    private val portfolioScreenName = "s-portfolio"
    private val bottomSheetScreenName = "bs-openorderstockselected"
    private val orderHistoryScreenName = "orderhistory"
    private val openOrdersScreenName  = "openorders"
    /**
     * Grows by one for each matching order on each quote tick until its size equals
     * openOrders.size. For example, with 3 orders and a first tick matching 2 of them, the size
     * becomes 2; the next matching tick brings it to 3 and triggers the screen impression.
     */
    private var renderedOrders: ArrayList<OpenOrderEntity> = arrayListOf()
    /**
     * Becomes true once the first full impression is sent; after that, onResume sends the
     * impression directly.
     */
    private var impressionSent: Boolean = false
    /**
     * True only between onResume and onPause; gates the notification dot in
     * observeOrderHistoryCount.
     */
    private var isResumed:Boolean = false
    /**
     * Holds the most recent dialog so its own button listeners can dismiss it; assigned before any
     * button can be clicked.
     */
    private lateinit var alert: Dialog

    /**
     * Runs from onActivityCreated, after the view exists, so the synthetic view references such as
     * swipeRefresh resolve.
     */
    override fun initializeResources() {
        fragmentOpenOrderPortfolioBinding.viewModel = portFolioViewModel
        // Cancel and exit failures reach the user through the view model's message callback.
        initMessageFun(portFolioViewModel)
        // RecyclerView throws if stable ids are changed while the adapter has registered
        // observers, and this adapter instance can still be attached from an earlier view.
        if(!openAdapter.hasObservers())
            openAdapter.setHasStableIds(true)
        // A pull refreshes both the open orders and the order history.
        swipeRefresh.setOnRefreshListener {
            refreshOrders()
        }
        swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_blue
            )
        )
        // The loading callback is posted to the UI thread before it touches the view; the safe
        // call on swipeRefresh skips the update once the view is gone.
        portFolioViewModel.loadingListener = {
            activity?.runOnUiThread {
                swipeRefresh?.isRefreshing = it
            }
        }
        setListener()
        setupScrollListener()
    }

    /**
     * Clears every observer that observeData registers. onResume calls it before observing again
     * so repeated resumes do not stack duplicate observers.
     */
    private fun removeObservers() {
        portFolioViewModel.orderHistoryLive.removeObservers(viewLifecycleOwner)
        portFolioViewModel.openOrdersLive.removeObservers(viewLifecycleOwner)
        portFolioViewModel.orderCountLive.removeObservers(viewLifecycleOwner)
        portFolioViewModel.orderHistoryCountLive.removeObservers(viewLifecycleOwner)
        mainViewModel.primaryQuotes.removeObservers(viewLifecycleOwner)
    }

    /**
     * Scrolling up or staying still extends the order-history button, and scrolling down shrinks
     * it. For example, oldScrollY 200 and scrollY 250 shrinks it, while 250 to 200 extends it.
     */
    private fun setupScrollListener() {
        if (scroll_position != null) {
            scroll_position.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY < 0 || scrollY <= oldScrollY) {
                    activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabOrderHistory)
                        ?.extend()
                } else {
                    activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabOrderHistory)
                        ?.shrink()
                }
            })
        }
    }

    private fun renderOpenOrders(order: List<OpenOrderEntity>) {
        (rvPortfolioOpenOrder?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is reattached and its callbacks reset on every emission, so they always
        // capture the current fragment state.
        rvPortfolioOpenOrder.adapter = openAdapter
        openAdapter.updateItems(order)
        setAdapterListeners()
    }

    /**
     * An empty list shows the no-orders layout and hides the items group; any other list does the
     * reverse.
     */
    private fun updateEmptyState() {
        if (openOrders.isEmpty()) {
            llNoOpenOrders?.visibility = View.VISIBLE
            grItems?.visibility = View.GONE
        } else {
            llNoOpenOrders?.visibility = View.GONE
            grItems?.visibility = View.VISIBLE
        }
    }

    private fun setAdapterListeners() {
        // After the user confirms, only products "BO" and "CO" trigger an exit request; any other
        // product does nothing. The position indexes openOrders.
        openAdapter.onCancelClick = { pos, header, message ->
            parentFragmentManager?.let {
                val sheet = showConfirmationSheet(it, header, message)
                sheet.setOnYesClickListener { isYes ->
                    sheet.dismiss()
                    if (isYes) {
                        val order = openOrders[pos]
                        when (order.product) {
                            "BO" -> {
                                portFolioViewModel.callExitBracketOrderAPIRequest(order)
                            }
                            "CO" -> {
                                portFolioViewModel.callExitCoverOrderAPIRequest(order)
                            }
                        }
                    }
                }
            }
        }

        // Logs the cancel click with the order's detail string, then shows a stop-loss dialog or a
        // plain cancel dialog; list and position come from the adapter.
        openAdapter.onItemAction = { list, position ->
            trackEvent(screenName = bottomSheetScreenName,
                eventType = "click",
                eventSubType = "text",
                eventName = "cancelorder",
                eventId = "8.0.0.1.15",
                eventMetadata = listOf(list[position]),
                appendData = openAdapter.detailStrings[position])
            if (list[position].isStopLossOrder()) {
                var message = getString(R.string.cancel_stop_loss_msg)
                // The partially-executed wording replaces the default message when some shares of
                // the stop-loss order are already filled.
                if (list[position].hasFilledShares())
                    message = getString(R.string.cancel_stop_loss_msg_partially_executed)
                alert = showAlertDialog(
                    requireContext(),
                    getString(R.string.cancel_stop_loss_title).capitalizeWords(),
                    message,
                    getString(R.string.yes).capitalizeWords(),
                    getString(R.string.no).toLowerCase().capitalize(),
                    View.OnClickListener {
                        // Skips the cancel request if the position no longer falls inside the
                        // list; the dialog is dismissed either way.
                        if (position < list.size)
                            portFolioViewModel.callCancelOrderAPIRequest(list[position])
                        alert.dismiss()
                    },
                    View.OnClickListener {
                        alert.dismiss()
                    }
                )
            } else {
                alert = showAlertDialog(
                    requireContext(),
                    getString(R.string.cancel_order_text).capitalizeWords(),
                    getString(R.string.cancel_message),
                    getString(R.string.cancel_order_text).capitalizeWords(),
                    getString(R.string.dismiss).toLowerCase().capitalize(),
                    View.OnClickListener {
                        if (position < list.size)
                            portFolioViewModel.callCancelOrderAPIRequest(list[position])
                        alert.dismiss()
                    },
                    View.OnClickListener {
                        alert.dismiss()
                    }
                )
            }
        }

        // Products "BO" and "CO" open the advance-trade edit sheet. Other products open the
        // stop-loss edit sheet when itemType is 6 or 7, and otherwise go to editOrder.
        openAdapter.onEditClick = { pos, itemType ->
            orderObject = openOrders[pos]
            when (orderObject.product) {
                "BO", "CO" -> {
                    AdvanceTradeEditOrderBottomSheet(itemType, orderObject).apply {
                        // The sheet cannot be closed by back press or an outside touch.
                        isCancelable = false
                        show(this@BaseOpenOrderPortfolioFragment.childFragmentManager, "")
                        // Shows the sheet's result as a snackbar anchored to the bottom
                        // navigation, then refreshes both lists.
                        resultCallback = {
                            this@BaseOpenOrderPortfolioFragment.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavView)
                                ?.let { view ->
                                    view.showSnackbar(
                                        it,
                                        show = true,
                                        customStyle = false,
                                        anchorView = this@BaseOpenOrderPortfolioFragment.requireActivity().findViewById(R.id.bottomNavView)
                                    )
                                }
                            refreshOrders()
                        }
                    }
                }
                else -> if (itemType == 6 || itemType == 7) {
                    EditStopLossOrderBottomSheet(orderObject).apply {
                        isCancelable = false
                        show(this@BaseOpenOrderPortfolioFragment.childFragmentManager, "")
                        // A blank message skips the snackbar, but the lists are still refreshed.
                        callback = {
                            it.takeIf { it.isNotBlank() }?.let { msg ->
                                this@BaseOpenOrderPortfolioFragment.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavView)
                                    ?.let { view ->
                                        view.showSnackbar(
                                            msg,
                                            show = true,
                                            customStyle = false
                                        )
                                    }
                            }
                            refreshOrders()
                        }
                    }
                } else
                    editOrder(pos)
            }
        }
        // Logs an expand or collapse impression for the order at pos, carrying its detail string.
        openAdapter.onExpandChanged = { isExpand, pos ->
            val eventProperty = if(!isExpand) "collapse" else "expand"
            trackEvent(screenName = bottomSheetScreenName,
                eventType = "impression",
                eventSubType = "ordersheet",
                eventName = bottomSheetScreenName,
                eventProperty = eventProperty,
                eventId = "8.0.0.1.14",
                eventMetadata = listOf(openOrders[pos]),
                appendData = openAdapter.detailStrings[pos])
        }

        fun openOrderDetails(it: Int) {
            orderObject = openOrders[it]
            val orderHistory = OrderHistory()
            orderHistory.symbolName = orderObject.symbolName
            orderHistory.symbolDescription = orderObject.symbolDescription
            orderHistory.segment = orderObject.segment
            orderHistory.nestUpdateTime = orderObject.nestUpdateTime
            orderHistory.isStopLoss = orderObject.isStopLoss
            orderHistory.isTakeProfit = orderObject.isTakeProfit
            orderHistory.stopLossPrice = orderObject.stopLossPrice
            orderHistory.takeProfitPrice = orderObject.takeProfitPrice
            orderHistory.orderDuration = orderObject.orderDuration
            orderHistory.product = orderObject.product
            orderHistory.averagePrice = orderObject.averagePrice
            orderHistory.price = orderObject.price
            orderHistory.ordertype = orderObject.ordertype
            orderHistory.orderStatus = orderObject.orderStatus
            orderHistory.filledShares = orderObject.filledShares
            orderHistory.quantity = orderObject.quantity
            findNavController().navigate(R.id.action_orderHistoryFragment_to_orderDetailsFragment,bundleOf("order_history_data" to orderHistory))
        }
    }

    /**
     * Results arrive asynchronously through openOrdersLive and orderHistoryLive rather than being
     * returned here.
     */
    private fun refreshOrders() {
        portFolioViewModel.callOpenOrderAPIRequest()
        portFolioViewModel.callOrderHistoryAPIRequest()
    }

    /**
     * Requires every order to have a non-null segment and token, otherwise the non-null assertions
     * throw. The segment is converted through getSegmentKey before use.
     */
    private fun subscribeQuotes() {
        openOrders.forEach {
            quoteSubscriptions.add(
                BroadcastRequest(
                    it.segment!!.getSegmentKey().toString(),
                    it.token!!
                )
            )
        }
        // The tick request is skipped when there is nothing to subscribe to.
        if (quoteSubscriptions.isNotEmpty())
            mainViewModel.callForTick(quoteSubscriptions)
    }

    /**
     * Removes the whole accumulated set, including pairs from orders that are no longer open.
     */
    private fun unsubscribeQuotes() {
        mainViewModel.callForTick(quoteSubscriptions, isRemove = true)
    }

    /**
     * Each call registers fresh observers, so removeObservers must run first, as onResume does.
     */
    private fun observeData() {
        observeOrderHistoryCount()
        observeOpenOrders()
        observeQuoteUpdates()
        observeCancelStatus()
        observeSquareOffStatus()
    }

    /**
     * Handles only responses whose quoteType equals quote1Type(). An order matches a tick when its
     * token equals the quote's tokenId and its segment key equals the quote's marketSegment; a
     * null segment is compared as an empty string.
     */
    private fun observeQuoteUpdates() {
        mainViewModel.primaryQuotes.observe(viewLifecycleOwner) { it ->
            try {
                if (it?.quoteType == quote1Type()) it.quote1Response?.let { quote ->
                    if (openOrders.isNotEmpty()) {
                        openOrders.filter { order ->
                            order.token == quote.tokenId && quote.marketSegment == (order.segment ?: "").getSegmentKey()
                        }
                            .forEach {
                                // Price and change are written only when the last price differs
                                // when both are compared as floats.
                                if (quote.lastPrice.toFloat() != it.LTP
                                        .toFloat()
                                ) {
                                    it.LTP = quote.lastPrice
                                    it.pricePerChange = quote.change
                                }
                                // The cap stops the list once it reaches the open-order count,
                                // even if ticks keep arriving.
                                if (renderedOrders.size < openOrders.size)
                                    renderedOrders.add(it)
                            }
                        // The whole list is redrawn after each relevant tick.
                        openAdapter.notifyDataSetChanged()
                        // The screen impression is sent only once, when every open order has been
                        // counted.
                        if (!impressionSent && renderedOrders.size == openOrders.size) {
                            impressionSent = true
                            trackEvent(screenName = portfolioScreenName,
                                eventType = "impression",
                                eventSubType = "screen",
                                eventName = portfolioScreenName,
                                eventId = "8.0.0.1.0",
                                eventMetadata = renderedOrders)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeOpenOrders() {
        portFolioViewModel.openOrdersLive.observe(viewLifecycleOwner) {
            // Stops the refresh spinner as soon as new data arrives.
            swipeRefresh.isRefreshing = false

            // openOrders must be assigned first because rendering, quote subscription and the
            // empty-state check all read it.
            openOrders = it
            renderOpenOrders(openOrders)
            subscribeQuotes()
            updateEmptyState()
        }
    }

    private fun observeOrderHistoryCount() {
        // The dot shows only while the fragment is resumed and the stored latest count exceeds the
        // stored previous count; for example, 5 against 3 shows it and 3 against 3 hides it.
        portFolioViewModel.orderHistoryLive.observe(viewLifecycleOwner) {
            val latestCount = AppPrefs2.getIntPref("order_history_latest_count", "USER_PREF_V.1", 0)
            val previousCount = AppPrefs2.getIntPref("order_history_previous_count", "USER_PREF_V.1", 0)
            activity?.findViewById<AppCompatImageView>(R.id.ivNotification)?.setVisible(isResumed && latestCount > previousCount)
        }
    }



    private fun observeCancelStatus(){
        // Acts only while the view lifecycle is RESUMED. Codes 3 and 4 show the square-off
        // message, and every other value shows the cancel message.
        portFolioViewModel.orderCountLive.observe(viewLifecycleOwner){
            if (this.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                val message = if(it == 4 || it == 3) getText(R.string.square_off_success_msg).toString() else getText(R.string.cancel_success_msg).toString()
                requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavView)?.let { view ->
                    view.showSnackbar(
                        message,
                        show = true,
                        customStyle = false,
                        anchorView = requireActivity().findViewById(R.id.bottomNavView)
                    )
                }
            }
        }
    }

    private fun observeSquareOffStatus(){
        // Acts only while the view lifecycle is RESUMED. Code 5 shows the square-off message, and
        // every other value shows the cancel message.
        portFolioViewModel.orderHistoryCountLive.observe(viewLifecycleOwner){
            if (this.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                val message = if(it == 5) getText(R.string.square_off_success_msg).toString() else getText(R.string.cancel_success_msg).toString()
                requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavView)?.let { view ->
                    view.showSnackbar(
                        message,
                        show = true,
                        customStyle = false,
                        anchorView = requireActivity().findViewById(R.id.bottomNavView)
                    )
                }
            }
        }
    }

    /**
     * Reconnecting resubscribes every pair in quoteSubscriptions, and disconnecting removes them
     * all.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected)
            mainViewModel.callForTick(quoteSubscriptions)
        else mainViewModel.callForTick(quoteSubscriptions, isRemove = true)
    }

    /**
     * Triggers initializeResources after the view and activity are ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container, because the fragment manager adds the returned root view
        // itself.
        fragmentOpenOrderPortfolioBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_open_order_portfolio,
            container,
            false
        )
        return fragmentOpenOrderPortfolioBinding.root
    }

    /**
     * Observers are removed while viewLifecycleOwner is still available, before super tears the
     * view down.
     */
    override fun onDestroyView() {
        removeObservers()
        super.onDestroyView()
    }

    /**
     * Stops ticks while the screen is not in the foreground; clearing isResumed also keeps the
     * notification dot hidden.
     */
    override fun onPause() {
        unsubscribeQuotes()
        isResumed = false
        super.onPause()
    }

    /**
     * On the first resume, subscribeQuotes sees an empty openOrders, so the subscriptions are made
     * again when the refreshed list arrives through observeOpenOrders.
     */
    override fun onResume() {
        super.onResume()
        AppContext.getAppContext().setConnectivityListener(this)
        removeObservers()
        observeData()
        refreshOrders()
        subscribeQuotes()
        isResumed = true
        // On later resumes the impression is repeated at once with the orders already counted.
        if(impressionSent){
            trackEvent(screenName = portfolioScreenName,
                eventType = "impression",
                eventSubType = "screen",
                eventName = portfolioScreenName,
                eventId = "8.0.0.1.0",
                eventMetadata = renderedOrders)
        }
    }

    /**
     * The hint appears only when the first order's update time is at least 10 minutes before now,
     * with both times read at offset zero. For example, an update at 10:00:00 and a current time
     * of 10:12:30 give 750000 ms / 60000 = 12, so the hint shows. parseDate must not return null
     * here.
     */
    private fun showOpenOrderHint() {
        if (openOrders.isNotEmpty()) {
            val date = parseDate(openOrders[0].nestUpdateTime, "dd-MMM-yyyy HH:mm:ss")!!
            val calendar = LocalDateTime.now()
            val checkMinute =
                (calendar.toInstant(ZoneOffset.ofHours(0))
                        .toEpochMilli() - date.toInstant(ZoneOffset.ofHours(0)).toEpochMilli()) / 60000

            // The minute count is truncated by integer division, so 9 minutes 59 seconds still
            // counts as 9.
            if (checkMinute >= 10 && isVisible) {
                clOpenOrderGotIt.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uses orderObject, which onEditClick sets just before calling this; pos is used only for the
     * analytics detail string.
     */
    private fun editOrder(pos: Int) {
        val orderScreen = bottomSheetScreenName
        trackEvent(screenName = orderScreen,
            eventType = "click",
            eventSubType = "text",
            eventName = "editorder",
            eventId = "8.0.0.1.16",
            eventMetadata = listOf(orderObject),
            appendData = openAdapter.detailStrings[pos])
        // Trigger, stop-loss and target prices are divided by this value before being passed on as
        // strings, so all three must be non-null.
        val precision = getPriceDivisor(orderObject.segment!!.getSegmentKey())
        val bundle = bundleOf(
            "token_id" to orderObject.token,
            "segment_type" to orderObject.segment!!.getSegmentKey(),
            "stock_details" to orderObject.symbolDescription,
            "symbol_name" to orderObject.symbolName,
            "trade_symbol" to orderObject.tradeSymbol,
            "quantity" to orderObject.quantity.toString(),
            "filled_quantity" to orderObject.filledShares.toString(),
            "NestOrdNum" to orderObject.nestOrderNum,
            "order_for" to orderObject.transType,
            "regular_lot" to orderObject.lotSize.toString(),
            "price_tick" to orderObject.tickSize.toString(),
            "product" to orderObject.product,
            "order_type" to orderObject.ordertype,
            "validity_of_order" to orderObject.orderDuration,
            "order_price" to orderObject.orderPrice.toString(),
            "disclose_qty" to orderObject.discQuantity.toString(),
            "expiry_date" to orderObject.expiryDate,
            "trigger_price" to (orderObject.triggerPrice!!
                .div(precision)).toString(),
            "stop_loss_price" to (orderObject.stopLossPrice!!
                .div(precision)).toString(),
            "target_price" to (orderObject.takeProfitPrice!!
                .div(precision)).toString(),
            "is_take_profit" to orderObject.isTakeProfit,
            "is_order_for_modify" to true,
            "modify_order" to true,
            "stop_loss" to orderObject.isStopLoss,
            "show_investment_type_pop_up" to false,
            "instrument_type" to orderObject.instrumentType,
            "isin" to orderObject.isin,
            "gui_org_order_id" to orderObject.guiOrgOrdId,
            "gui_order_id" to orderObject.guiOrdId,
        )
        // Goes to the buy-sell screen with the modify flags set, so that screen opens in edit
        // mode.
        findNavController().navigateTo(
            R.id.portfolioFundsFragment,
            R.id.action_portfolioFragment_to_buySellFragment,
            bundle
        )
    }

    /**
     * Used when the session is reported invalid, after the user has been logged out.
     */
    private fun navigateToLoginAuth() {
        findNavController().navigateWithPopUp(
            R.id.portfolioFundsFragment,
            R.id.action_portfolioFundsFragment_to_loginAuthFragment
        )
    }

    /**
     * The button click starts a circular reveal on revealMorphCircle whose end radius is hypot(cx,
     * cy). For example, a button at (900, 1800) and a 100 by 100 circle give cx 1000, cy 1900 and
     * a radius of about 2147. FundsNavigationListener receives the animator events.
     */
    fun setListener() {
        activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabOrderHistory)
            ?.setOnSimultaneousClick {
                val cx: Int
                val cy: Int
                // reveal starts at the button's screen position offset by the reveal view's size
                val location = IntArray(2)
                activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabOrderHistory)
                    ?.getLocationOnScreen(location)
                cx = location[0] + (activity?.findViewById<View>(R.id.revealMorphCircle)?.width
                    ?: 0)
                cy = location[1] + (activity?.findViewById<View>(R.id.revealMorphCircle)?.height
                    ?: 0)
                // hide the button, show the reveal view and start the animation
                activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabOrderHistory)?.visibility = View.GONE
                activity?.findViewById<View>(R.id.revealMorphCircle)?.visibility = View.VISIBLE

                // create the animator for this view (the start radius is zero)
                val anim = ViewAnimationUtils.createCircularReveal(
                    activity?.findViewById(R.id.revealMorphCircle),
                    cx,
                    cy,
                    0f,
                    Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
                )

                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.duration = 500
                anim.start()
                anim.addListener(FundsNavigationListener(
                    this@BaseOpenOrderPortfolioFragment))

            }

        // Stores the acknowledgement flag so setMenuVisibility stops showing the hint, hides it,
        // and adds 32 dp of bottom padding to the list.
        linOpenOrderGotIt.setOnSimultaneousClick {
            AppPrefs2.saveBooleanPref(true, "USER_PREF_V.1", "open_order_got_it_shown")
            clOpenOrderGotIt.visibility = View.GONE
            rvPortfolioOpenOrder.setPadding(
                0,
                0,
                0,
                DisplayUtils.dpToPx(AppContext.getAppContext(), 32)
            )

        }
    }

     /**
      * Each time the fragment becomes menu-visible, the hint check runs unless the user has
      * already acknowledged it.
      */
     override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            if (!AppPrefs2.getBooleanPref("open_order_got_it_shown", "USER_PREF_V.1", false)){
                showOpenOrderHint()
            }
        }
    }

    /**
     * A failure shows the generic error toast. A non-blank message is shown as a toast; if it
     * contains "Invalid Session", the user is first logged out and sent to login. Blank successful
     * messages are ignored.
     */
    private inner class AddMessageCallBack : (String, Boolean) -> Unit {
        override fun invoke(message: String, isFailed: Boolean) {
            if (isFailed)
                toastHandler.invoke(resources.getString(R.string.generic_error))
            else if (message.isNotBlank()) {
                if (message.contains("Invalid Session")) {
                    mainViewModel.logOut()
                    navigateToLoginAuth()

                }

                toastHandler.invoke(message)

            }


        }
    }
    /**
     * The event data is the view model's formatting of the given orders. Only bottom-sheet events
     * get the lowercased detail string appended; a null eventId or null order list becomes an
     * empty value.
     */
    private fun trackEvent(screenName: String,
                           eventType: String,
                           eventSubType: String,
                           eventName: String,
                           eventProperty: String = openOrdersScreenName ,
                           eventId: String?,
                           eventMetadata: List<OpenOrderEntity>?,
                           appendData: String = "") {
        var dataMsg: String? = portFolioViewModel.formatOpenOrders(eventMetadata.orEmpty())
        if (screenName == bottomSheetScreenName)
            dataMsg += appendData.toLowerCase()
        EventClient.instance.trackClick(eventBuilder.createAnalyticsEvent(screenName,
            eventType,
            eventSubType,
            eventName,
            eventId.orEmpty(),
            eventProperty,
            dataMsg.orEmpty()))

    }

    // Read by FundsNavigationListener when it logs the order history click.
    companion object {
        /**
         * Plain accessors for the private analytics fields.
         */
        @JvmStatic fun getEventBuilderOf(f: BaseOpenOrderPortfolioFragment) = f.eventBuilder
        @JvmStatic fun getPortfolioScreenNameOf(f: BaseOpenOrderPortfolioFragment) = f.portfolioScreenName
        @JvmStatic fun getOrderHistoryScreenNameOf(f: BaseOpenOrderPortfolioFragment) = f.orderHistoryScreenName
        @JvmStatic fun getOpenOrdersScreenNameOf(f: BaseOpenOrderPortfolioFragment) = f.openOrdersScreenName
    }
}
