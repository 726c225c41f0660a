/*
 * Builds a new auth blocking stub on authChannel() per call, the same way
 * ReqLoginWithMpinUserService does.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import app.auth.AuthMethods
import app.ui.ids.AnalyticsManager

object SetUserPinUserService : (() -> AuthBlockingStub) {
    override fun invoke(): AuthBlockingStub =
        AuthMethods.createStub(AnalyticsManager.shared.authChannel())
}
