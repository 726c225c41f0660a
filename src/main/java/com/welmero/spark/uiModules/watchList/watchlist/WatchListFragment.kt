/*
 * Shows the user's watchlists as swipeable tabs, with two pinned market-index rows above them, and
 * keeps live price ticks flowing for whatever is on screen. onStart attaches the observers and
 * onStop removes them. onResume asks for the watchlists. When they arrive, the tabs are built and
 * the items for the tab at currentPosition are loaded. Each item list is turned into a set of
 * BroadcastRequest entries in watchListViewModel.selectedItems, the two index positions are
 * appended, and callForTick is sent. Quote replies then refresh the index rows. currentPosition,
 * watchLists and selectedItems are shared by nearly every handler, so page changes, connectivity
 * changes and menu callbacks all go through them.
 */
package com.welmero.spark.uiModules.watchList.watchlist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.broadcast.ConnectivityReceiver
import com.welmero.spark.custom.SparkFontAwareTabLayout
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnSimultaneousClick
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemViewModel
import com.welmero.spark.utils.getSegmentId
import com.welmero.spark.utils.getSegmentToken
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.ktx.logEvent
import com.spark.angelbroking.R
import app.ui.ids.AnalyticsManager
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.preferences.AppPrefs2
import app.preferences.SecurePrefs
import app.trading.model.BroadcastRequest
import app.trading.client.broadcast.types.QuoteType
import app.chart.download.ChartWebManager
import app.watchlist.tradingview.TradingViewLoader
import app.format.AnalyticsEventFactory
import app.format.AppLogger
import app.format.AppUtils
import app.format.setTextColorGreenRed
import spark.appconfig.v1.Appconfig
import org.json.JSONObject

/**
 * Registers itself as the app-wide connectivity listener in onResume, so network changes reload or
 * refresh the current tab's ticks.
 */
class WatchListFragment : BaseFragment(), ConnectivityReceiver.ConnectivityListener {
    /**
     * Index into watchLists of the tab on screen; most readers check it against watchLists.size
     * before indexing.
     */
    private var currentPosition = 0
    private var watchlistId = 0
    /**
     * Read from the fragment arguments; when true, the next setupTabs jumps to the last tab once
     * and then clears the flag.
     */
    private var landWatchlist = false
    /**
     * Number of watchlists in the latest emission, updated on every watchListData change.
     */
    var watchlistCount = 0

    /**
     * Previous close derived in observeQuoteUpdates from last price and change; passed to
     * openFullChart when the matching index row is tapped.
     */
    var firstPosPreClose: Float = 0.0f
    var secondPosPreClose: Float = 0.0f
    /**
     * Latest item list of the current tab, used to describe the screen in the impression event
     * from onResume.
     */
    private var watchListItems: List<WatchListItem>? = null
    /**
     * Starts empty, so the guarded loads in onResume and onConnectivityChanged do nothing until
     * the first watchlist emission arrives.
     */
    private var watchLists: List<WatchList> = mutableListOf()
    /**
     * Activity-scoped, so the tick subscription and secondaryQuotes are shared with other
     * fragments of the same activity; the two below are scoped to this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val watchListViewModel: WatchListViewModel by viewModels()
    private val watchListItemViewModel: WatchListItemViewModel by viewModels()
    /**
     * Item count of the current tab. Its starting value of 0 means openManageStocks shows the
     * empty-list snackbar until a count arrives.
     */
    private var watchlistSize: Int? = 0
    private val eventClient: EventClient by lazy {
        EventClient.instance
    }

    private val screenName = "s-watchlist"
    private val moreMenuEvent = "3dotmenu"
    private val addStockEvent = "addstock"

    /**
     * Assigned only in onPageSelected, so analytics events sent before the first page change carry
     * an empty name.
     */
    private var watchlistName = ""
    private val analyticsHelper = AnalyticsEventFactory()

    /**
     * Shows the empty-watchlist group and hides the add-stock FAB when the count is 0, and does
     * the reverse otherwise. Counts are ignored unless their watchListAutoId matches the current
     * tab. For example, a late count for list 7 arriving while list 3 is shown changes nothing.
     */
    private fun observeWatchlistSize() {
        watchListItemViewModel.itemCount.observe(viewLifecycleOwner) { count ->
            if (watchLists.size > currentPosition && count?.watchListAutoId == watchLists[currentPosition].id)
                count?.let {
                    // A null size leaves both the views and watchlistSize untouched.
                    it.size?.toInt()?.let { size ->
                        watchlistSize = size
                        if (size > 0) {
                            view?.findViewById<Group>(R.id.groupEmptyWatchlist)?.visibility =
                                View.GONE
                            activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)?.visibility =
                                View.VISIBLE
                        } else {
                            view?.findViewById<Group>(R.id.groupEmptyWatchlist)?.visibility =
                                View.VISIBLE
                            activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)?.visibility =
                                View.GONE
                        }
                    }
                }
        }
    }

    /**
     * Shows or hides the index container and both index rows together. requireView throws once the
     * view is gone, which is why the menu callback that calls this is wrapped in try/catch.
     */
    private fun setMarketIndicesVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<ViewGroup>(R.id.clMarketIndices).visibility = View.VISIBLE
            requireView().findViewById<ViewGroup>(R.id.clFirstPosIndices).visibility = View.VISIBLE
            requireView().findViewById<ViewGroup>(R.id.clSecondPosIndices).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ViewGroup>(R.id.clMarketIndices).visibility = View.GONE
            requireView().findViewById<ViewGroup>(R.id.clFirstPosIndices).visibility = View.GONE
            requireView().findViewById<ViewGroup>(R.id.clSecondPosIndices).visibility = View.GONE
        }
    }

    /**
     * Re-sends the current selectedItems with false as the second argument, unlike
     * reloadMarketData. Used on pause, on connectivity loss and on every page change.
     */
    private fun refreshWatchlistData() {
        if (activity != null) {
            mainViewModel.callForTick(
                watchListViewModel.selectedItems, false
            )
        }
    }

    /**
     * Rebuilds the tick subscription from scratch each time the current tab's items change, so
     * symbols removed from the list drop out of the next request.
     */
    private fun observeWatchListItems() {
        watchListItemViewModel.watchListItems.observe(viewLifecycleOwner)
        { its ->
            val segmentSet = mutableListOf<BroadcastRequest>()
            watchListItems = its
            its.forEach {
                // The !! operators throw if any item lacks a segment or token id.
                val segmentItem = BroadcastRequest(it.segmentId!!, it.tokenId!!)
                // Ensure no duplicate segments are added
                if (!segmentSet.contains(segmentItem)) {
                    segmentSet.add(segmentItem)
                }
            }
            // The two index positions are appended after the list items without the duplicate
            // check, so they are always the last two entries.
            watchListViewModel.selectedItems.clear()
            watchListViewModel.selectedItems.addAll(segmentSet)
            watchListViewModel.selectedItems.add(
                BroadcastRequest(
                    getSegmentId(AppPrefs2.getFirstPosition()).toString(),
                    getSegmentToken(AppPrefs2.getFirstPosition())
                )
            )
            watchListViewModel.selectedItems.add(
                BroadcastRequest(
                    getSegmentId(AppPrefs2.getSecondPosition()).toString(),
                    getSegmentToken(AppPrefs2.getSecondPosition())
                )
            )

            // Uses the single-argument form of callForTick, the same call as reloadMarketData.
            mainViewModel.callForTick(
                watchListViewModel.selectedItems
            )
        }
    }

    /**
     * Builds a new TabAdapter over the given lists on every watchlist emission. The adapter's
     * selection callback extends the activity's FAB when it reports true and shrinks it when it
     * reports false.
     */
    private fun setupTabs(watchList: List<WatchList>) {
        val adapter = TabAdapter(childFragmentManager, watchList)
        adapter.selectionCallback = { selected ->
            if (selected) {
                activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)
                    ?.extend()
            } else {
                activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)
                    ?.shrink()
            }
        }
        requireView().findViewById<ViewPager>(R.id.vpWatchList).adapter = adapter
        requireView().findViewById<ViewPager>(R.id.vpWatchList).offscreenPageLimit = 0
        requireView().findViewById<SparkFontAwareTabLayout>(R.id.tlWatchList)
            .setupWithViewPager(requireView().findViewById(R.id.vpWatchList))
        // Landing on the watchlist screen from elsewhere selects the last tab; with 3 lists,
        // currentPosition becomes 2.
        if (landWatchlist) {
            currentPosition = (watchList?.size ?: 1) - 1
            SecurePrefs.getWatchListPosition(watchList?.get(currentPosition)?.watchListName!!)
            landWatchlist = false
        }
        // Requests the item count for the chosen tab before the pager is moved to it, so the
        // empty-state views follow the same position.
        updateSelectedWatchList(currentPosition)
        requireView().findViewById<ViewPager>(R.id.vpWatchList).currentItem = currentPosition
        requireView().findViewById<SparkFontAwareTabLayout>(R.id.tlWatchList)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Logs a tab click with the current watchlistName, lowercased.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    eventClient.trackClick(
                        analyticsHelper.createAnalyticsEvent(
                            screenName, "click", "tab", "clickedtab",
                            "2.0.0.1.1", watchlistName.toLowerCase(), ""
                        )
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        // Runs after setupWithViewPager because only then does the tab strip contain one child
        // view per page.
        adjustTabLayout()
    }

    /**
     * Public entry that re-sends the current subscription without rebuilding it.
     */
    fun reloadMarketData() {
        mainViewModel.callForTick(
            watchListViewModel.selectedItems
        )
    }

    /**
     * Sets the index row titles from preferences and applies the saved show/hide choice for the
     * market indices.
     */
    private fun setupActionBar() {
        updatePosTitles()
        activity?.actionBar?.setBackgroundDrawable(
            ContextCompat.getDrawable(AppContext.instance, R.color.background_grey)
        )
        setMarketIndicesVisible(AppPrefs2.isMarketIndicesOn())
    }

    private fun observeErrorMessages() {
        // API errors are replaced by a generic message, other messages are shown as given, and
        // blank non-API messages are dropped.
        watchListViewModel.setMessageCallback { msg, isAPIError -> // Update UI elements based on the status
            if (isAPIError)
                toastHandler(resources.getString(R.string.generic_error))
            else if (msg.isNotBlank())
                toastHandler(msg)
        }
    }

    /**
     * All three observers are attached on every onStart and detached by removeObservers in onStop.
     */
    private fun observeViewModels() {
        observeWatchLists()
        observeQuoteUpdates()
        observeWatchListItems()
    }

    /**
     * A per-user boolean preference, defaulting to true, picks between the TradingView full chart
     * and the other full chart. Only the second route receives preClosingPrice. In both routes
     * segment id and token are derived from the row's title text.
     */
    private fun openFullChart(segmentName: String, preClosingPrice: Float) {
        if (AppPrefs2.getBooleanPref("showTradingViewChart_" + AppPrefs2.getUserId(), "APP_PREF_V.1", true) == true) {
            val scrip = Scrip(symbolName = segmentName, segmentID = getSegmentId(segmentName), tokenID = getSegmentToken(segmentName))
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_tradingViewFullChartFragment,
                bundleOf(
                    "scrip" to scrip,
                    "event_metadata" to ""
                )
            )
        }
        else{
        val scrip = Scrip(symbolName = segmentName, segmentID = getSegmentId(segmentName), tokenID = getSegmentToken(segmentName), preClosingPrice = preClosingPrice)
        findNavController().navigateTo(
            R.id.watchListActivitiesFragment,
            R.id.action_watchListActivitiesFragment_to_viewFullChartFragment,
            bundleOf(
                "scrip" to scrip,
                "event_metadata" to ""
            )
        )}
    }

    /**
     * Updates the two index rows from secondary quotes. It handles only replies of the quote type
     * and matches them by token against the first and second saved positions.
     */
    private fun observeQuoteUpdates() {
        mainViewModel.secondaryQuotes.observe(viewLifecycleOwner) { quote ->
            val first = AppPrefs2.getFirstPosition()
            val second = AppPrefs2.getSecondPosition()
            val greenUp = AppContext.instance.resources.getDrawable(R.drawable.ic_priceup_indicator)
            val redDown = AppContext.instance.resources.getDrawable(R.drawable.ic_pricedown_indicator)

            // Other quote types arriving on the same LiveData are ignored.
            if (quote?.quoteType == QuoteType.quote()) {
                quote?.quote1Response?.let {
                    if (it.tokenId == getSegmentToken(first)) {
                        val ltp = it.lastPrice
                        requireView().findViewById<MaterialTextView>(R.id.tvFirstPosPriceChange).text =
                            ltp.toDouble().let { String.format("%.2f", it) }.toString()

                        val percentageChange = it.changePer
                        val change = it.change
                        val isPositive = change.toDouble() > 0
                        // Strips the sign to get the magnitude. With ltp 100.50 and change "+1.50"
                        // the previous close is 99.00; with ltp 98 and change "-2.00" it is
                        // 100.00.
                        val result = change.replace("+", "").replace("-", "")
                        firstPosPreClose =
                            if (isPositive) ltp.toFloat() - result.toFloat() else ltp.toFloat() + result.toFloat()

                        // Change color based on the sign of the change
                        requireView().findViewById<MaterialTextView>(R.id.tvFirstPosPriceChange)
                            .setTextColorGreenRed(isPositive, true)
                        requireView().findViewById<MaterialTextView>(R.id.tvFirstPosPercentageChange).text =
                            "$change   ($percentageChange%)"
                    } else if (it.tokenId == getSegmentToken(second)) {
                        val ltp = it.lastPrice
                        requireView().findViewById<MaterialTextView>(R.id.tvSecondPosPriceChange).text =
                            ltp.toDouble().let { String.format("%.2f", it) }.toString()

                        val percentageChange = it.changePer
                        val change = it.change
                        val isPositive = change.toDouble() > 0
                        val result = change.replace("+", "").replace("-", "")
                        secondPosPreClose =
                            if (isPositive) ltp.toFloat() - result.toFloat() else ltp.toFloat() + result.toFloat()

                        // Change color based on the sign of the change
                        requireView().findViewById<MaterialTextView>(R.id.tvSecondPosPriceChange)
                            .setTextColorGreenRed(isPositive, true)
                        requireView().findViewById<AppCompatTextView>(R.id.tvSecondPosPercentageChange).text =
                            "$change   ($percentageChange%)"
                    }
                }
            }
        }
    }

    /**
     * Pushes the saved chart template into both chart WebViews held by ChartWebManager as
     * JavaScript calls. Each field goes through JSONObject.quote so it becomes an escaped JS
     * string literal, and a null field becomes the text null through toString.
     */
    private fun observeChartTemplate() {
        watchListViewModel.chartTemplateData.observe(
            viewLifecycleOwner,
            Observer<Appconfig.ChartTemplateResponse> { it ->
                ChartWebManager.viewFullWebView.evaluateJavascript(
                    "javascript: getTemplate(${JSONObject.quote(it?.data?.myChartPreferences.toString())},${JSONObject.quote(" ${it?.data?.myChartLayout} ")},${JSONObject.quote(" ${it?.data?.manageStudiesList} ")},${JSONObject.quote(" ${it?.data?.stxViews} ")},${JSONObject.quote(" ${it?.data?.mostUsedStudies} ")})",
                    null
                )

                ChartWebManager.tradingViewWebView.evaluateJavascript(
                    "javascript: quoteFeedSimulator.getTemplate(${JSONObject.quote(it?.data?.tvSavedCharts.toString())},${JSONObject.quote(it?.data?.tvSavedStudies.toString())},${JSONObject.quote(it?.data?.tvAngelChartLayout.toString())},${JSONObject.quote(it?.data?.tvAngelStudyTemplates.toString())})",
                    null
                )

                // After 500 ms, posts TradingViewLoader.instance as a Runnable on the main thread,
                // following the two evaluateJavascript calls.
                Handler(Looper.getMainLooper()).postDelayed(TradingViewLoader.instance, 500)
            })
    }

    /**
     * When the network returns, reloads the current tab's items, which rebuilds and re-sends the
     * subscription. When it drops, only the existing selectedItems are re-sent.
     */
    override fun onConnectivityChanged(isConnectionOn: Boolean) {
        if (isConnectionOn) {
            if (currentPosition < watchLists.size)
                watchListItemViewModel.loadUserWatchListItems(watchLists[currentPosition].id)
        } else {
            refreshWatchlistData()
        }
    }

    /**
     * Caches the emitted lists for the handlers that index by currentPosition, rebuilds the tabs
     * when there is at least one list, then loads the current tab's items.
     */
    private fun observeWatchLists() {
        watchListViewModel.watchListData.observe(viewLifecycleOwner) { watchLists ->
            this.watchLists = watchLists
            watchlistCount = watchLists.size
            // With an empty emission the pager keeps whatever adapter it already had.
            if (watchLists.size > 0)
                setupTabs(watchLists)
            if (currentPosition < this.watchLists.size)
                watchListItemViewModel.loadUserWatchListItems(this.watchLists[currentPosition].id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_watch_list, container, false)
    }

    /**
     * initView runs here rather than in onCreateView because it calls requireView and
     * requireActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * Re-sends the subscription before the fragment pauses.
     */
    override fun onPause() {
        refreshWatchlistData()
        super.onPause()
    }

    /**
     * The connectivity listener and the item-count observer are attached on each resume. The
     * watchlists are requested again, and their emission triggers setupTabs and an item load.
     */
    override fun onResume() {
        super.onResume()
        AppContext.instance.setConnectivityListener(this)
        observeWatchlistSize()
        watchListViewModel.getWatchlist()
        updateSelectedWatchList(currentPosition)

        // Uses the lists cached from the previous emission, so on the first resume no items are
        // loaded and no impression is sent from here.
        if (currentPosition < watchLists.size) {
            watchListItemViewModel.loadUserWatchListItems(watchLists[currentPosition].id)
            eventClient.trackImpression(
                analyticsHelper.createAnalyticsEvent(
                    screenName, "impression", "screen", screenName, "2.0.0.1.0",
                    watchlistName, watchListItemViewModel.describeDataList(watchListItems)
                )
            )

        }
    }

    /**
     * Paired with onStop so LiveData observers exist only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        observeViewModels()
        hideKeyboard()
    }

    override fun onStop() {
        removeObservers()
        super.onStop()
    }

    /**
     * readArguments must run first so that landWatchlist is set before the first watchlist
     * emission reaches setupTabs.
     */
    private fun initView() {
        readArguments()
        setupActionBar()
        setListener()
        observeErrorMessages()
        AppLogger.writeLog(
            requireActivity(),
            AppUtils.getTag(this),
            "Log Testing Inside WatchList---",
            AppLogger.getCallerLocation()
        )

        // The preference defaults to true and is set to false right after the request, so the
        // template is fetched and the WebView observer attached only once until the preference is
        // reset.
        if (AppPrefs2.getBooleanPref("charttemplate", "APP_PREF_V.1", true)) {
            watchListViewModel.getChartTemplate()
            observeChartTemplate()
            AppPrefs2.saveBooleanPref(false, "APP_PREF_V.1", "charttemplate")
        }
    }

    /**
     * Opens symbol search for the current tab, passing its id, its name and the last known item
     * count. It does nothing when no list is loaded or the position is out of range.
     */
    private fun openSearchSymbol() {
        if (watchLists.isNotEmpty() && currentPosition < watchLists.size) {
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_searchSymbolFragment,
                bundleOf(
                    "watchlist_autogen_Id" to watchLists[currentPosition].id,
                    "watchlist_name" to watchLists[currentPosition].watchListName,
                    "watchlist_size" to watchlistSize
                )
            )
        }
    }

    /**
     * The default argument is evaluated at call time and throws if currentPosition is out of range
     * or the name is null; editCallback catches that.
     */
    private fun openManageStocks(selectedWatchlistName: String = watchLists[currentPosition].watchListName!!) {
        // An empty list, or one whose count has not arrived yet, shows a short snackbar instead of
        // opening manage stocks.
        if (watchlistSize == 0) {
            view?.findViewById<View>(R.id.viewCurve)?.let {
                it.showSnackbar(
                    resources.getString(R.string.empty_watchlist_msg),
                    length = Snackbar.LENGTH_SHORT,
                    show = true,
                    customStyle = false
                )
            }
        } else {
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_manageStocksFragment,
                bundleOf(
                    "watchlist_autogen_Id" to watchLists[currentPosition].id,
                    "watchlist_name" to selectedWatchlistName
                )
            )
        }
    }

    /**
     * Wires the FAB, the more-options icon, pager page changes and taps on the two index rows.
     */
    private fun setListener() {
        activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)
            ?.setOnSimultaneousClick {
                openSearchSymbol()
                eventClient.trackClick(
                    analyticsHelper.createAnalyticsEvent(
                        screenName, "click", "icon", addStockEvent,
                        "2.0.0.1.3", watchlistName.toLowerCase(), ""
                    )
                )
                // The same add-stock event is sent to the two analytics clients from
                // AnalyticsManager, each of which may be null.
                val eventProperties = mapOf(
                    "screen_name" to screenName,
                    "event_type" to "click",
                    "event_sub_type" to "icon",
                    "event_property" to watchlistName.toLowerCase(),
                    "event_metadata" to ""
                )
                AnalyticsManager.cleverTapApi?.pushEvent(addStockEvent, eventProperties)
                AnalyticsManager.firebaseAnalytics?.logEvent(addStockEvent) {
                    param("screen_name", screenName)
                    param("event_type", "click")
                    param("event_sub_type", "icon")
                    param("event_property", watchlistName.toLowerCase())
                    param("event_metadata", "")
                }
            }
        requireView().findViewById<AppCompatImageView>(R.id.ivAddWatchList).setOnSimultaneousClick {
            // The isVisible check keeps the more-options sheet from opening while the fragment is
            // hidden.
            if (isVisible) {
                val watchlistMoreOption = WatchlistMoreOption()
                watchlistMoreOption.show(
                    requireActivity().supportFragmentManager,
                    ""
                )
                // Callbacks are set right after show(); each one catches exceptions and dismisses
                // the sheet, except editCallback, which ignores them.
                watchlistMoreOption.marketIndicesCallback = { on ->
                    try {
                        setMarketIndicesVisible(on)
                    } catch (e: Exception) {
                        watchlistMoreOption.dismiss()
                    }
                }
                watchlistMoreOption.editCallback = {
                    try {
                        openManageStocks()
                    } catch (e: Exception) {

                    }
                }
                // Shows the new position titles and adds the two newly chosen positions to
                // selectedItems without removing the earlier ones. The list is rebuilt on the next
                // item emission.
                watchlistMoreOption.watchlistChangeCallback = { first, second, third, subFirstPos, subSecondPos ->
                    try {
                        updatePosTitles()
                        watchListViewModel.setPlaceholderText(subFirstPos)
                        watchListViewModel.setSubtitleText(subSecondPos)
                        watchListViewModel.selectedItems.add(
                            BroadcastRequest(
                                getSegmentId(subFirstPos).toString(),
                                getSegmentToken(subFirstPos)
                            )
                        )
                        watchListViewModel.selectedItems.add(
                            BroadcastRequest(
                                getSegmentId(subSecondPos).toString(),
                                getSegmentToken(subSecondPos)
                            )
                        )
                        mainViewModel.callForTick(
                            watchListViewModel.selectedItems
                        )

                    } catch (e: Exception) {
                        watchlistMoreOption.dismiss()
                    }

                }
                watchlistMoreOption.createCallback = {
                    try {
                        // At most five watchlists: with 4 the create sheet opens, with 5 a
                        // snackbar is shown instead.
                        if (watchLists.size < 5) {
                            val bundle = Bundle()
                            bundle.putString(
                                "watchlist_title",
                                AppContext.instance.getString(R.string.create_watchlist)
                            )
                            findNavController().navigateTo(
                                R.id.watchListActivitiesFragment,
                                R.id.action_watchListActivitiesFragment_to_bottomSheetCrEdWatchList,
                                bundle
                            )
                        } else {
                            requireActivity().findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)
                                ?.let {
                                    it.showSnackbar(
                                        resources.getString(R.string.max_watchlist_validation_message),
                                        show = true,
                                        customStyle = false
                                    )
                                }
                        }
                    } catch (e: Exception) {
                        watchlistMoreOption.dismiss()
                    }
                }
                eventClient.trackClick(
                    analyticsHelper.createAnalyticsEvent(
                        screenName, "click", "icon", moreMenuEvent,
                        "2.0.0.1.2", watchlistName.toLowerCase(), ""
                    )
                )
            }
        }
        requireView().findViewById<ViewPager>(R.id.vpWatchList)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // onPageScrolled runs for each scroll step of a swipe, so this event is
                    // tracked once per callback rather than once per swipe.
                    eventClient.trackClick(
                        analyticsHelper.createAnalyticsEvent(
                            screenName, "swipe", "tab", "switchtab",
                            "2.1.0.1.0", watchlistName.toLowerCase(), ""
                        )
                    )
                }

                // Order matters: currentPosition is updated first so that the refresh, the item
                // load, the name lookup and the count request all target the new page.
                // watchLists[position] is not bounds-checked and relies on the adapter being built
                // from the same list.
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    refreshWatchlistData()
                    watchListItemViewModel.loadUserWatchListItems(watchLists[position].id)
                    watchlistName = watchLists[currentPosition].watchListName!!
                    watchlistId = SecurePrefs.getWatchListPosition(watchlistName)
                    updateSelectedWatchList(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

        // The row's title text doubles as the segment name for chart lookup, so it must hold the
        // saved position string set by updatePosTitles.
        requireView().findViewById<ConstraintLayout>(R.id.clFirstPosIndices).setOnClickListener {
            val tvTitle = requireView().findViewById<AppCompatTextView>(R.id.tvFirstPosTitle)
            openFullChart(tvTitle.text.toString(), firstPosPreClose)
        }

        requireView().findViewById<ConstraintLayout>(R.id.clSecondPosIndices).setOnClickListener {
            val tvTitle = requireView().findViewById<AppCompatTextView>(R.id.tvSecondPosTitle)
            openFullChart(tvTitle.text.toString(), secondPosPreClose)
        }
    }

    /**
     * Detaches the four observers attached from onStart and onResume; the chart template observer
     * is not among them.
     */
    private fun removeObservers() {
        watchListViewModel.watchListData.removeObservers(viewLifecycleOwner)
        mainViewModel.secondaryQuotes.removeObservers(viewLifecycleOwner)
        watchListItemViewModel.watchListItems.removeObservers(viewLifecycleOwner)
        watchListItemViewModel.itemCount.removeObservers(viewLifecycleOwner)
    }

    /**
     * Shows the two saved index positions as the titles of the index rows.
     */
    private fun updatePosTitles() {
        requireView().findViewById<TextView>(R.id.tvFirstPosTitle).text =
            AppPrefs2.getFirstPosition()

        requireView().findViewById<TextView>(R.id.tvSecondPosTitle).text =
            AppPrefs2.getSecondPosition()
    }

    /**
     * Clears the arguments after reading them so a later view recreation does not land on the last
     * tab again.
     */
    private fun readArguments() {
        landWatchlist = arguments?.getBoolean("land_watchlist") ?: false
        arguments?.clear()
    }

    /**
     * Public way to take back the app-wide connectivity listener without waiting for onResume.
     */
    fun registerConnectivityListener() {
        AppContext.instance.setConnectivityListener(this)
    }

    /**
     * Reaches into the TabLayout's first child, treated as the tab strip. Each tab's weight is set
     * to 0 so it is only as wide as its content, and fixed margins are applied in raw pixels. Any
     * exception, such as a different child type, leaves the default layout.
     */
    private fun adjustTabLayout() {
        try {
            val tabLayout =
                requireView().findViewById<SparkFontAwareTabLayout>(R.id.tlWatchList)
            val slidingTabStrip = tabLayout.getChildAt(0) as ViewGroup
            val tabCount = slidingTabStrip.childCount
            for (i in 0 until tabCount) {
                val tab = slidingTabStrip.getChildAt(i)
                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0f
                layoutParams.topMargin = 12
                layoutParams.bottomMargin = 20
                layoutParams.marginStart = 16
                layoutParams.marginEnd = 16
                tab.layoutParams = layoutParams
            }
            requireView().findViewById<SparkFontAwareTabLayout>(R.id.tlWatchList).requestLayout()
        } catch (e: Exception) {
        }
    }

    /**
     * Requests the item count for the given tab, which drives observeWatchlistSize. Nothing
     * happens for an empty list or an out-of-range position.
     */
    private fun updateSelectedWatchList(position: Int) {
        if (watchLists.isNotEmpty() && position < watchLists.size)
            watchListItemViewModel.loadWatchListItemCount(watchLists[position].id)
    }
}
