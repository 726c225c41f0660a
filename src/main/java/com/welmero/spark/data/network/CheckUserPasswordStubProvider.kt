/*
 * Supplies an AuthRestStub as a no-argument function; each invoke builds one with
 * AuthRestMethods.createStub from authChannel(), with no stub stored in the object.
 */
package com.welmero.spark.data.network

import app.authrest.AuthRestMethods
import app.authrest.AuthRestStub
import app.ui.ids.AnalyticsManager

internal object CheckUserPasswordStubProvider : () -> AuthRestStub {
    override fun invoke(): AuthRestStub {
        return AuthRestMethods.createStub(AnalyticsManager.instance.authChannel())
    }
}
