/*
 * Every invocation builds a new auth stub over the analytics manager's auth channel, never reusing
 * one.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import app.auth.AuthMethods
import app.ui.ids.AnalyticsManager

val forgetPasswordUserService: () -> AuthBlockingStub = {
    AuthMethods.createStub(AnalyticsManager.instance.authChannel())
}
