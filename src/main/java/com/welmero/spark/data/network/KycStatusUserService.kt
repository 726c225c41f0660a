/*
 * Creates an auth stub on the auth channel per invocation, and the declared result is nullable.
 */
package com.welmero.spark.data.network

import app.ui.ids.AnalyticsManager
import app.auth.AuthBlockingStub
import app.auth.AuthMethods

internal class KycStatusUserService : () -> AuthBlockingStub? {
    override fun invoke(): AuthBlockingStub? =
        AuthMethods.createStub(AnalyticsManager.instance.getAuthChannel())
}
