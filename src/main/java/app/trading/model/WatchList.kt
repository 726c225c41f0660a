/*
 * Groups a watch list's ID, name, default flag and SymbolList entries, all read-only.
 */
package app.trading.model

data class WatchList(
    val symbolList: List<SymbolList>,
    val watchListID: Int,
    val watchListName: String,
    val isDefault : Boolean
)
