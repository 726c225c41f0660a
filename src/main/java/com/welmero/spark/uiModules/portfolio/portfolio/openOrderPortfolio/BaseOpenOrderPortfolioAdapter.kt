/*
 * Shows a list of open trading orders as RecyclerView rows and lets one row at a time expand to
 * reveal details and action buttons. getItemViewType picks one of four layouts from the order's
 * product and order type, and onCreateViewHolder inflates that layout. Each holder's bind fills
 * the shared fields, then its type-specific status and styling, then wires taps through
 * setClickListeners. The expanded row's views are saved in the actionView, detailsGroup,
 * cardLayout, shadowView and separatorLine fields, so that expanding another row can collapse it;
 * onViewRecycled clears them when that row goes back to the pool. Taps leave the adapter through
 * the callback properties onItemAction, onEditClick, onCancelClick and onExpandChanged.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.AppContext
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.utils.getSegmentId
import com.welmero.spark.utils.getSegmentName
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import app.config.parse.MessageCodec
import app.data.openorder.OpenOrderEntity
import app.format.OrderSheets
import app.format.ResourceUtils
import app.format.capitalizeWords
import app.format.setTextColorGreenRed
import app.portfolio.openorder.stoploss.OrderDiffCallback
import app.stockdetails.shared.FundamentalAdapterHolder
import app.trading.model.OrderTypeIdentifier
import java.util.Locale

/**
 * Several members are open, so a subclass can replace the callbacks, the saved expanded-row views,
 * bindCoverStatus, setClickListeners and setPositionClickListener.
 */
abstract class BaseOpenOrderPortfolioAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every bind and click handler, always indexed by adapter position.
     * updateItems replaces its contents in place, so the list object itself never changes.
     */
    open val items = ArrayList<OpenOrderEntity>()
    /**
     * Called from the cancel button with the whole list and the tapped row's position, so the
     * receiver can read the order itself.
     */
    open var onItemAction: ((List<OpenOrderEntity>, Int) -> Unit)? = null
    /**
     * Called from both the edit button and the second action button. It receives the position and
     * the order code that was passed to setClickListeners, which is 0 for plain open-order rows.
     */
    open var onEditClick: ((position: Int,orderCode : Int) -> Unit)? = null
    /**
     * Receives true when a row expands and false when it collapses, each time with that row's
     * position.
     */
    open var onExpandChanged: ((expand: Boolean, position: Int) -> Unit)? = null
    /**
     * One summary string is appended each time bindSecondaryFields or addDetailSummary runs. The
     * private setter means only this class can replace the list; outside code can only read it.
     */
    var detailStrings: ArrayList<String> = arrayListOf()
        private set
    /**
     * actionView, detailsGroup, cardLayout, shadowView and separatorLine together describe the
     * single expanded row. They are all set in the expand branch of the row tap, all cleared in
     * resetExpandedState, and used to collapse that row when a different row is expanded.
     */
    open var actionView: View? = null
    open var detailsGroup: View? = null
    open var cardLayout: View? = null
    var shadowView: View? = null
    open var separatorLine: View? = null
    /**
     * Receives the position plus a dialog title and message, both chosen from the order code in
     * the first action button's handler.
     */
    var onCancelClick: ((position: Int, title:String, msg : String) -> Unit)? = null

    fun updateItems(m: List<OpenOrderEntity>) {
        // The diff must be computed before clear(), because OrderDiffCallback is handed the items
        // list itself and clearing it first would leave nothing to compare against.
        val diff = DiffUtil.calculateDiff(OrderDiffCallback(items, m))
        items.clear()
        items.addAll(m)
        diff.dispatchUpdatesTo(this)

        // Every row is rebound after the diff's targeted updates. A row rebound in place keeps its
        // expanded state, because only onViewRecycled resets it.
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null id maps to 0. RecyclerView consults this only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = items[position].id ?: 0

    /**
     * The checks run in order, so product wins over order type. For example, a CO order whose
     * ordertype is "SL" gets 1, not 3. The numbers 0 to 3 must match the branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].product == "CO" -> 1
            items[position].product == "BO" -> 2
            items[position].ordertype == "SL" || items[position].ordertype == "SL-M" -> 3
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the current item. The cast holds only while this mapping
        // agrees with the one onCreateViewHolder used for this holder.
        when (getItemViewType(position)) {
            1 -> (holder as CoverOrderViewHolder).bind(position)
            2 -> (holder as BracketOrderViewHolder).bind(position)
            3 -> (holder as StopLossOrderViewHolder).bind(position)
            else -> (holder as OpenOrderViewHolder).bind(position)
        }
    }

    /**
     * A row going back to the pool is shown collapsed before it is bound to another order, so
     * only a recycled row loses its expanded state, not a row rebound in place on a quote tick.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The reset runs before super, while the holder still has its views attached to this
        // adapter.
        resetExpandedState(holder.itemView)
        super.onViewRecycled(holder)
    }

    /**
     * Shows a row collapsed, and forgets the saved expanded-row views if they belong to it.
     */
    private fun resetExpandedState(itemView: View) {
        // This view doubles as the row's identity: it is compared against the saved actionView to
        // tell whether this row is the remembered expanded one.
        val action = itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter_action_view)
        // The saved fields are cleared only when they point into this row, so references to a
        // different expanded row survive.
        if (actionView != null && actionView == action) {
            actionView = null
            detailsGroup = null
            cardLayout = null
            shadowView = null
            separatorLine = null
        }
        // These are the same zero shadow values the collapse branch of the row tap uses, so a
        // recycled row looks like a collapsed one.
        itemView.findViewById<ShadowView>(R.id.ll_open_order_adapter)?.apply {
            shadowDx = 0f
            shadowDy = 0f
            shadowRadius = 0f
            shadowMarginBottom = 0
        }
        action?.visibility = View.GONE
        itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)?.visibility = View.GONE
        itemView.findViewById<View>(R.id.line_order_details_title)?.visibility = View.GONE
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.visibility = View.GONE
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.visibility = View.GONE
        // Any background drawable is removed first, then the plain white colour is applied.
        itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)?.setBackgroundResource(0)
        itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_color))
        // The separator is hidden only while a row is expanded, so it is shown again here.
        itemView.findViewById<View>(R.id.line_order_separator)?.visibility = View.VISIBLE
    }

    /**
     * Only types 0 to 3 are produced by getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> OpenOrderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_open_order, parent, false)
            )

            1 -> CoverOrderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_open_cover_order, parent, false)
            )

            2 -> BracketOrderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_open_bracket_order, parent, false)
            )

            3 -> StopLossOrderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_open_stop_loss_order, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class OpenOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val item = items[position]
            bindCommonFields(itemView, item)
            // Code 0 is never 3, 4 or 5, so this row always takes the price-type branch of
            // bindSecondaryFields.
            bindSecondaryFields(itemView, item, 0)
            setClickListeners(itemView, position, 0)
        }
    }


    inner class CoverOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val item = items[position]
            // The order code is derived from product, order type, nested order numbers, trigger
            // price and status. It selects the status text, the secondary fields and the click
            // behaviour.
            val orderCode = OrderSheets.getOrderTypeCode(
                OrderTypeIdentifier(
                    product = item.product,
                    orderType = item.ordertype,
                    stopLossNestOrdNum = item.stopLossNestOrdNum,
                    syomOrderId = item.syomOrderId,
                    triggerPrice = item.triggerPrice.toString(),
                    orderStatus = item.orderStatus
                )
            )
            bindCommonFields(itemView, item)
            bindCoverStatus(itemView, item, orderCode)
            // isSelected is left at its default of false here, so the tags get the grey tint that
            // a collapsed row uses.
            applyCoverStyle(itemView, item)
            // This runs after the status and style calls; it sets the product and price views and
            // appends one detailStrings entry.
            bindSecondaryFields(itemView, item, orderCode)
            setClickListeners(itemView, position, orderCode)
        }
    }

    inner class BracketOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val item = items[position]
            val orderCode = OrderSheets.getOrderTypeCode(
                OrderTypeIdentifier(
                    product = item.product,
                    orderType = item.ordertype,
                    stopLossNestOrdNum = item.stopLossNestOrdNum,
                    syomOrderId = item.syomOrderId,
                    triggerPrice = item.triggerPrice.toString(),
                    orderStatus = item.orderStatus
                )
            )
            bindCommonFields(itemView, item)
            bindBracketStatus(itemView, item, orderCode)
            // As in the cover holder, the default false gives the collapsed, grey tag tint.
            applyBracketStyle(itemView, item)
            bindSecondaryFields(itemView, item, orderCode)
            setClickListeners(itemView, position, orderCode)
        }
    }

    /**
     * bindSecondaryFields is not called for this holder, so the first and second value views are
     * not set by this bind. Its summary comes from addDetailSummary instead.
     */
    inner class StopLossOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val item = items[position]
            val orderCode = OrderSheets.getOrderTypeCode(
                OrderTypeIdentifier(
                    product = item.product,
                    orderType = item.ordertype,
                    stopLossNestOrdNum = item.stopLossNestOrdNum,
                    syomOrderId = item.syomOrderId,
                    triggerPrice = item.triggerPrice.toString(),
                    orderStatus = item.orderStatus
                )
            )
            bindCommonFields(itemView, item)
            bindStopLossPriceFields(itemView, item)
            applyStopLossStyle(itemView)
            setClickListeners(itemView, position, orderCode)
        }
    }

    private fun bindCommonFields(itemView: View, item: OpenOrderEntity) {
        // The segment must be non-null; !! throws otherwise. The segment id picks both the number
        // format and the divisor used for stored prices.
        val segment = getSegmentId(item.segment!!)
        val decimalStyle = MessageCodec.getDecimalPattern(segment)
        // A stored price is divided by this factor before it is formatted with the segment's
        // pattern.
        val precisionFactor = MessageCodec.precisionScale(segment)
        val pricePerChange = item.pricePerChange.toDouble()

        // True is passed only for a positive change, so a zero change gets the same colour as a
        // loss.
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_ltp_price)?.setTextColorGreenRed(pricePerChange > 0)
        // The change is shown in parentheses and formatted with the segment's decimal pattern.
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_ltp_change)?.text = "(${pricePerChange.let { decimalStyle.format(it) }})"
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_stock_name)?.text = item.symbolName
        // Only segment ids 1 and 3 get a capitalized description; every other segment shows the
        // text as received.
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_stock_description)?.text = when (segment) {
            1, 3 -> item.symbolDescription?.capitalizeWords()
            else -> item.symbolDescription
        }

        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_ltp_price)?.text = item.LTP
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.text = decimalStyle.format(item.price?.let { it / precisionFactor })
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_quantity)?.text = item.filledShares.toString()
        // Filled and total quantity are set in two views. For example, 3 filled of 10 shows "3"
        // and "/10".
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_total_quantity)?.text = "/${item.quantity}"

        // Only an exact "B" counts as a buy here; any other value, including "b", takes the sell
        // colour and label.
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_order_type)?.setTextColorGreenRed(item.transType=="B")
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_order_type)?.text = if (item.transType=="B") {
            // The string is lowercased in the default locale before capitalizeWords, so the result
            // does not depend on how the resource is cased.
            AppContext.instance().resources.getString(R.string.buy).lowercase(Locale.getDefault()).capitalizeWords()
        } else {
            AppContext.instance().resources.getString(R.string.sell).lowercase(Locale.getDefault()).capitalizeWords()
        }
    }

    /**
     * Code 1 shows the open text and code 5 the trigger-pending text; every other code leaves the
     * status empty. The tag is tinted green only for code 1 and yellow otherwise.
     */
    open fun bindCoverStatus(view: View, openOrderItem: OpenOrderEntity, orderCode: Int) {
        view.findViewById<MaterialTextView>(R.id.tv_co_segment)?.text = getSegmentName(getSegmentId(openOrderItem.segment!!))
        view.findViewById<MaterialTextView>(R.id.tv_co_order_type)?.text = "CO"

        view.findViewById<MaterialTextView>(R.id.tv_co_order_status)?.text = when (orderCode) {
            1 -> AppContext.instance().getString(R.string.open)
            5 -> AppContext.instance().getString(R.string.trigger_order_pending_msg)
            else -> ""
        }

        view.findViewById<MaterialTextView>(R.id.tv_co_order_status)?.background?.setTint(ContextCompat.getColor(AppContext.instance(),
            if (orderCode == 1) R.color.buy_green24 else R.color.secondary_yellow24
        ))

        // A null colorCode is treated as 0 when the side line's colour is looked up.
        view.findViewById<View>(R.id.line_for_co)?.background?.setTint(OrderSheets.getOrderColor(AppContext.instance(), openOrderItem.colorCode ?: 0))
    }

    /**
     * Codes 2, 3 and 4 each get their own pending message; all other codes show an empty status.
     */
    private fun bindBracketStatus(itemView: View, item: OpenOrderEntity, orderCode: Int) {
        itemView.findViewById<MaterialTextView>(R.id.tv_bo_segment)?.text = getSegmentName(getSegmentId(item.segment!!))
        itemView.findViewById<MaterialTextView>(R.id.tv_bo_order_type)?.text = "BO"

        itemView.findViewById<MaterialTextView>(R.id.tv_bo_order_status)?.text = when (orderCode) {
            2 -> AppContext.instance().getString(R.string.main_order_pending_msg)
            3 -> AppContext.instance().getString(R.string.target_order_pending_msg)
            4 -> AppContext.instance().getString(R.string.sl_order_pending_msg)
            else -> ""
        }

        // The tint is green only when the code is 1; every other code gets yellow.
        itemView.findViewById<MaterialTextView>(R.id.tv_bo_order_status)?.background?.setTint(ContextCompat.getColor(AppContext.instance(),
            if (orderCode == 1) R.color.buy_green24 else R.color.secondary_yellow24
        ))

        itemView.findViewById<View>(R.id.line_for_bo)?.background?.setTint(OrderSheets.getOrderColor(AppContext.instance(), item.colorCode ?: 0))
    }

    /**
     * Fills the stop-loss layout's price views. Here both "B" and "b" read as buy.
     */
    private fun bindStopLossPriceFields(itemView: View, item: OpenOrderEntity) {
        val segment = getSegmentId(item.segment!!)
        val decimalStyle = MessageCodec.getDecimalPattern(segment)
        val precisionFactor = MessageCodec.precisionScale(segment)

        val context = AppContext.instance()
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_buy_sell_price_title_sl)?.text = when (item.transType) {
            "B", "b" -> context.resources.getString(R.string.buy_price_title)
            else -> context.resources.getString(R.string.sell_price_title)
        }

        // "SL" shows the limit label. Every other order type reaching this method, such as "SL-M",
        // shows the market label.
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_price_type_sl)?.text = when (item.ordertype) {
            "SL" -> context.resources.getString(R.string.limit)
            else -> context.resources.getString(R.string.market)
        }

        // Trigger price and order price are both divided by the segment's precision factor before
        // formatting.
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_buy_trigger_price_value_sl)?.text =
            decimalStyle.format(
                item.triggerPrice?.let { it / precisionFactor }
            )

        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_buy_sell_price_sl)?.text =
            decimalStyle.format(
                item.price?.let { it / precisionFactor }
            )

        // Runs after the prices are set, so the summary reads this bind's text wherever those
        // views were updated.
        addDetailSummary(itemView)
    }

    /**
     * The string has the form {investment title:first value price-type title:second value third
     * title:third value}. It reads whatever text the views hold at that moment, whether or not
     * they are visible.
     */
    private fun addDetailSummary(itemView: View, context: Context = AppContext.instance()) {
        detailStrings.add(
            "{${context.resources.getString(R.string.investment_type_title) + ":"}" + "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_first_value)?.text} " +
                    context.resources.getString(R.string.price_type_title) + ":" +
                    "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_value)?.text} "
                    + "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.text.toString()}:" +
                    "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.text}" + "}"
        )
    }

    private fun bindSecondaryFields(itemView: View, item: OpenOrderEntity, orderCode: Int) {
        val segment = getSegmentId(item.segment!!)
        val formatter = MessageCodec.getDecimalPattern(segment)

        val precisionFactor = MessageCodec.precisionScale(segment)

        val context = AppContext.instance()

        // The product label is capitalized; the safe call means a null label leaves the view
        // empty.
        itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_first_value)?.text = OrderSheets.getProductLabel(item.product)?.capitalizeWords()

        // Codes 3 to 5 show the target or stop-loss price instead of the price type
        if (orderCode != 5 && orderCode != 4 && orderCode != 3) {
            // Title for the order's own price: buy for "B" or "b", sell for anything else.
            itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.text =
                when (item.transType) {
                    "B", "b" -> context.resources.getString(R.string.buy_price_title)
                    else -> context.resources.getString(R.string.sell_price_title)
                }

            itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_title)?.text = context.getString(R.string.price_type_title)

            // "SL" shows stop loss, "L" shows limit, and every other order type shows market.
            itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_value)?.text =
                when (item.ordertype) {
                    "SL" -> context.resources.getString(R.string.stop_loss)
                    "L" -> context.resources.getString(R.string.limit)
                    else -> context.resources.getString(R.string.market)
                }
        } else {
            // Code 3 shows a target price taken from price. Codes 4 and 5 show a stop-loss price
            // taken from triggerPrice.
            if (orderCode == 3) {
                itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_title)?.text = context.getString(R.string.target_price_title)

                itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_value)?.text = formatter.format(item.price?.let { it / precisionFactor })
            } else {
                itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_title)?.text = context.getString(R.string.stop_loss_price_title)
                itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_value)?.text = formatter.format(item.triggerPrice?.let { it / precisionFactor })
            }
            // For codes 3 to 5 the third title and value are hidden here. The expand handler
            // decides their visibility again through OrderSheets.isNotNestedOrder.
            itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.visibility = View.GONE
            itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.visibility = View.GONE
        }
        // Built after all texts above are set, so the entry reflects this bind. It uses the same
        // format as addDetailSummary.
        detailStrings.add(
            "{${context.resources.getString(R.string.investment_type_title) + ":"}" + "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_first_value)?.text} " +
                    context.resources.getString(R.string.price_type_title) + ":" +
                    "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_value)?.text} "
                    + "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.text.toString()}:" +
                    "${itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.text}" + "}"
        )
    }

    /**
     * The position is captured when the row is bound, and each handler indexes items with it when
     * tapped. Every handler checks that the position is not negative before using it.
     */
    open fun setClickListeners(itemView: View?, position: Int, orderType : Int) {

        // The whole list goes to the callback along with the position.
        itemView?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_cancel)?.setOnClickWithDebounce {
            if (position >= 0) onItemAction?.invoke(items, position)
        }

        itemView?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_edit)?.setOnClickWithDebounce {
            if (position >= 0) onEditClick?.invoke(position,orderType)
        }

        // The order code is recomputed from the item at tap time instead of using the orderType
        // parameter.
        itemView?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_first_action_btn)?.setOnClickWithDebounce {
            if (position >= 0) {
                val item = items[position]
                val orderCode = OrderSheets.getOrderTypeCode(
                    OrderTypeIdentifier(
                        product = item.product,
                        orderType = item.ordertype,
                        stopLossNestOrdNum = item.stopLossNestOrdNum,
                        syomOrderId = item.syomOrderId,
                        triggerPrice = item.triggerPrice.toString(),
                        orderStatus = item.orderStatus
                    )
                )
                var title = ""
                // Codes 1 and 2 build a cancel dialog and codes 3 to 5 a square-off dialog. For
                // example, code 4 with a partially executed main order gives the bracket
                // square-off title with the partial message. Any other code leaves both strings
                // empty, and the callback is still called.
                val subTitle : String = when(orderCode) {
                    1, 2 -> {
                        title = if(orderCode == 1) AppContext.instance().getString(R.string.cancel_cover_order_title)
                        else AppContext.instance().getString(R.string.cancel_bracket_order_title)
                        // Partial execution gets the same message for codes 1 and 2; only the
                        // fully pending case differs between them.
                        if(orderCode == 1) {
                            if(item.isMainOrderPartiallyExecuted) AppContext.instance().getString(R.string.partial_executed_main_order_cancel_msg_title)
                            else AppContext.instance().getString(R.string.main_order_cancel_msg_title)
                            }
                        else {
                            if(item.isMainOrderPartiallyExecuted) AppContext.instance().getString(R.string.partial_executed_main_order_cancel_msg_title)
                            else AppContext.instance().getString(R.string.main_order_cancel_msg_title_bo)
                        }
                    }
                    3, 4, 5 -> {
                        // Only code 5 gets the cover-order title; codes 3 and 4 get the bracket
                        // title.
                        title = if(orderCode == 5) AppContext.instance().getString(R.string.square_off_cover_order_title)
                        else AppContext.instance().getString(R.string.square_off_bracket_order_title)
                        if(item.isMainOrderPartiallyExecuted) AppContext.instance().getString(R.string.partial_main_order_executed_square_off_msg)
                        else AppContext.instance().getString(R.string.full_main_order_executed_square_off_msg)
                    }
                    else -> ""
                }
                onCancelClick?.invoke(position, title, subTitle)
            }
        }

        // Routed to the same callback as the edit button.
        itemView?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_second_action_btn)?.setOnClickWithDebounce {
            if (position >= 0) onEditClick?.invoke(position,orderType)
        }

        // A tap toggles the row, and the details group's visibility is the state being toggled.
        // Every layout must contain grpOpenOrderAdapterDetails, because the !! lookups throw
        // otherwise.
        itemView?.setOnClickWithDebounce {
            if (itemView != null) {
                // Collapse branch: the row is currently expanded.
                if (itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility == View.VISIBLE) {
                    itemView.findViewById<ShadowView>(R.id.ll_open_order_adapter)?.apply {
                        shadowDx = 0f
                        shadowDy = 0f
                        shadowRadius = 0f
                        shadowMarginBottom = 0
                    }

                    itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter_action_view)?.visibility = View.GONE
                    itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility=View.GONE

                    itemView.findViewById<View>(R.id.line_order_details_title)?.visibility = View.GONE
                    itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.visibility = View.GONE
                    itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.visibility=View.GONE
                    // The group was just set to GONE, so the expression passes false and the tags
                    // go back to grey. The style is picked from isTakeProfit first, then
                    // isStopLoss, then the stop-loss order types, not from the view type.
                    if(items[position].isTakeProfit) {
                        applyBracketStyle(itemView, items[position], itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility == View.VISIBLE)
                    }
                    else if(items[position].isStopLoss) {
                        applyCoverStyle(itemView, items[position], itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility == View.VISIBLE)
                    }
                    else if (items[position].ordertype == "SL-M" || items[position].ordertype == "SL") {
                        applyStopLossStyle(itemView, itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility == View.VISIBLE)
                    }
                    itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)?.setBackgroundResource(0)
                    // Same background reset as resetExpandedState, so a collapsed row and a
                    // recycled row look alike.
                    itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)?.setBackgroundColor(ContextCompat.getColor(itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)!!.context, R.color.white_color))
                    itemView.findViewById<Group>(R.id.grpOpenOrderClickView)?.setBackgroundColor(ContextCompat.getColor(itemView.findViewById<Group>(R.id.grpOpenOrderClickView)!!.context, R.color.white_color))
                    itemView.findViewById<View>(R.id.line_order_separator)?.visibility = View.VISIBLE

                    // Reported only after all views are in their collapsed state.
                    onExpandChanged?.invoke(false, position)


                } else {
                    // Expand branch. If a different row is saved as expanded, it is collapsed
                    // first through the saved references, so at most one row looks expanded at a
                    // time.
                    actionView?.let {
                        // The identity check keeps this row from being collapsed through stale
                        // references that still point at it.
                        if (it != itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter_action_view)) {
                            cardLayout?.setBackgroundColor(ContextCompat.getColor(cardLayout!!.context, R.color.white_color))
                            shadowView?.findViewById<ShadowView>(R.id.ll_open_order_adapter)?.apply {
                                shadowDx = 0f
                                shadowDy = 0f
                                shadowRadius = 0f
                                shadowMarginBottom = 0
                            }

                            actionView?.visibility = View.GONE
                            detailsGroup?.visibility = View.GONE
                            cardLayout?.setBackgroundResource(0)
                            cardLayout?.setBackgroundResource(R.color.white_color)
                            separatorLine?.visibility = View.VISIBLE
                            // The third-column views are found under the saved card, so the
                            // previous row's views are the ones hidden.
                            cardLayout?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.visibility = View.GONE
                            cardLayout?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.visibility = View.GONE
                            cardLayout?.findViewById<View>(R.id.line_order_separator)?.visibility = View.VISIBLE
                        }
                    }

                    itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter_action_view)?.visibility = View.VISIBLE
                    itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility = View.VISIBLE

                    itemView.findViewById<View>(R.id.line_order_details_title)?.visibility = View.VISIBLE
                    // The third title and value show only for order codes that
                    // OrderSheets.isNotNestedOrder accepts, matching what bindSecondaryFields hid
                    // for codes 3 to 5.
                    itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_title)?.visibility = if (OrderSheets.isNotNestedOrder(orderType)) View.VISIBLE else View.GONE
                    itemView.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_third_value)?.visibility = if (OrderSheets.isNotNestedOrder(orderType)) View.VISIBLE else View.GONE
                    // The separate stop-loss price title and value appear only for "SL", so an
                    // "SL-M" row keeps them hidden.
                    itemView.findViewById<MaterialTextView>(R.id.tv_open_order_buy_sell_price_title_sl)?.visibility = if (items[position].ordertype == "SL") View.VISIBLE else View.GONE
                    itemView.findViewById<MaterialTextView>(R.id.tv_open_order_buy_sell_price_sl)?.visibility = if (items[position].ordertype == "SL") View.VISIBLE else View.GONE

                    // The group is now VISIBLE, so true is passed and the tags switch to white
                    // against the grey expanded card.
                    if(items[position].isTakeProfit) {
                        applyBracketStyle(itemView, items[position], itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility == View.VISIBLE)
                    }
                    else if(items[position].isStopLoss) {
                        applyCoverStyle(itemView, items[position], itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility == View.VISIBLE)
                    }
                    else if (items[position].ordertype == "SL-M" || items[position].ordertype == "SL")  {
                        applyStopLossStyle(itemView, itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)!!.visibility == View.VISIBLE)
                    }
                    // The expanded look is a grey card raised by a shadow with 2 dp vertical
                    // offset, 8 dp blur radius and 4 dp bottom margin.
                    itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)?.setBackgroundColor(ContextCompat.getColor(itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)!!.context, R.color.background_grey))
                    itemView.findViewById<ShadowView>(R.id.ll_open_order_adapter)?.apply {
                        setBackgroundClr(R.color.background_grey)
                        shadowDx = 0f
                        shadowDy = ResourceUtils.dpToPx(AppContext.instance().resources, 2f)
                        shadowRadius = ResourceUtils.dpToPx(AppContext.instance().resources, 8f)
                        shadowMarginBottom = FundamentalAdapterHolder.adapter.dpToPx(AppContext.instance(),4)
                    }

                    // These views are saved so a later tap on another row, or this row's
                    // recycling, can collapse it.
                    actionView = itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter_action_view)
                    detailsGroup = itemView.findViewById<Group>(R.id.grpOpenOrderAdapterDetails)
                    cardLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_open_order_adapter)
                    shadowView = itemView.findViewById<ShadowView>(R.id.ll_open_order_adapter)
                    separatorLine = itemView.findViewById<View>(R.id.line_order_separator)
                    // The separator stays hidden while the row is expanded; both collapse paths
                    // show it again.
                    itemView.findViewById<View>(R.id.line_order_separator)?.visibility = View.GONE

                    // Reported only after the previous row has collapsed and this row is fully
                    // expanded.
                    onExpandChanged?.invoke(true, position)
                }
            }
        }
    }

    /**
     * Tags are white when isSelected is true and grey otherwise, so they stand out from the card's
     * background. An executed or partially executed main order turns the first action button into
     * square-off; otherwise it is a cancel button.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyCoverStyle(itemView: View?, order: OpenOrderEntity, isSelected: Boolean = false) {
        val colorRes = if (isSelected) R.color.white_color else R.color.background_grey

        itemView?.findViewById<MaterialTextView>(R.id.tv_co_order_type)?.background?.setTint(
            ContextCompat.getColor(AppContext.instance(), colorRes)
        )

        itemView?.findViewById<MaterialTextView>(R.id.tv_co_segment)?.background?.setTint(
            ContextCompat.getColor(AppContext.instance(), colorRes)
        )

        itemView?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_first_action_btn)?.let { btn ->
            val isExecuted = order.isMainOrderExecuted || order.isMainOrderPartiallyExecuted

            // Choose icon + text
            val icon = if (isExecuted) {
                AppContext.instance().resources.getDrawable(R.drawable.ic_square_off)
            } else {
                AppContext.instance().resources.getDrawable(R.drawable.ic_cancel_order)
            }

            val text = if (isExecuted) {
                AppContext.instance().resources.getString(R.string.square_off)
            } else {
                AppContext.instance().resources.getString(R.string.cancel_order_text)
            }

            // Set properties
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            btn.text = text
            // setCompoundDrawables uses the bounds set just above; the top slot puts the icon
            // above the text.
            btn.setCompoundDrawables(null, icon, null, null)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyBracketStyle(itemView: View?, order: OpenOrderEntity, isSelected: Boolean = false) {
        val colorRes = if (isSelected) R.color.white_color else R.color.background_grey

        itemView?.findViewById<MaterialTextView>(R.id.tv_bo_order_type)?.background?.setTint(
            ContextCompat.getColor(AppContext.instance(), colorRes)
        )

        itemView?.findViewById<MaterialTextView>(R.id.tv_bo_segment)?.background?.setTint(
            ContextCompat.getColor(AppContext.instance(), colorRes)
        )

        itemView?.findViewById<MaterialTextView>(R.id.tv_open_order_adapter_first_action_btn)?.let { btn ->
            val isExecuted = order.isMainOrderExecuted || order.isMainOrderPartiallyExecuted

            // Choose icon + text
            val icon = if (isExecuted) {
                ContextCompat.getDrawable(AppContext.instance(), R.drawable.ic_square_off)
            } else {
                ContextCompat.getDrawable(AppContext.instance(), R.drawable.ic_cancel_order)
            }

            val text = if (isExecuted) {
                AppContext.instance().resources.getString(R.string.square_off)
            } else {
                AppContext.instance().resources.getString(R.string.cancel_order_text)
            }

            // Set properties
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            btn.text = text
            // The bounds were set only on a non-null icon; the top slot puts it above the text.
            btn.setCompoundDrawables(null, icon, null, null)
        }
    }

    /**
     * Only the stop-loss tag's tint changes: white when the row is selected, grey otherwise.
     */
    private fun applyStopLossStyle(itemView: View?, isSelected: Boolean = false) {
        val colorRes = if (isSelected) R.color.white_color else R.color.background_grey

        if (itemView != null) {
            itemView.findViewById<MaterialTextView>(R.id.tv_tag_stop_loss)?.background?.setTint(
                ContextCompat.getColor(itemView.findViewById<MaterialTextView>(R.id.tv_tag_stop_loss)!!.context, colorRes)
            )
        }
    }

    /**
     * By default nothing happens; subclasses can override it to take a position listener. Nothing
     * in this class calls it.
     */
    open fun setPositionClickListener(listener: ((Int) -> Unit)?) {}

}
