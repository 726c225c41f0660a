/*
 * Orders Holding objects ascending by calculateTotalGainLoss.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class FirstKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        double first = h1.calculateTotalGainLoss();
        double second = h2.calculateTotalGainLoss();
        // Double.compareTo semantics apply: a NaN total sorts after all numbers, and -0.0 sorts
        // before 0.0.
        return ComparisonsKt.compareValues(first, second);
    }
}
