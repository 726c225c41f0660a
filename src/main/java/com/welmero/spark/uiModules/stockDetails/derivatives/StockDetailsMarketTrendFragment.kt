/*
 * Screen showing market-trend totals and rows for one derivative contract, with a radio group for
 * today, daily, weekly and monthly periods. onCreate reads the symbol, description, starting tab
 * and expiry from the arguments. Once the activity is created, setupViews fills the header,
 * requests the trend data and starts observing it, and then the click listeners are set. Each
 * successful response stores the period lists in trendMap and redraws the tab held in
 * currentState. Tab clicks redraw from the same map through showTrendType, which sums the rows and
 * feeds them to one reused adapter.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.stockdetails.derivatives.DerivativeTrendAdapter
import app.format.formatGroupedLong
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.toTitleCase
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_stock_details_trend.*
import spark.stockdetails.v1.Stockdetails

class StockDetailsMarketTrendFragment : BaseFragment(), View.OnClickListener {
    private lateinit var adapter: DerivativeTrendAdapter
    private var tradeSymbol: String? = null
    private var securityDesc: String? = null
    /**
     * Keys are "today", "daily", "weekly" and "monthly". An entry is only written when its list is
     * non-empty and is never removed, so a period that comes back empty in a later response keeps
     * its earlier rows.
     */
    private val trendMap = HashMap<String, List<Stockdetails.ScripTrendData>>()
    /**
     * Starting tab index 0 to 3. getInt gives 0 when the key is absent, and the whole value is
     * null when there is no arguments bundle. Tab clicks do not change it.
     */
    private var currentState: Int? = 0
    private var expiryDate: String? = ""
    private val viewModel: StockDetailsDerivativesViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setClickListeners()
    }

    private fun observeMarketTrend() {
        viewModel.marketTrend.observe(
            viewLifecycleOwner,
            object : androidx.lifecycle.Observer<Stockdetails.GetScripMarketTrendResponse?> {
                override fun onChanged(it: Stockdetails.GetScripMarketTrendResponse?) {
                    // Responses with any other status code are ignored, and the screen keeps
                    // whatever it last showed.
                    if (it!!.statusCode == 200L) {
                        try {
                            if (it.data.todayList.size > 0) trendMap["today"] = it.data.todayList
                            if (it.data.dailyList.size > 0) trendMap["daily"] = it.data.dailyList
                            if (it.data.weeklyList.size > 0) trendMap["weekly"] = it.data.weeklyList
                            if (it.data.monthlyList.size > 0) trendMap["monthly"] =
                                it.data.monthlyList
                            // Only the values 0 to 3 redraw. A null or out-of-range state leaves
                            // the views untouched until a tab is clicked.
                            when (currentState) {
                                0 -> showTrendType(0)
                                1 -> showTrendType(1)
                                2 -> showTrendType(2)
                                3 -> showTrendType(3)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgClose -> {
                activity?.onBackPressed()
            }
            R.id.rbToday -> {
                showTrendType(0)
            }
            R.id.rbDaily -> {
                showTrendType(1)
            }
            R.id.rbWeekly -> {
                showTrendType(2)
            }
            R.id.rbMonthly -> {
                showTrendType(3)
            }
        }
    }

    private fun setClickListeners() {
        imgClose.setOnClickListener(this)
        rbToday.setOnClickListener(this)
        rbDaily.setOnClickListener(this)
        rbWeekly.setOnClickListener(this)
        rbMonthly.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        tradeSymbol = arguments?.getString("trade_symbol")
        securityDesc = arguments?.getString("securityDesc")
        currentState = arguments?.getInt("currentState")
        expiryDate = arguments?.getString("expiry_date")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_stock_details_trend,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        setStatusBarColourWithDarkIcon(R.color.white_color)
        txtCompany.text = tradeSymbol
        txtCompanyName.text = securityDesc.toTitleCase()
        viewModel.getMarketTrendData(tradeSymbol!!, expiryDate!!)
        observeMarketTrend()
    }

    /** Shows the trend list for [type]: 0 today, 1 daily, 2 weekly, 3 monthly. */
    fun showTrendType(type: Int) {
        // An empty map means no period has ever had rows, so the no-data panel is shown. If only
        // the chosen period is missing, the list shows with zero totals and no rows.
        if (trendMap.size > 0) {
            var arrTrendData: List<Stockdetails.ScripTrendData> = ArrayList()
            when (type) {
                0 -> {
                    if (trendMap.containsKey("today")) arrTrendData = trendMap["today"]!!
                    // The radio button is checked here as well, so a redraw started by the
                    // observer also moves the selection to the matching tab.
                    rgCategory.check(R.id.rbToday)
                }
                1 -> {
                    if (trendMap.containsKey("daily")) arrTrendData = trendMap["daily"]!!
                    rgCategory.check(R.id.rbDaily)
                }
                2 -> {
                    if (trendMap.containsKey("weekly")) arrTrendData = trendMap["weekly"]!!
                    rgCategory.check(R.id.rbWeekly)
                }
                3 -> {
                    if (trendMap.containsKey("monthly")) arrTrendData = trendMap["monthly"]!!
                    rgCategory.check(R.id.rbMonthly)
                }
            }
            var fresh: Long = 0
            var squareOff: Long = 0
            var openContracts: Long = 0
            // For example, two rows with fresh 5 and 7 and squareOff 2 and 3 give totals of 12 and
            // 5. The third total sums tradedContracts.
            arrTrendData.forEach {
                fresh += it.fresh
                squareOff += it.squareOff
                openContracts += it.tradedContracts
            }

            txtFresh.text = fresh.toString()
            txtSqOff.text = squareOff.toString()
            // Only the contracts total is passed through formatGroupedLong; the other two totals
            // are shown as plain digits.
            txtContTraded.text = formatGroupedLong(openContracts)
            // The layout manager and adapter are created once per view. Later tab switches only
            // replace the data.
            if (!::adapter.isInitialized || rvTrends.adapter !== adapter) {
                rvTrends?.layoutManager = LinearLayoutManager(requireContext())
                rvTrends?.setHasFixedSize(true)
                adapter = DerivativeTrendAdapter()
                rvTrends.adapter = adapter
            }
            // The period index is passed along with the rows, so the adapter can tell which period
            // it is showing.
            adapter.updateData(requireContext(), arrTrendData, type)
            llNoData.visibility = View.GONE
            rvTrends.visibility = View.VISIBLE
        } else {
            llNoData.visibility = View.VISIBLE
            rvTrends.visibility = View.GONE
        }
    }
}
