/*
 * Starts the term-drivers request as a coroutine in the given scope; the Deferred yields whatever
 * FinancialTrendCall returns.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails.GetSNLTermDriversRequest

internal class FinancialTrendAsync(
    private val stub: Ref.ObjectRef<StockDetailsStub>,
    private val request: GetSNLTermDriversRequest
) {
    operator fun invoke(scope: CoroutineScope) =
        scope.async {
            // FinancialTrendCall is a plain function, so this call itself performs the request and
            // no separate invoke follows.
            FinancialTrendCall(stub, request)
        }
}
