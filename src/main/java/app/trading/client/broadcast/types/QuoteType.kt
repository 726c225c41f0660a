package app.trading.client.broadcast.types

/**
 * The quote kinds a broadcast record decodes to; BroadcastResponse.quoteType holds one of these and
 * names which of its quote1Response..quote4Response is set.
 */
object QuoteType {
    /** The type of a response nothing was decoded into. */
    @JvmStatic
    fun getDefault() = ""

    @JvmStatic
    fun quote() = "quote1"

    @JvmStatic
    fun marketQuote() = "quote2"

    @JvmStatic
    fun marketQuote2() = "quote3"

    @JvmStatic
    fun marketQuote3() = "quote4"
}
