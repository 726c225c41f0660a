/*
 * Callback that receives the set of selected search data items when a selection changes.
 */
package app.ui.search.callbacks;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import spark.search.v1.SearchOuterClass;
import spark.search.v1.SearchOuterClass.SearchData;

public interface SearchSelectionListener {
    void onSelectionChanged(@NotNull Set<SearchOuterClass.SearchData> set);
}
