/*
 * Shows a short option chain inside the stock detail overview: a spot price strip, a market trend
 * row, and a table of strikes with call and put cells that grows and shrinks with the parent
 * bottom sheet. Spot and option instruments are subscribed through MainViewModel.callForTick.
 * Incoming quotes are then split: the spot token updates the strip, and every other token goes to
 * OptionChainShortViewModel. The view model's expiry, strike, call and put LiveData all feed
 * postTableUpdate, which rebuilds the OptionChainTableAdapter on the handler using the current
 * rowHeight. onSlide scales view heights between the sizes cached by initializeResources, while
 * expandView and collapseView jump to either end through setLongView.
 */
package com.welmero.spark.uiModules.optionChain.shortOverview

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import java.util.Locale

import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.convertTrendToBuildUp
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import com.welmero.spark.utils.segmentIdFor
import com.welmero.spark.utils.tokenIdFor
import com.library.tableview.TableView
import com.spark.angelbroking.R

import app.trading.model.BroadcastRequest
import app.trading.model.Quote
import app.trading.client.broadcast.types.QuoteType
import app.optionchain.table.OptionChainTableAdapter
import app.optionchain.table.TableCellListener
import app.optionchain.table.items.CellItem
import app.optionchain.table.items.PlaceholderItem
import app.optionchain.table.items.RowHeaderItem
import app.optionchain.shortview.listeners.ShortOverviewRefreshTask
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.reformatDatePatterns

/**
 * Must be hosted by an OverViewTabFragment, and its arguments must carry a serializable Scrip
 * under "scrip". Otherwise the casts in onCreate throw.
 */
class OptionChainShortFragment : BaseFragment() {
    private val eventClient: EventClient by lazy { EventClient.instance }
    /**
     * Builds the analytics payloads that eventClient sends when "view all" is tapped.
     */
    private val analyticsTracker = AnalyticsEventFactory()
    /**
     * Current table row height in pixels. postTableUpdate and setExpandedState pass it to the
     * adapter, and onSlide and setLongView change it.
     */
    private var rowHeight = 0
    /**
     * Together with spotTokenId, this identifies the instrument whose quotes fill the spot strip.
     * It is used both to subscribe and to recognise that instrument's ticks.
     */
    private lateinit var spotSegmentId: String
    private lateinit var spotTokenId: String
    private var adapter: OptionChainTableAdapter? = null
    private lateinit var overViewTabParentFragment: OverViewTabFragment
    /**
     * The fields from here down to mTrendImageHeight are pixel sizes filled once by
     * initializeResources. They are the start and end points that onSlide scales between.
     */
    private var mTopCollapsedHeight = 0
    private var mRowHeightExpanded = 0
    private var mSpotHeightCollapsed = 0
    private var mSpotHeightExpanded = 0
    private var mTableHeightCollapsed = 0
    private var mTableHeightExpanded = 0
    private var mCallPutHeightCollapsed = 0
    private var mCallPutHeightExpanded = 0
    private var mTrendTextHeight = 0
    private var mTrendImageHeight = 0

    private lateinit var scrip: Scrip
    private var isLongView = false

    lateinit var symbolName: String
    val optionChainViewModel by viewModels<OptionChainShortViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Every spot and option request this fragment has asked ticks for. The whole set is sent on
     * each callForTick, and all of it is removed in refreshQuotes, but the set itself is never
     * emptied.
     */
    private val subscribedTokens = HashSet<BroadcastRequest>()
    /**
     * One handler carries both the table rebuilds and the delayed trend refresh. The
     * "refreshMarketTrend" token lets onPause cancel only the refresh.
     */
    private val handler = Handler()

    private val screenName = "s-stockdetails"
    private val viewAllEventName = "optionchain-viewall"
    /**
     * Analytics JSON taken from the stock detail parent in onViewCreated. It is also copied into
     * the arguments passed on to the full option chain screen.
     */
    private var stockDetailMetadata = ""
    /**
     * Expiry in ddMMMyyyy form taken from the scrip. If it is empty or "01jan1980", the first
     * expiry from the server is used instead.
     */
    var expiryDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is cast here, before the view exists, because onViewCreated and the sheet
        // checks need it.
        overViewTabParentFragment = parentFragment as OverViewTabFragment
        scrip = requireArguments().getSerializable("scrip") as Scrip
        symbolName = scrip.symbolName
        expiryDate = scrip.expiryDate
        // Fills the cached sizes early, so onSlide has its start and end points even if it runs
        // before any expand or collapse.
        initializeResources()
        // These two symbols take their spot ids from segmentIdFor and tokenIdFor instead of from
        // the scrip. Every branch below starts rowHeight at the same collapsed dp_42 size.
        if (symbolName == "NIFTY" || symbolName == "BANKNIFTY") {
            spotSegmentId = segmentIdFor(symbolName).toString()
            spotTokenId = tokenIdFor(symbolName)
            rowHeight = resources.getDimensionPixelSize(R.dimen.dp_42)
        } else {
            spotSegmentId = scrip.segmentID.toString()
            // For a scrip in segment 2, the spot is taken from nseCashToken under segment 1. For
            // segment 13 it is taken from futToken under segment 13. Any other segment keeps the
            // scrip's own segment and token.
            if (spotSegmentId.toInt() == 2) {
                spotTokenId = scrip.nseCashToken
                spotSegmentId = 1.toString()
                rowHeight = resources.getDimensionPixelSize(R.dimen.dp_42)
            } else if (spotSegmentId.toInt() == 13) {
                spotTokenId = scrip.futToken
                spotSegmentId = 13.toString()
                rowHeight = resources.getDimensionPixelSize(R.dimen.dp_42)
            } else {
                spotTokenId = scrip.tokenID
                rowHeight = resources.getDimensionPixelSize(R.dimen.dp_42)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout params come from whatever container
        // later adds it.
        return inflater.inflate(R.layout.fragment_option_chain_short, null)
    }

    override fun onDestroy() {
        // A null token removes every pending table post and trend refresh, so none of them runs
        // against a destroyed fragment.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes observers before the view lifecycle ends and unsubscribes all ticks that were
        // requested.
        unobserveViewModels()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops only the pending trend refresh, which was posted with this token. A queued table
        // rebuild can still run while paused.
        handler.removeCallbacksAndMessages("refreshMarketTrend")
    }

    override fun onResume() {
        super.onResume()
        // The order matters: quote observers and the spot subscription are set up first, and the
        // trend observer is attached before fetchMarketTrend so its result is caught. Both
        // observers are removed and re-added here, so repeated resumes do not stack them.
        subscribeSpotQuote()
        observeScripTrend()
        optionChainViewModel.fetchMarketTrend(symbolName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeViewModels, because LiveData that already holds a
        // value delivers it at once, and that leads to postTableUpdate.
        setupTableView()
        observeViewModels()
        // With a usable expiry from the scrip, strikes are fetched for it directly. Otherwise the
        // expiry list is fetched first, and its observer then fetches strikes for the first entry.
        if (!TextUtils.isEmpty(expiryDate) && expiryDate.lowercase(Locale.getDefault()) != "01jan1980"
        ) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_expiry_date).text =
                reformatDatePatterns(expiryDate, "ddMMMyyyy", "dd MMM yyyy")
            optionChainViewModel.fetchStrikePrices(symbolName, expiryDate)
        } else {
            optionChainViewModel.fetchExpiryDates(symbolName)
        }
        stockDetailMetadata = overViewTabParentFragment.stockDetailParentFragment.analyticsOrderJson()
        // Stored in the same arguments bundle that the "view all" navigation passes on.
        arguments?.putString("arg_stock_detail_metadata", stockDetailMetadata)
        requireView().findViewById<AppCompatTextView>(R.id.tv_view_all).setOnClickListener {
            findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_stockDetailDialog_to_optionChainFragment,
                arguments
            )
            // The event's last field drops the final character of the metadata string, then
            // appends the expiry text shown on screen.
            eventClient.trackClick(
                analyticsTracker.createAnalyticsEvent(
                    screenName,
                    "click",
                    "text",
                    viewAllEventName,
                    "5.0.0.2.13",
                    "overview",
                    "${stockDetailMetadata.substring(0 until stockDetailMetadata.length - 1)} , expiry:${
                        requireView().findViewById<AppCompatTextView>(R.id.tv_expiry_date).text
                    }}"
                )
            )
        }
        // If the sheet is already expanded when the view is created, the view starts in the
        // expanded layout instead of the collapsed one from the XML.
        val sheetBehavior = (parentFragment as OverViewTabFragment).isSheetExpanded()
        if (sheetBehavior) {
            expandView()
        }
    }

    fun collapseView() {
        isLongView = false
        setLongView(false)
    }

    fun expandView() {
        isLongView = true
        setLongView(true)
    }

    /**
     * Called while the parent sheet moves. Only offsets strictly between 0 and 1 do anything; the
     * end states come from expandView and collapseView. Each height is scaled as collapsed +
     * (expanded − collapsed) × offset. For example, with 200 px collapsed, 300 px expanded and an
     * offset of 0.25, the table becomes 225 px.
     */
    fun onSlide(bottomSheet: View?, slideOffset: Float) {
        if (slideOffset > 0 && slideOffset < 1) {
            val tableDiff = mTableHeightExpanded - mTableHeightCollapsed
            var layoutParams = view?.findViewById<TableView>(R.id.shortTableview)?.layoutParams
            layoutParams?.height = (mTableHeightCollapsed + tableDiff * slideOffset).toInt()
            view?.findViewById<TableView>(R.id.shortTableview)?.layoutParams = layoutParams
            // The table resize above uses null-safe lookups. The rest uses requireView and
            // resources, which need the fragment to be attached.
            if (!isAdded) return;
            val spotHeightDiff = mSpotHeightExpanded - mSpotHeightCollapsed
            val rowHeightDiff = mRowHeightExpanded - mTopCollapsedHeight
            val callPutHeightDiff = mCallPutHeightExpanded - mCallPutHeightCollapsed
            requireView().findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
            layoutParams = requireView().findViewById<AppCompatImageView>(R.id.ivTrend).layoutParams
            // The trend image and text start from zero height, so at offset 0.5 they are half
            // their cached height.
            layoutParams.height = (mTrendImageHeight * slideOffset).toInt()
            requireView().findViewById<AppCompatImageView>(R.id.ivTrend).layoutParams = layoutParams
            layoutParams = requireView().findViewById<AppCompatTextView>(R.id.tvTrend).layoutParams
            layoutParams.height = (mTrendTextHeight * slideOffset).toInt()
            requireView().findViewById<AppCompatTextView>(R.id.tvTrend).layoutParams = layoutParams
            layoutParams = view?.findViewById<LinearLayout>(R.id.ll_spot)?.layoutParams
            layoutParams?.height = (mSpotHeightCollapsed + spotHeightDiff * slideOffset).toInt()
            requireView().findViewById<LinearLayout>(R.id.ll_spot).layoutParams = layoutParams
            // The new row height takes effect when the posted table rebuild runs. That rebuild
            // only happens once strikes have loaded.
            rowHeight = (mTopCollapsedHeight + rowHeightDiff * slideOffset).toInt()
            if (optionChainViewModel.getRowHeaders().size > 0) {
                postTableUpdate(optionChainViewModel.getRowHeaders(), optionChainViewModel.getCallRows(), optionChainViewModel.getPutRows(), scrollToTop = false)
            }
            layoutParams = view?.findViewById<LinearLayout>(R.id.llCallPutHeader)?.layoutParams
            layoutParams?.height = (mCallPutHeightCollapsed + callPutHeightDiff * slideOffset).toInt()
            view?.findViewById<LinearLayout>(R.id.llCallPutHeader)?.layoutParams = layoutParams
            // The spot height passed here is the same scaled value given to ll_spot above.
            adapter?.setExpandedState(rowHeight, true, optionChainViewModel.getBaseIndex(), (mSpotHeightCollapsed + slideOffset * spotHeightDiff).toInt())
        }
    }

    private fun observeViewModels() {
        // Only the first expiry in the list is used. Its date arrives as yyyy-MM-dd, unlike the
        // ddMMMyyyy form from the scrip.
        optionChainViewModel.getExpiryDatesData().observe(viewLifecycleOwner, { scripOptionsResponse ->
            if (scripOptionsResponse.dataList.isNotEmpty()) {
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_circular)?.visibility =
                    View.VISIBLE
                val scripOptionsData = scripOptionsResponse.dataList[0]
                // This local shadows the expiryDate field, which keeps the value set in onCreate.
                val expiryDate = scripOptionsData.getExpiryDate()
                requireView().findViewById<AppCompatTextView>(R.id.tv_expiry_date).text =
                    reformatDatePatterns(
                        expiryDate,
                        "yyyy-MM-dd",
                        "dd MMM yyyy"
                    )
                optionChainViewModel.fetchStrikePrices(symbolName, expiryDate)
            }
        })
        // Strike rows arrive. The spinner is hidden, each row's option instrument is added to the
        // subscription set, and the table is rebuilt and scrolled to the top.
        optionChainViewModel.getStrikeListData().observe(viewLifecycleOwner, { rowHeaderList ->
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_circular)?.visibility =
                View.GONE
            for (i in 0 until rowHeaderList.size) {
                for (data in rowHeaderList) {
                    // Every row must carry scripOptions; a null value throws here.
                    val request = BroadcastRequest(data.scripOptions!!.getSegmentID(), data.scripOptions!!.getTokenID())
                    if (!subscribedTokens.contains(request)) {
                        subscribedTokens.add(request)
                    }
                }
            }
            if (subscribedTokens.isNotEmpty()) {
                // The whole set is sent, spot request included, not just the new option tokens.
                mainViewModel.callForTick(subscribedTokens)
            }
            postTableUpdate(optionChainViewModel.getRowHeaders(), optionChainViewModel.getCallRows(), optionChainViewModel.getPutRows(), scrollToTop = true)
        })
        // A call-side update replaces only the call cells; strikes and put cells are read back
        // from the view model. The put observer below does the same for the put side.
        optionChainViewModel.getCallLiveData().observe(viewLifecycleOwner, { cells ->
            postTableUpdate(optionChainViewModel.getRowHeaders(), cells, optionChainViewModel.getPutRows(), scrollToTop = false)
        })
        optionChainViewModel.getPutLiveData().observe(viewLifecycleOwner, { cells ->
            postTableUpdate(optionChainViewModel.getRowHeaders(), optionChainViewModel.getCallRows(), cells, scrollToTop = false)
        })
    }

    private fun unobserveViewModels() {
        optionChainViewModel.getPutLiveData().removeObservers(viewLifecycleOwner)
        optionChainViewModel.getCallLiveData().removeObservers(viewLifecycleOwner)
        optionChainViewModel.getStrikeListData().removeObservers(viewLifecycleOwner)
        // Unsubscribes every tracked request. The set keeps its entries, so the next
        // subscribeSpotQuote asks for all of them again.
        refreshQuotes()
        mainViewModel.primaryQuotes.removeObservers(viewLifecycleOwner)
        mainViewModel.secondaryQuotes.removeObservers(viewLifecycleOwner)
    }

    private fun observeQuotes() {
        // Clearing first means each call leaves exactly one observer per stream, even though this
        // runs on every resume.
        mainViewModel.primaryQuotes.removeObservers(viewLifecycleOwner)
        mainViewModel.secondaryQuotes.removeObservers(viewLifecycleOwner)
        // For these two symbols the spot ticks are also taken from secondaryQuotes, matched by
        // token id.
        if (symbolName == "NIFTY" || symbolName == "BANKNIFTY") {
            mainViewModel.secondaryQuotes.observe(viewLifecycleOwner, { broadcastResponse ->
                if (broadcastResponse != null && broadcastResponse.quoteType == QuoteType.quote()) {
                    val quote1 = broadcastResponse.quote1Response
                    if (quote1 != null && quote1.tokenId == spotTokenId) {
                        bindSpotQuote(quote1)
                    }
                }
            })
        }

        mainViewModel.primaryQuotes.observe(viewLifecycleOwner, { broadcastResponse ->
            if (broadcastResponse != null && broadcastResponse.quoteType == QuoteType.quote()) {
                val quote1: Quote? = broadcastResponse.quote1Response
                // The else belongs to the inner if. A non-null quote for any token other than the
                // spot goes to the view model, and a null quote is dropped.
                if (quote1 != null) if (quote1.tokenId == spotTokenId) {
                    bindSpotQuote(quote1)
                } else {
                    try {
                        // Any exception while applying an option tick is printed and swallowed, so
                        // one bad tick does not stop the observer.
                        optionChainViewModel.onQuoteUpdate(quote1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun bindSpotQuote(quote: Quote) {
        // The spot price is handed to the view model as well as shown, so option rows can be
        // judged against it.
        optionChainViewModel.setSpotPrice(quote.lastPrice)
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPrice).text = quote.lastPrice
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPriceChange).text = quote.change
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPricePctChange).text =
            "(" + quote.changePer + "%)"
        var textColor = R.color.buy_green
        var img = R.drawable.ic_priceup_indicator
        // The change text must parse as a number, or toFloat throws. A change above zero gives
        // green with the up icon; zero or below gives red with the down icon.
        if (quote.change.toFloat() > 0) {
            textColor = R.color.buy_green
            img = R.drawable.ic_priceup_indicator
        } else {
            textColor = R.color.sell_red
            img = R.drawable.ic_pricedown_indicator
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSpotPrice)
            .setTextColor(ContextCompat.getColor(requireContext(), textColor))
        requireView().findViewById<AppCompatImageView>(R.id.ivPriceUpDown).setImageResource(img)
    }

    private fun subscribeSpotQuote() {
        observeQuotes()
        // The spot request joins the same set as the option requests, so refreshQuotes removes it
        // too.
        val request = BroadcastRequest(spotSegmentId, spotTokenId)
        if (!subscribedTokens.contains(request)) {
            subscribedTokens.add(request)
        }
        mainViewModel.callForTick(subscribedTokens)
    }

    private fun refreshQuotes() {
        mainViewModel.callForTick(subscribedTokens, isRemove = true)
    }

    private fun setupTableView() {
        adapter =
            OptionChainTableAdapter(shortViewModel = optionChainViewModel, precision = spotSegmentId.toInt())
        requireView().findViewById<TableView>(R.id.shortTableview)?.setIgnoreSelectionColors(true)
        requireView().findViewById<TableView>(R.id.shortTableview)?.adapter = adapter
        requireView().findViewById<TableView>(R.id.shortTableview)?.tableViewListener =
            TableCellListener(requireView().findViewById<TableView>(R.id.shortTableview), this)
    }

    private fun buildHeaderList(): List<PlaceholderItem> {
        // Builds one PlaceholderItem for each string in option_chain_header_short, in array order.
        // It is rebuilt on every table post.
        val modelList = ArrayList<PlaceholderItem>()
        val headerArray = resources.getStringArray(R.array.option_chain_header_short)
        for (pos in headerArray.indices) {
            val item = PlaceholderItem(headerArray[pos])
            modelList.add(item)
        }
        return modelList
    }

    private fun postTableUpdate(
        rowHeaders: ArrayList<RowHeaderItem>,
        cells1: List<List<CellItem>>,
        cells2: List<List<CellItem>>,
        scrollToTop: Boolean
    ) {
        // The rebuild is posted rather than run inline, so it happens after the current observer
        // or slide callback returns. rowHeight and the base index are read when it runs, not when
        // it is posted.
        handler.post(object : Runnable {
            override fun run() {
                if (adapter != null) {
                    // The adapter receives cells2 ahead of cells1 in its argument list.
                    adapter!!.setAllItems(buildHeaderList(), rowHeaders, cells2, cells1, rowHeight, optionChainViewModel.getBaseIndex())
                }
                adapter?.refreshVisibleRows()
                if (scrollToTop) {
                    val tableView = view?.findViewById<TableView>(R.id.shortTableview)
                    // Scrolling is only tried while the table is attached, because the view may be
                    // gone or detached by the time the post runs.
                    if (tableView != null && tableView.isAttachedToWindow()) {
                        view?.findViewById<TableView>(R.id.shortTableview)?.scrollToTop()
                    }
                }
            }
        })
    }

    private fun observeScripTrend() {
        this.optionChainViewModel.getScripTrendData().removeObservers(viewLifecycleOwner)
        this.optionChainViewModel.getScripTrendData().observe(viewLifecycleOwner, { resp ->
            val respData = resp.dataList.firstOrNull()
            val trend = respData?.getTrend() ?: ""
            requireView().findViewById<AppCompatTextView>(R.id.tvTrend).text =
                convertTrendToBuildUp(requireContext(), trend)
            // Only these four exact strings choose a specific icon; any other text falls back to
            // the neutral one.
            val resource = when (trend) {
                "Long Built Up" -> R.drawable.ic_long_built_up
                "Short Built Up" -> R.drawable.ic_short_built_up
                "Short Covering" -> R.drawable.ic_short_covering
                "Long Unwinding" -> R.drawable.ic_long_unwinding
                else -> R.drawable.ic_long_builtup_neutral
            }
            requireView().findViewById<AppCompatImageView>(R.id.ivTrend).setImageResource(resource)
            val refreshInterval = optionChainViewModel.getRefreshDelayMillis()
            // Each trend result schedules another ShortOverviewRefreshTask after the view model's
            // delay. The token lets onPause cancel it.
            HandlerCompat.postDelayed(
                handler,
                ShortOverviewRefreshTask(this),
                "refreshMarketTrend",
                refreshInterval
            )
        })
    }

    /**
     * Snaps the layout to the fully expanded or fully collapsed state, using the same end sizes
     * that onSlide scales between. The expanded branch does nothing unless ll_spot is present.
     */
    private fun setLongView(expand: Boolean) {
        if (expand) {
            val linSpot = view?.findViewById<LinearLayout>(R.id.ll_spot)
            if (linSpot != null) {
                var layoutParams =
                    view?.findViewById<TableView>(R.id.shortTableview)?.layoutParams
                // The table is resized before the isAdded check, using null-safe lookups only.
                layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dp_266)
                view?.findViewById<TableView>(R.id.shortTableview)?.layoutParams =
                    layoutParams
                if (isAdded) {
                    layoutParams = view?.findViewById<LinearLayout>(R.id.ll_spot)?.layoutParams
                    layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dp_55)
                    requireView().findViewById<LinearLayout>(R.id.ll_spot).layoutParams = layoutParams
                    // The row height must be set before postTableUpdate, because the rebuild reads
                    // it. The posted table is then redrawn with taller rows.
                    rowHeight = mRowHeightExpanded
                    if (optionChainViewModel.getRowHeaders().size > 0) {
                        postTableUpdate(
                            optionChainViewModel.getRowHeaders(), optionChainViewModel.getCallRows(), optionChainViewModel.getPutRows(),
                            scrollToTop = false
                        )
                    }
                    layoutParams = view?.findViewById<LinearLayout>(R.id.llCallPutHeader)?.layoutParams
                    layoutParams?.height = mCallPutHeightExpanded
                    view?.findViewById<LinearLayout>(R.id.llCallPutHeader)?.layoutParams =
                        layoutParams
                    // Tells the adapter it is expanded, with the expanded row height and the dp_55
                    // spot height.
                    adapter?.setExpandedState(rowHeight, true, optionChainViewModel.getBaseIndex(), resources.getDimensionPixelSize(R.dimen.dp_55))
                }
                view?.findViewById<LinearLayout>(R.id.llTop)?.visibility = View.VISIBLE
                view?.findViewById<AppCompatTextView>(R.id.tvTrend)?.visibility =
                    View.VISIBLE
                view?.findViewById<AppCompatImageView>(R.id.ivTrend)?.visibility =
                    View.VISIBLE
                // Expanded text sizes are one step larger than the collapsed ones set below.
                view?.findViewById<AppCompatTextView>(R.id.tvSpotPrice)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.sp_14)
                )
                view?.findViewById<AppCompatTextView>(R.id.tvSpotPriceChange)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.sp_12)
                )
                view?.findViewById<AppCompatTextView>(R.id.tvSpotPricePctChange)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.sp_12)
                )
                view?.findViewById<AppCompatTextView>(R.id.tvTrend)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.sp_10)
                )
            }
        } else {
            var layoutParams =
                view?.findViewById<TableView>(R.id.shortTableview)?.layoutParams
            // The collapsed sizes here match mTableHeightCollapsed, mTopCollapsedHeight,
            // mCallPutHeightCollapsed and mSpotHeightCollapsed.
            layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dp_218)
            view?.findViewById<TableView>(R.id.shortTableview)?.layoutParams = layoutParams
            if (isAdded) {
                rowHeight = resources.getDimensionPixelSize(R.dimen.dp_42)
                if (optionChainViewModel.getRowHeaders().size > 0) {
                    postTableUpdate(
                        optionChainViewModel.getRowHeaders(), optionChainViewModel.getCallRows(), optionChainViewModel.getPutRows(),
                        scrollToTop = false
                    )
                }
                layoutParams = view?.findViewById<LinearLayout>(R.id.llCallPutHeader)?.layoutParams
                layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dp_24)
                view?.findViewById<LinearLayout>(R.id.llCallPutHeader)?.layoutParams =
                    layoutParams
                layoutParams = view?.findViewById<LinearLayout>(R.id.ll_spot)?.layoutParams
                layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dp_30)
                requireView().findViewById<LinearLayout>(R.id.ll_spot).layoutParams = layoutParams
                adapter?.setExpandedState(rowHeight, false, optionChainViewModel.getBaseIndex(), resources.getDimensionPixelSize(R.dimen.dp_30))
            }
            // Collapsing hides the trend row and the price direction icon.
            view?.findViewById<LinearLayout>(R.id.llTop)?.visibility = View.GONE
            view?.findViewById<AppCompatImageView>(R.id.ivPriceUpDown)?.visibility =
                View.GONE
            view?.findViewById<AppCompatTextView>(R.id.tvSpotPrice)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp_12)
            )
            view?.findViewById<AppCompatTextView>(R.id.tvSpotPriceChange)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp_10)
            )
            view?.findViewById<AppCompatTextView>(R.id.tvSpotPricePctChange)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp_10)
            )
        }
        // Runs for both states, even when no strike rows have loaded yet.
        adapter?.refreshVisibleRows()
    }

    /**
     * Loads every size once, in pixels, for the current display. onSlide needs these before any
     * interpolation.
     */
    override fun initializeResources() {
        mTopCollapsedHeight = resources.getDimensionPixelSize(R.dimen.dp_42)
        mRowHeightExpanded = resources.getDimensionPixelSize(R.dimen.option_chain_table_row_ht_expanded)
        mSpotHeightCollapsed = resources.getDimensionPixelSize(R.dimen.dp_30)
        mSpotHeightExpanded = resources.getDimensionPixelSize(R.dimen.dp_55)
        mTableHeightCollapsed = resources.getDimensionPixelSize(R.dimen.dp_218)
        mTableHeightExpanded = resources.getDimensionPixelSize(R.dimen.dp_266)
        mCallPutHeightCollapsed = resources.getDimensionPixelSize(R.dimen.dp_24)
        mCallPutHeightExpanded = resources.getDimensionPixelSize(R.dimen.dp_34)
        mTrendTextHeight = resources.getDimensionPixelSize(R.dimen.dp_12)
        // The trend image and text share one cached height, which is their full size at offset 1
        // in onSlide.
        mTrendImageHeight = resources.getDimensionPixelSize(R.dimen.dp_12)
    }
}
