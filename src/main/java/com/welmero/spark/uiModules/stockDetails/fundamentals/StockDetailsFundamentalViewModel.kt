/*
 * Loads the fundamentals section of a stock detail screen and exposes each answer through its own
 * LiveData. Each loader builds a request from the ISIN, runs it on Dispatchers.IO inside
 * viewModelScope, catches any thrown error and posts the outcome, so observers receive null or a
 * partial list instead of an exception. The ratio, price summary and shareholder loaders also
 * return a Deferred, and getAllDetails awaits all three to post a single Completed or Error state.
 * The quality, valuation and trend loaders call the repository with a continuation and only post.
 */
package com.welmero.spark.uiModules.stockDetails.fundamentals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api2.StockDetailsApi
import app.viewmodel.BaseViewModel2
import app.trading.model.FundamentalRatio
import app.stockdetails.ui.StockDetailsRepository
import com.welmero.spark.extensions.runWhenConnected
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import spark.stockdetails.v1.Stockdetails

class StockDetailsFundamentalViewModel() : BaseViewModel2() {


    /**
     * Resolves through stockStub, so both getters name the same StockDetailsApi object.
     */
    private val fundamentalStub: StockDetailsApi
        get() = stockStub

    private val stockStub: StockDetailsApi
        get() = StockDetailsApi

    /**
     * A getter, so the repository's INSTANCE is read again on every access.
     */
    private val trendStub: StockDetailsRepository
        get() = StockDetailsRepository.INSTANCE

    /**
     * Filled by getFundamentalRatioData, which always posts a list here, never null, even when its
     * request throws.
     */
    val ratioItems: MutableLiveData<List<FundamentalRatio>> = MutableLiveData()

    var priceSummaryResponse = MutableLiveData<Stockdetails.GetPriceSummaryAndUpdatesResponse>()

    var qualityScorecard = MutableLiveData<Stockdetails.GetQualityScorecardResponse>()
    var valuationScorecard = MutableLiveData<Stockdetails.GetValuationScorecardResponse>()
    var snlTermDrivers = MutableLiveData<Stockdetails.GetSNLTermDriversResponse>()
    var stockShareholderResponse = MutableLiveData<Stockdetails.GetStockShareholderResponse>()

    /**
     * Set only by getAllDetails, after all three of its requests have settled.
     */
    var state = MutableLiveData<State>()

    /**
     * Posts rows of two ratios each. For example, 5 ratios give 3 rows, and the third row has
     * blank name and value in its second column. If the call throws, whatever rows were built
     * before the error are posted, possibly an empty list. The result is the rows, or null when the
     * call throws.
     */
    private fun getFundamentalRatioData(stockISIN: String?): Deferred<List<FundamentalRatio>?> {
        // Started in viewModelScope rather than the caller's scope, so cancelling a coroutine that
        // awaits this Deferred does not cancel the request.
        return viewModelScope.async(Dispatchers.IO) {
            val items = arrayListOf<FundamentalRatio>()
            try {
                val response = fundamentalStub.fetchFundamentalRatios(
                    Stockdetails.GetFundamentalRatiosRequest.newBuilder().setIsin(stockISIN)
                        .build()
                )

                // Two ratios per row; an odd last entry leaves the second column empty.
                for (i in 0 until response.dataList.size step 2) {
                    val column1 = response.dataList[i]
                    // True only when i is the last index, which happens only for an odd number of
                    // ratios.
                    if (i + 1 > response.dataList.size - 1) {
                        items.add(FundamentalRatio(column1.name, column1.value, "", ""))
                    } else {
                        val column2 = response.dataList[i + 1]
                        items.add(
                            FundamentalRatio(
                                column1.name,
                                column1.value,
                                column2.name,
                                column2.value
                            )
                        )
                    }
                }

                ratioItems.postValue(items)
                items

            } catch (e: Throwable) {
                ratioItems.postValue(items)
                null
            }

        }
    }

    /**
     * Returns null without starting a request when runWhenConnected does not run its block before
     * returning. Otherwise the Deferred resolves to the response, or to null if building or
     * sending the request threw, and that same value is posted to priceSummaryResponse.
     */
    fun getPriceSummaryAndUpdates(isin: String, exchange: String, cards: String): Deferred<Stockdetails.GetPriceSummaryAndUpdatesResponse?>? {
        var result: Deferred<Stockdetails.GetPriceSummaryAndUpdatesResponse?>? = null
        runWhenConnected {
            result = viewModelScope.async(Dispatchers.IO) {
                val response = try {
                    val request = Stockdetails.GetPriceSummaryAndUpdatesRequest.newBuilder()
                        .setIsin(isin).setExchange(exchange).setCards(cards).build()

                    stockStub.getPriceSummaryAndUpdates(
                        request
                    )

                } catch (e: Throwable) {
                    null
                }

                // Posted even when null, so observers also see a failed request.
                priceSummaryResponse.postValue(response)
                response
            }
        }
        return result
    }


    fun getQualityScoreboardData(iSIN: String) {

        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val response = try {
                    // The continuation is handed to the repository call. If the lambda returns
                    // anything other than the suspended marker, that value becomes the result at
                    // once; otherwise the coroutine waits until the repository resumes the
                    // continuation, and an exception it resumes with lands in the catch.
                    suspendCoroutineUninterceptedOrReturn<Stockdetails.GetQualityScorecardResponse> { trendStub.fetchQualityScorecard(
                        Stockdetails.GetQualityScorecardRequest.newBuilder().setIsin(iSIN).build(), it
                    ) }

                } catch (e: Throwable) {
                    null
                }

                qualityScorecard.postValue(response)
            }
        }


    }

    fun getValuationScoreboardData(iSIN: String) {

        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val response = try {
                    // Uses the same continuation pattern as the quality scorecard, and a failure
                    // posts null to valuationScorecard.
                    suspendCoroutineUninterceptedOrReturn<Stockdetails.GetValuationScorecardResponse> { trendStub.fetchValuationScorecard(
                        Stockdetails.GetValuationScorecardRequest.newBuilder().setIsin(iSIN).build(), it
                    ) }

                } catch (e: Throwable) {
                    null
                }

                valuationScorecard.postValue(response)
            }
        }
    }

    fun getFinancialTrendData(ISIN: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val response = try {
                    // Uses the same continuation pattern, and a failure posts null to
                    // snlTermDrivers.
                    suspendCoroutineUninterceptedOrReturn<Stockdetails.GetSNLTermDriversResponse> { trendStub.fetchSnlTermDrivers(
                        Stockdetails.GetSNLTermDriversRequest.newBuilder().setIsin(ISIN).build(), it
                    ) }

                } catch (e: Throwable) {
                    null
                }

                snlTermDrivers.postValue(response)
            }
        }
    }



    /**
     * Works like getPriceSummaryAndUpdates: it returns null when no request was started, or else a
     * Deferred of the shareholder response, which is null on failure and is also posted to
     * stockShareholderResponse.
     */
    fun getStockShareholder(isin: String): Deferred<Stockdetails.GetStockShareholderResponse?>? {
        var result: Deferred<Stockdetails.GetStockShareholderResponse?>? = null
        runWhenConnected {
            result = viewModelScope.async(Dispatchers.IO) {
                val response = try {
                    val request =
                        Stockdetails.GetStockShareholderRequest.newBuilder().setIsin(isin).build()

                    stockStub.fetchStockShareholder(
                        request
                    )

                } catch (e: Throwable) {
                    null
                }

                stockShareholderResponse.postValue(response)
                response
            }
        }
        return result
    }

    fun getAllDetails(isin: String, exchange: String, cards: String) {
        // Runs on viewModelScope's default dispatcher, while each loader moves its own request
        // onto Dispatchers.IO.
        viewModelScope.launch() {
            // A failing child does not cancel its siblings, so each await is wrapped on its own.
            // Each child answers with its data once it has arrived, or null when its request failed.
            supervisorScope {
                // getFundamentalRatioData is not wrapped in runWhenConnected, so the ratio request
                // always starts.
                val stockDetailsFundamental = async { getFundamentalRatioData(isin).await() }
                // When the loader returns a null Deferred, the safe call makes this child answer
                // null.
                val priceSummary = async { getPriceSummaryAndUpdates(isin, exchange, cards)?.await() }
                val stockShareHolder = async { getStockShareholder(isin)?.await() }

                val result1 = try { stockDetailsFundamental.await() } catch (e: Exception) { null }
                val result2 = try { priceSummary.await() } catch (e: Exception) { null }
                val result3 = try { stockShareHolder.await() } catch (e: Exception) { null }

                // Error requires all three results to be null. For example, a ratio response with
                // no entries still yields an empty, non-null list, so it gives Completed even if
                // both other requests failed.
                state.postValue(
                    if (result1 == null && result2 == null && result3 == null)
                        State.Error
                    else State.Completed
                )
            }
        }
    }


}
