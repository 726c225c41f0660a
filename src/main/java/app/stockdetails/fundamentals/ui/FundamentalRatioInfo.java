/*
 * Holds one immutable title/value pair of strings that FundamentalInfoAdapter displays as a row.
 * The constructor rejects null for either string. Two instances are equal when both strings match,
 * and hashCode is built from the same two fields so that it stays consistent with equals.
 */
package app.stockdetails.fundamentals.ui;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FundamentalRatioInfo {
    @NotNull
    public final String title;
    @NotNull
    public final String value;

    /**
     * Throws right away if either argument is null, so both fields are non-null for the object's
     * whole life.
     */
    public FundamentalRatioInfo(@NotNull String title, @NotNull String value) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once. Otherwise both title and value must be equal as
        // strings.
        if (this != obj) {
            if (!(obj instanceof FundamentalRatioInfo)) {
                return false;
            }
            FundamentalRatioInfo other = (FundamentalRatioInfo) obj;
            if (!Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Combines the fields as 31 × hash(title) + hash(value), so swapping title and value
        // usually gives a different hash.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String value = this.value;
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the label shown here, followed by both fields, for example "(title=Sales,
        // value=10)".
        return "StockDetailsFundamentalRatioInfoDataClass(title=" + this.title + ", value=" + this.value + ")";
    }
}
