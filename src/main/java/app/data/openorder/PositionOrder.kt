/*
 * Stores one open position as a Room table row: instrument details, buy, sell and carried-forward
 * totals, averages and net figures, target and stop prices, and two display strings. Every
 * property is a mutable constructor parameter with a default, so an instance can be built with no
 * arguments and filled in field by field. Equality and hashing are written out by hand over the
 * full property list, in the same order in both methods. Any column added to the constructor must
 * be added to both, or equal objects may stop hashing alike.
 */
package app.data.openorder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No table name is given, so Room names the table after the class, and each property marked with
 * an empty ColumnInfo becomes a column named after the property. Identity fields default to null,
 * and the quantity, amount and price fields default to 0.0. LTP and pricePerChange are non-null
 * strings that default to "0", so they can never hold null.
 */
@Entity
data class PositionOrder(
    @PrimaryKey
    var id: Long? = null,

    @ColumnInfo
    var clientId: String? = null,

    @ColumnInfo
    var segment: String? = null,

    @ColumnInfo()
    var token: String? = null,
    @ColumnInfo()
    var product: String? = null,
    @ColumnInfo()
    var tradeSymbol: String? = null,
    @ColumnInfo()
    var symbolName: String? = null,
    @ColumnInfo()
    var instrumentType: String? = null,
    @ColumnInfo()
    var symbolGroup: String? = null,


    @ColumnInfo()
    var expiryDate: String? = null,
    @ColumnInfo()
    var strikePrice: Double? = null,
    @ColumnInfo()
    var optionType: String? = null,
    @ColumnInfo()
    var lotSize: Long? = null,
    @ColumnInfo()
    var decimalLocator: Int? = null,
    @ColumnInfo()
    var multiplier: Int? = null,
    @ColumnInfo()
    var boardLotQuantity: Int? = null,

    @ColumnInfo()
    var tickSize: Double? = null,

    @ColumnInfo()
    var priceDen: Double? = null,
    @ColumnInfo()
    var priceNum: Double? = null,
    @ColumnInfo()
    var genDen: Double? = null,
    @ColumnInfo()
    var genNum: Double? = null,

    @ColumnInfo()
    var buyQuantity: Double? = 0.0,
    @ColumnInfo()
    var sellQuantity: Double? = 0.0,
    @ColumnInfo()
    var buyAmount: Double? = 0.0,
    @ColumnInfo()
    var sellAmount: Double? = 0.0,
    @ColumnInfo()
    var cfBuyQuantity: Double? = 0.0,
    @ColumnInfo()
    var cfSellQuantity: Double? = 0.0,
    @ColumnInfo()
    var cfBuyAmount: Double? = 0.0,
    @ColumnInfo()
    var cfSellAmount: Double? = 0.0,
    @ColumnInfo()
    var buyAveragePrice: Double? = 0.0,
    @ColumnInfo()
    var sellAveragePrice: Double? = 0.0,
    @ColumnInfo()
    var netPrice: Double? = 0.0,
    @ColumnInfo()
    var netValue: Double? = 0.0,
    @ColumnInfo()
    var netQuantity: Double? = 0.0,


    @ColumnInfo()
    var symbolDescription: String? = null,
    @ColumnInfo()
    var isin: String? = null,

    @ColumnInfo()
    var takeProfitPrice: Double? = 0.0,
    @ColumnInfo()
    var stopLossPrice: Double? = 0.0,

    @ColumnInfo()
    var totalBuyAvgPrice: Double? = 0.0,
    @ColumnInfo()
    var totalSellAvgPrice: Double? = 0.0,

    @ColumnInfo()
    var LTP: String = "0",
    @ColumnInfo()
    var pricePerChange: String = "0"

) {
    // Two positions are equal only when every listed property matches, the row id included. Two
    // rows for the same instrument with different ids are therefore not equal.
    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any field is read.
        if (this === other) return true
        // Rejects null and any other type, and smart-casts other so the field reads below compile
        // against PositionOrder.
        if (other !is PositionOrder) return false
        // The && chain stops at the first property that differs, and nullable fields on both sides
        // compare equal when both are null.
        return id == other.id &&
                clientId == other.clientId &&
                segment == other.segment &&
                token == other.token &&
                product == other.product &&
                tradeSymbol == other.tradeSymbol &&
                symbolName == other.symbolName &&
                instrumentType == other.instrumentType &&
                symbolGroup == other.symbolGroup &&
                expiryDate == other.expiryDate &&
                strikePrice == other.strikePrice &&
                optionType == other.optionType &&
                lotSize == other.lotSize &&
                decimalLocator == other.decimalLocator &&
                multiplier == other.multiplier &&
                boardLotQuantity == other.boardLotQuantity &&
                tickSize == other.tickSize &&
                priceDen == other.priceDen &&
                priceNum == other.priceNum &&
                genDen == other.genDen &&
                genNum == other.genNum &&
                buyQuantity == other.buyQuantity &&
                sellQuantity == other.sellQuantity &&
                buyAmount == other.buyAmount &&
                sellAmount == other.sellAmount &&
                cfBuyQuantity == other.cfBuyQuantity &&
                cfSellQuantity == other.cfSellQuantity &&
                cfBuyAmount == other.cfBuyAmount &&
                cfSellAmount == other.cfSellAmount &&
                buyAveragePrice == other.buyAveragePrice &&
                sellAveragePrice == other.sellAveragePrice &&
                netPrice == other.netPrice &&
                netValue == other.netValue &&
                netQuantity == other.netQuantity &&
                symbolDescription == other.symbolDescription &&
                isin == other.isin &&
                takeProfitPrice == other.takeProfitPrice &&
                stopLossPrice == other.stopLossPrice &&
                totalBuyAvgPrice == other.totalBuyAvgPrice &&
                totalSellAvgPrice == other.totalSellAvgPrice &&
                LTP == other.LTP &&
                pricePerChange == other.pricePerChange
    }

    // Folds each property in the same order as equals, multiplying the running value by 31 before
    // adding the next hash. The order of steps changes the result, and the Int is allowed to wrap
    // on overflow.
    override fun hashCode(): Int {
        // id uses Kotlin's nullable hashCode extension, which gives 0 for a null id, so an unsaved
        // position starts from 0. For id = 1 the seed is 1, and a null clientId then gives 31 * 1
        // + 0 = 31.
        var result = id.hashCode()
        // A null field adds 0 through the elvis fallback, the same as a field whose own hash is 0.
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (segment?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (tradeSymbol?.hashCode() ?: 0)
        result = 31 * result + (symbolName?.hashCode() ?: 0)
        result = 31 * result + (instrumentType?.hashCode() ?: 0)
        result = 31 * result + (symbolGroup?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (strikePrice?.hashCode() ?: 0)
        result = 31 * result + (optionType?.hashCode() ?: 0)
        result = 31 * result + (lotSize?.hashCode() ?: 0)
        result = 31 * result + (decimalLocator?.hashCode() ?: 0)
        result = 31 * result + (multiplier?.hashCode() ?: 0)
        result = 31 * result + (boardLotQuantity?.hashCode() ?: 0)
        result = 31 * result + (tickSize?.hashCode() ?: 0)
        result = 31 * result + (priceDen?.hashCode() ?: 0)
        result = 31 * result + (priceNum?.hashCode() ?: 0)
        result = 31 * result + (genDen?.hashCode() ?: 0)
        result = 31 * result + (genNum?.hashCode() ?: 0)
        // The quantity and amount fields default to 0.0, whose hash is 0, so a defaulted value
        // adds the same as a null one.
        result = 31 * result + (buyQuantity?.hashCode() ?: 0)
        result = 31 * result + (sellQuantity?.hashCode() ?: 0)
        result = 31 * result + (buyAmount?.hashCode() ?: 0)
        result = 31 * result + (sellAmount?.hashCode() ?: 0)
        result = 31 * result + (cfBuyQuantity?.hashCode() ?: 0)
        result = 31 * result + (cfSellQuantity?.hashCode() ?: 0)
        result = 31 * result + (cfBuyAmount?.hashCode() ?: 0)
        result = 31 * result + (cfSellAmount?.hashCode() ?: 0)
        result = 31 * result + (buyAveragePrice?.hashCode() ?: 0)
        result = 31 * result + (sellAveragePrice?.hashCode() ?: 0)
        result = 31 * result + (netPrice?.hashCode() ?: 0)
        result = 31 * result + (netValue?.hashCode() ?: 0)
        result = 31 * result + (netQuantity?.hashCode() ?: 0)
        result = 31 * result + (symbolDescription?.hashCode() ?: 0)
        result = 31 * result + (isin?.hashCode() ?: 0)
        result = 31 * result + (takeProfitPrice?.hashCode() ?: 0)
        result = 31 * result + (stopLossPrice?.hashCode() ?: 0)
        result = 31 * result + (totalBuyAvgPrice?.hashCode() ?: 0)
        result = 31 * result + (totalSellAvgPrice?.hashCode() ?: 0)
        // LTP and pricePerChange are non-null, so their hashes are taken directly. With the
        // default "0", each adds 48 after the multiply.
        result = 31 * result + LTP.hashCode()
        result = 31 * result + pricePerChange.hashCode()
        // Equal objects give equal results only while both methods cover the same set of fields.
        return result
    }
}
