/*
 * Displays a list of order history entries in a RecyclerView. setTradeList replaces the backing
 * list and asks for a full rebind, and onBindViewHolder then fills each row from its OrderHistory.
 * Rows with an empty product show only the name; the rest get a category, filled and total
 * quantities, a status icon and colour derived from orderStatus, the buy or sell side, and a leg
 * label for BO and CO orders. Each bound row with a product also writes a text summary into
 * descriptions. loadCompleteCallback runs once those summaries cover every such row, and row
 * clicks reach itemClickListener through a debounced handler.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.orderhistory

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.format.OrderSheets
import app.format.capitalizeWords
import app.format.setTextColorGreenRed
import app.trading.model.OrderTypeIdentifier
import com.welmero.spark.AppContext
import com.welmero.spark.data.db.entities.OrderHistory
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.utils.segmentCode
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R

class OrderHistoryAdapter : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {
    /**
     * Backing list for every position. The click handler in ViewHolder indexes it directly, so it
     * must stay aligned with what the adapter last reported.
     */
    val tradeList: ArrayList<OrderHistory> = ArrayList()
    /**
     * Receives the OrderHistory under a clicked row; while null, clicks do nothing.
     */
    var itemClickListener: ((OrderHistory) -> Unit?)? = null
    /**
     * Invoked from onBindViewHolder at most once per newly added summary, when the summary count
     * first matches the rows that have a product.
     */
    var loadCompleteCallback: (() -> Unit?)? = null
    // One summary entry per row position; loadCompleteCallback fires once every row with a
    // product has been bound
    var descriptions = sortedMapOf<Int, String>()

    /**
     * Always sets the stock name. All other views depend on whether product is empty, and each
     * branch resets those views because holders are recycled between positions. Status handling:
     * "cancelled", "rejected"/"failed" and "complete"/"open" each get an icon, text and colour;
     * any other status clears the icon and text.
     */
    @SuppressLint( "ResourceAsColor")

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to
        // tradeSymbol.
        if (!TextUtils.isEmpty(tradeList[position].symbolName)) {
            holder.stockNameView?.text = tradeList[position].symbolName.toString()
        }else
            holder.stockNameView?.text = tradeList[position].tradeSymbol
        // Everything else in this row, including status, quantities, labels and the summary entry,
        // is set only when product is non-empty; otherwise those views are cleared.
        if(!TextUtils.isEmpty(tradeList[position].product)){
            holder.categoryView?.text = OrderSheets.getProductLabel(tradeList[position].product)?.toUpperCase()
            tradeList[position].apply {
                // Overwrites the uppercased text set just above with the product label as
                // returned.
                if (!TextUtils.isEmpty(product)) holder.categoryView?.text = OrderSheets.getProductLabel(product!!)
                // A recycled holder may still show the tag from an earlier row, so visibility is
                // set both ways here.
                holder.stopLossTagView.visibility = if (tradeList[position].isStopLossOrder()) View.VISIBLE else View.GONE
                // Capitalization applies only when the segment's code passes isLimitOrIntraday;
                // otherwise the description is shown as stored. With no description, the name is
                // lowercased and its first letter raised, so "TATA MOTORS" becomes "Tata motors".
                if (!TextUtils.isEmpty(symbolDescription) ) {
                    holder.descriptionView?.text = if (OrderSheets.isLimitOrIntraday(segmentCode(segment))) symbolDescription?.capitalizeWords() else symbolDescription
                } else
                    holder.descriptionView?.text = symbolName.toString().toLowerCase().capitalize()
                // Requires filledShares to be non-null for any row with a product; a null value
                // throws here.
                holder.filledQtyView?.text = filledShares!!.toString()
                // Split across two views, so 3 filled of 10 shows as "3" and "/10".
                holder.totalQtyView?.text = "/" + quantity
                // Status is matched case-insensitively; a null or unlisted status clears the
                // status view.
                when (orderStatus?.toLowerCase()) {
                    "cancelled" -> {
                        // setCompoundDrawables uses the drawable's current bounds and does not
                        // compute them, so each branch sets bounds to the intrinsic size first.
                        val drawable = AppContext.getInstance().resources.getDrawable(R.drawable.ic_cancelled_sm_icon)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight()
                        )
                        holder.statusView?.let { textView ->
                            textView.setCompoundDrawables(drawable, null, null, null)
                            textView.text = AppContext.getInstance().getString(R.string.cancelled).capitalize()
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    holder.statusView.context,
                                    R.color.sell_red
                                )
                            )
                        }

                    }
                    "rejected","failed" -> {
                        val drawable = AppContext.getInstance().resources.getDrawable(R.drawable.ic_fail_sm_icon)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight()
                        )
                        holder.statusView.apply {
                            setCompoundDrawables(drawable, null, null, null)
                            // Shows the raw status with only its first character raised, so
                            // "failed" becomes "Failed" and "REJECTED" stays "REJECTED".
                            this.text = orderStatus?.capitalize()
                            this.setTextColor(ContextCompat.getColor(this.context,R.color.sell_red))
                        }
                    }
                    "complete", "open" -> {

                        // The partially-executed state is shown only for stop-loss orders. Every
                        // other "complete" or "open" order, including an open one, is shown as
                        // executed.
                        if (tradeList[position].isStopLossOrder() && tradeList[position].isPartiallyFilled())
                        {
                            val drawable =
                                AppContext.getInstance().resources.getDrawable(R.drawable.ic_partially_excuted_small)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight()
                            )
                            holder.statusView.apply {
                                setCompoundDrawables(drawable, null, null, null)
                                this.text =
                                    AppContext.getInstance().getString(R.string.partially_executed).capitalize()
                                this.setTextColor(ContextCompat.getColor(this.context,R.color.secondary_yellow))
                            }


                        }
                        else
                        {
                            val drawable = AppContext.getInstance().resources.getDrawable(R.drawable.ic_exeuted_sm_icon)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight()
                            )
                            holder.statusView.apply {
                                setCompoundDrawables(drawable, null, null, null)
                                this.text = AppContext.getInstance().getString(R.string.executed).capitalize()
                                this.setTextColor(ContextCompat.getColor(this.context,R.color.buy_green))
                            }}

                    }
                    else -> holder.statusView.apply {
                        setCompoundDrawables(null, null, null, null)
                        this.text = ""
                    }
                }

                holder.actionView?.apply {
                    // The match ignores case, so "b" and "B" mean buy. Any other value, including
                    // null, is treated as sell.
                    val isBuy = transType.equals("B",true)
                    this.text =
                        if (isBuy == true) resources.getString(R.string.buy).capitalizeWords() else resources.getString(
                            R.string.sell
                        ).capitalizeWords()
                    setTextColorGreenRed(isBuy)
                }
                holder.orderTypeView?.apply {
                    // For products other than BO and CO only visibility changes, so the view's
                    // text keeps whatever it last held, and the summary below reads that text.
                    when (product) {
                        "BO", "CO" -> {
                            visibility = View.VISIBLE
                            this.text = product
                        }
                        else -> visibility = View.GONE
                    }
                }

                // Bracket and cover orders label each leg by its order type code
                holder.orderView?.apply {
                    when (product) {

                        "BO", "CO" -> {
                            // A null triggerPrice reaches the identifier as the string "null",
                            // because Kotlin's toString on a nullable value yields that text.
                            val type = OrderSheets.getOrderTypeCode(
                                OrderTypeIdentifier(
                                    product,
                                    ordertype,
                                    stopLossNestOrdNum,
                                    syomOrderId,
                                    triggerPrice.toString(),
                                    orderStatus
                                )
                            )
                            // Codes 1 and 2 share the main-order label and 4 and 5 share the
                            // stop-loss label; any other code hides the view.
                            when (type) {
                                1,2 -> {
                                    visibility = View.VISIBLE
                                    this.text = "MAIN ORDER"
                                }
                                3 -> {
                                    visibility = View.VISIBLE
                                    this.text = "TARGET"
                                }

                                4,5 -> {
                                    visibility = View.VISIBLE
                                    this.text = "STOP LOSS"
                                }
                                else -> visibility = View.GONE
                            }
                        }
                        else -> visibility = View.GONE
                    }
                }

                // Built from the text already set on the views above, so it reflects this row's
                // final description and the BO/CO tag.
                // A rebound row replaces its own entry; put returns null only for a row's first one.
                val firstSummary = descriptions.put(position,
                    "{stockname:${holder.descriptionView?.text},orderstatus:${orderStatus?.toLowerCase()},action:${holder.orderTypeView?.text}}"
                ) == null
                // Fires on the first summary that brings the count to the number of rows with a
                // product, e.g. with 5 such rows it fires when the fifth is first bound.
                if(firstSummary && descriptions.size == tradeList.count { !TextUtils.isEmpty(it.product) }) loadCompleteCallback?.invoke()
            }
        } else {
            // Clears every view the product branch sets, except the stock name. No summary is
            // written for this row, so it does not count toward loadCompleteCallback.
            holder.categoryView?.text = ""
            holder.stopLossTagView.visibility = View.GONE
            holder.descriptionView?.text = ""
            holder.filledQtyView?.text = ""
            holder.totalQtyView?.text = ""
            holder.statusView.setCompoundDrawables(null, null, null, null)
            holder.statusView.text = ""
            holder.actionView?.text = ""
            holder.orderTypeView?.visibility = View.GONE
            holder.orderView?.visibility = View.GONE
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; the parent is passed
     * only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_order_history, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Counts every entry, including rows without a product that bind as mostly blank.
     */
    override fun getItemCount(): Int {
        return tradeList.size
    }


    /**
     * Copies the given list into tradeList rather than keeping a reference, so later changes to
     * the caller's list do not reach the adapter. descriptions is left untouched and keeps entries
     * keyed by positions from the previous list.
     */
    fun setTradeList(tl: List<OrderHistory>) {
        tradeList.clear()
        tradeList.addAll(tl)
        // Rebinds every row, which rebuilds each summary for positions that have a product.
        notifyDataSetChanged()

    }

    /**
     * Inner so its click handler can read the adapter's tradeList and itemClickListener. Each view
     * lookup runs once per holder, not on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val stockNameView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_stock_name)
        val actionView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_order_action)
        val descriptionView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_order_stock_description)
        val totalQtyView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_total_qty)
        val filledQtyView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_filled_qty)
        val statusView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_status)
        val orderTypeView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_order_type)
        val orderView: MaterialTextView = view.findViewById(ViewIds.tv_order_history_adapter_order)
        val categoryView: MaterialTextView = view.findViewById(ViewIds.orderCategory)
        val stopLossTagView = view.findViewById<MaterialTextView>(ViewIds.tvStopLossTag)


        init {
            // The debounce limits how often rapid taps on a row reach itemClickListener.
            view.setOnClickWithDebounce {
                // The position is read at click time, so the item matches the row's current
                // binding even after the list has been rebound.
                val position = adapterPosition

                val item = tradeList[position]
                itemClickListener?.invoke(item)
            }

        }

    }
}
