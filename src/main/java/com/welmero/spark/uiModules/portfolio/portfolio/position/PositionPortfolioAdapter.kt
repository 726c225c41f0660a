/*
 * Shows a list of open trading positions in a RecyclerView, followed by one trailing row holding a
 * button that opens closed positions. submitList replaces the data and appends an empty
 * PositionOrder, which getItemViewType always maps to the button row; other rows use the advance
 * trade layout for CO and BO products and the regular layout otherwise. Each holder binds through
 * shared helpers: bindPositionClicks wires expand and collapse and the action buttons, and
 * bindDetails computes and formats quantity, gain or loss and market value. The four view fields
 * remember the last expanded row so that expanding another row collapses it. User actions leave
 * through nullable callback properties that the host assigns.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.position

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.openorder.PositionOrder
import app.config.parse.MessageCodec
import app.format.capitalizeWords
import app.format.dpToPx
import app.format.setTextColorGreenRed
import app.stockdetails.shared.FundamentalAdapterHolder
import app.ui.ids.ViewIds
import com.welmero.spark.AppContext
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.utils.getExchangeName
import com.welmero.spark.utils.getInvestmentType
import com.welmero.spark.utils.getQuantityLabel
import com.welmero.spark.utils.getSegmentCode
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import kotlin.math.abs

class PositionPortfolioAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; once submitList has run, its last entry is the placeholder for the
     * close-position button row.
     */
    private val positionList = ArrayList<PositionOrder>()
    /**
     * This class only appends to it: one summary string per bound row with a positive LTP, capped
     * at the number of real positions.
     */
    val logEntries = ArrayList<String>()
    /**
     * Called with the tapped row's order and its adapter position when the buy more or sell more
     * label is tapped.
     */
    var dispatcher: ((PositionOrder, Int) -> Unit)? = null
    /**
     * Receives the position, the buy or sell more label text, the absolute net quantity as text, a
     * product or investment type string, and the view that was tapped.
     */
    var orderCallback: ((Int, String?, String?, String?, View?) -> Unit)? = null
    var advanceSquareOffListener: ((Boolean) -> Unit)? = null
    var closePositionListener: ((Boolean) -> Unit)? = null
    /**
     * The views of the currently expanded row. They are set on expand and read when a different
     * row expands, but collapsing a row does not reset them.
     */
    var actionLayout: View? = null
    var detailsGroup: View? = null
    var positionView: View? = null
    var expandShadow: View? = null
    /**
     * Told true with the position when a row expands and false when it collapses.
     */
    var expansionListener: ((Boolean, Int) -> Unit)? = null


    /**
     * The last index is always the button row, whatever its product. With three real positions the
     * size is 4, so index 3 is the button and an index 1 with product "BO" gets the advance trade
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == positionList.size - 1 -> VIEW_TYPE_CLOSE_POSITION_BUTTON
            positionList[position].product == "CO" || positionList[position].product == "BO" -> VIEW_TYPE_ADVANCE_TRADE_DETAILS
            else -> VIEW_TYPE_REGULAR
        }
    }

    /**
     * Rows count as the same item when their segment matches, and their contents count as
     * unchanged only when LTP is the identical object under ===, not merely equal.
     */
    class DiffCallback(
        private val old: List<PositionOrder>, private val aNew: List<PositionOrder>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = aNew.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition].segment == aNew[newItemPosition].segment
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition].LTP === aNew[newItemPosition].LTP
        }

        /**
         * Returns the default, so no partial-bind payload is produced; onBindViewHolder has no
         * payload overload here.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * The old side of the diff still contains the previous placeholder, while the new side does
     * not contain the new one. The later notifyDataSetChanged rebinds every row anyway. Submitting
     * two positions leaves three items.
     */
    fun submitList(m: List<PositionOrder>) {
        val diff = DiffCallback(positionList, m)
        val diffResult = DiffUtil.calculateDiff(diff)
        positionList.clear()
        positionList.addAll(m)
        // trailing placeholder item backs the close-position button row
        positionList.add(PositionOrder())
        diffResult.dispatchUpdatesTo(this)
        this.notifyDataSetChanged()
    }


    /**
     * Regular rows pass changeColor false, so the order type tint is left alone and the investment
     * type title gets its own click handler.
     */
    inner class PositionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val positionOrder = positionList[position]
            bindPositionClicks(itemView, positionOrder, position, false)
            bindDetails(itemView, positionOrder)
        }
    }

    /**
     * Advance trade rows also show the product code and pass true, so expanding or collapsing
     * retints the order type label.
     */
    inner class AdvanceTradeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val positionOrder = positionList[position]
            bindPositionClicks(itemView, positionOrder, position, true)
            setOrderTypeText(itemView, positionOrder)
            bindDetails(itemView, positionOrder)


        }
    }

    inner class CloseButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            bindClosePositionButton(itemView, position)
        }
    }

    /**
     * Writes the raw product string, such as "CO" or "BO", into the order type label.
     */
    private fun setOrderTypeText(itemView: View?, positionOrder: PositionOrder) {
        itemView?.findViewById<AppCompatTextView>(ViewIds.tv_order_type)?.text = positionOrder.product
    }

    /**
     * Toggles on the visibility of the action layout rather than on any stored flag, and sets
     * every click listener for the row. Listeners capture the bound position and read positionList
     * at tap time.
     */
    private fun bindPositionClicks(view: View?, positionOrder: PositionOrder, position: Int, changeColor: Boolean) {
        view?.setOnClickWithDebounce {
            // Collapse path: removes elevation, hides the actions and details, zeroes the shadow
            // geometry and restores the white background.
            if (view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterAction)?.visibility == View.VISIBLE) {
                view?.findViewById<ShadowView>(ViewIds.expandPositionAdapterView)?.elevation = 0F

                view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterAction)?.visibility = View.GONE
                view.findViewById<Group>(ViewIds.grpPositionAdapterDetails).visibility = View.GONE
                view.findViewById<ShadowView>(ViewIds.expandPositionAdapterView).apply {
                    shadowDx = 0F
                    shadowDy = 0F
                    shadowRadius = 0F
                    shadowMarginBottom = 0
                }

                view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterView)?.setBackgroundColor(ContextCompat.getColor(view.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterView).context, R.color.white_color))
                expansionListener?.invoke(false, position)
                if (changeColor)
                    view?.tintOrderType(false, position)
            } else {
                // Expand path: raises the row, shows its actions, then collapses whichever other
                // row was remembered before storing this one.
                view?.findViewById<ShadowView>(ViewIds.expandPositionAdapterView)?.elevation = 4F

                view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterAction)?.visibility = View.VISIBLE
                // collapse the previously expanded row
                actionLayout?.run {
                    // Compares view references, so re-expanding the remembered row skips the
                    // collapse. The !! calls rely on all four fields being assigned together
                    // further down.
                    if (actionLayout != view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterAction)) {
                        actionLayout!!.visibility = View.GONE
                        detailsGroup!!.visibility = View.GONE
                        positionView!!.apply {
                            elevation = 0f
                            setBackgroundResource(0)
                            setBackgroundColor(ContextCompat.getColor(context, R.color.white_color))
                        }
                        actionLayout?.visibility = View.GONE
                        detailsGroup?.visibility = View.GONE
                        positionView?.setBackgroundColor(ContextCompat.getColor(positionView!!.context, R.color.white_color))
                        expandShadow?.findViewById<ShadowView>(ViewIds.expandPositionAdapterView)?.apply {
                            shadowDx = 0F
                            shadowDy = 0F
                            shadowRadius = 0F
                            shadowMarginBottom = 0
                        }

                    }
                }
                view?.findViewById<Group>(ViewIds.grpPositionAdapterDetails)?.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterView)?.setBackgroundColor(ContextCompat.getColor(view.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterView).context, R.color.background_grey))

                // The shadow is sized in density-independent units, 2dp down, 8dp blur and a 4dp
                // bottom margin, converted to pixels for this screen.
                view?.findViewById<ShadowView>(ViewIds.expandPositionAdapterView)?.apply {
                    setBackgroundClr(R.color.background_grey)
                    shadowDx = 0F
                    shadowDy = dpToPx(AppContext.getInstance().resources, 2f)
                    shadowRadius = dpToPx(AppContext.getInstance().resources, 8f)
                    shadowMarginBottom = FundamentalAdapterHolder.adapter.dpToPx(AppContext.getInstance(), 4)
                }

                // Remember this row so the next expansion elsewhere can collapse it.
                actionLayout = view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterAction)
                detailsGroup = view?.findViewById<Group>(ViewIds.grpPositionAdapterDetails)
                positionView = view?.findViewById<ConstraintLayout>(ViewIds.clPositionAdapterView)
                expandShadow = view?.findViewById<ShadowView>(ViewIds.expandPositionAdapterView)
                // The investment type icon is visible, and the icon and title are clickable, only
                // for products outside CNC, NRML, CO and BO.
                val isOtherProduct = isOtherProduct(positionOrder)
                view?.findViewById<AppCompatImageView>(ViewIds.ivInvestmentType)?.visibility = if (isOtherProduct) View.VISIBLE else View.GONE
                view?.findViewById<AppCompatImageView>(ViewIds.ivInvestmentType)?.isClickable = isOtherProduct
                view.findViewById<MaterialTextView>(ViewIds.tvInvestmentTypeTitle).isClickable = isOtherProduct
                expansionListener?.invoke(true, position)
                if (changeColor)
                    view?.tintOrderType(true, position)
            }
        }
        view?.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore)?.setOnClickWithDebounce {
            dispatcher?.invoke(positionList[position], position)
        }
        // Refuses with a toast when buys and sells already balance. Otherwise it passes the
        // absolute net quantity, so a net quantity of -50 is sent as "50".
        view?.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterSquareOff)?.setOnClickWithDebounce {
            val positionOrder = positionList[position]
            if (isSquareOffDone(positionOrder)) {
                getToastHandler().invoke("Square off already done")
                return@setOnClickWithDebounce
            }
            orderCallback?.invoke(position, view.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore)?.text.toString(), abs(positionList[position].netQuantity!!.toInt()).toString(), positionList[position].product, view.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterSquareOff))
        }
        // Advance trade square off only signals true and carries no row data.
        view?.findViewById<AppCompatTextView>(ViewIds.tv_position_portfolio_advance_trade_square_off)?.setOnClickWithDebounce {
            advanceSquareOffListener?.invoke(true)
        }
        // Stop loss sends the same arguments as square off, with the stop-loss view, but without
        // the balanced-quantity check.
        view?.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterStopLoss)?.setOnClickWithDebounce {
            orderCallback?.invoke(position, view.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore).text.toString(), abs(positionList[position].netQuantity!!.toInt()).toString(), positionList[position].product, view.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterStopLoss))
        }
        // Regular rows only: this handler passes the investment type label text instead of the
        // product string.
        if (!changeColor)
            view?.findViewById<MaterialTextView>(ViewIds.tvInvestmentTypeTitle)?.setOnClickWithDebounce {
                val positionOrder = positionList[position]
                if (isSquareOffDone(positionOrder)) {
                    getToastHandler().invoke("Square off already done")
                    return@setOnClickWithDebounce
                }
                orderCallback?.invoke(position, view.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore).text.toString(), abs(positionList[position].netQuantity!!.toInt()).toString(), view.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterInvestmentType).text.toString(), view.findViewById<MaterialTextView>(ViewIds.tvInvestmentTypeTitle))
            }
        // For other products the title and the icon both route to squareOffFromView. This is bound
        // after the handler above, so for regular rows it is the later assignment.
        if (isOtherProduct(positionOrder)) {
            view?.findViewById<MaterialTextView>(ViewIds.tvInvestmentTypeTitle)?.setOnClickWithDebounce {
                squareOffFromView(positionOrder, position, view)
            }
            view?.findViewById<AppCompatImageView>(ViewIds.ivInvestmentType)?.setOnClickWithDebounce {
                squareOffFromView(positionOrder, position, view)
            }
        }
    }

    private fun bindClosePositionButton(view: View?, position: Int) {
        view?.findViewById<AppCompatButton>(ViewIds.btnViewClosedPosition)?.setOnClickWithDebounce {
            closePositionListener?.invoke(true)
        }
    }

    /**
     * "MIS" gives true and "CNC" gives false. A null product is not in the array, so it also gives
     * true.
     */
    private fun isOtherProduct(positionOrder: PositionOrder) = !arrayOf("CNC", "NRML", "CO", "BO").contains(positionOrder.product)

    /**
     * Adds carried-forward and same-day quantities on each side and compares their absolute values
     * after truncation to Int. For example 10 + 5 bought against 0 + 15 sold gives 15 == 15, so it
     * is done; a row with no trades, 0 against 0, also counts as done.
     */
    private fun isSquareOffDone(positionOrder: PositionOrder): Boolean {
        val buyQty = positionOrder.cfBuyQuantity!! + positionOrder.buyQuantity!!
        val sellQty = positionOrder.cfSellQuantity!! + positionOrder.sellQuantity!!
        return abs(buyQty).toInt() == abs(sellQty).toInt()
    }

    /**
     * The shared square-off path for the title and the icon: the balance check first, then
     * orderCallback with the product and the title view.
     */
    private fun squareOffFromView(positionOrder: PositionOrder, position: Int, view: View) {
        if (isSquareOffDone(positionOrder)) {
            getToastHandler().invoke("Square off already done")
            return
        }
        orderCallback?.invoke(position, view.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore).text.toString(), abs(positionList[position].netQuantity!!.toInt()).toString(), positionList[position].product, view.findViewById<MaterialTextView>(ViewIds.tvInvestmentTypeTitle))
    }

    /**
     * The tint is the opposite of the row background: white on expand, when the row turns grey,
     * and grey on collapse, when the row turns white. The label must have a background, or the !!
     * throws.
     */
    private fun View?.tintOrderType(enable: Boolean, position: Int) {
        val colorId = if (enable) R.color.white_color else R.color.background_grey
        this?.findViewById<AppCompatTextView>(ViewIds.tv_order_type)?.background!!.setTint(
            ContextCompat.getColor(
                this?.findViewById<AppCompatTextView>(ViewIds.tv_order_type)!!.context, colorId
            )
        )
    }

    /**
     * Recomputes the view type to choose the cast, which holds only because onCreateViewHolder
     * builds the matching holder for each type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_REGULAR -> {
                (holder as PositionHolder).bind(position)
            }

            VIEW_TYPE_ADVANCE_TRADE_DETAILS -> {
                (holder as AdvanceTradeHolder).bind(position)
            }

            else -> (holder as CloseButtonHolder).bind(position)
        }
    }

    /**
     * Each view type inflates its own layout, and any unknown type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_REGULAR -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_position_portfolio, parent, false)
                PositionHolder(itemView)
            }

            VIEW_TYPE_CLOSE_POSITION_BUTTON -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_close_position_button, parent, false)
                CloseButtonHolder(itemView)
            }

            VIEW_TYPE_ADVANCE_TRADE_DETAILS -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_position_portfolio_advance_trade, parent, false)
                AdvanceTradeHolder(itemView)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Prices arrive scaled per segment: if precisionScale returned 100, a netPrice of 150000 would
     * give an average of 1500.0. The formatting pattern also comes from the segment code.
     */
    private fun bindDetails(itemView: View, position: PositionOrder) {
        val symbol = position.symbolName
        val netQuantity = position.netQuantity!!.toLong()
        val pricePerChange = position.pricePerChange.toDouble()

        val segment = position.segment!!
        val segmentCode = getSegmentCode(segment)
        val instrumentType = position.instrumentType
        val lotSize = position.lotSize ?: 1L
        val ltp = position.LTP.toDouble()
        val precisionFactor = MessageCodec.precisionScale(segmentCode)
        val pattern = MessageCodec.getDecimalPattern(segmentCode)
        val NetAvgPrice = position.netPrice!! / precisionFactor

        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterQuantity)?.text = netQuantity.toString()
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterStockName)?.text = position.symbolName
        // Description words are capitalized only for segment codes 1 and 3, and shown as given
        // otherwise.
        itemView.findViewById<MaterialTextView>(ViewIds.txtStockDescription)?.text = if (getSegmentCode(segment) == 1 || getSegmentCode(segment) == 3) position.symbolDescription?.capitalizeWords() else position.symbolDescription
        val stockDescription = symbol + position.symbolDescription
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterInvestmentType)?.apply {
            text = getInvestmentType(position.product!!)
        }
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterQuantityText)?.text = getQuantityLabel(getSegmentCode(segment))

        val LTP = String.format(pattern, pricePerChange)

        // With a pattern of %.2f, a change of 2.5 shows "(+2.50)" and -1.2 shows "(-1.20)". The
        // LTP text is green only when the change is above zero.
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterLTPDifference)?.text = if (pricePerChange > 0) "(+$LTP)" else "($LTP)"
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterLTP).setTextColorGreenRed(pricePerChange > 0)
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterExchange)?.text = getExchangeName(segmentCode)


        // A negative net quantity is a short position, so the action label and icon switch to sell
        // more.
        if (netQuantity < 0) {
            itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore)?.setText(AppContext.getInstance().getString(R.string.sell_more))
            itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore)?.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_sell_more), null, null)
        } else {
            itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore)?.setText(AppContext.getInstance().getString(R.string.buy_more))
            itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterBuyMore)?.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_buy_more), null, null)
        }

        // Shorts gain when the price falls below the average, longs when it rises. With a net
        // quantity of -2, lot size 50, average 100 and LTP 98, the result is (100 - 98) × 2 × 50 =
        // 200.
        val gainloss = (if (netQuantity < 0) NetAvgPrice - ltp else ltp - NetAvgPrice) * abs(netQuantity) * lotSize

        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterGainloss).setTextColorGreenRed(gainloss > 0)
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterNetAvgPrice)?.text = String.format(pattern, NetAvgPrice)
        val Gain_Loss = String.format(pattern, gainloss).trim()
        // Only positive values get a "+" prefix, while zero and negative values are shown as
        // formatted, and negatives keep their own minus sign.
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterGainloss)?.text = if (gainloss == 0.0) Gain_Loss else if (gainloss > 0) "+$Gain_Loss" else Gain_Loss
        // Market value is |quantity × lot size| × LTP, and for segment code 5 it is further
        // multiplied by the multiplier, which must not be null there.
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterMarketValue)?.text = if (segmentCode == 5) String.format(pattern, abs(netQuantity * lotSize) * ltp * position.multiplier!!) else String.format(pattern, abs(lotSize * netQuantity) * ltp)
        itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterLTP).text = String.format(pattern, ltp)

        //logs
        if (ltp > 0 && logEntries.size < positionList.size - 1) {
            logEntries.add(
                "{ stockname: $stockDescription, quantity/lot:$netQuantity" + " ,LTP:$ltp" + " ,gain/loss:$gainloss" + ",investmenttype:${
                    itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterInvestmentType)?.text.toString().toLowerCase()
                },exchange:${itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterExchange)?.text.toString().toLowerCase()},mk value:${itemView.findViewById<MaterialTextView>(ViewIds.txtPositionAdapterMarketValue)?.text}}"
            )
        }

    }


    /**
     * Includes the trailing placeholder, so the count is the number of real positions plus one
     * after submitList.
     */
    override fun getItemCount(): Int {
        return positionList.size
    }


    /**
     * A missing id maps to 0.
     */
    override fun getItemId(position: Int): Long {
        return positionList[position].id ?: 0
    }

    /**
     * View type keys shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_REGULAR = 0
        private const val VIEW_TYPE_ADVANCE_TRADE_DETAILS = 1
        private const val VIEW_TYPE_CLOSE_POSITION_BUTTON = 2
    }
}
