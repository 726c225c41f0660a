/*
 * Each invocation calls AuthMethods.createStub on AnalyticsManager's auth channel and returns the
 * resulting stub.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import app.auth.AuthMethods
import app.ui.ids.AnalyticsManager

object AuthService : () -> AuthBlockingStub {
	override fun invoke(): AuthBlockingStub = AuthMethods.createStub(AnalyticsManager.instance.authChannel())
}
