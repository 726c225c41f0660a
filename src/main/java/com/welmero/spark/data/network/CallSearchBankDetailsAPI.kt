/*
 * Calls bankIfsc on the FundStub held by the Ref inside async and returns a Deferred with the
 * call's result.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.fund.v1.FundOuterClass.BankIFSCRequest

internal fun CoroutineScope.callSearchBankDetailsAPI(
	fundStub: Ref.ObjectRef<FundStub>,
	bankIFSCRequest: BankIFSCRequest
) = async {
	fundStub.element.bankIfsc(bankIFSCRequest)
}
