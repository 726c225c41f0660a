/*
 * Orders Holding objects ascending by getPricePerChange.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class NinthKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Both casts throw ClassCastException when the list holds anything other than Holding.
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        double eighth = h1.getPricePerChange();
        double ninth = h2.getPricePerChange();
        return ComparisonsKt.compareValues(eighth, ninth);
    }
}
