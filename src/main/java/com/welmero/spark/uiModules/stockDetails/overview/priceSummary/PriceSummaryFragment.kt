/*
 * Shows a stock's price summary list for an ISIN and exchange read from the fragment arguments,
 * and also hands the same summaries back to the screen that opened it. onViewCreated reads the
 * arguments and wires the title, back button and RecyclerView adapter. It then observes the view
 * model's response LiveData and only afterwards asks the view model to fetch, so the observer is
 * in place before a result can arrive. Each successful response fills the adapter and is copied
 * into a PriceSummaryItem list written to the previous back stack entry's saved state.
 */
package com.welmero.spark.uiModules.stockDetails.overview.priceSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.stockdetails.summary.PriceSummaryAdapter
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.model.PriceSummaryItem
import com.spark.angelbroking.R

class PriceSummaryFragment: BaseFragment() {

    private val viewModel: PriceSummaryViewModel by viewModels()
    private lateinit var adapter: PriceSummaryAdapter

    /**
     * Filled by loadArguments; it stays empty when no "isin" argument is given.
     */
    private var isin = ""
    /**
     * loadArguments overwrites this before the request is made. A missing "exchange" key or
     * missing arguments both give 0, so the initial 1 is never sent.
     */
    private var exchange = 1

    private fun loadArguments() {
        val bundle = arguments
        isin = bundle?.getString("isin") ?:""
        exchange = bundle?.getInt("exchange") ?:0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_price_summary, container, false)
    }

    override fun onDestroyView() {
        // Detaches the observers bound to this view's lifecycle before the view is torn down.
        viewModel.getSummaryResponse().removeObservers(viewLifecycleOwner)
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        loadArguments()

        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).apply {
            text = this@PriceSummaryFragment.resources.getString(R.string.price_summary)
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).apply {
            setOnClickWithDebounce {
                activity?.onBackPressed()
            }
        }
        adapter = PriceSummaryAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.rvPriceSummListItems).apply {
            adapter = this@PriceSummaryFragment.adapter
        }

        // Responses with success false are ignored, and the list keeps whatever it showed before.
        viewModel.getSummaryResponse().observe(viewLifecycleOwner, Observer { response->
            if(response.success){
                val summaryList = response.data.summaryList
                adapter.updateSummaries(summaryList)
                // Copies each summary's header, message and dir into a PriceSummaryItem in the
                // same order; three summaries give a three-item list. The previous back stack
                // entry is asserted non-null, so this screen must be reached by navigating from
                // another destination.
                val list = ArrayList<PriceSummaryItem>().apply {
                    summaryList.forEach {
                        add(
                            PriceSummaryItem(
                                header = it.header,
                                message = it.message,
                                dir = it.dir
                            )
                        )
                    }
                }
                // Hand the summary back to the previous screen
                findNavController().previousBackStackEntry!!.savedStateHandle.set("price_summary", list)
            }
        })

        // This runs on every onViewCreated, so returning to this view sends a new request. The
        // exchange number is sent as text, so 0 becomes "0".
        viewModel.fetchPriceSummary(isin, exchange.toString())
    }

}
