/*
 * Lists the hooks that a concrete table adapter supplies: it creates and binds the view holders
 * for cells, column headers and row headers, creates the shadow and corner views, and reports item
 * sizes and row types. The shared table machinery calls these hooks as it builds the table.
 */
package tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import tableview.SearchPresenter;

public interface TableAdapterCallbacks<CH, RH, C> {

    @NonNull
    AbstractViewHolder createCellViewHolder(@NonNull ViewGroup parent, int viewType);

    void bindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable C cellItemModel, int row, int column);

    @NonNull
    AbstractViewHolder createColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    void bindColumnHeader(@NonNull AbstractViewHolder holder, @Nullable CH columnHeaderItemModel, int column);

    @NonNull
    AbstractViewHolder createRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    void bindRowHeader(@NonNull AbstractViewHolder holder, @Nullable RH rowHeaderItemModel, int row);

    /**
     * AbstractTableAdapter calls this once, passing the presenter cast to ViewGroup. It then adds
     * the returned view sized to the current cell width and height.
     */
    @NonNull
    View createShadowView(@NonNull ViewGroup parent);

    ConstraintLayout createCornerLayout(Context context);

    SearchPresenter getTableView();

    int getItemHeight(boolean isLeft, int position);

    int getColumnWidth(int position);

    int getRowHeight(int position);

    int getRowType(int position);
}
