/*
 * Factory whose every invocation creates a new research stub over the default channel, nothing
 * cached.
 */
package com.welmero.spark.data.network

import app.research.ResearchBlockingStub
import app.research.ResearchGrpc
import app.ui.ids.AnalyticsManager

val getActivePicksAdvisoryService: () -> ResearchBlockingStub = {
    ResearchGrpc.newBlockingStub(AnalyticsManager.instance.defaultChannel())
}
