package app.data.openorder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Quote Entity
 * Represents stock market quote data in the local database.
 */
@Entity
class QuoteEntity(
    @PrimaryKey
    val rowId: Long,

    @ColumnInfo
    var label: String?,

    @ColumnInfo
    var symbol: String?,

    @ColumnInfo
    var exchange: String?,

    @ColumnInfo
    var sector: String?,

    @ColumnInfo
    var companyName: String?,

    @ColumnInfo
    var industry: String?,

    @ColumnInfo
    var currency: String?,

    @ColumnInfo
    var sessionStatus: String?,

    @ColumnInfo
    var notes: String?,

    @ColumnInfo
    var dividendYield: Double?,

    @ColumnInfo
    var dataSource: String?,

    @ColumnInfo
    var updatedAt: Long,

    @ColumnInfo
    var volume: Int,

    @ColumnInfo
    var shares: Int,

    @ColumnInfo
    var tradeCount: Int,

    @ColumnInfo
    var openPrice: Double,

    @ColumnInfo
    var highPrice: Double,

    @ColumnInfo
    var lowPrice: Double,

    @ColumnInfo
    var closePrice: Double,

    @ColumnInfo
    var prevClose: Double,

    @ColumnInfo
    var timeframe: String?,

    @ColumnInfo
    var timestamp: Long,

    @ColumnInfo
    var bid: Double,

    @ColumnInfo
    val isActive: Boolean,

    @ColumnInfo
    var ask: Double,

    @ColumnInfo
    var changeValue: Double,

    /**
     * Last Traded Price (LTP)
     */
    val LTP: String = "0",

    /**
     * Percent Change
     */
    val pricePerChange: String = "0"
) {
    // Empty instance; the last two prices fall back to their "0" defaults
    constructor() : this(
        0L, null, null, null, null, null, null, null, null, null, null, null,
        0L, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0,
        null, 0L, 0.0, false, 0.0, 0.0
    )
}
