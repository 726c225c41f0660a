/*
 * Orders Holding objects ascending by calculateTotalGainLoss.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class TenthKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        double ninth = h1.calculateTotalGainLoss();
        double tenth = h2.calculateTotalGainLoss();
        // Values are boxed and compared with Double.compareTo, placing NaN last and -0.0 before
        // 0.0.
        return ComparisonsKt.compareValues(ninth, tenth);
    }
}
