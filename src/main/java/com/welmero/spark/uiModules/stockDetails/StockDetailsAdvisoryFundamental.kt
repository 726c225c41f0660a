/*
 * Shows the detail screen for one instrument: it reads a Scrip from the arguments, fills the
 * header, builds a tab strip and embeds a fundamentals child fragment that gets the same
 * arguments. Live prices come through the activity-scoped MainViewModel: onResume subscribes the
 * single token and segment request held in subscriptions and observes bestFiveQuotes, and onPause
 * removes both. Watchlist state comes from the fragment-scoped StockDetailsViewModel as three
 * LiveData streams: all of the user's lists, the lists holding this token, and status messages
 * shown in a reused snackbar. readArguments must run first in onCreate, because tokenId and
 * segmentId feed the subscription, the watchlist filter and the order bundle.
 */
package com.welmero.spark.uiModules.stockDetails

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.preferences.SecurePrefs
import app.data.openorder.WatchList
import app.databinding.StockDetailsBinding
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.BroadcastRequest
import app.watchlist.pager.WatchlistPagerAdapter
import app.stockdetails.ui.StockDetailsAdvisoryDismissListener
import app.format.AppUtils
import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.broadcast.ConnectivityReceiver
import com.welmero.spark.extensions.currentNavigationFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment
import com.welmero.spark.uiModules.stockDetails.fundamentals.StockDetailsFundamentalFragment
import com.welmero.spark.uiModules.stockDetails.watchlist.AddToWatchlistBottomSheet
import com.welmero.spark.uiModules.watchList.WatchListActivitiesFragment
import com.welmero.spark.uiModules.watchList.watchlist.WatchListFragment
import com.welmero.spark.utils.getSegmentExchange
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_advisory_fundamental_details.*

class StockDetailsAdvisoryFundamental : BaseFragment(), View.OnClickListener,
    ConnectivityReceiver.ConnectivityListener {

    //region variable declaration
    private lateinit var bottomSheetStockDetailsBinding: StockDetailsBinding
    // Tab titles from the view model; setupTabs selects the index of the last title.
    private lateinit var tabList : Array<String>
    private lateinit var mScrip: Scrip
    // Filled once by readArguments. It is used to match incoming quotes, to filter watchlists and
    // in the order bundle, so nothing may read it before onCreate.
    private lateinit var tokenId: String
    private  var segmentId:Int = 0
    private lateinit var symbolName: String
    private lateinit var symbolDescription: String
    private lateinit var tradeSymbol: String
    private lateinit var regularLot: String
    private lateinit var priceTick: String
    private lateinit var expiryDate: String
    // "CASH" for segments 1 and 3, otherwise the scrip's instrument name; this decides which tabs
    // are built.
    private var instrumentType: String = ""

    private var isCashWithFnO: Boolean = false

    private var isin: String = ""

    // Built once by showSnackbar during setupViews and reused by updateSnackbarMessage. The status
    // observer runs only after the fragment is started, which comes after onViewCreated, so the
    // field is set by then.
    private lateinit var snackbar : Snackbar

    // Lists that already hold this token. It is replaced by the filtered-list observer and sent to
    // the bottom sheet as JSON.
    private var stockInWatchList: List<WatchList> = ArrayList()
    private var userWatchList: List<WatchList> = ArrayList()

    // Holds the one request for this segment and token, added in onCreate. The same set is passed
    // both to subscribe and to unsubscribe.
    private val subscriptions = HashSet<BroadcastRequest>()


    private val gson = Gson()

    // Latest quote text for buildEventMetadata. The quote observer appends "(up)" or "(down)" to
    // lastPrice.
    private var lastPrice :String = ""
    private var priceChange :String = ""

    // Scoped to the activity so the tick stream is shared, while stockDetailsViewModel lives and
    // dies with this fragment.
    private val mainViewModel: MainViewModel by activityViewModels()
    private val stockDetailsViewModel: StockDetailsViewModel by viewModels()

    //endregion
    private fun showFundamentalFragment(args: Bundle?) {
        // Initialize the details fragment
        val createFragment: Fragment = StockDetailsFundamentalFragment()
        // The child receives this fragment's own arguments bundle, including the "scrip". Each
        // call adds another instance tagged with the class name.
        createFragment.arguments = args
        // Add fragment
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.root_container, createFragment, StockDetailsFundamentalFragment::class.java.name)
        transaction.commit()
    }
    // Registered in onCreate with the fragment as owner. When a new list differs from a non-empty
    // previous one, it flags the previous back-stack entry so that screen can refresh. The first
    // load, where the previous list is empty, sets no flag. Either way it then recomputes the
    // lists holding this token.
    private fun observeWatchLists(){
        stockDetailsViewModel.watchLists.observe(this) {
            if (userWatchList.isNotEmpty() && userWatchList != it) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("refresh_watchlist_fragment", true)
            }
            userWatchList = it
            /////// filter watch list should be called after watch list is updated
            stockDetailsViewModel.getStockAddedWatchList(userWatchList, tokenId)
        }
        // Only switches the icon to filled on a non-empty result. The empty icon is set back only
        // in the bottom sheet's onConfirm.
        stockDetailsViewModel.filteredWatchList.observe(this) {
            stockInWatchList = it
            if(stockInWatchList.isNotEmpty()){
                iv_addtoWatchList.setImageResource(R.drawable.ic_add_to_watchlist_filled)
            }
        }
        // Fires after updateWatchList reports back. It re-filters, flags the previous screen for
        // refresh and shows the message.
        stockDetailsViewModel.statusMessage.observe(this) {
            stockDetailsViewModel.getStockAddedWatchList(userWatchList, tokenId)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("refresh_watchlist_fragment", true)
            updateSnackbarMessage(it)
        }
    }

    // Both the order button and the sell button go through here with "B" or "S". If the fragment
    // is not visible or KYC is not approved, the KYC nudge pop-up opens instead of the order
    // screen.
    private fun navigateToOrder(callFor: String) {
        if (isVisible && AppUtils.isKycApproved()) {
            val bundle = bundleOf(
                "token_id" to tokenId,
                "segment_type" to segmentId,
                "stock_details" to symbolDescription,
                "instrument_type" to instrumentType,
                "symbol_name" to symbolName,
                "trade_symbol" to tradeSymbol,
                "regular_lot" to regularLot,
                "price_tick" to priceTick,
                "expiry_date" to expiryDate,
                "show_investment_type_pop_up" to true,
                "order_for" to callFor,
                "isin" to isin,
                "event_metadata" to buildEventMetadata()
            )
            findNavController().navigateTo(
                R.id.stockDetailsAdvisoryFundamental,
                R.id.action_stockDetailsAdvisoryFundamental_to_buySellFragment,
                bundle
            )
        } else {
            childFragmentManager.showKYCNudgePopUp()
        }
    }

    private fun setClickListeners() {
        btnBuy_long.setOnClickWithDebounce {
            navigateToOrder("B")
        }
        btnSell_long.setOnClickWithDebounce {
            navigateToOrder("S")
        }
        iv_downarrow.setOnClickListener(this)
        iv_addtoWatchList.setOnClickListener(this)
    }
    // Brace-wrapped text with unquoted keys, for example "{ stockname:ABC, exch:X ,price:
    // 101.5(up) ,change: 1.5 (1.2%)}". Before the first quote arrives, price and change are empty.
    private fun buildEventMetadata(): String {
        return "{ stockname:$symbolName, exch:${getSegmentExchange(segmentId)}" +
                " ,price: $lastPrice ,change: $priceChange" + "}"
    }
    // Builds the snackbar but does not show it. It anchors to cl_mainlayout with a white
    // background, hides the default text and inserts a custom layout at index 0.
    // updateSnackbarMessage later writes into that layout's snackbar_message.
    private fun showSnackbar(message: String=""){
        snackbar = Snackbar.make(
            cl_mainlayout, message,
            Snackbar.LENGTH_SHORT)
        // get snackbar view
        val snackbarView = snackbar.view
        val snackbarContentLayout = LayoutInflater.from(
            snackbar.context
        ).inflate(R.layout.snackbar_layout_with_margin, null)
        snackbar.view.setBackgroundColor(
            resources.getColor(R.color.white)
        )
        val defaultTextView = (snackbarView as Snackbar.SnackbarLayout).findViewById<TextView>(R.id.snackbar_text)
        defaultTextView.visibility = View.INVISIBLE
        val textView =
            snackbarContentLayout.findViewById<TextView>(R.id.snackbar_message)
        textView.text = message
        //set padding to snackbar parent layout
        snackbarView.setPadding(16, 0, 16, 8)

        //adding the TextView to the SnackBar's layout
        snackbarView.addView(snackbarContentLayout, 0)
    }
    // Adds a tab only for titles equal to one of the four known strings, so an unmatched title
    // adds none. For example, titles of overview, technical and fundamental give three tabs, and
    // index 2 is selected.
    private fun setupTabs(){
        tabList = stockDetailsViewModel.getTabsForInstrument(instrumentType, isCashWithFnO, segmentId)
        val resources = context?.resources
        for(i in tabList){
            if(i == resources?.getString(R.string.overview)) {
                val tab = tab_stockdetail.newTab()
                tab.text = resources?.getString(R.string.overview)
                tab_stockdetail.addTab(tab)
            }else if(i == resources?.getString(R.string.technical)){
                val tab = tab_stockdetail.newTab()
                tab.text = resources?.getString(R.string.technical)
                tab_stockdetail.addTab(tab)
            }else if(i == resources?.getString(R.string.derivative)){
                val tab = tab_stockdetail.newTab()
                tab.text = resources?.getString(R.string.derivative)
                tab_stockdetail.addTab(tab)
            }else if(i == resources?.getString(R.string.fundamental)){
                val tab = tab_stockdetail.newTab()
                tab.text = resources?.getString(R.string.fundamental)
                tab_stockdetail.addTab(tab)
            }else StockDetailsDerivativeFragment()
        }
        // The index comes from the title count, so it points at the last added tab only when every
        // title matched.
        val tab = tab_stockdetail.getTabAt(tabList.size-1)
        tab_stockdetail.selectTab(tab)
        // Tabs cannot be clicked, so the user cannot switch away from the fundamentals child that
        // setupViews adds.
        tab_stockdetail.touchables.forEach {
            it.isClickable = false
        }
    }
    // Runs from onViewCreated. getWatchList starts the watchLists observer chain, and the snackbar
    // is created here before any status message needs it.
    private fun setupViews() {
        bottomSheetStockDetailsBinding.setViewModel(stockDetailsViewModel)
        initMessageFun(stockDetailsViewModel)

        stockDetailsViewModel.getWatchList()

        // A blank name becomes null, which the TextView shows as empty text.
        tvSymbolName_long.text = symbolName.ifBlank { null }

        // For segments 1 and 3 the description is left unset and the scrip's instrumentName is
        // overwritten. That same mScrip is later passed to updateWatchList.
        if(segmentId == 1 || segmentId == 3)
            mScrip.instrumentName = "CASH"
        else
            tvSymbolDesc_long.text = symbolDescription.ifBlank { null }

        showSnackbar()

        setClickListeners()

        setupTabs()

        showFundamentalFragment(arguments)
    }
    private fun readArguments() {
            // Needs a Serializable "scrip" argument. requireArguments throws when no arguments
            // were set.
            mScrip = requireArguments().getSerializable("scrip") as Scrip
            tokenId = mScrip.tokenID
            segmentId = mScrip.segmentID
            symbolName = mScrip.symbolName
            symbolDescription = mScrip.securityDesc
            tradeSymbol = mScrip.tradeSymbol
            regularLot = mScrip.regularLot
            priceTick = mScrip.priceTick
            expiryDate = mScrip.expiryDate
            instrumentType = if(segmentId == 1 || segmentId == 3) "CASH" else mScrip.instrumentName
            isCashWithFnO = mScrip.isCashWithFnO
            isin = mScrip.isin
            val nseCashToken = mScrip.nseCashToken
            val lastTradedPrice = mScrip.ltp
            val priceChange = mScrip.pricePerChange
            val perChange = arguments?.getFloat("per_change")
            val watchListName = arguments?.getString("watchlist_name")
            val lastTradedPriceAdv = arguments?.getString("arg_last_traded_price")
            val isFromAdvisory = requireArguments().getBoolean("isFromAdvisoryDetails")
    }
    private fun removeObservers() {
        stockDetailsViewModel.watchLists.removeObserver { }
        stockDetailsViewModel.filteredWatchList.removeObserver { }
        stockDetailsViewModel.statusMessage.removeObserver { }
    }
    private fun refreshWatchListFragment() {
        // find the current watch list fragment from the activity and, if it is in memory,
        // refresh its first page
        val fragment =
            requireActivity().supportFragmentManager.currentNavigationFragment()
        // The comparison uses the class name, so a subclass of WatchListActivitiesFragment does
        // not match. The refresh happens only when the watchlist screen is the current navigation
        // fragment.
        if (fragment != null && fragment.javaClass.name == WatchListActivitiesFragment::class.java.name) {
            val watchlistPagerAdapter: WatchlistPagerAdapter? =
                (fragment as WatchListActivitiesFragment).fragmentAdapter
            val firstFragment: WatchListFragment = watchlistPagerAdapter?.getItem(0) as WatchListFragment
            if (firstFragment != null) {
                firstFragment.registerConnectivityListener()
            }
        }
    }
    // Writes into the custom view that showSnackbar inserted and shows the snackbar for the short
    // duration.
    private fun updateSnackbarMessage(message: String) {
        // get textview of the snackbar
        val tv: TextView =
            snackbar.view.findViewById(R.id.snackbar_message)
        tv.text = message
        snackbar.show()
    }

    // Subscribes first, then observes on the view lifecycle. stopObservingQuote undoes both in
    // onPause, so each resume registers exactly one observer.
    private fun observeQuote() {
        mainViewModel.callForTick(subscriptions, true)
        // Updating the data which is in progress
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner) {
            if (it?.quoteType == QuoteType.marketQuote()) {
                it?.quote2Response?.let { quote ->
                    try {
                        // Ticks for other instruments share the stream, so only a quote for this
                        // token and segment updates the header.
                        if (tokenId == quote.tokenId && segmentId == quote.marketSegment) {
                            val lastTradedPrice = quote.lastPrice
                            tvPrice_long.text = resources.getString(R.string.Rs) + " " + lastTradedPrice
                            lastPrice = lastTradedPrice
                            val priceChange = quote.change
                            val percentageChange = quote.changePer

                            // The label shows the percentage first and the stored metadata shows
                            // the change first. For change "2.5" and changePer "1.2", the label is
                            // "1.2% (2.5)" and the stored text is "2.5 (1.2%)".
                            tvChangeInPrice_long.text = "$percentageChange% ($priceChange)"
                            this.priceChange = "$priceChange ($percentageChange%)"


                            val color: Int
                            val icon: Int

                            // A positive change turns the price green with an up arrow. Zero or a
                            // negative value, for example "-0.75", turns it red with a down arrow.
                            // Text that cannot be parsed throws, is caught below, and leaves the
                            // new price text in its old colour.
                            if (priceChange.toDouble() > 0) {
                                color = R.color.buy_green
                                icon = R.drawable.ic_arrow_drop_up
                                lastPrice += "(up)"
                            } else {
                                color = R.color.sell_red
                                icon = R.drawable.ic_arrow_drop_down
                                lastPrice += "(down)"
                            }
                            tvPrice_long.setTextColor(ContextCompat.getColor(requireContext(), color))
                            tvPrice_long.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                icon,
                                0
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    // Passes the same request set with isRemove so the server stops sending ticks for this token.
    private fun stopObservingQuote() {
        mainViewModel.callForTick(subscriptions, true, isRemove = true)
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
    }

    // Called through the listener that onResume registers. It re-subscribes on reconnect and drops
    // the subscription when the connection is lost.
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            //connected
            mainViewModel.callForTick(subscriptions,true)
        } else {
            //Not Connected
            mainViewModel.callForTick(subscriptions,true, isRemove = true)
        }
    }

    // Only iv_downarrow and iv_addtoWatchList are registered to this listener in
    // setClickListeners.
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.contentlayout -> {
                findNavController().navigateUp()
            }
            R.id.iv_downarrow -> {
                activity?.onBackPressed()
            }
            R.id.iv_addtoWatchList -> {
                // The sheet gets both lists as JSON. In onConfirm it updates the icon from the new
                // membership, reads user_id from secure prefs and sends the old and new
                // memberships to updateWatchList, which leads to a status message.
                val addToWatchListBottomSheet = AddToWatchlistBottomSheet()
                val bundle = Bundle()
                bundle.putString("user_watchlist", gson.toJson(userWatchList))
                bundle.putString("stockInWatchList", gson.toJson(stockInWatchList))
                addToWatchListBottomSheet.arguments = bundle
                addToWatchListBottomSheet.show(childFragmentManager, "")
                addToWatchListBottomSheet.onConfirm = { updatedSockInWatchList, updatedUserWatchList ->
                    userWatchList = updatedUserWatchList
                    if(updatedSockInWatchList.isEmpty()) {
                        iv_addtoWatchList.setImageResource(R.drawable.ic_add_in_watchlist)
                    } else {
                        iv_addtoWatchList.setImageResource(R.drawable.ic_add_to_watchlist_filled)
                    }
                    val userId = SecurePrefs.getPrefsByName(requireContext(), "USER_PREF_V.1").getString("user_id", "")
                    stockDetailsViewModel.updateWatchList(stockInWatchList, updatedSockInWatchList, mScrip, userId!!)
                }
                // dismiss watchListListener
                Handler().postDelayed({
                    // Runs one second after show(), because the sheet's dialog is created
                    // asynchronously. If the dialog is still null at that moment, no dismiss
                    // listener is attached.
                    if(addToWatchListBottomSheet.dialog != null){
                        addToWatchListBottomSheet.dialog!!.setOnDismissListener(StockDetailsAdvisoryDismissListener(DialogOwner(this, addToWatchListBottomSheet)))
                    }
                }, 1000)
            }
        }
    }

    // saveStatusBarState and readArguments run before the subscription is added and the observers
    // are registered. The back callback replaces the default back action with navigateUp.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        readArguments()

        subscriptions.add(BroadcastRequest(segmentId.toString(), tokenId))

        observeWatchLists()
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept so setupViews can attach the view model.
        bottomSheetStockDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_advisory_fundamental_details, container, false)
        return bottomSheetStockDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    // Runs after the view is gone, at the end of the fragment's life.
    override fun onDestroy() {
        removeObservers()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Called before super so the activity's watchlist fragment can re-register its
        // connectivity listener as this screen's view goes away.
        refreshWatchListFragment()
        super.onDestroyView()
    }

    // Stops ticks and quote observation while the screen is not in front.
    override fun onPause() {
        stopObservingQuote()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Setting up listener for receiving the callbacks
        AppContext.getInstance().setConnectivityListener(this)
        observeQuote()
        setStatusBarColourWithDarkIcon(R.color.white_color)
    }

    // What the watchlist sheet's dismiss listener works on: this screen and the sheet it opened.
    class DialogOwner(@JvmField val fragment: StockDetailsAdvisoryFundamental, @JvmField val watchlistSheet: AddToWatchlistBottomSheet)

    // Gives code outside the class access to the private fragment-scoped view model, for example
    // through DialogOwner.fragment.
    companion object {
        @JvmStatic
        fun getStockDetailsViewModel(fragment: StockDetailsAdvisoryFundamental) = fragment.stockDetailsViewModel
    }
}
