/*
 * Builds a new blocking trade stub on each call, over the user channel from AnalyticsManager
 * rather than the portfolio channel.
 */
package com.welmero.spark.data.network

import app.ui.ids.AnalyticsManager
import trade.grpc.TradeBlockingStub
import trade.grpc.TradeMethods

object PositionConversionUserService : () -> TradeBlockingStub {
  override fun invoke(): TradeBlockingStub {
    return TradeMethods.newBlockingStub(AnalyticsManager.instance.userChannel())
  }
}
