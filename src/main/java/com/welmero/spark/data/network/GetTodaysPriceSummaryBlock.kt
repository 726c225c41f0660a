/*
 * Starts getTodayPriceSummary in async on the receiving scope and returns a Deferred whose await
 * yields the response or rethrows its failure.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails.GetTodayPriceSummaryRequest

internal fun CoroutineScope.getTodaysPriceSummaryBlock(
    stub: StockDetailsStub,
    param: GetTodayPriceSummaryRequest
) = async { stub.getTodayPriceSummary(param) }
