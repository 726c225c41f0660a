/*
 * Shows an option chain table for one scrip, with strike rows flanked by call and put cells, and
 * keeps it live from two quote feeds held by the activity-scoped MainViewModel. onCreate fixes the
 * scrip and the spot token, onViewCreated builds the table and asks for expiry dates, and onResume
 * attaches the observers that move data onward. Expiry dates fill the tabs and start the chain
 * fetch, the option scrips fill broadcastSet, a window of that set becomes subscribedTokens, and
 * incoming quotes reach either the spot header or the view model. onPause detaches those
 * observers, unsubscribes and cancels the timed refreshes, so each resume rebuilds them.
 */
package com.welmero.spark.uiModules.optionChain

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.transition.Fade
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.broadcast.ConnectivityReceiver
import com.welmero.spark.custom.SparkFontAwareTabLayout
import com.welmero.spark.custom.ViewTooltip
import com.welmero.spark.extensions.convertTrendToBuildUp
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.showTooltip
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.utils.segmentIdOf
import com.welmero.spark.utils.segmentTokenOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.library.tableview.TableView
import com.spark.angelbroking.R

import app.trading.client.broadcast.types.QuoteType
import app.databinding.OptionChainBinding3 as OptionChainBinding
import app.trading.model.BroadcastRequest
import app.trading.model.Quote
import app.trading.model.ScripConvertersKt
import app.preferences.AppPrefs2
import app.optionchain.strike.StrikePriceDetailSheet
import app.optionchain.table.OptionChainTableAdapter
import app.optionchain.table.TableCellListener
import app.optionchain.table.items.CellItem
import app.optionchain.table.items.PlaceholderItem
import app.optionchain.table.items.RowHeaderItem
import app.format.AnalyticsEventFactory
import app.format.ResourceUtils
import app.format.reformatDatePatterns
import app.lib.tableview.HoldingSortBottomSheet
import app.lib.tableview.listener.search.SearchCancelSearchListener

import spark.scripmaster.v1.Scripmaster

import java.util.stream.Collectors

/**
 * Serves as the table's search listener and as the connectivity listener registered in onResume,
 * and is handed to TableCellListener together with the table view.
 */
class OptionChainFragment : BaseFragment(), SearchCancelSearchListener, ConnectivityReceiver.ConnectivityListener {
    /**
     * Looks the id up under the fragment's current root view, so it returns null before the view
     * exists or after it is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * One instance serves both directions of the filter panel animation; showFilterPanel and
     * hideFilterPanel swap its start view, end view and target on each call.
     */
    lateinit var materialTransform: MaterialContainerTransform
    /**
     * Latest vertical scroll state reported by the table; while it is not idle, observeQuotes
     * drops primary-feed quotes instead of applying them.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Only its start and end row positions are used here; it is replaced on each visible-window
     * report and read back through getStartPos and getEndPos.
     */
    private lateinit var visibleItemPos: HoldingSortBottomSheet
    /**
     * True while a non-empty query is in effect; it decides whether an expiry change searches or
     * fetches, and whether showOptionData scrolls to the spot row.
     */
    private var searchActive = false
    lateinit var fragmentBinding: OptionChainBinding
    var optionChainAdapter: OptionChainTableAdapter? = null
    private var callPutMode = 0
    /**
     * Row height in pixels from the table_row_ht dimension, passed to the table and adapter with
     * every data update.
     */
    var rowHeight = 0
    lateinit var scrip: Scrip
    lateinit var symbolName: String
    /**
     * The segment and token whose quotes are shown as the spot price; set in onCreate and, for
     * segment 13, replaced once option scrips arrive.
     */
    lateinit var spotPriceSegmentId: String
    lateinit var spotPriceTokenId: String
    var tooltip: ViewTooltip? = null

    /**
     * When the chain has more option tokens than this, only a window of rows around the spot row
     * is subscribed.
     */
    private val visibleRowLimit = 180
    /**
     * Cleared and restored around the idle re-subscription in setupTable, so it is true again once
     * that block finishes.
     */
    var initialScroll = true
    /**
     * Extra rows taken past the end of the visible window when updateSubscribedTokens picks
     * tokens.
     */
    private val extraRows = 2
    /**
     * The set sent to MainViewModel.callForTick. updateSubscribedTokens replaces it whole, so the
     * spot request must be added again afterwards.
     */
    var subscribedTokens: HashSet<BroadcastRequest> = hashSetOf()
    /**
     * Last query seen by onSearchQueryChanged, used to skip a search call when the query has not
     * changed.
     */
    var seachkey = ""
    /**
     * Expiry as shown to the user, in dd MMM yyyy form or, at start, the scrip's own string; tab
     * text is compared against it.
     */
    var selectedExpiryLabel = ""
    /**
     * Expiry in yyyy-MM-dd form, sent to the fetch and search calls; it stays empty until
     * populateExpiryTabs picks a date.
     */
    var selectedExpiryDate = ""
    /**
     * Every option token of the current chain in load order. The order matters because
     * updateSubscribedTokens selects its window by position.
     */
    var broadcastSet: LinkedHashSet<BroadcastRequest> = linkedSetOf()
    val optionChainViewModel by viewModels<OptionChainViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val tooltipDurationMs = 5000L
    /**
     * Used as both the row and the column index of the cell that anchors the second first-run
     * tooltip.
     */
    private val defaultFocusIndex = 1
    /**
     * Runs table updates and timed refreshes on the main thread; work posted under a string token
     * can be cancelled by kind without touching other pending work.
     */
    val handler = Handler()

    /**
     * Screen name and event keys passed to each analytics event built in this class.
     */
    val screenName = "s-optionchain"
    private val searchEventKey = "search"
    private val expiryEventKey = "expirydate"
    private val callPutEventKey = "callputvalues"
    val backToSpotEventKey = "backtospot"
    private val callPutFilterEventKey = "callputfilter"
    private val eventClient by lazy { EventClient }
    val eventBuilder = AnalyticsEventFactory()
    /**
     * Metadata string taken from the arguments; buildEventContext appends the expiry to it.
     */
    var stockDetailMetadata = ""

    /**
     * These flags live in the companion, so every instance shares them; other code reads them only
     * through isAtTop and visibility.
     */
    companion object {
        /**
         * Set true on create and resume, then set by updateFirstTimeFlag to whether the last
         * reported scroll state was idle.
         */
        private var atTopFlag: Boolean = true

        /**
         * Set to 1 on create and resume and back to 0 on pause.
         */
        private var visibilityFlag: Int = 0

        val isAtTop: Boolean
            get() = atTopFlag

        val visibility: Int
            get() = visibilityFlag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        // A missing metadata argument gives an empty string, which buildEventContext then turns
        // into an empty context.
        stockDetailMetadata = requireArguments().getString("arg_stock_detail_metadata", "")
        atTopFlag = true
        visibilityFlag = 1
        // requireArguments throws when the fragment has no arguments, so the screen cannot open
        // without a "scrip" argument.
        scrip = requireArguments().getSerializable("scrip") as Scrip
        symbolName = scrip.symbolName
        // Starts as the scrip's own expiry string; populateExpiryTabs looks for the tab whose date
        // matches it.
        selectedExpiryLabel = scrip.expiryDate
        // Back first collapses the filter overlay while the fab is expanded; only when nothing is
        // expanded is it passed on to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                        .isExpanded) {
                    requireView().findViewById<View>(R.id.view_to_hide_tootip).visibility =
                        View.GONE
                    requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                        .isExpanded = false
                    requireView().findViewById<View>(R.id.filter_dilaog).visibility =
                        View.INVISIBLE
                    requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).visibility =
                        View.VISIBLE
                    setStatusBarColourWithDarkIcon(R.color.background_grey)
                } else {
                    // The callback is disabled before re-dispatching, so the activity's
                    // onBackPressed does not call this same callback again.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
        // The two index symbols take their spot segment and token from lookup helpers; every other
        // scrip derives them from its own fields.
        if (symbolName == "NIFTY" || symbolName == "BANKNIFTY") {
            spotPriceSegmentId = segmentIdOf(symbolName).toString()
            spotPriceTokenId = segmentTokenOf(symbolName)
        } else {
            spotPriceSegmentId = scrip.segmentID.toString()
            // Segment 2 switches to segment "1" with nseCashToken, segment 13 keeps its segment
            // with futToken, and any other segment uses tokenID. For example, a segment 2 scrip
            // ends up with ("1", nseCashToken).
            if (spotPriceSegmentId.toInt() == 2) {
                spotPriceTokenId = scrip.nseCashToken
                spotPriceSegmentId = 1.toString()
            } else if (spotPriceSegmentId.toInt() == 13) {
                spotPriceTokenId = scrip.futToken
                spotPriceSegmentId = 13.toString()
            } else {
                spotPriceTokenId = scrip.tokenID
            }
        }
        rowHeight = resources.getDimensionPixelSize(R.dimen.table_row_ht)
        // A colour value of 0 is fully transparent, so the container transform draws no dimming
        // scrim behind the panel.
        materialTransform = MaterialContainerTransform().apply {
            scrimColor = 0
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_option_chain, container, false)
        return fragmentBinding.root
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including the delayed refreshes
        // and spot retries.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // subscribedTokens itself is kept, so resume and reconnect can send the same set again
        // through subscribeSpotPrice.
        unsubscribeAll()
        // Observers are removed here because onResume adds them again; without this, each update
        // would be delivered twice after a resume.
        removeObservers()
        visibilityFlag = 0
        mainViewModel.primaryQuotes.removeObservers(viewLifecycleOwner)
        mainViewModel.secondaryQuotes.removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to a new observer, so clearing it stops a stale
        // secondary quote from being replayed on the next resume.
        mainViewModel.secondaryQuotes.value = null
        // Cancels only the work posted under these three tokens: the trend refresh, the greeks
        // refresh and the spot-position retry.
        handler.removeCallbacksAndMessages("refreshMarketTrend")
        handler.removeCallbacksAndMessages("refreshGreeks")
        handler.removeCallbacksAndMessages("tokenSpotPosChg")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Because LiveData replays its latest value, results fetched before this point, such as
        // the expiry dates requested in onViewCreated, arrive as soon as these observers attach.
        observeViewModel()
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        atTopFlag = true
        visibilityFlag = 1
        AppContext.getInstance().setConnectivityListener(this)
        // Sends the current subscriptions, including at least the spot request, before the quote
        // observers attach.
        subscribeSpotPrice()
        observeQuotes()
        optionChainViewModel.fetchScripTrend(symbolName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeResources runs first; setupTable then reads spotPriceSegmentId, set in
        // onCreate, for the adapter precision.
        initializeResources()
        setupTable()
        // The overlay view works as a scrim behind the filter panel and the tooltips; tapping it
        // closes the panel if it is open, hides the scrim and closes any tooltip.
        requireView().findViewById<View>(R.id.view_to_hide_tootip)
            .setOnClickListener {
                if (requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                        .isExpanded
                ) {
                    hideFilterPanel()
                    requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                        .isExpanded = false
                }
                requireView().findViewById<View>(R.id.view_to_hide_tootip).visibility =
                    View.GONE
                tooltip?.close()
            }

    }

    // Index symbols get their spot quotes from a separate feed
    private fun observeQuotes() {
        if (symbolName == "NIFTY" || symbolName == "BANKNIFTY") {
            mainViewModel.secondaryQuotes.observe(viewLifecycleOwner) {
                // Only quote-type messages for the spot token are taken from the secondary feed;
                // every other message on it is ignored.
                if (it != null && it.quoteType == QuoteType.quote()) {
                    val quote1Response = it.quote1Response
                    if (quote1Response != null && quote1Response.tokenId == spotPriceTokenId) {
                        onSpotQuote(quote1Response)
                    }
                }
            }
        }
        mainViewModel.primaryQuotes.observe(viewLifecycleOwner) {
            // Quotes that arrive during a scroll are dropped, not queued. A quote for the spot
            // token updates the header, and a quote for any other token goes to the view model.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE && it != null && it.quoteType == QuoteType.quote()) {
                val quote1Response = it.quote1Response
                if (quote1Response != null) {
                    if (quote1Response.tokenId == spotPriceTokenId) {
                        onSpotQuote(quote1Response)
                    } else {
                        // An exception from the view model is printed and that one quote is
                        // skipped, so the observer keeps running.
                        try {
                            optionChainViewModel.onQuoteReceived(quote1Response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

   private fun setBackToSpotButton() {
        // The button view is built here and handed to the table, which decides when to show it.
        requireView().findViewById<TableView>(R.id.tableview).setBackToSpotButton(createBackToSpotButton())
    }

    private fun setNoDataScreen() {
        requireView().findViewById<TableView>(R.id.tableview).setNoDataScreen(createNoDataView())
    }

    private fun createBackToSpotButton(): View {
        // Inflated with no parent, so its layout parameters are set when the table attaches it.
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.layout_button, null, false)
        layout.findViewById<View>(R.id.btnbackspot).setOnClickListener {
            requireView().findViewById<TableView>(R.id.tableview).backToSpot()
            // The analytics event is posted 200 ms after the tap, and backToSpot has already been
            // called by then; the event context carries the current expiry label.
            handler.postDelayed({
                eventClient.logEvent(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "button",
                        backToSpotEventKey,
                        "5.0.0.11.5",
                        "",
                        buildEventContext(selectedExpiryLabel)
                    )
                )
            }, 200L)
        }
        return layout
    }

    private fun createNoDataView(): View {
        // Centred grey text with a 32dp top margin, built in code and shown whenever the table's
        // showNoDataScreen is called.
        val noDataTextView = TextView(context)
        noDataTextView.text = requireContext().getString(R.string.no_data_tableview)
        noDataTextView.setTextColor(requireContext().resources.getColor(R.color.body_grey))
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_32)
        noDataTextView.gravity = Gravity.CENTER_HORIZONTAL
        noDataTextView.layoutParams = layoutParams
        noDataTextView.textSize = resources.getInteger(R.integer.text_size_14).toFloat()
        noDataTextView.typeface =
            ResourceUtils.getFont(this.requireContext(), R.font.barlow_regular)
        return noDataTextView
    }

    fun showFilterPanel() {
        // Morphs the fab into the filter dialog inside cordL. The visibility changes below fall in
        // the same frame, so the delayed transition captures them.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<CoordinatorLayout>(R.id.cordL),
            materialTransform.apply {
                startView = requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                endView = requireView().findViewById<View>(R.id.filter_dilaog)
                removeTarget(requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain))
                addTarget(requireView().findViewById<View>(R.id.filter_dilaog))
            })
        requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.filter_dilaog).visibility = View.VISIBLE
        setStatusBarColourWithDarkIcon(R.color.background_grey90, true)
    }

    fun hideFilterPanel() {
        // Reverses the morph from the dialog back to the fab and sets the container colours to
        // primary_blue before the visibility swap below.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<CoordinatorLayout>(R.id.cordL),
            materialTransform.apply {
                startView = requireView().findViewById<View>(R.id.filter_dilaog)
                endView = requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                removeTarget(requireView().findViewById<View>(R.id.filter_dilaog))
                addTarget(requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain))
                setAllContainerColors(ContextCompat.getColor(requireContext(), R.color.primary_blue))
            })
        requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.filter_dilaog).visibility = View.GONE
        setStatusBarColourWithDarkIcon(R.color.background_grey)
    }

    private fun buildHeaderItems(): List<PlaceholderItem> {
        val headers = mutableListOf<PlaceholderItem>()
        // Builds one placeholder per entry of option_chain_header, in array order. It runs again
        // on every data update.
        for (title in resources.getStringArray(R.array.option_chain_header)) {
            headers.add(PlaceholderItem(title))
        }
        return headers
    }

    fun buildEventContext(expiryDate: String): String {
        // The last character of the metadata is replaced by the expiry suffix: "{k:v}" with expiry
        // "X" gives "{k:v , expiry:X}". Metadata of zero or one character gives an empty string.
        return if (stockDetailMetadata.length > 1) {
            stockDetailMetadata.substring(0, stockDetailMetadata.length - 1) + " , expiry:" + expiryDate + "}"
        } else {
            ""
        }
    }

    /**
     * Runs before a cell click opens the detail screen: it closes the tooltip, clears the table
     * selection and hides the keyboard.
     */
    fun closeOverlays() {
        dismissTooltip()
        optionChainAdapter?.resetSelection()
        hideKeyboard()
    }

    fun dismissTooltip() {
        tooltip?.close()
    }

    private fun showTooltipOverlay() {
        // Tints the scrim while the panel is open; applyCallPutState makes it transparent again
        // once a choice is tapped.
        requireView().findViewById<View>(R.id.view_to_hide_tootip).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_grey90
            )
        )
        requireView().findViewById<View>(R.id.view_to_hide_tootip).visibility = View.VISIBLE
        requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).isExpanded = true
        showFilterPanel()
        // Called without isOnclick, so only the check marks and labels change and the panel stays
        // open.
        applyCallPutState()
        // Each opening sets these three listeners again, replacing the previous ones; each tap
        // stores its mode and then applies it.
        requireView().findViewById<ConstraintLayout>(R.id.rl_both).setOnClickListener {
            callPutMode = 0
            applyCallPutState(true)
            requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                .isExpanded = false
        }
        requireView().findViewById<ConstraintLayout>(R.id.rl_call).setOnClickListener {
            callPutMode = 1
            applyCallPutState(true)
            requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                .isExpanded = false
        }
        requireView().findViewById<ConstraintLayout>(R.id.rl_put).setOnClickListener {
            callPutMode = 2
            applyCallPutState(true)
            requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain)
                .isExpanded = false
        }
    }

    fun updateFirstTimeFlag() {
        // True only when the last reported scroll state is idle.
        atTopFlag = scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    // 0 = both, 1 = call only, 2 = put only
    private fun applyCallPutState(isOnclick: Boolean = false) {
        // In call-only mode the one visible label is tvPut showing the call text; in put-only mode
        // it is tvCall showing the put text. The hidden label is INVISIBLE rather than GONE, so it
        // keeps its space. A mode outside 0 to 2 changes no views.
        if (callPutMode == 0) {
            requireView().findViewById<ImageView>(R.id.cb_both).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cb_call).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.cb_put).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvPut).text =
                resources.getString(R.string.put)
            requireView().findViewById<AppCompatTextView>(R.id.tvCall).text =
                resources.getString(R.string.call)
            requireView().findViewById<AppCompatTextView>(R.id.tvCall).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvPut).visibility = View.VISIBLE
        } else if (callPutMode == 1) {
            requireView().findViewById<ImageView>(R.id.cb_both).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.cb_call).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cb_put).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvPut).text =
                resources.getString(R.string.call)
            requireView().findViewById<AppCompatTextView>(R.id.tvCall).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvPut).visibility = View.VISIBLE
        } else if (callPutMode == 2) {
            requireView().findViewById<ImageView>(R.id.cb_both).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.cb_call).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.cb_put).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvCall).text =
                resources.getString(R.string.put)
            requireView().findViewById<AppCompatTextView>(R.id.tvCall).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvPut).visibility = View.INVISIBLE
        }

        // Only a tap applies the choice: it closes the panel, passes the mode to the adapter,
        // clears and hides the scrim and collapses the fab.
        if (isOnclick) {
            hideFilterPanel()
            optionChainAdapter?.setCallPutMode(callPutMode)
            requireView().findViewById<View>(R.id.view_to_hide_tootip)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
            requireView().findViewById<View>(R.id.view_to_hide_tootip).visibility = View.GONE
            requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).isExpanded = false
        }
    }

    // Subscribes only to a window of rows around the spot price when the chain is large
    fun scheduleVisibleUpdate() {
        // Small chains are added whole. When called from the optionScripsData observer,
        // subscribedTokens has just been cleared at that point.
        if (broadcastSet.size <= visibleRowLimit) {
            subscribedTokens.addAll(broadcastSet)
        } else {
            if (optionChainViewModel.spotPricePosition != -1) {
                visibleItemPos = HoldingSortBottomSheet()
                // The window reaches 90 rows on each side of the spot row, clamped to the set.
                // With 400 tokens and the spot at 50 it becomes 0..140; with the spot at 380 it
                // becomes 290..400.
                var start = optionChainViewModel.spotPricePosition - 90
                var end = optionChainViewModel.spotPricePosition + 90

                if (start < 0) {
                    start = 0
                }
                if (end > broadcastSet.size) {
                    end = broadcastSet.size
                }
                visibleItemPos.setStartPos(start)
                visibleItemPos.setEndPos(end)
            } else {
                // With no spot row known yet (position -1), the first 180 rows are used.
                visibleItemPos = HoldingSortBottomSheet()
                visibleItemPos.setStartPos(0)
                visibleItemPos.setEndPos(visibleRowLimit)
            }
            // This replaces subscribedTokens with the chosen window.
            updateSubscribedTokens(visibleItemPos)
        }
    }

    override fun onSearchQueryChanged(query: String) {
        // A non-empty query sets the table's full-width spot row with the search flag on.
        if (query.isNotEmpty()) {
            requireView().findViewById<TableView>(R.id.tableview)
                .setFullWidthRow(rowHeight, optionChainViewModel.spotPricePosition, true)

            searchActive = true
            // Typing the same query twice calls the search only once, because seachkey already
            // holds it.
            if (query != seachkey) {
                optionChainViewModel.searchOptionChain(
                    symbolName,
                    selectedExpiryDate,
                    query
                ) // Call search API only if different
            }
        } else {
            // Clearing the text only marks search inactive; reloading the full chain is left to
            // cancel.
            searchActive = false
        }
        seachkey = query // Update the previous search string
    }

    override fun cancel() {
        hideKeyboard()
        seachkey = ""
        requireView().findViewById<TableView>(R.id.tableview).hideNoDataScreen()
        if (searchActive) {
            // The full chain is fetched again only when a search had replaced it.
            optionChainViewModel.fetchOptionChain(symbolName, selectedExpiryDate)
        }
        searchActive = false
    }

    private fun showOptionData(
            headerOptionList: ArrayList<RowHeaderItem>,
            callList: List<List<CellItem>>,
            putList: List<List<CellItem>>
    ) {
        // An empty header list hides the fab, and while the fab is GONE onSpotQuote defers any
        // change of spot row.
        if (headerOptionList.isEmpty()) {
            requireView().findViewById<TableView>(R.id.tableview).showNoDataScreen()
            requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).visibility =
                View.GONE
        } else {
            requireView().findViewById<TableView>(R.id.tableview).hideNoDataScreen()
            requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).visibility =
                View.VISIBLE
            // Posted so the adapter update runs as separate main-thread work. It replaces all
            // items, refreshes the visible rows and then scrolls to the spot row unless a search
            // is active.
            handler.post {
                // The adapter takes the put list before the call list, the same order
                // postOptionData uses.
                optionChainAdapter?.setAllItems(
                        buildHeaderItems(),
                        headerOptionList,
                        putList,
                        callList,
                        rowHeight,
                        optionChainViewModel.spotPricePosition
                )
                optionChainAdapter?.refreshVisibleRows()
                if (!searchActive) {
                    view?.findViewById<TableView>(R.id.tableview)?.scrollToSpot()
                }
            }
        }
    }

    private fun showFirstTimeTooltip() {
        // The adapter's corner view anchors the tooltip. If it has none, nothing is shown, but the
        // preference below is still saved.
        optionChainAdapter?.let { OptionChainTableAdapter.getCornerView(it) }?.let { view ->
            requireView().findViewById<View>(R.id.view_to_hide_tootip).visibility = View.VISIBLE
            showTooltip(
                view,
                resources.getString(R.string.msg_search_strike_price)
            )
        }
        // Once false, the check in setupTable's layout listener never shows this tooltip again.
        AppPrefs2.saveBooleanPref(false, "USER_PREF_V.1", "optchain_screen_first_time")
    }

    private fun showSelectContractTooltip() {
        var baseSearchView: View? = null
        view?.findViewById<TableView>(R.id.tableview)?.let {
            // Anchors on the cell at row and column defaultFocusIndex, if the table has one.
            baseSearchView = it.getCellView(defaultFocusIndex, defaultFocusIndex)
        }

        if (baseSearchView != null) {
            showTooltip(
                baseSearchView!!,
                resources.getString(R.string.msg_select_option_contract)
            )
        }
    }

    private fun showTooltip(anchor: View, text: String) {
        // Kept in tooltip so dismissTooltip and the scrim can close it later.
        tooltip = anchor.showTooltip(text, true, tooltipDurationMs)
        tooltip?.onHide(object : ViewTooltip.ListenerHide {
            override fun onHide(view: View) {
                // Hiding the corner tooltip chains the contract tooltip. The scrim is hidden only
                // if the fab is not expanded, because the filter panel uses the same scrim.
                if (anchor == optionChainAdapter?.let { OptionChainTableAdapter.getCornerView(it) }) {
                    showSelectContractTooltip()
                }
                val fab = this@OptionChainFragment.view?.findViewById<FloatingActionButton>(R.id.fab_option_chain)
                if (fab != null && !fab.isExpanded) {
                    this@OptionChainFragment.view?.findViewById<View>(R.id.view_to_hide_tootip)?.visibility =
                        View.GONE
                }
            }
        })
        tooltip?.show()
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            // With no expiry date chosen, the first load never finished, so it restarts from the
            // expiry dates; otherwise the existing subscriptions are sent again.
            if (selectedExpiryDate.isEmpty()) {
                optionChainViewModel.fetchExpiryDates(symbolName)
            } else {
                subscribeSpotPrice()
            }
            // The trend is fetched again only when none has loaded; otherwise its timed refresh
            // keeps running.
            if (optionChainViewModel.scripTrendData.value == null) {
                optionChainViewModel.fetchScripTrend(symbolName)
            }
        } else {
            unsubscribeAll()
        }
    }

    @SuppressLint
    private fun subscribeSpotPrice() {
        // BroadcastRequest equality decides whether the spot request is already present. The whole
        // set is sent, so this call also sends the window subscriptions.
        val quoteRequestModel = BroadcastRequest(spotPriceSegmentId, spotPriceTokenId)
        if (!subscribedTokens.contains(quoteRequestModel)) {
            subscribedTokens.add(
                quoteRequestModel
            )
        }
        mainViewModel.callForTick(subscribedTokens)
    }

    @SuppressLint
    private fun unsubscribeAll() {
        // Clearing the change indexes means rows queued from the old tokens are not posted when
        // the call and put lists next change.
        optionChainViewModel.callDataChangeIndex.clear()
        optionChainViewModel.putDataChangeIndex.clear()
        // Sends a removal for every current token but leaves the set intact for a later resend.
        mainViewModel.callForTick(subscribedTokens, isRemove = true)
    }

    private fun onSpotQuote(quote: Quote) {
        // Cancels any earlier pending retry, so only the latest spot quote can be retried.
        handler.removeCallbacksAndMessages("tokenSpotPosChg")
        // The spot row position is recomputed from this quote's last price.
        val position = optionChainViewModel.findSpotPosition(lastPrice = quote.lastPrice)
        // Retry later while the table is scrolling or the fab is hidden
        if (position != optionChainViewModel.spotPricePosition && ((requireView().findViewById<TableView>(R.id.tableview).isAttachedToWindow && requireView().findViewById<TableView>(
                R.id.tableview
            ).isScrolling()) || requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).visibility == View.GONE)
        ) {
            // Retries the same quote after 500 ms under a token that the next spot quote or
            // onPause cancels.
            HandlerCompat.postDelayed(handler, {
                onSpotQuote(quote)
            }, "tokenSpotPosChg", 500L)
            return
        }
        // The view model gets the new position before the table and adapter read it back.
        optionChainViewModel.updateSpotPrice(quote.lastPrice, position)
        requireView().findViewById<TableView>(R.id.tableview).setFullWidthRow(rowHeight, optionChainViewModel.spotPricePosition, searchActive)
        optionChainAdapter!!.notifySpotChanged()
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPrice).text = quote.lastPrice
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPriceChange).text = quote.change
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPricePctChange).text =
            "(${quote.changePer}%)"
        val color: Int
        val drawable: Int
        // The change text is parsed as a float. A positive change shows green with the up icon;
        // zero or negative shows red with the down icon, so "0.00" counts as down.
        if (quote.change.toFloat() > 0) {
            color = R.color.buy_green
            drawable = R.drawable.ic_priceup_indicator
        } else {
            color = R.color.sell_red
            drawable =
                R.drawable.ic_pricedown_indicator
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPrice)
            .setTextColor(ContextCompat.getColor(requireContext(), color))
        requireView().findViewById<AppCompatImageView>(R.id.ivPriceUpDown)
            .setImageResource(
                drawable
            )
    }

    private fun updateSubscribedTokens(visibleItemPos: HoldingSortBottomSheet) {
        // The stream keeps broadcastSet's insertion order. Start 50 and end 230 skip 50 tokens and
        // take 182 (180 plus extraRows), covering rows 50 to 231.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val filteredSet = broadcastSet.stream()
                .skip(visibleItemPos.getStartPos().toLong())
                .limit((visibleItemPos.getEndPos() - visibleItemPos.getStartPos()).toLong() + extraRows)
                .collect(Collectors.toSet())
            // This replaces the previous set, so the spot request is gone until it is added again.
            subscribedTokens = filteredSet.toHashSet()
        } else {
            val itemList = ArrayList(broadcastSet)
            val startIndex = visibleItemPos.getStartPos()
            // The end is clamped to the list size because subList throws past the end, whereas
            // limit in the stream branch stops at the end by itself.
            var endIndex =
                visibleItemPos.getEndPos() + extraRows
            if (endIndex > itemList.size) {
                endIndex = itemList.size
            }
            subscribedTokens = LinkedHashSet(itemList.subList(startIndex, endIndex))
        }
    }

    override fun initializeResources() {
        // The filter goes back to both sides each time the view is created.
        callPutMode = 0
        fragmentBinding.viewModel = optionChainViewModel
        initMessageFun(optionChainViewModel)
        observeViewModelState(optionChainViewModel)
        requireView().findViewById<AppCompatTextView>(R.id.tvSymbolName).text = symbolName
        // The result reaches the expiryDatesData observer attached in onResume.
        optionChainViewModel.fetchExpiryDates(symbolName)
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        setupFab()
    }

    private fun setupFab() {
        view?.findViewById<FloatingActionButton>(R.id.fab_option_chain)?.let {
            // The debounced click opens the filter overlay and logs the filter event.
            it.setOnClickWithDebounce {
                showTooltipOverlay()
                eventClient.logEvent(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "icon",
                        callPutFilterEventKey,
                        "5.0.0.11.6",
                        "",
                        buildEventContext(selectedExpiryLabel)
                    )
                )
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivSearch)
            .setOnClickListener {
                eventClient.logEvent(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "icon",
                        searchEventKey,
                        "5.0.0.11.1",
                        "",
                        buildEventContext(selectedExpiryLabel)
                    )
                )
                dismissTooltip()
                // Closes any tooltip first, then navigates to the search screen.
                NavHostFragment.findNavController(this).navigateTo(R.id.optionChainFragment, R.id.action_optionchain_to_optionChainSearchFragment)

            }
    }

    @SuppressLint
    private fun setupTable() {
        // The spot segment id, as an int, is passed to the adapter as its precision.
        optionChainAdapter = OptionChainTableAdapter(
            optionChainViewModel,
            precision = spotPriceSegmentId.toInt()
        )
        view?.findViewById<TableView>(R.id.tableview)
            ?.setIgnoreSelectionColors(true)
        view?.findViewById<TableView>(R.id.tableview)
            ?.adapter = optionChainAdapter
        setBackToSpotButton()
        setNoDataScreen()
        view?.findViewById<TableView>(R.id.tableview)
            ?.tableViewListener = (
                TableCellListener(
                    requireView().findViewById<TableView>(R.id.tableview),
                    this@OptionChainFragment
                )
            )
        // While the back-to-spot button is visible, the app bar expands and the expiry label
        // slides and fades out; when it hides, the bar collapses and the label fades back in. The
        // visibility checks keep each animation from running again while it is already in that
        // state.
        requireView().findViewById<TableView>(R.id.tableview).getBackToSpotVisibility()
            .observe(viewLifecycleOwner) {
                if (it) {
                    requireView().findViewById<AppBarLayout>(R.id.app_bar)
                        .setExpanded(true)
                    if (requireView().findViewById<AppCompatTextView>(R.id.tvSelectedExpiryDate).visibility == View.VISIBLE) {
                        val animationTextView =
                            TranslateAnimation(0f, 0f, -10f, 0f).apply {
                                duration = 150.toLong()
                                fillAfter = true
                            }
                        requireView().findViewById<AppCompatTextView>(R.id.tvSymbolName)
                            .startAnimation(animationTextView)
                        val transition = Fade(Fade.OUT).apply {
                            duration = 100
                            addTarget(R.id.tvSelectedExpiryDate)
                        }
                        TransitionManager.beginDelayedTransition(
                            requireView().findViewById<RelativeLayout>(R.id.rl),
                            transition
                        )
                        view?.findViewById<AppCompatTextView>(R.id.tvSelectedExpiryDate)?.visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<AppBarLayout>(R.id.app_bar)
                        .setExpanded(false)
                    if (requireView().findViewById<AppCompatTextView>(R.id.tvSelectedExpiryDate).visibility == View.GONE) {
                        val animationTextView =
                            TranslateAnimation(0f, 0f, 10f, 0f).apply {
                                duration = 100.toLong()
                                fillAfter = true
                            }
                        requireView().findViewById<AppCompatTextView>(R.id.tvSymbolName)
                            .startAnimation(animationTextView)
                        val transition = Fade(Fade.IN).apply {
                            duration = 100
                            addTarget(R.id.tvSelectedExpiryDate)
                        }
                        TransitionManager.beginDelayedTransition(
                            requireView().findViewById<RelativeLayout>(R.id.rl),
                            transition
                        )
                        view?.findViewById<AppCompatTextView>(R.id.tvSelectedExpiryDate)?.visibility =
                            View.VISIBLE
                    }
                }
            }
        requireView().findViewById<TableView>(R.id.tableview).getVisibleItemPos()
            .observe(viewLifecycleOwner) {
                // Every report of the visible range records the scroll state and the window.
                scrollState = it.getScrollState()
                visibleItemPos = it
                updateFirstTimeFlag()

                // When the table is idle, all tokens are unsubscribed and the set is rebuilt from
                // the visible window plus extraRows, then the spot request is added. Because
                // initialScroll is restored at the end, each idle report repeats this.
                if (initialScroll && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    initialScroll = false
                    unsubscribeAll()
                    subscribedTokens.clear()
                    updateSubscribedTokens(it)
                    // If the window yields no tokens, nothing is resubscribed, not even the spot
                    // token.
                    if (subscribedTokens.isNotEmpty()) {
                        subscribeSpotPrice()
                    }
                    initialScroll = true
                }
                // A settling state is logged as a vertical scroll event.
                if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    eventClient.logEvent(
                        eventBuilder.createAnalyticsEvent(
                            screenName,
                            "scroll",
                            "tab",
                            callPutEventKey,
                            "5.0.0.11.4",
                            "vertical",
                            buildEventContext(selectedExpiryLabel)
                        )
                    )
                }

            }
        requireView().findViewById<TableView>(R.id.tableview).getHorizontalScrollState()
            .observe(viewLifecycleOwner) {
                // Any horizontal scroll report resets the stored state to idle, so primary quotes
                // are accepted again.
                scrollState = RecyclerView.SCROLL_STATE_IDLE
                updateFirstTimeFlag()
                if (it == RecyclerView.SCROLL_STATE_SETTLING) {
                    eventClient.logEvent(
                        eventBuilder.createAnalyticsEvent(
                            screenName,
                            "scroll",
                            "tab",
                            callPutEventKey,
                            "5.0.0.11.4",
                            "horizontal",
                            buildEventContext(selectedExpiryLabel)
                        )
                    )
                }

            }

        view?.findViewById<TableView>(R.id.tableview)
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // On every layout until rows exist, the table receives its measured height.
                    if (view?.findViewById<TableView>(R.id.tableview) != null) {
                        requireView().findViewById<TableView>(R.id.tableview)
                            .setTableHeight(requireView().findViewById<TableView>(R.id.tableview).measuredHeight)
                        val firstVisibleRow =
                            requireView().findViewById<TableView>(R.id.tableview)
                                .getCellLayoutManager().findFirstVisibleItemPosition()
                        val firstTimeFlag = AppPrefs2.getBooleanPref(
                            "optchain_screen_first_time",
                            "USER_PREF_V.1",
                            true
                        )
                        // The first-run tooltip appears only while the preference is still true
                        // and the first visible row is past 0.
                        if (firstTimeFlag && firstVisibleRow > 0) {
                            showFirstTimeTooltip()
                        }
                        // A position of -1 means no rows are laid out yet, so the listener stays
                        // registered for the next pass.
                        if (firstVisibleRow != -1) {
                            val lastVisibleRow =
                                requireView().findViewById<TableView>(R.id.tableview)
                                    .getCellLayoutManager().findLastVisibleItemPosition()
                            // Both recycler pools for view type 1 hold the visible rows plus 4.
                            // With rows 3 through 12 visible, the count is 12 - 3 + 4 = 13.
                            val count =
                                lastVisibleRow - firstVisibleRow + 4
                            requireView().findViewById<TableView>(R.id.tableview)
                                .getCellRecyclerViewLeft()
                                .getRecycledViewPool()
                                .setMaxRecycledViews(1, count)
                            requireView().findViewById<TableView>(R.id.tableview)
                                .getCellRecyclerView()
                                .getRecycledViewPool()
                                .setMaxRecycledViews(1, count)
                            // Removed here, so this sizing runs once, after the first layout that
                            // has rows.
                            requireView().findViewById<TableView>(R.id.tableview).viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    }
                }
            })

        view?.findViewById<AppBarLayout>(R.id.app_bar)
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This listener is never removed, so the app bar height reaches the table on
                    // every layout.
                    if (view?.findViewById<AppBarLayout>(R.id.app_bar) != null) {
                        view?.findViewById<TableView>(R.id.tableview)
                            ?.setAppBarHeight(requireView().findViewById<AppBarLayout>(R.id.app_bar).measuredHeight)
                    }
                }
            })


        requireView().findViewById<TableView>(R.id.tableview)
            .setSearchCancelSearchListener(this)
    }

    private fun postOptionData(
            rowHeaders: ArrayList<RowHeaderItem>,
            callList: List<List<CellItem>>,
            putList: List<List<CellItem>>,
            index: Int,
            optionType: String
    ) {
        // Posted to the handler; the full item set is replaced with the flag set to true, then
        // only the changed row is notified: "CE" for a call row, any other type for a put row.
        handler.post {
            optionChainAdapter?.updateAllItems(
                buildHeaderItems(),
                rowHeaders,
                putList,
                callList,
                rowHeight,
                optionChainViewModel.spotPricePosition,
                true
            )
            if (optionType == "CE") {
                optionChainAdapter?.notifyCallRowChanged(index)
            } else {
                optionChainAdapter?.notifyPutRowChanged(index)
            }
        }
    }

    /**
     * column is not used; row indexes the view model's call list.
     */
    fun onCallCellClick(column: Int = 0, row: Int) {
        closeOverlays()
        openStockDetail(optionChainViewModel.callList, row)
    }

    fun onPutCellClick(column: Int = 0, row: Int) {
        closeOverlays()
        openStockDetail(optionChainViewModel.putList, row)
    }

    /**
     * row is not used; the sheet is shown with an empty tag.
     */
    fun showBottomSheet(row: Int = 0) {
        dismissTooltip()
        optionChainAdapter?.resetSelection()
        StrikePriceDetailSheet().show(requireActivity().supportFragmentManager, "")
    }

    fun openStockDetail(callputList: List<List<CellItem>>, row: Int) {
        // The first cell of the row carries both the scripOptions and the displayed price texts.
        val data = callputList[row][0].scripOptions
        val scrip: Scrip? = if (data != null) {
            ScripConvertersKt.toScrip(data)
        } else {
            null
        }
        callputList[row][0].value
        // The dash placeholder means the contract has no price, and in that case nothing opens.
        if (!callputList[row][0].value.equals("     -     ")) {

            scrip?.pricePerChange = callputList[row][0].priceChange
            // The LTP is the cell text with the Rs prefix removed. The percent change is the
            // sub-value with the percent suffix removed, parsed as a float.
            scrip?.ltp =
                callputList[row][0].value
                    ?.removePrefix(AppContext.getInstance().getString(R.string.Rs))!!
            scrip?.perChange = callputList[row][0].subValue
                ?.removeSuffix(AppContext.getInstance().getString(R.string.percent))!!
                .toFloat()
            if (scrip != null) {
                // The expiry goes from yyyy-MM-dd to dd MMM yyyy with the spaces removed, giving
                // the ddMMMyyyy form.
                scrip.expiryDate =
                    reformatDatePatterns(scrip.expiryDate, "yyyy-MM-dd", "dd MMM yyyy").replace(" ", "")
            }
            val bundle = Bundle()
            bundle.putSerializable("scrip", scrip)
            // per_change is also put in the bundle as its own float, next to the scrip.
            bundle.putFloat("per_change", scrip!!.perChange)
            NavHostFragment.findNavController(this).navigateTo(R.id.optionChainFragment, R.id.action_optionChainFragment_to_stockDetailBottomSheet, bundle)
        }
    }

    private fun removeObservers() {
        optionChainViewModel.greeksData.removeObservers(viewLifecycleOwner)
        optionChainViewModel.expiryDatesData.removeObservers(viewLifecycleOwner)
        optionChainViewModel.optionScripsData.removeObservers(viewLifecycleOwner)
        optionChainViewModel.putListData.removeObservers(viewLifecycleOwner)
        optionChainViewModel.callListData.removeObservers(viewLifecycleOwner)
        optionChainViewModel.rowHeadersData.removeObservers(viewLifecycleOwner)
        optionChainViewModel.scripTrendData.removeObservers(viewLifecycleOwner)
    }

    @SuppressLint
    private fun observeViewModel() {
        optionChainViewModel.expiryDatesData.observe(viewLifecycleOwner) {
            // Tabs are built only while none exist, so redelivery on resume does not add
            // duplicates.
            if (requireView().findViewById<SparkFontAwareTabLayout>(R.id.ocExpiryTabs).tabCount == 0) {
                populateExpiryTabs(it.dataList)
            }
            // populateExpiryTabs runs first, so selectedExpiryDate is set when the greeks are
            // requested.
            optionChainViewModel.fetchGreeks(symbolName, selectedExpiryDate)
            eventClient.trackImpression(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "impression",
                    "screen",
                    screenName,
                    "5.0.0.11.0",
                    "",
                    buildEventContext(selectedExpiryLabel)
                )
            )
        }

        optionChainViewModel.optionScripsData.observe(viewLifecycleOwner) {
            // Each new chain resets the token set, enables the fab and clears the subscriptions
            // before they are rebuilt.
            broadcastSet.clear()
            requireView().findViewById<FloatingActionButton>(R.id.fab_option_chain).isEnabled = true
            subscribedTokens.clear()
            optionChainViewModel.fetchGreeks(symbolName, selectedExpiryDate)
            for (i in 0 until it.size) {
                for (data in it) {
                    val order = BroadcastRequest(
                        data.segmentID,
                        data.tokenID
                    )
                    // The contains check keeps each token once, at its first-seen position.
                    if (!broadcastSet.contains(order)) {
                        broadcastSet.add(order)
                    }
                }
            }
            if (broadcastSet.isNotEmpty()) {
                scheduleVisibleUpdate()
            }
            // For segment 13 the spot token becomes the first scrip's futToken; an empty list
            // keeps the old token.
            if (spotPriceSegmentId.toInt() == 13) {
                if (it.isNotEmpty()) {
                    spotPriceTokenId = it[0].futToken

                }
            }
            // The spot request is added after scheduleVisibleUpdate, because that call may replace
            // subscribedTokens.
            subscribedTokens.add(BroadcastRequest(spotPriceSegmentId, spotPriceTokenId))
            if (subscribedTokens.isNotEmpty()) {
                subscribeSpotPrice()
            }
        }

        optionChainViewModel.rowHeadersData.observe(viewLifecycleOwner) {
            // New row headers trigger a full rebuild from the view model's current call and put
            // lists.
            showOptionData(it, optionChainViewModel.callList, optionChainViewModel.putList)
        }

        optionChainViewModel.callListData.observe(viewLifecycleOwner) {
            // Drains the set of changed call rows, posting one update per row. Entries are removed
            // even when rowHeaderList is null, so those rows are dropped.
            val iterator = optionChainViewModel.callDataChangeIndex.iterator()
            while (iterator.hasNext()) {
                val index = iterator.next()
                iterator.remove()
                val stockList = optionChainViewModel.rowHeaderList
                if (stockList != null) {
                    postOptionData(stockList, it, optionChainViewModel.putList, index, "CE")
                }
            }
        }

        optionChainViewModel.putListData.observe(viewLifecycleOwner) {
            // Same as for calls, using the set of changed put rows.
            val iterator = optionChainViewModel.putDataChangeIndex.iterator()
            while (iterator.hasNext()) {
                val index = iterator.next()
                iterator.remove()
                val stockList = optionChainViewModel.rowHeaderList
                if (stockList != null) {
                    val callList = optionChainViewModel.callList
                    postOptionData(stockList, callList, it, index, "PE")
                }
            }
        }

        // Only the first entry's trend is used; an empty list gives an empty trend.
        optionChainViewModel.scripTrendData.observe(viewLifecycleOwner) { response ->
            val currentTrend = if (response.dataList.isNotEmpty()) {
                response.dataList[0].trend
            } else {
                ""
            }
            val buildUpText = convertTrendToBuildUp(requireContext(), currentTrend)
            requireView().findViewById<AppCompatTextView>(R.id.tvTrend).text = buildUpText
            // An unknown or empty trend gets the neutral icon.
            val trendIconResId = when (currentTrend) {
                "Long Built Up" -> R.drawable.ic_long_built_up
                "Short Built Up" -> R.drawable.ic_short_built_up
                "Short Covering" -> R.drawable.ic_short_covering
                "Long Unwinding" -> R.drawable.ic_long_unwinding
                else -> R.drawable.ic_long_builtup_neutral
            }
            requireView().findViewById<AppCompatImageView>(R.id.ivTrend).setImageResource(trendIconResId)
            val refreshInterval = optionChainViewModel.trendRefreshInterval
            // Each response schedules the next fetch after trendRefreshInterval, which keeps a
            // polling loop going until onPause cancels the token.
            HandlerCompat.postDelayed(handler, {
                optionChainViewModel.fetchScripTrend(symbolName)
            }, "refreshMarketTrend", refreshInterval)
        }

        optionChainViewModel.greeksData.observe(viewLifecycleOwner) {
            // Greeks refresh the call and put cells with the flag false.
            optionChainAdapter?.updateCallCells(optionChainViewModel.callList, false)
            optionChainAdapter?.updatePutCells(optionChainViewModel.putList, false)
            // Any pending greeks refresh is removed first, so only one is scheduled at a time,
            // every 20 seconds.
            handler.removeCallbacksAndMessages("refreshGreeks")
            HandlerCompat.postDelayed(handler, {
                optionChainViewModel.fetchGreeks(symbolName, selectedExpiryDate)
            }, "refreshGreeks", 20000L)
        }
    }

    fun populateExpiryTabs(dataList: List<Scripmaster.ScripOptionsData>) {
        var dataSize = dataList.size
        // At most 12 tabs are added.
        if (dataList.size > 12) {
            dataSize = 12
        }
        for (index in 0 until dataSize) {
            requireView().findViewById<SparkFontAwareTabLayout>(R.id.ocExpiryTabs)
                .addTab(
                    requireView().findViewById<SparkFontAwareTabLayout>(R.id.ocExpiryTabs)
                        .newTab()
                        .setText(
                            reformatDatePatterns(dataList[index].expiryDate,
                                "yyyy-MM-dd", "dd MMM yyyy"))
                )
        }
        if (!TextUtils.isEmpty(selectedExpiryLabel)) {
            // The whole list is searched, comparing with spaces removed and ignoring case. If the
            // match lies past the 12th tab, getTabAt returns null and no tab is selected, but the
            // date is still set.
            for (index in dataList.indices) {
                val formattedDate =
                    reformatDatePatterns(dataList[index].expiryDate, "yyyy-MM-dd", "dd MMM yyyy")
                        .replace(" ", "")
                if (selectedExpiryLabel.equals(formattedDate, ignoreCase = true)) {
                   // Selection is posted, so it runs after this method returns and the tab
                   // listener added below is already in place.
                   handler.post {
                        val tab: TabLayout.Tab? = requireView().findViewById<SparkFontAwareTabLayout>(R.id.ocExpiryTabs)
                            .getTabAt(index)
                        tab?.select()
                    }
                    selectedExpiryDate = dataList[index].expiryDate
                }
            }
        }
        // With no match, the first expiry is used and its label keeps the spaces of dd MMM yyyy.
        if (selectedExpiryDate == "" && dataList.size > 0) {
            selectedExpiryDate = dataList[0].expiryDate
            selectedExpiryLabel = reformatDatePatterns(
                selectedExpiryDate,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            )
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSelectedExpiryDate).text =
            selectedExpiryLabel
        // Starts the first chain fetch; its results reach the observers in observeViewModel.
        optionChainViewModel.fetchOptionChain(symbolName, selectedExpiryDate)

        requireView().findViewById<SparkFontAwareTabLayout>(R.id.ocExpiryTabs).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Picking a tab whose text equals the current label only logs the event.
                    // Otherwise the old tokens are unsubscribed, the label is converted back to
                    // yyyy-MM-dd, and the chain is searched or fetched.
                    if (selectedExpiryLabel != tab.text.toString()) {
                        unsubscribeAll()
                        selectedExpiryLabel = tab.text.toString()
                        selectedExpiryDate =
                            reformatDatePatterns(
                                selectedExpiryLabel,
                                "dd MMM yyyy",
                                "yyyy-MM-dd"
                            )
                        if (searchActive) {
                            optionChainViewModel.searchOptionChain(
                                symbolName,
                                selectedExpiryDate,
                                seachkey
                            )
                        } else {
                            optionChainViewModel.fetchOptionChain(symbolName, selectedExpiryDate)
                        }
                        requireView().findViewById<AppCompatTextView>(R.id.tvSelectedExpiryDate)
                            .text =
                            selectedExpiryLabel
                    }
                    // Logged on every selection, including one whose label has not changed.
                    eventClient.logEvent(
                        eventBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "tab",
                            expiryEventKey,
                            "5.0.0.11.2",
                            "",
                            buildEventContext(selectedExpiryLabel)
                        )
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            }
        )
        // This observer belongs to the whole view tree, so a scroll change anywhere in that tree
        // logs a swipe event.
        requireView().findViewById<SparkFontAwareTabLayout>(R.id.ocExpiryTabs).viewTreeObserver
            .addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    eventClient.logEvent(
                        eventBuilder.createAnalyticsEvent(
                            screenName,
                            "swipe",
                            "tab",
                            expiryEventKey,
                            "5.0.0.11.3",
                            "",
                            buildEventContext(selectedExpiryLabel)
                        )
                    )
                }
            })
    }
}
