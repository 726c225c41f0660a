/*
 * Reads the stub from the ref and issues the term-drivers request, handing its result straight
 * back to the caller.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlin.jvm.internal.Ref
import spark.stockdetails.v1.Stockdetails.GetSNLTermDriversRequest

internal fun FinancialTrendCall(
    stub: Ref.ObjectRef<StockDetailsStub>,
    request: GetSNLTermDriversRequest
) = stub.element.getSnlTermDrivers(request)
