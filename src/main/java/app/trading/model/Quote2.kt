/*
 * Mutable snapshot of a market quote for one token and segment, with prices kept as strings,
 * quantities as integers, and lists of ask and bid entries.
 */
package app.trading.model

/**
 * Every field except the two entry lists has a default, so callers must always pass askEntryList
 * and bidEntryList.
 */
data class Quote2(
    var transCode : Int = 0,
    var tokenId : String = "",
    var marketSegment : Int = 0,
    var openPrice : String = "",
    var highPrice : String = "",
    var lowPrice : String = "",
    var lastPrice : String = "",
    var closePrice : String = "",
    var avgPrice : String = "",
    var volume : Int = 0,
    var lastUpdatedTime : String = "",
    var change : String = "",
    var changePer : String = "",
    var yearHigh : Int = 0,
    var yearLow : Int = 0,
    var totalBuyQty : Int = 0,
    var totalSellQty : Int = 0,
    var lowerCircuitLimit : String = "",
    var upperCircuitLimit : String = "",
    var askEntryList: List<AskBid>,
    var bidEntryList : List<AskBid>
)
