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
    @Nullable
    public Function3<? super String, ? super String, ? super Boolean, Unit> actionListener;
    public List<WatchListItem> items;
    public AddEditListener listener;
    @Nullable
    public Function1<? super List<WatchListItem>, Unit> orderListener;
    public SparseBooleanArray selectedPositions;
    @Nullable
    public Function2<? super List<WatchListItem>, ? super Boolean, Unit> selectionListener;
    public List<WatchListItem> selectedItems = new ArrayList();
    public boolean selectAllPending;
    @NotNull
    public final String selectAllAction = "selectall";
    @NotNull
    public final String selectItemAction = "selectitem";
    @NotNull
    public final String dragAction = "drag";

    public ManageStocksAdapter(@NotNull AddEditListener addEditListener) {
        Intrinsics.checkNotNullParameter(addEditListener, "listner");
        this.listener = addEditListener;
        this.items = new ArrayList();
        this.selectedPositions = new SparseBooleanArray();
    }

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

    public final void setSelectAll(boolean z2) {
        this.selectAllPending = z2;
        if (!z2) {
            this.selectedPositions.clear();
            this.selectedItems.clear();
            Function2<? super List<WatchListItem>, ? super Boolean, Unit> function2 = this.selectionListener;
            if (function2 != null) {
                Unit unit = function2.invoke(this.selectedItems, Boolean.FALSE);
            }
            Function3<? super String, ? super String, ? super Boolean, Unit> function3 = this.actionListener;
            if (function3 != null) {
                Unit unit2 = function3.invoke(this.selectAllAction, "", Boolean.FALSE);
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

    @Override
    public void onBindViewHolder(@NotNull StockViewHolder stockViewHolder, int i2) {
        Intrinsics.checkNotNullParameter(stockViewHolder, "holder");
        stockViewHolder.bindSelectedState(i2);
        if (this.selectAllPending) {
            stockViewHolder.selectAllItems();
            this.selectAllPending = false;
        }
        TextView textView = stockViewHolder.getSymbolNameView();
        Intrinsics.checkNotNullExpressionValue(textView, "holder.tvSymbolName");
        textView.setText(this.items.get(i2).getSymbolName());
        if ((this.items.get(i2).getSegmentId() != null && Integer.parseInt(this.items.get(i2).getSegmentId()) == 1) || (this.items.get(i2).getSegmentId() != null && Integer.parseInt(this.items.get(i2).getSegmentId()) == 3)) {
            TextView textView2 = stockViewHolder.getDescriptionView();
            Intrinsics.checkNotNullExpressionValue(textView2, "holder.tvSymbolDescription");
            String symbolDescription = this.items.get(i2).getSymbolDescription();
            textView2.setText(symbolDescription != null ? StringFormatKt.capitalizeWords(symbolDescription) : null);
        } else {
            TextView textView3 = stockViewHolder.getDescriptionView();
            Intrinsics.checkNotNullExpressionValue(textView3, "holder.tvSymbolDescription");
            textView3.setText(this.items.get(i2).getSymbolDescription());
        }
        stockViewHolder.getReshuffleIcon().setOnTouchListener(new DragTouchListener(this, stockViewHolder, i2));
    }

    @Override
    @NotNull
    public StockViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_manage_stocks_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…      false\n            )");
        return new StockViewHolder(inflate);
    }

    public final void setItems(@NotNull List<WatchListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        notifyDataSetChanged();
    }

    public final void setActionListener(@Nullable Function3<? super String, ? super String, ? super Boolean, Unit> function3) {
        this.actionListener = function3;
    }

    public final void setSelectionListener(@Nullable Function2<? super List<WatchListItem>, ? super Boolean, Unit> function2) {
        this.selectionListener = function2;
    }

    public final void setOrderListener(@Nullable Function1<? super List<WatchListItem>, Unit> function1) {
        this.orderListener = function1;
    }

    public final void moveItem(int i2, int i3) {
        Collections.swap(this.items, i2, i3);
        boolean selected2 = this.selectedPositions.get(i2, false);
        boolean selected3 = this.selectedPositions.get(i3, false);
        this.selectedPositions.delete(i2);
        this.selectedPositions.delete(i3);
        if (selected3) {
            this.selectedPositions.put(i2, true);
        }
        if (selected2) {
            this.selectedPositions.put(i3, true);
        }
        notifyItemMoved(i2, i3);
        Function1<? super List<WatchListItem>, Unit> function1 = this.orderListener;
        if (function1 != null) {
            Unit unit = function1.invoke(this.items);
        }
    }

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

        public final void bindSelectedState(int i2) {
            CheckBox cbDeleteItem = this.deleteCheckBox;
            Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "cbDeleteItem");
            cbDeleteItem.setChecked(ManageStocksAdapter.getSelectedPositions(ManageStocksAdapter.this).get(i2, false));
        }

        public final void selectAllItems() {
            int i2 = 0;
            ManageStocksAdapter.getSelectedItems(ManageStocksAdapter.this).clear();
            for (Object watchListItem : ManageStocksAdapter.getItems(ManageStocksAdapter.this)) {
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CheckBox cbDeleteItem = this.deleteCheckBox;
                Intrinsics.checkNotNullExpressionValue(cbDeleteItem, "cbDeleteItem");
                cbDeleteItem.setChecked(true);
                ManageStocksAdapter.getSelectedItems(ManageStocksAdapter.this).add(ManageStocksAdapter.getItems(ManageStocksAdapter.this).get(i2));
                ManageStocksAdapter.getSelectedPositions(ManageStocksAdapter.this).put(i2, true);
                i2++;
            }
            Function2<List<WatchListItem>, Boolean, Unit> selectionListener = ManageStocksAdapter.this.getSelectionListener();
            if (selectionListener != null) {
                Unit unit = selectionListener.invoke(ManageStocksAdapter.getSelectedItems(ManageStocksAdapter.this), Boolean.TRUE);
            }
            Function3<String, String, Boolean, Unit> actionListener = ManageStocksAdapter.this.getActionListener();
            if (actionListener != null) {
                Unit unit2 = actionListener.invoke(ManageStocksAdapter.this.getSelectAllAction(), "", Boolean.TRUE);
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
