/*
 * Defines a Room entity for one order record, where every column is nullable and mutable so rows
 * can be filled in piece by piece. Two helper methods derive fill and stop-loss state from the
 * stored columns. A no-argument constructor builds an empty record with both take-profit and
 * stop-loss flags set to false and everything else null. The class is Serializable, so the whole
 * record, every field included, can be written out as one object.
 */
package com.welmero.spark.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * With no tableName given, Room names the table after the class, and the nullable id column serves
 * as the primary key.
 */
@Entity
data class OrderHistory(
    @PrimaryKey var id: Long?,
    @ColumnInfo var clientId: String?,
    @ColumnInfo var segment: String?,
    @ColumnInfo var orderDuration: String?,
    @ColumnInfo var product: String?,
    @ColumnInfo var ordertype: String?,
    @ColumnInfo var tradeSymbol: String?,
    @ColumnInfo var instrumentType: String?,
    @ColumnInfo var symbolGroup: String?,
    @ColumnInfo var expiryDate: String?,
    @ColumnInfo var strikePrice: Double?,
    @ColumnInfo var optionType: String?,
    @ColumnInfo var symbolName: String?,
    @ColumnInfo var lotSize: Long?,
    @ColumnInfo var decimalLocator: Int?,
    @ColumnInfo var multiplier: Int?,
    @ColumnInfo var transType: String?,
    @ColumnInfo var guiOrdId: String?,
    @ColumnInfo var executiveBroker: String?,
    @ColumnInfo var guiOrgOrdId: String?,
    @ColumnInfo var token: String?,
    @ColumnInfo var price: Double?,
    @ColumnInfo var triggerPrice: Double?,
    @ColumnInfo var quantity: Long?,
    @ColumnInfo var discQuantity: Long?,
    @ColumnInfo var cancelledSize: Long?,
    @ColumnInfo var classification: Long?,
    @ColumnInfo var user: String?,
    @ColumnInfo var tickSize: Double?,
    @ColumnInfo var averagePrice: Double?,
    @ColumnInfo var filledShares: Long?,
    @ColumnInfo var unfilledSize: Long?,
    @ColumnInfo var nestOrderNum: String?,
    @ColumnInfo var requestId: String?,
    @ColumnInfo var exchangeOrderId: String?,
    @ColumnInfo var status: String?,
    @ColumnInfo var orderStatus: String?,
    @ColumnInfo var nestUpdateTime: String?,
    @ColumnInfo var exchangeTime: String?,
    @ColumnInfo var exchangeOrderUpdateTime: String?,
    @ColumnInfo var rejectionBy: String?,
    @ColumnInfo var orderValidityDate: String?,
    @ColumnInfo var symbolDescription: String?,
    @ColumnInfo var statusMessage: String?,
    @ColumnInfo var isStopLoss: Boolean?,
    @ColumnInfo var isTakeProfit: Boolean?,
    @ColumnInfo var takeProfitPrice: Double?,
    @ColumnInfo var stopLossPrice: Double?,
    @ColumnInfo var stopLossNestOrdNum: String?,
    @ColumnInfo var syomOrderId: String?
) : Serializable {
    // Uses structural equality on nullable Longs: quantity 10 with filledShares 4 gives true, 10
    // with 10 gives false, and both null gives false. Quantity 10 with filledShares 0 or null also
    // gives true.
    fun isPartiallyFilled(): Boolean {
        return quantity != filledShares
    }

    // Exact, case-sensitive match on either of two order-type strings; a null ordertype yields
    // false because the nullable equals call compares against a non-null string.
    fun isStopLossOrder(): Boolean {
        return ordertype.equals("SL-M") || ordertype.equals("SL")
    }

    // Arguments are positional and match the primary constructor's fifty parameters in order, so
    // the two false values land on isStopLoss and isTakeProfit. Adding, removing or reordering a
    // column means updating this list to match.
    constructor() : this(
        null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, false, false, null, null, null, null
    )
}
