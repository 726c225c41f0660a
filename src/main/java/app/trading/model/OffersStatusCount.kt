/*
 * Holds two nullable string counts, available_count and redemeed_count; callers must parse them.
 */
package app.trading.model

data class OffersStatusCount (
    var available_count: String?,
    var redemeed_count: String?,
)
