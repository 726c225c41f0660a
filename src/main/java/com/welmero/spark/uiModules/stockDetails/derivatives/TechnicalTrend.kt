/*
 * Maps trade signal levels to display labels; both buy levels share the bullish label, and both
 * sell levels share the bearish one.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

enum class TechnicalTrend(val trend: String) {
    STRONGBUY("Bullish Trend"), BUY("Bullish Trend"), STRONGSELL("Bearish Trend"), SELL("Bearish Trend"), NEUTRALTREND(
        "Neutral Trend"
    )
}
