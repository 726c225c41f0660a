/*
 * Binds each trade of one holding to a row. The owning fragment fills the public trades list and
 * calls notifyDataSetChanged itself, because nothing in this adapter notifies.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.holding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.trading.model.HoldingDetailsData
import app.ui.ids.ViewIds
import com.spark.angelbroking.R

/** Trade history rows of one holding, as the holding details call returns them. */
class HoldingDetailsAdapter : RecyclerView.Adapter<HoldingDetailsAdapter.HoldingDetailsViewHolder>() {
    /**
     * Filled in place by HoldingDetailsFragment, which also reads the first entry for the symbol
     * details it passes to the order screen.
     */
    val trades = ArrayList<HoldingDetailsData>()

    override fun getItemCount(): Int = trades.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoldingDetailsViewHolder =
        HoldingDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_holding_details, parent, false))

    override fun onBindViewHolder(holder: HoldingDetailsViewHolder, position: Int) = holder.bind(trades[position])

    inner class HoldingDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(trade: HoldingDetailsData) {
            itemView.findViewById<AppCompatTextView>(ViewIds.txtHoldingDetailsAdapterActionValue).text = trade.transType
            // A missing quantity shows as 0 and a missing average price as 0.00; an averagePrice
            // of 512.3 shows as "512.30". The action and trade date are shown as they come.
            itemView.findViewById<AppCompatTextView>(ViewIds.txtHoldingDetailsAdapterQuantityValue).text = (trade.quantity ?: 0L).toString()
            itemView.findViewById<AppCompatTextView>(ViewIds.txtHoldingDetailsAdapterAveragePriceValue).text = String.format("%.2f", trade.averagePrice ?: 0.0)
            itemView.findViewById<AppCompatTextView>(ViewIds.txtHoldingDetailsAdapterTradeDateValue).text = trade.tradeDate
        }
    }
}
