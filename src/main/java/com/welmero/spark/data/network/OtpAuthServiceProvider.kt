/*
 * Builds an auth stub on each call, over authChannel() rather than the general channel().
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import app.auth.AuthMethods
import app.ui.ids.AnalyticsManager

object OtpAuthServiceProvider: () -> AuthBlockingStub {
    override fun invoke(): AuthBlockingStub
        = AuthMethods.createStub(AnalyticsManager.instance.authChannel())
}
