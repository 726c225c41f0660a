package com.welmero.spark.uiModules.stockDetails.derivatives

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.client.main.R
import app.trading.model.StockDetailsDerivativePutCall
import app.client.main.ui.derivatives.ChainInterface
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import spark.stockdetails.v1.Stockdetails
import java.util.Locale

class StockDetailsDerivativeFragment : BaseFragment(), ChainInterface {

    private var lastSpotPrice = 0.0f
    private var lastSpotToken = ""

    private lateinit var putValues: Array<String?>
    private lateinit var callStrikeLabels: Array<String?>
    private lateinit var dayLabels: Array<String?>

    private lateinit var barEntries: ArrayList<BarEntry>
    private lateinit var lineEntries: ArrayList<Entry>

    lateinit var stockDetailParentFragment: StockDetailsBottomSheet

    private lateinit var callStrikes: List<StockDetailsDerivativePutCall>

    private val mainViewModel: StockDetailsDerivativesViewModel by lazy { getDerivativesViewModel() }
    private var isChartInitialized = false

    private val marketTrendHM: HashMap<String, MutableList<Stockdetails.ScripTrendData>> = HashMap()

    fun populateWeeklyChart() {
        barEntries.clear()
        lineEntries.clear()

        // at most four weekly points, right-aligned on the chart
        val lineLimit = (marketTrendHM["weekly"]!!.size - 1).takeIf { it < 3 } ?: 3

        // Lays out four zero bars at x = 1..4 and lineLimit + 1 line points at x = 4, 3, ... For
        // example, two weekly points give lineLimit 1 and line points at x = 4 and 3.
        for (i in 1..4) {
            barEntries.add(BarEntry(1f * i, 0f))
            if (lineLimit + 1 >= i) {
                lineEntries.add(BarEntry(5.0f - (1f * i), 0f))
            }
        }
        try {
            if (lineLimit >= 0) {
                // Data fills the rightmost slots, starting at 4 - lineLimit. With two points, i =
                // 0 and 1 write slots 3 and 4, so putValues needs at least five entries.
                for (i in 0..lineLimit) {
                    try {
                        // The list is reversed so its first element, the same one read as the
                        // current trend below, lands in the rightmost slot.
                        val value1 = marketTrendHM["weekly"]?.reversed()?.get(i)?.tradeDate
                        val value2 = marketTrendHM["weekly"]?.reversed()?.get(i)?.trend
                        val trendValue = trendToValue(value2.toString())
                        putValues[4 - lineLimit + i] =
                            value1.toString().substring(0, 6).uppercase(Locale.getDefault())
                        barEntries[i] = (BarEntry((4 - lineLimit + i).toFloat(), trendValue))
                        lineEntries[i] = (BarEntry((4 - lineLimit + i).toFloat(), trendValue))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // With an empty weekly list, get(0) is null and the `!!` throws. The outer catch
            // absorbs it, and the chart is still drawn with zero values.
            val trend = marketTrendHM["weekly"]?.get(0)?.trend
            updateMarketTrend(trend!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        drawDerivativeChart(4)
    }

    fun observeDerivativeDetails() {
        getDerivativesViewModel().p().observe(
            viewLifecycleOwner
        ) { response ->

            if (response.statusCode == 200L && response.dataList.isNotEmpty()) {
                getChainAdapter(this).setItems(response.dataList)
                requireView().findViewById<ShadowView>(R.id.cvDerivativeChart).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvExpireOn).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvExpireDate).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE

                try {
                    // The underlying name is filled from the first row's expDate only when none is
                    // set yet, so an earlier choice is kept.
                    if (getUnderlyingName(this).isNullOrEmpty())
                        setUnderlyingName(this, response.dataList[0].expDate)
                    getDetailsViewModel(this).w(
                        getSymbol(this),
                        getUnderlyingName(this)
                    )
                    setLastTrend(
                        this,
                        response.dataList[0].segmentId
                    )
                    setSpotToken(
                        this,
                        response.dataList[0].tokenID
                    )
                    setSpotPrice(
                        this,
                        response.dataList[0].openInterest.toFloat()
                    )
                    onDerivativeDetailsUpdated(this)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // These two requests run even if the block above threw partway through, using
                // whatever symbol, name and spot token are stored at that point.
                getDetailsViewModel(this).s(
                    getSymbol(this),
                    getUnderlyingName(this)
                )
                getDetailsViewModel(this).x(
                    getSymbol(this),
                    getSpotToken(this),
                    getUnderlyingName(this)
                )
            } else {
                requireView().findViewById<ShadowView>(R.id.cvDerivativeChart).visibility = View.GONE
                requireView().findViewById<ShadowView>(R.id.cvHigestBuiltupStrikes).visibility = View.GONE
                requireView().findViewById<ShadowView>(R.id.cvMaxProfitAndLoss).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvExpireDate).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvExpireOn).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps a trend name, ignoring case, to a bar height from 1 to 5. Any unknown or null ("null")
     * text gives 0, which plots as an empty bar.
     */
    fun trendToValue(trend: String): Float {
        if (trend.equals("Long Unwinding", true)) {
            return 1.0f
        } else if (trend.equals("Short Built Up", true)) {
            return 2.0f
        } else if (trend.equals("Neutral", true)) {
            return 3.0f
        } else if (trend.equals("Short Covering", true)) {
            return 4.0f
        } else if (trend.equals("Long Built Up", true)) {
            return 5.0f
        } else {
            return 0.0f
        }
    }

    fun observeMarketTrend() {

        getDerivativesViewModel().t().observe(
            viewLifecycleOwner
        ) { response ->
            if (response.statusCode == 200L) {
                try {
                    // All four buckets are reset before filling, so a period with no data in this
                    // response shows nothing rather than the previous response's entries.
                    getTrendDataByToken(this)["today"] = arrayListOf()
                    getTrendDataByToken(this)["daily"] = arrayListOf()
                    getTrendDataByToken(this)["weekly"] = arrayListOf()
                    getTrendDataByToken(this)["monthly"] = arrayListOf()

                    if (response.data.todayList.size > 0) {
                        getTrendDataByToken(this)["today"] =
                            response.data.todayList
                    } else {
                        // An empty today list only sets the placeholder text; the other periods
                        // are still filled.
                        requireView().findViewById<CombinedChart>(R.id.chartDerivative).setNoDataText("No chart data available")
                    }

                    if (response.data.dailyList.size > 0) {
                        response.data.dailyList.forEachIndexed { index, scripTrendData ->
                            if (index <= 5)
                                getTrendDataByToken(this)["daily"]?.add(
                                    index,
                                    scripTrendData
                                )
                        }
                    }

                    if (response.data.weeklyList.size > 0) {
                        response.data.weeklyList.forEachIndexed { index, scripTrendData ->
                            if (index <= 3)
                                getTrendDataByToken(this)["weekly"]?.add(
                                    index,
                                    scripTrendData
                                )
                        }
                    }

                    if (response.data.monthlyList.size > 0) {
                        response.data.monthlyList.forEachIndexed { index, scripTrendData ->

                            if (index <= 3) getTrendDataByToken(this)["monthly"]?.add(
                                index,
                                scripTrendData
                            )
                        }
                    }

                    // The saved secondary position selects both the radio button and which period
                    // is rendered; any other value leaves the chart as it was.
                    when (getSecondaryPosition(this)) {
                        0 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbToday).apply {
                                // Setting isChecked to a value it already has changes nothing, so
                                // the today view is shown directly when the button is already
                                // checked.
                                if (isChecked)
                                    showTodayTrend(this@StockDetailsDerivativeFragment)

                                isChecked = true
                            }
                        }
                        1 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbDaily).apply {
                                isChecked = true
                            }
                            showDailyTrend(this@StockDetailsDerivativeFragment)
                        }
                        2 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbWeekly)
                                .apply {
                                    isChecked = true
                                }
                            showWeeklyTrend(this@StockDetailsDerivativeFragment)
                        }
                        3 -> {
                            requireView().findViewById<AppCompatRadioButton>(R.id.rbMonthly)
                                .apply {
                                    isChecked = true
                                }
                            showMonthlyTrend(this@StockDetailsDerivativeFragment)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                requireView().findViewById<CombinedChart>(R.id.chartDerivative).setNoDataText("No chart data available")
            }


        }
    }
}
