/*
 * Forwards market data requests for scrip options, greeks, scrip trend, top-ten option scrips and
 * search. Each suspend method returns its network function's response unchanged, and any exception
 * from that function reaches the caller.
 */
package app.network.api2

import com.welmero.spark.data.network.getStockSearchResult
import com.welmero.spark.data.network.getTopTenOptionScriptApi
import com.welmero.spark.data.network.getMarketTrendApi
import com.welmero.spark.data.network.getAllScripOptionsApi
import spark.scripmaster.v1.Scripmaster
import spark.search.v1.SearchOuterClass
import spark.stockdetails.v1.Stockdetails

object MarketDataApi {
    suspend fun getAllScripOptions(request: Scripmaster.GetAllScripOptionsRequest): Scripmaster.GetAllScripOptionsResponse =
        getAllScripOptionsApi(request)

    /**
     * Written fully qualified because an unqualified getGreeks here would resolve to this member
     * and call itself without end.
     */
    suspend fun getGreeks(request: Scripmaster.GetGreeksRequest): Scripmaster.GetGreeksResponse =
        com.welmero.spark.data.network.getGreeks(request)

    suspend fun getScripTrend(request: Stockdetails.GetScripTrendRequest): Stockdetails.GetScripTrendResponse =
        getMarketTrendApi(request)

    /**
     * Takes no request, as getTopTenOptionScriptApi takes none.
     */
    suspend fun getTopTenOptionScrips(): Scripmaster.GetTopTenOptionScripResponse =
        getTopTenOptionScriptApi()

    suspend fun searchScrips(request: SearchOuterClass.SearchRequest): SearchOuterClass.SearchResponse =
        getStockSearchResult(request)
}
