/*
 * Holds one advisory call for a tradable instrument: fixed call details set once at construction,
 * plus live quote strings that data-bound views observe. Each quote setter stores the value and
 * then notifies the binding framework with a hard-coded field id, so only views bound to that id
 * refresh. Equality, hashing and the string form cover the 31 constructor properties and ignore
 * the five quote fields, so two items with the same call details stay equal while their prices
 * tick.
 */
package com.welmero.spark.entity.advisory

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Several constructor properties are var and take part in equals and hashCode, so changing one of
 * them while the item sits in a hash-based set or map leaves it under its old hash.
 */
class AdvisoryCategoryItem(
        var scripName: String,
        var companyName: String,
        var stopLossPrice: String,
        var targetPrice: String,
        val callPrice: String,
        val callPrice1: String,
        val callPrice2: String,
        val tokenId: String,
        val status: String,
        val contractExpiry: String,
        val callExpiry: String,
        val marketType: String,
        val segment: String,
        val segmentId: String,
        val strikePrice: String,
        var isLongTerm: Boolean = false,
        val entryPrice: String,
        val regularLot: String,
        val publishId: String,
        val tradeSymbol: String,
        val priceTick: String,
        val instrumentName: String,
        val callType: String,
        var securityDesc: String,
        var isinCode: String,
        var symbolName: String,
        val clientRecommendation: String,
        var quantityOrAmount: String = "",
        var isCashWithFnO: Boolean,
        var nseCashToken: String,
        var isLtpUpdate: Boolean = false) : BaseObservable(), Serializable {

    /**
     * Falls back to "0" when segmentId is empty, so callers always get a non-empty segment id.
     */
    val segmentIdOrZero: String
        get() = if (segmentId.isEmpty()) "0" else segmentId

    /**
     * Bid price, empty until the first quote arrives; unlike the three price-change fields it has
     * no "0.00" default.
     */
    @get:Bindable
    var bidPrice = ""
        set(value) {
            field = value
            // The field is assigned before notifying, so a view that re-reads the property on
            // notification gets the new value; the id passed must be the one the bound views
            // listen for.
            notifyPropertyChanged(12)
        }

    /**
     * Ask price, also empty until the first quote and notified with its own id in the same way as
     * bidPrice.
     */
    @get:Bindable
    var askPrice = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    /**
     * Last traded price, starting at "0.00" so a bound view shows a number before any quote
     * arrives.
     */
    @get:Bindable
    var lastTradedPrice = "0.00"
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    /**
     * Absolute price change, also starting at "0.00" and notified under its own id.
     */
    @get:Bindable
    var priceChange = "0.00"
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    /**
     * Percentage change, notified under a different id from priceChange, so each of the two views
     * updates on its own.
     */
    @get:Bindable
    var percentChange = "0.00"
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    /**
     * Matches "Y" case-sensitively, so "y", "N" and the empty string all give false.
     */
    val isClientRecommended: Boolean
        get() = clientRecommendation == "Y"

    /**
     * Reverses isClientRecommended as a number, giving 0 for "Y" and 1 for any other value; this
     * can sort recommended items ahead of the rest in ascending order.
     */
    val recommendationInverse: Int
        get() = if (clientRecommendation == "Y") 0 else 1

    /**
     * Compares the 31 constructor properties field by field and ignores bidPrice, askPrice,
     * lastTradedPrice, priceChange and percentChange.
     */
    override fun equals(other: Any?): Boolean {
        // A reference check first lets an item match itself without walking all the fields.
        return if (this === other) {
            true
        } else other is AdvisoryCategoryItem
                && scripName == other.scripName
                && companyName == other.companyName
                && stopLossPrice == other.stopLossPrice
                && targetPrice == other.targetPrice
                && callPrice == other.callPrice
                && callPrice1 == other.callPrice1
                && callPrice2 == other.callPrice2
                && tokenId == other.tokenId
                && status == other.status
                && contractExpiry == other.contractExpiry
                && callExpiry == other.callExpiry
                && marketType == other.marketType
                && segment == other.segment
                && segmentId == other.segmentId
                && strikePrice == other.strikePrice
                && isLongTerm == other.isLongTerm
                && entryPrice == other.entryPrice
                && regularLot == other.regularLot
                && publishId == other.publishId
                && tradeSymbol == other.tradeSymbol
                && priceTick == other.priceTick
                && instrumentName == other.instrumentName
                && callType == other.callType
                && securityDesc == other.securityDesc
                && isinCode == other.isinCode
                && symbolName == other.symbolName
                && clientRecommendation == other.clientRecommendation
                && quantityOrAmount == other.quantityOrAmount
                && isCashWithFnO == other.isCashWithFnO
                && nseCashToken == other.nseCashToken
                && isLtpUpdate == other.isLtpUpdate
    }

    /**
     * Folds the same 31 properties that equals compares with the usual multiply-by-31 scheme, so
     * equal items always give equal hashes; a property added to equals must be added here too. Int
     * overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = scripName.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + stopLossPrice.hashCode()
        result = 31 * result + targetPrice.hashCode()
        result = 31 * result + callPrice.hashCode()
        result = 31 * result + callPrice1.hashCode()
        result = 31 * result + callPrice2.hashCode()
        result = 31 * result + tokenId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + contractExpiry.hashCode()
        result = 31 * result + callExpiry.hashCode()
        result = 31 * result + marketType.hashCode()
        result = 31 * result + segment.hashCode()
        result = 31 * result + segmentId.hashCode()
        result = 31 * result + strikePrice.hashCode()
        // Booleans add 1 for true and 0 for false, so isLongTerm = true raises the running value
        // by exactly 1 before the next multiply.
        result = 31 * result + (if (isLongTerm) 1 else 0)
        result = 31 * result + entryPrice.hashCode()
        result = 31 * result + regularLot.hashCode()
        result = 31 * result + publishId.hashCode()
        result = 31 * result + tradeSymbol.hashCode()
        result = 31 * result + priceTick.hashCode()
        result = 31 * result + instrumentName.hashCode()
        result = 31 * result + callType.hashCode()
        result = 31 * result + securityDesc.hashCode()
        result = 31 * result + isinCode.hashCode()
        result = 31 * result + symbolName.hashCode()
        result = 31 * result + clientRecommendation.hashCode()
        result = 31 * result + quantityOrAmount.hashCode()
        result = 31 * result + (if (isCashWithFnO) 1 else 0)
        result = 31 * result + nseCashToken.hashCode()
        result = 31 * result + (if (isLtpUpdate) 1 else 0)
        return result
    }

    /**
     * Prints only the constructor properties, so the live quote values never appear in logs built
     * from this string.
     */
    override fun toString(): String {
        return "AdvisoryCategoryItem(scripName=$scripName, companyName=$companyName, stopLossPrice=$stopLossPrice, targetPrice=$targetPrice, callPrice=$callPrice, callPrice1=$callPrice1, callPrice2=$callPrice2, tokenId=$tokenId, status=$status, contractExpiry=$contractExpiry, callExpiry=$callExpiry, marketType=$marketType, segment=$segment, segmentId=$segmentId, strikePrice=$strikePrice, isLongTerm=$isLongTerm, entryPrice=$entryPrice, regularLot=$regularLot, publishId=$publishId, tradeSymbol=$tradeSymbol, priceTick=$priceTick, instrumentName=$instrumentName, callType=$callType, securityDesc=$securityDesc, isinCode=$isinCode, symbolName=$symbolName, clientRecommendation=$clientRecommendation, quantityOrAmount=$quantityOrAmount, isCashWithFnO=$isCashWithFnO, nseCashToken=$nseCashToken, isLtpUpdate=$isLtpUpdate)"
    }

}
