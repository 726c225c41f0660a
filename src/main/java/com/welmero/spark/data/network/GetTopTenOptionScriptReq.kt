package com.welmero.spark.data.network

import app.dravabex.DravabexGrpc
import app.ui.ids.AnalyticsManager

/**
 * Same blocking dravabex factory as getSecurityInfoReq, also built fresh on every invoke.
 */
private val instance = { DravabexGrpc.newBlockingStub(AnalyticsManager.defaultChannel()) }

val getTopTenOptionScriptReq
    get() = instance
