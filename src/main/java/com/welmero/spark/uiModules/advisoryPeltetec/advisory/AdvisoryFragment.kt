/*
 * Shows the advisory overview screen. After the view is created it asks the view model for
 * advisory categories and observes a call-count result. Each successful result turns the displayed
 * intraday, short-term, commodity and currency counts into list rows with a success percentage,
 * and fills the long-term figures, a date range and two progress bars. Tapping a row clears the
 * shared filters and navigates to a category screen with that row's counts as arguments. The
 * progress bars are zeroed on pause and re-animated on resume from stored percentages, and
 * analytics impressions are sent on each resume.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.extensions.navigateSafe
import com.welmero.spark.extensions.setProgressBarWithAnimation
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.adapter.AdvisoryCategoriesListAdapter
import com.spark.angelbroking.R
import app.advisory.pager.model.AdvisoryCardClickListener
import app.category.model.AbstractBase
import app.category.model.CategoryItemDataModel
import app.category.model.CategoryListRow
import app.databinding.AdvisoryBinding
import app.format.AnalyticsEventFactory
import app.format.parseDate
import app.preferences.AppPrefs2
import kotlin.text.capitalize
import java.util.Locale

class AdvisoryFragment : BaseFragment() {

    private val viewModel by viewModels<AdvisoryViewModel>()
    lateinit var mFragmentAdvisoryBinding: AdvisoryBinding
    /**
     * Last long-term percentages, kept so onResume can replay the bar animation; 0 means no
     * successful result has been seen yet, so onResume skips the replay.
     */
    private var topPickPercent = 0
    private var niftyMidCapPercent = 0
    lateinit var advisoryCategoryAdapter: AdvisoryCategoriesListAdapter
    /**
     * True until the first successful result after creation or after a pause; it lets only that
     * result animate the bars, while later emissions update just the text.
     */
    private var firstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mFragmentAdvisoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_advisory, container, false)

        return mFragmentAdvisoryBinding.root
    }

    /**
     * Needs the binding from onCreateView, since it assigns the view model to it before observing
     * state and starting the category load.
     */
    override fun initializeResources() {
        mFragmentAdvisoryBinding.viewModel = viewModel
        observeViewModelState(viewModel)
        viewModel.getAdvisoryCategories()

    }

    /**
     * Observes with viewLifecycleOwner so updates stop with the view; results whose statusCode is
     * not "200" leave the screen untouched, including the visibility of both category cards.
     */
    private fun bindCallCounts() {
        viewModel.callCountResult.observe(viewLifecycleOwner, Observer {
            val callCount = it.data.callCount
            if (callCount.statusCode == "200") {
                requireView().findViewById<ShadowView>(R.id.cvDesign1Categories).isVisible = true
                requireView().findViewById<ShadowView>(R.id.cvDesign2Categories).isVisible = true

                // Rows appear in the order of the with blocks below, and a category is added only
                // when its display flag is "1", so the list can end up empty.
                val categoryList = ArrayList<AbstractBase>()
                with(callCount.intraDay) {
                    if (display == "1") {
                        categoryList.add(
                            CategoryListRow(
                                CategoryItemDataModel(
                                    AdvisoryCategories.INTRADAY.label,
                                    67L,
                                    activePicks.toInt(),
                                    computePercentage(
                                        bookProfit.toInt(),
                                        exit.toInt()
                                    ),
                                    bookProfit.toInt(),
                                    exit.toInt()
                                )
                            )

                        )
                    }
                }
                with(callCount.shortTerm) {
                    if (display == "1") {
                        categoryList.add(
                            CategoryListRow(
                                CategoryItemDataModel(
                                    AdvisoryCategories.SHORTTERM.label,
                                    67L,
                                    activePicks.toInt(),
                                    computePercentage(
                                        bookProfit.toInt(),
                                        exit.toInt()
                                    ),
                                    bookProfit.toInt(),
                                    exit.toInt()
                                )
                            )
                        )
                    }
                }
                with(callCount.commodity) {
                    if (display == "1") {
                        categoryList.add(CategoryListRow(
                            CategoryItemDataModel(
                                AdvisoryCategories.COMMODITY.label,
                                67L,
                                activePicks.toInt(),
                                computePercentage(
                                    bookProfit.toInt(),
                                    exit.toInt()
                                ),
                                bookProfit.toInt(),
                                exit.toInt()
                            )
                        ))
                    }
                }

                with(callCount.currency) {
                    if (display == "1") {
                        categoryList.add(
                            CategoryListRow(
                                CategoryItemDataModel(
                                    AdvisoryCategories.CURRENCY.label,
                                    67L,
                                    activePicks.toInt(),
                                    computePercentage(
                                        bookProfit.toInt(),
                                        exit.toInt()
                                    ),
                                    bookProfit.toInt(),
                                    exit.toInt()
                                )
                            )
                        )
                    }
                }
                advisoryCategoryAdapter.setItems(categoryList)

                // These three texts are refreshed on every successful emission; the percentages
                // are the raw values with "%" appended.
                requireView().findViewById<AppCompatTextView>(R.id.tv_active_user_count).text =
                    callCount.longTerm.activePicks.toString()
                requireView().findViewById<TextView>(R.id.textViewAngelTopPickPercentage).text =
                    callCount.longTerm.topPickPer.toString() + "%"
                requireView().findViewById<TextView>(R.id.textViewNiftyMidCapPercentage).text =
                    callCount.longTerm.midCapIndexPer.toString() + "%"

                // Stores the percentages as Int for onResume and animates both bars once per
                // firstLoad cycle.
                if (firstLoad) {
                    firstLoad = false
                    topPickPercent = callCount.longTerm.topPickPer.toInt()
                    niftyMidCapPercent = callCount.longTerm.midCapIndexPer.toInt()

                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBarAngelTopPic)
                        .setProgressBarWithAnimation(topPickPercent)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBarNiftyMidCap)
                        .setProgressBarWithAnimation(niftyMidCapPercent)
                }

                // Builds "Month Year" from the start date, for example a parsed date in MARCH 2023
                // becomes "march" then "March 2023"; if parsing yields null, startString is null
                // and prints as "null" below.
                val startString = with(parseDate(callCount.longTerm.startDate, "dd-MMM-yyyy")) {
                    this?.let { date ->
                        date.month.name.lowercase(Locale.getDefault())
                            .capitalize(Locale.getDefault()) + " " + date.year
                    }
                }
                // Keeps the last two digits of the end year, for example 2024 gives "24"; a null
                // parse gives null.
                val endString =
                    with(parseDate(callCount.longTerm.endDate, "dd-MMM-yyyy")) {
                        this?.year?.toString()
                            ?.substring(2)
                    }


                // With the examples above the label reads "March 2023 - 24".
                requireView().findViewById<TextView>(R.id.textViewReturnSinceValue).text =
                    "$startString - $endString".format()

                // The listener is set again on each successful emission and only records a click
                // event; it does not navigate.
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutLongTermInvestment)
                    .setOnClickListener {
                        eventClient.trackImpression(
                            eventBuilder.createAnalyticsEvent(
                                screenName, "click", "button", longTermKey,
                                "9.0.0.1.0", "",
                                "{Name:" + AppPrefs2.getUserName() + "}"
                            )
                        )
                    }

            }
        })
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while viewLifecycleOwner can still be read.
        viewModel.callCountResult.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Integer percentage of positive calls, truncated: 7 and 3 give 700 / 10 = 70, and 2 and 1
     * give 200 / 3 = 66. A total of zero returns 0 instead of dividing by zero.
     */
    private fun computePercentage(postiveCalls: Int, negativeCalls: Int) =
        if (postiveCalls + negativeCalls == 0) 0
        else postiveCalls * 100 / (postiveCalls + negativeCalls)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        // The observer is registered before setupCategoryList assigns the lateinit adapter. This
        // works because LiveData delivers values only once the view lifecycle is started, after
        // onViewCreated has returned.
        bindCallCounts()
        setupCategoryList()
        // The active-user card's taps are handled by AdvisoryCardClickListener, which receives
        // this fragment.
        requireView().findViewById<View>(R.id.cardViewActiveUserInfo).setOnClickListener(AdvisoryCardClickListener(this))
    }

    private fun setupCategoryList() {
        // Row taps from the adapter are routed through onCategoryClicked to navigateToCategory.
        val advisoryPagerListener =
            { categoryItem: CategoryListRow -> onCategoryClicked(categoryItem) }

        requireView().findViewById<RecyclerView>(R.id.rcvAdvisoryCategory).layoutManager =
            LinearLayoutManager(context)


        advisoryCategoryAdapter =
            AdvisoryCategoriesListAdapter(advisoryPagerListener)

        requireView().findViewById<RecyclerView>(R.id.rcvAdvisoryCategory)?.adapter =
            advisoryCategoryAdapter

        // Divider between categories, none after the last one
        requireView().findViewById<RecyclerView>(R.id.rcvAdvisoryCategory).addItemDecoration(object : DividerItemDecoration(
            context,
            GridLayoutManager.VERTICAL
        ) {
            // Gives the last row an empty rect so no divider space follows it. A view whose
            // adapter position is -1 while the item count is 0 also matches, because -1 equals 0 -
            // 1.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                return if (position == (state.itemCount - 1)) {
                    outRect.setEmpty()
                } else super.getItemOffsets(outRect, view, parent, state)
            }
        }.apply {
            // Uses the custom divider drawable only when it resolves; otherwise the decoration
            // keeps its default drawable.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.advisory_category_divider
            )?.let { setDrawable(it) }
        })
    }

    private fun onCategoryClicked(categoryItem: CategoryListRow) {
        navigateToCategory(categoryItem)
    }

    /**
     * Public, so other callers can open a category; filters are cleared first so the target screen
     * starts with none selected. The bundle carries the row's title, book-profit, exit and
     * active-pick counts under the argument keys.
     */
    fun navigateToCategory(categoryItem: CategoryListRow) {
        resetFilters()

        findNavController().navigateSafe(R.id.action_advisoryFragment_to_advisoryCategoryFragment,
            bundleOf(
                "arg_advisory_category" to categoryItem.categoryItem.categoryTitle,
                "arg_advisory_positive_calls" to categoryItem.categoryItem.bookProfit,
                "arg_advisory_negative_calls" to categoryItem.categoryItem.exit,
                "arg_advisory_active_picks" to categoryItem.categoryItem.activePicks
            )
        )
    }

    private fun resetFilters() {
        // AdvisoryFilters entries hold a mutable isSelected flag shared by everything that reads
        // the enum, so this clears the selection for every screen.
        AdvisoryFilters.values().forEach { it.isSelected = false }
    }

    /**
     * Zeroes both bars and re-arms firstLoad so the next result or the next resume animates them
     * up from 0 again.
     */
    override fun onPause() {
        firstLoad = true
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBarAngelTopPic).progress = 0
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBarNiftyMidCap).progress = 0
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColourWithDarkIcon(R.color.background_grey)

        // A stored top-pick value of 0 also skips the mid-cap bar, even when niftyMidCapPercent is
        // nonzero.
        if (topPickPercent != 0) {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBarAngelTopPic)
                .setProgressBarWithAnimation(topPickPercent)
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBarNiftyMidCap)
                .setProgressBarWithAnimation(niftyMidCapPercent)
        }

        // Logs a screen impression on every resume, not only the first.
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName, "impression", "screen", screenName,
                "9.0.0.1.0", "",
                "{Name:" + AppPrefs2.getUserName() + "}"
            )
        )
    }

    /**
     * The client instance is fetched lazily on first use, while the event factory is created with
     * each fragment.
     */
    val eventClient by lazy { EventClient.instance }
    val eventBuilder = AnalyticsEventFactory()
    val screenName = "s-advisory"
    val longTermKey = "longterm"

}
