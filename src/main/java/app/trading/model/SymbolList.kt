/*
 * Describes one watch-list symbol as an immutable record of identifiers, descriptive text and
 * trading attributes.
 */
package app.trading.model

/**
 * Every field is a required non-null val; strikePrice, regularLot, priceTick and expiryDate are
 * strings, so callers must parse them.
 */
data class SymbolList(
        val watchListSymbolID: Int,
        val tokenID: String,
        val segmentID: String,
        val displayValue: String,
        val securityDesc:String,
        val instrumentName:String,
        val docID:String,
        val strikePrice:String,
        val marketCap:String,
        val tradeSymbol:String,
        val regularLot:String,
        val priceTick:String,
        val expiryDate:String,
        val isCashWithFnO: Boolean,
        val nseCashToken: String,
        val futToken: String,
        val ISIN: String,
        val companyName:String

)
