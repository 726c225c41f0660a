/*
 * Invoking this object returns a profile blocking stub on AnalyticsManager's main channel, the
 * stub type callProfile reads from its Ref holder.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

object ProfileService : () -> ProfileBlockingStub {
	override fun invoke(): ProfileBlockingStub = ProfileMethods.newBlockingStub(AnalyticsManager.instance.mainChannel())
}
