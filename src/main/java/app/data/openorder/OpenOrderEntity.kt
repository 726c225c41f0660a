package app.data.openorder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.config.parse.MessageCodec
import com.welmero.spark.utils.segmentCategory

/**
 * Entity representing an open order in the trading system.
 *
 * This entity contains information about orders that are currently open or pending.
 */
@Entity
data class OpenOrderEntity(
    // Primary key for the entity (optional)
    @PrimaryKey
    val id: Long? = null ,

    // Client identifier
    @ColumnInfo
    var clientId: String? = null,

    @ColumnInfo
    var segment: String? = null,

    @ColumnInfo
    var orderDuration: String? = null,

    @ColumnInfo
    var product: String? = null,

    @ColumnInfo
    var ordertype: String? = null,

    // Trading symbol information
    @ColumnInfo
    var tradeSymbol: String? = null,

    @ColumnInfo
    var instrumentType: String? = null,

    @ColumnInfo
    var symbolGroup: String? = null,

    @ColumnInfo
    var expiryDate: String? = null,

    @ColumnInfo
    var strikePrice: Double? = null,

    @ColumnInfo
    var optionType: String? = null,

    @ColumnInfo
    var symbolName: String? = null,

    @ColumnInfo
    var lotSize: Long? = null,

    @ColumnInfo
    var decimalLocator: Int? = null,

    @ColumnInfo
    var multiplier: Int? = null,

    @ColumnInfo
    var transType: String? = null,

    // Order identifiers
    @ColumnInfo
    var guiOrdId: String? = null,

    @ColumnInfo
    var executiveBroker: String? = null,

    @ColumnInfo
    var guiOrgOrdId: String? = null,

    @ColumnInfo
    var token: String? = null,

    // Pricing information
    @ColumnInfo
    var price: Double? = null,

    @ColumnInfo
    var triggerPrice: Double? = null,

    // Order quantities
    @ColumnInfo
    var quantity: Long? = null,

    @ColumnInfo
    var discQuantity: Long? = null,

    @ColumnInfo
    var cancelledSize: Long? = null,

    @ColumnInfo
    var classification: Long? = null,

    // User information
    @ColumnInfo
    var user: String? = null,

    @ColumnInfo
    var tickSize: Double? = null,

    @ColumnInfo
    var averagePrice: Double? = null,

    // Order execution information
    @ColumnInfo
    var filledShares: Long? = null,

    @ColumnInfo
    var unfilledSize: Long? = null,

    @ColumnInfo
    var nestOrderNum: String? = null,

    @ColumnInfo
    var requestId: String? = null,

    @ColumnInfo
    var exchangeOrderId: String? = null,

    // Order status information
    @ColumnInfo
    var status: String? = null,

    @ColumnInfo
    var orderStatus: String? = null,

    @ColumnInfo
    var nestUpdateTime: String? = null,

    @ColumnInfo
    var exchangeTime: String? = null,

    @ColumnInfo
    var exchangeOrderUpdateTime: String? = null,

    @ColumnInfo
    var rejectionBy: String? = null,

    @ColumnInfo
    var orderValidityDate: String? = null,

    @ColumnInfo
    var symbolDescription: String? = null,

    @ColumnInfo
    var statusMessage: String? = null,

    // Additional flags
    @ColumnInfo
    var isAMOOrder: Boolean = false,

    @ColumnInfo
    var takeprofitNestOrdNum: String? = null,

    @ColumnInfo
    var stopLossNestOrdNum: String? = null,

    @ColumnInfo
    var takeProfitPrice: Double? = null,

    @ColumnInfo
    var stopLossPrice: Double? = null,

    @ColumnInfo
    var mainOrdStatus: String? = null,

    @ColumnInfo
    var takeProfitOrdStatus: String? = null,

    @ColumnInfo
    var stopLossOrdStatus: String? = null,

    @ColumnInfo
    var isStopLoss: Boolean = false,

    @ColumnInfo
    var isTakeProfit: Boolean = false,

    @ColumnInfo
    var trailTickYesNo: String? = null,

    @ColumnInfo
    var syomOrderId: String? = null,

    @ColumnInfo
    var isMainOrderExecuted: Boolean = false,

    @ColumnInfo
    var isMainOrderPartiallyExecuted: Boolean = false,

    @ColumnInfo
    var colorCode: Int? = null,

    @ColumnInfo
    var isin: String? = null,

    var LTP: String="0",

    var pricePerChange: String="0"
) {
    /** The order's price in rupees: [price] is stored scaled by its segment's divisor. */
    val orderPrice: Double? get() = price?.div(MessageCodec.precisionScale(segment!!.segmentCategory()))

    /**
     * Checks if the order has any filled shares.
     * @return True if filled shares are greater than zero
     */
    fun hasFilledShares(): Boolean = filledShares!! > 0

    /**
     * Checks if the order is a stop-loss (SL) or stop-loss market (SL-M) order.
     * @return True if the order is an SL or SL-M order
     */
    fun isStopLossOrder(): Boolean = ordertype!!.contains("SL-M") || ordertype!!.contains("SL")
}
