package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlin.jvm.internal.Ref
import spark.stockdetails.v1.Stockdetails.GetFundamentalRatiosRequest

/**
 * The stub is read from the ref at call time, so a replaced stub takes effect.
 */
internal fun FundamentalRatiosCall(
    stub: Ref.ObjectRef<StockDetailsStub>,
    request: GetFundamentalRatiosRequest
) = stub.element.getFundamentalRatios(request)
