/*
 * Exposes a lambda that returns a new stock-details stub on the default channel each time.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.ui.ids.AnalyticsManager

private val instance = { StockDetailsMethods.newStub(AnalyticsManager.defaultChannel()) }

val getTodaysPriceSummaryReq
    get() = instance
