/*
 * Holding record that Gson fills from JSON, with SerializedName mapping short keys onto fields,
 * and that Room stores one column per field. On top of the raw data it derives figures at call
 * time: current value from ltp and quantity, net gain and return percentage against the invested
 * amount, and the day's gain or loss against the close price, using the day's buy and sell
 * quantities and average prices. Four setters let live price updates to ltp, change, percentage
 * change and close price be applied in place. Every calculation reads the fields when called, so
 * results follow the last update. toSummary builds a one-line text from these results.
 */
package app.data.openorder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import app.format.NumberFormats;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity
public final class Holding {
  @PrimaryKey
  @Nullable
  public Long holdingId;

  /**
   * Read from the JSON key qty; it drives calculateUnrealizedGainLoss, calculateCurrentValue and
   * the summary.
   */
  @SerializedName("qty")
  @ColumnInfo
  public long totalQty;

  /**
   * Read from the JSON key tokenID.
   */
  @SerializedName("tokenID")
  @ColumnInfo
  @Nullable
  public String exchangeToken;

  @SerializedName("ch")
  @ColumnInfo
  public float priceChange;

  /**
   * Average price from the JSON key avgPrice, the cost basis in calculateUnrealizedGainLoss.
   */
  @SerializedName("avgPrice")
  @ColumnInfo
  public float atp;

  @SerializedName("ltp")
  @ColumnInfo
  public float ltp;

  @SerializedName("chp")
  @ColumnInfo
  public float pricePerChange;

  @SerializedName("dayGL")
  @ColumnInfo
  public float gainLoss;

  /**
   * Amount invested, from invValue. It is the denominator of both percentage methods, which return
   * 0 when it is 0.
   */
  @SerializedName("invValue")
  @ColumnInfo
  public double invested;

  @SerializedName("exchName")
  @ColumnInfo
  @Nullable
  public String exchangeName;

  @SerializedName("mktSegID")
  @ColumnInfo
  public int exchangeSegment;

  /**
   * Value sent by the server under curMktValue. calculateCurrentValue does not read it and
   * recomputes the value from ltp and totalQty instead.
   */
  @SerializedName("curMktValue")
  @ColumnInfo
  public double marketValue;

  @SerializedName("symbolName")
  @ColumnInfo
  @Nullable
  public String symbolName;

  /**
   * Filled from the JSON key partyCode.
   */
  @SerializedName("partyCode")
  @ColumnInfo
  @Nullable
  public String clientId;

  /**
   * Filled from the JSON key compName.
   */
  @SerializedName("compName")
  @ColumnInfo
  @Nullable
  public String symbolDesc;

  @SerializedName("isin")
  @ColumnInfo
  @Nullable
  public String isin;

  /**
   * Quantity carried into the day, the part of the position that calculateTotalGainLoss marks from
   * close price to ltp.
   */
  @SerializedName("baseQty")
  @ColumnInfo
  public long baseQty;

  /**
   * Quantity bought during the day (JSON dbq); with sellQuantity it picks the branch in
   * calculateTotalGainLoss.
   */
  @SerializedName("dbq")
  @ColumnInfo
  public int buyQuantity;

  /**
   * Quantity sold during the day (JSON dsq).
   */
  @SerializedName("dsq")
  @ColumnInfo
  public int sellQuantity;

  /**
   * Average buy and sell prices of the day's trades (dbap, dsap), paired with buyQuantity and
   * sellQuantity.
   */
  @SerializedName("dbap")
  @ColumnInfo
  public float buyAveragePrice;

  @SerializedName("dsap")
  @ColumnInfo
  public float sellAveragePrice;

  @SerializedName("realizedGL")
  @ColumnInfo
  public float realizedGainLoss;

  /**
   * Base average price, used only by calculateSellGainLoss as the cost of shares sold beyond the
   * day's buys.
   */
  @SerializedName("baseAvgPrice")
  @ColumnInfo
  public float baseAveragePrice;

  /**
   * Has no SerializedName, so Gson matches it by the field name closePrice. A value of 0 makes
   * calculateTotalGainLoss and calculateGainLossPercent return 0.
   */
  @ColumnInfo
  public float closePrice;

  /**
   * Assigns every field from its argument with no validation.
   */
  public Holding(@Nullable Long holdingId, long totalQty, @Nullable String exchangeToken, float priceChange, float atp, float ltp, float pricePerChange, float gainLoss, double invested, @Nullable String exchangeName, int exchangeSegment, double marketValue, @Nullable String symbolName, @Nullable String clientId, @Nullable String symbolDesc, @Nullable String isin, long baseQty, int buyQuantity, int sellQuantity, float buyAveragePrice, float sellAveragePrice, float realizedGainLoss, float baseAveragePrice, float closePrice) {
    this.holdingId = holdingId;
    this.totalQty = totalQty;
    this.exchangeToken = exchangeToken;
    this.priceChange = priceChange;
    this.atp = atp;
    this.ltp = ltp;
    this.pricePerChange = pricePerChange;
    this.gainLoss = gainLoss;
    this.invested = invested;
    this.exchangeName = exchangeName;
    this.exchangeSegment = exchangeSegment;
    this.marketValue = marketValue;
    this.symbolName = symbolName;
    this.clientId = clientId;
    this.symbolDesc = symbolDesc;
    this.isin = isin;
    this.baseQty = baseQty;
    this.buyQuantity = buyQuantity;
    this.sellQuantity = sellQuantity;
    this.buyAveragePrice = buyAveragePrice;
    this.sellAveragePrice = sellAveragePrice;
    this.realizedGainLoss = realizedGainLoss;
    this.baseAveragePrice = baseAveragePrice;
    this.closePrice = closePrice;
  }

  /**
   * Price setters update a single field. Results of the calculation methods change with them, but
   * gainLoss and marketValue stay as they were.
   */
  public final void setPricePerChange(float pricePerChange) {
    this.pricePerChange = pricePerChange;
  }

  public final void setPriceChange(float priceChange) {
    this.priceChange = priceChange;
  }

  public final void setLtp(float ltp) {
    this.ltp = ltp;
  }

  public final void setClosePrice(float closePrice) {
    this.closePrice = closePrice;
  }

  @Nullable
  public final Long getHoldingId() {
    return this.holdingId;
  }

  public final long getTotalQty() {
    return this.totalQty;
  }

  @Nullable
  public final String getExchangeToken() {
    return this.exchangeToken;
  }

  public final float getPriceChange() {
    return this.priceChange;
  }

  public final float getAtp() {
    return this.atp;
  }

  public final float getLtp() {
    return this.ltp;
  }

  public final float getPricePerChange() {
    return this.pricePerChange;
  }

  public final float getGainLoss() {
    return this.gainLoss;
  }

  public final double getInvested() {
    return this.invested;
  }

  @Nullable
  public final String getExchangeName() {
    return this.exchangeName;
  }

  public final int getExchangeSegment() {
    return this.exchangeSegment;
  }

  public final double getMarketValue() {
    return this.marketValue;
  }

  @Nullable
  public final String getSymbolName() {
    return this.symbolName;
  }

  @Nullable
  public final String getClientId() {
    return this.clientId;
  }

  @Nullable
  public final String getSymbolDesc() {
    return this.symbolDesc;
  }

  @Nullable
  public final String getIsin() {
    return this.isin;
  }

  public final long getBaseQty() {
    return this.baseQty;
  }

  public final int getBuyQuantity() {
    return this.buyQuantity;
  }

  public final int getSellQuantity() {
    return this.sellQuantity;
  }

  public final float getBuyAveragePrice() {
    return this.buyAveragePrice;
  }

  public final float getSellAveragePrice() {
    return this.sellAveragePrice;
  }

  public final float getRealizedGainLoss() {
    return this.realizedGainLoss;
  }

  public final float getBaseAveragePrice() {
    return this.baseAveragePrice;
  }

  public final float getClosePrice() {
    return this.closePrice;
  }

  @NotNull
  public final String toSummary() {
    // The locals are copies of symbolName, ltp, pricePerChange and totalQty, read once before
    // formatting.
    String stockname = symbolName;
    float futToken = ltp;
    float isin = pricePerChange;
    long companyName = totalQty;
    StringBuilder builder = new StringBuilder();
    String cashWithFnO;
    // Rounds to two decimals with the default locale; Arrays.copyOf only builds the varargs array.
    // Example: ltp 101.5 and totalQty 10 give 1015.0, formatted as 1015.00 and then passed to
    // NumberFormats.applyIndianCommas.
    String currentValueText = String.format("%.2f", Arrays.copyOf(new Object[]{calculateCurrentValue()}, 1));
    cashWithFnO = NumberFormats.applyIndianCommas(currentValueText);
    String netGainText = String.format("%.2f", Arrays.copyOf(new Object[]{calculateNetGain()}, 1));
    String formattedNetGain = NumberFormats.applyIndianCommas(netGainText);
    // Produces text shaped like {stockname: ABC, LTP: 101.5 (1.2%), quantity/lot: 10, MK value:
    // ..., gain/loss : ... }, with the two floats printed through their default string form.
    return builder.append("{stockname: ").append(stockname).append(", LTP: ").append(futToken).append(" (").append(isin).append("%), quantity/lot: ").append(companyName).append(", MK value: ").append(cashWithFnO).append(" , gain/loss : ").append(formattedNetGain).append(" }").toString();
  }

  public final float calculateGainLossPercent() {
    // Returns 0 when either the close price or the invested amount is 0, which avoids dividing by
    // zero. Otherwise it computes the percentage in double and narrows it to float; a total gain
    // of 50 on 1000 invested gives 5.0.
    return (float)(this.closePrice != 0.0F && this.invested != 0.0D ? calculateTotalGainLoss() / this.invested * 100 : (double)0.0F);
  }

  // Gain or loss against the close price, taking the day's buys and sells into account.
  public final float calculateTotalGainLoss() {
    // With no close price there is no reference to measure the day's move against, so the result
    // is 0.
    if (this.closePrice == (float)0) {
      return 0.0F;
    } else {
      float closePrice = this.closePrice;
      float ltp = this.ltp;
      // Net buyer: the base quantity moves from close to ltp, the net bought quantity from the buy
      // average to ltp, and each sold share earns sell average minus buy average. Example: baseQty
      // 10, close 100, ltp 105, buy 5 at 102, sell 2 at 104 gives 50 + 9 + 4 = 63.
      if (this.buyQuantity > this.sellQuantity) {
        return (float)this.baseQty * (ltp - closePrice) + (float)(this.buyQuantity - this.sellQuantity) * (ltp - this.buyAveragePrice) + (float)this.sellQuantity * (this.sellAveragePrice - this.buyAveragePrice);
      } else if (this.baseQty - (long)(this.sellQuantity - this.buyQuantity) == 0L && this.buyQuantity == 0) {
        return 0.0F;
      } else if (this.sellQuantity > this.buyQuantity) {
        // Net seller: the remaining base moves from close to ltp, matched buys earn sell average
        // minus buy average, and the net sold part runs from close to the sell average. Example:
        // baseQty 10, close 100, ltp 105, buy 1 at 101, sell 4 at 103 gives 35 + 2 + 9 = 46.
        return (float)(this.baseQty - (long)(this.sellQuantity - this.buyQuantity)) * (this.ltp - closePrice) + (float)this.buyQuantity * (this.sellAveragePrice - this.buyAveragePrice) + (float)(this.sellQuantity - this.buyQuantity) * (this.sellAveragePrice - closePrice);
      } else {
        // Equal buys and sells, including a day with no trades: the base moves from close to ltp
        // and each round trip adds sell average minus buy average. Example: baseQty 10, close 100,
        // ltp 105, 2 bought at 101 and 2 sold at 104 gives 50 + 6 = 56.
        return this.buyQuantity == this.sellQuantity ? (float)this.baseQty * (this.ltp - closePrice) + (float)this.buyQuantity * (this.sellAveragePrice - this.buyAveragePrice) : 0.0F;
      }
    }
  }

  public final float calculateUnrealizedGainLoss() {
    // Whole quantity measured from the average price to ltp; for example, 10 × (105 − 100) = 50,
    // and a negative quantity flips the sign.
    return (float)this.totalQty * (this.ltp - this.atp);
  }

  public final float calculateSellGainLoss() {
    float sellGainLoss;
    // Only shares sold beyond the day's buys count, priced against the base average. Example: sell
    // 4, buy 1, sell average 103, base average 90 gives 3 × 13 = 39; otherwise 0.
    if (this.sellQuantity > this.buyQuantity) {
      sellGainLoss = (float)(this.sellQuantity - this.buyQuantity) * (this.sellAveragePrice - this.baseAveragePrice);
    } else {
      sellGainLoss = 0.0F;
    }

    return sellGainLoss;
  }

  public final double calculateCurrentValue() {
    // Math.abs keeps the value positive for a negative quantity. The product of float ltp and long
    // quantity is computed in float and only then widened to double; 101.5 × 10 gives 1015.0.
    return this.ltp * Math.abs(this.totalQty);
  }

  public final double calculateReturnPercent() {
    double percent;
    // A zero investment returns 0 rather than the Infinity or NaN that double division would give.
    if (this.invested == 0.0D) {
      percent = 0.0D;
    } else {
      // Example: current value 1015 against 1000 invested gives a net gain of 15, hence 1.5
      // percent.
      percent = calculateNetGain() / this.invested * 100;
    }

    return percent;
  }

  public final double calculateNetGain() {
    // Current value minus the invested amount, so it follows ltp through calculateCurrentValue;
    // 1015 − 1000 = 15.
    return calculateCurrentValue() - this.invested;
  }

  @Override
  @NotNull
  public String toString() {
    // Several labels differ from the field names: holdingId prints as id, and the day-trade fields
    // print under their JSON keys dbq, dsq, dbap, dsap, realizedGL and baseAvgPrice.
    return "Holding(id=" + this.holdingId + ", totalQty=" + this.totalQty + ", exchangeToken=" + this.exchangeToken + ", priceChange=" + this.priceChange + ", atp=" + this.atp + ", ltp=" + this.ltp + ", pricePerChange=" + this.pricePerChange + ", gainLoss=" + this.gainLoss + ", invested=" + this.invested + ", exchName=" + this.exchangeName + ", exchangeSegment=" + this.exchangeSegment + ", marketValue=" + this.marketValue + ", symbolName=" + this.symbolName + ", clientID=" + this.clientId + ", symbolDesc=" + this.symbolDesc + ", isin=" + this.isin + ", baseQty=" + this.baseQty + ", dbq=" + this.buyQuantity + ", dsq=" + this.sellQuantity + ", dbap=" + this.buyAveragePrice + ", dsap=" + this.sellAveragePrice + ", realizedGL=" + this.realizedGainLoss + ", baseAvgPrice=" + this.baseAveragePrice + ", closePrice=" + this.closePrice + ")";
  }

  @Override
  public int hashCode() {
    // Folds all 24 fields with the multiply-by-31 step. Floats go through floatToIntBits, which
    // agrees with Float.compare in equals: 0.0 and −0.0 hash differently and NaN hashes the same,
    // so equal objects always share a hash.
    int result = (this.holdingId != null) ? this.holdingId.hashCode() : 0;
    result = result * 31 + Long.hashCode(this.totalQty);
    result = result * 31 + ((this.exchangeToken != null) ? this.exchangeToken.hashCode() : 0);
    result = result * 31 + Float.floatToIntBits(this.priceChange);
    result = result * 31 + Float.floatToIntBits(this.atp);
    result = result * 31 + Float.floatToIntBits(this.ltp);
    result = result * 31 + Float.floatToIntBits(this.pricePerChange);
    result = result * 31 + Float.floatToIntBits(this.gainLoss);
    result = result * 31 + Double.hashCode(this.invested);
    result = result * 31 + ((this.exchangeName != null) ? this.exchangeName.hashCode() : 0);
    result = result * 31 + this.exchangeSegment;
    result = result * 31 + Double.hashCode(this.marketValue);
    result = result * 31 + ((this.symbolName != null) ? this.symbolName.hashCode() : 0);
    result = result * 31 + ((this.clientId != null) ? this.clientId.hashCode() : 0);
    result = result * 31 + ((this.symbolDesc != null) ? this.symbolDesc.hashCode() : 0);
    result = result * 31 + ((this.isin != null) ? this.isin.hashCode() : 0);
    result = result * 31 + Long.hashCode(this.baseQty);
    result = result * 31 + this.buyQuantity;
    result = result * 31 + this.sellQuantity;
    result = result * 31 + Float.floatToIntBits(this.buyAveragePrice);
    result = result * 31 + Float.floatToIntBits(this.sellAveragePrice);
    result = result * 31 + Float.floatToIntBits(this.realizedGainLoss);
    result = result * 31 + Float.floatToIntBits(this.baseAveragePrice);
    result = result * 31 + Float.floatToIntBits(this.closePrice);
    return result;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // After the identity and type checks, every field must match. Floats and doubles are compared
    // with compare rather than ==, so NaN equals NaN and 0.0 differs from −0.0, in step with
    // hashCode.
    if (this != o) {
      if (o instanceof Holding) {
        Holding other = (Holding)o;
        if (Intrinsics.areEqual(this.holdingId, other.holdingId) && this.totalQty == other.totalQty && Intrinsics.areEqual(this.exchangeToken, other.exchangeToken) && Float.compare(this.priceChange, other.priceChange) == 0 && Float.compare(this.atp, other.atp) == 0 && Float.compare(this.ltp, other.ltp) == 0 && Float.compare(this.pricePerChange, other.pricePerChange) == 0 && Float.compare(this.gainLoss, other.gainLoss) == 0 && Double.compare(this.invested, other.invested) == 0 && Intrinsics.areEqual(this.exchangeName, other.exchangeName) && this.exchangeSegment == other.exchangeSegment && Double.compare(this.marketValue, other.marketValue) == 0 && Intrinsics.areEqual(this.symbolName, other.symbolName) && Intrinsics.areEqual(this.clientId, other.clientId) && Intrinsics.areEqual(this.symbolDesc, other.symbolDesc) && Intrinsics.areEqual(this.isin, other.isin) && this.baseQty == other.baseQty && this.buyQuantity == other.buyQuantity && this.sellQuantity == other.sellQuantity && Float.compare(this.buyAveragePrice, other.buyAveragePrice) == 0 && Float.compare(this.sellAveragePrice, other.sellAveragePrice) == 0 && Float.compare(this.realizedGainLoss, other.realizedGainLoss) == 0 && Float.compare(this.baseAveragePrice, other.baseAveragePrice) == 0 && Float.compare(this.closePrice, other.closePrice) == 0) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
