/*
 * Shows buy and sell quotes side by side in a RecyclerView, one row per index, with each cell
 * formatted from a raw integer price divided by a divisor. updatePrices replaces each supplied
 * list after DiffUtil compares old and new contents, stores the new divisor and format pattern,
 * and then redraws every row. Tapping a cell passes the displayed text to onPriceClick and, inside
 * runWhenConnected, sends a click event built by AnalyticsEventFactory to EventClient. The row
 * count comes from the buy list, and the sell list is read at the same positions.
 */
package com.welmero.spark.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.trading.model.AskBid
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.runWhenConnected
import com.spark.angelbroking.R
import okhttp3.internal.toLongOrDefault

class KeyboardBestFiveAdapter : RecyclerView.Adapter<KeyboardBestFiveAdapter.PriceViewHolder>() {

    private val buyList = ArrayList<AskBid>()
    private val sellList = ArrayList<AskBid>()
    /**
     * Set again on every updatePrices call; prices are divided by it as a Double, so integer
     * prices such as 12345 become 123.45 with the default of 100.
     */
    private var priceDivisor = 100
    /**
     * A String.format pattern applied to the divided price, two decimals until updatePrices
     * supplies another.
     */
    private var priceFormat = "%.2f"

    /**
     * Receives the exact formatted text shown in the tapped cell, not the raw integer price.
     */
    var onPriceClick: ((String) -> Unit)? = null

    /**
     * Lazy, so EventClient.instance is first read on the first tracked click rather than when the
     * adapter is built.
     */
    private val eventClient by lazy { EventClient.instance }
    private val eventHelper = AnalyticsEventFactory()
    private val screenName = "s-orderpad-buy-sell"

    override fun getItemCount(): Int = buyList.size

    /**
     * A null list leaves that side's previous data in place, while the divisor and format pattern
     * are replaced on every call.
     */
    fun updatePrices(newBuy: List<AskBid>?, newSell: List<AskBid>?, divisor: Int, decimalValue: String, regularLot: String) {
        newBuy?.let {
            val callback = BuyDiffCallback(buyList, it)
            // The callback holds a reference to buyList itself, so the diff must be calculated
            // before the clear below empties it.
            val diff = DiffUtil.calculateDiff(callback)
            buyList.clear()
            buyList.addAll(it)
            diff.dispatchUpdatesTo(this)
        }
        newSell?.let {
            val callback = SellDiffCallback(sellList, it)
            val diff = DiffUtil.calculateDiff(callback)
            sellList.clear()
            sellList.addAll(it)
            diff.dispatchUpdatesTo(this)
        }
        priceDivisor = divisor
        priceFormat = decimalValue
        // The parsed lot size is not used
        regularLot.toLongOrDefault(1)
        // A full refresh also rebinds rows whose prices did not change, so a new divisor or format
        // reaches every visible cell.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_best_5_keyboard_item, parent, false)
        return PriceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        // Even positions get a grey background on both cells, which gives alternating row shading.
        if (position % 2 == 0) {
            holder.buyPriceView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.buyPriceView.context,
                    R.color.background_grey
                )
            )
            holder.sellPriceView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.buyPriceView.context,
                    R.color.background_grey
                )
            )
        }

        // Example: price 12345, divisor 100 and pattern "%.2f" give 123.45 and the text "123.45";
        // this string is captured by the click listener below.
        val buy = String.format(priceFormat, buyList[position].price / priceDivisor.toDouble())
        holder.buyPriceView.text = buy
        holder.buyPriceView.setOnClickListener {
            onPriceClick?.invoke(buy)
            // The price callback above runs whether or not runWhenConnected executes its block, so
            // only the analytics event depends on it.
            runWhenConnected {
                eventClient.trackClick(
                    eventHelper.createAnalyticsEvent(
                        screenName,
                        "click",
                        "text",
                        screenName,
                        "0.65.0.0",
                        "",
                        ""
                    )
                )
            }
        }

        val sell = String.format(priceFormat, sellList[position].price / priceDivisor.toDouble())
        holder.sellPriceView.text = sell
        holder.sellPriceView.setOnClickListener {
            onPriceClick?.invoke(sell)
            runWhenConnected {
                eventClient.trackClick(
                    eventHelper.createAnalyticsEvent(
                        screenName,
                        "click",
                        "text",
                        screenName,
                        "0.65.0.0",
                        "",
                        ""
                    )
                )
            }
        }
    }

    inner class PriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sellPriceView: AppCompatTextView = view.findViewById(ViewIds.tvSellPrice)
        val buyPriceView: AppCompatTextView = view.findViewById(ViewIds.tvBuyPrice)
    }

    // --- DiffUtil Callbacks ---
    inner class BuyDiffCallback(
        private val oldBuyList: List<AskBid>,
        private val newBuyList: List<AskBid>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldBuyList.size
        override fun getNewListSize(): Int = newBuyList.size
        /**
         * Rows count as the same item when their component3() values match, and as the same
         * content when prices match, so a price change is dispatched as a change rather than a
         * removal and an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldBuyList[oldItemPosition].component3() == newBuyList[newItemPosition].component3()

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldBuyList[oldItemPosition].price == newBuyList[newItemPosition].price

        /**
         * Returns the default payload, so changed rows are rebound in full.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            super.getChangePayload(oldItemPosition, newItemPosition)
    }

    inner class SellDiffCallback(
        private val oldSellList: List<AskBid>,
        private val newSellList: List<AskBid>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldSellList.size
        override fun getNewListSize(): Int = newSellList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldSellList[oldItemPosition].component3() == newSellList[newItemPosition].component3()

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldSellList[oldItemPosition].price == newSellList[newItemPosition].price

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
