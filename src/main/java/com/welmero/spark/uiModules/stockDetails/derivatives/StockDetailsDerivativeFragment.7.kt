package com.welmero.spark.uiModules.stockDetails.derivatives

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.convertTrendToBuildUp
import com.welmero.spark.uiModules.stockDetails.derivatives.scalemeter.SliderLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.spark.angelbroking.R
import app.trading.model.BroadcastRequest
import app.trading.model.StockDetailsDerivativePutCall
import app.stockdetails.ui.NestedScrollListener
import app.stockdetails.derivatives.ScalePickerClickCallback
import app.stockdetails.derivatives.ScalePickerListener
import app.stockdetails.shared.FundamentalAdapterHolder
import app.format.abbreviateAmount
import app.format.ResourceUtils
import com.example.ruler.SliderAdapter
import java.text.DecimalFormat

class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {
    lateinit var barEntriesByKey: HashMap<String, ArrayList<BarEntry>>

    val subscribedTokens = HashSet<BroadcastRequest>()
    lateinit var callOptions: List<StockDetailsDerivativePutCall>
    lateinit var callOptions2: List<StockDetailsDerivativePutCall>
    var lastSpotPrice = 0.0f
    var chartCleared = false

    fun showBarChart(listType: String) {

        // The key must be present in barEntriesByKey, or the non-null assertion throws.
        val bardataset = BarDataSet(barEntriesByKey[listType]!!, "Bar 1")
        bardataset.valueTextSize = 12f
        bardataset.valueTypeface = ResourceUtils.getFont(requireContext(), R.font.barlow_medium)
        val colorArray: MutableList<Int> = java.util.ArrayList()

        // Every bar gets the same cyan colour; one colour entry is added per bar entry.
        barEntriesByKey[listType]?.forEachIndexed { index, _ ->
            colorArray.add(index, ContextCompat.getColor(requireContext(), R.color.chart_cyan))
        }

        bardataset.setColors(colorArray)
        bardataset.valueTextColor = ContextCompat.getColor(requireContext(), R.color.body_grey)
        bardataset.axisDependency = YAxis.AxisDependency.LEFT
        bardataset.setDrawValues(true)
        val data = BarData(bardataset)
        // With a bar width of 0.5 and x granularity of 1, neighbouring bars stay half a unit
        // apart.
        data.barWidth = 0.5f // BARWIDTH
        data.setDrawValues(true)
        data.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.body_grey))
        data.setValueTextSize(10f)

        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).data = data
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).setDrawValueAboveBar(true)
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).animateY(1000)
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).invalidate()
        // Granularity 1 keeps x-axis labels on whole steps so they line up with one bar each.
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).xAxis.granularity = 1f
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).xAxis.setGranularityEnabled(true)
    }

    fun setupScalePicker(data: ArrayList<String>?) {
        // The side padding is half the screen width minus 40dp, so the first and last items can
        // scroll to the centre of the picker.
        val listItemWidth = (FundamentalAdapterHolder.adapter.getScreenWidth(requireActivity()) / 2) - FundamentalAdapterHolder.adapter.dpToPx(requireActivity(), 40)
        requireView().findViewById<RecyclerView>(R.id.rvScalePicker).setPadding(listItemWidth, 0, listItemWidth, 0)


        requireView().findViewById<RecyclerView>(R.id.rvScalePicker).apply {
            layoutManager =
                SliderLayoutManager(requireActivity()).apply {
                    snapListener = ScalePickerListener(this@StockDetailsDerivativeFragment, data)
                }
            adapter = SliderAdapter().apply { clickCallback = ScalePickerClickCallback(this@StockDetailsDerivativeFragment) }

        }
        requireView().findViewById<RecyclerView>(R.id.rvScalePicker).addOnScrollListener(ScalePickerScrollListener())
        (requireView().findViewById<RecyclerView>(R.id.rvScalePicker).adapter as SliderAdapter).setItems(data)
    }

    /**
     * Any trend that matches none of the branches below falls to the else case.
     */
    fun updateMarketTrend(trend: String = "a") {
        var trendUpdate = trend
        var icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_long_builtup_24dp)
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.sell_red)

        when {
            trendUpdate.equals("Long Unwinding", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.sell_red)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Short Built Up", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.secondary_yellow)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Neutral", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.disabled_grey)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Short Covering", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.warmBlue)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            trendUpdate.equals("Long Built Up", true) -> {
                val color = ContextCompat.getColor(requireContext(), R.color.buy_green)
                icon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
            else -> {
                // CLEAR mode makes the default icon draw as fully transparent.
                icon?.setColorFilter(PorterDuffColorFilter(defaultColor, PorterDuff.Mode.CLEAR))
            }
        }

        // The colour is chosen from the raw trend text before it is converted for display.
        trendUpdate = requireContext().convertTrendToBuildUp(trendUpdate)
        requireView().findViewById<TextView>(R.id.tvMarketTrend).text = trendUpdate
        requireView().findViewById<AppCompatImageView>(R.id.ivMarketTrend).setImageDrawable(icon)
    }

    fun updateOpenInterest(oiValue: Int) {
        // The change is measured against lastSpotPrice, so a zero lastSpotPrice leaves the change
        // equal to oiValue; e.g. oiValue 150000 and lastSpotPrice 120000 give 30000.
        val openInterest = oiValue.toFloat() - lastSpotPrice
        val abbreviateOpenInterest = openInterest.toString().abbreviateAmount()
        // Values up to 99999 are shown in full; larger ones go through abbreviateAmount.
        val value = if (oiValue <= 99999) oiValue.toString() else oiValue.toString().abbreviateAmount()

        var percentChange = when (openInterest.toDouble()) {
            0.0 -> "0"
            else -> {
                // A zero base would divide by zero, so a dash placeholder is shown instead of a
                // percentage; it is padded with spaces so the label keeps roughly the same width.
                if (lastSpotPrice.toDouble() == 0.0) {
                    "     -     "
                } else {
                    // Worked example: change 30000 over base 120000 gives 25, formatted as "25";
                    // "#.##" drops trailing zeros and keeps at most two decimals.
                    DecimalFormat("#.##").format(100 * openInterest / lastSpotPrice)
                }
            }
        }

        // The percent sign is added only to numeric results, never to the dash placeholder, so
        // this comparison must match the placeholder string exactly.
        if (percentChange != "     -     ") {
            percentChange += "%"
        }

        requireView().findViewById<TextView>(R.id.tvOpenInterest).text = value
        requireView().findViewById<TextView>(R.id.tvOpenInterestChange).text = "$abbreviateOpenInterest  ($percentChange)"

        // A zero change falls into the else branch and is shown with the down indicator and red
        // colour.
        if (openInterest > 0) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_openInterestChange).setImageResource(R.drawable.ic_oi_up_indicator)
            requireView().findViewById<TextView>(R.id.tvOpenInterest).setTextColor(ContextCompat.getColor(requireContext(), R.color.buy_green))
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.iv_openInterestChange).setImageResource(R.drawable.ic_oi_down_indicator)
            requireView().findViewById<TextView>(R.id.tvOpenInterest).setTextColor(ContextCompat.getColor(requireContext(), R.color.sell_red))
        }
    }

    fun showPositionDetails(selectedPos: Int) {
        // Nothing is shown until both a buy/sell side and a call/put side are chosen.
        if (!requireView().findViewById<RadioButton>(R.id.rbBuy).isChecked && !requireView().findViewById<RadioButton>(R.id.rbSell).isChecked) return
        if (!requireView().findViewById<RadioButton>(R.id.rbFindMaxCall).isChecked && !requireView().findViewById<RadioButton>(R.id.rbFindMaxPut).isChecked) return

        // The primary and secondary tokens are subscribed before the set is cleared, so clearing
        // it here only drops the previous strike's token.
        subscribePrimaryAndSecondaryTokens()
        subscribedTokens.clear()

        val strikePrice: String
        val tokenID: String
        val segmentID: String
        val regularLot: String

        // When the put option is checked the details come from callOptions, otherwise from
        // callOptions2; selectedPos must be a valid index into whichever list is used.
        if (requireView().findViewById<RadioButton>(R.id.rbFindMaxPut).isChecked) {
            tokenID = this.callOptions[selectedPos].tokenID
            segmentID = this.callOptions[selectedPos].segmentID
            regularLot = this.callOptions[selectedPos].regularLot
            strikePrice = this.callOptions[selectedPos].strikePrice
        } else {
            tokenID = this.callOptions2[selectedPos].tokenID
            segmentID = this.callOptions2[selectedPos].segmentID
            regularLot = this.callOptions2[selectedPos].regularLot
            strikePrice = this.callOptions2[selectedPos].strikePrice
        }
        val nPN = formatLargeValue((strikePrice.toDouble() * regularLot.toDouble()).toString())


        // A buyer's loss is shown as strike times lot and profit as unlimited; the seller side
        // swaps the two.
        if (requireView().findViewById<RadioButton>(R.id.rbBuy).isChecked) {
            requireView().findViewById<TextView>(R.id.tvMaxProfitFMPL).text = "Unlimited"
            requireView().findViewById<TextView>(R.id.tvMaxLossFMPL).text = nPN
        } else {
            requireView().findViewById<TextView>(R.id.tvMaxProfitFMPL).text = nPN
            requireView().findViewById<TextView>(R.id.tvMaxLossFMPL).text = "Unlimited"
        }
        requireView().findViewById<TextView>(R.id.tvLotSizetProfitnLoss).text = regularLot
        requireView().findViewById<TextView>(R.id.tvOpenIntProfitnLoss).text = "--"
        requireView().findViewById<TextView>(R.id.tvPriceProfitnLoss).text = "--"
        requireView().findViewById<TextView>(R.id.tvCapitalValueFMPL).text = "--"
        // Only the selected strike's token is added, and it is subscribed with market depth.
        subscribedTokens.add(BroadcastRequest(segmentID, tokenID))
        mainViewModel.subscribeTokens(subscribedTokens, openMarketDepth = true)
    }

    fun updateTechnicalTrend(trend: String) {
        var trendUpdate = trend
        var icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bearish_trend)
        // STRONGSELL and STRONGBUY are shown the same as SELL and BUY; any other value is shown as
        // neutral.
        if (trendUpdate == TechnicalTrend.SELL.name || trendUpdate == TechnicalTrend.STRONGSELL.name) {
            trendUpdate = TechnicalTrend.SELL.displayName()
        } else if (trendUpdate == TechnicalTrend.BUY.name || trendUpdate == TechnicalTrend.STRONGBUY.name) {
            trendUpdate = TechnicalTrend.BUY.displayName()
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bull)
        } else {
            trendUpdate = TechnicalTrend.NEUTRALTREND.displayName()
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_neutral)
        }
        requireView().findViewById<TextView>(R.id.tvTechnicalTrend).text = trendUpdate
        requireView().findViewById<AppCompatImageView>(R.id.ivTechnicalTrend).setImageDrawable(icon)
    }

    /**
     * chartCleared records that the chart was emptied; both radio groups are unchecked so no old
     * selection remains once the chart is empty.
     */
    fun resetHighBuiltUpChart() {

        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).clear()
        requireView().findViewById<BarChart>(R.id.chartHighBuiltUp).invalidate()
        chartCleared = true

        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpCallPut).clearCheck()
        requireView().findViewById<RadioGroup>(R.id.rgHighBuiltUpPriceOI).clearCheck()
    }
}
