/*
 * Starts the cancel-withdraw-fund call in the receiver scope and returns a Deferred; any failure
 * is rethrown when the caller awaits it.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.fund.v1.FundOuterClass.CancelWithdrawFundRequest

fun CoroutineScope.launchCancelWithdrawFund(
    stub: Ref.ObjectRef<FundStub>,
    request: CancelWithdrawFundRequest,
) = async {
    // The Ref's element is read when the block runs, not at launch, so a stub stored after launch
    // is the one called.
    stub.element.cancelWithdrawFund(request)
}
