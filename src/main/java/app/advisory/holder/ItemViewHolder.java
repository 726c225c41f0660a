package app.advisory.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Base holder for list rows bound to items of type T; each subclass fills its row in bind.
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(@NotNull View itemView) {
        super(itemView);
        // Throws NullPointerException if itemView is null, although super has already received it
        // by then.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public abstract void bind(T item);
}
