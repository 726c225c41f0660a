/*
 * Shows one watchlist's stocks in a RecyclerView, keeps their prices current from broadcast quote
 * ticks, and lets the user sort the list by name or by percent change. When the activity is
 * created, setupViews reads the arguments and restores the saved sort mode for this watchlist
 * name. It then attaches the adapter, starts observing the view model's items and the shared
 * quotes, and binds the header, scroll and adapter callbacks. The items are held in watchListItems
 * and sorted in place, and the item observer, the quote observer and the sort headers all share
 * that list. Quote observation is dropped in onStop and attached again in onStart, and taps or
 * long presses lead to the search, manage-stocks or stock-detail destinations, mostly with an
 * analytics event.
 */
package com.welmero.spark.uiModules.watchList.watchlist.watchListItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.ids.AnalyticsManager
import app.data.openorder.WatchListItem
import app.preferences.AppPrefs2
import app.preferences.SecurePrefs
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.trading.model.BroadcastResponse
import app.trading.model.ScripConvertersKt
import app.trading.client.broadcast.types.QuoteType
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.utils.segmentName
import com.google.firebase.analytics.ktx.logEvent
import com.spark.angelbroking.R
import java.util.Collections
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_watchlist_item.*

class WatchListItemFragment : BaseFragment(), View.OnClickListener {
    // Scoped to the activity, so the quote stream is shared with other fragments in the same
    // activity rather than owned by this one.
    private val mainViewModel: MainViewModel by activityViewModels()
    // Scoped to this fragment; it loads the items for watchlistId and receives each ticked item
    // through updateData.
    private val watchListItemViewModel: WatchListItemViewModel by viewModels()
    private var adapter: WatchListItemAdapter = WatchListItemAdapter()
    // Stays -1 until loadArguments runs, and it must be set before observeWatchList asks the view
    // model to load items.
    private var watchlistId = -1L
    // Also the key under which the sort mode is stored in SecurePrefs, so watchlists with the same
    // name share one sort mode.
    private var watchlistName = ""
    // -1: saved order, 0/1: by name, 2/3: by percentage change
    private var sortMode = -1
    // Set by the item observer and sorted in place by sortWatchList; the quote observer edits
    // these same objects, so the adapter and the view model see the edits.
    var watchListItems: List<WatchListItem>? = null

    // Consulted only while liveUpdatesEnabled is true: a token counts once, when its entry goes
    // from false to true.
    private var updatedSymbols = hashMapOf<String, Boolean>()
    // Told true when a scroll settles after moving up or not moving, and false after moving down;
    // it only fires while market indices are on.
    var topScrollListener: ((Boolean) -> Unit)? = null
    // Called on every scroll step, with false for downward steps and true otherwise.
    var scrollUpListener: ((Boolean) -> Unit)? = null
    // Number of distinct tokens that have ticked since live updates were enabled; compared with
    // the list size to decide when to stop.
    private var updateCount = 0
    private var liveUpdatesEnabled = false

    // Created lazily, so the shared instance is fetched only when the first click is tracked.
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val analytics = AnalyticsEventFactory()
    private val screenName = "s-watchlist"
    private val sortByNameEvent = "sortbystockname"
    private val sortByPriceEvent = "sortbyprice"
    private val selectStockEvent = "selectstock"
    private val addStockEvent= "addstock"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The synthetic view properties used below, such as rvWatchListItems, are bound to this
        // layout and can only be used after the view is created.
        return inflater.inflate(R.layout.fragment_watchlist_item, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, so the synthetic views and viewLifecycleOwner are ready for
        // setupViews.
        setupViews()
    }

    // Builds the metadata string for the select-stock event; the segment id is turned into a name,
    // and the price, change and percent go in as they are.
    private fun formatScrip(scrip: Scrip): String {
        val segment = segmentName(scrip.segmentID)
        return "{stockname:${scrip.symbolName}, exch:${segment} ,price: ${scrip.ltp} ,change: ${scrip.pricePerChange}(${scrip.perChange})}"
    }

    private fun navigateToSearch(
        selectedItemId: Long = watchlistId,
        selectedItemName: String = watchlistName,
    ) {
        // The defaults target the current watchlist, and the size is always passed as 0.
        findNavController().navigateTo(
            R.id.watchListActivitiesFragment,
            R.id.action_watchListActivitiesFragment_to_searchSymbolFragment,
            bundleOf(
                "watchlist_autogen_Id" to selectedItemId,
                "watchlist_name" to selectedItemName,
                "watchlist_size" to 0
            )
        )
    }

    private fun loadArguments() {
        // Bundle.getLong returns 0 when the key is missing, so the fallback of 1 applies only when
        // there are no arguments at all.
        watchlistId = arguments?.getLong("watchlist_autogen_Id") ?: 1
        arguments?.getInt("watch_list_tab_position")
        // The name is empty when no arguments were given, and that empty name is then used for the
        // sort preference.
        watchlistName = arguments?.getString("watchlist_name") ?: ""
    }

    private fun setupViews() {
        loadArguments()
        // Must come after loadArguments, because the stored mode is looked up by the watchlist
        // name.
        sortMode = SecurePrefs.getWatchListPosition(watchlistName)
        rvWatchListItems?.adapter = adapter

        // Change animations are turned off so that rows redrawn on every quote tick do not
        // cross-fade; the cast assumes the default animator is still installed.
        val itemAnimator = rvWatchListItems?.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // A long press on the list itself opens manage-stocks for this watchlist; returning true
        // consumes the event.
        rvWatchListItems?.setOnLongClickListener {
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_manageStocksFragment,
                bundleOf(
                    "watchlist_autogen_Id" to watchlistId,
                    "watchlist_name" to watchlistName,
                )
            )
            return@setOnLongClickListener true
        }
        // The observers are registered before bindListeners, so a header tap can come only after
        // the view exists, though it may come before any items arrive.
        observeData()
        bindListeners()
    }

    private fun observeData() {
        observeWatchList()
        observeQuoteUpdates()
    }

    private fun observeQuoteUpdates() {
        // The observer is bound to the view lifecycle, and onStart and onStop remove and re-add it
        // by that same owner.
        mainViewModel.primaryQuotes.observe(this@WatchListItemFragment.viewLifecycleOwner, object :
            Observer<BroadcastResponse> {
            override fun onChanged(response: BroadcastResponse?) {
                try {
                    // Ticks that arrive before the items load, or for an empty list, are ignored.
                    if (watchListItems.isNullOrEmpty()) {
                        return
                    }

                    // Only full quote ticks are handled; any other quote type is dropped.
                    if (response?.quoteType == QuoteType.quote()) {
                        val quote1Response = response?.quote1Response
                        quote1Response?.let {
                            with(quote1Response) {
                                // Matches the tick to an item by token id and market segment;
                                // single throws when no item or more than one item matches, and
                                // the catch below then drops the tick.
                                val item = watchListItems?.single {
                                    tokenId == it.tokenId && it.segmentId?.toInt() == marketSegment
                                }

                                if (item != null) {
                                    // The last price is compared as a string, so a tick with the
                                    // same text price changes nothing.
                                    val price = lastPrice.toString()
                                    val changePercent = changePer
                                    val changeVal = change
                                    if (item.ltp != price) {
                                        // A change of exactly zero marks the item as not positive.
                                        item.isChangePositive = changeVal.toDouble() > 0
                                        item.ltp = price
                                        // For example, a change of 1.5 and a percent of 0.75 give
                                        // "1.5   (0.75%)".
                                        item.pricePerChange = "$changeVal   (${changePercent}%)"
                                        // A blank percent leaves the old perChange in place, which
                                        // keeps the percent sort working on the previous value.
                                        if (changePercent.isNotBlank())
                                            item.perChange = changePercent.toFloat()
                                        // The edited item is passed to the view model after it is
                                        // changed in place.
                                        watchListItemViewModel.updateData(item)

                                        //check if live data updated for all the watchlist symbols and sort and reload adapter
                                        if (liveUpdatesEnabled) {
                                            // A token is counted only the first time it ticks, and
                                            // only if it was entered with false.
                                            if (updatedSymbols.containsKey(item.tokenId) && updatedSymbols[item.tokenId] == false) {
                                                updatedSymbols[item.tokenId!!] = true
                                                updateCount++
                                                if (watchListItems!!.size == updateCount || updateCount % 2 == 0) {
                                                    sortWatchList(sortMode, watchListItems)
                                                    adapter.updateItems(watchListItems)
                                                    if (watchListItems!!.size == updateCount) liveUpdatesEnabled =
                                                        false
                                                }
                                            }
                                        }
                                        // Redraws just the row at the item's refreshPosition
                                        // instead of rebinding the whole list.
                                        adapter.notifyItemChanged(item.refreshPosition)
                                    }
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure while handling a tick is logged, and the tick is skipped without
                    // stopping observation.
                    ex.printStackTrace()
                }
            }
        })
    }

    private fun observeWatchList() {
        // Starts the load before observing, so the first emission carries this watchlist's items.
        watchListItemViewModel.loadUserWatchListItems(watchlistId)
        watchListItemViewModel.watchListItems.observe(viewLifecycleOwner, { items ->
            watchListItems = items
            if (items.isNotEmpty()) {
                // Sorting happens before updateItems, so the adapter receives the list already in
                // the saved order.
                sortWatchList(sortMode, items)
                rvWatchListItems.visibility = View.VISIBLE
                groupEmptyWatchlist.visibility = View.GONE
                groupHideHeader.visibility = View.VISIBLE
                // Called here as well so the header icons match the restored sort mode even for a
                // one-item list, where the comparator never runs.
                updateSortIcons()
                adapter.updateItems(items)
            } else {
                // An empty list hides the list and its sort headers and shows the empty-state
                // group.
                rvWatchListItems.visibility = View.GONE
                groupEmptyWatchlist.visibility = View.VISIBLE
                groupHideHeader.visibility = View.GONE
            }
        })
    }

    private fun removeQuoteObserver() {
        // Removes every observer this fragment registered on the quote stream under the view
        // lifecycle.
        mainViewModel.primaryQuotes.removeObservers(this@WatchListItemFragment.viewLifecycleOwner)
    }

    private fun bindListeners() {
        btnAddStock.setOnClickListener(this)
        txtWatchListStockDetails.setOnClickListener(this)
        txtWatchListPriceChange.setOnClickListener(this)
        // Holds the dy of the last scroll step, so onScrollStateChanged can tell which way the
        // list moved before it settled.
        var mDy = 0
        rvWatchListItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && AppPrefs2.isMarketIndicesOn()) {
                    // A last step of zero or less means the list moved up or did not move; a
                    // downward move resets mDy before reporting.
                    if (mDy <= 0) {
                        topScrollListener?.invoke(true)
                    } else {
                        mDy = 0
                        topScrollListener?.invoke(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mDy = dy
                AppUtils.trackScroll(this)
                if (dy > 0) {
                    scrollUpListener?.invoke(false)
                } else {
                    scrollUpListener?.invoke(true)
                }
            }
        })
        // Receives the adapter's item and the percent text to show; the navigation runs only while
        // the current destination is the watchlist host, so a second quick press does not navigate
        // twice.
        adapter.onStockLongClick = { scrip, perChangeToDisplay ->
            val destination = findNavController().currentDestination
            if (destination != null && destination.id == R.id.watchListActivitiesFragment) {
                findNavController().navigateTo(
                    R.id.watchListActivitiesFragment,
                    R.id.action_watchListActivitiesFragment_to_stockDetailBottomSheet,
                    bundleOf(
                        "scrip" to ScripConvertersKt.toScrip(scrip),
                        "per_change" to perChangeToDisplay,
                        "watchlist_name" to watchlistName
                    )
                )
            }
            eventClient.trackClick(
                analytics.createAnalyticsEvent(
                    screenName,
                    "click",
                    "select",
                    selectStockEvent,
                    "2.0.0.1.7",
                    watchlistName.toLowerCase(),
                    formatScrip(ScripConvertersKt.toScrip(scrip))
                )
            )
        }
        // The lambda argument is used as the watchlist id for manage-stocks, and the click is
        // tracked before navigating.
        adapter.onIdLongClick = {
            eventClient.trackClick(
                analytics.createAnalyticsEvent(
                    screenName,
                    "click",
                    "screen",
                    "longpress",
                    "2.0.0.1.8",
                    watchlistName.toLowerCase(),
                    ""
                )
            )

            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_manageStocksFragment,
                bundleOf(
                    "watchlist_autogen_Id" to it,
                    "watchlist_name" to watchlistName,
                )
            )
        }
    }

    private fun updateSortIcons() {
        // Both headers start at the default icon; any mode outside -1 to 3 leaves them that way.
        var textDrawableLeft = R.drawable.ic_default_sort
        var textDrawableRight = R.drawable.ic_default_sort
        when (sortMode) {
            -1 -> {
                textDrawableLeft = R.drawable.ic_default_sort
                textDrawableRight = R.drawable.ic_default_sort
            }
            0 -> {
                textDrawableLeft = R.drawable.ic_sort_assending
                textDrawableRight = R.drawable.ic_default_sort
            }
            1 -> {
                textDrawableLeft = R.drawable.ic_sort_decending
                textDrawableRight = R.drawable.ic_default_sort
            }
            2 -> {
                textDrawableLeft = R.drawable.ic_default_sort
                textDrawableRight = R.drawable.ic_sort_assending
            }
            3 -> {
                textDrawableLeft = R.drawable.ic_default_sort
                textDrawableRight = R.drawable.ic_sort_decending
            }
        }

        // The drawable is passed in the third, end-side slot, so the icon appears after the text
        // of each header.
        txtWatchListStockDetails.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, textDrawableLeft, 0
        )
        txtWatchListPriceChange.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, textDrawableRight, 0
        )
    }

    // Sorts the list in place, so callers pass the same list to the adapter afterwards; -1
    // restores the saved positions.
    private fun sortWatchList(position: Int, listWatch: List<WatchListItem>?) {
        Collections.sort(listWatch, object : Comparator<WatchListItem> {
            override fun compare(lhs: WatchListItem, rhs: WatchListItem): Int {
                var result = 0
                try {
                    when (position) {
                        -1 -> result = lhs.watchlistItemPosition!!.compareTo(rhs.watchlistItemPosition!!)
                        0 -> result = lhs.symbolName!!.compareTo(rhs.symbolName!!)
                        1 -> result = rhs.symbolName!!.compareTo(lhs.symbolName!!)
                        2 -> result = lhs.perChange!!.compareTo(rhs.perChange!!)
                        3 -> result = rhs.perChange!!.compareTo(lhs.perChange!!)
                    }
                    // Refreshes the header icons on every comparison, so they follow whatever mode
                    // the sort was called with.
                    updateSortIcons()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return result
            }
        })
    }

    override fun onClick(v: View?) {
        // A null view is ignored; otherwise the tapped view is matched against the button and the
        // two sort headers.
        if (v == null) return

        when (v) {
            btnAddStock -> {
                eventClient.trackClick(
                    analytics.createAnalyticsEvent(
                        screenName,
                        "click",
                        "button",
                        addStockEvent,
                        "2.0.0.1.6",
                        watchlistName.toLowerCase(),
                        ""
                    )
                )

                // The same add-stock event is also sent to CleverTap and Firebase with matching
                // parameters; each sink is skipped when its instance is null.
                val eventParams =
                    mapOf("screen_name" to screenName,
                        "event_type" to "click",
                        "event_sub_type" to "button",
                        "event_property" to watchlistName.toLowerCase(),
                        "event_metadata" to ""
                    )
                AnalyticsManager.getCleverTap()?.pushEvent(addStockEvent, eventParams)
                AnalyticsManager.getFirebase()?.logEvent(addStockEvent) {
                    param("screen_name", screenName)
                    param("event_type", "click")
                    param("event_sub_type", "button")
                    param("event_property", watchlistName.toLowerCase())
                    param("event_metadata", "")
                }

                // Navigates last, after all three analytics calls have been made.
                navigateToSearch()
            }
            txtWatchListStockDetails -> {
                // The name header cycles -1 → 0 → 1 → -1, and tapping it from a price mode (2 or
                // 3) jumps to 0.
                if (sortMode != -1) {
                    if (sortMode == 0) {
                        sortMode = 1
                    } else if (sortMode == 1) {
                        sortMode = -1
                    } else if (sortMode == 2 || sortMode == 3) {
                        sortMode = 0
                    }
                } else {
                    sortMode = 0
                }
                // The new mode is saved before sorting, so reopening this watchlist restores it.
                SecurePrefs.setWatchListPosition(watchlistName, sortMode)
                watchListItemViewModel.cancelJob()
                sortWatchList(sortMode, watchListItems)
                // The whole list is handed to the adapter again because every row may have moved.
                adapter.updateItems(watchListItems)
                eventClient.trackClick(
                    analytics.createAnalyticsEvent(
                        screenName,
                        "click",
                        "sort",
                        sortByNameEvent,
                        "2.0.0.1.4",
                        watchlistName.toLowerCase(),
                        ""
                    )
                )
            }
            txtWatchListPriceChange -> {
                // The price header cycles 2 → 3 → -1, and tapping it from -1 or a name mode goes
                // to 2.
                if (sortMode == -1 || sortMode == 0 || sortMode == 1) {
                    sortMode = 2
                } else if (sortMode == 2) {
                    sortMode = 3
                } else if (sortMode == 3) {
                    sortMode = -1
                }
                SecurePrefs.setWatchListPosition(watchlistName, sortMode)
                watchListItemViewModel.cancelJob()
                sortWatchList(sortMode, watchListItems)
                adapter.updateItems(watchListItems)
                eventClient.trackClick(
                    analytics.createAnalyticsEvent(
                        screenName,
                        "click",
                        "sort",
                        sortByPriceEvent,
                        "2.0.0.1.5",
                        watchlistName,
                        ""
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view may not exist yet; when it does, the old observer is removed first so that
        // re-adding it does not leave two observers on the stream.
        if (view != null) {
            removeQuoteObserver()
            observeQuoteUpdates()
        }
    }

    override fun onStop() {
        // Quote observation stops in onStop and is set up again in onStart, so ticks
        // are not processed while the fragment is stopped.
        removeQuoteObserver()
        // The observer is removed before the superclass stops the fragment.
        super.onStop()
    }

    companion object {

        /**
         * Creates the fragment with the watchlist id, its tab position and name as arguments.
         */
        @JvmStatic
        fun newInstance(
            watchlistId: Long, id: Int, watchListName: String
        ) = WatchListItemFragment().apply {
            // These keys are the ones loadArguments reads; the tab position is stored here but its
            // value is not kept by loadArguments.
            arguments = Bundle().apply {
                putInt("watch_list_tab_position", id)
                putLong("watchlist_autogen_Id", watchlistId)
                putString("watchlist_name", watchListName)
            }
        }
    }
}
