/*
 * Requests transaction details asynchronously in the receiver scope; the returned Deferred yields
 * the response, or rethrows the call's failure on await.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.fund.v1.FundOuterClass.GetTransactionDetailsRequest

fun CoroutineScope.launchCancelWithdrawStatus(
    stub: Ref.ObjectRef<FundStub>,
    request: GetTransactionDetailsRequest,
) =
    async {
        // The stub is taken from the Ref only once the coroutine starts, on the scope's
        // dispatcher.
        stub.element.transactionDetails(request)
    }
