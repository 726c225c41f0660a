/*
 * Holds one derivative contract entry, with company, expiry, strike, lot, tokens and symbol all
 * kept as strings.
 */
package app.trading.model

/**
 * Only openInterest, LTP and showFlag are mutable; every other field stays fixed.
 */
data class StockDetailsDerivativePutCall(
    val companyName: String,
    val displayValue: String,
    val expiryDate: String,
    val isinCode: String,
    val instrumentName: String,
    val nseCashToken: String,
    var openInterest: String,
    val priceTick: String,
    val regularLot: String,
    val securityDesc: String,
    val segmentID: String,
    val strikePrice: String,
    val tokenID: String,
    val tradeSymbol: String,
    var LTP: String,
    var showFlag:Boolean

)
