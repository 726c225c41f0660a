package com.welmero.spark.uiModules.stockDetails.derivatives

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.trading.model.BroadcastRequest
import app.stockdetails.ui.NestedScrollListener
import app.stockdetails.derivatives.ChartLabelFormatter
import app.stockdetails.derivatives.ExpiryLabelFormatter
import app.stockdetails.derivatives.ScaleLabelFormatter
import app.stockdetails.derivatives.TrendLabelFormatter
import app.format.ResourceUtils
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.uiModules.MainViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_stock_details_derivative.*
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StockDetailsDerivativeFragment : BaseFragment(),
    NestedScrollListener {

    val derivativesViewModel by viewModel<StockDetailsDerivativesViewModel>()

    private var currentSymbol: String? = null


    //////////////////////
    // data objects
    /////////////////////
    private var barEntries = ArrayList<BarEntry>()
    private var lineEntries = ArrayList<Entry>()


    //////////////////////
    // state values
    /////////////////////
    private val subscribedTokens = HashSet<BroadcastRequest>()
    private val callTokenSet = HashSet<BroadcastRequest>()
    private val activeRequests = HashSet<BroadcastRequest>()

    val mainViewModel: MainViewModel by activityViewModel()

    fun drawDerivativeChart(trendType: Int) {

        // Bars are drawn first so the line is painted on top of them.
        chartDerivative.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        )


        val rightAxis = chartDerivative.axisRight
        rightAxis.setDrawGridLines(true)

        // Both y-axes are pinned to 0..5 with five grid steps, and their labels are hidden further
        // down, so only the grid lines show.
        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = 5f
        rightAxis.labelCount = 5
        rightAxis.setDrawAxisLine(false)
        rightAxis.gridColor =
            ContextCompat.getColor(requireContext(), R.color.background_grey)

        val leftAxis = chartDerivative.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 5f
        leftAxis.labelCount = 5

        leftAxis.gridColor =
            ContextCompat.getColor(requireContext(), R.color.background_grey)

        val xAxis: XAxis = chartDerivative.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = 0f

        // Any trendType outside 1..4 leaves the x formatter and label count from the previous call
        // in place.
        when (trendType) {
            1 -> {
                xAxis.valueFormatter = ScaleLabelFormatter(this)
                xAxis.labelCount = 7
            }
            2 -> {
                xAxis.valueFormatter = TrendLabelFormatter(this)
                xAxis.labelCount = 5
            }
            3 -> {
                xAxis.valueFormatter = ChartLabelFormatter(this)
                xAxis.labelCount = 4
            }
            4 -> {
                xAxis.valueFormatter = ExpiryLabelFormatter(this)
                xAxis.labelCount = 4
            }
        }


        xAxis.typeface =
            ResourceUtils.getFont(requireContext(), R.font.barlow_medium)

        xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.line_grey)
        xAxis.axisLineWidth = 1f

        val data = CombinedData()
        data.setData(createLineData(lineEntries))
        data.setData(createBarData(barEntries, trendType))

        // This applies to the data sets already added, so it has to follow both setData calls.
        data.setHighlightEnabled(false)

        // Must run after both setData calls, since xMax is read from the combined data; a last
        // entry at x = 6 gives a maximum of 7, which leaves room so the final bar is not cut at
        // the right edge.
        xAxis.axisMaximum = data.xMax + 1


        chartDerivative.axisLeft.setDrawLabels(false)
        chartDerivative.axisRight.setDrawLabels(false)
        chartDerivative.xAxis.textColor =
            ContextCompat.getColor(requireContext(), R.color.body_grey)
        // the axis line keeps its line_grey colour; body_grey is only looked up here
        chartDerivative.xAxis.axisLineColor
        ContextCompat.getColor(requireContext(), R.color.body_grey)


        chartDerivative.legend.isEnabled = false
        chartDerivative.xAxis.setDrawGridLines(false)
        chartDerivative.description.isEnabled = false
        chartDerivative.setScaleEnabled(false)

        // The data has to be attached before fitScreen, invalidate and the 1000 ms animation,
        // because all three act on the current data.
        chartDerivative.data = data
        chartDerivative.fitScreen()
        chartDerivative.invalidate()
        chartDerivative.animateY(1000)
    }


    fun subscribePrimaryAndSecondaryTokens() {
        // Empty sets are skipped, so no subscribe call is made when there is nothing to send;
        // force is false for every set.
        if (subscribedTokens.isNotEmpty()) {
            mainViewModel.subscribeTokens(subscribedTokens, force = false)
        }
        if (callTokenSet.isNotEmpty()) {
            mainViewModel.subscribeTokens(callTokenSet, force = false)
        }

    }

    fun subscribeTertiaryTokens() {
        if (activeRequests.isNotEmpty()) {
            mainViewModel.subscribeTokens(activeRequests, force = false)
        }
    }

    /**
     * Returns -1, 0 or 1; NaN and -0f both return 0, because neither comparison holds for them.
     */
    fun signOfFloat(diff: Float): Int {
        var sign = 0
        if (diff < 0f) {
            sign = -1
        } else if (diff > 0f) {
            sign = 1
        }
        return sign
    }

    /**
     * Integer counterpart of signOfFloat, for example -7 gives -1 and 0 gives 0.
     */
    fun signOfInt(diff: Int): Int {
        var sign = 0
        if (diff < 0) {
            sign = -1
        } else if (diff > 0) {
            sign = 1
        }
        return sign
    }

    override fun onNestedScrollChanged(scrollView: NestedScrollView) {

    }

}
