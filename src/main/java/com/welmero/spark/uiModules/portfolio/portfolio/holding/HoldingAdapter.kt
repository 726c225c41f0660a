package com.welmero.spark.uiModules.portfolio.portfolio.holding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.data.openorder.Holding
import app.format.applyIndianCommas
import app.format.setTextColorGreenRed
import app.holdings.sorting.HoldingFilter
import app.preferences.AppPrefs2
import app.ui.ids.ViewIds
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R

/**
 * Rows of the holdings tab. allHoldings is the last list from the view model; filteredHoldings is
 * what the search leaves of it, in the saved sort order.
 */
class HoldingAdapter(val viewModel: PortFolioMainViewModel) : RecyclerView.Adapter<HoldingAdapter.HoldingViewHolder>(), Filterable {
    val allHoldings = ArrayList<Holding>()
    val filteredHoldings = ArrayList<Holding>()
    var itemClickListener: ((Holding) -> Unit)? = null

    private var showAtp = AppPrefs2.isAtpEnabledInHoldingList()
    private var showTodayGainLoss = AppPrefs2.isTodayGainLossEnabledInHoldingList()

    // Puts the holdings in the order saved from the sort sheet, then applies the search again.
    fun submitList(holdings: List<Holding>, query: CharSequence) {
        val sorted = viewModel.sortHoldings(holdings)
        allHoldings.clear()
        allHoldings.addAll(sorted)
        filter.filter(query)
    }

    // Reads the sort sheet's two switches again before the rows are redrawn.
    fun updateHoldingsView() {
        showAtp = AppPrefs2.isAtpEnabledInHoldingList()
        showTodayGainLoss = AppPrefs2.isTodayGainLossEnabledInHoldingList()
    }

    override fun getFilter(): Filter = HoldingFilter(this)

    override fun getItemCount(): Int = filteredHoldings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoldingViewHolder =
        HoldingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_holding, parent, false))

    override fun onBindViewHolder(holder: HoldingViewHolder, position: Int) = holder.bind(filteredHoldings[position])

    inner class HoldingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(holding: Holding) {
            itemView.findViewById<AppCompatTextView>(ViewIds.txtHoldingAdapterStockName).text = holding.symbolName
            itemView.findViewById<AppCompatTextView>(ViewIds.txtHoldingAdapterQuantityValue).text = holding.totalQty.toString()
            itemView.findViewById<MaterialTextView>(ViewIds.txtHoldingAdapterLTPValue).text = String.format("%.2f", holding.ltp)
            // The average traded price replaces the day's change while its switch is on.
            itemView.findViewById<MaterialTextView>(ViewIds.txtHoldingAdapterPriceChangeValue).apply {
                if (showAtp) {
                    text = String.format("%.2f", holding.atp)
                } else {
                    text = String.format("%.2f (%.2f%%)", holding.priceChange, holding.pricePerChange)
                    setTextColorGreenRed(holding.pricePerChange >= 0)
                }
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.txtHoldingAdapterMarketValue).text =
                String.format("%.2f", holding.calculateCurrentValue()).applyIndianCommas()
            // Today's gain and loss replaces the overall one while its switch is on.
            val gain = if (showTodayGainLoss) holding.calculateTotalGainLoss().toDouble() else holding.calculateNetGain()
            val percent = if (showTodayGainLoss) holding.calculateGainLossPercent().toDouble() else holding.calculateReturnPercent()
            itemView.findViewById<MaterialTextView>(ViewIds.txtHoldingAdapterGainLossValue).apply {
                text = String.format("%.2f", gain).applyIndianCommas()
                setTextColorGreenRed(gain >= 0)
            }
            itemView.findViewById<MaterialTextView>(ViewIds.txtHoldingAdapterGainLossPercentValue).apply {
                text = String.format("%.2f%%", percent)
                setTextColorGreenRed(percent >= 0)
            }
            itemView.setOnClickWithDebounce { itemClickListener?.invoke(holding) }
        }
    }
}
