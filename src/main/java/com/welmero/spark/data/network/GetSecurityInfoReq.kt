/*
 * Exposes a lambda that creates a new blocking dravabex stub on every call.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexGrpc
import app.ui.ids.AnalyticsManager

private val instance = { DravabexGrpc.newBlockingStub(AnalyticsManager.defaultChannel()) }

val getSecurityInfoReq
    get() = instance
