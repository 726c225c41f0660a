/*
 * Shows the fundamentals tab for one scrip: a "know your stock" card with three ratings, a list of
 * fundamental ratios and a shareholding-pattern grid. onCreate reads the scrip from the arguments,
 * and onViewCreated then calls initViews, which starts one view-model fetch, binds the adapters
 * and click listeners, and registers a LiveData observer for each section plus one for load state.
 * Each observer shows or hides its own card, and the shared empty-state view appears once all
 * three cards are gone. onPause drops the ratio and state observers and greys the ratings.
 * onResume adds those observers back and re-posts the cached price summary so the ratings are
 * drawn again.
 */
package com.welmero.spark.uiModules.stockDetails.fundamentals

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.stockDetails.StockDetailsAdvisoryFundamental
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.spark.angelbroking.R

import app.format.capitalizeWords
import app.format.dpToPx
import app.stockdetails.fundamentals.ui.FundamentalRatioAdapter
import app.stockdetails.fundamentals.ui.ShareholderAdapter
import app.stockdetails.fundamentals.ui.StateObserver
import app.stockdetails.ui.NestedScrollListener

import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesResponse
import spark.stockdetails.v1.Stockdetails.ShareholderData

/**
 * Also acts as a NestedScrollListener, so the host's scroll events reach checkLoadMore.
 */
class StockDetailsFundamentalFragment : BaseFragment(),
    NestedScrollListener {
    /**
     * Looks up a child of the current view by id, and returns null before onCreateView or after
     * the view is destroyed, where requireView would throw.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Assigned in onCreate from the scrip argument; read by fetchData and by both "know more"
     * navigations, so it must be set before the view is created.
     */
    private lateinit var isin: String
    /**
     * Only forwarded in the navigation bundle under "segment_ID".
     */
    private var segmentId: Int = 0
    /**
     * Only forwarded in the navigation bundle under "token_id".
     */
    private var tokenId: String = ""
    /**
     * Created in initViews before observeRatios runs, because the ratio observer writes into it.
     */
    private lateinit var stockDetailsFundamentalAdapter: FundamentalRatioAdapter

    /**
     * Created with the fragment, so it outlives view recreation and keeps its items across it.
     */
    private val shareholdingAdapter = ShareholderAdapter()
    /**
     * Holds the latest shareholder list that was handed to the adapter.
     */
    private var shareholderItems: List<ShareholderData> = ArrayList()

    /**
     * Fragment-scoped view model, so its LiveData survives view recreation and can replay the last
     * value to new observers.
     */
    private val viewModelDelegate by viewModels<StockDetailsFundamentalViewModel>()

    /**
     * Cached only when a valid response arrives; onResume posts it again to redraw the ratings
     * that onPause reset.
     */
    private var priceSummaryResponse: GetPriceSummaryAndUpdatesResponse? = null
    /**
     * First of the two period codes passed with the isin to getAllDetails.
     */
    private val periodCodeFirst = "1"
    /**
     * Second of the two period codes passed with the isin to getAllDetails.
     */
    private val periodCodeSecond = "2"

    // Scroll notify for shareholding
    private var scrollNotifyPending: Boolean = true

    // Set when onPause has removed the ratio and state observers
    private var pausedObserversRemoved: Boolean = false


    /**
     * Starts the single view-model request; results come back through the LiveData fields watched
     * by the observe* methods.
     */
    private fun fetchData() {
        viewModelDelegate.getAllDetails(
            isin,
            periodCodeFirst,
            periodCodeSecond
        )
    }

    /**
     * Draws "<rating>/5" with two colours. For rating "4" the text is "4/5": character 0 ("4")
     * uses title_black and "/5" uses battleshipGrey.
     */
    private fun setRatingLabel(tv: AppCompatTextView, rating: String) {
        val ssb = SpannableStringBuilder()
        // The split at index 1 assumes the rating is a single character, which holds for every
        // call here ("1" to "5").
        val startPart = SpannableString("$rating/5")
        startPart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.title_black)),
            0, 1, 0
        )
        startPart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.battleshipGrey)),
            1, startPart.length, 0
        )
        // The builder only wraps the one span; the result is the same styled text.
        ssb.append(startPart)
        tv.text = ssb
    }

    /**
     * Full empty state, used when initViews finds no connection and by showNoDataFor in the
     * companion.
     */
    private fun showNoDataView() {
        val rootView = requireView()

        // Safe call: if the layout has no llNoDataView, nothing happens instead of a crash.
        rootView.findViewById<LinearLayout>(R.id.llNoDataView)?.visibility = View.VISIBLE

        // Hide the content sections
        rootView.findViewById<ShadowView>(R.id.cv_fundamental_ratios).visibility = View.GONE
        rootView.findViewById<ShadowView>(R.id.cv_fundamental_shareholding_patterns).visibility = View.GONE
        rootView.findViewById<ShadowView>(R.id.cv_fundamental_know_your_stock).visibility = View.GONE
    }

    /**
     * Called after an observer hides its card. The empty view is shown only when the
     * know-your-stock, ratio and shareholding cards are all GONE at that moment.
     */
    private fun showNoDataIfAllHidden() {
        val rootView = requireView()

        val kyc = rootView.findViewById<ShadowView>(R.id.cv_fundamental_know_your_stock)
        val ratios = rootView.findViewById<ShadowView>(R.id.cv_fundamental_ratios)
        val shareholding = rootView.findViewById<ShadowView>(R.id.cv_fundamental_shareholding_patterns)

        // A card that has not been hidden yet still counts as showing, so the empty view waits
        // until the last section reports it has nothing.
        if (kyc.visibility == View.GONE &&
            ratios.visibility == View.GONE &&
            shareholding.visibility == View.GONE
        ) {
            // Only sets the view visible; nothing in this fragment hides llNoDataView again.
            rootView.findViewById<LinearLayout>(R.id.llNoDataView)?.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the shareholding card from the view model's shareholder response, or hides the card
     * when the response has nothing to show.
     */
    private fun observeShareholding() {
        viewModelDelegate.stockShareholderResponse

            .observe(viewLifecycleOwner, Observer { resp ->
                val valid = resp?.statusCode == 200L &&
                        resp.data.itemListList.isNotEmpty()
                // A null response makes resp?.statusCode null, which is not 200L, so null, non-200
                // and empty item lists all take the hide path.
                if (valid) {

                    requireView()
                        .findViewById<ShadowView>(R.id.cv_fundamental_shareholding_patterns)
                        .visibility = View.VISIBLE
                    // The month labels are reformatted by position. For a value such as "Mar'23",
                    // substring(0,3) is "Mar" and everything after index 4 is "23", giving "Mar
                    // 2023". A value of one or two characters throws, and the catch leaves the
                    // label unchanged.
                    try {
                        // A missing or blank first month leaves the label as it was.
                        val firstDate = resp.data.getMonthList(0) ?: ""

                        if (firstDate.isNotBlank()) {
                            requireView()
                                .findViewById<TextView>(R.id.tvShareHoldingFirstDate)
                                .text = "${firstDate.substring(0, 3)} 20${firstDate.substring(4, firstDate.length)}"
                        }
                    } catch (e: Exception) {
                    }

                    // Same reformatting for the second month, handled on its own so that a failure
                    // on one label does not skip the other.
                    try {
                        val secondDate = resp.data.getMonthList(1) ?: ""

                        if (secondDate.isNotBlank()) {
                            requireView()
                                .findViewById<TextView>(R.id.tvShareHoldingSecondDate)
                                .text = "${secondDate.substring(0, 3)} 20${secondDate.substring(4, secondDate.length)}"
                        }
                    } catch (e: Exception) {
                    }

                    // The list is kept in the field and pushed to the adapter before checkLoadMore
                    // measures the card.
                    shareholderItems = resp.data.itemListList
                    shareholdingAdapter.setItems(shareholderItems)
                    // Runs once right after the data arrives, so the progress row can appear even
                    // if the user never scrolls.
                    checkLoadMore()

                    // Only a StockDetailsBottomSheet parent is told to resize its pager to this
                    // view; other parents are left alone.
                    val parent = parentFragment
                    if (parent is StockDetailsBottomSheet) {
                        parent.updatePagerHeight(requireView())
                    }

                } else {
                    requireView()
                        .findViewById<ShadowView>(R.id.cv_fundamental_shareholding_patterns)
                        .visibility = View.GONE
                    // Checked after hiding, so this card counts as gone in the all-hidden test.
                    showNoDataIfAllHidden()
                }
            })
    }

    /**
     * Draws the know-your-stock card: three status texts, three return values, three rating
     * widgets, and the "know more" link state.
     */
    private fun observeFundamentals() {
        viewModelDelegate.priceSummaryResponse

            .observe(viewLifecycleOwner, Observer { response ->

                val isValid = response?.statusCode == 200L &&
                        response.data.valuation.status.isNotEmpty()

                // A response is valid only with status 200 and a non-empty valuation status. An
                // invalid one hides the card and is not cached, so onResume keeps re-posting the
                // last valid one.
                if (!isValid) {
                    requireView()
                        .findViewById<ShadowView>(R.id.cv_fundamental_know_your_stock)
                        .visibility = View.GONE
                    showNoDataIfAllHidden()
                    return@Observer
                }

                // Cached before drawing so that onResume can replay exactly this response.
                priceSummaryResponse = response

                requireView()
                    .findViewById<ShadowView>(R.id.cv_fundamental_know_your_stock)
                    .visibility = View.VISIBLE

                // Kept as raw strings for the "does not qualify" test at the end of the observer.
                val qualityStatus = response.data.quality.status
                val valuationStatus = response.data.valuation.status
                val financeStatus = response.data.finTrend.status

                // Shows the capitalised status, or "NA" when it reads "does not qualify" in any
                // case.
                requireView()
                    .findViewById<AppCompatTextView>(R.id.tvQualityStatus)
                    .text = qualityStatus.capitalizeWords()
                    .takeIf { it.uppercase() != "DOES NOT QUALIFY" } ?: "NA"

                requireView()
                    .findViewById<AppCompatTextView>(R.id.tvFinanceStatus)
                    .text = financeStatus.capitalizeWords()
                    .takeIf { it.uppercase() != "DOES NOT QUALIFY" } ?: "NA"

                // Returns 0, 1 and 2 fill the one-year, sector and market fields. "NOT APPLICABLE"
                // in any case becomes "NA", any other value gets a "%" suffix (e.g. "12.5" gives
                // "12.5%"), and a missing index throws and also shows "NA".
                requireView()
                    .findViewById<AppCompatTextView>(R.id.tv1yearReturnValue)
                    .text = try {
                    response.data.stockDNA.getReturns(0).chgp.uppercase()
                        .takeIf { it != "NOT APPLICABLE" }?.let { "$it%" } ?: "NA"
                } catch (_: Exception) {
                    "NA"
                }

                requireView()
                    .findViewById<AppCompatTextView>(R.id.tvSectorReturnValue)
                    .text = try {
                    response.data.stockDNA.getReturns(1).chgp.uppercase()
                        .takeIf { it != "NOT APPLICABLE" }?.let { "$it%" } ?: "NA"
                } catch (_: Exception) {
                    "NA"
                }

                requireView()
                    .findViewById<AppCompatTextView>(R.id.tvMarketReturnValue)
                    .text = try {
                    response.data.stockDNA.getReturns(2).chgp.uppercase()
                        .takeIf { it != "NOT APPLICABLE" }?.let { "$it%" } ?: "NA"
                } catch (_: Exception) {
                    "NA"
                }

                // Resolved on every emission from the current context's resources.
                val colorGrey = ContextCompat.getColor(requireContext(), R.color.background_grey)
                val colorRed = ContextCompat.getColor(requireContext(), R.color.sell_red)
                val colorGreen = ContextCompat.getColor(requireContext(), R.color.buy_green)
                val colorYellow = ContextCompat.getColor(requireContext(), R.color.secondary_yellow)

                // Quality maps to a score and colour: BELOW AVERAGE 1 red, AVERAGE 3 yellow, GOOD
                // 4 green, EXCELLENT 5 green. Any other value, including "does not qualify", shows
                // "-" in grey with the disabled animation. The match ignores case because the
                // status is uppercased first.
                when (response.data.quality.status.uppercase()) {
                    "BELOW AVERAGE" -> {
                        // Each branch sets the label, tints the icon with SRC_IN, loads the
                        // matching animation and then recolours every layer of it.
                        setRatingLabel(requireView().findViewById(R.id.tvRatingQuality), "1")
                        requireView().findViewById<AppCompatImageView>(R.id.ivQuality)
                            .setColorFilter(colorRed, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieQuality)
                            .setAnimation(R.raw.stock_rating_one_red)
                        setLottieColor(requireView().findViewById(R.id.lottieQuality), colorRed)
                    }

                    "AVERAGE" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingQuality), "3")
                        requireView().findViewById<AppCompatImageView>(R.id.ivQuality)
                            .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieQuality)
                            .setAnimation(R.raw.stock_rating_three_yellow)
                        setLottieColor(requireView().findViewById(R.id.lottieQuality), colorYellow)
                    }

                    "GOOD" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingQuality), "4")
                        requireView().findViewById<AppCompatImageView>(R.id.ivQuality)
                            .setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieQuality)
                            .setAnimation(R.raw.stock_rating_four_green)
                        setLottieColor(requireView().findViewById(R.id.lottieQuality), colorGreen)
                    }

                    "EXCELLENT" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingQuality), "5")
                        requireView().findViewById<AppCompatImageView>(R.id.ivQuality)
                            .setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieQuality)
                            .setAnimation(R.raw.stock_rating_five_green)
                        setLottieColor(requireView().findViewById(R.id.lottieQuality), colorGreen)
                    }

                    else -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tvRatingQuality).text = "-"
                        requireView().findViewById<AppCompatImageView>(R.id.ivQuality)
                            .setColorFilter(colorGrey, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieQuality)
                            .setAnimation(R.raw.stock_rating_disabled)
                        setLottieColor(requireView().findViewById(R.id.lottieQuality), colorGrey)
                    }
                }

                // The animation is played after the when block, so all four scored cases and the
                // grey case animate the same way.
                requireView().findViewById<LottieAnimationView>(R.id.lottieQuality).playAnimation()

                // Valuation maps as follows: (VERY) EXPENSIVE 2 yellow, ATTRACTIVE 4 green, FAIR 3
                // green, (VERY) RISKY 1 red, VERY ATTRACTIVE 5 green. Anything else shows "-",
                // grey and "NA". Unlike the other two ratings, this block also sets
                // tvValuationStatus itself.
                when (response.data.valuation.status.uppercase()) {
                    "EXPENSIVE", "VERY EXPENSIVE" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingValuation), "2")
                        requireView().findViewById<AppCompatImageView>(R.id.ivValution)
                            .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieValuation)
                            .setAnimation(R.raw.stock_rating_two_yellow)
                        requireView().findViewById<AppCompatTextView>(R.id.tvValuationStatus)
                            .text = "EXPENSIVE".capitalizeWords()
                        setLottieColor(requireView().findViewById(R.id.lottieValuation), colorYellow)
                    }

                    "ATTRACTIVE" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingValuation), "4")
                        requireView().findViewById<AppCompatImageView>(R.id.ivValution)
                            .setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieValuation)
                            .setAnimation(R.raw.stock_rating_four_green)
                        requireView().findViewById<AppCompatTextView>(R.id.tvValuationStatus)
                            .text = "ATTRACTIVE".capitalizeWords()
                        setLottieColor(requireView().findViewById(R.id.lottieValuation), colorGreen)
                    }

                    "FAIR" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingValuation), "3")
                        requireView().findViewById<AppCompatImageView>(R.id.ivValution)
                            .setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieValuation)
                            .setAnimation(R.raw.stock_rating_three_green)
                        requireView().findViewById<AppCompatTextView>(R.id.tvValuationStatus)
                            .text = "ATTRACTIVE".capitalizeWords()
                        setLottieColor(requireView().findViewById(R.id.lottieValuation), colorGreen)
                    }

                    "RISKY", "VERY RISKY" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingValuation), "1")
                        requireView().findViewById<AppCompatImageView>(R.id.ivValution)
                            .setColorFilter(colorRed, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieValuation)
                            .setAnimation(R.raw.stock_rating_one_red)
                        requireView().findViewById<AppCompatTextView>(R.id.tvValuationStatus)
                            .text = "Over-priced".capitalizeWords()
                        setLottieColor(requireView().findViewById(R.id.lottieValuation), colorRed)
                    }

                    "VERY ATTRACTIVE" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingValuation), "5")
                        requireView().findViewById<AppCompatImageView>(R.id.ivValution)
                            .setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieValuation)
                            .setAnimation(R.raw.stock_rating_five_green)
                        requireView().findViewById<AppCompatTextView>(R.id.tvValuationStatus)
                            .text = "ATTRACTIVE".capitalizeWords()
                        setLottieColor(requireView().findViewById(R.id.lottieValuation), colorGreen)
                    }

                    else -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tvRatingValuation).text = "-"
                        requireView().findViewById<AppCompatImageView>(R.id.ivValution)
                            .setColorFilter(colorGrey, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieValuation)
                            .setAnimation(R.raw.stock_rating_disabled)
                        requireView().findViewById<AppCompatTextView>(R.id.tvValuationStatus).text = "NA"
                        setLottieColor(requireView().findViewById(R.id.lottieValuation), colorGrey)
                    }
                }

                // Played after all valuation views are set.
                requireView().findViewById<LottieAnimationView>(R.id.lottieValuation).playAnimation()

                // Financial trend maps as follows: VERY POSITIVE 4 green, FLAT 2 yellow, (VERY)
                // NEGATIVE 1 red, OUTSTANDING 5 green, POSITIVE 3 yellow. Anything else is "-" and
                // grey.
                when (response.data.finTrend.status.uppercase()) {
                    "VERY POSITIVE" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingFinanceTrade), "4")
                        requireView().findViewById<AppCompatImageView>(R.id.ivFinance)
                            .setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
                            .setAnimation(R.raw.stock_rating_four_green)
                        setLottieColor(requireView().findViewById(R.id.lottieFinanceTrade), colorGreen)
                    }

                    "FLAT" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingFinanceTrade), "2")
                        requireView().findViewById<AppCompatImageView>(R.id.ivFinance)
                            .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
                            .setAnimation(R.raw.stock_rating_two_yellow)
                        setLottieColor(requireView().findViewById(R.id.lottieFinanceTrade), colorYellow)
                    }

                    "NEGATIVE", "VERY NEGATIVE" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingFinanceTrade), "1")
                        requireView().findViewById<AppCompatImageView>(R.id.ivFinance)
                            .setColorFilter(colorRed, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
                            .setAnimation(R.raw.stock_rating_one_red)
                        setLottieColor(requireView().findViewById(R.id.lottieFinanceTrade), colorRed)
                    }

                    "OUTSTANDING" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingFinanceTrade), "5")
                        requireView().findViewById<AppCompatImageView>(R.id.ivFinance)
                            .setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
                            .setAnimation(R.raw.stock_rating_five_green)
                        setLottieColor(requireView().findViewById(R.id.lottieFinanceTrade), colorGreen)
                    }

                    "POSITIVE" -> {
                        setRatingLabel(requireView().findViewById(R.id.tvRatingFinanceTrade), "3")
                        requireView().findViewById<AppCompatImageView>(R.id.ivFinance)
                            .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
                            .setAnimation(R.raw.stock_rating_three_yellow)
                        setLottieColor(requireView().findViewById(R.id.lottieFinanceTrade), colorYellow)
                    }

                    else -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tvRatingFinanceTrade).text = "-"
                        requireView().findViewById<AppCompatImageView>(R.id.ivFinance)
                            .setColorFilter(colorGrey, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
                            .setAnimation(R.raw.stock_rating_disabled)
                        setLottieColor(requireView().findViewById(R.id.lottieFinanceTrade), colorGrey)
                    }
                }

                // Played after all financial trend views are set.
                requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade).playAnimation()

                // Know more stays disabled only when none of the three ratings qualify
                if (qualityStatus.uppercase() == "DOES NOT QUALIFY" &&
                    valuationStatus.uppercase() == "DOES NOT QUALIFY" &&
                    financeStatus.uppercase() == "DOES NOT QUALIFY") {
                    // Leaves the link in the non-clickable state that setupClickListeners set.
                    return@Observer
                }

                // Enabling here turns on the listener attached in setupClickListeners, which opens
                // the detailed know-your-stock screen.
                requireView().findViewById<ConstraintLayout>(R.id.clKnowMoreStock).isClickable = true
                requireView().findViewById<AppCompatTextView>(R.id.tvKnowMoreStock).apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
                }

                // Swaps the link icon to its enabled image.
                requireView().findViewById<AppCompatImageView>(R.id.ivKnowMoreStock)
                    .setImageResource(R.drawable.ic_blur)
            })
    }

    /**
     * Shows the ratio card with its items, or hides it when the list is empty. Both paths hide the
     * ratio spinner.
     */
    private fun observeRatios() {
        viewModelDelegate.ratioItems
            .observe(viewLifecycleOwner, Observer { items ->
                if (items.isEmpty()) {
                    // An empty list hides the card and lets the shared empty-state check run.
                    requireView()
                        .findViewById<ShadowView>(R.id.cv_fundamental_ratios)
                        .visibility = View.GONE
                    requireView()
                        .findViewById<ContentLoadingProgressBar>(R.id.fundamental_ratio_progress_circular)
                        ?.visibility = View.GONE
                    showNoDataIfAllHidden()
                } else {
                    requireView()
                        .findViewById<ShadowView>(R.id.cv_fundamental_ratios)
                        .visibility = View.VISIBLE
                    requireView()
                        .findViewById<ContentLoadingProgressBar>(R.id.fundamental_ratio_progress_circular)
                        ?.visibility = View.GONE

                    // stockDetailsFundamentalAdapter must already exist, which initViews
                    // guarantees by creating it before observeAll.
                    stockDetailsFundamentalAdapter.setItems(items)
                }
            })
    }

    /**
     * Registers all four observers against viewLifecycleOwner, so each one is removed when the
     * view is destroyed.
     */
    private fun observeAll() {
        observeFundamentals()     // Know Your Stock
        observeRatios()           // Fundamental ratios list
        // Its first delivery also runs checkLoadMore and may resize the parent pager.
        observeShareholding()     // Shareholding + padding logic
        observeStates()
    }

    /**
     * Also called on its own from onResume after onPause removed it.
     */
    private fun observeStates() {
        viewModelDelegate.state
            .observe(viewLifecycleOwner, StateObserver(this))
    }

    /**
     * Order matters: the ratio adapter is created before the observers that use it, and the click
     * listeners are set before the link is marked non-clickable.
     */
    private fun initViews() {
        stockDetailsFundamentalAdapter = FundamentalRatioAdapter(requireContext())

        // The Boolean result of runWhenConnected decides between fetching and showing the empty
        // state straight away.
        if (runWhenConnected {}) {
            // The fetch may start before observeAll registers the observers; LiveData hands a late
            // observer its latest value, so no result is lost.
            fetchData()
            requireView()
                .findViewById<ContentLoadingProgressBar>(R.id.fundamentalProgressBar)
                .visibility = View.VISIBLE
        } else {
            // Offline, no request is made, and every content card is hidden before any observer
            // could show it.
            showNoDataView()
        }

        // Shareholding grid
        requireView().findViewById<RecyclerView>(R.id.rvShareHolder)
            .layoutManager = GridLayoutManager(activity, 2)

        // Two columns from the GridLayoutManager set just above, using the adapter kept across
        // view recreation.
        requireView().findViewById<RecyclerView>(R.id.rvShareHolder)
            .adapter = shareholdingAdapter

        // Safe call, so a layout without the ratio list skips the binding.
        requireView().findViewById<RecyclerView>(R.id.rv_fundamental_ratio)
            ?.adapter = stockDetailsFundamentalAdapter

        setupClickListeners()

        // Registered last, after every view the observers touch has been set up.
        observeAll()
    }

    /**
     * Both destinations depend on which parent hosts this fragment. Any other parent type makes
     * both clicks do nothing.
     */
    private fun setupClickListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.clKnowMoreStock)
            ?.setOnClickListener {
                // Both branches send the same three keys; only the source destination and the
                // action differ.
                when (parentFragment) {
                    is StockDetailsBottomSheet -> {
                        findNavController().navigateTo(
                            R.id.bottomSheetStockDetail,
                            R.id.action_bottomSheetStockDetail_to_SDFundamentalKnowYourStockFragment,
                            bundleOf(
                                "isin" to isin,
                                "segment_ID" to segmentId,
                                "token_id" to tokenId
                            )
                        )
                    }

                    is StockDetailsAdvisoryFundamental -> {
                        findNavController().navigateTo(
                            R.id.stockDetailsAdvisoryFundamental,
                            R.id.action_stockDetailsAdvisoryFundamental_to_SDFundamentalKnowYourStockFragment,
                            bundleOf(
                                "isin" to isin,
                                "segment_ID" to segmentId,
                                "token_id" to tokenId
                            )
                        )
                    }
                }
            }

        // Disabled until a rating qualifies
        requireView().findViewById<ConstraintLayout>(R.id.clKnowMoreStock)
            .isClickable = false

        // Opens the ratio info screen. The debounce limits rapid repeat taps.
        requireView().findViewById<ConstraintLayout>(R.id.cl_fundamental)
            ?.setOnClickWithDebounce {
                // Skips navigation while the fragment is not visible, for example when it sits in
                // an off-screen pager page.
                if (!isVisible) return@setOnClickWithDebounce
                when (parentFragment) {
                    is StockDetailsBottomSheet -> {
                        findNavController()
                            .navigateTo(
                                R.id.bottomSheetStockDetail,
                                R.id.action_stockDetailFundamentalRatio_to_stockDetailFundamentalRatioInfo
                            )
                    }

                    is StockDetailsAdvisoryFundamental -> {
                        findNavController()
                            .navigateTo(
                                R.id.stockDetailsAdvisoryFundamental,
                                R.id.action_stockDetailsAdvisoryFundamental_to_stockDetailFundamentalRatioInfo
                            )
                    }
                }
            }
    }

    /**
     * Supplies the same solid colour on every frame. SRC_ATOP keeps each layer's shape and alpha
     * but replaces its colour.
     */
    private class ColorFilterFactory(private val colorValue: Int) : SimpleLottieValueCallback<ColorFilter> {
        override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
            return PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * KeyPath("**") matches every content in the animation, so the whole animation takes the one
     * colour.
     */
    private fun setLottieColor(lottie: LottieAnimationView, color: Int) {
        lottie.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            ColorFilterFactory(color)
        )
    }

    /**
     * Reused by checkLoadMore so that scroll callbacks allocate no new Rect.
     */
    private val visibleRect = Rect()

    /**
     * Shows the shareholding progress row once, when enough of the card is on screen. The card
     * counts as reached when its visible height plus 232dp is at least its full height. For
     * example, with a 900px card and 232dp = 464px at density 2, 436px visible is enough.
     */
    private fun checkLoadMore() {
        val sv =
            requireView().findViewById<ShadowView>(R.id.cv_fundamental_shareholding_patterns)
        // getLocalVisibleRect returns false when no part of the card is visible, which skips the
        // check.
        val gt = sv.getLocalVisibleRect(visibleRect)
        if (gt && scrollNotifyPending) {
            if (visibleRect.height().toFloat() + dpToPx(
                    AppContext.getInstance().resources,
                    232f
                ) >= sv.height
            ) {
                shareholdingAdapter.showProgress()
                // Cleared here, so later scrolls do nothing until onResume sets it again, and only
                // when a cached price summary exists.
                scrollNotifyPending = false
            }
        }
    }

    override fun onNestedScrollChanged(scrollView: NestedScrollView) {
        // Each nested scroll from the host measures the card again until the progress row has been
        // shown.
        checkLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a Serializable Scrip under "scrip". Missing arguments or another type throw here,
        // before any view exists.
        val scrip = requireArguments().getSerializable("scrip") as Scrip
        isin = scrip.isin
        segmentId = scrip.segmentID
        tokenId = scrip.tokenID
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_stock_details_fundamental,
            container,
            false
        )
    }

    /**
     * Only the ratio and state observers are removed; the fundamentals and shareholding observers
     * stay attached until the view is destroyed.
     */
    override fun onPause() {
        viewModelDelegate.ratioItems.removeObservers(viewLifecycleOwner)
        viewModelDelegate.state.removeObservers(viewLifecycleOwner)
        // Tells onResume to register those two observers again, and stops it from adding
        // duplicates when no pause has happened.
        pausedObserversRemoved = true

        super.onPause()

        // Runs after super.onPause while the view still exists, leaving the ratings grey until the
        // cached response is drawn again.
        resetRatingViews()
        shareholdingAdapter.hideProgress()
    }

    override fun onResume() {
        super.onResume()

        // Re-registering makes each observer receive the latest ratio list and state again.
        if (pausedObserversRemoved) {
            observeRatios()
            observeStates()
            pausedObserversRemoved = false
        }

        // The bottom sheet is asked to resize its pager and is told that a child resumed. Inside
        // the advisory host, the scroll view's padding is cleared instead.
        when (parentFragment) {
            is StockDetailsBottomSheet -> {
                (parentFragment as StockDetailsBottomSheet).updatePagerHeight(requireView())
                (parentFragment as StockDetailsBottomSheet).onChildResumed()
            }

            is StockDetailsAdvisoryFundamental -> {
                requireView().findViewById<ScrollView>(R.id.svFundamental).setPadding(0, 0, 0, 0)
            }
        }

        // Re-emit the last response when returning to the screen
        priceSummaryResponse?.let { response ->
            viewModelDelegate.priceSummaryResponse
                .postValue(response)
            // postValue delivers the cached response later on the main thread, so the observer
            // redraws the ratings that onPause reset. The shareholding progress row is re-armed in
            // the same step.
            scrollNotifyPending = true
        }
    }

    /**
     * Puts all three rating widgets back to "-", a grey icon and the disabled animation. Lottie
     * colour callbacks and "know more" state are not touched.
     */
    private fun resetRatingViews() {
        val colorGrey = ContextCompat.getColor(requireContext(), R.color.background_grey)
        requireView().findViewById<AppCompatTextView>(R.id.tvRatingQuality).text = "-"
        requireView().findViewById<AppCompatImageView>(R.id.ivQuality)
            .setColorFilter(colorGrey, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<LottieAnimationView>(R.id.lottieQuality)
            .setAnimation(R.raw.stock_rating_disabled)

        requireView().findViewById<AppCompatTextView>(R.id.tvRatingValuation).text = "-"
        requireView().findViewById<AppCompatImageView>(R.id.ivValution)
            .setColorFilter(colorGrey, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<LottieAnimationView>(R.id.lottieValuation)
            .setAnimation(R.raw.stock_rating_disabled)

        requireView().findViewById<AppCompatTextView>(R.id.tvRatingFinanceTrade).text = "-"
        requireView().findViewById<AppCompatImageView>(R.id.ivFinance)
            .setColorFilter(colorGrey, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
            .setAnimation(R.raw.stock_rating_disabled)
    }

    /**
     * Runs for each new view, including after the view is recreated while the fragment instance is
     * kept.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view registers its observers in initViews
        pausedObserversRemoved = false
        // initViews registers all four observers fresh, which is why the pause flag is cleared
        // first.
        initViews()
    }

    /**
     * Lets the load-state observer reach the private empty-state method without a reference to the
     * view.
     */
    companion object {
        // The load-state observer shows the empty state through this when loading fails.
        @JvmStatic
        fun showNoDataFor(fragment: StockDetailsFundamentalFragment) = fragment.showNoDataView()
    }
}
