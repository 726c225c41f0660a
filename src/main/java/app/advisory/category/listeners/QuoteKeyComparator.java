/*
 * Orders elements, cast to AdvisoryBullet, by ascending bullet number.
 */
package app.advisory.category.listeners;

import app.advisory.model.AdvisoryBullet;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class QuoteKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        // Kotlin's compareValues sorts a null bullet number before every non-null one.
        return ComparisonsKt.compareValues(((AdvisoryBullet) o1).getBulletNo(), ((AdvisoryBullet) o2).getBulletNo());
    }
}
