/*
 * Displays "label (term) detail" strings as title and body rows, the same way NegativeTermAdapter
 * does but with the trend-up row layout. Callers pass the whole list through setItems, which
 * redraws every row. onBindViewHolder splits each entry on "(" and then ")" so the bracketed term
 * stays in the title.
 */
package app.stockdetails.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.capitalizeWords
import app.ui.ids.ViewIds
import com.spark.angelbroking.R

class PositiveTermAdapter : RecyclerView.Adapter<PositiveTermAdapter.TrendUpViewHolder>() {

    private var items: List<String> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TrendUpViewHolder, position: Int) {
        // Example: "sales (yoy) up 12%" splits into "sales", "yoy" and "up 12%". The title is
        // capitalizeWords("sales") followed by " (yoy)", and the body is "up 12%". An entry
        // without ")" is skipped, so its text views are not set.
        if (items[position].contains(")")) {
            val split1 = items[position].split("(")
            val split2 = split1[1].trim().split(")")
            holder.titleView.text = "${split1[0].trim().capitalizeWords()} (${split2[0].trim()})"
            holder.bodyView.text = split2[1].trim()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendUpViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is not attached here; RecyclerView attaches it when it lays the row out.
        val view = inflater.inflate(R.layout.row_financial_trend_up, parent, false)
        return TrendUpViewHolder(view)
    }

    fun setItems(financialTrendsUpList: List<String>) {
        // The passed list is kept by reference, not copied.
        this.items = financialTrendsUpList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TrendUpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both text views are found once, when the holder is created.
         */
        val titleView: TextView = itemView.findViewById(ViewIds.txtTitle)
        val bodyView: TextView = itemView.findViewById(ViewIds.txtBody)
    }
}
