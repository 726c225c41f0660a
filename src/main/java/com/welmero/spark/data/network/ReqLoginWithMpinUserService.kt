/*
 * Each invocation creates a new auth blocking stub from authChannel() through
 * AuthMethods.createStub.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import app.auth.AuthMethods
import app.ui.ids.AnalyticsManager

object ReqLoginWithMpinUserService : (() -> AuthBlockingStub) {
    override fun invoke(): AuthBlockingStub {
        return AuthMethods.createStub(AnalyticsManager.shared.authChannel())
    }
}
