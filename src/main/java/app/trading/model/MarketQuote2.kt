/*
 * Holds one token's market quote in mutable, defaulted fields, so an instance can be created empty
 * and filled in field by field.
 */
package app.trading.model

/**
 * Prices and changes are kept as strings, while volume and the year range are ints.
 */
data class MarketQuote2(
    var transCode: Int = 0,

    var tokenId: String = "",

    var marketSegment: Int = 0,

    // Last Price
    var lastPrice: String = "",

    var change: String = "",

    var changePer: String = "",

    // volume
    var volume: Int = 0,

    // Last Updated Time
    var lastUpdatedTime: String = "",

    // Year High
    var yearHigh: Int = 0,

    // Year Low
    var yearLow: Int = 0
) {
    /**
     * Prints all ten properties in constructor order.
     */
    override fun toString(): String {
        return "Quote3(transCode=$transCode, tokenId=$tokenId, marketSegment=$marketSegment, lastPrice=$lastPrice, change=$change, changePer=$changePer, volume=$volume, lastUpdatedTime=$lastUpdatedTime, yearHigh=$yearHigh, yearLow=$yearLow)"
    }
}
