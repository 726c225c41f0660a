/*
 * Shows three fundamentals panels for one stock: quality-scorecard grades with coloured circles, a
 * valuation meter with price and earnings change, and positive and negative financial-trend
 * factors. onActivityCreated reads the isin, segment id and token id from the arguments and calls
 * fetchData. fetchData resets the band bounds in valueMap, requests the three datasets from a
 * fragment-scoped view model, registers one LiveData observer per dataset on the view lifecycle,
 * and wires the click listeners. Lists longer than maxItems are split into visible rows plus a
 * collapsed expandable rest. lastPrice, which places the needle on the meter, comes from the
 * activity-scoped MainViewModel in onResume.
 */
package com.welmero.spark.uiModules.stockDetails.fundamentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.utils.getExchangeName
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import app.ui.ids.ViewIds
import app.ui.order.gauge.ValuationAnimator
import app.stockdetails.ui.NegativeTermAdapter
import app.stockdetails.ui.PositiveTermAdapter
import app.stockdetails.ui.InsightsAdapter
import app.format.setTextColorGreenRed
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * StockDetailsFundamentalViewModel comes from viewModels(), so it is scoped to this fragment and
 * each instance fetches its own data. Live quotes come from the activity's MainViewModel.
 */
class SDFundamentalKnowYourStockFragment : BaseFragment() {

    /**
     * Used only to choose between NSE and BSE price-change figures through getExchangeName. It
     * stays 0 if the argument is absent, because Bundle.getInt defaults to 0.
     */
    private var segmentId: Int = 0
    /**
     * Stays 0.0 until onResume finds a quote with a matching token. A price of 0.0 falls in the
     * Attractive band with zero progress.
     */
    private var lastPrice: Double = 0.0
    private val stockDetailsViewModel: StockDetailsFundamentalViewModel by viewModels()
    /**
     * Key sent with all three data requests.
     */
    private var isin: String = ""
    /**
     * Compared in onResume with the token of the latest quote, so only this stock's price is
     * taken.
     */
    private var tokenId: String = ""
    /**
     * Number of rows shown before the expandable part. The same value is the split index for
     * subList in all three lists, so 5 items give rows 0-2 shown and rows 3-4 hidden.
     */
    private val maxItems = 3
    /**
     * Keys into valueMap. The upper bounds come from the range list, and each lower bound is the
     * previous band's upper bound plus 1.
     */
    private val redLowerKey = "redLower"
    private val redUpperKey ="redUpper"
    private val greenLowerKey ="greenLower"
    private val greenUpperKey ="greenUpper"
    private val amberLowerKey ="amberLower"
    private val amberUpperKey ="amberUpper"
    /**
     * Holds band bounds as strings. Only fetchData resets it to "0", so a second valuation
     * emission compares against the maxima left by the first.
     */
    private val valueMap = HashMap<String, String>()

    /**
     * Activity-scoped, so the quote it holds is the one the host activity keeps current.
     */
    private val mainViewModel: MainViewModel by activityViewModels()


    /**
     * All three expanders follow the same pattern: toggle, then read isExpanded, which already
     * reports the state toggle() just moved to, and set the label and arrow to match. This uses
     * requireView, so it must run only after the view exists; fetchData calls it from
     * onActivityCreated.
     */
    private fun setupClickListeners(){
        // Expander for insights beyond the first maxItems. The observer shows it only when more
        // insights exist.
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_view_more).setOnClickListener() {
            requireView().findViewById<ExpandableLayout>(ViewIds.el_insights).toggle()
            if (requireView().findViewById<ExpandableLayout>(ViewIds.el_insights).isExpanded) {
                requireView().findViewById<AppCompatTextView>(ViewIds.txt_view_more).setText("VIEW LESS")
                requireView().findViewById<AppCompatTextView>(ViewIds.txt_view_more)
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0)
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.txt_view_more).setText("VIEW MORE")
                requireView().findViewById<AppCompatTextView>(ViewIds.txt_view_more)
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0)
            }
        }

        // Expander for the positive trend factors beyond maxItems.
        requireView().findViewById<MaterialTextView>(ViewIds.txtUpVm).setOnClickListener() {
            requireView().findViewById<ExpandableLayout>(ViewIds.el_FinUpVm).toggle()
            if (requireView().findViewById<ExpandableLayout>(ViewIds.el_FinUpVm).isExpanded) {
                requireView().findViewById<MaterialTextView>(ViewIds.txtUpVm).setText("VIEW LESS")
                requireView().findViewById<MaterialTextView>(ViewIds.txtUpVm)
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0)
            } else {
                requireView().findViewById<MaterialTextView>(ViewIds.txtUpVm).setText("VIEW MORE")
                requireView().findViewById<MaterialTextView>(ViewIds.txtUpVm)
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0)
            }
        }

        // Expander for the negative trend factors beyond maxItems.
        requireView().findViewById<AppCompatTextView>(ViewIds.txtDownVm).setOnClickListener() {
            requireView().findViewById<ExpandableLayout>(ViewIds.el_FinDownVm).toggle()
            if (requireView().findViewById<ExpandableLayout>(ViewIds.el_FinDownVm).isExpanded) {
                requireView().findViewById<AppCompatTextView>(ViewIds.txtDownVm).setText("VIEW LESS")
                requireView().findViewById<AppCompatTextView>(ViewIds.txtDownVm)
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0)
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.txtDownVm).setText("VIEW MORE")
                requireView().findViewById<AppCompatTextView>(ViewIds.txtDownVm)
                    .setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0)
            }
        }

        // activity is nullable here, so a detached fragment ignores the tap.
        requireView().findViewById<AppCompatImageView>(ViewIds.ivClose).setOnClickListener(){
            activity?.onBackPressed()
        }
    }

    /**
     * Renders the positive and negative factor lists and their counts. A non-200 status or missing
     * data leaves every view unchanged.
     */
    private fun observeTermDrivers(){
        stockDetailsViewModel.snlTermDrivers.observe(viewLifecycleOwner){
            try {
                    if (it.statusCode==200L && it.hasData()){
                        // With no factors on either side, both trend containers are hidden and
                        // nothing else is drawn.
                        if (it.data.finTrend.positiveList.size==0 && it.data.finTrend.negativeList.size==0){
                            requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayout3).visibility=View.GONE
                            requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayout4).visibility=View.GONE
                            // Leaves only this emission's lambda. The observer stays registered
                            // and handles later values.
                            return@observe
                        }
                        requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayout3).visibility=View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayout4).visibility=View.VISIBLE

                        //Positive List
                        when(it.data.finTrend.positiveList.size){
                            // An empty list shows "NA".
                            0->{
                                requireView().findViewById<MaterialTextView>(ViewIds.txtUpCnt).text = "NA"
                            }
                            // A single factor counts only when its text contains ")". Without one
                            // it shows "NA" instead of "1 Factor". Two or more show the size with
                            // no text check, so 4 items give "4 Factors".
                            1->{
                                if (it.data.finTrend.positiveList[0].contains(")"))
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtUpCnt).text = it.data.finTrend.positiveList.size.toString()+" Factor"
                                else
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtUpCnt).text = "NA"
                            }
                            else ->{
                                requireView().findViewById<MaterialTextView>(ViewIds.txtUpCnt).text = it.data.finTrend.positiveList.size.toString()+" Factors"
                            }
                        }

                        //Negative List
                        when(it.data.finTrend.negativeList.size){
                            0->{
                                requireView().findViewById<MaterialTextView>(ViewIds.txtDownCnt).text = "NA"
                            }
                            1->{
                                // The condition is written the other way round from the positive
                                // case, but the outcome is the same: a single factor without ")"
                                // shows "NA".
                                if (!it.data.finTrend.negativeList[0].contains(")"))
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtDownCnt).text = "NA"
                                else
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtDownCnt).text = it.data.finTrend.negativeList.size.toString()+" Factor"
                            }
                            else ->{
                                requireView().findViewById<MaterialTextView>(ViewIds.txtDownCnt).text = it.data.finTrend.negativeList.size.toString()+" Factors"
                            }
                        }

                        //Setup Layout
                        if (it.data.finTrend.positiveList.size==0){
                            // Hides the positive header and its list when there are no positive
                            // factors.
                            requireView().findViewById<View>(ViewIds.textView41).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(ViewIds.rvFinUp).visibility = View.GONE
                        }
                        else{
                            // Example: 5 factors give rows 0-2 in rvFinUp and rows 3-4 in
                            // rvFinUpVm, and the VIEW MORE controls become visible.
                            if (it.data.finTrend.positiveList.size>maxItems){
                                //Set top 3 positive
                                val positiveTermAdapter = PositiveTermAdapter()
                                positiveTermAdapter.setItems(it.data.finTrend.positiveList.subList(0,maxItems))
                                requireView().findViewById<RecyclerView>(ViewIds.rvFinUp)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = positiveTermAdapter
                                }

                                //Set remaining positive
                                val positiveTermAdapterVm = PositiveTermAdapter()
                                positiveTermAdapterVm.setItems(it.data.finTrend.positiveList.subList(maxItems,it.data.finTrend.positiveList.size))
                                requireView().findViewById<RecyclerView>(ViewIds.rvFinUpVm)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = positiveTermAdapterVm
                                }
                                requireView().findViewById<MaterialTextView>(ViewIds.txtUpVm).visibility=View.VISIBLE
                                requireView().findViewById<LinearLayoutCompat>(ViewIds.llFinUpVm).visibility=View.VISIBLE
                                // Each emission with overflow starts the extra rows collapsed.
                                requireView().findViewById<ExpandableLayout>(ViewIds.el_FinUpVm).collapse()
                            }
                            else if (it.data.finTrend.positiveList[0].contains(")")){
                                //Set positive
                                val positiveTermAdapter = PositiveTermAdapter()
                                // Reached only when there are at most maxItems factors and the
                                // first one contains ")". With 2 or 3 factors whose first lacks
                                // ")", rvFinUp gets no adapter from this emission.
                                positiveTermAdapter.setItems(it.data.finTrend.positiveList)
                                requireView().findViewById<RecyclerView>(ViewIds.rvFinUp)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = positiveTermAdapter
                                }
                            }
                        }

                        // No negative factors: the negative list is hidden and viewLine is shown
                        // in its place.
                        if (it.data.finTrend.negativeList.size==0){
                            requireView().findViewById<RecyclerView>(ViewIds.rvFinDown).visibility=View.GONE
                            requireView().findViewById<View>(ViewIds.viewLine).visibility=View.VISIBLE
                        }
                        else{
                            if (it.data.finTrend.negativeList.size>maxItems){
                                //Set top 3 negative
                                val negativeTermAdapter = NegativeTermAdapter()
                                // Same split as the positive side: the first maxItems go in
                                // rvFinDown and the rest go in the collapsed rvFinDownVm.
                                negativeTermAdapter.setItems(it.data.finTrend.negativeList.subList(0,maxItems))
                                requireView().findViewById<RecyclerView>(ViewIds.rvFinDown)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = negativeTermAdapter
                                }

                                //Set remaining negative
                                val negativeTermAdapterVm = NegativeTermAdapter()
                                negativeTermAdapterVm.setItems(it.data.finTrend.negativeList.subList(maxItems,it.data.finTrend.negativeList.size))
                                requireView().findViewById<RecyclerView>(ViewIds.rvFinDownVm)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = negativeTermAdapterVm
                                }
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtDownVm).visibility=View.VISIBLE
                                requireView().findViewById<LinearLayoutCompat>(ViewIds.llFinDownVm).visibility=View.VISIBLE
                                // The padding of rvFinDown is cleared only when extra negative
                                // rows exist below it.
                                requireView().findViewById<RecyclerView>(ViewIds.rvFinDown).setPadding(0,0,0,0)
                                requireView().findViewById<ExpandableLayout>(ViewIds.el_FinDownVm).collapse()
                            }
                            else if (it.data.finTrend.negativeList[0].contains(")")){
                                //Set negative
                                val negativeTermAdapter = NegativeTermAdapter()
                                // Same ")" check on the first item as the positive side, applied
                                // to the negative list.
                                negativeTermAdapter.setItems(it.data.finTrend.negativeList)
                                requireView().findViewById<RecyclerView>(ViewIds.rvFinDown)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = negativeTermAdapter
                                }
                            }
                        }
                        it.data.toString()
                    }
            } catch (e: Exception) {
                // Any exception ends this emission's update with only a stack trace. Views already
                // changed keep their new state.
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills the three grade badges and the insights list from one response.
     */
    private fun observeQualityScorecard(){
        stockDetailsViewModel.qualityScorecard.observe(viewLifecycleOwner){
            try {
                    if (it.statusCode==200L && it.hasData()){
                        // Grade texts are set before the colour switches so that a scale of 0 can
                        // overwrite them with "NA".
                        requireView().findViewById<AppCompatTextView>(ViewIds.txt_mngt_risk_status).text = it.data.qualityScorecard.managementRisk.grade
                        requireView().findViewById<AppCompatTextView>(ViewIds.txt_cmp_gwt_status).text = it.data.qualityScorecard.companyGrowth.grade
                        requireView().findViewById<AppCompatTextView>(ViewIds.txt_cpt_str_status).text = it.data.qualityScorecard.capitalStructure.grade
                        // Scale to colour: 1 is red, 3 is amber, 4 and 5 are green, and 0 is grey
                        // with "NA". Any other value, such as 2, leaves the background as the
                        // layout or an earlier emission set it. The two switches below use the
                        // same mapping.
                        when(it.data.qualityScorecard.managementRisk.scale){
                            1L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_mngt_risk).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_red)
                            }
                            3L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_mngt_risk).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_amber)
                            }
                            4L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_mngt_risk).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_green)
                            }
                            5L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_mngt_risk).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_green)
                            }
                            0L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_mngt_risk).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_grey)
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_mngt_risk_status).text = "NA"
                            }
                        }
                        when(it.data.qualityScorecard.companyGrowth.scale){
                            1L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cmp_gwt).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_red)
                            }
                            3L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cmp_gwt).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_amber)
                            }
                            4L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cmp_gwt).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_green)
                            }
                            5L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cmp_gwt).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_green)
                            }
                            0L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cmp_gwt).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_grey)
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_cmp_gwt_status).text = "NA"
                            }
                        }
                        when(it.data.qualityScorecard.capitalStructure.scale){
                            1L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cpt_str).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_red)
                            }
                            3L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cpt_str).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_amber)
                            }
                            4L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cpt_str).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_green)
                            }
                            5L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cpt_str).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_green)
                            }
                            0L->{
                                requireView().findViewById<RelativeLayout>(ViewIds.rl_cpt_str).background = ContextCompat.getDrawable(requireContext(), R.drawable.stock_details_circle_grey)
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_cpt_str_status).text = "NA"
                            }
                        }

                        // No insights: the list and its header are both hidden.
                        if (it.data.insightsList.size==0){
                            requireView().findViewById<RecyclerView>(ViewIds.rv_insights).visibility = View.GONE
                            requireView().findViewById<AppCompatTextView>(ViewIds.textView12).visibility = View.GONE
                        }
                        else{
                            // More than maxItems insights: the first maxItems go in rv_insights,
                            // the rest go in rv_insights_vm, and the VIEW MORE row is shown
                            // collapsed.
                            if (it.data.insightsList.size>maxItems){
                                requireView().findViewById<RecyclerView>(ViewIds.rv_insights).visibility = View.VISIBLE
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView12).visibility = View.VISIBLE
                                //Set top 3 insights
                                val insightsAdapter = InsightsAdapter()
                                insightsAdapter.setInsights(it.data.insightsList.subList(0,maxItems))
                                requireView().findViewById<RecyclerView>(ViewIds.rv_insights)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = insightsAdapter
                                }

                                //Set remaining insights
                                val insightsAdapterVM = InsightsAdapter()
                                insightsAdapterVM.setInsights(it.data.insightsList.subList(maxItems,it.data.insightsList.size))
                                requireView().findViewById<RecyclerView>(ViewIds.rv_insights_vm)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = insightsAdapterVM
                                }
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_view_more).visibility=View.VISIBLE
                                requireView().findViewById<LinearLayoutCompat>(ViewIds.ll_insights).visibility=View.VISIBLE
                                requireView().findViewById<ExpandableLayout>(ViewIds.el_insights).collapse()
                            }
                            else{
                                // At most maxItems insights: all are shown and the VIEW MORE row
                                // and its container are hidden.
                                requireView().findViewById<RecyclerView>(ViewIds.rv_insights).visibility = View.VISIBLE
                                requireView().findViewById<AppCompatTextView>(ViewIds.textView12).visibility = View.VISIBLE
                                //Set insights
                                val insightsAdapter = InsightsAdapter()
                                insightsAdapter.setInsights(it.data.insightsList)
                                requireView().findViewById<RecyclerView>(ViewIds.rv_insights)?.run {
                                    layoutManager = LinearLayoutManager(requireContext())
                                    setHasFixedSize(true)
                                    adapter = insightsAdapter
                                }
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_view_more).visibility=View.GONE
                                requireView().findViewById<LinearLayoutCompat>(ViewIds.ll_insights).visibility=View.GONE
                            }
                        }

                        it.data.toString()
                    }
            } catch (e: Exception) {
                // As in the other observers, a failure is only printed and the rest of the update
                // is skipped.
                e.printStackTrace()
            }
        }
    }


    /**
     * Draws the price and earnings change and the valuation meter. For the meter, it turns the
     * server's price ranges into three bands and places lastPrice on them.
     */
    private fun observeValuationScorecard(){
        stockDetailsViewModel.valuationScorecard.observe(viewLifecycleOwner){
            // Runs before the status check, so the loader disappears on every emission, including
            // failed or non-200 ones.
            requireView().findViewById<ImageView>(ViewIds.lottieProgress).visibility = View.GONE
            try {
                    if (it.statusCode==200L && it.hasData()){
                        // Shown up front; it may be hidden again when the meter is off and both
                        // changes are "NA".
                        requireView().findViewById<ConstraintLayout>(ViewIds.clValuationScoreboard).visibility = View.VISIBLE
                        //Set Price Change
                        if ("NSE" == getExchangeName(segmentId)){
                            // chgp is a string parsed with toFloat. An empty or non-numeric value
                            // throws NumberFormatException, which the catch below handles,
                            // skipping the rest of the card.
                            it.data.nse.chgp.toFloat().run {
                                when(this){
                                    // Exactly zero is shown as "NA" in black. Any other value is
                                    // coloured by its sign through setTextColorGreenRed(this>0),
                                    // and on this branch the server string is shown unchanged with
                                    // "%".
                                    0.0F->{
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).text = "NA"
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).setTextColor(AppContext.getInstance().resources.getColor(R.color.title_black))
                                    }
                                    else->{
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).setTextColorGreenRed(this>0)
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).text = it.data.nse.chgp+"%"
                                    }
                                }
                            }
                        }
                        else{
                            // Every exchange name other than "NSE" uses the BSE figures.
                            it.data.bse.chgp.toFloat().run {
                                when(this){
                                    0.0F->{
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).text = "NA"
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).setTextColor(AppContext.getInstance().resources.getColor(R.color.title_black))
                                    }
                                    else->{
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).setTextColorGreenRed(this>0)
                                        // The parsed float is printed back, so "2.50" is shown as
                                        // "2.5%".
                                        requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).text = this.toString()+"%"
                                    }
                                }
                            }
                        }
                        //Set Earnings Change
                        it.data.earnings.toFloat().run {
                            // Same rule as price change: 0 becomes "NA" in black, and any other
                            // value is coloured by sign and printed as a float with "%".
                            when(this){
                                0.0F->{
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtEarnings).text = "NA"
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtEarnings).setTextColor(AppContext.getInstance().resources.getColor(R.color.title_black))
                                }
                                else->{
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtEarnings).setTextColorGreenRed(this>0)
                                    requireView().findViewById<MaterialTextView>(ViewIds.txtEarnings).text = this.toString()+"%"
                                }
                            }
                        }

                        // meterShow "0" draws an empty gauge, hides the three legend rows and
                        // shows "NA" in place of the price.
                        if (it.data.meterShow=="0"){
                            requireView().findViewById<ConstraintLayout>(ViewIds.clValuationScoreboard).visibility = View.VISIBLE
                            ValuationAnimator().animateEmpty(requireView().findViewById(ViewIds.myChart1),requireView().findViewById(ViewIds.myChart2),100f)
                            requireView().findViewById<AppCompatTextView>(ViewIds.txtMeterExpensive).text="NA"
                            requireView().findViewById<AppCompatTextView>(ViewIds.txtMeterStatus).text="Valuation Score"
                            requireView().findViewById<LinearLayoutCompat>(ViewIds.linearLayout3).visibility = View.GONE
                            requireView().findViewById<LinearLayoutCompat>(ViewIds.linearLayout4).visibility = View.GONE
                            requireView().findViewById<LinearLayoutCompat>(ViewIds.linearLayout5).visibility = View.GONE
                            // Reads back the texts set above in this same emission. The card is
                            // hidden only when both price change and earnings were zero.
                            if (requireView().findViewById<MaterialTextView>(ViewIds.txtPriceChange).text == "NA"
                                &&
                                requireView().findViewById<MaterialTextView>(ViewIds.txtEarnings).text == "NA")
                                requireView().findViewById<ConstraintLayout>(ViewIds.clValuationScoreboard).visibility = View.GONE
                        }
                        else{
                            requireView().findViewById<ConstraintLayout>(ViewIds.clValuationScoreboard).visibility = View.VISIBLE
                            // Keeps the largest priceTo per band, with "0" meaning unset. Scale 1
                            // feeds red, 2 feeds amber, and 3, 4 and 5 all feed green. Example:
                            // green ranges with priceTo "80" and "100" leave greenUpper at "100".
                            it.data.rangeList.forEach{
                                when{
                                    it.scale==1L->{
                                        // Both sides are parsed with toLong, so a priceTo such as
                                        // "12.5" throws and the catch below ends the update. The
                                        // !! holds because fetchData put "0" under every key.
                                        if (valueMap.get(redUpperKey)?.toLong()==0L || valueMap.get(redUpperKey)?.toLong()!!<it.priceTo.toLong())
                                            valueMap.put(redUpperKey,it.priceTo)
                                    }
                                    it.scale==2L->{
                                        if (valueMap.get(amberUpperKey)?.toLong()==0L || valueMap.get(amberUpperKey)?.toLong()!!<it.priceTo.toLong())
                                            valueMap.put(amberUpperKey,it.priceTo)
                                    }
                                    it.scale==3L->{
                                        if (valueMap.get(greenUpperKey)?.toLong()==0L || valueMap.get(greenUpperKey)?.toLong()!!<it.priceTo.toLong())
                                            valueMap.put(greenUpperKey,it.priceTo)
                                    }
                                    it.scale==4L->{
                                        if (valueMap.get(greenUpperKey)?.toLong()==0L || valueMap.get(greenUpperKey)?.toLong()!!<it.priceTo.toLong())
                                            valueMap.put(greenUpperKey,it.priceTo)
                                    }
                                    it.scale==5L->{
                                        if (valueMap.get(greenUpperKey)?.toLong()==0L || valueMap.get(greenUpperKey)?.toLong()!!<it.priceTo.toLong())
                                            valueMap.put(greenUpperKey,it.priceTo)
                                    }
                                }
                            }
                            // Lower bounds are derived from the uppers. With greenUpper 100 and
                            // amberUpper 200, amberLower becomes 101 and redLower becomes 201.
                            valueMap.put(greenLowerKey,"0")
                            valueMap.put(amberLowerKey,(valueMap.get(greenUpperKey)!!.toInt()+1).toString())
                            valueMap.put(redLowerKey,(valueMap.get(amberUpperKey)!!.toInt()+1).toString())
                            // When no range had scale 1, redUpper is still "0" and is computed
                            // instead. With the numbers above it becomes (200-101)+(0+201) = 300,
                            // so red spans 201 to 300.
                            if (valueMap.get(redUpperKey)!=null && valueMap.get(redUpperKey)!!.toFloat()==0F){
                                valueMap.put(redUpperKey,((valueMap.get(amberUpperKey)!!.toFloat()-valueMap.get(amberLowerKey)!!.toFloat())+(valueMap.get(greenLowerKey)!!.toFloat()+valueMap.get(redLowerKey)!!.toFloat())).toString())
                            }

                            // 0 means lastPrice fell in no band, for example below the green lower
                            // bound. In that case the status text is left as it was and the
                            // progress is 0.
                            var scaleNo = 0
                            // Band choice: 0 up to greenUpper gives 1, above greenUpper up to
                            // amberUpper gives 2, and above amberUpper gives 3. Example: lastPrice
                            // 150 with bounds 100 and 200 gives "Expensive" and scaleNo 2.
                            if (lastPrice.toDouble() >= valueMap.get(greenLowerKey)!!.toFloat() && lastPrice.toDouble() <= valueMap.get(greenUpperKey)!!.toFloat()){
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtMeterStatus).text="Attractive"
                                scaleNo = 1
                            }
                            else if (lastPrice.toDouble() > valueMap.get(greenUpperKey)!!.toFloat().toDouble() && lastPrice.toDouble() <= valueMap.get(amberUpperKey)!!.toFloat().toDouble()){
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtMeterStatus).text="Expensive"
                                scaleNo = 2
                            }
                            else if (lastPrice.toDouble() > valueMap.get(amberUpperKey)!!.toFloat().toDouble()){
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtMeterStatus).text="Over - Priced"
                                scaleNo = 3
                            }

                            // Legend labels use the stored strings, giving "Below ₹ 100", "₹100 -
                            // ₹ 200" and "Above ₹ 200" for the example bounds.
                            requireView().findViewById<TextView>(ViewIds.txtAttractiveG).text="Below ₹ "+valueMap.get(greenUpperKey)
                            requireView().findViewById<TextView>(ViewIds.txtExpensiveY).text="₹"+valueMap.get(greenUpperKey)+" - ₹ "+valueMap.get(amberUpperKey)
                            requireView().findViewById<TextView>(ViewIds.txtRiskyR).text="Above ₹ "+valueMap.get(amberUpperKey)
                            requireView().findViewById<MaterialTextView>(ViewIds.txtNote).text=it.data.note
                            // Double.toString, so 150 is shown as "150.0".
                            requireView().findViewById<AppCompatTextView>(ViewIds.txtMeterExpensive).text=lastPrice.toString()

                            // Each band fills one third of a 0-100 scale, in proportion to the
                            // price's position inside the band. Examples with bounds 100 and 200:
                            // lastPrice 50 gives 50*100/100 * (100/3)/100 = 16.67, 150 gives 33.33
                            // + 49.49/3 = 49.83, and 250 gives 66.67 + 49.49/3 = 83.16.
                            val progress = when(scaleNo){
                                0->{0f}
                                1->{(lastPrice*100/valueMap.get(greenUpperKey)!!.toFloat()).toFloat()*(100/3f)/100}
                                // A price between greenUpper and amberLower, such as 100.5, makes
                                // the fraction slightly negative, so progress lands just under
                                // 33.33.
                                2->{(100/3f)+(((lastPrice-valueMap.get(amberLowerKey)!!.toFloat())*100/(valueMap.get(amberUpperKey)!!.toFloat()-valueMap.get(amberLowerKey)!!.toFloat())).toFloat()*(100/3f)/100)}
                                3->{(2*(100/3f))+(((lastPrice-valueMap.get(redLowerKey)!!.toFloat())*100/(valueMap.get(redUpperKey)!!.toFloat()-valueMap.get(redLowerKey)!!.toFloat())).toFloat()*(100/3f)/100)}
                                else ->{0f}
                            }
                            requireView().findViewById<LinearLayoutCompat>(ViewIds.linearLayout3).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayoutCompat>(ViewIds.linearLayout4).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayoutCompat>(ViewIds.linearLayout5).visibility = View.VISIBLE
                            // Clamped to 0-100, then divided by 100, so the animator receives a
                            // fraction from 0 to 1; 49.83 becomes about 0.498.
                            ValuationAnimator().animateFill(requireView().findViewById(ViewIds.myChart1),requireView().findViewById(ViewIds.myChart2),progress.coerceIn(0f, 100f)/100)
                        }
                    }
                   else{
                        // A non-200 status or missing data hides the whole valuation card.
                        requireView().findViewById<ConstraintLayout>(ViewIds.clValuationScoreboard).visibility = View.GONE
                    }
            } catch (e: Exception) {
                // Parse or null failures above end the update here, so the meter may be left
                // partly drawn.
                e.printStackTrace()
            }
        }
    }

    /**
     * Public entry point that reloads all three panels. It must run after the view exists, because
     * the observers and listeners call requireView.
     */
    fun fetchData(){
        // Every key must hold "0" before the range scan: a missing key would make get() return
        // null and the !! comparisons in the scan throw.
        valueMap.put(redLowerKey,"0")
        valueMap.put(redUpperKey,"0")
        valueMap.put(amberLowerKey,"0")
        valueMap.put(amberUpperKey,"0")
        valueMap.put(greenLowerKey,"0")
        valueMap.put(greenUpperKey,"0")
        // Requests go out before the observers are added. LiveData delivers its latest value when
        // an observer becomes active, so a result that arrives first is still rendered.
        stockDetailsViewModel.getQualityScoreboardData(isin)
        stockDetailsViewModel.getValuationScoreboardData(isin)
        stockDetailsViewModel.getFinancialTrendData(isin)
        // Each call adds new observers without removing the old ones, so calling fetchData twice
        // renders every later emission twice.
        observeQualityScorecard()
        observeValuationScorecard()
        observeTermDrivers()

        // setOnClickListener replaces any earlier listener, so repeated calls do not stack click
        // handlers.
        setupClickListeners()
    }

    /**
     * Runs after onViewCreated, so the view that fetchData relies on already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyStatusBarColor(R.color.background_grey)
        // The isin and token id arguments are required: a missing string makes the !! throw and
        // the fragment fail on creation.
        isin = arguments?.getString("isin")!!
        segmentId = arguments?.getInt("segment_ID")!!
        tokenId = arguments?.getString("token_id")!!
        fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_sd_fundamental_know_your_stock, container, false)
    }

    /**
     * Updates lastPrice only and does not redraw the meter; the new price is used at the next
     * valuation emission. If the quote or its token is null, the comparison is false, because
     * tokenId is non-null.
     */
    override fun onResume() {
        super.onResume()
        if (tokenId == mainViewModel.bestFiveQuotes.value?.quote2Response?.tokenId){
            lastPrice = mainViewModel.bestFiveQuotes.value?.quote2Response?.lastPrice?.toDouble()!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the screen title from a string resource once the view exists.
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text= resources.getString(R.string.know_your_stock)
    }
}
