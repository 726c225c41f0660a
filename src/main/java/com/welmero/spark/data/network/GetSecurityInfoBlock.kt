/*
 * Runs the blocking getScrip call inside async on the receiving scope and returns a Deferred
 * holding its response.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.scripmaster.v1.Scripmaster.GetScripRequest

internal fun CoroutineScope.getSecurityInfoBlock(
    stub: DravabexBlockingStub,
    param: GetScripRequest
) = async { stub.getScrip(param) }
