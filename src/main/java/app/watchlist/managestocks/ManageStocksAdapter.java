/*
 * Backs a list of watchlist stocks that the user can reorder by dragging and tick for deletion.
 * The items, the selected items and a position-to-selected map live here and are shared with the
 * row holder and the listener classes that change them. A select-all request is stored as a
 * pending flag and carried out by the next row that binds. Moves swap both items and selection
 * marks, then report the new order. Three optional callbacks report out: selection changes, named
 * action events, and order changes.
 */
package app.watchlist.managestocks;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.spark.angelbroking.R;

import app.ui.ids.AddEditListener;
import app.ui.ids.ViewIds;
import app.data.openorder.WatchListItem;
import app.format.StringFormatKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManageStocksAdapter extends RecyclerView.Adapter<ManageStocksAdapter.StockViewHolder> {
    /**
     * Receives an action name, a symbol (empty for select-all) and a checked flag; while it is
     * null no action events are sent.
     */
    @Nullable
    public Function3<? super String, ? super String, ? super Boolean, Unit> actionListener;
    public List<WatchListItem> items;
    public AddEditListener listener;
    @Nullable
    public Function1<? super List<WatchListItem>, Unit> orderListener;
    /**
     * Maps an adapter position to its selected state; every reader treats a missing key as false.
     */
    public SparseBooleanArray selectedPositions;
    @Nullable
    public Function2<? super List<WatchListItem>, ? super Boolean, Unit> selectionListener;
    /**
     * Selected items in the order they were ticked; the row classes update this list and
     * selectedPositions together.
     */
    public List<WatchListItem> selectedItems = new ArrayList();
    /**
     * Set by setSelectAll and cleared by the first onBindViewHolder that runs afterwards.
     */
    public boolean selectAllPending;
    /**
     * These three strings are the action names passed as the first argument to actionListener.
     */
    @NotNull
    public final String selectAllAction = "selectall";
    @NotNull
    public final String selectItemAction = "selectitem";
    @NotNull
    public final String dragAction = "drag";

    /**
     * Starts with an empty item list and no selection; DragTouchListener calls the given
     * AddEditListener to start drags.
     */
    public ManageStocksAdapter(@NotNull AddEditListener addEditListener) {
        Intrinsics.checkNotNullParameter(addEditListener, "listner");
        this.listener = addEditListener;
        this.items = new ArrayList();
        this.selectedPositions = new SparseBooleanArray();
    }

    /**
     * These static accessors let the row holder and listener classes reach the adapter's shared
     * state.
     */
    public static final boolean isSelectAllPending(ManageStocksAdapter manageStocksAdapter) {
        return manageStocksAdapter.selectAllPending;
    }

    public static final List getSelectedItems(ManageStocksAdapter manageStocksAdapter) {
        return manageStocksAdapter.selectedItems;
    }

    public static final AddEditListener getListener(ManageStocksAdapter manageStocksAdapter) {
        return manageStocksAdapter.listener;
    }

    public static final SparseBooleanArray getSelectedPositions(ManageStocksAdapter manageStocksAdapter) {
        return manageStocksAdapter.selectedPositions;
    }

    public static final List getItems(ManageStocksAdapter manageStocksAdapter) {
        return manageStocksAdapter.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Passing true only marks the request and rebinds, and the selection is filled in during
     * binding. Passing false clears both selection stores at once, then reports an empty selection
     * and a select-all-off action before the rebind.
     */
    public final void setSelectAll(boolean selectAll) {
        this.selectAllPending = selectAll;
        if (!selectAll) {
            this.selectedPositions.clear();
            this.selectedItems.clear();
            Function2<? super List<WatchListItem>, ? super Boolean, Unit> selectionListener = this.selectionListener;
            if (selectionListener != null) {
                selectionListener.invoke(this.selectedItems, Boolean.FALSE);
            }
            Function3<? super String, ? super String, ? super Boolean, Unit> actionListener = this.actionListener;
            if (actionListener != null) {
                actionListener.invoke(this.selectAllAction, "", Boolean.FALSE);
            }
        }
        notifyDataSetChanged();
    }

    @NotNull
    public final String getDragAction() {
        return this.dragAction;
    }

    @Nullable
    public final Function3<String, String, Boolean, Unit> getActionListener() {
        return (Function3<String, String, Boolean, Unit>) this.actionListener;
    }

    @Nullable
    public final Function2<List<WatchListItem>, Boolean, Unit> getSelectionListener() {
        return (Function2<List<WatchListItem>, Boolean, Unit>) (Function2) this.selectionListener;
    }

    @NotNull
    public final String getSelectAllAction() {
        return this.selectAllAction;
    }

    @NotNull
    public final String getSelectItemAction() {
        return this.selectItemAction;
    }

    /**
     * The checkbox is bound first. A pending select-all then runs once, on this row, and clears
     * the flag, so rows bound later read the filled selectedPositions.
     */
    @Override
    public void onBindViewHolder(@NotNull StockViewHolder stockViewHolder, int position) {
        Intrinsics.checkNotNullParameter(stockViewHolder, "holder");
        stockViewHolder.bindSelectedState(position);
        if (this.selectAllPending) {
            stockViewHolder.selectAllItems();
            this.selectAllPending = false;
        }
        TextView symbolNameView = stockViewHolder.getSymbolNameView();
        Intrinsics.checkNotNullExpressionValue(symbolNameView, "holder.tvSymbolName");
        symbolNameView.setText(this.items.get(position).getSymbolName());
        // A non-null segmentId must hold an integer, or parseInt throws NumberFormatException.
        // Segments 1 and 3 show the description through capitalizeWords. Any other segment, or a
        // null segmentId, shows it unchanged.
        if ((this.items.get(position).getSegmentId() != null && Integer.parseInt(this.items.get(position).getSegmentId()) == 1) || (this.items.get(position).getSegmentId() != null && Integer.parseInt(this.items.get(position).getSegmentId()) == 3)) {
            TextView descriptionView = stockViewHolder.getDescriptionView();
            Intrinsics.checkNotNullExpressionValue(descriptionView, "holder.tvSymbolDescription");
            String symbolDescription = this.items.get(position).getSymbolDescription();
            descriptionView.setText(symbolDescription != null ? StringFormatKt.capitalizeWords(symbolDescription) : null);
        } else {
            TextView descriptionView = stockViewHolder.getDescriptionView();
            Intrinsics.checkNotNullExpressionValue(descriptionView, "holder.tvSymbolDescription");
            descriptionView.setText(this.items.get(position).getSymbolDescription());
        }
        // A new touch listener is set on each bind and captures this bind's position.
        stockViewHolder.getReshuffleIcon().setOnTouchListener(new DragTouchListener(this, stockViewHolder, position));
    }

    @Override
    @NotNull
    public StockViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_manage_stocks_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…      false\n            )");
        return new StockViewHolder(view);
    }

    /**
     * Swaps in the new list reference without touching the selection, so selectedPositions and
     * selectedItems keep any entries they held.
     */
    public final void setItems(@NotNull List<WatchListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        notifyDataSetChanged();
    }

    public final void setActionListener(@Nullable Function3<? super String, ? super String, ? super Boolean, Unit> listener) {
        this.actionListener = listener;
    }

    public final void setSelectionListener(@Nullable Function2<? super List<WatchListItem>, ? super Boolean, Unit> listener) {
        this.selectionListener = listener;
    }

    public final void setOrderListener(@Nullable Function1<? super List<WatchListItem>, Unit> listener) {
        this.orderListener = listener;
    }

    /**
     * Swaps the two items and their selection marks, announces the move, then passes the same list
     * object to orderListener. Example: with [A, B, C] and position 0 selected, moveItem(0, 1)
     * gives [B, A, C] with only position 1 selected.
     */
    public final void moveItem(int fromPosition, int toPosition) {
        Collections.swap(this.items, fromPosition, toPosition);
        boolean fromSelected = this.selectedPositions.get(fromPosition, false);
        boolean toSelected = this.selectedPositions.get(toPosition, false);
        // Both keys are deleted before any re-adding, so a mark that was false or missing leaves
        // no stale true behind.
        this.selectedPositions.delete(fromPosition);
        this.selectedPositions.delete(toPosition);
        if (toSelected) {
            this.selectedPositions.put(fromPosition, true);
        }
        if (fromSelected) {
            this.selectedPositions.put(toPosition, true);
        }
        notifyItemMoved(fromPosition, toPosition);
        Function1<? super List<WatchListItem>, Unit> orderListener = this.orderListener;
        if (orderListener != null) {
            orderListener.invoke(this.items);
        }
    }

    /**
     * Holds one row's views. The checkbox click listener is attached once, at creation, while the
     * drag handle's listener is replaced on every bind.
     */
    public final class StockViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the row's click listener.
        final ManageStocksAdapter adapter = ManageStocksAdapter.this;
        public final AppCompatCheckBox deleteCheckBox;
        public final AppCompatTextView symbolDescriptionView;
        public final AppCompatTextView symbolNameView;
        public final AppCompatImageView reshuffleIcon;

        public StockViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.symbolNameView = (AppCompatTextView) view.findViewById(ViewIds.tvSymbolName);
            this.symbolDescriptionView = (AppCompatTextView) view.findViewById(ViewIds.tvSymbolDescription);
            this.deleteCheckBox = (AppCompatCheckBox) view.findViewById(ViewIds.cbDeleteItem);
            this.reshuffleIcon = (AppCompatImageView) view.findViewById(ViewIds.ivReshuffle);
            this.deleteCheckBox.setOnClickListener(new DeleteCheckClickListener(this));
        }

        /**
         * Positions that were never marked show as unchecked.
         */
        public final void bindSelectedState(int position) {
            CheckBox cbDeleteItem = this.deleteCheckBox;
            Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "cbDeleteItem");
            cbDeleteItem.setChecked(ManageStocksAdapter.getSelectedPositions(ManageStocksAdapter.this).get(position, false));
        }

        /**
         * Rebuilds selectedItems from scratch and marks every position from 0 to size-1 as
         * selected. It then reports a full selection and a select-all-on action. Only this
         * holder's box is ticked here; other rows show their state when they bind. The index check
         * throws if the counter overflows int.
         */
        public final void selectAllItems() {
            int index = 0;
            ManageStocksAdapter.getSelectedItems(ManageStocksAdapter.this).clear();
            for (Object watchListItem : ManageStocksAdapter.getItems(ManageStocksAdapter.this)) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CheckBox cbDeleteItem = this.deleteCheckBox;
                Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "cbDeleteItem");
                cbDeleteItem.setChecked(true);
                ManageStocksAdapter.getSelectedItems(ManageStocksAdapter.this).add(ManageStocksAdapter.getItems(ManageStocksAdapter.this).get(index));
                ManageStocksAdapter.getSelectedPositions(ManageStocksAdapter.this).put(index, true);
                index++;
            }
            Function2<List<WatchListItem>, Boolean, Unit> selectionListener = ManageStocksAdapter.this.getSelectionListener();
            if (selectionListener != null) {
                selectionListener.invoke(ManageStocksAdapter.getSelectedItems(ManageStocksAdapter.this), Boolean.TRUE);
            }
            Function3<String, String, Boolean, Unit> actionListener = ManageStocksAdapter.this.getActionListener();
            if (actionListener != null) {
                actionListener.invoke(ManageStocksAdapter.this.getSelectAllAction(), "", Boolean.TRUE);
            }
        }

        public final AppCompatCheckBox getDeleteCheckBox() {
            return this.deleteCheckBox;
        }

        public final AppCompatTextView getDescriptionView() {
            return this.symbolDescriptionView;
        }

        public final AppCompatTextView getSymbolNameView() {
            return this.symbolNameView;
        }

        public final AppCompatImageView getReshuffleIcon() {
            return this.reshuffleIcon;
        }
    }
}
