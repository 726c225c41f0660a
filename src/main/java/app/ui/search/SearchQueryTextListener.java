/*
 * Forwards non-blank search text into a PublishSubject as the user types; submitting a query emits
 * nothing.
 */
package app.ui.search;

import androidx.appcompat.widget.SearchView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SearchQueryTextListener implements SearchView.OnQueryTextListener {
    public SearchQueryTextListener(PublishSubject publishSubject) {
        this.subject = publishSubject;
    }

    @Override
    public boolean onQueryTextSubmit(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "s");
        return true;
    }

    @Override
    public boolean onQueryTextChange(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Blank text, such as an emptied box, is dropped, so clearing the search sends nothing
        // downstream.
        if (!StringsKt.isBlank(text)) {
            this.subject.onNext(text);
        }
        // Returning true marks the change as handled.
        return true;
    }

    public final PublishSubject subject;
}
