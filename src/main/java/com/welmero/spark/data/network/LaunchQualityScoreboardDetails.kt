/*
 * Wraps getQualityScorecard in async and returns a Deferred that runs in the caller's scope.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails

fun CoroutineScope.launchQualityScoreboardDetails(
    ref: Ref.ObjectRef<StockDetailsStub>,
    request: Stockdetails.GetQualityScorecardRequest
) = async {
    // ref.element is read when the coroutine body runs, not when async is called.
    ref.element.getQualityScorecard(request)
}
