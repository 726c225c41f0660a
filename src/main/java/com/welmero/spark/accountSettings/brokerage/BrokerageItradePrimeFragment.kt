/*
 * Shows the per-order brokerage details for one of two plan types, chosen by the brokerageType
 * held in an AccountViewModel shared across the activity. In onCreate it calls saveStatusBarState,
 * and only later does onActivityCreated set the grey status bar with dark icons. onActivityCreated
 * then turns the back icon into a close button, shows the matching plan section and title, and
 * fills that section's text fields from the view model's brokerage data.
 */
package com.welmero.spark.accountSettings.brokerage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.ui.ids.ViewIds
import app.ui.ids.brokerage.BrokerageTypes
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.spark.angelbroking.R

class BrokerageItradePrimeFragment : BaseFragment() {

    private lateinit var viewModel : AccountViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_brokerage_itrade_prime_plan, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity rather than the fragment, so brokerageType and the brokerage data
        // come from whatever other screens in the same activity set on this shared instance.
        viewModel = ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setImageResource(R.drawable.ic_close_header)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        val tvTitle = requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle)
        tvTitle.visibility = View.VISIBLE

        // If brokerageType matches neither plan, both sections keep their layout-defined
        // visibility and the title keeps its layout text.
        if(viewModel.brokerageType == BrokerageTypes.iTrade()){
            requireView().findViewById<LinearLayout>(ViewIds.llItrade).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.llItradePrime).visibility = View.GONE
            tvTitle.text = getString(R.string.iTrade)
        }else if(viewModel.brokerageType== BrokerageTypes.iTradePrime()){
            requireView().findViewById<LinearLayout>(ViewIds.llItrade).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.llItradePrime).visibility = View.VISIBLE
            tvTitle.text = getString(R.string.iTradePrime)
        }

        // Every lookup is null-safe, so if the brokerage response or the plan entry is missing,
        // null is passed into the format string rather than the field being skipped.
        if(viewModel.brokerageType == BrokerageTypes.iTrade()){
            val brokerage = viewModel.getBrokerageData()?.data?.iTradeBrokerage
            // The greater-than and less-than values reuse the same per-order placeholder string,
            // so both display the same template around a different value.
            requireView().findViewById<AppCompatTextView>(ViewIds.tvmorethan).text = String.format(getString(R.string.my_brokerage_itrade_per_order_place_holder), brokerage?.greaterThanValue)
            requireView().findViewById<AppCompatTextView>(ViewIds.tvlessthan).text = String.format(getString(R.string.my_brokerage_itrade_per_order_place_holder), brokerage?.lessThanValue)
        }else if(viewModel.brokerageType == BrokerageTypes.iTradePrime()){
            val brokerage = viewModel.getBrokerageData()?.data?.iTradePrimeBrokerage
            // For the prime plan, delivery fills the equity brokerage field and other fills the
            // second cell.
            requireView().findViewById<AppCompatTextView>(ViewIds.txtEquityBrokerage).text = String.format(getString(R.string.my_brokerage_itrade_per_order_place_holder), brokerage?.delivery)
            requireView().findViewById<AppCompatTextView>(ViewIds.txtr2c1).text = String.format(getString(R.string.my_brokerage_itrade_per_order_place_holder), brokerage?.other)

        }




    }
    /**
     * This runs before onActivityCreated changes the status bar colour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
    }

}
