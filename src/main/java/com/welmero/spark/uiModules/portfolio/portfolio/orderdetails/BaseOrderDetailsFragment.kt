/*
 * Shows one order-history record on a detail screen and sends screen, icon and bottom-sheet
 * analytics for it. onViewCreated calls initView, which reads the OrderHistory from the fragment
 * arguments, fills the labels in setData, and only then wires the back and info icons. setData
 * also builds orderDetailsSummary from the text it has just put on the views. That string is the
 * payload of the click events in onClick and the screen impression in onResume, so those events
 * carry details only after setData has run with a non-null order. mainViewModel and
 * navigateToLogin are public so OrderDetailsMessageCallback can log out and send the user to
 * login.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.orderdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.data.db.entities.OrderHistory
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.welmero.spark.utils.formatSegment
import com.welmero.spark.utils.productLabel
import com.welmero.spark.utils.segmentCode
import com.welmero.spark.utils.segmentLabel
import com.spark.angelbroking.R
import app.config.parse.MessageCodec
import app.trading.model.OrderTypeIdentifier
import app.format.AnalyticsEventFactory
import app.format.OrderSheets
import app.core.common.util.OrderDetailsDialogs
import app.format.applyIndianCommasWithRupee
import app.format.convertDateTimeFormat
import app.format.capitalizeWords
import app.format.setTextColorGreenRed
import app.ui.portfolio.orderdetails.actions.DismissOrderDetailsClickListener
import kotlinx.android.synthetic.main.fragment_order_details.*

open class BaseOrderDetailsFragment : BaseFragment(), View.OnClickListener {

    private val portFolioMainViewModel by viewModels<PortFolioMainViewModel>()
    // Scoped to the activity, so logOut called from OrderDetailsMessageCallback acts on the view
    // model shared with the host activity.
    val mainViewModel by activityViewModels<MainViewModel>()
    // Replaced in loadOrderFromArguments by the argument value, which becomes null when there are
    // no arguments or no "order_history_data" entry; setData then leaves every view unchanged.
    var orderHistory: OrderHistory? = OrderHistory()

    // Assigned only when the info icon is tapped, so reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var alert: Dialog
    private val analyticsHelper = AnalyticsEventFactory()

    val screenName = "s-orderhistory-orderdetails"
    private val bottomSheetName = "bs-orderdetails"
    // Stays empty until setData runs on a non-null order; onResume checks for this before sending
    // the screen impression.
    private var orderDetailsSummary: String = ""

    fun navigateToLogin() {
        findNavController().navigateTo(
            R.id.orderDetailsFragment,
            R.id.action_orderDetailsFragment_to_loginFragment
        )
    }

    open fun initView() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // Must come before setData, which reads orderHistory.
        loadOrderFromArguments()
        setData()
        // Listeners are set after setData, so a tap can only send the summary string once it is
        // built.
        imgOrderDetailsBack.setOnClickListener(this)
        imgOrderDetailsInfo.setOnClickListener(this)
    }

    private fun loadOrderFromArguments() {
        // The nullable cast turns a missing entry into null rather than an exception; a stored
        // value of another type would still throw ClassCastException.
        orderHistory = arguments?.getSerializable("order_history_data") as OrderHistory?
    }

    // Handles the two icon taps, each of which sends a click event carrying orderDetailsSummary;
    // taps on any other view do nothing.
    override fun onClick(v: View?) {
        if (v != null) {
            if (v == imgOrderDetailsBack) {
                EventClient.instance.trackClick(
                    analyticsHelper.createAnalyticsEvent(
                        screenName,
                        "click",
                        "icon",
                        "appbackbutton",
                        "8.0.0.3.2",
                        orderHistory?.status ?: "",
                        orderDetailsSummary
                    )
                )
                activity?.onBackPressed()
            } else if (v == imgOrderDetailsInfo) {
                EventClient.instance.trackClick(
                    analyticsHelper.createAnalyticsEvent(
                        screenName,
                        "click",
                        "icon",
                        "orderinfo",
                        "8.0.0.3.1",

                        "",
                        orderDetailsSummary
                    )
                )
                // Builds the info dialog with the broker order number, the exchange order number
                // or "-" when it is an empty string, "-" for the AMO field and "1" as the trade
                // count; a null exchange id is passed on as null here but appears as "-" in the
                // impression below.
                alert =
                    OrderDetailsDialogs.createOrderDialog(requireContext(),
                        orderHistory?.nestOrderNum,
                        (if (orderHistory?.exchangeOrderId?.isEmpty() == true) "-" else orderHistory?.exchangeOrderId),
                        "-",
                        "1",
                        clickListener = DismissOrderDetailsClickListener(this))
                // Logs that the bottom sheet was shown, with hand-built text describing the same
                // four fields passed to the dialog.
                EventClient.instance.trackImpression(
                    analyticsHelper.createAnalyticsEvent(
                        bottomSheetName,
                        "impression",
                        "bottomsheet",
                        bottomSheetName,
                        "8.0.0.3.1",
                        "",
                        "{broker order no: ${orderHistory?.nestOrderNum}, " +
                                "exchange order no: ${orderHistory?.exchangeOrderId ?: "-"}, AMO order no: - , no of trades: 1}"
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_order_details, container, false)
    }

    // Sends the screen impression on every resume, but only once setData has produced a summary.
    override fun onResume() {
        super.onResume()
        if (orderDetailsSummary.isNotBlank()) {
            EventClient.instance.trackImpression(
                analyticsHelper.createAnalyticsEvent(
                    screenName,
                    "impression",
                    "screen",
                    screenName,
                    "8.0.0.3.0",
                    orderHistory?.status ?: "",
                    orderDetailsSummary
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the arguments, including the serialized order, into the saved state bundle.
        arguments?.let { outState.putAll(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    // Fills the labels from orderHistory. Prices are divided by the exchange's precision scale and
    // formatted with its decimal pattern, both looked up from the upper-cased segment code. The
    // cover, bracket, trigger and order-type rows are shown or hidden by product and order type
    // code, and the status block picks its icon, colour and zigzag by orderStatus. Ends by
    // building orderDetailsSummary from the view texts, so that step must stay last.
    private fun setData() {
        orderHistory?.run {
            tvOrderDetailsStock.text = this.symbolName
            tvOrderDetailsStockFullName.text =
                this.symbolDescription?.toLowerCase()?.capitalize()
            val segmentValue = this.segment?.toUpperCase()
            val exchange = segmentCode(segmentValue)
            val label = segmentLabel(this.segment)
            val decimalPoints = MessageCodec.getDecimalPattern(exchange)
            val divisor = MessageCodec.precisionScale(exchange)

            // Despite the name, this is the total quantity: filled plus unfilled shares, each
            // counted as 0 when null; for example, 30 filled and 20 unfilled gives 50.
            val price =
                (this.filledShares ?: 0L) + (this.unfilledSize ?: 0L)


            // Market orders and orders whose status is "complete" or "open" show the average fill
            // price, and any other order shows its order price; these equals checks are
            // case-sensitive.
            val orderPrice = if (this.ordertype.equals("MKT") || this.orderStatus
                    .equals("complete") || this.orderStatus.equals("open")
            )
                this.averagePrice
            else
                this.price
            // Null when the chosen price is null; a stored 250000 with a scale of 100 gives 2500.
            val priceAverage = orderPrice?.div(divisor)


            tvOrderDetailsSegment.text = label
            if (this.nestUpdateTime != null) {
                val orderPlaceDate =
                    convertDateTimeFormat(
                        this.nestUpdateTime!!,
                        "dd-MMM-yyyy HH:mm:ss",
                        "dd MMM yy HH:mm:ss"
                    )
                // Splits the formatted text after its first nine characters, which in the "dd MMM
                // yy" pattern are the date part, and inserts " | " before the time; an empty
                // conversion result is shown as it is.
                val final =
                    if (orderPlaceDate.isNotBlank()) orderPlaceDate.substring(0, 9) + " | " +
                            orderPlaceDate.substring(9) else orderPlaceDate
                tvOrderDetailsStatusTime.text = "Order Placed: ${final}"
            }

            // The integer code returned here drives the BO and CO branch below; the trigger price
            // is passed as text, so a null trigger becomes "null".
            val orderType = OrderSheets.getOrderTypeCode(
                OrderTypeIdentifier(
                    this.product,
                    this.ordertype,
                    this.stopLossNestOrdNum,
                    this.syomOrderId,
                    this.triggerPrice.toString(),
                    this.orderStatus
                )
            )


            val totalShares = price.toString()

            when (this.product) {
                "BO", "CO" -> {
                    // Other order type codes leave the bracket, cover and trigger rows untouched
                    when (orderType) {
                        // Shows only the cover row, filled with the stop-loss price, and only when
                        // stopLossPrice is non-null.
                        5 -> {
                            this.stopLossPrice?.let {
                                val stopLossPrice = it.toDouble()

                                tvBracketOrderTitle?.visibility = View.GONE
                                tvBracketOrderValue?.visibility = View.GONE
                                tvTriggerPriceTitle?.visibility = View.GONE
                                tvTriggerPriceValue?.visibility = View.GONE
                                tvOrderTypeTitle.visibility = View.GONE
                                tvOrderTypeValue.visibility = View.GONE
                                tvCoverOrderTitle?.visibility = View.VISIBLE
                                tvCoverOrderValue?.visibility = View.VISIBLE

                                tvCoverOrderValue?.text = String.format(
                                    decimalPoints,
                                    (stopLossPrice / divisor)
                                ).applyIndianCommasWithRupee()


                            }

                        }
                        // Shows only the bracket row with the order price, and only when that
                        // price is above zero; otherwise the rows keep their previous state.
                        3 -> {

                            this.price?.let {
                                val bracketPrice = it.toDouble()
                                if (bracketPrice > 0) {
                                    tvCoverOrderTitle?.visibility = View.GONE
                                    tvCoverOrderValue?.visibility = View.GONE
                                    tvBracketOrderTitle?.visibility = View.VISIBLE
                                    tvBracketOrderValue?.visibility = View.VISIBLE
                                    tvBracketOrderValue?.text = String.format(
                                        decimalPoints,
                                        (bracketPrice / divisor)
                                    ).applyIndianCommasWithRupee()

                                    tvTriggerPriceTitle?.visibility = View.GONE
                                    tvTriggerPriceValue?.visibility = View.GONE
                                    tvOrderTypeTitle.visibility = View.GONE
                                    tvOrderTypeValue.visibility = View.GONE
                                }
                            }
                        }
                        1, 2 -> {

                            tvCoverOrderTitle?.visibility = View.GONE
                            tvCoverOrderValue?.visibility = View.GONE
                            tvBracketOrderTitle?.visibility = View.GONE
                            tvBracketOrderValue?.visibility = View.GONE
                            tvTriggerPriceTitle?.visibility = View.GONE
                            tvTriggerPriceValue?.visibility = View.GONE
                            tvOrderTypeTitle.visibility = View.GONE
                            tvOrderTypeValue.visibility = View.GONE
                        }
                        // Uses the cover row for the trigger price when it is above zero; 10050
                        // with a scale of 100 formats 100.5 through the exchange pattern.
                        4 -> {
                            this.triggerPrice?.let {
                                val trailingPrice = it.toDouble()
                                if (trailingPrice > 0) {
                                    tvCoverOrderTitle?.visibility = View.VISIBLE
                                    tvCoverOrderValue?.visibility = View.VISIBLE
                                    tvBracketOrderTitle?.visibility = View.GONE
                                    tvBracketOrderValue?.visibility = View.GONE
                                    tvTriggerPriceTitle?.visibility = View.GONE
                                    tvTriggerPriceValue?.visibility = View.GONE
                                    tvOrderTypeTitle.visibility = View.GONE
                                    tvOrderTypeValue.visibility = View.GONE
                                    tvCoverOrderValue?.text = String.format(
                                        decimalPoints,
                                        (trailingPrice / divisor)
                                    ).applyIndianCommasWithRupee()
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Products other than BO and CO show the trigger and order-type rows only for
                    // stop-loss orders; a null trigger price leaves those rows as they were.
                    when (this.ordertype) {
                        "SL", "SL-M" -> {
                            this.triggerPrice?.let {
                                val slTriggerPrice = it.toDouble()

                                tvBracketOrderTitle?.visibility = View.GONE
                                tvBracketOrderValue?.visibility = View.GONE
                                tvCoverOrderValue?.visibility = View.GONE
                                tvCoverOrderTitle?.visibility = View.GONE
                                tvTriggerPriceTitle?.visibility = View.VISIBLE
                                tvTriggerPriceValue?.visibility = View.VISIBLE
                                tvOrderTypeTitle.visibility = View.VISIBLE
                                tvOrderTypeValue.visibility = View.VISIBLE
                                tvTriggerPriceValue.text = (String.format(
                                    decimalPoints,
                                    (slTriggerPrice / divisor)
                                )).applyIndianCommasWithRupee()
                                // Only "SL-M" gets the market label; "SL" gets the limit label.
                                tvOrderTypeValue.text =
                                    if (this.ordertype == "SL-M") {
                                        getText(R.string.stop_loss_market)
                                    } else {
                                        getText(R.string.stop_loss_limit)
                                    }
                            }
                        }
                        else -> {
                            tvBracketOrderTitle?.visibility = View.GONE
                            tvBracketOrderValue?.visibility = View.GONE
                            tvCoverOrderValue?.visibility = View.GONE
                            tvCoverOrderTitle?.visibility = View.GONE
                            tvTriggerPriceTitle?.visibility = View.GONE
                            tvTriggerPriceValue?.visibility = View.GONE
                            tvOrderTypeTitle.visibility = View.GONE
                            tvOrderTypeValue.visibility = View.GONE
                        }

                    }

                }
            }


            // Lower-cased and then capitalized, so an upper-case value such as "IOC" shows as
            // "Ioc".
            tvValidityValue.text =
                (this.orderDuration.toString().toLowerCase()).capitalize()
            // instrumentType and product must be non-null here; the !! throws NullPointerException
            // otherwise, after the earlier views have already been filled.
            tvSegmentValue.text = formatSegment(exchange, this.instrumentType!!)
            tvProductValue.text = productLabel(this.product!!).toLowerCase()
                .capitalize()
            // Shows the divided price through toString without the exchange decimal pattern; a
            // null price prints "null".
            tvOrderDetailsPriceValue.text = priceAverage.toString()
            tvQuantityValue.text = totalShares
            // This check ignores case, unlike the "MKT" check for orderPrice above, so "mkt" shows
            // "Market" here but the order price there.
            tvCustomPriceValue.text =
                if (this.ordertype.equals(
                        "MKT",
                        ignoreCase = true
                    )
                )
                    "Market"
                else
                    String.format(
                        decimalPoints,
                        this.price?.div(divisor)
                    )

            // Any transType starting with "B" counts as a buy, and the same test is passed as the
            // flag to setTextColorGreenRed; everything else is shown as a sell.
            tvActionValue.text =
                if (this.transType!!.startsWith("B"))
                    getText(R.string.buy).toString().capitalizeWords() else
                    getText(R.string.sell).toString().capitalizeWords()
            tvActionValue.setTextColorGreenRed(
                this.transType!!.startsWith("B")
            )



            // Statuses other than the five listed leave the status icon, colour and zigzags at
            // their layout defaults.
            when (this.orderStatus.toString().toLowerCase()) {

                "complete", "open" -> {
                    // "open" is shown with the same executed icon, text and green colour as
                    // "complete".
                    imgOrderDetailsStatus.background =
                        resources.getDrawable(R.drawable.ic_executed_order)
                    tvOrderDetailsStatus.text = getString(R.string.executed)
                    viewStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.buy_green
                        )
                    )
                    viewGreenRedBackgroundBottom.visibility = View.VISIBLE
                    greenZigZag.visibility = View.VISIBLE
                    redZigZag.visibility = View.GONE
                    whiteZigZag.visibility = View.GONE
                    // For executed orders the reason row title becomes the average price label and
                    // its value is hidden, so the price row carries the amount.
                    tvOrderDetailsReasonTitle.text =
                        context?.resources?.getString(R.string.average_price)?.capitalize()
                    tvOrderDetailsReasonValue.visibility = View.GONE

                }

                "failed", "rejected", "cancelled" -> {
                    imgOrderDetailsStatus.background =
                        resources.getDrawable(R.drawable.ic_failed_order)
                    tvOrderDetailsStatus.text = this.orderStatus?.capitalize()
                    viewStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sell_red
                        )
                    )

                    greenZigZag.visibility = View.GONE
                    // Cancelled orders hide the coloured bottom area, and the red zigzag is not
                    // made visible.
                    if (this.orderStatus.toString().toLowerCase() == "cancelled") {
                        viewGreenRedBackgroundBottom.visibility = View.GONE
                    } else {
                        viewGreenRedBackgroundBottom.visibility = View.VISIBLE
                        redZigZag.visibility = View.VISIBLE
                    }
                    whiteZigZag.visibility = View.GONE
                    tvOrderDetailsReasonTitle.text = getText(R.string.reason)
                    tvOrderDetailsReasonValue.text = this.statusMessage
                    // Failed, rejected and cancelled orders hide the price row and show
                    // statusMessage as the reason.
                    tvOrderDetailsPriceValue.visibility = View.GONE
                }

            }


            // Built from the view texts just set, so it reflects what is on screen, including
            // layout text in rows that a branch left untouched. It is the extra payload of the
            // back and info click events and of the screen impression.
            orderDetailsSummary = "{stockname:${this.symbolName}," +
                    "exchange:${this.segment},${tvOrderDetailsStatusTime.text.toString().toLowerCase()}," +
                    "producttype:${tvProductValue.text.toString().toLowerCase()},orderprice:${tvOrderDetailsPriceValue.text},quantity:${tvQuantityValue.text}" +
                    "action:${tvActionValue.text.toString().toLowerCase()},validity:${tvValidityValue.text.toString().toLowerCase()}," +
                    "segmenttype:${tvSegmentValue.text.toString().toLowerCase()}," +
                    "reason:${tvOrderDetailsReasonValue.text.toString().toLowerCase()}" + "}"


        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
