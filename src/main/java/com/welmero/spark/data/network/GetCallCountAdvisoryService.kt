/*
 * Each invocation yields a newly built research stub on the default channel, never a shared one.
 */
package com.welmero.spark.data.network

import app.research.ResearchBlockingStub
import app.research.ResearchGrpc
import app.ui.ids.AnalyticsManager

val getCallCountAdvisoryService: () -> ResearchBlockingStub = {
    ResearchGrpc.newBlockingStub(AnalyticsManager.instance.defaultChannel())
}
