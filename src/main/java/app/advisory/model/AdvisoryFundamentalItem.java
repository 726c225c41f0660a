/*
 * Holds the three fundamental status strings of a stock, for quality, valuation and financial
 * trend, as built by AdvisoryMapper.toFundamentalItem. The constructor rejects null for each one.
 * equals and hashCode both use all three fields, so two items with the same three strings are
 * equal and hash alike.
 */
package app.advisory.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvisoryFundamentalItem {
   @NotNull
   public String qualityStatus;
   @NotNull
   public String valuationStatus;
   @NotNull
   public String financeStatus;

   /**
    * The parameter order is quality, valuation, finance. The mapper relies on this order, and
    * because all three are plain strings, a swap would still compile.
    */
   public AdvisoryFundamentalItem(@NotNull String qualityStatus, @NotNull String valuationStatus, @NotNull String financeStatus) {
      Intrinsics.checkNotNullParameter(qualityStatus, "qualityStatus");
      Intrinsics.checkNotNullParameter(valuationStatus, "valuationStatus");
      Intrinsics.checkNotNullParameter(financeStatus, "financeStatus");
      this.qualityStatus = qualityStatus;
      this.valuationStatus = valuationStatus;
      this.financeStatus = financeStatus;
   }
   @NotNull
   public final String getFinanceStatus() {
      return financeStatus;
   }

   @NotNull
   public final String getQualityStatus() {
      return qualityStatus;
   }

   @NotNull
   public final String getValuationStatus() {
      return valuationStatus;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof AdvisoryFundamentalItem) {
            AdvisoryFundamentalItem item = (AdvisoryFundamentalItem) other;
            if (Intrinsics.areEqual(qualityStatus, item.qualityStatus)
                    && Intrinsics.areEqual(valuationStatus, item.valuationStatus)
                    && Intrinsics.areEqual(financeStatus, item.financeStatus)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the hashes as ((quality * 31) + valuation) * 31 + finance, with a null field
      // counting as 0. For example, "a", "b", "c" give 97*31 = 3007, +98 = 3105, *31 = 96255, +99
      // = 96354.
      String value = qualityStatus;
      int financeHash = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      byte multiplier = 31;
      result *= multiplier;
      value = valuationStatus;
      int valuationHash;
      if (value != null) {
         valuationHash = value.hashCode();
      } else {
         valuationHash = 0;
      }

      result = (result + valuationHash) * multiplier;
      String finance = financeStatus;
      if (finance != null) {
         financeHash = finance.hashCode();
      }

      return result + financeHash;
   }

   @Override
   @NotNull
   public String toString() {
      return "AdvisoryFundamentalItem(qualityStatus="
              + qualityStatus
              + ", valuationStatus="
              + valuationStatus
              + ", financeStatus="
              + financeStatus
              + ")";
   }
}
