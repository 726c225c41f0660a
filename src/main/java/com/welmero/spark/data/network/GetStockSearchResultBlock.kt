/*
 * Calls symbolSearch on the given search stub within async, so callers await the result as a
 * Deferred.
 */
package com.welmero.spark.data.network

import app.search.SearchStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.search.v1.SearchOuterClass.SearchRequest

internal fun CoroutineScope.getStockSearchResultBlock(
    stub: SearchStub,
    param: SearchRequest
) = async { stub.symbolSearch(param) }
