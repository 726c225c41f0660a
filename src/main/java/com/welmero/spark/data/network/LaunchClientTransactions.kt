/*
 * Runs clientTransactions in scope through async and returns the Deferred; the stub is taken from
 * stubRef only once the coroutine starts running.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import spark.fund.v1.FundOuterClass.GetClientTransactionRequest

internal fun launchClientTransactions(
    scope: CoroutineScope,
    stubRef: Ref.ObjectRef<FundStub>,
    request: GetClientTransactionRequest,
) =
    scope.async {
        stubRef.element.clientTransactions(request)
    }
