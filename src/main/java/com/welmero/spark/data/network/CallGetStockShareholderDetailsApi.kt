/*
 * Runs stub.getStockShareholder inside async in the receiver scope; callers await the returned
 * Deferred, which rethrows any call failure.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails

internal fun CoroutineScope.callGetStockShareholderDetailsApi(
    stub: StockDetailsStub,
    request: Stockdetails.GetStockShareholderRequest
) = async { stub.getStockShareholder(request) }
