package com.welmero.spark.uiModules.stockDetails.derivatives

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.stockdetails.ui.NestedScrollListener
import app.trading.model.StockDetailsDerivativePutCall
import com.welmero.spark.base.BaseFragment
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.spark.angelbroking.R
import spark.stockdetails.v1.Stockdetails.ScripTrendData

class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {
    lateinit var callChain: List<StockDetailsDerivativePutCall>
    lateinit var callStrikes: List<StockDetailsDerivativePutCall>
    lateinit var marketTrendHM: HashMap<String, List<ScripTrendData>>
    lateinit var barEntries: ArrayList<BarEntry>
    lateinit var lineEntries: ArrayList<Entry>
    lateinit var dailyLabels:Array<String>
    lateinit var barEntriesByKey: HashMap<String,ArrayList<BarEntry>>
    lateinit var callValues: Array<String>
    lateinit var callStrikeLabels: Array<String>
    lateinit var dayLabels: Array<String>
    lateinit var axisMaxValues: HashMap<String, Float>

    fun createBarData(entries: ArrayList<BarEntry>, trendType: Int): BarData {
        val colors: MutableList<Int> = ArrayList()

        println(colors)

        // Bar colour follows the trend value 0..5; any other y value adds no colour, which shifts
        // the colours of later bars onto earlier ones.
        for ((index, value) in entries.withIndex()) {
            when (value.y) {
                1f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.sell_red12))
                }

                2f -> {
                    colors.add(
                        index,
                        ContextCompat.getColor(requireContext(), R.color.secondary_yellow12)
                    )
                }

                3f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.disabled_grey12))
                }

                4f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.primary_blue12))
                }

                5f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.buy_green12))
                }

                // Zero bars share the green of value 5 here, while the line chart paints zero
                // circles white.
                0f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.buy_green12))
                }
            }
        }
        val bardataset = BarDataSet(entries, "Bar 1")
        val colors2 : MutableList<Int> = ArrayList()
        var barWidth = 0f
        bardataset.colors = colors
        bardataset.valueTextColor = Color.rgb(60, 220, 78)
        // Value text size 0 hides the per-bar value labels.
        bardataset.valueTextSize = 0f
        bardataset.axisDependency = YAxis.AxisDependency.LEFT
        // Trend types other than 1 to 4 leave barWidth at 0f.
        when(trendType){
            1->{
                barWidth =0.25f
            }
            2->{
                barWidth = 0.18f
            }
            3,4->{
                barWidth = 0.16f
            }
        }

        val data = BarData(bardataset)
        data.barWidth = barWidth /* the width of the bars on the x-axis */
        return data
    }

    fun loadDailyData() {
        barEntries.clear()
        lineEntries.clear()
        // last list index to plot, at most 4 (five bars)
        var trendCount: Int = (marketTrendHM["daily"]!!.size - 1)
        if (trendCount >= 4) {
            trendCount = 4
        }
        for (i in 1..5) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
            // Line points are created only for as many items as exist, so a short history draws a
            // shorter line instead of dropping to zero.
            if (trendCount + 1 >= i)
                lineEntries.add(BarEntry((6 - i).toFloat(), 0f))
        }
        if (trendCount >= 0) {
            for (i in 0..trendCount) {
                try {
                    // The list is reversed so index 0 is the last element of the source list,
                    // which is plotted leftmost.
                    val time = marketTrendHM["daily"]?.reversed()?.get(i)?.tradeDate
                    val trend = marketTrendHM["daily"]?.reversed()?.get(i)?.trend
                    val trendValue = trendToValue(trend.toString())
                    // Slots run right-aligned: with trendCount 2 (three items) the oldest-first
                    // items land at x 3, 4, 5, so the newest is always at x 5.
                    val index = 5 - trendCount + i
                    // Takes the first six characters of tradeDate as the axis label; a shorter
                    // date throws and that item is skipped by the catch.
                    dailyLabels[index] = time.toString().substring(0, 6).uppercase()
                    // Overwrites list position i, not position index; the placeholder bars at x
                    // 1..5 stay in the list ahead of the filled ones only where i is beyond
                    // trendCount.
                    barEntries[i] = BarEntry(index.toFloat(), trendValue)
                    lineEntries[i] = BarEntry(index.toFloat(), trendValue)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        try {
            // Uses element 1 of the unreversed daily list; with fewer than two items this throws
            // and the trend header is left unchanged.
            val trend = marketTrendHM["daily"]!![1].trend
            updateMarketTrend(trend)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        drawDerivativeChart(2)
    }

    fun createLineData(entries: ArrayList<Entry>): LineData {
        val colors: MutableList<Int> = java.util.ArrayList()
        for ((index, value) in entries.withIndex()) {
            when (value.y) {
                1f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.sell_red))
                }

                2f -> {
                    colors.add(
                        index,
                        ContextCompat.getColor(requireContext(), R.color.secondary_yellow)
                    )
                }

                3f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.disabled_grey))
                }

                4f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.primary_blue))
                }

                5f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.buy_green))
                }
                0f -> {
                    colors.add(index, ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }
        val data = LineData()
        val lineDataSet = LineDataSet(entries, "Line DataSet")
        lineDataSet.color = ContextCompat.getColor(requireContext(), R.color.line_grey)
        lineDataSet.lineWidth = 1.5f
        lineDataSet.setCircleColors(colors)
        lineDataSet.circleRadius = 5f
        lineDataSet.fillColor = Color.rgb(50, 58, 70)
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.setDrawValues(true)
        // Values are drawn but at size 0, so no labels show on the line points.
        lineDataSet.valueTextSize = 0f
        lineDataSet.valueTextColor = Color.rgb(240, 238, 70)
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(requireContext(), R.color.white_color))
        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        data.addDataSet(lineDataSet)
        return data
    }

    fun loadMonthlyData() {
        barEntries.clear()
        lineEntries.clear()
        val monthlyList = marketTrendHM["monthly"]
        // last list index to plot, at most 3 (four bars)
        var trendCount: Int = monthlyList!!.size - 1
        if (trendCount >= 3) {
            trendCount = 3
        }
        for (i in 1..4) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
            if (trendCount + 1 >= i)
                lineEntries.add(BarEntry((5 - i).toFloat(), 0f))
        }
        if (trendCount >= 0) {
            for (i in 0..trendCount) {
                try {
                    val time = marketTrendHM["monthly"]?.reversed()?.get(i)?.tradeDate
                    val trend = marketTrendHM["monthly"]?.reversed()?.get(i)?.trend
                    val trendValue = trendToValue(trend.toString())
                    // Same right alignment as the daily chart over four slots: with trendCount 1
                    // the two items go to x 3 and 4.
                    val index = 4 - trendCount + i
                    // Label is characters 3 to 5 of tradeDate; it is written into callValues, not
                    // dailyLabels.
                    callValues[index] = time.toString().substring(3, 6).uppercase()
                    barEntries[i] = BarEntry(index.toFloat(), trendValue)
                    lineEntries[i]=(BarEntry(index.toFloat(), trendValue))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        try {
            // Monthly and today headers read element 0, unlike the daily header which reads
            // element 1.
            val trend = marketTrendHM["monthly"]!![0].trend
            updateMarketTrend(trend)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        drawDerivativeChart(3)
    }
    fun fillOptionChartData(listType: String) {
        val callChainList = this.callChain
        val callStrikeList = this.callStrikes

        try {
            // All four series are rebuilt from scratch on each call, so stale bars from an earlier
            // chain never survive.
            this.barEntriesByKey["PUT PRICE LIST"] = ArrayList()
            this.barEntriesByKey["CALL PRICE LIST"] = ArrayList()
            this.barEntriesByKey["PUT OI LIST"] = ArrayList()
            this.barEntriesByKey["CALL OI LIST"] = ArrayList()
            this.axisMaxValues["PUT PRICE LIST"]= 0f
            this.axisMaxValues["CALL PRICE LIST"]= 0f
            this.axisMaxValues["PUT OI LIST"]= 0f
            this.axisMaxValues["CALL OI LIST"]= 0f

            // Five zero bars at x 1..5 act as placeholders that strikes overwrite by list
            // position.
            for (i in 1..5) {
                this.barEntriesByKey["PUT PRICE LIST"]?.add(BarEntry(i.toFloat(), 0f))
                this.barEntriesByKey["CALL PRICE LIST"]?.add(BarEntry(i.toFloat(), 0f))
                this.barEntriesByKey["PUT OI LIST"]?.add(BarEntry(i.toFloat(), 0f))
                this.barEntriesByKey["CALL OI LIST"]?.add(BarEntry(i.toFloat(), 0f))
            }

            // More than five strikes make index negative and throw; slots already written keep
            // their values.
            for (i in callChainList.indices) {
                val callOICurrent = callChainList[i].openInterest.toFloat()
                val callPriceCurrent = callChainList[i].ltp.toFloat()
                // callStrikes is indexed with callChain's indices, so it must hold at least as
                // many entries as callChain; otherwise the loop stops at the first missing entry
                // and the catch leaves the remaining slots at zero.
                val putOICurrent = callStrikeList[i].openInterest.toFloat()
                val putPriceCurrent = callStrikeList[i].ltp.toFloat()
                // the first strike goes to the last slot
                val index = 4 - i

                this.dayLabels[index] = callStrikeList[i].strikePrice
                this.barEntriesByKey["PUT OI LIST"]!![index]=BarEntry(index.toFloat(),putOICurrent)
                this.barEntriesByKey["PUT PRICE LIST"]!![index]=BarEntry(index.toFloat(),putPriceCurrent)
                // Maxima start at 0f, so negative prices or open interest never raise the axis
                // maximum.
                if (putPriceCurrent > this.axisMaxValues["PUT PRICE LIST"]!!) {
                    this.axisMaxValues["PUT PRICE LIST"] = putPriceCurrent
                }
                if (putOICurrent > this.axisMaxValues["PUT OI LIST"]!!) {
                    this.axisMaxValues["PUT OI LIST"] = putOICurrent
                }

                this.callStrikeLabels[index] = callChainList[i].strikePrice
                this.barEntriesByKey["CALL OI LIST"]!![index]=BarEntry(index.toFloat(),callOICurrent)
                this.barEntriesByKey["CALL PRICE LIST"]!![index]=BarEntry(index.toFloat(),callPriceCurrent)
                if (callPriceCurrent > this.axisMaxValues["CALL PRICE LIST"]!!) {
                    this.axisMaxValues["CALL PRICE LIST"] = callPriceCurrent
                }
                if (callOICurrent > this.axisMaxValues["CALL OI LIST"]!!) {
                    this.axisMaxValues["CALL OI LIST"] = callOICurrent
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        setupBuiltUpChart(listType)
    }


    fun loadTodayData() {
        barEntries.clear()
        lineEntries.clear()
        // Seven fixed bars, one per recognised interval; intervals not listed are ignored.
        for (i in 1..7) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
        }
        val todayList = marketTrendHM["today"]?.reversed()
        if (todayList != null) {
            for (c in todayList) {
                val interval = c.interval.toString()
                val trendValue = trendToValue(c.trend.toString())
                // Interval text is matched ignoring case, and it must otherwise be exact.
                if (interval.equals("09:15 TO 09:30", true)) {
                    // A zero trend value leaves the placeholder bar and adds no line point, so
                    // gaps stay empty on the line.
                    if (trendValue != 0f) {
                        barEntries[0] = BarEntry(1f, trendValue)
                        // Line points are appended in list order, so they follow x order only when
                        // the reversed list runs earliest interval first.
                        lineEntries.add(BarEntry(1f, trendValue))
                    }
                } else if (interval.equals("09:45 TO 10:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[1] = BarEntry(2f, trendValue)
                        lineEntries.add(BarEntry(2f, trendValue))
                    }
                } else if (interval.equals("10:45 TO 11:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[2] = BarEntry(3f, trendValue)
                        lineEntries.add(BarEntry(3f, trendValue))
                    }
                } else if (interval.equals("11:45 TO 12:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[3] = BarEntry(4f, trendValue)
                        lineEntries.add(BarEntry(4f, trendValue))
                    }
                } else if (interval.equals("12:45 TO 13:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[4] = BarEntry(5f, trendValue)
                        lineEntries.add(BarEntry(5f, trendValue))
                    }
                } else if (interval.equals("13:45 TO 14:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[5] = BarEntry(6f, trendValue)
                        lineEntries.add(BarEntry(6f, trendValue))
                    }
                } else if (interval.equals("14:45 TO 15:00", true)) {
                    if (trendValue != 0f) {
                        barEntries[6] = BarEntry(7f, trendValue)
                        lineEntries.add(BarEntry(7f, trendValue))
                    }
                }

            }
        }
        try {
            val trend = marketTrendHM["today"]!![0].trend
            updateMarketTrend(trend)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        drawDerivativeChart(1)
    }
}
