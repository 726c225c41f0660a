/*
 * Shows the per-lot brokerage values for nifty, stock and currency in three text views. It reads
 * them from the AccountViewModel shared at activity scope. It passes its root view to the parent
 * tab fragment's adjustPagerHeight on every resume.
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
import kotlinx.android.synthetic.main.row_brokerage_traditional_plan_brokerage_per_lot.*

class BrokeragePerLotFragment : BaseFragment() {

    // Initialized in onActivityCreated; any access before that throws.
    lateinit var viewModel: AccountViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The instance is shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)

        // This runs after onCreateView has inflated the row layout, so the synthetic views below
        // resolve.
        val result = viewModel.getBrokerageData()
        val response = result?.data?.traditionalBrokerage?.brokeragePerLot
        // A missing brokeragePerLot or nifty yields the string "null", not a Kotlin null, because
        // toString is defined on nullable receivers.
        tvNiftyDelivery.text = showDashWhenZerodata(response?.nifty.toString())
        tvStockDelivery.text = showDashWhenZerodata(response?.stock.toString())
        tvCurrencyDelivery.text = showDashWhenZerodata(response?.currency.toString())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.row_brokerage_traditional_plan_brokerage_per_lot, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Requires this fragment to be hosted as a child of BrokerageTraditionalTabFragment;
        // otherwise the cast throws.
        val fragment = parentFragment as BrokerageTraditionalTabFragment
        fragment.adjustPagerHeight(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
