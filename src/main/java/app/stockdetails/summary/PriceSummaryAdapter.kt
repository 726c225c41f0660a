/*
 * Shows price summary rows in a RecyclerView, each with a header, a message and an icon chosen
 * from a direction code. updateSummaries replaces the whole list and rebinds every row. Each
 * holder reads the adapter's current list by position when it binds.
 */
package app.stockdetails.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.spark.angelbroking.R
import spark.stockdetails.v1.Stockdetails.Summary

class PriceSummaryAdapter : RecyclerView.Adapter<PriceSummaryAdapter.PriceSummaryViewHolder>() {

    private var summaries: List<Summary> = ArrayList()

    fun updateSummaries(summaries: List<Summary>) {
        this.summaries = summaries
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceSummaryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_price_summary, parent, false)
        return PriceSummaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: PriceSummaryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = summaries.size

    /**
     * "1" maps to the green icon and "-1" to the red one. "0", null and any other value fall back
     * to grey.
     */
    private fun getDirectionIconRes(dir: String?): Int {
        return when (dir) {
            "0" -> R.drawable.ic_price_summary_grey
            "1" -> R.drawable.ic_price_summary_green
            "-1" -> R.drawable.ic_price_summary_red
            else -> R.drawable.ic_price_summary_grey
        }
    }

    inner class PriceSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            // Views are looked up by id on every bind rather than cached in the holder.
            itemView.findViewById<AppCompatTextView>(ViewIds.tv_price_summ_title).text =
                summaries[position]?.header

            itemView.findViewById<AppCompatTextView>(ViewIds.tv_price_summ_desc).text =
                summaries[position]?.message.toString().trim().toString().capitalize()

            itemView.findViewById<AppCompatImageView>(ViewIds.iv_price_summ)
                .setImageResource(getDirectionIconRes(summaries[position]?.dir))
        }
    }
}
