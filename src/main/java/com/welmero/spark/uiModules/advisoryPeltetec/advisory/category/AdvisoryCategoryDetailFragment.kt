/*
 * Shows one advisory call's detail screen and derives order figures from the amount the user
 * types. The call item comes in through the fragment arguments and is bound to the layout. The
 * fragment-scoped detail view model loads details, fundamentals and the user's watchlists, and its
 * LiveData events drive rendering, snackbars and back navigation. Live prices come from the
 * activity-scoped MainViewModel: the item's token is subscribed on resume and unsubscribed on
 * pause. Each edit of the amount field, and each matching quote, recomputes two figures that are
 * shown on screen and stored back into the item's bidPrice and askPrice. The buy button later
 * reads those stored values when it builds the order arguments.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory.category

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryCategories
import com.welmero.spark.uiModules.stockDetails.watchlist.AddToWatchlistBottomSheet
import com.welmero.spark.utils.getSegmentName
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.spark.angelbroking.R
import app.advisory.model.AdvisoryFundamentalItem
import app.data.openorder.WatchList
import app.preferences.SecurePrefs
import app.databinding.AdvisoryCategoryDetailBinding
import app.format.AppUtils
import app.format.NumberFormats
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.BroadcastRequest
import app.advisory.pager.model.AdvisoryFundamental
import app.advisory.category.listeners.CategoryDismissListener
import app.advisory.category.listeners.CategoryRefreshTask
import app.advisory.category.listeners.QuoteKeyComparator
import app.advisory.view.BulletPointsAdapter
import kotlin.math.roundToInt

class AdvisoryCategoryDetailFragment : BaseFragment() {

    /**
     * Activity-scoped, so callForTick and bestFiveQuotes work on the same quote stream that other
     * screens of the activity use.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var categoryDetailBinding: AdvisoryCategoryDetailBinding
    /**
     * Assigned in onCreate and then changed in place by quotes, the amount watcher and
     * validateAmount, so it always holds the latest state that the buy button sends.
     */
    private lateinit var advisoryCategoryItem: AdvisoryCategoryItem
    private val detailViewModel: AdvisoryCategoryDetailViewModel by viewModels()

    /**
     * Tick subscriptions for this screen; updateWatchlist adds to it on resume, and the whole set
     * is sent for removal on pause.
     */
    private val watchlistItems: HashSet<BroadcastRequest> = HashSet()
    private lateinit var mAdapter: BulletPointsAdapter
    /**
     * Built once by showSnackbar in initializeResources; showSnackbarMessage only swaps its text,
     * so it must not be called before initialization.
     */
    private lateinit var snackbar: Snackbar
    /**
     * Last known watchlists of the user; sent as JSON to the bottom sheet and replaced by
     * view-model results or by the sheet's confirmation.
     */
    var userWatchList: List<WatchList> = mutableListOf()
    /**
     * Watchlists that already hold this token; a non-empty list means the favourite icon is shown
     * filled.
     */
    var stockInWatchList: List<WatchList> = mutableListOf()

    val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be present and of this type; a missing value fails the non-null cast
        // and throws while the fragment is created.
        advisoryCategoryItem = arguments?.getSerializable("arg_advisory_object") as AdvisoryCategoryItem
        // Registered with the fragment as lifecycle owner, so it only intercepts back presses
        // while this fragment is started; it pops the navigation back stack instead of finishing
        // the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        categoryDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_advisory_category_detail, container, false)
        return categoryDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeResources fills etAmount before setListeners adds the watcher, so the initial
        // text is not reformatted or validated.
        initializeResources()
        setListeners()
    }

    fun setListeners() {
        categoryDetailBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()) {
                    p0.toString().replace(",", "").replace(" ", "").run { this.toInt() }
                }
                // Reformatting and validation run only while the field has focus, that is, while
                // the user is typing; the figures below are recomputed either way.
                if (categoryDetailBinding.etAmount.hasFocus()) {
                    // The watcher is removed around setText so the formatted text does not
                    // re-enter afterTextChanged recursively; the cursor is then moved to the end,
                    // because adding separators changes the length.
                    categoryDetailBinding.etAmount.removeTextChangedListener(this)
                    categoryDetailBinding.etAmount.setText(NumberFormats.formatWithSeparator(categoryDetailBinding.etAmount.text.toString(), p0.toString()))
                    categoryDetailBinding.etAmount.setSelection(categoryDetailBinding.etAmount.text!!.length)
                    categoryDetailBinding.etAmount.addTextChangedListener(this)
                    validateAmount()
                }
                // Both figures fall back to "-" when regularLot is empty. Note the swap: the value
                // shown as expected comes from computeExpectedPercent and is stored in askPrice.
                val expectedPercent = if (advisoryCategoryItem.regularLot.isEmpty()) "-" else computeExpectedPercent()

                val expectedAmount = if (advisoryCategoryItem.regularLot.isNotEmpty()) computeExpectedAmount() else "-"

                categoryDetailBinding.tvQtyValue.text = expectedAmount

                categoryDetailBinding.tvExpectedValue.text = expectedPercent
                // bidPrice and askPrice serve as holders for the derived figures; for long-term
                // calls navigateToBuySell sends bidPrice as the order quantity.
                advisoryCategoryItem.bidPrice = expectedAmount
                advisoryCategoryItem.askPrice = expectedPercent
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.btn_buy_now).setOnClickListener {
            // Without completed KYC, the nudge pop-up replaces navigation to the order screen.
            if (AppUtils.isKycCompleted()) {
                navigateToBuySell(advisoryCategoryItem)
            } else {
                childFragmentManager.showKYCNudgePopUp()
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_add_favourite).setOnClickWithDebounce {
            // Nothing happens when segmentId is null or empty; a non-numeric segmentId makes
            // parseInt throw.
            advisoryCategoryItem.segmentId?.let { segmentId ->
                if (!segmentId.isNullOrEmpty()) {
                    val scrip = Scrip(
                        advisoryCategoryItem.symbolName,
                        advisoryCategoryItem.instrumentName,
                        advisoryCategoryItem.securityDesc,
                        Integer.parseInt(segmentId),
                        advisoryCategoryItem.tokenId,
                        advisoryCategoryItem.tradeSymbol,
                        advisoryCategoryItem.regularLot,
                        advisoryCategoryItem.priceTick,
                        advisoryCategoryItem.callExpiry,
                        advisoryCategoryItem.isCashWithFnO,
                        advisoryCategoryItem.nseCashToken,
                        ltp = advisoryCategoryItem.lastTradedPrice,
                        isin = advisoryCategoryItem.isinCode
                    )
                    val addToWatchlistBottomSheet = AddToWatchlistBottomSheet()

                    // The current lists are handed over as JSON strings, so the sheet works on
                    // copies and returns its result only through onConfirm.
                    addToWatchlistBottomSheet.arguments = (bundleOf(
                        "user_watchlist" to gson.toJson(userWatchList),
                        "stockInWatchList" to gson. toJson(stockInWatchList)
                    ))
                    addToWatchlistBottomSheet.show(childFragmentManager, "")

                    // The lambda parameter stockInWatchlist (lower-case l) is the new membership
                    // from the sheet, while the field stockInWatchList still holds the old one.
                    // Both are passed so the view model can compare them; an empty new list
                    // restores the outline icon.
                    addToWatchlistBottomSheet.onConfirm = { stockInWatchlist, updatedUserWatchList ->
                        userWatchList = updatedUserWatchList
                        if (stockInWatchlist.isEmpty())
                            requireView().findViewById<AppCompatImageView>(R.id.iv_add_favourite).setImageResource(R.drawable.ic_add_favourite) else
                            requireView().findViewById<AppCompatImageView>(R.id.iv_add_favourite).setImageResource(R.drawable.ic_add_to_watchlist_filled)
                        val userId =
                            SecurePrefs.getPrefsByName(requireContext(), "USER_PREF_V.1").getString(
                                "user_id",
                                ""
                            )!!
                        detailViewModel.updateWatchList(
                            stockInWatchList,
                            stockInWatchlist,
                            scrip,
                            userId
                        )
                    }

                    // show() commits a fragment transaction, so the sheet's dialog does not exist
                    // right away. After one second the dismiss listener is attached, and only if
                    // the dialog exists by then.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            addToWatchlistBottomSheet.dialog?.setOnDismissListener(CategoryDismissListener(detailViewModel, addToWatchlistBottomSheet))
                        }
                    }, 1000L )

                }
            }
        }

        // An empty click listener makes the button container clickable, so taps on its blank area
        // are consumed there and do not reach the views beneath it.
        requireView().findViewById<ConstraintLayout>(R.id.layout_btn).setOnClickListener {}

    }

    /**
     * Registered once per view; onResume decides whether to call this or only
     * observeBestFiveQuotes.
     */
    private fun observeData() {
        detailViewModel.bulletPoints.observe(viewLifecycleOwner, Observer {
            // Non-empty bullet points are sorted with QuoteKeyComparator before the adapter gets
            // them; an empty list instead moves focus to the amount field.
            if (it.isNotEmpty()) mAdapter.updateBulletPoints(it.sortedWith(QuoteKeyComparator()))
            else categoryDetailBinding.etAmount.requestFocus()
        })

        detailViewModel.navigateBack.observe(viewLifecycleOwner, Observer {
            // Progress is hidden before the back press, so it does not stay visible after leaving
            // the screen.
            detailViewModel.factors.progressVisible = false
            activity?.onBackPressed()
        })
        detailViewModel.showKeyboard.observe(viewLifecycleOwner, Observer {
            categoryDetailBinding.keyboard.setKeyboard(categoryDetailBinding.etAmount)
        })

        observeBestFiveQuotes()

        // The previous screen is flagged for refresh only when an earlier non-empty list differs
        // from the new one; the first load, with the field still empty, sets no flag.
        detailViewModel.userWatchLists.observe(viewLifecycleOwner , Observer{ userWatchlist ->
            if(userWatchList.isNotEmpty() && userWatchList != userWatchlist){
                findNavController().previousBackStackEntry?.savedStateHandle?.set("refresh_watchlist_fragment" , true)
            }
            userWatchList = userWatchlist
            detailViewModel.checkStockInWatchList(userWatchList, advisoryCategoryItem.tokenId)
        })

        detailViewModel.stockInWatchLists.observe(viewLifecycleOwner , Observer { stockInWatchlist ->
            stockInWatchList = stockInWatchlist
            // An empty result leaves the icon as it is; only onConfirm switches it back to the
            // outline icon.
            if(stockInWatchList.size > 0)
                requireView().findViewById<AppCompatImageView>(R.id.iv_add_favourite).setImageResource(R.drawable.ic_add_to_watchlist_filled)
        })

        // After a watchlist update, membership is checked again, the previous screen is flagged to
        // refresh, and the message goes through the snackbar prepared at init.
        detailViewModel.watchlistUpdateMessage.observe(viewLifecycleOwner , Observer { message ->
            detailViewModel.checkStockInWatchList(userWatchList, advisoryCategoryItem.tokenId)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("refresh_watchlist_fragment" , true)
            showSnackbarMessage(message)
        })

        detailViewModel.fundamentals.observe(viewLifecycleOwner, Observer {
            renderFundamentals(
                it
            )
        })
        detailViewModel.refreshEvent.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                // The event value is ignored; each emission schedules CategoryRefreshTask on the
                // current thread's looper after 100 ms.
                Handler(Looper.myLooper()!!).postDelayed(CategoryRefreshTask(this@AdvisoryCategoryDetailFragment), 100L)
            }
        })
    }

    private fun observeBestFiveQuotes() {
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner, Observer {
            // A quote applies only if it is a market quote and both its token and its market
            // segment match this item; a missing segment compares as zero.
            if (it?.quoteType == QuoteType.marketQuote()) {
                val quote2Response = it!!.quote2Response
                if (quote2Response != null && quote2Response.tokenId == advisoryCategoryItem.tokenId &&
                    quote2Response.marketSegment == advisoryCategoryItem.segmentIdOrZero.toInt()
                ) {
                    advisoryCategoryItem.lastTradedPrice = quote2Response.lastPrice
                    advisoryCategoryItem.priceChange = quote2Response.change
                    advisoryCategoryItem.percentChange = quote2Response.changePer
                    // These are the same two figures the amount watcher computes, so the screen
                    // stays consistent when the price moves without any typing.
                    advisoryCategoryItem.bidPrice =
                        if (advisoryCategoryItem.regularLot.isEmpty()) "-" else computeExpectedAmount()
                    advisoryCategoryItem.askPrice =
                        if (advisoryCategoryItem.regularLot.isNotEmpty()) computeExpectedPercent() else "-"
                    // Reassigning the binding item makes the layout rebind to the updated prices.
                    categoryDetailBinding.item = advisoryCategoryItem
                }
            }
        })
    }

    /**
     * For short-term calls this returns the loss down to stop-loss: (stopLossPrice − LTP) ×
     * amount-field value × regularLot, rounded with the sign removed. Example: stop-loss 95, LTP
     * 100, field "2", lot 50 gives −500, shown as "500". For long-term calls it returns the share
     * count the entered money buys: 10,000 at LTP 250 gives "40", and an empty or zero field gives
     * "0".
     */
    private fun computeExpectedAmount(): String {
        var interCallQty = 0

        if (categoryDetailBinding.etAmount.text.toString().isNotEmpty()) {
            interCallQty =
                categoryDetailBinding.etAmount.text.toString().replace(",", "").replace(" ", "").run { this.toInt() }
        }
        var qty = 0.0
        if (!advisoryCategoryItem.isLongTerm) {
            qty = advisoryCategoryItem.stopLossPrice.toDouble() - advisoryCategoryItem.lastTradedPrice.toDouble()
            // Stripping "-" turns a negative product into its size, so moves in either direction
            // show as a positive amount.
            val amount = Math.round(qty * (interCallQty * advisoryCategoryItem.regularLot.toDouble())).toString().replace("-", "")
            // Values of 9,999,999 and above are abbreviated with a divisor of 10,000,000; smaller
            // ones get Indian digit grouping.
            if (amount.toDouble() >= 9999999) {
                return NumberFormats.abbreviateAmount(amount, 10000000)
            } else {
                return NumberFormats.applyIndianCommas(amount).toString()
            }
        } else {
            var lotSize = 0
            if (interCallQty > 0)
                lotSize = (interCallQty / advisoryCategoryItem.lastTradedPrice.toDouble()).roundToInt()

            return lotSize.toString()
        }
    }

    /**
     * For short-term calls this is actually an amount: (targetPrice − LTP) × field value ×
     * regularLot, floored with the sign removed. Example: target 110, LTP 100, field "2", lot 50
     * gives 1000.0, shown as "1,000". For long-term calls it is the percent gain from callPrice:
     * target 120, call price 100 gives "20.00%".
     */
    private fun computeExpectedPercent(): String {
        var interCallQty = 0
        if (categoryDetailBinding.etAmount.text.toString().isNotEmpty()) {
            interCallQty =
                categoryDetailBinding.etAmount.text.toString().replace(",", "").replace(" ", "").run { this.toInt() }
        }
        if (!advisoryCategoryItem.isLongTerm) {
            val price = (advisoryCategoryItem.targetPrice.toDouble() - advisoryCategoryItem.lastTradedPrice.toDouble())
            // The floor is taken before the sign is removed, so negative values grow in size: −7.5
            // becomes −8 and is shown as 8.
            val floorValue = Math.floor(price * (interCallQty * advisoryCategoryItem.regularLot.toDouble())).toString().replace("-", "")
            return if (floorValue.toDouble() >= 9999999) {
                NumberFormats.abbreviateAmount(floorValue, 10000000)
            } else {
                // Math.floor gives a Double string such as "1000.0"; "%.0f" drops the decimals
                // before commas are added.
                NumberFormats.applyIndianCommas(String.format("%.0f", floorValue.toDouble())).toString()
            }
        } else {
            val price = (advisoryCategoryItem.targetPrice.toDouble() - advisoryCategoryItem.callPrice.toDouble())
            val change = ((price / advisoryCategoryItem.callPrice.toDouble()) * 100)
            return "${String.format("%.2f", change)}%"
        }
    }

    /**
     * Builds the snackbar without showing it. The default text view is hidden and a custom layout
     * is inserted at index 0; its snackbar_message view later gets the text from
     * showSnackbarMessage.
     */
    private fun showSnackbar(message: String = "") {
        snackbar = Snackbar.make(requireView().findViewById(R.id.cl_main_layout), message, Snackbar.LENGTH_SHORT)
        val layoutInflater = LayoutInflater.from(snackbar.context)
        val snackView: View =
            layoutInflater.inflate(R.layout.snackbar_layout_with_margin, null)
        snackbar.view.setBackgroundColor(this.resources.getColor(R.color.white))
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // The default snackbar text is hidden; the custom layout shows the message instead.
        val snackMessage =
            layout.findViewById<TextView>(R.id.snackbar_text)
        snackMessage.visibility = View.INVISIBLE
        val textViewTop = snackView.findViewById<TextView>(R.id.snackbar_message)
        textViewTop.text = message
        // setPadding takes raw pixels, not dp.
        layout.setPadding(16, 0, 16, 8)
        //add view from layout resource.
        layout.addView(snackView, 0)
    }

    /**
     * Binding variables are set before the fetches start. The adapter and the snackbar are created
     * here, so they exist before onResume registers the observers that use them.
     */
    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.primary_blue, true)
        categoryDetailBinding.viewModel = detailViewModel
        categoryDetailBinding.item = advisoryCategoryItem
        categoryDetailBinding.etAmount.setText(NumberFormats.applyIndianCommas(advisoryCategoryItem.quantityOrAmount))
        observeViewModelState(detailViewModel)
        detailViewModel.fetchAdvisoryDetails(advisoryCategoryItem.publishId.toLong(), advisoryCategoryItem.segment)
        mAdapter = BulletPointsAdapter(emptyList())
        categoryDetailBinding.rvBulletPoints.adapter = mAdapter
        // The keyboard reports whether it should close; progress visibility is set to the opposite
        // of that flag.
        categoryDetailBinding.keyboard.shouldCloseKeyboard = { detailViewModel.factors.progressVisible = !it }
        // The fundamentals request uses the segment name derived from the numeric segment id, with
        // a missing id read as zero.
        detailViewModel.fetchFundamentals(advisoryCategoryItem.isinCode, getSegmentName(advisoryCategoryItem.segmentIdOrZero.toInt()))
        showSnackbar()
        detailViewModel.fetchUserWatchList()
    }

    fun navigateToStockDetails() {
        // Builds the same Scrip as the favourite button; a null or non-numeric segmentId makes
        // parseInt throw here.
        findNavController().navigateTo(
            R.id.advisoryCategoryDetailFragment,
            R.id.action_advisoryCategoryDetailFragment_to_stockDetailsAdvisoryFundamental,
            bundleOf(
                "scrip" to advisoryCategoryItem.let { s ->
                    Scrip(
                        s.symbolName,
                        s.instrumentName,
                        s.securityDesc,
                        Integer.parseInt(s.segmentId),
                        s.tokenId,
                        s.tradeSymbol,
                        s.regularLot,
                        s.priceTick,
                        s.callExpiry,
                        s.isCashWithFnO,
                        s.nseCashToken,
                        ltp = s.lastTradedPrice,
                        isin = s.isinCode
                    )
                }
            )
        )
    }

    private fun navigateToBuySell(categoryItem: AdvisoryCategoryItem) {
        // A visible amount error silently blocks navigation, so an amount that failed validation
        // never reaches the order screen.
        if (categoryDetailBinding.tvAmntErrorMsg.isVisible) return
        // Unknown call types fall back to a buy order ("B").
        val orderFor = when (categoryItem.callType) {
            "Buy" -> "B"
            "Exit", "Sell" -> "S"
            else -> "B"
        }

        // Short-term futures/options calls use NRML, other short-term calls CNC, remaining categories MIS.
        val product = if (arguments?.getString("arg_advisory_category") == AdvisoryCategories.SHORTTERM.label) if (categoryItem.marketType.contains("FUT") || categoryItem.marketType.contains(
                "OPT"
            )
        ) "NRML" else "CNC" else "MIS"

        // For long-term calls the product is always CNC and the quantity is bidPrice, the share
        // count from computeExpectedAmount (10,000 at LTP 250 sends "40"). Other calls send
        // quantityOrAmount as last stored by validateAmount.
        findNavController().navigateTo(
            R.id.advisoryCategoryDetailFragment,
            R.id.action_advisoryCategoryDetailFragment_to_buySellFragment,
            bundleOf(
                "token_id" to categoryItem.tokenId,
                "symbol_name" to categoryItem.symbolName,
                "stock_details" to categoryItem.securityDesc,
                "segment_type" to categoryItem.segmentIdOrZero.toInt(),
                "trade_symbol" to categoryItem.tradeSymbol,
                "regular_lot" to categoryItem.regularLot,
                "price_tick" to categoryItem.priceTick,
                "instrument_type" to categoryItem.instrumentName.toUpperCase(),
                "show_investment_type_pop_up" to false,
                "isin" to categoryItem.isinCode,
                "order_for" to orderFor,
                "product" to if (categoryItem.isLongTerm) "CNC" else product,
                "quantity" to if (categoryItem.isLongTerm) categoryItem.bidPrice else categoryItem.quantityOrAmount
            )
        )
    }

    /**
     * The "**" key path matches every layer of the animation, so the whole animation is tinted
     * with SRC_ATOP.
     */
    private fun LottieAnimationView.applyLottieColor(@ColorInt color: Int) =
        addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        }

    /**
     * The first character is coloured title_black and the rest body_grey; the text must not be
     * empty, or the 0..1 span is out of range.
     */
    private fun AppCompatTextView.setTwoToneText(twoToneText: String) {
        val builder = SpannableStringBuilder()
        val spannable = SpannableString(twoToneText)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.title_black)),
            0,
            1,
            0
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.body_grey)),
            1,
            spannable.length,
            0
        )
        builder.append(spannable)
        this.text = builder
    }

    fun renderFundamentals(advisoryFundamentalItem: AdvisoryFundamentalItem) {

        val quality = detailViewModel.getQualityDetails(advisoryFundamentalItem.qualityStatus, requireContext())
        val valuation = detailViewModel.getValuationDetails(advisoryFundamentalItem.valuationStatus, requireContext())
        val finance = detailViewModel.getFinanceDetails(advisoryFundamentalItem.financeStatus, requireContext())

        // The fundamentals section is shown only for long-term calls with at least one non-empty
        // status; in every other case it is hidden and the grey view is turned white.
        if (quality.qualityStatus.isNotEmpty() || valuation.qualityStatus.isNotEmpty() || finance.qualityStatus.isNotEmpty()) {
            if (advisoryCategoryItem.isLongTerm) {
                requireView().findViewById<ShadowView>(R.id.layout_fundamental_shadow).visibility = View.VISIBLE

                val fundamentals =
                    AdvisoryFundamental(
                        quality.qualityStatus,
                        valuation.qualityStatus,
                        finance.qualityStatus,
                        quality.rating,
                        valuation.rating,
                        finance.rating,
                        quality.color,
                        finance.color,
                        valuation.color,
                        quality.rawResQuality,
                        valuation.rawResValuation,
                        finance.rawResFinance
                    )

                requireView().findViewById<AppCompatTextView>(R.id.tvQualityStatus).text =
                    fundamentals.getTextQuality()
                requireView().findViewById<AppCompatTextView>(R.id.tvFinanceStatus).text =
                    fundamentals.getTextFinanace()
                requireView().findViewById<AppCompatTextView>(R.id.tvValuationStatus).text =
                    fundamentals.getTextValuation()

                requireView().findViewById<AppCompatTextView>(R.id.tvRatingQuality).setTwoToneText(fundamentals.getQualityRating())
                requireView().findViewById<AppCompatTextView>(R.id.tvRatingValuation).setTwoToneText(fundamentals.getValuationRating())
                requireView().findViewById<AppCompatTextView>(R.id.tvRatingFinanceTrade).setTwoToneText(fundamentals.getFinanceRating())

                requireView().findViewById<AppCompatImageView>(R.id.ivQuality)
                    .setColorFilter(fundamentals.qualityColor, PorterDuff.Mode.SRC_IN)
                requireView().findViewById<AppCompatImageView>(R.id.ivValuation)
                    .setColorFilter(fundamentals.getValuationColor(), PorterDuff.Mode.SRC_IN)
                requireView().findViewById<AppCompatImageView>(R.id.ivFinanceFund)
                    .setColorFilter(fundamentals.financeColor, PorterDuff.Mode.SRC_IN)

                // Each Lottie view follows the same order: set the raw animation, apply the tint,
                // then play.
                requireView().findViewById<LottieAnimationView>(R.id.lottieQuality).setAnimation(fundamentals.qualityRaw)
                requireView().findViewById<LottieAnimationView>(R.id.lottieQuality).applyLottieColor(
                    fundamentals.qualityColor
                )
                requireView().findViewById<LottieAnimationView>(R.id.lottieQuality).playAnimation()

                requireView().findViewById<LottieAnimationView>(R.id.lottieValuation).setAnimation(fundamentals.getValuationRaw())

                requireView().findViewById<LottieAnimationView>(R.id.lottieValuation).applyLottieColor(
                    fundamentals.getValuationColor()
                )

                requireView().findViewById<LottieAnimationView>(R.id.lottieValuation).playAnimation()

                requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade).setAnimation(
                    fundamentals.financeRaw
                )

                requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade)
                    .applyLottieColor(fundamentals.financeColor)

                requireView().findViewById<LottieAnimationView>(R.id.lottieFinanceTrade).playAnimation()
            } else {
                requireView().findViewById<View>(R.id.view_grey)
                    ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_color))
                requireView().findViewById<ShadowView>(R.id.layout_fundamental_shadow).visibility = View.GONE
            }
        } else {
            requireView().findViewById<View>(R.id.view_grey)
                ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_color))
            requireView().findViewById<ShadowView>(R.id.layout_fundamental_shadow).visibility = View.GONE
        }

    }
    /**
     * Requires that showSnackbar has run; it only replaces the text of the custom message view
     * before showing.
     */
    fun showSnackbarMessage(message: String) {
        val tvMsg = snackbar.view.findViewById<TextView>(R.id.snackbar_message)
        tvMsg.text = message
        snackbar.show()
    }

    /**
     * Tick subscription starts on resume and stops on pause. Observers are registered on the first
     * resume of each view; they last until the view is destroyed, so later resumes add back only
     * the best-five observer that pause removed.
     */
    override fun onResume() {
        super.onResume()
        updateWatchlist()
        // navigateBack gets an observer only from observeData, and pause does not remove it, so
        // its presence shows that the full set is already registered for this view.
        if (detailViewModel.navigateBack.hasObservers()) observeBestFiveQuotes() else observeData()
    }

    override fun onPause() {
        // The same set that was subscribed on resume is sent again with isRemove, so ticks stop
        // while the screen is not visible.
        flushWatchlistUpdates()
        super.onPause()
    }

    private fun updateWatchlist() {
        // The request is rebuilt from the item on every resume, with a missing segment read as
        // zero.
        watchlistItems.add(BroadcastRequest(segmentId = advisoryCategoryItem.segmentIdOrZero, token = advisoryCategoryItem.tokenId))
        if (watchlistItems.isNotEmpty()) {
            mainViewModel.callForTick(watchlistItems, true)
        }
    }

    private fun flushWatchlistUpdates() {
        mainViewModel.callForTick(watchlistItems, true, isRemove = true)
        // Best-five observers are removed on pause so that the next resume does not
        // stack a second one.
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
    }

    /**
     * Returns false and shows an error below the field when the amount is invalid; on success it
     * hides the error and stores the plain number in the item. Only commas are stripped here, not
     * spaces.
     */
    private fun validateAmount(): Boolean {
        val qty = categoryDetailBinding.etAmount.text.toString().let { s ->
            when{
                s.isNotEmpty()-> s.replace(",", "").toInt() else -> 0
            }
        }

        if(advisoryCategoryItem.isLongTerm){
            // For long-term calls the amount is money and must not be below the LTP text shown on
            // screen: 200 against an LTP of 250 fails.
            if(qty.toDouble() < categoryDetailBinding.tvLtp.text.toString().toDouble()) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_amnt_error_msg).text = AppContext.getInstance().resources.getString(R.string.toast_msg_amnt_greater_advisory_details, categoryDetailBinding.tvLtp.text)
                requireView().findViewById<AppCompatTextView>(R.id.tv_amnt_error_msg).visibility = View.VISIBLE
                return false
            }
        }

        if(qty<1) {
                var qtyErrorMsg = AppContext.getInstance().resources.getString(R.string.toast_msg_please_enter, "quantity")
                // The error says "lot" instead of "quantity" when the field's label reads as the
                // lots prompt.
                if(requireView().findViewById<AppCompatTextView>(R.id.tv_enter_amount).text == AppContext.getInstance().resources.getString(R.string.enter_lots))
                    qtyErrorMsg = AppContext.getInstance().resources.getString(R.string.toast_msg_please_enter, "lot")
                requireView().findViewById<AppCompatTextView>(R.id.tv_amnt_error_msg).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_amnt_error_msg).text = qtyErrorMsg
                return false
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_amnt_error_msg).visibility = View.GONE

        // The number is stored without separators, so "1,500" becomes "1500"; this is the
        // short-term order quantity.
        advisoryCategoryItem.quantityOrAmount = qty.toString()

        return true
    }
}
