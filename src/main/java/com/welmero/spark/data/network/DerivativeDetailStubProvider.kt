/*
 * Creates a new blocking derivative-details stub on the AnalyticsManager channel for every
 * invocation, keeping no cached instance.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import app.dravabex.DravabexGrpc
import app.ui.ids.AnalyticsManager

internal object DerivativeDetailStubProvider : () -> DravabexBlockingStub {
    override fun invoke(): DravabexBlockingStub = DravabexGrpc.newBlockingStub(
        AnalyticsManager.instance.channel()
    )
}
