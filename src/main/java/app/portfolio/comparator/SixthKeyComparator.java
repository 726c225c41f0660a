/*
 * Orders Holding objects ascending by calculateNetGain.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class SixthKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Both casts throw ClassCastException if an element is not a Holding.
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        double fifth = h1.calculateNetGain();
        double sixth = h2.calculateNetGain();
        return ComparisonsKt.compareValues(fifth, sixth);
    }
}
