/*
 * Orders Holding objects ascending by getPricePerChange.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class EighthKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        double seventh = h1.getPricePerChange();
        double eighth = h2.getPricePerChange();
        // Boxed doubles compare via Double.compareTo, so NaN sorts after every number and -0.0
        // before 0.0.
        return ComparisonsKt.compareValues(seventh, eighth);
    }
}
