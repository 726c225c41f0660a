/*
 * Turns a SearchView's text changes into an RxJava stream. observeQuery creates a PublishSubject,
 * installs a SearchQueryTextListener that feeds it, and returns the subject.
 */
package app.ui.search;

import androidx.appcompat.widget.SearchView;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchQueryObservable {
    public static final SearchQueryObservable INSTANCE = new SearchQueryObservable();

    @NotNull
    public final Observable<String> observeQuery(@NotNull SearchView searchView) {
        Intrinsics.checkNotNullParameter(searchView, "searchView");
        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<String>()");
        // Setting a listener replaces the earlier one, so only the latest subject for a view
        // receives text.
        searchView.setOnQueryTextListener(new SearchQueryTextListener(subject));
        return subject;
    }
}
