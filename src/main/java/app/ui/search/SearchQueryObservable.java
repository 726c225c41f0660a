package app.ui.search;

import androidx.appcompat.widget.SearchView;

import io.reactivex.subjects.PublishSubject;

import k.d.l_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchQueryObservable {
    public static final SearchQueryObservable INSTANCE = new SearchQueryObservable();

    @NotNull
    public final l_2<String> observeQuery(@NotNull SearchView searchView) {
        Intrinsics.f(searchView, "searchView");
        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.e(subject, "PublishSubject.create<String>()");
        searchView.setOnQueryTextListener(new SearchQueryTextListener(subject));
        return subject;
    }
}
