/*
 * Mutable quote record whose fields all default to zero or empty, so it can be built bare and
 * filled in later; prices stay strings.
 */
package app.trading.model

data class MarketQuote3 (
    var transCode: Int = 0,
    var tokenId: String = "",
    var marketSegment: Int  = 0,
    var lastPrice: String = "",
    var change: String = "",
    var changePer: String = "",
    var oi: Int = 0,
    var oiChange: Int = 0,
    var volume: Int = 0
)
{
    override fun toString(): String {
        return "Quote4(transCode=$transCode, tokenId=$tokenId, marketSegment=$marketSegment, lastPrice=$lastPrice, change=$change, changePer=$changePer, oi=$oi, oiChange=$oiChange, volume=$volume)"
    }
}
