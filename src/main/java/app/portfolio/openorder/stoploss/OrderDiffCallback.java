package app.portfolio.openorder.stoploss;

import androidx.annotation.Nullable;

import app.data.openorder.OpenOrderEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Diff rules for open orders: rows match by order number and count as unchanged while the
 * quantity is equal.
 */
public final class OrderDiffCallback extends DiffUtil.Callback {

    @NotNull
    public final List<OpenOrderEntity> oldList;

    @NotNull
    public final List<OpenOrderEntity> newList;


    public OrderDiffCallback(@NotNull List<OpenOrderEntity> old, @NotNull List<OpenOrderEntity> aNew) {
        super();
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "aNew");
        this.oldList =  old;
        this.newList = aNew;
    }
    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two orders are the same row when their order numbers are equal, null included, so a
        // changed order number becomes remove plus insert.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).getNestOrderNum(), this.newList.get(newItemPosition).getNestOrderNum());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only quantity is compared, so a change in any other field leaves the row as it is.
        return ((OpenOrderEntity)this.oldList.get(oldItemPosition)).getQuantity() == ((OpenOrderEntity)this.newList.get(newItemPosition)).getQuantity();
    }


    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
