/*
 * Toggles a row's delete selection when its checkbox is clicked, and keeps the adapter's shared
 * selectedItems list and selectedPositions map in step. It then notifies listeners. The
 * selectionListener gets the selected list and a flag saying whether every item is now selected.
 * The actionListener gets a select-item event only when no select-all is pending.
 */
package app.watchlist.managestocks;

import android.view.View;
import android.widget.CheckBox;

import app.data.openorder.WatchListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCheckClickListener implements View.OnClickListener {
    public final ManageStocksAdapter.StockViewHolder holder;

    public DeleteCheckClickListener(ManageStocksAdapter.StockViewHolder stockViewHolder) {
        this.holder = stockViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than at bind time, so it still matches the row
        // after drags have moved it.
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        // A position with no entry counts as unselected. The box is then set explicitly from the
        // stored state, so the box, the list and the map agree.
        if (!ManageStocksAdapter.getSelectedPositions(this.holder.adapter).get(absoluteAdapterPosition, false)) {
            CheckBox cbDeleteItem = this.holder.getDeleteCheckBox();
            Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "cbDeleteItem");
            cbDeleteItem.setChecked(true);
            ManageStocksAdapter.getSelectedItems(this.holder.adapter).add(ManageStocksAdapter.getItems(this.holder.adapter).get(absoluteAdapterPosition));
            ManageStocksAdapter.getSelectedPositions(this.holder.adapter).put(absoluteAdapterPosition, true);
        } else {
            CheckBox cbDeleteItem = this.holder.getDeleteCheckBox();
            Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "cbDeleteItem");
            cbDeleteItem.setChecked(false);
            // List.remove(Object) drops the first element equal to the item at this position.
            ManageStocksAdapter.getSelectedItems(this.holder.adapter).remove(ManageStocksAdapter.getItems(this.holder.adapter).get(absoluteAdapterPosition));
            ManageStocksAdapter.getSelectedPositions(this.holder.adapter).put(absoluteAdapterPosition, false);
        }
        Function2<List<WatchListItem>, Boolean, Unit> selectionListener = this.holder.adapter.getSelectionListener();
        if (selectionListener != null) {
            // The second argument is true only when the selected count equals the item count, for
            // example 4 selected out of 4 rows.
            selectionListener.invoke(ManageStocksAdapter.getSelectedItems(this.holder.adapter), Boolean.valueOf(ManageStocksAdapter.getSelectedItems(this.holder.adapter).size() == ManageStocksAdapter.getItems(this.holder.adapter).size()));
        }
        // While a select-all is pending, no per-item action event is sent.
        if (!ManageStocksAdapter.isSelectAllPending(this.holder.adapter)) {
            Function3<String, String, Boolean, Unit> actionListener = this.holder.adapter.getActionListener();
            if (actionListener != null) {
                String selectItemAction = this.holder.adapter.getSelectItemAction();
                // symbolName must be non-null here; checkNotNull throws otherwise.
                String symbolName = ((WatchListItem) ManageStocksAdapter.getItems(this.holder.adapter).get(absoluteAdapterPosition)).getSymbolName();
                Intrinsics.checkNotNull(symbolName);
                CheckBox cbDeleteItem = this.holder.getDeleteCheckBox();
                Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "cbDeleteItem");
                actionListener.invoke(selectItemAction, symbolName, Boolean.valueOf(cbDeleteItem.isChecked()));
            }
        }
    }
}
