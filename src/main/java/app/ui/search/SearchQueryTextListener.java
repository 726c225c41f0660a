package app.ui.search;

import androidx.appcompat.widget.SearchView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import n.l0.v;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards query-text changes into a PublishSubject and returns true from both callbacks, so the
 * SearchView treats every event as handled.
 */
public final class SearchQueryTextListener implements SearchView.OnQueryTextListener {
    public SearchQueryTextListener(PublishSubject publishSubject) {
        this.subject = publishSubject;
    }

    @Override
    public boolean b(@NotNull String query) {
        Intrinsics.f(query, "s");
        return true;
    }

    @Override
    public boolean a(@NotNull String text) {
        Intrinsics.f(text, "text");
        // Blank or empty text is never emitted, so subscribers see only queries that contain
        // non-blank characters.
        if (!v.A(text)) {
            this.subject.onNext(text);
        }
        return true;
    }

    public final PublishSubject subject;
}
