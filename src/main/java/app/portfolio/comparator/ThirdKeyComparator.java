/*
 * Orders Holding objects ascending by getSymbolName.
 */
package app.portfolio.comparator;

import app.data.openorder.Holding;

import kotlin.comparisons.ComparisonsKt;

public final class ThirdKeyComparator<T> implements java.util.Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Holding h1 = (Holding) a;
        Holding h2 = (Holding) b;
        String second = h1.getSymbolName();
        String third = h2.getSymbolName();
        // A null symbol sorts before any name, and non-null names compare by character code, with
        // uppercase before lowercase.
        return ComparisonsKt.compareValues(second, third);
    }
}
