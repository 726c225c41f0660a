/*
 * Groups three advisory dimensions, quality, valuation and finance, into one value: each has a
 * text, a rating string, a color int and a raw int, twelve fields in all. Only the constructor
 * fills them, after rejecting any null string. equals and hashCode then compare and mix all
 * twelve, and toString lists them. The fields are public and non-final, so changing one after an
 * instance goes into a hash-based set or map leaves it filed under a stale hash.
 */
package app.advisory.pager.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvisoryFundamental {
    public int qualityColor;
    @NotNull
    public String textQuality;
    @NotNull
    public String textValuation;
    @NotNull
    public String textFinanace;
    @NotNull
    public String qualityRating;
    @NotNull
    public String valuationRating;
    @NotNull
    public String financeRating;
    public int financeColor;
    public int valuationColor;
    public int qualityRaw;
    public int valuationRaw;
    public int financeRaw;

    public final int getFinanceColor() {
        return this.financeColor;
    }

    @NotNull
    public final String getFinanceRating() {
        return this.financeRating;
    }

    public final int getFinanceRaw() {
        return this.financeRaw;
    }

    public final int getQualityColor() {
        return this.qualityColor;
    }

    @NotNull
    public final String getQualityRating() {
        return this.qualityRating;
    }

    public final int getQualityRaw() {
        return this.qualityRaw;
    }

    @NotNull
    public final String getTextFinanace() {
        return this.textFinanace;
    }

    @NotNull
    public final String getTextQuality() {
        return this.textQuality;
    }

    @NotNull
    public final String getTextValuation() {
        return this.textValuation;
    }

    public final int getValuationColor() {
        return this.valuationColor;
    }

    @NotNull
    public final String getValuationRating() {
        return this.valuationRating;
    }

    public final int getValuationRaw() {
        return this.valuationRaw;
    }

    /**
     * The ints arrive as quality, finance, valuation for the colors but as quality, valuation,
     * finance for the raw values. Positional callers must follow that exact order, since swapping
     * two ints compiles without error.
     */
    public AdvisoryFundamental(@NotNull String textQuality, @NotNull String textValuation, @NotNull String textFinanace, @NotNull String qualityRating, @NotNull String valuationRating, @NotNull String financeRating, int qualityColor, int financeColor, int valuationColor, int qualityRaw, int valuationRaw, int financeRaw) {
        // Every string is checked before any field is set, so a null argument throws and no
        // half-filled object is ever returned.
        Intrinsics.checkNotNullParameter(textQuality, "textQuality");
        Intrinsics.checkNotNullParameter(textValuation, "textValuation");
        Intrinsics.checkNotNullParameter(textFinanace, "textFinanace");
        Intrinsics.checkNotNullParameter(qualityRating, "qualityRating");
        Intrinsics.checkNotNullParameter(valuationRating, "valuationRating");
        Intrinsics.checkNotNullParameter(financeRating, "financeRating");
        this.textQuality = textQuality;
        this.textValuation = textValuation;
        this.textFinanace = textFinanace;
        this.qualityRating = qualityRating;
        this.valuationRating = valuationRating;
        this.financeRating = financeRating;
        this.qualityColor = qualityColor;
        this.financeColor = financeColor;
        this.valuationColor = valuationColor;
        this.qualityRaw = qualityRaw;
        this.valuationRaw = valuationRaw;
        this.financeRaw = financeRaw;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true. Otherwise the other object must be an
        // AdvisoryFundamental whose six strings match under null-tolerant Intrinsics.areEqual and
        // whose six ints match with ==. The checks run left to right, so the first mismatch stops
        // the comparison.
        if (this != other) {
            if (other instanceof AdvisoryFundamental) {
                AdvisoryFundamental fundamental = (AdvisoryFundamental)other;
                if (Intrinsics.areEqual(this.textQuality, fundamental.textQuality) && Intrinsics.areEqual(this.textValuation, fundamental.textValuation) && Intrinsics.areEqual(this.textFinanace, fundamental.textFinanace) && Intrinsics.areEqual(this.qualityRating, fundamental.qualityRating) && Intrinsics.areEqual(this.valuationRating, fundamental.valuationRating) && Intrinsics.areEqual(this.financeRating, fundamental.financeRating) && this.qualityColor == fundamental.qualityColor && this.financeColor == fundamental.financeColor && this.valuationColor == fundamental.valuationColor && this.qualityRaw == fundamental.qualityRaw && this.valuationRaw == fundamental.valuationRaw && this.financeRaw == fundamental.financeRaw) {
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

        // Each step adds one field's hash, with null counting as 0, and then multiplies by 31. The
        // last field, financeRaw, is added without a further multiply.
        String text = this.textQuality;
        // Int overflow from repeated multiplying wraps silently under Java arithmetic and never
        // throws.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.textValuation;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.textFinanace;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.qualityRating;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.valuationRating;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.financeRating;
        // The terms follow the constructor order, not the declaration order, and reordering them
        // changes every hash. For example, if every field contributes 0 except valuationRaw = 1,
        // the result is 1*31 = 31, while financeRaw = 1 alone gives 1.
        result = ((((((result + (text != null ? text.hashCode() : 0)) * 31 + this.qualityColor) * 31 + this.financeColor) * 31+ this.valuationColor) * 31 + this.qualityRaw) * 31 + this.valuationRaw) * 31;
        return result + this.financeRaw;
    }


    @Override
    public String toString() {
        return "AdvisoryFundamental(textQuality=" + this.textQuality + ", textValuation=" + this.textValuation + ", textFinanace=" + this.textFinanace + ", qualityRating=" + this.qualityRating + ", valuationRating=" + this.valuationRating + ", financeRating=" + this.financeRating + ", qualityColor=" + this.qualityColor + ", financeColor=" + this.financeColor + ", valuationColor=" + this.valuationColor + ", qualityRaw=" + this.qualityRaw + ", valuationRaw=" + this.valuationRaw + ", financeRaw=" + this.financeRaw + ")";
    }
}
