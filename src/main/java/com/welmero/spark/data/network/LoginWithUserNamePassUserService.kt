/*
 * Exposes a lambda that builds a new auth stub on the auth channel, not the default one.
 */
package com.welmero.spark.data.network

import app.auth.AuthMethods
import app.ui.ids.AnalyticsManager

private val instance = { AuthMethods.createStub(AnalyticsManager.authChannel()) }

val loginWithUserNamePassUserService
    get() = instance
