/*
 * Pairs a type string with four nullable quote payloads, each defaulting to empty or null.
 */
package app.trading.model

data class BroadcastResponse(
    var quoteType: String = "",
    var quote1Response: Quote? = null,
    var quote2Response:MarketQuote? = null,
    var quote3Response: MarketQuote2? = null,
    var quote4Response: MarketQuote3? = null){

}
