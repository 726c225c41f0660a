/*
 * Shows one RecyclerView row per ScripTrendData with a trend label, a price range, a time column
 * and three counts. updateData is the only place that sets the context, the list and the display
 * mode, and it then redraws the whole list. Each bind formats the price range and fills the time
 * column according to the display mode. It then colours the title by matching the raw trend
 * string. The context is lateinit and is used only for the colours and drawables in that last
 * step.
 */
package app.stockdetails.derivatives

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format.NumberFormats
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.convertTrendToBuildUp
import com.spark.angelbroking.R
import java.util.Locale
import spark.stockdetails.v1.Stockdetails.ScripTrendData

class DerivativeTrendAdapter : RecyclerView.Adapter<DerivativeTrendAdapter.TrendViewHolder>() {
    private lateinit var context: Context
    private var trendItems: List<ScripTrendData> = ArrayList()
    /**
     * Chooses how onBindViewHolder fills the time column: 0 shows the interval, 1 the trade date,
     * 2 a date range, and 3 the first eight characters of the date. Any other value only sets the
     * calendar icon.
     */
    private var displayMode: Int = 0

    fun updateData(context: Context, trendItems: List<ScripTrendData>, displayMode: Int) {
        this.context = context
        this.trendItems = trendItems
        this.displayMode = displayMode
        notifyDataSetChanged()
    }

    override fun getItemCount() = trendItems.size

    @SuppressLint
    override fun onBindViewHolder(holder: TrendViewHolder, position: Int) {
        // The shown label comes from convertTrendToBuildUp, but the styling further down matches
        // the raw trend string, not this label.
        holder.trendTitleView.text = convertTrendToBuildUp(AppContext.getInstance(), trendItems[position].trend)
        // priceRange is expected as "low-high", e.g. "1234.5-1250" splits into ["1234.5", "1250"].
        // A missing second part or a non-numeric part throws on the next line.
        val micValues = trendItems[position].priceRange.split("-")
        holder.priceRangeView.text = "₹ ${NumberFormats.formatWithCommas(String.format(Locale.US, "%.2f", micValues[0].toDouble()).toDouble())} - ${NumberFormats.formatWithCommas(String.format(Locale.US, "%.2f", micValues[1].toDouble()).toDouble())}"
        when (displayMode) {
            // Colons become dots and the text is lowercased, e.g. "09:15 AM" is shown as "09.15
            // am". This branch sets no drawable.
            0 -> holder.timeRangeView.text = trendItems[position].interval.replace(":", ".").lowercase(Locale.getDefault())
            1 -> {
                holder.timeRangeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_cal, 0, 0, 0)
                holder.timeRangeView.text = trendItems[position].tradeDate
            }
            2 -> {
                holder.timeRangeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_cal, 0, 0, 0)
                // The end of the range is NumberFormats.addSixDays applied to the same tradeDate
                // string.
                holder.timeRangeView.text = "${trendItems[position].tradeDate} to ${NumberFormats.addSixDays(trendItems[position].tradeDate)}"
            }
            3 -> {
                holder.timeRangeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_cal, 0, 0, 0)
                // take(8) keeps at most eight characters, so a shorter tradeDate is shown whole.
                holder.timeRangeView.text = trendItems[position].tradeDate.take(8)
            }
            else -> holder.timeRangeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_cal, 0, 0, 0)
        }
        holder.freshView.text = trendItems[position].fresh.toString()
        holder.squareOffView.text = trendItems[position].squareOff.toString()
        holder.tradedContractsView.text = trendItems[position].tradedContracts.toString()

        // Only these four exact strings set a background, text colour and icon. Any other trend
        // applies no styling here, so the view keeps what it already had.
        when (trendItems[position].trend) {
            "Long Built Up" -> {
                holder.trendTitleView.background = ContextCompat.getDrawable(context, R.drawable.bg_round_corners_green)
                holder.trendTitleView.setTextColor(ContextCompat.getColor(context, R.color.buy_green))
                holder.trendTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_long_builtup_green, 0, 0, 0)
            }
            "Short Built Up" -> {
                holder.trendTitleView.background = ContextCompat.getDrawable(context, R.drawable.bg_round_corners_orange)
                holder.trendTitleView.setTextColor(ContextCompat.getColor(context, R.color.secondary_yellow))
                holder.trendTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_long_builtup_orange, 0, 0, 0)
            }
            "Short Covering" -> {
                holder.trendTitleView.background = ContextCompat.getDrawable(context, R.drawable.bg_round_corners_blue)
                holder.trendTitleView.setTextColor(ContextCompat.getColor(context, R.color.primary_blue))
                holder.trendTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_long_builtup_blue, 0, 0, 0)
            }
            "Long Unwinding" -> {
                holder.trendTitleView.background = ContextCompat.getDrawable(context, R.drawable.bg_round_corners_red)
                holder.trendTitleView.setTextColor(ContextCompat.getColor(context, R.color.sell_red))
                holder.trendTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_long_unwinding, 0, 0, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendViewHolder {
        return TrendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_stock_details_derivative_market_trend, parent, false))
    }

    inner class TrendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once when the holder is created and reused on every bind.
         */
        val trendTitleView: TextView = view.findViewById(R.id.txtTrendTitle)
        val priceRangeView: TextView = view.findViewById(R.id.txtPriceRange)
        val timeRangeView: TextView = view.findViewById(R.id.txtTimeRange)
        val freshView: TextView = view.findViewById(R.id.txtFresh)
        val squareOffView: TextView = view.findViewById(R.id.txtSquareOff)
        val tradedContractsView: TextView = view.findViewById(R.id.txtContTraded)
    }
}
