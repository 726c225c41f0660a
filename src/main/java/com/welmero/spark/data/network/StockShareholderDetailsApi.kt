/*
 * Calls getStockShareholder on the stub held in the ref and returns its result directly, with no
 * async wrapper.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlin.jvm.internal.Ref
import spark.stockdetails.v1.Stockdetails

suspend fun getStockShareholderDetails(
    ref: Ref.ObjectRef<StockDetailsStub>,
    request: Stockdetails.GetStockShareholderRequest
) = ref.element.getStockShareholder(request)
