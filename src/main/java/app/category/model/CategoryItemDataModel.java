/*
 * Holds one category's title and five counters as an immutable value; the constructor rejects a
 * null title, and equals, hashCode and toString each cover all six fields, so instances built from
 * the same values compare equal and hash alike.
 */
package app.category.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryItemDataModel {
    public final int getActivePicks() {
        return this.activePicks;
    }

    public final int getBookProfit() {
        return this.bookProfit;
    }

    @NotNull
    public final String getCategoryTitle() {
        return this.categoryTitle;
    }

    public final int getExit() {
        return this.exit;
    }

    public final int getPositiveCall() {
        return this.positiveCall;
    }

    @NotNull
    public final String categoryTitle;
    /**
     * Unlike the other counters this is a long and has no getter, so callers read the public field
     * directly.
     */
    public final long activeUsers;
    public final int activePicks;
    public final int positiveCall;
    public final int bookProfit;
    public final int exit;

    public CategoryItemDataModel(@NotNull String categoryTitle, long activeUsers, int activePicks, int positiveCall, int bookProfit, int exit) {
        // A null title throws here before any field is assigned, so categoryTitle can be relied on
        // as non-null afterwards.
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        this.categoryTitle = categoryTitle;
        this.activeUsers = activeUsers;
        this.activePicks = activePicks;
        this.positiveCall = positiveCall;
        this.bookProfit = bookProfit;
        this.exit = exit;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CategoryItemDataModel) {
                CategoryItemDataModel that = (CategoryItemDataModel) other;
                // The title is compared by value and the five numbers with ==; a difference in any
                // one of them makes the result false.
                if (Intrinsics.areEqual(this.categoryTitle, that.categoryTitle) && this.activeUsers == that.activeUsers && this.activePicks == that.activePicks && this.positiveCall == that.positiveCall && this.bookProfit == that.bookProfit && this.exit == that.exit) {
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
        String title = this.categoryTitle;
        int result = (title != null ? title.hashCode() : 0) * 31;
        Long users = this.activeUsers;
        // activeUsers is boxed so its Long hash folds its high and low 32 bits together, which for
        // activeUsers 5 gives 5; each later field is added after multiplying the running total by
        // 31.
        return ((((result + users.hashCode()) * 31 + this.activePicks) * 31 + this.positiveCall) * 31 + this.bookProfit) * 31 + this.exit;
    }

    @Override
    @NotNull
    public String toString() {
        return "CategoryItemDataModel(categoryTitle=" + this.categoryTitle + ", activeUsers=" + this.activeUsers + ", activePicks=" + this.activePicks + ", positiveCall=" + this.positiveCall + ", bookProfit=" + this.bookProfit + ", exit=" + this.exit + ")";
    }
}
