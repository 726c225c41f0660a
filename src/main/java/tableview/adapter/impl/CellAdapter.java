/*
 * Builds each row's cell views anew on every bind, from callbacks fetched through the
 * SearchPresenter's getAdapter and cast to TableAdapterCallbacks, so that adapter must be set
 * before any row binds. The shared offset changes only through scrollCellsTo or
 * scrollRightCellsTo, which rebind every row so each one applies it.
 */
package tableview.adapter.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

import tableview.SearchPresenter;
import tableview.adapter.TableAdapterCallbacks;

/**
 * The cell rows of one side of a table (isRight for the right side; both sides bind alike): each
 * item is one row's list of cells, laid out left to right and created and bound by the table
 * adapter's callbacks. All rows share one sideways scroll offset.
 */
public class CellAdapter<T> extends RecyclerView.Adapter<CellAdapter.RowHolder> {
    private final SearchPresenter tableView;
    private List<T> items;
    private int scrollOffset;

    public CellAdapter(Context context, List<T> items, SearchPresenter tableView, boolean isRight) {
        // A null list at construction becomes an empty one, so getItemCount starts at 0.
        this.items = items == null ? new ArrayList<>() : items;
        this.tableView = tableView;
    }

    public void setItems(List<T> items, boolean notify) {
        this.items = items;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void clearItems() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Rows on screen move only through this full rebind, since each row scrolls in
     * onBindViewHolder; an offset of 0 returns them to their left edge.
     */
    public void scrollCellsTo(int offset) {
        scrollOffset = offset;
        notifyDataSetChanged();
    }

    public void scrollRightCellsTo(int offset) {
        scrollCellsTo(offset);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A LinearLayout is horizontal by default, so the cells sit side by side in column order.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        TableAdapterCallbacks<Object, Object, Object> tableAdapter = (TableAdapterCallbacks<Object, Object, Object>) tableView.getAdapter();
        LinearLayout row = (LinearLayout) holder.itemView;
        // A recycled holder still carries its previous row's cells, so they are removed first.
        row.removeAllViews();
        Object item = items.get(position);
        // Anything but a List gives a row with no cells. A list [a, b] binds a to column 0 and b
        // to column 1, and both cells are created with this row's getRowType.
        List<Object> cells = item instanceof List ? (List<Object>) item : new ArrayList<>();
        for (int column = 0; column < cells.size(); column++) {
            AbstractViewHolder cell = tableAdapter.createCellViewHolder(row, tableAdapter.getRowType(position));
            tableAdapter.bindCellViewHolder(cell, cells.get(column), position, column);
            row.addView(cell.itemView);
        }
        row.scrollTo(scrollOffset, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(@NonNull LinearLayout row) {
            super(row);
        }
    }
}
