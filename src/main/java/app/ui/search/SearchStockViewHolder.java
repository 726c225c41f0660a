/*
 * Abstract RecyclerView view holder base for search stock rows; the constructor only passes the
 * item view up and checks it for null.
 */
package app.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class SearchStockViewHolder extends RecyclerView.ViewHolder {
    public SearchStockViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
