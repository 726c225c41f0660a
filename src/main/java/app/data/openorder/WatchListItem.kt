/*
 * Stores one watchlist instrument as a Room row, tied to its list by watchListId and ordered by
 * watchlistItemPosition. Identity and contract fields are nullable, while quote fields start at
 * non-null defaults, so a new item has values before any price data is set.
 */
package app.data.openorder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WatchListItem(
    @PrimaryKey
    var id: Long? = null,
    @ColumnInfo
    var userId: String? = null,
    @ColumnInfo
    var watchListId: Long? = null,
    @ColumnInfo
    var tokenId: String? = null,
    @ColumnInfo
    var symbolName: String? = null,
    @ColumnInfo
    var symbolDescription: String? = null,
    @ColumnInfo
    var exchange: String? = null,
    @ColumnInfo
    var segmentId: String? = null,
    @ColumnInfo
    var expiryDate: String? = null,
    @ColumnInfo
    var tradeSymbol: String? = null,
    @ColumnInfo
    var regularLot: String? = null,
    @ColumnInfo
    var priceTick: String? = null,
    @ColumnInfo
    var instrumentName: String? = null,
    @ColumnInfo
    var watchlistItemPosition: Int? = 0,
    @ColumnInfo
    var ltp: String = "0.00",
    @ColumnInfo
    var perChange: Float = 0F,
    @ColumnInfo
    var isChangePositive: Boolean = false,
    @ColumnInfo
    var isCashWithFnO: Boolean = false,
    @ColumnInfo
    var nseCashToken: String = "",
    @ColumnInfo
    var futToken: String = "",
    @ColumnInfo
    var isin: String = "",
    @ColumnInfo
    var companyName: String = "",
    var refreshPosition: Int = -1,
    var pricePerChange: String = "-"
)
