/*
 * Fills eight text views with the per-lac brokerage values from the activity-scoped
 * AccountViewModel: a delivery and a trading figure for each of cash, commodity, currency and fno.
 * The layout is inflated first. Values are bound once the activity is created. Each resume hands
 * the root view to the parent tab fragment's adjustPagerHeight.
 */
package app.accountsettings.brokerage.traditional.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welmero.spark.accountSettings.brokerage.BrokerageTraditionalTabFragment
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.showDashWhenZerodata
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_brokerage_traditional_plan_per_lac.*

class BrokeragePerLacFragment : BaseFragment() {

    // Set in onActivityCreated; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var viewModel: AccountViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An activity-scoped provider returns the same AccountViewModel instance to every fragment
        // of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)

        // Binding happens here because the synthetic view lookups need the inflated view, which
        // exists once onActivityCreated runs.
        val result = viewModel.getBrokerageData()
        val response = result?.data?.traditionalBrokerage?.brokeragePerLac
        // toString on a nullable value turns any break in the chain into the text "null", so a
        // null response passes "null" to showDashWhenZerodata.
        tvCashDelivery.text = showDashWhenZerodata(response?.cash?.delivery.toString())
        tvCashTrading.text = showDashWhenZerodata(response?.cash?.trading.toString())
        tvCommodityDelivery.text = showDashWhenZerodata(response?.commodity?.delivery.toString())
        tvCommodityTrading.text = showDashWhenZerodata(response?.commodity?.trading.toString())
        tvCureencyDelivery.text = showDashWhenZerodata(response?.currency?.delivery.toString())
        tvCurencyTrading.text = showDashWhenZerodata(response?.currency?.trading.toString())
        tvFODelivery.text = showDashWhenZerodata(response?.fno?.delivery.toString())
        tvFOTrading.text = showDashWhenZerodata(response?.fno?.trading.toString())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_brokerage_traditional_plan_per_lac, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The cast throws unless the parent is a BrokerageTraditionalTabFragment.
        val fragment = parentFragment as BrokerageTraditionalTabFragment
        fragment.adjustPagerHeight(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
