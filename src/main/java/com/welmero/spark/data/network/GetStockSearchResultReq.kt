/*
 * Exposes a lambda that builds a new search stub on the default channel each call.
 */
package com.welmero.spark.data.network

import app.search.SearchMethods
import app.ui.ids.AnalyticsManager

private val instance = { SearchMethods.newStub(AnalyticsManager.defaultChannel()) }

val getStockSearchResultReq
    get() = instance
