/*
 * Orders elements, cast to AdvisoryCategoryItem, by ascending getRecommendationInverse value.
 */
package app.advisory.category.listeners;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        // Kotlin's compareValues puts a null value before any non-null one, and an element of
        // another type throws ClassCastException.
        return ComparisonsKt.compareValues(((AdvisoryCategoryItem) o1).getRecommendationInverse(), ((AdvisoryCategoryItem) o2).getRecommendationInverse());
    }
}
