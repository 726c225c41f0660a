/*
 * Orders Holding objects ascending by calculateReturnPercent.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class FourthKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        double third = h1.calculateReturnPercent();
        double fourth = h2.calculateReturnPercent();
        // Smaller percentages come first; for example, -2.5 sorts before 1.0, and NaN sorts last.
        return ComparisonsKt.compareValues(third, fourth);
    }
}
