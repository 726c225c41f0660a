/*
 * Mutable record whose eight fields all have defaults, so Quote() builds an empty instance; prices
 * and changes are kept as strings.
 */
package app.trading.model

data class Quote(
    var transCode: Int = 0,
    var tokenId: String = "",
    var marketSegment: Int = 0,
    var lastPrice: String = "",
    var change: String = "",
    var changePer: String = "",
    var oi: Int = 0,
    var oiChange: Int = 0
) {
    /**
     * Lists all eight fields in declaration order.
     */
    override fun toString(): String {
        return "Quote1(transCode=$transCode, tokenId=$tokenId, marketSegment=$marketSegment, lastPrice=$lastPrice, change=$change, changePer=$changePer, oi=$oi, oiChange=$oiChange)"
    }
}
