package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import app.config2.ConfigBlockingStub
import app.profile.rpc.ProfileBlockingStub
import trade.grpc.TradeBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import spark.appconfig.v1.Appconfig
import spark.auth.v3.AuthV3
import spark.profile.v1.ProfileOuterClass
import spark.trade.v1.TradeOuterClass

/**
 * The blocking call occupies a thread of this scope's dispatcher, and any failure surfaces only on
 * await.
 */
fun CoroutineScope.callGenerateOTPRequestApi(
    ref: Ref.ObjectRef<AuthBlockingStub>,
    request: AuthV3.OTPRequest
) = async {
    // ref.element is read when the coroutine runs, so a reassignment after this call but before it
    // starts is used.
    ref.element.requestOtp(request)
}


fun CoroutineScope.callForPOAStatus(
    ref: Ref.ObjectRef<ProfileBlockingStub>,
    request: ProfileOuterClass.GetClientPOARequest
) = async {
    ref.element.getClientPoa(request)
}

fun CoroutineScope.callGetChartTemplateRequestApi(
    ref: Ref.ObjectRef<ConfigBlockingStub>,
    request: Appconfig.Empty
) = async {
    ref.element.getChartsTemplate(request)
}

/**
 * The stub is read through ref only once the coroutine starts.
 */
fun CoroutineScope.callExitCoverOrderApi(
    ref: Ref.ObjectRef<TradeBlockingStub>,
    request: TradeOuterClass.ExitCoverOrderRequest
) = async {
    ref.element.exitCoverOrder(request)
}

fun CoroutineScope.callExitBracketOrderApi(
    ref: Ref.ObjectRef<TradeBlockingStub>,
    request: TradeOuterClass.ExitBracketOrderRequest
) = async {
    ref.element.exitBracketOrder(request)
}
