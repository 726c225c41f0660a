package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import app.dravabex.DravabexGrpc
import app.ui.ids.AnalyticsManager

/**
 * Invoking this creates a new dravabex stub over the default channel.
 */
val getAllScripOptionsReq: () -> DravabexBlockingStub = {
    DravabexGrpc.newBlockingStub(AnalyticsManager.instance.defaultChannel())
}
