package com.welmero.spark.utils

import app.format.capitalizeWords

//Returns the exchange code for a given market index (SENSEX -> 3, otherwise 1).
fun getIndexExchangeCode(strInvestment: String): Int {
    return if(strInvestment == "SENSEX") 3 else 1
}

//Returns the value mapped to a specific market index (e.g., NIFTY = 26000).
fun getIndexBasePrice(symbol: String?) : String {
    return when(symbol) {
        "SENSEX" -> "19000"
        "NIFTY" -> "26000"
        "BANKNIFTY" -> "26009"
        else -> ""
    }
}

//Returns the corresponding exchange key for a given exchange code.
fun getExchangeKey(code: Int) : String{
    // Unknown codes give "--" here but "" from getExchangeName and getExchangeLabel.
    return when(code) {
        1 -> "nse_cm"
        2 -> "nse_fo"
        3 -> "bse_cm"
        5 -> "mcx_fo"
        7 -> "ncx_fo"
        13 -> "cde_fo"
        else -> {"--"}
    }
}

//Retrieves the readable name of a given exchange code.
fun getExchangeName(code: Int?) : String{
    return when(code) {
        1 -> "NSE"
        2 -> "NSE FO"
        3 -> "BSE"
        5 -> "MCX"
        7 -> "NCDEX"
        13 -> "NSECDS"
        else -> ""
    }
}

//Returns the index token for a given index symbol.
fun getIndexToken(symbol: String?) : String {
    return when(symbol) {
        "SENSEX" -> "1"
        "NIFTY" -> "999908"
        "BANKNIFTY" -> "999988"
        else -> ""
    }
}

//Retrieves the corresponding exchange name for a given exchange key.
fun getExchangeFromKey(key: String?) : String {
    return when(key) {
        "nse_cm" -> "NSE"
        "nse_fo" -> "NSE FO"
        "bse_cm" -> "BSE"
        "mcx_fo" -> "MCX"
        "ncx_fo" -> "NCDEX"
        "cde_fo" -> "NSECDS"
        else -> ""
    }
}

//Returns the product type description for the given investment string (e.g. MIS -> Intraday).
fun getProductTypeLabel(strInvestment: String) : String {
    return when(strInvestment) {
        "MIS", "BO", "CO" -> "Intraday"
        "CNC" -> "Delivery"
        "MARGIN" -> "Margin"
        "NRML" -> "Carry Forward"
        else -> ""
    }
}

//Classifies an instrument into its group (like NFO-OPT, BSE, NSE) based on type and instrument string.
fun getInstrumentGroup(code: Int, instrumentName: String) : String {
    // The code is read only for CASH instruments.
    return when(instrumentName) {
        "OPTIDX", "OPTSTK" -> "NFO-OPT"
        "FUTCOM" -> "MCX"
        "FUTCUR" -> "CDS-FUT"
        "FUTIDX", "FUTSTK" -> "NFO-FUT"
        "CASH" -> when(code) {
            1 -> "NSE"
            3 -> "BSE"
            else -> ""
        }
        else -> ""
    }
}

//Returns the exchange code for a given exchange key.
fun getExchangeIdFromKey(key: String?) : Int {
    // Matching is case-insensitive, so "NSE_CM" and "nse" both give 1. Null or unknown keys give
    // 0. Code 4 has no entry in getExchangeKey, which returns "--" for it.
    return when(key?.lowercase()) {
        "nse_cm", "nse" -> 1
        "nse_fo" -> 2
        "bse_cm", "bse" -> 3
        "bse_fo" -> 4
        "mcx_fo" -> 5
        "ncx_fo" -> 7
        "cde_fo" -> 13
        else -> 0
    }
}

//Maps an exchange code to its exchange id.
fun getExchangeId(exchange: Int?) : Int {
    // Unknown or null codes give 0, the same fallback getExchangeIdFromKey uses.
    return when(exchange) {
        1 -> 17
        2 -> 15
        3 -> 5
        5 -> 9
        7 -> 14
        13 -> 12
        else -> 0
    }
}

//Gets the exchange label (NSE, NSE FO, BSE, MCX, etc.) for an exchange code.
fun getExchangeLabel(code: Int) : String {
    return when(code) {
        1 -> "NSE"
        2 -> "NSE FO"
        3 -> "BSE"
        5 -> "MCX"
        7 -> "NCDEX"
        13 -> "NSECDS"
        else -> ""
    }
}

//Resolves the product name, using the cash label for NSE and BSE.
fun resolveProductName(exchange: Int?, name: String?) : String {
    // Codes 1 and 3 ignore name. Any other code, including null, needs a non-null name or throws
    // NullPointerException.
    return when(exchange) {
        1, 3 -> "CASH".capitalizeWords()
        else -> name!!
    }
}

//Calculates the product type classification by considering name and instrument.
fun getInstrumentType(exchange: Int? = -1, name : String? = "") : String {
    // FUTCOM maps to MCX only for code 5, and any other code, even null, gives NCDEX. The default
    // arguments fall through to "".
    return when(name) {
        "FUTCOM" -> if(exchange == 5) "MCX" else "NCDEX"
        "FUTCUR" -> "FX"
        "FUTIDX", "FUTSTK" -> "FUT"
        "OPTIDX", "OPTSTK", "OPTCUR" -> "OPT"
        else -> {
            if(exchange == 3 || exchange == 1)
                "CASH"
            else ""
        }
    }
}

//Returns the quantity unit (Shares or Lots) for an exchange code.
fun getQuantityUnit(code: Int):String {
    // Every other code, including unknown ones, counts in Lots.
    return when(code) {
        1 -> "Shares"
        3 -> "Shares"
        else -> "Lots"
    }
}

//Retrieves the instrument segment type (e.g. EQ, FUT, OPT, MCX, FX) based on code and trade symbol.
fun getSegmentType(code: Int, sTradeSymbol: String) : String {
    return when(code) {
        1 -> "EQ"
        // Any symbol not containing "FUT", including an empty one, is classed as OPT.
        2 -> {val calculate: () -> String = {if(!sTradeSymbol.contains("FUT")) "OPT" else "FUT"}
            calculate()}
        3 -> "EQ"
        5, 7 -> "MCX"
        13 -> "FX"
        else -> ""
    }
}

//Returns a description of the segment exchange name for a given exchange code (e.g., NSE FO, MCX, OFS)
fun getSegmentExchangeName(code: Int): String {
    // Unlike the other code tables, this one also covers 14 and 33.
    return when(code) {
        1 -> "NSE"
        2 -> "NSE FO"
        3 -> "BSE"
        5 -> "MCX"
        7 -> "NCDEX"
        13 -> "NSECDS"
        14 -> "NSECDS Spot"
        33 -> "OFS"
        else -> "--"
    }
}

//Returns true when the token is none of the index tokens (SENSEX, NIFTY, BANKNIFTY).
fun isIndexToken(tokenId:String): Boolean = tokenId != "1" && tokenId != "999908" && tokenId != "999988"
//Determines if an instrument belongs to the cash segment.
fun isCashSegment(code: Int): Boolean= code == 1 || code == 3

// The tables above under the names their callers use.
fun getSegmentName(code: Int): String = getExchangeName(code)
fun getSegmentName(code: Int, instrumentName: String): String = getInstrumentGroup(code, instrumentName)
fun segmentName(code: Int): String = getExchangeName(code)
fun getExchangeFromSegment(code: Int): String = getExchangeName(code)
fun getSegmentExchange(code: Int): String = getSegmentExchangeName(code)
fun getSegmentKey(code: Int): String = getExchangeKey(code)
fun Int.toSegmentName(): String = getExchangeKey(this)
fun getSegmentCode(code: Int): String = getExchangeKey(code)
fun getSegmentCode(key: String?): Int = getExchangeIdFromKey(key)
fun segmentCode(key: String?): Int = getExchangeIdFromKey(key)
fun mapSegment(key: String?): Int = getExchangeIdFromKey(key)
fun segmentLabel(key: String?): String = getExchangeFromKey(key)
fun formatSegment(exchange: Int?, name: String?): String = getInstrumentType(exchange, name)
fun getInvestmentType(product: String): String = getProductTypeLabel(product)
fun productLabel(product: String): String = getProductTypeLabel(product)
fun getQuantityLabel(code: Int): String = getQuantityUnit(code)
fun segmentIdOf(symbol: String): Int = getIndexExchangeCode(symbol)
fun segmentIdFor(symbol: String): Int = getIndexExchangeCode(symbol)
fun segmentTokenOf(symbol: String?): String = getIndexBasePrice(symbol)
fun tokenIdFor(symbol: String?): String = getIndexBasePrice(symbol)
fun getSegmentToken(symbol: String?): String = getIndexBasePrice(symbol)
fun getMarketIndices(tokenId: String): Boolean = isIndexToken(tokenId)
fun getSegmentId(symbol: String): Int = if (getIndexBasePrice(symbol).isNotEmpty()) getIndexExchangeCode(symbol) else getExchangeIdFromKey(symbol)
fun getExchangeName(symbol: String): String = getExchangeName(getIndexExchangeCode(symbol))
fun Int.getExchangeName(): String = getExchangeName(this)
fun Int.getSegmentPrefix(): String = getExchangeName(this)
fun String.segmentCategory(): Int = getExchangeIdFromKey(this)
fun getSegmentType(key: String?): Int = getExchangeIdFromKey(key)
