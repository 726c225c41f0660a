/*
 * Carries one quality result as two texts, a status and a rating, plus two ints, a color and
 * rawResQuality. It gives that result value semantics: equals, hashCode and toString all read
 * exactly these four fields. The constructor rejects null texts, but the fields stay public and
 * non-final, so callers can change them later.
 */
package app.advisory.pager.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvisoryQualityStatus extends AbstractAdvisoryBase {
    public int color;
    @NotNull
    public String qualityStatus;
    @NotNull
    public String rating;
    public int rawResQuality;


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

    public final int getRawResQuality() {
        return this.rawResQuality;
    }

    public AdvisoryQualityStatus(@NotNull String qualityStatus, @NotNull String rating, int color, int rawResQuality) {
        super();
        Intrinsics.checkNotNullParameter(qualityStatus, "qualityStatus");
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.qualityStatus = qualityStatus;
        this.rating = rating;
        this.color = color;
        this.rawResQuality = rawResQuality;
    }
   

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise only another AdvisoryQualityStatus
        // matches, with both texts equal under null-tolerant Intrinsics.areEqual and both ints
        // equal; superclass state is never consulted.
        if (this != other) {
            if (other instanceof AdvisoryQualityStatus) {
                AdvisoryQualityStatus status = (AdvisoryQualityStatus)other;
                if (Intrinsics.areEqual(this.qualityStatus, status.qualityStatus) && Intrinsics.areEqual(this.rating, status.rating) && this.color == status.color && this.rawResQuality == status.rawResQuality) {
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
        // Folds qualityStatus, rating, color and rawResQuality in that order with multiplier 31, a
        // null text counting as 0. With field hashes 1, 2, 3 and 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = ((status != null ? status.hashCode() : 0) * 31 + (this.rating != null ? this.rating.hashCode() : 0)) * 31+ this.color;
        return result * 31 + this.rawResQuality;
    }

   
    @Override
    public String toString() {
        return "AdvisoryQualityStatus(qualityStatus=" + this.qualityStatus + ", rating=" + this.rating + ", color=" + this.color + ", rawResQuality=" + this.rawResQuality + ")";
    }
}
