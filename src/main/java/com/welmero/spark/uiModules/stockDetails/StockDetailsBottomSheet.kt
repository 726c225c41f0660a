/*
 * Shows one scrip as a draggable bottom sheet that grows from a short price summary into a tabbed
 * long view with buy, sell and add-to-watchlist actions. onCreate reads the scrip from the
 * arguments and builds one BroadcastRequest from its segment and token. Live quotes for that
 * request come through the activity-scoped MainViewModel: the sheet subscribes in onResume and
 * unsubscribes in onPause. A BottomSheetBehavior callback turns the slide offset into layout
 * changes through updateLayoutForSlide, which relies on heights measured after the first layout,
 * and switches between showFullSheet and showCollapsedSheet when the sheet settles. Watchlists
 * load through StockDetailsViewModel, go to AddToWatchlistBottomSheet as JSON, and any change
 * flags the previous back-stack entry for a refresh.
 */
package com.welmero.spark.uiModules.stockDetails

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import android.graphics.Rect
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.broadcast.ConnectivityReceiver
import com.welmero.spark.custom.SparkFontAwareTabLayout
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.extensions.currentNavigationFragment
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import com.welmero.spark.uiModules.stockDetails.watchlist.AddToWatchlistBottomSheet
import com.welmero.spark.uiModules.watchList.WatchListActivitiesFragment
import com.welmero.spark.uiModules.watchList.watchlist.WatchListFragment
import com.welmero.spark.utils.getSegmentName
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.spark.angelbroking.R
import app.databinding.StockDetailsBinding2
import app.data.openorder.WatchList
import app.preferences.AppPrefs2
import app.preferences.SecurePrefs
import app.trading.model.BroadcastRequest
import app.trading.model.BroadcastResponse
import app.trading.model.MarketQuote
import app.trading.client.broadcast.types.QuoteType
import app.stockdetails.ui.NestedScrollListener
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.generateUuid
import app.format.capitalizeWords
import java.util.HashSet

/**
 * Acts as the click listener for the outside area, the down arrow and the watchlist icon. As a
 * connectivity listener it subscribes to ticks again, or removes the subscription, whenever the
 * network state flips.
 */
class StockDetailsBottomSheet : BaseFragment(), View.OnClickListener,
    ConnectivityReceiver.ConnectivityListener {
    /**
     * Looks up a view by id in the current view hierarchy and returns null while no view exists.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
    /**
     * Set to true by showFullSheet and to false by showCollapsedSheet. Back presses, slide
     * handling and pager sizing all branch on it, and it lives on the fragment, so it survives a
     * view re-creation.
     */
    private var isExpanded: Boolean = false
    /**
     * Peek height in pixels. The slide callback uses it to shift the floating buttons while the
     * sheet drops below its collapsed position.
     */
    private var peekHeight = 0f
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set by openLongTab when the pager moves past the regular tabs. A back press then returns to
     * page 0 instead of collapsing the sheet.
     */
    private var isLongTabsOpened: Boolean = false

    /**
     * Measured once after the first layout and reused when the view is re-created. heightDiff is
     * how much the short view grows at full expansion. For example, short 300 and long 900 give
     * heightDiff 600, so at offset 0.5 the short view is 600 tall.
     */
    private var shortViewHeight = 0
    private var longViewHeight = 0
    private var heightDiff = 0

    private lateinit var tabList: Array<String>

    private lateinit var bottomSheetStockDetailsBinding: StockDetailsBinding2

    private lateinit var mScrip: Scrip

    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var tokenId: String
    private var segmentId: Int = 0
    private lateinit var symbolName: String
    private lateinit var symbolDescription: String
    private lateinit var tradeSymbol: String
    private lateinit var regularLot: String
    private lateinit var priceTick: String
    private lateinit var expiryDate: String
    private var instrumentName: String = ""
    private var cashWithFnO: Boolean = false
    private var isin: String? = ""
    private var watchlistName = ""

    /**
     * Holds the single request built in onCreate. The same set is passed both to subscribe and to
     * unsubscribe, so both calls name the same token.
     */
    private val broadcastRequests = HashSet<BroadcastRequest>()
    private var pagerAdapter: StockDetailsLongViewAdapter? = null

    private val viewModel: StockDetailsViewModel by viewModels()

    val eventClient: EventClient by lazy { EventClient }
    val analyticsEventFactory = AnalyticsEventFactory()

    /**
     * Source and label strings passed to the analytics factory; the tab names below become the
     * labels of tab-click events.
     */
    val placeOrderSource = "bs-placeorder"
    val screenSource = "s-stockdetails"
    private val buySide = "buy"
    private val sellSide = "sell"
    private val addToWatchlistSource = "addtowatchlist"

    private val overviewTabName = "overiew"
    private val technicalTabName = "technical"
    private val derivativeTabName = "derivative"
    private val fundamentalTabName="fundamental"

    /**
     * Label of the previously selected tab, sent with the next tab click. It starts empty, so the
     * first click reports no previous tab.
     */
    private var selectedTab: String = ""
    /**
     * Latest quote text for the analytics string. lastPrice also carries an "(up)" or "(down)"
     * suffix set by the quote observer.
     */
    private var changeText=""
    var lastPrice=""


    /**
     * readScripArguments must run before the request is built, because tokenId and segmentId are
     * only filled there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        readScripArguments()


        val mBroadcastReq = BroadcastRequest(segmentId.toString(), tokenId)

        broadcastRequests.add(mBroadcastReq)
        // These observers use the fragment's lifecycle rather than the view's, so they are
        // registered once per fragment, not once per view.
        observeWatchListsAndSelections()
        peekHeight = resources.getDimension(R.dimen.stock_details_btm_sheet_peek_ht)

        // The callback is tied to this fragment's lifecycle, so it only handles back presses while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // When another destination sits above this sheet, such as the buy/sell screen it
                // opened, back just pops that destination.
                if (findNavController().currentDestination!!.id != R.id.bottomSheetStockDetail) {
                    findNavController().navigateUp()
                    return
                }

                // If full sheet expanded, collapse
                if (isExpanded) {

                    // Special handling for long-view tabs
                    if (isLongTabsOpened &&
                        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).currentItem == pagerAdapter!!.itemCount - 1
                    ) {
                        // On the page opened by openLongTab, back returns to the first tab and
                        // keeps the sheet expanded.
                        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).setCurrentItem(
                            0
                        )
                        isLongTabsOpened = false
                    } else {
                        // Normal behavior: collapse sheet
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                } else {
                    // If collapsed, close the screen (parent behavior)
                    isEnabled = false
                    // Disables itself before forwarding, so the activity's back handling does not
                    // land in this same callback again.
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    /**
     * The binding is kept so that initView can attach the view model and the status snackbar can
     * use its root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bottomSheetStockDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_stock_details, container, false)
        return bottomSheetStockDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // On first creation the heights are still zero, so they are read once layout has happened.
        // After a view re-creation, for example on return from buy/sell, the stored heights are
        // reused right away.
        if (!isExpanded) {
            if (shortViewHeight == 0) {
                view.doOnLayout {
                    shortViewHeight = requireView().findViewById<ConstraintLayout>(R.id.cl_shortview)
                        .height
                    longViewHeight =
                        requireView().findViewById<ConstraintLayout>(R.id.cl_longview).height
                    // Growth of the short view between collapsed and expanded;
                    // updateLayoutForSlide scales it by the slide offset.
                    heightDiff = longViewHeight - shortViewHeight
                    showCollapsedSheet()
                }
            } else {
                showCollapsedSheet()
            }
        } else {
            showFullSheet()
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // A tap on the area outside the sheet closes it.
            R.id.contentlayout -> {
                findNavController().navigateUp()
            }
            R.id.iv_downarrow -> {
                super.getActivity()?.onBackPressed()
            }
            // Records the click, then opens the watchlist sheet with the user's lists and the
            // lists that already hold this scrip, both as JSON.
            R.id.iv_addtoWatchList -> {
                eventClient.trackClick(
                    analyticsEventFactory.createAnalyticsEvent(
                        screenSource,
                        "click",
                        "icon",
                        addToWatchlistSource,
                        "5.0.0.2.10",
                        onClickTag(),
                        analyticsOrderJson()
                    )
                )
                val addWatchListBottomSheet = AddToWatchlistBottomSheet()
                addWatchListBottomSheet.arguments = Bundle().apply {
                    putString("user_watchlist",gson.toJson(userWatchList))
                    putString("stockInWatchList",gson.toJson(stockInWatchList))
                }
                addWatchListBottomSheet.show(childFragmentManager, "")
                // Receives the updated membership and the user's lists. The icon is filled when
                // the scrip is in at least one list and outlined otherwise. updateWatchList gets
                // both the old and the new membership so the view model can work out what changed.
                addWatchListBottomSheet.onConfirm = { updatedSockInWatchList,updatedUserWatchList ->
                    userWatchList = updatedUserWatchList
                    val addToWatchLlistImage =
                        view?.findViewById<AppCompatImageView>(R.id.iv_addtoWatchList)

                    if (updatedSockInWatchList.isEmpty()) {
                        addToWatchLlistImage?.setImageResource(R.drawable.ic_add_in_watchlist)
                    } else {
                        addToWatchLlistImage?.setImageResource(R.drawable.ic_add_to_watchlist_filled)
                    }
                        val userID = SecurePrefs.getPrefsByName(requireContext(),
                            "USER_PREF_V.1")
                            .getString("user_id", "")
                        viewModel.updateWatchList(
                            stockInWatchList,
                            updatedSockInWatchList,
                            mScrip,
                            userID!!
                        )


                }
                // The dialog only exists once the sheet has been shown, which happens
                // asynchronously. After one second the dismiss listener is installed; it forwards
                // to the sheet's own onDismiss and then reloads this scrip's membership.
                Handler().postDelayed({
                    addWatchListBottomSheet.dialog?.setOnDismissListener {
                        addWatchListBottomSheet.onDismiss(it)
                        viewModel.getStockAddedWatchList(userWatchList, tokenId)
                    }
                }, 1000)

            }
        }
    }

    /**
     * Subscribes again when the network returns and removes the subscription when it is lost; both
     * calls use the same request set.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            mainViewModel.callForTick(broadcastRequests, true)
        } else {
            mainViewModel.callForTick(broadcastRequests, true, isRemove = true)
        }
    }

    /**
     * Restores the grey status bar that the collapsed and expanded states changed.
     */
    override fun onDestroy() {
        unobserveViewModel()
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        super.onDestroy()
    }

    /**
     * Buy and sell each store a fresh analytics order id first, so the click event and the
     * navigation bundle share that id. The event code depends on whether the sheet is expanded.
     * The pager's tag holds the current tab title.
     */
    private fun setupClickListeners() {
        requireView().findViewById<CoordinatorLayout>(R.id.contentlayout).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btnBuy_long).setOnClickWithDebounce {
            runWhenConnected {
                AppPrefs2.saveStringPref(generateUuid(), "USER_PREF_V.1", "analyticsOrderId")
                if(isSheetExpanded()) {
                    eventClient.trackClick(
                        analyticsEventFactory.createAnalyticsEvent(
                            screenSource,
                            "click",
                            "button",
                            buySide,
                            "5.0.0.2.8",
                            (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag as String)
                            .lowercase(),
                        analyticsOrderJson()
                    )
                )
            } else {
                eventClient.trackClick(
                    analyticsEventFactory.createAnalyticsEvent(
                        placeOrderSource,
                        "click",
                        "button",
                        buySide,
                        "5.0.0.1.4",
                        (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag as String)
                            .lowercase(), analyticsOrderJson()
                        )
                    )
                }
            }
            // Runs outside runWhenConnected, so it is reached even when offline; openBuySell then
            // decides between navigation and the nudge popup.
            openBuySell("B")
        }
        // Same pattern as buy with side "S". Here the analytics are recorded without the
        // connectivity wrapper.
        requireView().findViewById<MaterialButton>(R.id.btnSell_long).setOnClickWithDebounce {
            AppPrefs2.saveStringPref(generateUuid(), "USER_PREF_V.1", "analyticsOrderId")
            if(isSheetExpanded()) {
                eventClient.trackClick(
                    analyticsEventFactory.createAnalyticsEvent(
                        screenSource,
                        "click",
                        "button",
                        sellSide,
                        "5.0.0.2.9",
                        (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag as String)
                        .lowercase(),
                    analyticsOrderJson()
                )
            )
        } else {
            eventClient.trackClick(
                analyticsEventFactory.createAnalyticsEvent(
                    placeOrderSource,
                    "click",
                    "button",
                    sellSide,
                    "5.0.0.1.5",
                    (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag as String)
                        .lowercase(), analyticsOrderJson()
                    )
                )
            }
            openBuySell("S")
        }
        requireView().findViewById<ShapeableImageView>(R.id.iv_downarrow).setOnClickListener(this)
        requireView().findViewById<ShapeableImageView>(R.id.iv_addtoWatchList)
            .setOnClickListener(this)
    }

    /**
     * Navigates to buy/sell only while this fragment is visible and the network is up. The bundle
     * carries the fields read in readScripArguments, the side "B" or "S", and the analytics
     * string. Otherwise the KYC nudge popup is shown.
     */
    private fun openBuySell(callFor: String) {
        if (isVisible && AppUtils.isNetworkAvailable()) {
            findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_bottomSheetStockDetail_to_buySellFragment,
                bundleOf(
                    "token_id" to tokenId,
                    "segment_type" to segmentId,
                    "stock_details" to symbolDescription,
                    "instrument_type" to instrumentName,
                    "symbol_name" to symbolName,
                    "trade_symbol" to tradeSymbol,
                    "regular_lot" to regularLot,
                    "price_tick" to priceTick,
                    "expiry_date" to expiryDate,
                    "show_investment_type_pop_up" to true,
                    "order_for" to callFor,
                    "isin" to isin,
                    "event_metadata" to analyticsOrderJson()
                )
            )

        } else {
            childFragmentManager.showKYCNudgePopUp()
        }

    }

    /**
     * The behavior belongs to the view being destroyed, so its callback is removed here; initView
     * adds it again for the next view.
     */
    override fun onDestroyView() {
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        refreshWatchlistFragment()
        super.onDestroyView()
    }

    /**
     * The pages sit inside the shared NestedScrollView and cannot observe its scrolling
     * themselves. This listener forwards each scroll change to the current page if it implements
     * NestedScrollListener. It is added in onResume and removed in onPause.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        val fragment = pagerAdapter!!.findFragmentByPosition(
            childFragmentManager,
            requireView().findViewById<ViewPager2>(R.id.vpStockDetail).currentItem
        )
        if (fragment is NestedScrollListener) {
            (fragment as NestedScrollListener).onNestedScrollChanged(requireView().findViewById<NestedScrollView>(R.id.scrollview))
        }
    }

    /**
     * Removes the scroll listener and drops the quote subscription and its observers, so only a
     * resumed sheet consumes ticks. It pairs with observeMarketQuotes in onResume.
     */
    override fun onPause() {
        requireView().findViewById<NestedScrollView>(R.id.scrollview).viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        reloadMarketData()
        super.onPause()
    }

    /**
     * Registers for connectivity changes, subscribes to quotes and hooks up scroll forwarding. It
     * also sends an impression event labelled with the watchlist name from the arguments.
     */
    override fun onResume() {
        super.onResume()

        AppContext.instance.addConnectivityListener(this)
        observeMarketQuotes()

        requireView().findViewById<NestedScrollView>(R.id.scrollview).viewTreeObserver.addOnScrollChangedListener(scrollListener)
        runWhenConnected {
            eventClient.trackImpression(
                analyticsEventFactory.createAnalyticsEvent(
                    placeOrderSource,
                    "impression",
                    "bottomsheet",
                    placeOrderSource,
                    "5.0.0.1.0",
                    watchlistName,
                    analyticsOrderJson()
                )
            )
        }
    }

    /**
     * bestFiveQuotes is shared across the app and carries other quote types and tokens. Only
     * market quotes for this token and segment update the views.
     */
    private fun observeMarketQuotes() {
        mainViewModel.callForTick(broadcastRequests, true)
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner) { h: BroadcastResponse? ->
            if (h?.quoteType != QuoteType.marketQuote()) return@observe
            val quote2Response: MarketQuote = h.quote2Response ?: return@observe

            try {
                if (tokenId != quote2Response.tokenId || segmentId != quote2Response.marketSegment)
                    return@observe

                // This local shadows the field, so the field is written through the qualified this
                // below.
                val lastPrice = quote2Response.lastPrice

                with(requireView().findViewById<MaterialTextView>(R.id.tvPrice)) {
                    text = "${this@StockDetailsBottomSheet.resources.getString(R.string.Rs)} $lastPrice"
                    requireView().findViewById<MaterialTextView>(R.id.tvPrice_long).text =
                        "${this@StockDetailsBottomSheet.resources.getString(R.string.Rs)} $lastPrice"
                    this@StockDetailsBottomSheet.lastPrice = lastPrice
                    val change = quote2Response.change
                    val changePer = quote2Response.changePer
                    requireView().findViewById<MaterialTextView>(R.id.tvChangeInPrice).text =
                        "$change  ($changePer%)"
                    requireView().findViewById<MaterialTextView>(R.id.tvChangeInPrice_long).text =
                        "$change  ($changePer%)"
                    changeText="$change ($changePer%)"

                    val colorRes: Int
                    val iconRes: Int

                    if (change.toDouble() > 0) {
                        colorRes = R.color.buy_green
                        iconRes = R.drawable.ic_arrow_drop_up
                        this@StockDetailsBottomSheet.lastPrice = "${this@StockDetailsBottomSheet.lastPrice}(up)"
                    } else {
                        colorRes = R.color.sell_red
                        iconRes = R.drawable.ic_arrow_drop_down
                        this@StockDetailsBottomSheet.lastPrice = "${this@StockDetailsBottomSheet.lastPrice}(down)"
                    }

                    setTextColor(ContextCompat.getColor(requireContext(), colorRes))
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)

                    with(requireView().findViewById<MaterialTextView>(R.id.tvPrice_long)) {
                        setTextColor(ContextCompat.getColor(requireContext(), colorRes))
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * isExpanded is set before the layout update and before the overview page is notified. The
     * overview page is asked to hide its first tab, the pager returns to the first page, swiping
     * is enabled and the floating bar turns white.
     */
    private fun showFullSheet() {
        isExpanded = true
        setStatusBarColourWithDarkIcon(R.color.white_color)

        updateLayoutForSlide(1f)
        (pagerAdapter!!.findFragmentByPosition(childFragmentManager, 0) as? OverViewTabFragment)?.let {
            it.hideFirstTab()
            it.onSheetExpanded()
        }

        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).setCurrentItem(0)

        val llFloatingButton = requireView().findViewById<LinearLayout?>(R.id.ll_floating)

        llFloatingButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_color
            )
        )

        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).isUserInputEnabled = true
    }

    /**
     * Drives the layout continuously while the sheet is dragged and switches mode when the sheet
     * settles.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The status bar turns white once the sheet is past 0.2 of its way to expanded and
            // goes back to grey below that.
            if (slideOffset > 0.2) {
                setStatusBarColourWithDarkIcon(R.color.white_color)
            } else {
                setStatusBarColourWithDarkIcon(R.color.background_grey, true)
            }
            updateLayoutForSlide(slideOffset)
            // A positive offset means the sheet is between collapsed and expanded. The overview
            // page only receives slide progress while the sheet is not yet expanded. The floating
            // bar is pinned at the sheet's bottom: y equals sheet height minus bar height.
            if (slideOffset > 0) {
                if (!isExpanded) {
                    pagerAdapter!!.findFragmentByPosition(childFragmentManager, 0)?.let {
                        (it as? OverViewTabFragment)?.onSlide(bottomSheet, slideOffset)
                    }
                }

                requireView().findViewById<LinearLayout?>(R.id.ll_floating)?.let { llFloatingButton ->
                    llFloatingButton.y = (bottomSheet.height - (requireView().findViewById<LinearLayout>(R.id.ll_floating)?.height ?: 0)).toFloat()
                }

            } else {
                // A non-positive offset means the sheet is between collapsed and hidden.
                // hiddenOffset is how far the top has moved beyond height minus peekHeight; for
                // example height 2000, peek 600 and top 1500 give 100, which is added to the bar's
                // resting y.
                val hiddenOffset = bottomSheet.top - (bottomSheet.height - peekHeight)
                requireView().findViewById<LinearLayout?>(R.id.ll_floating)?.let { llFloatingButton ->
                    llFloatingButton.y = (bottomSheet.height - (requireView().findViewById<LinearLayout>(R.id.ll_floating)?.height ?: 0) + hiddenOffset)
                }
            }
        }

        // Settled states switch modes. Hidden closes the sheet, and dragging turns the floating
        // bar grey until the next settled state sets its colour.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> showFullSheet()
                BottomSheetBehavior.STATE_COLLAPSED -> showCollapsedSheet()
                BottomSheetBehavior.STATE_HIDDEN -> findNavController().navigateUp()
                BottomSheetBehavior.STATE_DRAGGING -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_floating)?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.background_grey
                        )
                    )
                }
            }
        }
    }

    /**
     * The short view's height is interpolated from shortViewHeight to longViewHeight. The long
     * view sits its own height above its place until offset 0.25, then its margin shrinks linearly
     * to 0 at offset 1. For example, long 900 at offset 0.625 gives scale 0.5 and a top margin of
     * -450. The casts require a RelativeLayout parent for the short view and a CoordinatorLayout
     * parent for the long view.
     */
    private fun updateLayoutForSlide(slideOffset: Float) {
        val clShortView = requireView().findViewById<ConstraintLayout>(R.id.cl_shortview)
        val shortViewParams = clShortView.layoutParams as RelativeLayout.LayoutParams
        shortViewParams.height = (shortViewHeight + (heightDiff * slideOffset)).toInt()
        clShortView.layoutParams = shortViewParams

        val marginScale = if (slideOffset > 0.25f) (slideOffset - 0.25f) / 0.75f else 0f
        val clLongView = requireView().findViewById<ConstraintLayout>(R.id.cl_longview)
        val longViewParams = clLongView.layoutParams as CoordinatorLayout.LayoutParams
        longViewParams.topMargin = (longViewHeight * (marginScale - 1)).toInt()
        clLongView.layoutParams = longViewParams
    }


    /**
     * Sends a collapse impression and resets the layout to offset 0. It returns the pager to the
     * first page, tells the overview page, and disables swiping so horizontal drags in the short
     * view do not change tabs. Reading the pager tag needs setupTabs to have run.
     */
    private fun showCollapsedSheet() {
        isExpanded = false
        setStatusBarColourWithDarkIcon(R.color.background_grey90, true)

        eventClient.trackImpression(
            analyticsEventFactory.createAnalyticsEvent(
                screenSource,
                "collapse",
                "screen",
                "placeorder",
                "5.0.0.2.5",
                requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag as String, analyticsOrderJson()
            )
        )

        updateLayoutForSlide(0f)

        if (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).currentItem != 0) {
            requireView().findViewById<ViewPager2>(R.id.vpStockDetail).setCurrentItem(0)
        }

        pagerAdapter!!.findFragmentByPosition(childFragmentManager, 0)?.let {
            (it as? OverViewTabFragment)?.onSheetCollapsed()
        }

        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).isUserInputEnabled = false
    }

    /**
     * "scrip" must be present as a serialized Scrip, or the cast fails. Segment ids 1 and 3 get
     * the instrument name "CASH", and that name decides the tab list in setupTabs. watchlist_name
     * is optional and defaults to empty.
     */
    private fun readScripArguments() {
        mScrip = requireArguments().getSerializable("scrip") as Scrip

        tokenId = mScrip.tokenID
        segmentId = mScrip.segmentID
        symbolName = mScrip.symbolName
        symbolDescription = mScrip.securityDesc
        tradeSymbol = mScrip.tradeSymbol
        regularLot = mScrip.regularLot
        priceTick = mScrip.priceTick
        expiryDate = mScrip.expiryDate

        instrumentName = when (segmentId) {
            1, 3 -> "CASH"
            else -> mScrip.instrumentName
        }

        cashWithFnO = mScrip.isCashWithFnO
        isin = mScrip.isin
        mScrip.nseCashToken
        mScrip.ltp
        mScrip.pricePerChange
        arguments?.getFloat("per_change")
        watchlistName = arguments?.getString("watchlist_name") ?: ""
        arguments?.getString("arg_last_traded_price")
    }

    private fun unobserveViewModel() {
        viewModel.watchLists.removeObserver { }
        viewModel.filteredWatchList.removeObserver { }
        viewModel.statusMessage.removeObserver { }
    }

    /**
     * Drops the tick subscription and removes the quote observers; observeMarketQuotes sets them
     * up again on the next resume.
     */
    private fun reloadMarketData() {
        mainViewModel.callForTick(broadcastRequests, true, isRemove = true)
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
    }

    private fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
    }

    // A tab page came back on screen (after fitting the pager to it): show it from its top.
    fun onChildResumed() = scrollToTop()

    // A tab page has grown (the derivatives profit/loss panel opened): fit the pager to it again
    // and scroll the sheet until the page's bottom is on screen.
    fun scrollToView(view: View) {
        updatePagerHeight(view)
        view.post {
            // Runs after layout so the page's size is final; by then the fragment may already be
            // detached.
            if (!isAdded) return@post
            val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollview)
            val rect = Rect(0, 0, view.width, view.height)
            // Converts the page's bounds into the scroll view's coordinates and scrolls so that
            // its bottom meets the viewport's bottom. For example, a bottom at 2400 in a 1600-tall
            // scroll view gives a target of 800.
            scrollView.offsetDescendantRectToMyCoords(view, rect)
            scrollView.smoothScrollTo(0, rect.bottom - scrollView.height)
        }
    }

    // The overview page has shrunk to its collapsed layout: the pager follows its height.
    fun onOverviewCollapsed() = updatePagerHeight(requireView().findViewById<ViewPager2>(R.id.vpStockDetail))


    /**
     * userWatchList holds all of the user's lists and stockInWatchList the lists that contain this
     * scrip. Both are kept here so the watchlist sheet can receive them and onConfirm can compare
     * against them.
     */
    private var userWatchList = listOf<WatchList>()
    private var stockInWatchList = listOf<WatchList>()
    private val gson = Gson()

    /**
     * A changed watchlist set flags the previous screen for a refresh; the first load, when
     * userWatchList is still empty, does not. Each load recomputes this scrip's membership.
     */
    private fun observeWatchListsAndSelections() {
        viewModel.watchLists.observe(this) { list ->
            if (userWatchList.isNotEmpty() && userWatchList != list) {
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle?.set("refresh_watchlist_fragment", true)
            }
            userWatchList = list
            viewModel.getStockAddedWatchList(userWatchList, tokenId)
        }
        viewModel.filteredWatchList.observe(this) { list ->
            stockInWatchList = list

            // Only sets the filled icon; the switch back to the outline is done in onConfirm.
            if (stockInWatchList.isNotEmpty()) {
                requireView().findViewById<ShapeableImageView>(R.id.iv_addtoWatchList).setImageResource(R.drawable.ic_add_to_watchlist_filled)
            }
        }
        // Each status message from the view model reloads membership, flags the previous screen
        // for a refresh, and shows a snackbar anchored above the floating bar.
        viewModel.statusMessage.observe(this) { message ->
            viewModel.getStockAddedWatchList(userWatchList, tokenId)
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle?.set("refresh_watchlist_fragment", true)

            bottomSheetStockDetailsBinding.root.showSnackbar(
                message,
                show = false
            ).apply {
                anchorView = this@StockDetailsBottomSheet.view?.findViewById<LinearLayout>(R.id.ll_floating)
            }.show()
        }
    }

    /**
     * When the screen under this sheet is the watchlist host, its first page is asked to register
     * its connectivity listener again, since this sheet registered its own on resume.
     */
    private fun refreshWatchlistFragment() {
        val fragment = requireActivity().supportFragmentManager.currentNavigationFragment()
        if (fragment != null) {
            if (fragment.javaClass.name == WatchListActivitiesFragment::class.java.name) {
                val watchlistPagerAdapter =
                    (fragment as WatchListActivitiesFragment).fragmentAdapter

                val watchlistMainFragment =
                    watchlistPagerAdapter?.getItem(0) as WatchListFragment
                watchlistMainFragment?.registerConnectivityListener()
            }
        }
    }

    /**
     * Must run after the view exists. The behavior callback added here is removed in
     * onDestroyView, and the watchlist load triggers the observers set up in onCreate.
     */
    fun initView() {
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<RelativeLayout>(R.id.rl_mainlayout))
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        bottomSheetStockDetailsBinding.viewModel = viewModel
        observeViewModelState(viewModel)
        viewModel.getWatchList()

        // Blank text becomes null, which leaves the view empty.
        requireView().findViewById<MaterialTextView>(R.id.tvSymbolName).text = symbolName.ifBlank { null }

        when (segmentId) {
            1, 3 -> {
                // For segments 1 and 3 the Scrip object itself is also marked "CASH", and that
                // object later goes to updateWatchList. Only these segments capitalize the
                // description, and only the other segments fill the long-view description.
                mScrip.instrumentName = "CASH"
                requireView().findViewById<MaterialTextView>(R.id.tvSymbolDescription).text =
                    symbolDescription.capitalizeWords().ifBlank { null }
            }

            else -> {
                requireView().findViewById<MaterialTextView>(R.id.tvSymbolDescription).text = symbolDescription.ifBlank { null }
                requireView().findViewById<MaterialTextView>(R.id.tvSymbolDesc_long).text = symbolDescription.ifBlank { null }
            }
        }
        requireView().findViewById<MaterialTextView>(R.id.tvSegmentType).text = getSegmentName(segmentId)

        setupTabs()
        setupClickListeners()
    }

    /**
     * The tabs come from the view model for this instrument. The adapter is created from the
     * fragment arguments. Tagging the pager with tabList[0] needs at least one tab. Swiping starts
     * disabled because the sheet opens collapsed.
     */
    private fun setupTabs() {
        tabList = viewModel.getTabsForInstrument(instrumentName, cashWithFnO, segmentId)

        pagerAdapter = arguments?.let {
            StockDetailsLongViewAdapter(this, tabList, it)
        }

        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).adapter = pagerAdapter
        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).setCurrentItem(0)
        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag = tabList[0]




        TabLayoutMediator(
            requireView().findViewById<SparkFontAwareTabLayout>(R.id.tab_stockdetail),
            requireView().findViewById<ViewPager2>(R.id.vpStockDetail)
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        requireView().findViewById<TextView>(R.id.tvSymbolName_long).also {
            it.text = symbolName.ifBlank { null }
        }

        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).isUserInputEnabled = false

        requireView().findViewById<SparkFontAwareTabLayout>(R.id.tab_stockdetail)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selecting any tab other than the last page clears the long-page flag, so the
                    // next back press collapses the sheet instead.
                    if (tab?.position != pagerAdapter!!.itemCount - 1) {
                        isLongTabsOpened = false
                    }
                    requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag = tabList[tab!!.position]
                    // Tab titles are matched against string resources to pick the event code. Each
                    // event reports the previous tab label before selectedTab is updated. A title
                    // that matches none of them sends no event.
                    if (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag == AppContext.instance.resources
                            .getString(R.string.overview)
                    ) {
                        eventClient.trackClick(
                            analyticsEventFactory.createAnalyticsEvent(
                                screenSource,
                                "click",
                                "tab",
                                overviewTabName,
                                "5.0.0.2.4",
                                selectedTab,
                                analyticsOrderJson()
                            )
                        )
                        selectedTab = overviewTabName
                    }
                    else if (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag == AppContext.instance.resources
                            .getString(R.string.technical)
                    ) {
                        eventClient.trackClick(
                            analyticsEventFactory.createAnalyticsEvent(
                                screenSource,
                                "click",
                                "tab",
                                technicalTabName,
                                "5.0.0.2.2",
                                selectedTab,
                                analyticsOrderJson()
                            )
                        )
                        selectedTab = technicalTabName
                    }
                    else if (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag == AppContext.instance.resources
                            .getString(R.string.fundamental)
                    ) {
                        eventClient.trackClick(
                            analyticsEventFactory.createAnalyticsEvent(
                                screenSource,
                                "click",
                                "tab",
                                fundamentalTabName,
                                "5.0.0.2.3",
                                selectedTab,
                                analyticsOrderJson()
                            )
                        )
                        selectedTab = fundamentalTabName
                    } else if (requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag == AppContext.instance.resources
                            .getString(R.string.derivative)
                    ) {
                        eventClient.trackClick(
                            analyticsEventFactory.createAnalyticsEvent(
                                screenSource,
                                "click",
                                "tab",
                                derivativeTabName,
                                "5.0.0.2.15",
                                selectedTab,
                                analyticsOrderJson()
                            )
                        )
                        selectedTab = derivativeTabName
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }

    /**
     * Exposes isExpanded to the tab pages and the click handlers.
     */
    fun isSheetExpanded(): Boolean {
        return isExpanded
    }

    // Resizes the pager to the measured height of the given page while the sheet is expanded.
    fun updatePagerHeight(view: View) {
        view.post {
            if (!isAdded) return@post
            if (isExpanded) {
                // Measuring at the exact width with an unspecified height gives the page's full
                // content height. The layout params are only replaced when the height differs,
                // which avoids an extra layout pass.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val viewPager = requireView().findViewById<ViewPager2>(R.id.vpStockDetail)
                if (viewPager.height != view.measuredHeight) {
                    viewPager.layoutParams = (viewPager.layoutParams as LinearLayout.LayoutParams).also {
                        it.height = view.measuredHeight
                    }
                }
            } else {
                // While collapsed the pager wraps its content. The cast requires a LinearLayout
                // parent.
                val viewPager = requireView().findViewById<ViewPager2>(R.id.vpStockDetail)
                viewPager.layoutParams = (viewPager.layoutParams as LinearLayout.LayoutParams).also {
                    it.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    // Opens the page that follows the regular tabs.
    fun openLongTab() {
        // Index equals the regular tab count, so the adapter must hold one page beyond the tabs.
        // The back handler finds that page as itemCount - 1.
        isLongTabsOpened = true
        requireView().findViewById<ViewPager2>(R.id.vpStockDetail).setCurrentItem(
            viewModel.getTabsForInstrument(instrumentName, cashWithFnO, segmentId).size
        )
        scrollToTop()
    }

    /**
     * Wraps the current tab title in braces, for example "{Overview}".
     */
    private fun onClickTag(): String {
        return "{${requireView().findViewById<ViewPager2>(R.id.vpStockDetail).tag as String}}"
    }

    /**
     * Reads the order id from preferences on each call and needs the view, since it reads the
     * exchange text. For example, id1, ABC, SEG, "10(up)" and "1 (2%)" give "{
     * analytics_order_id:id1, stockname:ABC, exch:SEG ,price: 10(up) ,change: 1 (2%)}".
     */
    fun analyticsOrderJson(): String {
        val orderMetadata = "{ analytics_order_id:${AppPrefs2.getPrefString(
            "analyticsOrderId",
            "USER_PREF_V.1",
            ""
        )}"
        val stockDetails:String = "stockname:${symbolName}, exch:${requireView().findViewById<MaterialTextView>(R.id.tvSegmentType).text}"
        val priceMetadata = "price: $lastPrice"
        val changePriceMetadata = "change: $changeText}"
        return "$orderMetadata, $stockDetails ,$priceMetadata ,$changePriceMetadata"
    }

    // What a watchlist sheet's dismiss listener works on: this sheet and the watchlist sheet it opened.
    class DialogOwner(@JvmField val fragment: StockDetailsBottomSheet, @JvmField val watchlistSheet: AddToWatchlistBottomSheet)

    /**
     * Static accessors, callable from Java, for the view model and the stored heights.
     */
    companion object {
        @JvmStatic
        fun getViewModel(fragment: StockDetailsBottomSheet) = fragment.viewModel

        // The sheet's measured heights as the layout listener reads and stores them.
        @JvmStatic
        fun getShortViewHeight(sheet: StockDetailsBottomSheet) = sheet.shortViewHeight
        /**
         * Stores the collapsed height that updateLayoutForSlide uses as its base.
         */
        @JvmStatic
        fun setShortViewHeight(sheet: StockDetailsBottomSheet, height: Int) { sheet.shortViewHeight = height }
        /**
         * Stores the expanded height, which is also the long view's offset while the sheet is
         * collapsed.
         */
        @JvmStatic
        fun setLongViewHeight(sheet: StockDetailsBottomSheet, height: Int) { sheet.longViewHeight = height }
        /**
         * Returns longViewHeight.
         */
        @JvmStatic
        fun getTotalHeight(sheet: StockDetailsBottomSheet) = sheet.longViewHeight
        /**
         * Writes heightDiff, the growth applied as the slide offset goes from 0 to 1.
         */
        @JvmStatic
        fun setScrollRange(sheet: StockDetailsBottomSheet, range: Int) { sheet.heightDiff = range }
        /**
         * Applies the collapsed state, which requires the view and the pager adapter to exist.
         */
        @JvmStatic
        fun updateBottomSheetLayout(sheet: StockDetailsBottomSheet) = sheet.showCollapsedSheet()
    }
}
