/*
 * Base scroll listener for paged RecyclerView lists. Subclasses say whether the last page has been
 * reached and whether a load is running, and supply loadNextPage, which onScrolled calls when the
 * end of the list comes into view.
 */
package app.ui.search.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public EndlessScrollListener(@NotNull LinearLayoutManager linearLayoutManager) {
        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
        this.layoutManager = linearLayoutManager;
    }

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadNextPage();

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        // Example: 10 children from position 40 in 50 items gives 50 >= 50, so the next page is
        // requested. Position -1 means no item is laid out, and that case is skipped.
        int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
        // Request the next page once the end of the list comes into view
        if (!isLastPage() && !isLoading() && childCount + firstVisiblePosition >= itemCount && firstVisiblePosition >= 0) {
            loadNextPage();
        }
    }

    @NotNull
    public LinearLayoutManager layoutManager;
}
