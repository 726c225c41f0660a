/*
 * Shows three fixed fund-summary rows, pairing each label with the string at the same index in
 * values and turning negative amounts red. The row count comes from labels, so values needs at
 * least three entries.
 */
package app.portfolio.funds.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.spark.angelbroking.R

class SummaryAdapter(fundsValue : ArrayList<String>) : RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder>() {

    val labels = arrayListOf("Previous day balance", "Funds transferred today", "Funds withdrawn today")
    var values = fundsValue

    inner class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: AppCompatTextView = view.findViewById(ViewIds.txt_title)
        val valueText: AppCompatTextView = view.findViewById(ViewIds.txt_value)
        val rsText: AppCompatTextView = view.findViewById(ViewIds.txt_rs)

    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        holder.titleText.text = labels[position]
        holder.valueText.text = values[position]
        var value = values[position].replace(",", "").trim()
        value = if (value.contains("-")) "-" + value.replace("-", "").trim() else value

        // Only negative amounts set a colour here, and both valueText and rsText turn sell_red.
        if(value.toDouble()  < 0){

            holder.valueText.setTextColor(ContextCompat.getColor(holder.valueText.context, R.color.sell_red))
            holder.rsText.setTextColor(ContextCompat.getColor(holder.rsText.context, R.color.sell_red))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_fund_summary, parent, false)
        return SummaryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return labels.size
    }
}
