/*
 * Shows the user's funds and margin breakdown and sends the add-fund, withdraw and
 * transaction-detail taps to their screens. Each onResume() asks FundsViewModel for fresh client
 * fund details and subscribes to its clientFundResponse LiveData. bindFundResponse() then writes
 * the amounts into the layout, picks red or grey colours by sign, collapses empty sections and
 * enables or disables withdrawal. onPause() stops the explore animation and drops that
 * subscription, so resume and pause must stay paired. The totalMarginExpanded and fundsExpanded
 * flags are shared between the header click listeners and the collapse helpers, and each tap and
 * impression is reported through eventClient.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.spark.angelbroking.R
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.hasUserVisitedScreen
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.analytics.ktx.logEvent

import app.ui.ids.ViewIds
import app.ui.ids.AnalyticsManager
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.ExploreAnimationController
import app.format.RippleAnimatorBuilder
import app.format.formatRupeeRaw
import app.portfolio.funds.bank.SummaryAdapter

import kotlin.math.absoluteValue

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * BaseFragment calls for initializeResources(), which runs here from onActivityCreated(). That
 * comes after onViewCreated() has wired the section headers, so all view lookups happen once the
 * layout exists.
 */
class FundsFragment : BaseFragment() {

    /**
     * viewModels() creates FundsViewModel lazily, scoped to this fragment, so it outlives
     * configuration changes. fetchFunds(), bindFundResponse(), buildEventMetadata() and
     * removeFundObserver() all share this one instance. Reading fundsViewModel before the fragment
     * is attached fails.
     */
    private val fundsViewModelLazy = viewModels<FundsViewModel>()
    val fundsViewModel: FundsViewModel
        get() = fundsViewModelLazy.value


    /**
     * One factory builds every eventClient payload here from seven strings: this screen, the event
     * kind, the element kind, the element name, an id string, a property and metadata. Only the
     * expand/collapse clicks fill the property, and only sendImpressionEvent() fills the metadata.
     */
    private val eventBuilder = AnalyticsEventFactory()
    /**
     * EventClient is resolved on the first read of eventClient, not when the fragment is
     * constructed.
     */
    private val eventClientLazy = lazy {
        EventClient
    }
    private val eventClient: EventClient
        get() = eventClientLazy.value

    /**
     * Names used as analytics keys. screenName is also the element name in both impression events.
     */
    private val screenName = "s-funds"
    private val addFundEventName = "addfund"
    private val withdrawEventName = "withdraw"
    private val totalMarginSectionName = "totalmargin"
    private val fundsSectionName = "funds"
    private val transactionDetailsEventName = "transactiondetails"
    /**
     * Assigned in initializeResources(), which runs from onActivityCreated(). onResume() and onPause() rely
     * on that having happened first.
     */
    private lateinit var exploreAnimator: ExploreAnimationController
    /**
     * True while a tap on the total margin header may toggle its ExpandableLayout.
     * collapseTotalMarginSection() clears it, and nothing in this class sets it true again. From
     * then on, for this fragment instance, a tap only refreshes the arrow and logs.
     */
    private var totalMarginExpanded = true
    /**
     * Same rule for the Funds header: collapseFundsSection() clears it, and after that a tap no
     * longer toggles exp_funds.
     */
    private var fundsExpanded = true


    /**
     * The click listeners and the explore animator are built here rather than in onCreateView(),
     * because initializeResources() looks them up through requireView().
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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_funds, container, false)
    }


    /**
     * Runs on every return to the screen, so the impression, the explore check, the fetch and the
     * subscription all repeat each time.
     */
    override fun onResume() {
        super.onResume()
        // Hides these activity-level views while this screen is shown. Each lookup uses ?., so an
        // activity without one of them is left unchanged.
        activity?.findViewById<ExtendedFloatingActionButton>(ViewIds.fabOrderHistory)?.visibility =
            View.GONE

        activity?.findViewById<AppCompatImageView>(ViewIds.ivNotification)?.visibility = View.GONE
        activity?.findViewById<View>(ViewIds.viewBottomSheet)?.visibility = View.GONE
        // This plain impression carries no metadata. A second impression with margin metadata
        // follows from sendImpressionEvent() each time a response is observed.
        runWhenConnected {
            eventClient.trackImpression(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "impression",
                    "screen",
                    screenName,
                    "7.0.0.1.0",
                    "",
                    ""
                )
            )
        }
        // The ripple plays until the screen is recorded as visited under
        // R.string.explore_addfunds, the same key passed to RippleAnimatorBuilder in
        // initializeResources(). exploreAnimator is already set here because onActivityCreated()
        // comes before onResume().
        if (!requireContext().hasUserVisitedScreen(R.string.explore_addfunds)) {
            exploreAnimator.startExploreAnimation()
        }
        // The fetch is requested before observing. If clientFundResponse already holds an earlier
        // response, LiveData delivers it to the new observer once active. That older response is
        // then bound and logged before the fresh one arrives.
        fetchFunds()
        // Paired with removeFundObserver() in onPause(). Without that removal, each resume would
        // add one more observer, and every response would be bound and logged once per past
        // resume.
        observeFunds()

    }

    /**
     * Wires the two section headers and the transaction detail card. The header listeners read the
     * expanded flags when tapped, so collapses applied later by bindFundResponse() still change
     * what a tap does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RelativeLayout>(ViewIds.rl_total_margin)
            .setOnClickListener {
                // The layout is toggled only while the flag is set. The arrow, divider and event
                // below follow the layout's own isExpanded state. So a collapsed, disabled section
                // keeps its down arrow and logs collapse on every tap.
                if (isTotalMarginExpanded()) {
                    requireView().findViewById<ExpandableLayout>(ViewIds.exp_total_margin).toggle()

                }
                // Expanded shows the up arrow, hides textView48 and shows lastLine. The else
                // branch reverses all three.
                if (requireView().findViewById<ExpandableLayout>(ViewIds.exp_total_margin).isExpanded) {
                    requireView().findViewById<AppCompatImageView>(ViewIds.imageView2)
                        .setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_up_arrow)
                        )
                    requireView().findViewById<View>(ViewIds.textView48).visibility = View.GONE
                    requireView().findViewById<View>(ViewIds.lastLine).visibility = View.VISIBLE
                    // The property slot says expand or collapse, matching the layout's state after
                    // the tap.
                    eventClient.trackClick(
                        eventBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "text",
                            totalMarginSectionName,
                            "7.0.0.1.3",
                            "expand",
                            ""
                        )
                    )
                } else {
                    requireView().findViewById<AppCompatImageView>(ViewIds.imageView2)
                        .setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_arrow)
                        )
                    requireView().findViewById<View>(ViewIds.lastLine).visibility = View.GONE
                    requireView().findViewById<View>(ViewIds.textView48).visibility = View.VISIBLE

                    eventClient.trackClick(
                        eventBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "text",
                            totalMarginSectionName,
                            "7.0.0.1.3",
                            "collapse",
                            ""
                        )
                    )
                }
            }

        // Same pattern as the total margin header, without the textView48/lastLine swap. Here only
        // the collapse event goes through runWhenConnected.
        requireView().findViewById<RelativeLayout>(ViewIds.rl_funds)
            .setOnClickListener {
                if (isFundsExpanded()) {
                    requireView().findViewById<ExpandableLayout>(ViewIds.exp_funds).toggle()
                }
                // As with total margin, the state is read after the optional toggle, not from
                // fundsExpanded.
                if (requireView().findViewById<ExpandableLayout>(ViewIds.exp_funds).isExpanded) {
                    requireView().findViewById<AppCompatImageView>(ViewIds.imageView4)
                        .setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_up_arrow)
                        )
                    eventClient.trackClick(
                        eventBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "text",
                            fundsSectionName,
                            "5.0.0.1.5",
                            "expand",
                            ""
                        )
                    )
                } else {
                    requireView().findViewById<AppCompatImageView>(ViewIds.imageView4)
                        .setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_arrow)
                        )
                    runWhenConnected {
                        eventClient.trackClick(
                            eventBuilder.createAnalyticsEvent(
                                screenName,
                                "click",
                                "text",
                                fundsSectionName,
                                "5.0.0.1.5",
                                "collapse",
                                ""
                            )
                        )
                    }

                }
            }

        // Because of ?., no listener is set when cl_transaction_detail is not in the layout. The
        // click is logged first, then navigation runs.
        requireView().findViewById<ShadowView>(ViewIds.cl_transaction_detail)?.setOnClickListener {
            runWhenConnected {
                eventClient.trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "icon",
                        transactionDetailsEventName,
                        "7.0.0.1.6",
                        "",
                        ""
                    )
                )
            }
            // navigateTo is given the current destination id, presumably so the action runs only
            // from this screen. A double tap then does not navigate twice.
            findNavController().navigateTo(
                R.id.portfolioFundsFragment,
                R.id.action_portfolioFundsFragment_to_transactionDetailsFragment
            )
        }

    }


    /**
     * Wires add-fund and withdraw, then builds the explore animator. Both buttons follow one rule.
     * A logged-in user gets the click logged to eventClient, the cleverTapApi client and Firebase
     * Analytics, then navigation. Otherwise the KYC nudge popup opens in childFragmentManager and
     * no event is logged.
     */
    override fun initializeResources() {
        requireView().findViewById<AppCompatButton>(ViewIds.btn_add_fund)?.setOnClickListener {
            if (AppUtils.isLoggedIn()) {
                eventClient.trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "button",
                        addFundEventName,
                        "7.0.0.1.1",
                        "",
                        ""
                    )
                )

                // The same five properties go to cleverTapApi as a map and to Firebase Analytics
                // as params. Either client is skipped through ?. when its instance is null.
                val eventProperties = mapOf<String, Any>(
                    "screen_name" to screenName,
                    "event_type" to "click",
                    "event_sub_type" to "button",
                    "event_property" to "",
                    "event_metadata" to ""
                )
                AnalyticsManager.cleverTapApi?.pushEvent(addFundEventName, eventProperties)
                AnalyticsManager.firebaseAnalytics?.logEvent(addFundEventName) {
                    param("screen_name", screenName)
                    param("event_type", "click")
                    param("event_sub_type", "button")
                    param("event_property", "")
                    param("event_metadata", "")
                }

                // Navigation comes last, after all three events have been handed over.
                findNavController().navigateTo(
                    R.id.portfolioFundsFragment,
                    R.id.action_portfolioFragment_to_addFundFragment
                )
            } else {
                childFragmentManager.showKYCNudgePopUp()
            }

        }

        // This listener fires only while the button is enabled. bindFundResponse() disables it
        // when funds is negative, or when withdrawFund.totalBalance is not positive.
        requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw)?.setOnClickListener {
            if (AppUtils.isLoggedIn()) {
                eventClient.trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "button",
                        withdrawEventName,
                        "7.0.0.1.2",
                        "",
                        ""
                    )
                )

                val eventProperties = mapOf<String, Any>(
                    "screen_name" to screenName,
                    "event_type" to "click",
                    "event_sub_type" to "button",
                    "event_property" to "",
                    "event_metadata" to ""
                )
                AnalyticsManager.cleverTapApi?.pushEvent(withdrawEventName, eventProperties)
                AnalyticsManager.firebaseAnalytics?.logEvent(withdrawEventName) {
                    param("screen_name", screenName)
                    param("event_type", "click")
                    param("event_sub_type", "button")
                    param("event_property", "")
                    param("event_metadata", "")
                }

                findNavController().navigateTo(
                    R.id.portfolioFundsFragment,
                    R.id.action_portfolioFragment_to_withdrawFundFragment
                )
            } else {
                childFragmentManager.showKYCNudgePopUp()
            }
        }
        // Built last, after both button listeners are set. Its views are the overlay, pulse and
        // animation layouts, the add fund button and two text views. onResume() starts it and
        // onPause() cancels it.
        exploreAnimator =
            RippleAnimatorBuilder(
                requireContext(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.search_layout_anim),
                requireView().findViewById<AppCompatButton>(ViewIds.btn_add_fund),
                requireView().findViewById<AppCompatTextView>(ViewIds.tv1_funds_anim),
                requireView().findViewById<AppCompatTextView>(ViewIds.tv2_funds_anim),
                R.string.explore_addfunds
            ).createAnimator()
    }

    /**
     * The metadata comes from buildEventMetadata(), so it reflects whatever clientFundResponse
     * holds at call time. bindFundResponse() calls this after every emission, whatever the status
     * code.
     */
    private fun sendImpressionEvent() {
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "7.0.0.1.0",
                "",
                buildEventMetadata()
            )
        )
    }

    /**
     * Removes every observer that viewLifecycleOwner registered on clientFundResponse, not only
     * the latest. It needs the view to exist, since viewLifecycleOwner throws when there is none.
     */
    fun removeFundObserver() {
        fundsViewModel.clientFundResponse.removeObservers(viewLifecycleOwner)
    }


    /**
     * Read by the total margin header listener on each tap; see totalMarginExpanded.
     */
    fun isTotalMarginExpanded(): Boolean {
        return totalMarginExpanded
    }


    fun isFundsExpanded(): Boolean {
        return fundsExpanded
    }

    /**
     * Concatenates two amounts from the current response. For example, availableMargin 500.0 and
     * payableAmount -120.5 give "{ available margin:500.0, payable amount:-120.5}". With no value
     * or no data, each amount is written as null.
     */
    fun buildEventMetadata(): String {
        return "{ available margin:" + fundsViewModel.clientFundResponse.value?.data?.availableMargin + ", payable amount:" + fundsViewModel.clientFundResponse.value?.data?.payableAmount + "}"
    }


    /**
     * Only starts the load; the result arrives later through clientFundResponse, not as a return
     * value.
     */
    fun fetchFunds() {
        fundsViewModel.getClientFundDetails()
    }

    fun observeFunds() {

        bindFundResponse()
    }

    /**
     * Observes clientFundResponse for the view's lifetime and branches on statusCode. 200 binds
     * all amounts, 401 sends the user to login with the response message, and 0 greys and
     * collapses every section. Any other code leaves the layout as it was. Every emission ends
     * with sendImpressionEvent().
     */
    fun bindFundResponse() {
        fundsViewModel.clientFundResponse.observe(viewLifecycleOwner, Observer {
            when (it.statusCode) {
                200L -> {
                    // An exception from any lookup or field stops the rest of the 200 branch and
                    // is only printed. Views updated before the failure keep their new values.
                    try {
                        // With no data, the 200 branch changes nothing and the screen keeps its
                        // previous values.
                        if (it.hasData()) {

                            // The amount comes from withdrawFund.releasbleAmount. Whether it is
                            // shown is decided further down from funds and
                            // withdrawFund.totalBalance.
                            requireView().findViewById<TextView>(ViewIds.txtWithdrawableAmount)
                                .text = formatRupeeRaw(
                                it.data.withdrawFund.releasbleAmount.toString()
                            )

                            // Zero available margin greys the label and value and leaves the old
                            // text. Any other value, negative included, is written.
                            if (it.data.availableMargin == 0.0) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView7)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.disabled_grey
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_available_margin)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.disabled_grey
                                        )
                                    )
                            } else {

                                requireView().findViewById<TextView>(ViewIds.txt_available_margin)
                                    .text =
                                    formatRupeeRaw(it.data.availableMargin.toString())

                            }

                            // Payable and minimum amounts are shown without sign: payableAmount
                            // -1500.0 becomes "1500.0" before formatting. These rows are visible
                            // only when funds is negative, through setMarginVisibility().
                            requireView().findViewById<TextView>(ViewIds.txt_payable_amount).text =
                                formatRupeeRaw(it.data.payableAmount.absoluteValue.toString())
                            requireView().findViewById<TextView>(ViewIds.txt_min_amt_pay).text =
                                formatRupeeRaw(it.data.minPayableAmount.absoluteValue.toString())

                            // Expandable total margin
                            if (it.data.totalMargin < 0) {
                                // A negative total margin turns the value and label red. Zero runs
                                // collapseTotalMarginSection() instead, and a positive value keeps
                                // the layout's colours.
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_total_margin)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView32)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            } else if (it.data.totalMargin == 0.0) {
                                collapseTotalMarginSection()
                            }

                            // Any non-zero total, such as -200.0 or 350.0, shows the arrow,
                            // expands and enables the section and writes the value. A section
                            // collapsed by an earlier zero response reopens here, but
                            // totalMarginExpanded stays cleared.
                            if (it.data.totalMargin != 0.0) {
                                requireView().findViewById<AppCompatImageView>(ViewIds.imageView2).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ExpandableLayout>(ViewIds.exp_total_margin).setExpanded(
                                    true
                                )
                                requireView().findViewById<ExpandableLayout>(ViewIds.exp_total_margin).isEnabled =
                                    true
                                requireView().findViewById<TextView>(ViewIds.txt_total_margin).text =
                                    formatRupeeRaw(it.data.totalMargin.toString())
                            }

                            // funds decides three things: the red colour of this breakdown row,
                            // the Funds header below, and the withdraw and payable rows after
                            // that.
                            if (it.data.funds < 0) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_tm_funds)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView37)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            }
                            requireView().findViewById<TextView>(ViewIds.txt_tm_funds).text =
                                formatRupeeRaw(it.data.funds.toString())

                            // Each breakdown row follows the same rule: red label and value when
                            // negative, and the text is always written.
                            if (it.data.eligibleHoldings < 0) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_tm_eligible_holdings)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView40)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            }
                            requireView().findViewById<TextView>(ViewIds.txt_tm_eligible_holdings).text =
                                formatRupeeRaw(it.data.eligibleHoldings.toString())

                            // Grey used margin section
                            if (it.data.usedMargin < 0) {
                                // Negative used margin is red. Zero only greys the row, and the
                                // check below then leaves its text unwritten.
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_used_margin)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView46)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            } else if (it.data.usedMargin == 0.0) {
                                greyUsedMarginSection()
                            }

                            if (it.data.usedMargin != 0.0) {
                                requireView().findViewById<TextView>(ViewIds.txt_used_margin).text =
                                    formatRupeeRaw(it.data.usedMargin.toString())
                            }

                            if (it.data.margin < 0) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_um_margin)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView51)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            }
                            requireView().findViewById<TextView>(ViewIds.txt_um_margin).text =
                                formatRupeeRaw(it.data.margin.toString())

                            if (it.data.realizedProfitNLoss < 0) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_um_realized_pl)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView55)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            }

                            requireView().findViewById<TextView>(ViewIds.txt_um_realized_pl).text =
                                formatRupeeRaw(it.data.realizedProfitNLoss.toString())

                            if (it.data.unrealizedLoss < 0) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_um_unrealized_loss)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView59)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            }

                            requireView().findViewById<TextView>(ViewIds.txt_um_unrealized_loss).text =
                                formatRupeeRaw(it.data.unrealizedLoss.toString())

                            // Expandable Funds
                            if (it.data.funds < 0) {
                                // Negative funds are red. Zero runs collapseFundsSection(), which
                                // also clears fundsExpanded.
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_funds)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView62)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.sell_red
                                        )
                                    )
                            } else if (it.data.funds == 0.0) {
                                collapseFundsSection()
                            }

                            // Mirrors the total margin case: non-zero funds show the arrow, expand
                            // and enable exp_funds and write the amount.
                            if (it.data.funds != 0.0) {
                                requireView().findViewById<AppCompatImageView>(ViewIds.imageView4).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ExpandableLayout>(ViewIds.exp_funds).setExpanded(
                                    true
                                )
                                requireView().findViewById<ExpandableLayout>(ViewIds.exp_funds).isEnabled =
                                    true
                                requireView().findViewById<TextView>(ViewIds.txt_funds).text =
                                    formatRupeeRaw(it.data.funds.toString())
                            }

                            // Formatted strings for the funds summary list. Each Double goes
                            // through toString() before formatRupeeRaw().
                            val previousDayCloseBalance =
                                formatRupeeRaw(it.data.previousDayBalance.toString())
                            val todayFundsTransferred =
                                formatRupeeRaw(it.data.fundTransferedToday.toString())
                            val todayFundsWithdrawed =
                                formatRupeeRaw(it.data.fundWithdrawToday.toString())
                            val realizeProfitLoss =
                                formatRupeeRaw(it.data.netrealizeProfit.toString())
                            val unrealizeProfitLoss =
                                formatRupeeRaw(it.data.netunrealizeProfit.toString())
                            val creditAllotedForSale =
                                formatRupeeRaw(it.data.creditForSale.toString())
                            val charges = formatRupeeRaw(it.data.charges.toString())

                            // Negative funds show the payable and minimum rows, hide the
                            // withdrawable labels and amount, and disable and grey the withdraw
                            // button, whatever totalBalance is.
                            if (it.data.funds < 0) {
                                setMarginVisibility(View.VISIBLE)
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView3).visibility =
                                    View.GONE
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView14).visibility =
                                    View.GONE
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtWithdrawableAmount).visibility =
                                    View.GONE

                                // isEnabled false also keeps the listener from
                                // initializeResources() from firing. The gray border and
                                // disabled_grey text change only the look.
                                requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw).isClickable =
                                    false
                                requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw).isEnabled =
                                    false
                                requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw).background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.bg_gray_border_button
                                    )
                                requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.disabled_grey
                                        )
                                    )


                            } else {
                                setMarginVisibility(View.GONE)
                                // With funds at zero or above, withdrawal is offered only when
                                // withdrawFund.totalBalance is positive. A totalBalance of 0.0
                                // hides the amount and disables the button, as the negative-funds
                                // branch does.
                                if (it.data.withdrawFund.totalBalance > 0) {
                                    requireView().findViewById<AppCompatTextView>(ViewIds.textView3).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<AppCompatTextView>(ViewIds.textView14).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<AppCompatTextView>(ViewIds.txtWithdrawableAmount).visibility =
                                        View.VISIBLE

                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw).isClickable =
                                        true
                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw).isEnabled =
                                        true
                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw)
                                        .background = ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.bg_border_button
                                    )
                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw)
                                        .setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.primary_blue
                                            )
                                        )

                                } else {
                                    requireView().findViewById<AppCompatTextView>(ViewIds.textView3).visibility =
                                        View.GONE
                                    requireView().findViewById<AppCompatTextView>(ViewIds.textView14).visibility =
                                        View.GONE
                                    requireView().findViewById<AppCompatTextView>(ViewIds.txtWithdrawableAmount).visibility =
                                        View.GONE

                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw).isClickable =
                                        false
                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw).isEnabled =
                                        false
                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw)
                                        .background = ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.bg_gray_border_button
                                    )
                                    requireView().findViewById<AppCompatButton>(ViewIds.btnWithdraw)
                                        .setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.disabled_grey
                                            )
                                        )


                                }
                            }

                            // A new adapter is built on each 200 response with data. It lists the
                            // previous-day balance, today's transfers and today's withdrawals, in
                            // that order.
                            val fundsAdapter = SummaryAdapter(
                                arrayListOf(
                                    previousDayCloseBalance,
                                    todayFundsTransferred,
                                    todayFundsWithdrawed
                                )
                            )
                            // A fresh LinearLayoutManager is set on each response. setHasFixedSize
                            // tells RecyclerView that adapter changes do not alter its own size.
                            requireView().findViewById<RecyclerView>(ViewIds.rv_funds)?.apply {
                                layoutManager = LinearLayoutManager(requireContext())
                                setHasFixedSize(true)
                            }
                            // set the custom adapter to the RecyclerView
                            requireView().findViewById<RecyclerView>(ViewIds.rv_funds).adapter =
                                fundsAdapter
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Navigation to login happens before the toast; it.message goes to the handler
                // returned by getToastHandler().
                401L -> {
                    findNavController().navigateTo(
                        R.id.portfolioFundsFragment,
                        R.id.action_portfolioFundsFragment_to_loginAuthFragment
                    )
                    getToastHandler()(it.message)
                }
                // Status 0 resets the screen to its empty look. textView3 and the payable rows are
                // hidden, and both sections are collapsed and greyed, which clears both expanded
                // flags.
                0L -> {
                    requireView().findViewById<AppCompatTextView>(ViewIds.textView3).visibility =
                        View.GONE
                    setMarginVisibility(View.GONE)
                    collapseTotalMarginSection()
                    greyUsedMarginSection()
                    collapseFundsSection()
                }
            }
            // Sits outside the when, so codes with no branch are still logged.
            sendImpressionEvent()
        })
    }


    /**
     * Greys the Funds header and hides the arrow with INVISIBLE, so the row keeps its space. It
     * then collapses and disables exp_funds and clears fundsExpanded, after which a header tap no
     * longer toggles it.
     */
    private fun collapseFundsSection() {
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_funds).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disabled_grey
            )
        )
        requireView().findViewById<AppCompatTextView>(ViewIds.textView62).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disabled_grey
            )
        )
        requireView().findViewById<AppCompatImageView>(ViewIds.imageView4).visibility =
            View.INVISIBLE
        requireView().findViewById<ExpandableLayout>(ViewIds.exp_funds).setExpanded(
            false
        )
        requireView().findViewById<ExpandableLayout>(ViewIds.exp_funds).isEnabled =
            false
        fundsExpanded = false
    }

    /**
     * Same steps for the total margin header, clearing totalMarginExpanded.
     */
    private fun collapseTotalMarginSection() {
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_total_margin)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_grey))
        requireView().findViewById<AppCompatTextView>(ViewIds.textView32)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_grey))
        requireView().findViewById<AppCompatImageView>(ViewIds.imageView2).visibility =
            View.INVISIBLE
        requireView().findViewById<ExpandableLayout>(ViewIds.exp_total_margin)
            .setExpanded(false)
        requireView().findViewById<ExpandableLayout>(ViewIds.exp_total_margin).isEnabled =
            false
        totalMarginExpanded = false
    }

    /**
     * Only greys the text; the used margin row has no expandable layout or flag.
     */
    private fun greyUsedMarginSection() {
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_used_margin)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_grey))
        requireView().findViewById<AppCompatTextView>(ViewIds.textView46)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_grey))

    }


    /**
     * Shows or hides the payable amount and minimum amount rows together, labels included. Callers
     * pass View.VISIBLE or View.GONE.
     */
    private fun setMarginVisibility(visibility: Int) {
        requireView().findViewById<AppCompatTextView>(ViewIds.textView15).visibility =
            visibility
        requireView().findViewById<AppCompatTextView>(ViewIds.textView27).visibility =
            visibility

        requireView().findViewById<AppCompatTextView>(ViewIds.txt_payable_amount).visibility =
            visibility

        requireView().findViewById<AppCompatTextView>(ViewIds.textView26).visibility =
            visibility
        requireView().findViewById<AppCompatTextView>(ViewIds.textView29).visibility =
            visibility
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_min_amt_pay).visibility =
            visibility

    }

    /**
     * Cancels the explore animation started in onResume() and drops the funds observer, so no
     * response is bound while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        exploreAnimator.cancelAll()
        removeFundObserver()
    }
}
