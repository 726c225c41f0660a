package com.welmero.spark.uiModules.stockDetails.derivatives

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.ui.ids.ViewIds
import app.trading.model.BroadcastRequest
import app.trading.model.StockDetailsDerivativePutCall
import app.stockdetails.ui.NestedScrollListener
import app.core.main.util.abbreviateAmount
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsResponse
import spark.stockdetails.v1.Stockdetails.GetHighestBuiltupStrikeResponse
import spark.stockdetails.v1.Stockdetails.GetTechnicalAnalysisResponse

/**
 * Shows the derivatives section of stock details and keeps the option-chain lists and live-price
 * subscriptions in step with the latest scrip-options response.
 */
class StockDetailsDerivativeFragment : BaseFragment(), NestedScrollListener {
    lateinit var bottomSheet: StockDetailsBottomSheet
    /**
     * Cap per side: each list is checked after its add, so only the first 94 puts and 94 other
     * entries go into subscribedTokens; the rest go to callTokenSet.
     */
    private val maxLiveSubscriptions = 95
    var callValues: Array<String?>? = null
    var putValues: Array<String?>? = null
    var strikeValues: Array<String?>? = null
    var valuesByKey: HashMap<String, Float>? = null

    private var callLabel = ""
    private var putLabel = ""
    private var firstLoad = false

    fun observeScripOptions() {
        getDerivativesViewModel().scripOptionsResponse().observe(viewLifecycleOwner, Observer<GetAllScripOptionsResponse> {
            if (it.statusCode == 200L) {
                // Counts PE entries seen so far, so i minus this is the number of non-PE entries
                // seen so far.
                var indexCallPutRemoved = 0
                requireView().findViewById<ShadowView>(ViewIds.cvHigestBuiltupStrikes).visibility = View.VISIBLE
                requireView().findViewById<ShadowView>(ViewIds.cvMaxProfitAndLoss).visibility = View.VISIBLE

                val scripOptionsList = it.dataList.toList()

                val strikePrice = ArrayList<String>()
                // All sets are rebuilt from scratch on each response, so tokens from an earlier
                // response are not subscribed twice.
                subscribedTokens.clear()
                callTokenSet.clear()
                chainOptions.clear()
                chainSnapshot.clear()
                firstLoad = true

                // The first request is built from the labels, not from a scrip, so
                // subscribedTokens is never empty when it reaches the broadcast check.
                subscribedTokens.add(BroadcastRequest(callLabel, putLabel))
                try {
                    // Puts and calls are split into two lists; tokens past the limit go to a second subscription set
                    for (i in 0 until it.dataList.size) {
                        if (scripOptionsList[i].optionType == "PE") {
                            // The insert position is the count of non-PE entries so far. It is a
                            // valid index only while it does not exceed chainSnapshot.size.
                            // Otherwise add throws, and the catch below skips the broadcasts and
                            // applyChainData.
                            chainSnapshot.add(
                                i - indexCallPutRemoved,
                                StockDetailsDerivativePutCall(
                                    scripOptionsList[i].companyName,
                                    scripOptionsList[i].displayValue,
                                    scripOptionsList[i].expiryDate,
                                    scripOptionsList[i].isinCode,
                                    scripOptionsList[i].instrumentName,
                                    scripOptionsList[i].nseCashToken,
                                    scripOptionsList[i].openInterest,
                                    scripOptionsList[i].priceTick,
                                    scripOptionsList[i].regularLot,
                                    scripOptionsList[i].securityDesc,
                                    scripOptionsList[i].segmentID,
                                    scripOptionsList[i].strikePrice,
                                    scripOptionsList[i].tokenID,
                                    scripOptionsList[i].tradeSymbol,
                                    "0",
                                    false
                                )
                            )
                            if (chainSnapshot.size < maxLiveSubscriptions) {
                                subscribedTokens.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            } else {
                                callTokenSet.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            }
                            // Strikes are recorded only for PE rows, at the same position as the
                            // put.
                            strikePrice.add(i - indexCallPutRemoved, scripOptionsList[i].strikePrice)
                            indexCallPutRemoved++
                        } else {
                            // Here i minus the PE count equals chainOptions.size, so this always
                            // appends.
                            chainOptions.add(
                                i - indexCallPutRemoved,
                                StockDetailsDerivativePutCall(
                                    scripOptionsList[i].companyName,
                                    scripOptionsList[i].displayValue,
                                    scripOptionsList[i].expiryDate,
                                    scripOptionsList[i].isinCode,
                                    scripOptionsList[i].instrumentName,
                                    scripOptionsList[i].nseCashToken,
                                    scripOptionsList[i].openInterest,
                                    scripOptionsList[i].priceTick,
                                    scripOptionsList[i].regularLot,
                                    scripOptionsList[i].securityDesc,
                                    scripOptionsList[i].segmentID,
                                    scripOptionsList[i].strikePrice,
                                    scripOptionsList[i].tokenID,
                                    scripOptionsList[i].tradeSymbol,
                                    "0",
                                    false
                                )
                            )
                            if (chainOptions.size < maxLiveSubscriptions) {
                                subscribedTokens.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            } else {
                                callTokenSet.add(BroadcastRequest(scripOptionsList[i].segmentID, scripOptionsList[i].tokenID))
                            }
                        }
                    }
                    if (subscribedTokens.isNotEmpty())
                        getMainViewModel().requestBroadcast(subscribedTokens, isSubscribe = true)

                    if (callTokenSet.isNotEmpty())
                        getMainViewModel().requestBroadcast(callTokenSet, isSubscribe = true)

                    // The map gives a new list whose entries line up with chainSnapshot by
                    // position.
                    applyChainData(strikePrice.map { strike -> strike.toString() } as ArrayList<String>)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Runs even when the loop threw, so the chain refreshes with whatever was built
                // before the failure.
                refreshOptionChain()
            } else {
                // A non-200 status hides both cards and leaves the earlier lists and subscriptions
                // untouched.
                requireView().findViewById<ShadowView>(ViewIds.cvHigestBuiltupStrikes).visibility = View.GONE
                requireView().findViewById<ShadowView>(ViewIds.cvMaxProfitAndLoss).visibility = View.GONE
            }
        })
    }

    fun observeTechnicalAnalysis() {
        getDerivativesViewModel().technicalAnalysisResponse().observe(viewLifecycleOwner, Observer<GetTechnicalAnalysisResponse> {
            // Spaces are removed from the recommendation, so a value such as "Strong Buy" arrives
            // as "StrongBuy".
            applyTrend(it.data.buySellRecommendation.replace(" ", ""))
        })
    }

    fun observeHighestBuiltupStrike() {
        getDerivativesViewModel().highestBuiltupStrikeResponse().observe(viewLifecycleOwner, Observer<GetHighestBuiltupStrikeResponse> {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvHighBuiltUpCallPutRatio).text = it.data.pcrVolume.toString()
        })
    }

    /**
     * Values up to 99999 are returned unchanged, and 100000 and above are abbreviated. A string
     * that does not parse as a number throws NumberFormatException.
     */
    fun String.formatLargeValue() = if (this.toDouble() <= 99999) this else this.abbreviateAmount()
}
