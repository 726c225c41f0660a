/*
 * Mutable record of one holding's fields. Every field has a default, so an instance can be built
 * empty and filled in step by step.
 */
package app.trading.model

data class HoldingDetailsData(
        var clientId: String? = null,
        var segment: String? = null,
        var tradeSymbol: String? = null,
        var instrumentType: String? = null,
        var symbolName: String? = null,
        var transType: String? = null,
        var token: String? = null,
        var price: Double? = null,
        var quantity: Long? = null,
        var averagePrice: Double? = null,
        var tradeDate: String? = null,
        var symbolDescription: String? = null,
        var isCashWithFnO: Boolean = false,
        var nseCashToken: String = "",
        var futToken: String = "",
        var isin: String = "",
        var priceTick: String = ""
)
