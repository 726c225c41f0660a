/*
 * Supplies an AuthBlockingStub as a no-argument function; each invoke calls AuthMethods.createStub
 * on authChannel(), keeping nothing between calls.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import app.auth.AuthMethods
import app.ui.ids.AnalyticsManager

internal object ChangePasswordStubProvider : () -> AuthBlockingStub {
    override fun invoke(): AuthBlockingStub {
        return AuthMethods.createStub(AnalyticsManager.instance.authChannel())
    }
}
