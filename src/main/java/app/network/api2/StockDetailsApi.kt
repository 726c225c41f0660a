/*
 * Forwards stock detail requests for exchange news, price summaries, security details and scrip
 * info to network functions. Each suspend method returns the response unchanged.
 */
package app.network.api2

import com.welmero.spark.data.network.getTodaysPriceSummaryApi
import com.welmero.spark.data.network.getSecurityInfo
import com.welmero.spark.data.network.getPriceSummaryAndUpdatesApi
import spark.scripmaster.v1.Scripmaster
import spark.stockdetails.v1.Stockdetails

object StockDetailsApi {
    /**
     * Fully qualified, because a bare getExchangeNews would resolve to this member and call
     * itself.
     */
    suspend fun getExchangeNews(request: Stockdetails.GetExchangeNewsRequest): Stockdetails.GetExchangeNewsResponse =
        com.welmero.spark.data.network.getExchangeNews(request)

    suspend fun getPriceSummaryAndUpdates(request: Stockdetails.GetPriceSummaryAndUpdatesRequest): Stockdetails.GetPriceSummaryAndUpdatesResponse =
        getPriceSummaryAndUpdatesApi(request)

    suspend fun getSecurityDetails(request: Scripmaster.SecurityDetailsRequest): Scripmaster.SecurityDetailsResponse =
        com.welmero.spark.data.network.getSecurityDetails(request)

    /**
     * getScrip delegates to getSecurityInfo, while getSecurityDetails calls the network function
     * of the same name.
     */
    suspend fun getScrip(request: Scripmaster.GetScripRequest): Scripmaster.GetScripResponse =
        getSecurityInfo(request)

    suspend fun getTodayPriceSummary(request: Stockdetails.GetTodayPriceSummaryRequest): Stockdetails.GetTodayPriceSummaryResponse =
        getTodaysPriceSummaryApi(request)
}
