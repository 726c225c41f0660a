/*
 * Runs withdrawFund in scope through async and returns the Deferred; the stub is taken from
 * stubRef only once the coroutine starts running.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import spark.fund.v1.FundOuterClass.ClientWithdrawFundRequest

internal fun launchWithdrawFund(
    scope: CoroutineScope,
    stubRef: Ref.ObjectRef<FundStub>,
    request: ClientWithdrawFundRequest,
) =
    scope.async {
        stubRef.element.withdrawFund(request)
    }
