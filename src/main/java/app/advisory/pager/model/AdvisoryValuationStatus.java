/*
 * Carries one valuation result as two texts, a status and a rating, plus two ints, a color and
 * rawResValuation. It gives that result value semantics: equals, hashCode and toString all read
 * exactly these four fields. The constructor rejects null texts, but the fields stay public and
 * non-final, so callers can change them later.
 */
package app.advisory.pager.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvisoryValuationStatus extends AbstractAdvisoryBase {
    public int color;
    @NotNull
    public String qualityStatus;
    @NotNull
    public String rating;
    public int rawResValuation;

    public final int getColor() {
        return this.color;
    }

    @NotNull
    public final String getQualityStatus() {
        return this.qualityStatus;
    }

    @NotNull
    public final String getRating() {
        return this.rating;
    }

    public final int getRawResValuation() {
        return this.rawResValuation;
    }

    public AdvisoryValuationStatus(@NotNull String qualityStatus, @NotNull String rating, int color, int rawResValuation) {
        super();
        Intrinsics.checkNotNullParameter(qualityStatus, "qualityStatus");
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.qualityStatus = qualityStatus;
        this.rating = rating;
        this.color = color;
        this.rawResValuation = rawResValuation;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise only another AdvisoryValuationStatus
        // matches, with both texts equal under null-tolerant Intrinsics.areEqual and both ints
        // equal; superclass state is never consulted.
        if (this != other) {
            if (other instanceof AdvisoryValuationStatus) {
                AdvisoryValuationStatus status = (AdvisoryValuationStatus)other;
                if (Intrinsics.areEqual(this.qualityStatus, status.qualityStatus) && Intrinsics.areEqual(this.rating, status.rating) && this.color == status.color && this.rawResValuation == status.rawResValuation) {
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
        String status = this.qualityStatus;
        // Folds qualityStatus, rating, color and rawResValuation in that order with multiplier 31,
        // a null text counting as 0. With field hashes 1, 2, 3 and 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = ((status != null ? status.hashCode() : 0) * 31 + (this.rating != null ? this.rating.hashCode() : 0)) * 31 + this.color;
        return result * 31 + this.rawResValuation;
    }

    @Override
    public String toString() {
        return "AdvisoryValuationStatus(qualityStatus=" + this.qualityStatus + ", rating=" + this.rating + ", color=" + this.color + ", rawResValuation=" + this.rawResValuation + ")";
    }
}
