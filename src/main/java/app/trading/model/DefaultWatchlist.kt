/*
 * Bundles a list of WatchList entries with a success flag, a status code and a message.
 */
package app.trading.model

data class DefaultWatchlist(
    val watchList: List<WatchList>,
    val success: Boolean,
    val statusCode: Int,
    val message: String,
)
