/*
 * Orders Holding objects ascending by calculateNetGain.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class SeventhKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(final T a, final T b) {
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        double sixth = h1.calculateNetGain();
        double seventh = h2.calculateNetGain();
        // Lower net gains come first; for example, -100.0 sorts before 50.0, and NaN sorts after
        // all numbers.
        return ComparisonsKt.compareValues(sixth, seventh);
    }
}
