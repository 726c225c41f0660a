/*
 * Keeps only the header list. Every holder is an AbstractViewHolder from
 * createColumnHeaderViewHolder, and bindColumnHeader receives each item together with its adapter
 * position.
 */
package tableview.adapter.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

import tableview.adapter.TableAdapterCallbacks;

/**
 * The column headers of a table, created and bound by the table adapter's callbacks.
 */
public class ColumnHeaderAdapter<CH> extends RecyclerView.Adapter<AbstractViewHolder> {
    private final TableAdapterCallbacks<CH, ?, ?> tableAdapter;
    private List<CH> items;

    public ColumnHeaderAdapter(Context context, List<CH> items, TableAdapterCallbacks<CH, ?, ?> tableAdapter) {
        // A null list at construction becomes an empty one, so getItemCount starts at 0.
        this.items = items == null ? new ArrayList<>() : items;
        this.tableAdapter = tableAdapter;
    }

    /** With notify false the new items show on the next refresh. */
    public void setItems(List<CH> items, boolean notify) {
        this.items = items;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * getItemViewType is not overridden, so viewType here is RecyclerView's default 0 for every
     * header.
     */
    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return tableAdapter.createColumnHeaderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
        tableAdapter.bindColumnHeader(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
