/*
 * Holds one instrument's quote fields, kept as strings, alongside holding figures kept as Double,
 * Long and Float, in a single mutable data class that implements java.io.Serializable.
 */
package com.welmero.spark.model

import java.io.Serializable

/**
 * Every property has a default, so Scrip() builds with no arguments; segmentID alone defaults to
 * -1 rather than zero or empty. Equality, hashCode and copy cover all these vars, so changing one
 * alters equality.
 */
data class Scrip(
    var symbolName: String = "",
    var instrumentName: String = "",
    var securityDesc: String = "",
    var segmentID: Int = -1,
    var tokenID: String = "",

    var tradeSymbol: String = "",
    var regularLot: String = "",
    var priceTick: String = "",
    var expiryDate: String = "",
    var isCashWithFnO: Boolean = false,
    var nseCashToken: String = "",

    var futToken: String = "",
    var ltp: String = "",
    var atp: String = "",
    var pricePerChange: String = "",
    var priceChange: String = "",

    var invested: Double = 0.0,
    var realizedGL: Double = 0.0,
    var marketValue: Double = 0.0,
    var dayGainLoss: Double = 0.0,

    var isin: String = "",
    var companyName: String = "",
    var quantity: Long = 0,
    var prevAvgPrice: Double = 0.0,
    var prevQty: Long = 0,
    var todayQty: Long = 0,
    var todayAvgPrice: Double = 0.0,
    var buyAvgPrice: Double = 0.0,

    var perChange: Float = 0.0F,
    var preClosingPrice: Float = 0.0F
) : Serializable
