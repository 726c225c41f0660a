/*
 * Keeps a search adapter's selected set in step with a row's checkbox and caps how many stocks can
 * be picked. Only user presses change the set; programmatic checks just report the current
 * selection. A press that would bring the selected count plus the adapter's limit to 50 or more is
 * undone and reported through the selection-changed listener with true.
 */
package app.ui.search;

import android.widget.CompoundButton;

import com.welmero.spark.uiModules.searchStock.SearchStockAdapter;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public StockCheckedChangeListener(SearchStockAdapter.ItemViewHolder itemViewHolder) {
        this.holder = itemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullExpressionValue(compoundButton, "buttonView");
        // isPressed tells user presses apart from programmatic setChecked calls.
        if (compoundButton.isPressed()) {
            // Example: with 10 selected and a limit of 40, the sum is 50, so the check is
            // reverted.
            if (isChecked && this.holder.adapter.getSelectedItems().size() + this.holder.adapter.getLimit() >= 50) {
                compoundButton.setChecked(false);
                Function1<Boolean, Unit> onSelectionChangedListener = this.holder.adapter.getOnSelectionChangedListener();
                if (onSelectionChangedListener != null) {
                    onSelectionChangedListener.invoke(Boolean.TRUE);
                }
            } else {
                if (isChecked && this.holder.adapter.getSelectedItems().size() + this.holder.adapter.getLimit() < 50) {
                    Set selectedItems = this.holder.adapter.getSelectedItems();
                    // getAdapterPosition gives this row's current position in the adapter, which
                    // picks the item to add.
                    Object searchItem = this.holder.adapter.getItem(this.holder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(searchItem, "searchItemsList[adapterPosition]");
                    selectedItems.add(searchItem);
                    Function1<Integer, Unit> onLoadMoreListener = this.holder.adapter.getOnLoadMoreListener();
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.invoke(this.holder.getAdapterPosition());
                    }
                } else {
                    // Unchecking removes this row's item; removing an item that is not in the set
                    // leaves the set unchanged.
                    this.holder.adapter.getSelectedItems().remove(this.holder.adapter.getItem(this.holder.getAdapterPosition()));
                }
                // Both the add path and the remove path report the updated set to the item
                // listener.
                this.holder.adapter.getMItemListener().onSelectionChanged(this.holder.adapter.getSelectedItems());
            }
        } else if (isChecked) {
            this.holder.adapter.getMItemListener().onSelectionChanged(this.holder.adapter.getSelectedItems());
        }
    }

    public final SearchStockAdapter.ItemViewHolder holder;
}
