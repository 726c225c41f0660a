package app.trading.model

/**
 * The best-five quote (broadcast record types 102 and 103): prices as formatted text, quantities as
 * raw counts, and five bid and five ask levels.
 */
data class MarketQuote(
    var transCode: Int = 0,
    var tokenId: String = "",
    var marketSegment: Int = 0,
    var lowerCircuitLimit: String = "",
    var yearHigh: String = "",
    var high: String = "",
    var lastPrice: String = "",
    var low: String = "",
    var open: String = "",
    var yearLow: String = "",
    var lastTradeTime: String = "",
    var change: String = "",
    var changePer: String = "",
    var totalSellQty: Int = 0,
    var totalBuyQty: Int = 0,
    var volume: Int = 0,
    var lastTradeQty: Int = 0,
    var avgPrice: String = "",
    var upperCircuitLimit: String = "",
    var bids: ArrayList<AskBid> = ArrayList(),
    var ask: ArrayList<AskBid> = ArrayList()
) {
    val bidEntryList: List<AskBid>
        get() = bids

    val askEntryList: List<AskBid>
        get() = ask
}
