/*
 * Shows one advisory category's list of calls, lets the user filter it by market type, enter a
 * quantity or amount, and open buy/sell or detail screens. onViewCreated reads the category from
 * the arguments, derives analytics ids from it, and wires the adapter's six callbacks. Except for
 * the long-term category, it also restores the saved filter. Each onResume registers observers:
 * new items are stored in allItems, then filtered and sorted into filteredItems for the adapter,
 * then subscribed for live quotes whose ticks patch prices in place. onPause removes those
 * observers and unsubscribes, so the two calls must stay paired.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.advisory.category.listeners.CategoryItemComparator
import app.advisory.view.AdvisoryCategoryAdapter
import app.ui.ids.brokerage.BrokerageTypes
import app.databinding.BaseAdvisoryCategoriesBinding as AdvisoryCategoryBinding
import app.format.AnalyticsEventFactory
import com.welmero.spark.extensions.isConnectedToInternet
import app.format.isKycCompleted
import app.preferences.AppPrefs2
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.BroadcastRequest
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ViewTooltip
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem
import com.welmero.spark.extensions.navigateSafe
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.extensions.showTooltip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryCategories
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFilters
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_advisory_category.*

class AdvisoryCategoryFragment : BaseFragment() {

    // Inflated in onCreateView, so every method that touches it must run after that.
    private lateinit var categoryBinding: AdvisoryCategoryBinding
    private val viewModel: AdvisoryCategoryViewModel by viewModels()
    private lateinit var mAdapter: AdvisoryCategoryAdapter
    // Call-performance counts from the arguments, reported in impressions and handed to the view
    // state.
    private var positiveCalls: Int = 0
    // Together with the long-term check, decides whether the offline shadow styling is applied.
    private var activePicks: Int = 0
    private var negativeCalls: Int = 0
    private var tooltip: ViewTooltip? = null
    // Last quantity field the user tapped, kept so clearSearchFocus can drop its focus.
    private var editText: AppCompatEditText? = null
    // Kept so a new snackbar is not stacked over a visible one, and so onPause can dismiss it.
    private var snackbar: Snackbar? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    // Quotes requested from mainViewModel, remembered so the exact same set can be unsubscribed
    // later.
    private val subscribedQuotes = HashSet<BroadcastRequest>()
    private var category: String = ""
    // Label of the active AdvisoryFilters value; an empty string falls through to the unfiltered
    // list in applyFilter.
    private var selectedFilter = ""
    // Unfiltered items from the view model; quote ticks are matched against this list, not the
    // filtered one.
    private var allItems: List<AdvisoryCategoryItem>? = emptyList()
    private var filteredItems: List<AdvisoryCategoryItem>? = emptyList()
    private val eventClient by lazy { EventClient.instance }
    private val analyticsFactory = AnalyticsEventFactory()
    // Analytics ids filled by setMetaIds; they stay empty for a category it does not recognise.
    private var screenName = ""
    private var impressionId = ""
    private var filterId = ""
    private var backArrowId = ""
    private var quantityFieldId = ""
    private var viewDetailsId = ""
    private var buyButtonId = ""

    // Sets up the screen from the arguments; it must run first, since setupFilters and setMetaIds
    // depend on category.
    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(com.spark.welmero.R.color.white_color)
        category = arguments?.getString("arg_advisory_category") ?: AdvisoryCategories.INTRADAY.label
        // The view model gets the category with spaces removed, so "A B" becomes "AB".
        viewModel.category = category.replace(" ", "")
        // Needs category to be set, which is why it follows the line above.
        setMetaIds()
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when there are no
        // arguments at all.
        positiveCalls = arguments?.getInt("arg_advisory_positive_calls") ?: -1
        negativeCalls = arguments?.getInt("arg_advisory_negative_calls") ?: -1
        activePicks = arguments?.getInt("arg_advisory_active_picks") ?: 0
        viewModel.viewState.headerTitle = category
        viewModel.viewState.financeColor = positiveCalls
        viewModel.viewState.valuationColor = negativeCalls
        categoryBinding.viewModel = viewModel
        observeViewModelState(viewModel)
        // Each lambda routes one adapter event to a fragment method: buy, first-time tooltip,
        // details, quantity tap, message, impression.
        mAdapter = AdvisoryCategoryAdapter(emptyList(),
            { categoryItem, metaData ->
                onBuyClicked(categoryItem, metaData)
            },
            { view ->
                showFirstTimeTooltip(view)
            },
            { categoryItem, metaData ->
                onViewDetailsClicked(categoryItem, metaData)
            },
            { editText, metaData ->
                onQuantityClicked(editText, metaData)
            },
            { toastMessage ->
                showSnackbarMessage(toastMessage)
            },
            { eventImpression ->
                sendImpression(eventImpression)
            })
        categoryBinding.rvIntraList.adapter = mAdapter
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // The spinner is cleared at once. The reload relies only on reassigning
        // viewModel.category.
        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = false
            viewModel.category = category.replace(" ", "")
        }
        // Shadow styling applies only offline, and only for the long-term category or when there
        // are no active picks.
        if (category == AdvisoryCategories.LONGTERM.label || activePicks == 0) {
            if (!requireContext().isConnectedToInternet()) {
                categoryBinding.shadowView.apply {
                    setShadowColor(ContextCompat.getColor(requireContext(), com.spark.welmero.R.color.card_shadow_color))
                    shadowMarginBottom = resources.getDimensionPixelSize(com.spark.welmero.R.dimen.dp_4)
                    shadowRadius = resources.getDimension(com.spark.welmero.R.dimen.dp_4)
                    shadowDx = resources.getDimension(com.spark.welmero.R.dimen.dp_0)
                    shadowDy = resources.getDimension(com.spark.welmero.R.dimen.dp_2)
                }
            }
        }
    }

    // While the custom keyboard is shown, the view state's financeVisible flag is kept as the
    // opposite of the keyboard's close signal.
    fun setListeners() {
        keyboard.shouldCloseKeyboard = {
            viewModel.viewState.financeVisible = !it
        }
    }

    // Restores the filter saved for this user and category, or picks a default. The local
    // selectedFilter shadows the field, hence the qualified assignments.
    private fun setupFilters() {
        val selectedFilter = AppPrefs2.getPrefString(AppPrefs2.getUserId() + category, "LOGIN_PREF_V.1", "")
        if (selectedFilter.isEmpty()) {
            // With nothing saved, intraday and short-term default to Equity and every other
            // category to Future.
            if (category == AdvisoryCategories.INTRADAY.label || category == AdvisoryCategories.SHORTTERM.label) {
                AdvisoryFilters.EQUITY.apply {
                    this.isSelected = true
                    this@AdvisoryCategoryFragment.selectedFilter = this.label
                }
            } else {
                AdvisoryFilters.FUTURE.apply {
                    this.isSelected = true
                    this@AdvisoryCategoryFragment.selectedFilter = this.label
                }
            }
        } else {
            // A saved label that matches no filter leaves the field unchanged, so applyFilter
            // shows every item.
            for (value in AdvisoryFilters.values()) {
                if (selectedFilter == value.label) {
                    this.selectedFilter = selectedFilter
                    value.isSelected = true
                }
            }
        }
        // Order matters: the selection is read and saved before the list is re-filtered.
        categoryBinding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            clearSearchFocus()
            onFilterSelected()
            applyFilter()
        }
    }

    // Called on every onResume; removeObservers in onPause prevents duplicate observers.
    private fun observeState() {
        observeQuotes()
        // Each new list replaces allItems, refreshes the visible list and re-subscribes quotes for
        // the whole list.
        viewModel.categoryItems.observe(viewLifecycleOwner, Observer { items ->
            this.allItems = items
            applyFilter()
            subscribeTicks()
        })
        viewModel.backEvent.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
            eventClient.trackClick(analyticsFactory.createAnalyticsEvent(screenName, "click", "icon", "backarrow", backArrowId, screenName.replace("s-", ""), ""))
        })
    }

    // For non-long-term categories the stock list is wrapped with the call counts, e.g. "[a, b]"
    // with 2 negative and 5 positive gives "{call performance(negative calls:2)(positive
    // calls:5)}{stocklist:a, b}". Long-term sends the string unchanged.
    private fun sendImpression(eventIdCallType: String) {
        val metaData = if (category != AdvisoryCategories.LONGTERM.label) "{call performance(negative calls:${negativeCalls})(positive calls:${positiveCalls})}{stocklist:${eventIdCallType.replace("[", "").replace("]", "")}}" else eventIdCallType
        eventClient.trackImpression(analyticsFactory.createAnalyticsEvent(screenName, "impression", "screen", screenName, impressionId, "", metaData))
    }

    // Picks a subset of allItems by selectedFilter, then sorts it and hands it to the adapter.
    private fun applyFilter() {
        when (selectedFilter) {
            AdvisoryFilters.ALL.label -> allItems
            AdvisoryFilters.EQUITY.label -> {
                allItems?.filter {
                    // Equity means an exact, case-insensitive "CASH" market type. Future and
                    // Option below are case-sensitive substring checks.
                    it.marketType.equals("CASH", ignoreCase = true)
                }
            }
            AdvisoryFilters.FUTURE.label -> {
                allItems?.filter {
                    it.marketType.contains("FUT")
                }
            }
            AdvisoryFilters.OPTION.label -> {
                allItems?.filter {
                    it.marketType.contains("OPT")
                }
            }
            AdvisoryFilters.TRENDING.label -> {
                // Trending always yields an empty list here, which shows the empty state.
                emptyList()
            }
            else -> {
                allItems
            }
        }.apply {
            this@AdvisoryCategoryFragment.filteredItems = this
            // The empty-state flag is computed before sorting. Sorting does not change emptiness.
            viewModel.viewState.qualityVisible = filteredItems.isNullOrEmpty()
            this@AdvisoryCategoryFragment.filteredItems = filteredItems?.sortedWith(CategoryItemComparator())
            // A null list, possible only if allItems is null, leaves the adapter's current items
            // untouched.
            filteredItems?.let {
                mAdapter.updateItems(it, selectedFilter, category == AdvisoryCategories.LONGTERM.label)
            }
        }
    }

    // Takes the label of the last AdvisoryFilters constant, in declaration order, whose isSelected
    // flag is set. If none is set, the previous selection is kept.
    private fun onFilterSelected() {
        for (value in AdvisoryFilters.values()) {
            if (value.isSelected) {
                this.selectedFilter = value.label
            }
        }
        // Written under the same user-plus-category key that setupFilters reads back.
        AppPrefs2.saveStringPref(
            selectedFilter,
            "LOGIN_PREF_V.1",
            AppPrefs2.getUserId() + category
        )
        eventClient.trackClick(
            analyticsFactory.createAnalyticsEvent(
                screenName,
                "click",
                "button",
                "filterby",
                filterId,
                "selected:${selectedFilter}".toLowerCase(),
                ""
            )
        )
    }


    // Validates the entered quantity or amount, then opens the buy/sell screen. Users without
    // completed KYC get the nudge popup instead.
    private fun onBuyClicked(callType: AdvisoryCategoryItem, metaData: String) {
        if (isKycCompleted()) {
            clearSearchFocus()
            eventClient.trackClick(analyticsFactory.createAnalyticsEvent(screenName, "click", "button", "buy", buyButtonId, "", metaData))
            var amount = if (callType.quantityOrAmount.isNotEmpty()) {
                // Thousands separators are stripped before parsing, e.g. "1,200" becomes 1200.
                callType.quantityOrAmount.replace(",", "").toInt()
            } else {
                0
            }
            // Long-term entries are amounts and must cover one share: amount 500 against a last
            // price of 620.5 shows the snackbar.
            if (category == AdvisoryCategories.LONGTERM.label && amount < callType.lastTradedPrice.toDouble()) {
                showSnackbarMessage(AppContext.getInstance().resources.getString(com.spark.welmero.R.string.toast_msg_amnt_greater, callType.lastTradedPrice))
            } else if (category != AdvisoryCategories.LONGTERM.label && amount < 1) {
                var message = AppContext.getInstance().resources.getString(com.spark.welmero.R.string.toast_msg_please_enter, "quantity")
                // Futures and options are ordered in lots, so the prompt asks for a lot instead of
                // a quantity.
                if (callType.marketType.contains(BrokerageTypes.futureType()) || callType.marketType.contains("OPT")) {
                    message = AppContext.getInstance().resources.getString(com.spark.welmero.R.string.toast_msg_please_enter, "lot")
                }
                showSnackbarMessage(message)
            } else if (callType.lastTradedPrice.toDouble() != 0.0 && callType.priceChange.toDouble() != 0.0) {
                // Exit and Sell calls open the sell side. Every other call type opens the buy
                // side.
                val orderFor: String = if (callType.callType == "Exit" || callType.callType == "Sell") {
                    "S"
                } else {
                    "B"
                }
                // Short-term uses NRML for futures/options and CNC otherwise. Every other category
                // uses MIS.
                var product = callType.marketType.let {
                    when {
                        category == AdvisoryCategories.SHORTTERM.label -> if (it.contains("FUT") || it.contains("OPT")) {
                            "NRML"
                        } else {
                            "CNC"
                        }
                        else -> {
                            "MIS"
                        }
                    }
                }
                // A long-term item always gets CNC, overriding the choice above.
                if (callType.isLongTerm) {
                    product = "CNC"
                }
                findNavController().navigateSafe(com.spark.welmero.R.id.action_advisoryCategoryFragment_to_buySellFragment,
                    bundleOf(
                        "token_id" to callType.tokenId,
                        "symbol_name" to callType.symbolName,
                        "stock_details" to callType.securityDesc,
                        "segment_type" to callType.segmentIdOrZero.toInt(),
                        "trade_symbol" to callType.tradeSymbol,
                        "regular_lot" to callType.regularLot,
                        "price_tick" to callType.priceTick,
                        "instrument_type" to callType.instrumentName.toUpperCase(),
                        "show_investment_type_pop_up" to false,
                        "isin" to callType.isinCode,
                        "order_for" to orderFor,
                        "product" to product,
                        "quantity" to (if (callType.isLongTerm) callType.bidPrice else callType.quantityOrAmount)
                    )
                )
            }
        } else {
            // Runs only when KYC is incomplete. No validation or navigation happens.
            childFragmentManager.showKYCNudgePopUp()
        }
    }

    // Opens the detail screen with the item and the category label as typed, spaces kept.
    private fun onViewDetailsClicked(it: AdvisoryCategoryItem, metaData: String) {
        clearSearchFocus()
        eventClient.trackClick(analyticsFactory.createAnalyticsEvent(screenName, "click", "text", "viewdetailsstocks", viewDetailsId, "", metaData))
        findNavController().navigateSafe(com.spark.welmero.R.id.action_advisoryCategoryFragment_to_advisoryCategoryDetailFragment,
            bundleOf("arg_advisory_object" to it,
                "arg_advisory_category" to category
            )
        )
    }

    // Remembers the field and shows the custom keyboard bound to it.
    private fun onQuantityClicked(it: AppCompatEditText, metaData: String) {
        editText = it
        viewModel.viewState.financeVisible = true
        keyboard.setKeyboard(it)
        eventClient.trackClick(analyticsFactory.createAnalyticsEvent(screenName, "click", "field", "enterquantity", quantityFieldId, "", metaData))
    }

    // Undoes observeState and the quote subscription. It is called from onPause.
    private fun removeObservers() {
        viewModel.categoryItems.removeObservers(viewLifecycleOwner)
        viewModel.backEvent.removeObservers(viewLifecycleOwner)
        unsubscribeTicks()
    }

    // Maps the category to its analytics screen name and ids. Long-term gets no filterId, matching
    // the absence of filters there.
    private fun setMetaIds(){
        if (category == AdvisoryCategories.LONGTERM.label) {
            screenName = "s-longterm"
            impressionId = "9.0.0.6.0"
            backArrowId = "9.0.0.6.2"
            quantityFieldId = "9.0.0.6.3"
            viewDetailsId = "9.0.0.6.4"
            buyButtonId = "9.0.0.6.5"
        } else if (category == AdvisoryCategories.INTRADAY.label) {
            screenName = "s-intraday"
            impressionId = "9.0.0.3.0"
            filterId = "9.0.0.3.1"
            backArrowId = "9.0.0.3.3"
            quantityFieldId = "9.0.0.3.4"
            viewDetailsId = "9.0.0.3.5"
            buyButtonId = "9.0.0.3.6"
        } else if (category == AdvisoryCategories.SHORTTERM.label) {
            screenName = "s-shortterm"
            impressionId = "9.0.0.2.0"
            filterId = "9.0.0.2.1"
            backArrowId = "9.0.0.2.3"
            quantityFieldId = "9.0.0.2.4"
            viewDetailsId = "9.0.0.2.5"
            buyButtonId = "9.0.0.2.6"
        } else if (category == AdvisoryCategories.CURRENCY.label) {
            screenName = "s-currency"
            impressionId = "9.0.0.4.0"
            filterId = "9.0.0.4.1"
            backArrowId = "9.0.0.4.3"
            quantityFieldId = "9.0.0.4.4"
            viewDetailsId = "9.0.0.4.5"
            buyButtonId = "9.0.0.4.6"
        } else if (category == AdvisoryCategories.COMMODITY.label) {
            screenName = "s-commodity"
            impressionId = "9.0.0.5.0"
            filterId = "9.0.0.5.1"
            backArrowId = "9.0.0.5.3"
            quantityFieldId = "9.0.0.5.4"
            viewDetailsId = "9.0.0.5.5"
            buyButtonId = "9.0.0.5.6"
        }
    }

    // A message is dropped while a snackbar is still visible, so rapid validation errors show only
    // the first.
    private fun showSnackbarMessage(message: String) {
        if (snackbar == null || snackbar?.isShown?.not() == true){
            snackbar = categoryBinding.mainLayout.showSnackbar(
                message,
                Snackbar.LENGTH_SHORT,
                true
            )
        }
    }

    // Shows the hint at most once per preference key. Every non-long-term category shares the
    // short-term key.
    private fun showFirstTimeTooltip(tooltipView: View) {
        var message = resources.getString(com.spark.welmero.R.string.tap_to_enter_quantity)
        var pref = "advisory_short_term_screen_first_time"
        if (category == AdvisoryCategories.LONGTERM.label) {
            message = resources.getString(com.spark.welmero.R.string.tap_to_enter_amount)
            pref = "advisory_long_term_screen_first_time"
        }
        // The flag defaults to true and is cleared before showing, so later calls skip the
        // tooltip.
        if (AppPrefs2.getBooleanPref(pref, "USER_PREF_V.1", true)) {
            AppPrefs2.saveBooleanPref(false, "USER_PREF_V.1", pref)
            tooltip = tooltipView.showTooltip(message, true, 1000)
            tooltip!!.show()
        }
    }

    // Rebuilds the subscription from every item in allItems, not just the filtered ones, tagging
    // each request with the item's index.
    private fun subscribeTicks() {
        subscribedQuotes.clear()
        allItems?.forEachIndexed { index, item ->
            subscribedQuotes.add(BroadcastRequest(item.segmentIdOrZero, item.tokenId, index))
        }
        mainViewModel.callForTick(subscribedQuotes)
    }

    // Sends the current set for removal before clearing it; clearing first would unsubscribe
    // nothing.
    private fun unsubscribeTicks() {
        mainViewModel.callForTick(subscribedQuotes, isRemove = true)
        mainViewModel.primaryQuotes.removeObservers(viewLifecycleOwner)
        subscribedQuotes.clear()
    }

    // Patches live prices into matching items and redraws only the changed row.
    private fun observeQuotes() {
        mainViewModel.primaryQuotes.observe(viewLifecycleOwner, Observer {
            // Ticks are ignored until items exist.
            if (allItems!!.isNotEmpty()) {
                if (it != null && it.quoteType == QuoteType.quote() && it.quote1Response != null) {
                    // An item matches a tick only when both token id and market segment agree.
                    val advisoryItem = it.quote1Response!!.let { response ->
                        allItems?.firstOrNull { item ->
                            (item.tokenId == response.tokenId) && response.marketSegment == item.segmentIdOrZero.toInt()
                        }
                    }
                    // Only a changed last price triggers an update. Change and percent change are
                    // copied along with it.
                    if (advisoryItem != null && advisoryItem.lastTradedPrice != it.quote1Response!!.lastPrice) {
                        // The adapter row is located by token id alone, because the adapter holds
                        // the filtered, sorted list.
                        val index = mAdapter.categoryItems.indexOfFirst { item ->
                            item.tokenId == advisoryItem.tokenId
                        }
                        // The item object is mutated in place, so the list passed to the adapter
                        // sees the new values as well.
                        advisoryItem.apply {
                            this.lastTradedPrice = it.quote1Response!!.lastPrice
                            this.priceChange = it.quote1Response!!.change
                            this.percentChange = it.quote1Response!!.changePer
                            isLtpUpdate = true
                            mAdapter.notifyItemChanged(index, this)
                        }
                    }
                }
            }
        })
    }

    // Hides the custom keyboard panel as well as dropping field focus.
    private fun clearSearchFocus() {
        editText?.clearFocus()
        viewModel.viewState.financeVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        categoryBinding = DataBindingUtil.inflate(inflater, com.spark.welmero.R.layout.fragment_advisory_category, container, false)
        return categoryBinding.root
    }

    // The category must be read before setupFilters, and long-term screens never get a filter chip
    // listener.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        if (category != AdvisoryCategories.LONGTERM.label) {
            setupFilters()
        }
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Observers are re-added on every resume because onPause removes them.
        observeState()
        // onPause empties this set, so it is non-empty here only if the categoryItems observer
        // just registered has already refilled it.
        if (subscribedQuotes.isNotEmpty()) {
            subscribeTicks()
        }
    }

    override fun onPause() {
        snackbar?.dismiss()
        // Removes observers and quote subscriptions so none stay active while paused.
        removeObservers()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
