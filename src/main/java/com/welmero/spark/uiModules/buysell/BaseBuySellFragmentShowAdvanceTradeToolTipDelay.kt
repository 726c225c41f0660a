package com.welmero.spark.uiModules.buysell

import android.view.View
import kotlinx.coroutines.delay

/** Waits 800 ms, then applies [status] to [views]. */
suspend fun showAdvanceTradeToolTipDelayed(fragment: BaseBuySellFragment, status: Boolean, views: List<View>) {
    // The delay suspends without blocking the thread, and cancelling the calling scope skips the
    // update.
    delay(800)
    setViewsEnabled(fragment, status, views)
}
