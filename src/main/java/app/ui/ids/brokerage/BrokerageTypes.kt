package app.ui.ids.brokerage

/**
 * The brokerage plan names the profile service sends as brokerageType, and the segment names the
 * profile screen lists.
 */
object BrokerageTypes {
    fun iTrade() = "ITRADE"

    fun iTradePrime() = "ITRADE_PRIME"

    fun tradeValueType() = iTrade()

    fun primeType() = iTradePrime()

    fun traditionalType() = "TRADITIONAL"

    fun equityName() = "Equity"

    fun currencyName() = "Currency"

    fun futuresName() = "Futures"

    fun futureType() = "FUT"
}
