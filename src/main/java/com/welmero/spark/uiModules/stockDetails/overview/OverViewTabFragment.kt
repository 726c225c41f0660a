/*
 * Shows a stock's overview inside a stock details bottom sheet: a short tab pager with chart,
 * markets and option chain pages, a horizontal news strip, and a know-your-stock block with trend
 * bars, a yearly return, valuation, quality and finance badges, and up to three price summary
 * rows. onCreate reads the Scrip argument and trims the tab arrays and feature flags by segment
 * before any view exists. onViewCreated then builds the pager from those trimmed arrays and asks
 * the view model for the price summary. After that the parent sheet drives onSlide,
 * onSheetExpanded and onSheetCollapsed, which resize the pager, show or hide sections and pass the
 * change on to the child pages. News is set up on the first expand of each view, and the chosen
 * tab is saved per user in preferences.
 */
package com.welmero.spark.uiModules.stockDetails.overview

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import app.databinding.BaseStockOverviewBinding
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.model.PriceSummaryItem
import com.welmero.spark.model.Scrip
import app.preferences.AppPrefs2
import com.welmero.spark.uiModules.charts.ChartsShortFragment
import com.welmero.spark.uiModules.markets.BaseMarketsFragment
import com.welmero.spark.uiModules.optionChain.shortOverview.OptionChainShortFragment
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.overview.news.NewsAdapter
import app.stockdetails.ui.ShortViewPagerAdapter
import app.format.capitalizeWords
import app.format.setDrawableColor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.spark.angelbroking.BuildConfig
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_stock_detail_overviewtab.*
import spark.stockdetails.v1.Stockdetails
import java.util.Locale

/**
 * Must be hosted as a child of StockDetailsBottomSheet, because several methods cast
 * parentFragment to it without a check.
 */
class OverViewTabFragment : BaseFragment() {
    private val viewModel by viewModels<OverViewTabViewModel>()
    private lateinit var stockDetailOverviewTabBinding: BaseStockOverviewBinding

    /**
     * Holds the previous offset passed to onSlide, so the next call can tell whether the sheet is
     * opening or closing.
     */
    private var lastSlideOffset: Float = 0f
    /**
     * Copied from the scrip in readScripArguments; initTabState and onSheetExpanded branch on its
     * raw value.
     */
    private var segmentId = 0
    /**
     * Set by bindPriceSummary, so a later onSheetExpanded only reveals the summary block when the
     * last response had entries.
     */
    private var priceSummaryVisible = false
    /**
     * Cleared by initTabState for some segments; while false, no price summary request is made and
     * the know-your-stock block stays hidden.
     */
    private var knowYourStockEnabled = true
    private lateinit var mScrip: Scrip
    private var pagerAdapter: ShortViewPagerAdapter? = null
    private lateinit var newsAdapter: NewsAdapter
    /**
     * ISIN from the scrip, used as the key for both the price summary and news requests.
     */
    private lateinit var isIN: String
    private var cashWithFnO = false
    /**
     * Pager heights in pixels, read from dimensions in onCreate; onSlide interpolates between
     * them.
     */
    private var expandedHeight = 0
    private var collapsedHeight = 0
    private val knowMoreTag = "knowmore"
    private val securityInfoTag = "securityinfo"
    private val priceSummaryViewAllTag = "pricesummaryviewall"
    private val newsViewAllTag = "newsviewall"
    private val newsCardTag = "newscard"
    private val overviewTag = "overview"
    /**
     * True means news has not yet been set up for the current view; onSheetExpanded clears it
     * after initializeNews, and initializeResources sets it again for each new view.
     */
    private var tabsInitialized = true

    /**
     * Sent with the price summary request and the price summary navigation; initTabState sets it
     * to 1 or 0 for the segments that share the first branch and leaves the default 1 otherwise.
     */
    var exchangeType: Int = 1
    lateinit var stockDetailParentFragment: StockDetailsBottomSheet
    /**
     * The next three arrays are read by position in tabStrategy and may be shortened by
     * hideFirstTab, so they must stay the same length and in the same order.
     */
    var tabTextArr: Array<String> =
        AppContext.getInstance().resources.getStringArray(R.array.stock_details_tabs)
    var tabIcons: Array<Int> = arrayOf(
        R.drawable.ic_bar_chart,
        R.drawable.ic_markets,
        R.drawable.ic_option_chain
    )
    var tabIndicators: Array<Int> = arrayOf(
        R.drawable.bg_tab_indicator_curve_btm_left,
        R.drawable.bg_tab_indicator,
        R.drawable.bg_tab_indicator_curve_btm_right
    )
    private var exchangeNews: List<Stockdetails.ExchangeNews> = ArrayList()
    private val gson = Gson()

    /**
     * Called by TabLayoutMediator once per page; it builds a custom tab view whose label carries
     * the indicator background for that position and the icon above the text.
     */
    private val tabStrategy =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val tabView = LayoutInflater.from(tab.parent!!.context)
                .inflate(R.layout.tab_stock_details, null)
            tabView.layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT
            )
            val tvLabel = tabView.findViewById<AppCompatTextView>(R.id.tvLabel)
            tvLabel.setBackgroundResource(tabIndicators[position])
            tvLabel.text = tabTextArr[position]
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0)
            // Only the last tab drops its trailing divider, so no divider shows at the right edge.
            if (position == tabTextArr.size - 1)
                tabView.findViewById<View>(R.id.vDivider).visibility = View.GONE
            tab.customView = tabView
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: initTabState reads segmentId, cashWithFnO and mScrip, which
        // readScripArguments must fill first.
        readScripArguments()
        // Observes with the fragment itself as owner, so the observer outlives view recreation and
        // is only removed in onDestroy.
        observeViewModel()
        expandedHeight = resources.getDimensionPixelSize(R.dimen.stock_details_viewpager_ht_expanded)
        collapsedHeight = resources.getDimensionPixelSize(R.dimen.stock_details_viewpager_ht_collapsed)
        // Runs before any view exists, so setupTabs later builds the pager from the already
        // trimmed tab arrays.
        initTabState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        stockDetailOverviewTabBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stock_detail_overviewtab,
            container,
            false
        )
        return stockDetailOverviewTabBinding.root
    }

    override fun onDestroy() {
        unobserveViewModel()
        super.onDestroy()
    }

    /**
     * Drops the price summary saved-state observation before the view goes away; a missing back
     * stack entry throws NullPointerException at the !!, which is caught and printed.
     */
    override fun onDestroyView() {
        try {
            findNavController().currentBackStackEntry!!.savedStateHandle.getLiveData<List<PriceSummaryItem>>(
                "price_summary"
            )
                .removeObserver { viewLifecycleOwner }
        } catch (e: NullPointerException) {
            print(e.printStackTrace())
        }
        super.onDestroyView()

    }

    /**
     * Asks the parent to resize its pager to this view every time the tab becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as StockDetailsBottomSheet).updatePagerHeight(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        // A view created while the sheet is already open gets the expanded layout at once, since
        // the parent only calls onSheetExpanded on a state change.
        if ((parentFragment as StockDetailsBottomSheet).isSheetExpanded()) {
            onSheetExpanded()
        }
    }

    private fun observeViewModel() {
        viewModel.priceSummaryAndUpdates.observe(this) {
            // Responses without the success flag are ignored, so the previous bindings stay on
            // screen.
            if (it.success) {
                bindPriceSummary(it)
            }
        }
    }

    private fun unobserveViewModel() {
        viewModel.priceSummaryAndUpdates.removeObservers(this)
    }

    /**
     * Called once per view from onViewCreated; it wires the binding, tabs, click handlers, the
     * price summary request and the saved-state listener.
     */
    override fun initializeResources() {

        stockDetailOverviewTabBinding.viewModel = viewModel
        stockDetailParentFragment = parentFragment as StockDetailsBottomSheet

        observeViewModelState(viewModel)
        setupTabs()
        tv_security_info?.setOnClickListener {
            // Two build flavors get the exchange variant of the security info sheet, which also
            // takes expiry date and symbol name; all others get the token and segment only.
            if (BuildConfig.FLAVOR == "exchange_uat" || BuildConfig.FLAVOR == "exchange_cug") {
                SecurityInfoBottomSheetExchange.newInstance(
                    mScrip.tokenID,
                    mScrip.segmentID.toString(),
                    mScrip.expiryDate,
                    mScrip.symbolName
                )
                    .show(requireActivity().supportFragmentManager, "")
            } else {
                SecurityInfoBottomSheet.newInstance(mScrip.tokenID, mScrip.segmentID.toString())
                    .show(requireActivity().supportFragmentManager, "")
            }
            stockDetailParentFragment.eventClient.trackClick(
                stockDetailParentFragment.analyticsEventFactory.createAnalyticsEvent(
                    stockDetailParentFragment.screenSource,
                    "click",
                    "text",
                    securityInfoTag,
                    "5.0.0.2.7",
                    overviewTag,
                    stockDetailParentFragment.analyticsOrderJson()
                )
            )
        }

        // Skipped for segments where initTabState turned the feature off, so those stocks never
        // request a price summary.
        if (knowYourStockEnabled)
            viewModel.getPriceSummaryAndUpdates(isIN, exchangeType.toString())

        tv_view_all_price_summ?.setOnClickListener {

            // The price summary screen gets the same ISIN and exchange type used for the request
            // above.
            val bundle = Bundle()
            bundle.putString("isin", isIN)
            bundle.putInt("exchange", exchangeType)

            findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_bottomSheetStockDetail_to_priceSummaryFragment,
                bundle
            )

            stockDetailParentFragment.eventClient.trackClick(
                stockDetailParentFragment.analyticsEventFactory.createAnalyticsEvent(
                    stockDetailParentFragment.screenSource,
                    "click",
                    "text",
                    priceSummaryViewAllTag,
                    "5.0.0.2.6",
                    overviewTag,
                    stockDetailParentFragment.analyticsOrderJson()
                )
            )
        }
        tabsInitialized = true

        // Another screen can write a list under "price_summary" into this back stack entry's saved
        // state; when it does, the rows here are rebound from that list.
        val navBackStackEntry = findNavController().currentBackStackEntry
        val stateLiveData =
            navBackStackEntry!!.savedStateHandle.getLiveData<List<PriceSummaryItem>>(
                "price_summary"
            )
        stateLiveData.observe(viewLifecycleOwner) { priceSummaryList ->
            bindPriceSummaryItems(priceSummaryList)
        }
    }

    /**
     * Maps the segment to tab and feature setup. Example: segment 13 with an empty futToken has
     * knowYourStockEnabled set to false and its first tab removed. Segment 2 keeps all tabs but
     * loses know-your-stock. Segments not listed keep every default.
     */
    private fun initTabState() {
        when (segmentId.toString().toInt()) {
            1, 3 -> {
                if (!cashWithFnO)
                    hideFirstTab()
                // Example: segment 1 gives exchangeType 1 and segment 3 gives 0. Both lose the
                // first tab unless the scrip is cash with F&O.
                exchangeType =
                    if (segmentId == 1) 1 else 0
            }
            2 -> knowYourStockEnabled =
                false
            5, 7, 14 -> {
                hideFirstTab()
                knowYourStockEnabled = false
            }

            13 -> {
                knowYourStockEnabled = false
                // Without a futures token the first tab is dropped
                if (mScrip.futToken.isEmpty())
                    hideFirstTab()
            }
        }
    }

    /**
     * Delegates to the parent sheet, which is the only source of truth for the expanded state.
     */
    fun isSheetExpanded() =
        (parentFragment as StockDetailsBottomSheet).isSheetExpanded()

    /**
     * Does nothing until the view is created, because vpTabs is null before then.
     */
    fun onSheetCollapsed() {
        if (vpTabs != null) {
            vpTabs.run {
                val lp = layoutParams
                lp.height = collapsedHeight
                layoutParams = lp
            }
            tv_security_info?.visibility = View.GONE
            rvNews.visibility = View.GONE
            ll_know_your_stock.visibility = View.GONE
            ll_price_summary.visibility = View.GONE
            (parentFragment as StockDetailsBottomSheet).onOverviewCollapsed()
            // Passing 0 resets lastSlideOffset and pushes the collapsed state to the child pages
            // through the same path as a drag.
            onSlide(null, 0f)
            // Pages that have not been created yet are skipped by the null-safe let.
            pagerAdapter!!.findFragmentAt(childFragmentManager, 2)?.let { (it as OptionChainShortFragment).collapseView() }
            pagerAdapter!!.findFragmentAt(childFragmentManager, 0)?.let { (it as ChartsShortFragment).collapseOverview() }
        }
    }

    /**
     * Puts the pager at full height and reveals the sections allowed for this segment. It also
     * tells the option chain and chart pages to expand.
     */
    fun onSheetExpanded() {
        if (vpTabs != null) {
            vpTabs.run {
                val lp = layoutParams
                lp.height = expandedHeight
                layoutParams = lp
            }
            when (segmentId) {
                // These segments never get the news strip, so news is not loaded for them.
                5, 7, 13, 14 -> {
                }
                else -> {
                    // Loads news only the first time a given view expands; later expands just show
                    // the strip again.
                    if (tabsInitialized) {
                        initializeNews()
                        tabsInitialized = false
                    }
                    rvNews.visibility = View.VISIBLE
                }
            }
            if (knowYourStockEnabled) {
                ll_know_your_stock.visibility = View.VISIBLE
                // The price summary only appears if the last bound response had entries.
                if (priceSummaryVisible)
                    ll_price_summary.visibility = View.VISIBLE
            }
            pagerAdapter!!.findFragmentAt(
                childFragmentManager,
                2
            )?.let { (it as OptionChainShortFragment).expandView() }
            pagerAdapter!!.findFragmentAt(
                childFragmentManager,
                0
            )?.let { (it as ChartsShortFragment).expandOverview() }
        }
        // This sits outside the null check, so the impression is tracked even when the view is not
        // created.
        stockDetailParentFragment.eventClient.trackImpression(
            stockDetailParentFragment.analyticsEventFactory.createAnalyticsEvent(
                stockDetailParentFragment.screenSource,
                "impression",
                "screen",
                stockDetailParentFragment.screenSource,
                "5.0.0.2.0",
                "overview",
                stockDetailParentFragment.analyticsOrderJson(),
            )
        )
    }

    /**
     * Called by the parent while the sheet is dragged; it grows the pager with the offset and
     * forwards the offset to every created child page.
     */
    fun onSlide(bottomSheet: View?, slideOffset: Float) {
        // Compared before lastSlideOffset is overwritten. Example: going from 0.3 to 0.5 counts as
        // expanding, while going from 0.5 to 0.3 does not.
        val isExpanding = lastSlideOffset < slideOffset
        lastSlideOffset = slideOffset
        // Negative offsets still update lastSlideOffset but leave the height and children
        // untouched.
        if (slideOffset < 0)
            return

        // Linear interpolation. Example: with collapsed 200 px and expanded 600 px, an offset of
        // 0.5 gives 200 + 400 × 0.5 = 400 px.
        val extraHt = expandedHeight - collapsedHeight
        vpTabs.run {
            val lp = layoutParams
            lp.height = (collapsedHeight + extraHt * slideOffset).toInt()
            layoutParams = lp
        }
        // Sections are only revealed while opening; hiding them is left to onSheetCollapsed.
        if (isExpanding) {
            if (knowYourStockEnabled) {
                ll_know_your_stock.visibility = View.VISIBLE
            }
            tv_security_info?.visibility = View.VISIBLE
        }
        pagerAdapter!!.findFragmentAt(
            childFragmentManager,
            1
        )?.let { (it as BaseMarketsFragment).onSlide(bottomSheet, slideOffset) }
        pagerAdapter!!.findFragmentAt(
            childFragmentManager,
            2
        )?.let { (it as OptionChainShortFragment).onSlide(bottomSheet, slideOffset) }
        pagerAdapter!!.findFragmentAt(
            childFragmentManager,
            0
        )?.let { (it as ChartsShortFragment).onSlide(bottomSheet, slideOffset) }
    }

    // Drops the first tab; the middle indicator is removed so the curved outer ones stay
    fun hideFirstTab() {
        // With the three icons, the result is [markets, option chain] and the indicators become
        // [curved left, curved right], so the new first and last tabs keep the rounded ends.
        tabTextArr = tabTextArr.drop(1).toTypedArray()
        tabIcons = tabIcons.drop(1).toTypedArray()
        tabIndicators = tabIndicators.toMutableList().apply { removeAt(1) }.toTypedArray()
    }

    private fun readScripArguments() {
        // Requires a Serializable Scrip under "scrip" in the arguments; without it the cast throws
        // and the fragment cannot start.
        mScrip = requireArguments().getSerializable("scrip") as Scrip
        segmentId = mScrip.segmentID
        cashWithFnO = mScrip.isCashWithFnO
        isIN = mScrip.isin
    }

    /**
     * Binds one price summary response into the know-your-stock block: trend bars, yearly return,
     * three status badges, the know-more state and the summary rows.
     */
    private fun bindPriceSummary(response: Stockdetails.GetPriceSummaryAndUpdatesResponse) {
        val cornerRadius = resources.getDimension(R.dimen.dp_2)
        // Empty, null or "DOES NOT QUALIFY" in any case falls to the grey NA branch. Otherwise the
        // text is title-cased and coloured by its upper-cased value. Example: "mildly positive"
        // maps to "MILDLY POSITIVE", which is secondary_yellow.
        if (!response.data.lText.isNullOrEmpty() && response.data.lText.equals("DOES NOT QUALIFY",true)==false) {
            tv_lText.text = response.data.lText.capitalizeWords()
            val returnColor = getTrendColor(response.data.lText.uppercase(Locale.getDefault()))
            tv_lText.setTextColor(returnColor)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(returnColor)
            // GradientDrawable radii come in x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so this bar rounds only its right corners.
            gradientDrawable.cornerRadii = floatArrayOf(
                0f,
                0f,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f
            )
            view_long_term.background = gradientDrawable
        } else {
            tv_lText.text = "NA"
            tv_lText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_grey
                )
            )
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.line_grey
                )
            )
            gradientDrawable.cornerRadii = floatArrayOf(
                0f,
                0f,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f
            )
            view_long_term.background = gradientDrawable
        }

        if (!response.data.sText.isNullOrEmpty() && response.data.sText.equals("DOES NOT QUALIFY",true)==false) {
            tv_sText.text = response.data.sText.capitalizeWords()
            val returnColor = getTrendColor(response.data.sText.uppercase(Locale.getDefault()))
            tv_sText.setTextColor(returnColor)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(returnColor)
            // The mirror of the long-term bar: only the left corners are rounded.
            gradientDrawable.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f,
                cornerRadius,
                cornerRadius
            )
            view_short_term.background = gradientDrawable
        } else {
            tv_sText.text = "NA"
            tv_sText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_grey
                )
            )
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.line_grey
                )
            )
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.line_grey
                )
            )
            gradientDrawable.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f,
                cornerRadius,
                cornerRadius
            )
            view_short_term.background = gradientDrawable
        }

        // Show the stock's own return only when the response lists it
        if(response.data.stockDNA.returnTypeList.contains(resources.getString(R.string.stock))) {
            // The returns list is read at the index where the stock label sits in the type list,
            // so the two lists are treated as parallel.
            val indexOfDaily =
                response.data.stockDNA.returnTypeList.indexOf(resources.getString(R.string.stock))
            val returns = response.data.stockDNA.returnsList[indexOfDaily]
            if (!returns.chg.isNullOrEmpty()) {
                // Presence is checked on chg, but the shown value comes from chgp. A chgp that
                // does not parse leaves the text unchanged. Example: "12.5" shows "12.5%" in the
                // positive colour, and "0" gets the negative colour.
                val returnPercentage = returns.chgp.toDoubleOrNull()
                if (returnPercentage != null) {
                    tv_YearReturn.text = "$returnPercentage${resources.getString(R.string.percent)}"
                    if (returnPercentage > 0) {
                        tv_YearReturn.setTextColor(getTrendColor("POSITIVE"))
                    } else {
                        tv_YearReturn.setTextColor(getTrendColor("NEGATIVE"))
                    }
                }
            }
        }
        if (!response.data.valuation.status.isNullOrEmpty()) {
            // The raw status is kept as a tag so the check further down can test it. Badges with
            // an empty status keep their previous tag and background.
            bg_valuation.tag = response.data.valuation.status
            setStatusBackground(
                bg_valuation,
                if (response.data.valuation.status.equals("Fair")) "Attractive" else response.data.valuation.status
            )
        }

        if (!response.data.quality.status.isNullOrEmpty()) {
            bg_quality.tag = response.data.quality.status
            setStatusBackground(bg_quality, response.data.quality.status)
        }
        if (!response.data.finTrend.status.isNullOrEmpty()) {
            bg_finance.tag = response.data.finTrend.status
            setStatusBackground(bg_finance, response.data.finTrend.status)
        }

        // Know-more is disabled only when all three tags are "DOES NOT QUALIFY" and the yearly
        // return text was never replaced from "NA".
        if (bg_valuation.tag?.toString().equals("DOES NOT QUALIFY",true) && bg_quality.tag?.toString().equals("DOES NOT QUALIFY",true) && bg_finance.tag?.toString().equals("DOES NOT QUALIFY",true)) {
            if (tv_YearReturn.text == "NA") {
                val knowmoreDoesNotQualifyButton: AppCompatTextView? = tv_knowmore
                if (knowmoreDoesNotQualifyButton != null) {
                    knowmoreDoesNotQualifyButton.isEnabled = false
                    knowmoreDoesNotQualifyButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.line_grey
                        )
                    )
                    setDrawableColor(
                        knowmoreDoesNotQualifyButton,
                        R.color.disabled_grey
                    )
                }
            }
        }

        // An empty list hides the block and stops onSheetExpanded from showing it again.
        if (response.data.summaryList.isEmpty()) {
            ll_price_summary?.visibility = View.GONE
            priceSummaryVisible = false
        } else {
            ll_price_summary?.visibility = View.VISIBLE
            priceSummaryVisible = true

            bindPriceSummaries(response)
        }
    }

    /**
     * "1" maps to green, "-1" to red, and anything else, including null, to grey.
     */
    private fun getDirectionIcon(dir: String?): Int {
        return when (dir) {
            "1" -> R.drawable.ic_price_summary_green
            "-1" -> R.drawable.ic_price_summary_red
            else -> R.drawable.ic_price_summary_grey
        }
    }

    /**
     * Sets up the news strip for the current view. Both handlers navigate within the bottom
     * sheet's graph and then log a click.
     */
    private fun initializeNews() {
        newsAdapter = NewsAdapter(requireActivity())
        rvNews.layoutManager =
            LinearLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false)
        rvNews.adapter = newsAdapter
        rvNews.isNestedScrollingEnabled = false
        rvNews.setHasFixedSize(true)
        // Keeps parents from stealing the horizontal swipe; see RecyclerTouchListener.
        rvNews.addOnItemTouchListener(RecyclerTouchListener())
        newsAdapter.onViewAllClickListener = {
            val intent = Bundle()
            intent.putString("exchange_news_list", gson.toJson(exchangeNews))
            findNavController().navigateTo(
                R.id.bottomSheetStockDetail,
                R.id.action_bottomSheetStockDetail_to_newsFragment,
                intent
            )
            stockDetailParentFragment.eventClient.trackClick(
                stockDetailParentFragment.analyticsEventFactory.createAnalyticsEvent(
                    stockDetailParentFragment.screenSource,
                    "click",
                    "text",
                    newsViewAllTag,
                    "5.0.0.2.11",
                    overviewTag,
                    stockDetailParentFragment.analyticsOrderJson()
                )
            )

        }
        newsAdapter.onNewsClickListener = { newsLink ->
            findNavController().navigateTo(
                R.id.bottomSheetStockDetail, R.id.action_bottomSheetStockDetail_to_webviewFragment, bundleOf(
                    ParamConstants.webViewType to ParamConstants.newsWebViewType,
                    ParamConstants.webUrl to newsLink,
                    "SHOW_CLOSE_BUTTON_FOR_BACK" to true
                )
            )
            stockDetailParentFragment.eventClient.trackClick(
                stockDetailParentFragment.analyticsEventFactory.createAnalyticsEvent(
                    stockDetailParentFragment.screenSource,
                    "click",
                    "card",
                    newsCardTag,
                    "5.0.0.2.12",
                    overviewTag,
                    stockDetailParentFragment.analyticsOrderJson()
                )
            )
        }

        // The observer is registered before the request, so a result is not missed.
        observeExchangeNews()
        viewModel.getExchangeNews(isIN)
    }

    private fun observeExchangeNews() {
        // Only a 200 status with a non-empty list replaces the news; any other result keeps what
        // is already shown.
        viewModel.exchangeNews.observe(viewLifecycleOwner) { result ->
            if (result.statusCode == 200L) {
                if (!result.dataList.isNullOrEmpty()) {
                    exchangeNews = result.dataList
                    newsAdapter.newsList = exchangeNews
                }
            }
        }
    }

    /**
     * Builds the pager after initTabState, so the page count and tab views match the trimmed
     * arrays. Swiping is disabled, so pages change only through the tabs.
     */
    private fun setupTabs() {

        val bundle = requireArguments()
        pagerAdapter = ShortViewPagerAdapter(this, bundle)

        pagerAdapter!!.setPageCount(tabTextArr.size)
        vpTabs.adapter = pagerAdapter
        vpTabs.isUserInputEnabled = false
        TabLayoutMediator(tlTabs, vpTabs, tabStrategy).attach()
        for (i in 0 until tlTabs.tabCount) {
            tlTabs.getTabAt(i)!!.view.setPadding(0, 0, 0, 0)
        }
        //Select tab from preference
        val tabPref = AppPrefs2.getIntPref(
            AppPrefs2.getUserId() + "selected_tab",
            "LOGIN_PREF_V.1", 0
        )
        // A saved index beyond the current tab count is ignored and the pager stays on page 0.
        // Example: index 2 saved on a two-tab scrip is ignored.
        if (tabPref < tabTextArr.size) {
            vpTabs.currentItem = tabPref
        }
        tlTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tlTabs.getTabAt(tab!!.position)!!.customView
                // The selected flag on the label drives its selected-state look; onTabUnselected
                // clears it.
                view!!.findViewById<AppCompatTextView>(R.id.tvLabel).isSelected = true
                // Saved per user, so the next stock opened starts on the same tab when that index
                // exists.
                AppPrefs2.saveIntPref(
                    tab.position,
                    "LOGIN_PREF_V.1",
                    AppPrefs2.getUserId() + "selected_tab",
                )
                // The chart page only expands its overview when the sheet is open.
                if (tab.position == 0 && isSheetExpanded()) {
                    pagerAdapter!!.findFragmentAt(
                        childFragmentManager,
                        0
                    )?.let { (it as ChartsShortFragment).expandOverview() }
                }
                stockDetailParentFragment.eventClient.trackClick(
                    stockDetailParentFragment.analyticsEventFactory.createAnalyticsEvent(
                        stockDetailParentFragment.screenSource,
                        "click",
                        "icon",
                        tabTextArr[tab.position].toLowerCase(),
                        getTabTrackingId(tab.position),
                        "",
                        stockDetailParentFragment.analyticsOrderJson(),
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tlTabs.getTabAt(tab!!.position)!!.customView
                view!!.findViewById<AppCompatTextView>(R.id.tvLabel).isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        tv_knowmore?.setOnClickListener {
            (parentFragment as StockDetailsBottomSheet).openLongTab()
            stockDetailParentFragment.eventClient.trackClick(
                stockDetailParentFragment.analyticsEventFactory.createAnalyticsEvent(
                    stockDetailParentFragment.screenSource,
                    "click",
                    "text",
                    knowMoreTag,
                    "5.0.0.2.14",
                    overviewTag,
                    stockDetailParentFragment.analyticsOrderJson(),
                )
            )
        }
    }

    /**
     * Picks the tracking id by label text rather than position, so the id stays with its tab after
     * hideFirstTab. Example: with the first tab dropped, position 0 is the market label and gets
     * "5.0.0.1.2".
     */
    private fun getTabTrackingId(position: Int): String {
        return if (tabTextArr[position] == resources.getString(R.string.short_overview_market)) "5.0.0.1.2" else if (tabTextArr[position] == resources.getString(
                R.string.short_overview_optionchain
            )
        ) "5.0.0.1.3" else "5.0.0.1.1"
    }


    private fun bindPriceSummaries(response: Stockdetails.GetPriceSummaryAndUpdatesResponse) {

        // In the third row, the v_prive_summ view is hidden on every bind.
        include_price_sum3.findViewById<View>(R.id.v_prive_summ).visibility = View.GONE
        // Fills at most three rows in order, and any further entries are ignored. Rows with no
        // matching entry keep their previous text.
        if (response.data.summaryList.size > 0) {
            include_price_sum1.findViewById<AppCompatTextView>(R.id.tv_price_summ_title).text = response.data?.getSummary(0)?.getHeader()

            // A missing message turns into the text "null" through toString before it is trimmed
            // and capitalised.
            include_price_sum1.findViewById<AppCompatTextView>(R.id.tv_price_summ_desc).text = response.data?.getSummary(0)?.getMessage().toString().trim().capitalize(Locale.getDefault())
            include_price_sum1.findViewById<AppCompatImageView>(R.id.iv_price_summ).setImageResource(getDirectionIcon(
                response.data?.getSummary(
                    0
                )?.getDir()
            )
            )
        }
        if (response.data.summaryList.size > 1) {
            include_price_sum2.findViewById<AppCompatTextView>(R.id.tv_price_summ_title).text = response.data?.getSummary(1)?.getHeader()
            include_price_sum2.findViewById<AppCompatTextView>(R.id.tv_price_summ_desc).text = response.data?.getSummary(1)?.getMessage().toString().trim().capitalize(Locale.getDefault())
            include_price_sum2.findViewById<AppCompatImageView>(R.id.iv_price_summ).setImageResource(getDirectionIcon(
                response.data?.getSummary(
                    1
                )?.getDir()
            )
            )
        }

        if (response.data.summaryList.size > 2) {
            include_price_sum3.findViewById<AppCompatTextView>(R.id.tv_price_summ_title).text = response.data?.getSummary(2)?.getHeader()
            include_price_sum3.findViewById<AppCompatTextView>(R.id.tv_price_summ_desc).text = response.data?.getSummary(2)?.getMessage().toString().trim().capitalize(Locale.getDefault())
            include_price_sum3.findViewById<AppCompatImageView>(R.id.iv_price_summ).setImageResource(getDirectionIcon(
                response.data?.getSummary(
                    2
                )?.getDir()
            )
            )
        }
    }

    /**
     * Same row filling as bindPriceSummaries, but fed from the saved-state list; a null or empty
     * list changes nothing.
     */
    private fun bindPriceSummaryItems(data: List<PriceSummaryItem?>?) {

        if (data != null && data.size > 0) {
            include_price_sum1.findViewById<AppCompatTextView>(R.id.tv_price_summ_title).text = data[0]?.header
            include_price_sum1.findViewById<AppCompatTextView>(R.id.tv_price_summ_desc).text = data[0]?.message.toString().trim().capitalize()
            include_price_sum1.findViewById<AppCompatImageView>(R.id.iv_price_summ).setImageResource(getDirectionIcon(data[0]?.dir))

            if (data.size > 1) {
            include_price_sum2.findViewById<AppCompatTextView>(R.id.tv_price_summ_title).text = data[1]?.header
            include_price_sum2.findViewById<AppCompatTextView>(R.id.tv_price_summ_desc).text = data[1]?.message.toString().trim().capitalize()
            include_price_sum2.findViewById<AppCompatImageView>(R.id.iv_price_summ).setImageResource(getDirectionIcon(data[1]?.dir))
            }

            if (data.size > 2) {
            include_price_sum3.findViewById<AppCompatTextView>(R.id.tv_price_summ_title).text = data[2]?.header
            include_price_sum3.findViewById<AppCompatTextView>(R.id.tv_price_summ_desc).text = data[2]?.message.toString().trim().capitalize()
            include_price_sum3.findViewById<AppCompatImageView>(R.id.iv_price_summ).setImageResource(getDirectionIcon(data[2]?.dir))
            }
        }
    }

    /**
     * Asks the parent to stop intercepting as soon as a touch lands on the news strip, so a
     * horizontal drag is not taken by the enclosing scroll or sheet. Returning false leaves normal
     * RecyclerView handling in place.
     */
    internal class RecyclerTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    /**
     * Sorts statuses into red, amber and green, ignoring case. Example: "POSITIVE" gets amber
     * while "VERY POSITIVE" gets green. A status outside all three groups, such as "DOES NOT
     * QUALIFY", leaves the background unchanged.
     */
    private fun setStatusBackground(view: View, status: String) {
        if (status.equals("Very_Risky", true) ||
            status.equals("Risky", true) ||
            status.equals(
                "Below Average",
                true
            ) || status.equals("VERY NEGATIVE", true) ||
            status.equals("NEGATIVE", true)
        ) {
            view.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.solid_round_red)
        } else if (status.equals("Very Expensive", true) ||
            status.equals("Expensive", true) ||
            status.equals(
                "Fair",
                true
            )
            || status.equals("Average", true) ||
            status.equals("flat", true) || status.equals("POSITIVE", true)
        ) {
            view.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.solid_round_amber)
        } else if (status.equals("Attractive", true) ||
            status.equals(
                "Very Attractive",
                true
            ) || status.equals("Good", true) ||
            status.equals("Excellent", true) || status.equals(
                "VERY POSITIVE",
                true
            ) || status.equals("Outstanding", true)
        ) {
            view.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.solid_round_green)
        }
    }

    /**
     * Matches exact upper-case strings only, so callers upper-case first. Null and unknown values
     * fall back to body_grey.
     */
    private fun getTrendColor(data: String?): Int {
        return when (data) {
            "MILDLY POSITIVE" -> ContextCompat.getColor(
                requireActivity(),
                R.color.secondary_yellow
            )
            "MILDLY NEGATIVE" -> ContextCompat.getColor(
                requireActivity(),
                R.color.sell_red
            )
            "VERY POSITIVE" -> ContextCompat.getColor(
                requireActivity(),
                R.color.buy_green
            )
            "VERY NEGATIVE" -> ContextCompat.getColor(
                requireActivity(),
                R.color.sell_red
            )
            "NEUTRAL" -> ContextCompat.getColor(requireActivity(), R.color.secondary_yellow)
            "POSITIVE" -> ContextCompat.getColor(requireActivity(), R.color.buy_green)
            "NEGATIVE" -> ContextCompat.getColor(requireActivity(), R.color.sell_red)

            else -> ContextCompat.getColor(requireActivity(), R.color.body_grey)
        }
    }
}
