/*
 * Both functions put a new stub provider into a Ref.ObjectRef and hand it, with the request, to a
 * call helper. The ratios call invokes its call object with the current coroutine scope and awaits
 * what that returns, while the shareholder call returns the helper's result directly.
 */
package com.welmero.spark.uiModules.stockDetails.fundamentals

import app.network.api2.StockDetailsApi
import app.stockdetails.StockDetailsStub
import com.welmero.spark.data.network.FundamentalRatiosCall
import com.welmero.spark.data.network.FundamentalRatioStubProvider
import com.welmero.spark.data.network.StockShareholderStubProvider
import com.welmero.spark.data.network.getStockShareholderDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import spark.stockdetails.v1.Stockdetails

/**
 * The fundamentals tab's two calls, on a fresh stub of the current channel each time.
 */
suspend fun StockDetailsApi.fetchFundamentalRatios(request: Stockdetails.GetFundamentalRatiosRequest): Stockdetails.GetFundamentalRatiosResponse = coroutineScope {
    // Any failure of the awaited call is thrown to the caller.
    FundamentalRatiosCall(Ref.ObjectRef<StockDetailsStub>().also { it.element = FundamentalRatioStubProvider() }, request)(this).await()
}

suspend fun StockDetailsApi.fetchStockShareholder(request: Stockdetails.GetStockShareholderRequest): Stockdetails.GetStockShareholderResponse =
    getStockShareholderDetails(Ref.ObjectRef<StockDetailsStub>().also { it.element = StockShareholderStubProvider() }, request)
