/*
 * Keeps the header and cell lists for a table and feeds them to four child adapters: column
 * header, row header, a main cell adapter and a right cell adapter. attach stores the presenter
 * and screen width and builds those adapters, so it must run before any setter or notify call.
 * Data then enters through setItems or updateAll. The first time both header lists are non-empty,
 * a shadow view sized to one cell is added and centred. updateShadowPosition later moves that
 * shadow and switches the presenter's item sets.
 */
package tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tableview.SearchPresenter;
import tableview.adapter.impl.CellAdapter;
import tableview.adapter.impl.ColumnHeaderAdapter;
import tableview.adapter.impl.RowHeaderAdapter;

import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> implements TableAdapterCallbacks<CH, RH, C> {
    public ColumnHeaderAdapter<CH> columnHeaderAdapter;
    public RowHeaderAdapter<RH> rowHeaderAdapter;
    public CellAdapter cellAdapter;
    public CellAdapter<List<C>> rightCellAdapter;
    public SearchPresenter tableView;

    public List<RH> rowHeaderList;
    public List<CH> columnHeaderList;
    public List<List<C>> cellList;
    public List<List<C>> rightCellList;

    public View shadowView;
    /**
     * This is set only by attach. The shadow's margins use this stored value, not the screenWidth
     * argument that updateAll receives.
     */
    public int screenWidth;
    public int cellWidth;
    public int cellHeight;
    /**
     * This is changed only by setFullWidthRowState.
     */
    public boolean fullWidthRow = false;

    /**
     * When isoriciginal is true, the column headers and the shadow handling are skipped, and each
     * child adapter's setItems receives false. setItems passes false here, so it takes the full
     * path. Any null list is skipped by its setter, and the previously stored list stays in place.
     */
    public void updateAll(@Nullable List<CH> columnHeaderList,
                          @Nullable List<RH> rowHeaderList,
                          @Nullable List<List<C>> cellList,
                          @Nullable List<List<C>> rightCellList,
                          int mDataCount, int screenWidth,
                          boolean isoriciginal) {
        if (!isoriciginal) {
            setColumnHeaderItems(columnHeaderList, isoriciginal);
        }
        setRowHeaderItems(rowHeaderList, isoriciginal);
        setCellItems(cellList, isoriciginal);

        setRightCellItems(rightCellList, isoriciginal);
        if (!isoriciginal) {
            // The shadow is created only once, and only when both header lists are non-empty, the
            // adapter is attached and no shadow exists yet. Later calls just show the shadow or
            // hide it with GONE, based on whether the row header list is non-empty; a null list
            // also hides it.
            if (columnHeaderList != null && !columnHeaderList.isEmpty() && rowHeaderList != null && !rowHeaderList.isEmpty() && tableView != null && shadowView == null) {
                shadowView = createShadowView((ViewGroup) tableView);
                tableView.setFullWidthRow(mDataCount, screenWidth, false);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
                // This centres the shadow. For example, with screenWidth 1080 and cellWidth 200,
                // the margin is 540 - 100 = 440. Integer division rounds odd widths down.
                params.leftMargin = (this.screenWidth / 2) - (cellWidth / 2);
                params.height = cellHeight;
                tableView.addView(shadowView, params);
            } else if (shadowView != null) {
                if (rowHeaderList != null && !rowHeaderList.isEmpty()) {
                    shadowView.setVisibility(View.VISIBLE);
                } else {
                    shadowView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setItems(@Nullable List<CH> columnHeaderList,
                         @Nullable List<RH> rowHeaderList,
                         @Nullable List<List<C>> cellList,
                         @Nullable List<List<C>> rightCellList,
                         int mDataCount,
                         int screenWidth) {
        updateAll(columnHeaderList, rowHeaderList, cellList, rightCellList, mDataCount, screenWidth, false);
    }

    /**
     * All four adapters are created by initAdapters, so calling this before attach throws a
     * NullPointerException.
     */
    public final void notifyAdaptersChanged() {
        columnHeaderAdapter.notifyDataSetChanged();
        rowHeaderAdapter.notifyDataSetChanged();
        cellAdapter.notifyDataChanged();
        rightCellAdapter.notifyDataChanged();
    }

    /**
     * Selection 0 centres the shadow. Selection 1 sets the margin to screenWidth - cellWidth, for
     * example 1080 - 200 = 880. Selection 2 sets it to 0. Any other value does nothing, and each
     * case builds fresh params from the current cell width and height.
     */
    public void updateShadowPosition(int selected) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        // 0 centres the shadow, 1 moves it to the right edge, 2 to the left edge
        switch (selected) {
            case 0:
                tableView.setLeftRightItems();
                params.leftMargin = (screenWidth / 2) - (cellWidth / 2);

                if (shadowView != null) {
                    shadowView.setLayoutParams(params);
                    shadowView.requestLayout();
                }
                break;
            case 1:
                params.leftMargin = screenWidth - cellWidth;

                if (shadowView != null) {
                    shadowView.setLayoutParams(params);
                    shadowView.requestLayout();
                }
                tableView.setLeftItems();
                break;
            case 2:
                params.leftMargin = 0;

                if (shadowView != null) {
                    shadowView.setLayoutParams(params);
                    shadowView.requestLayout();
                }
                tableView.setRightItems();
                break;
        }
    }

    public ColumnHeaderAdapter getColumnHeaderAdapter() {
        return columnHeaderAdapter;
    }

    public RowHeaderAdapter getRowHeaderAdapter() {
        return rowHeaderAdapter;
    }

    public CellAdapter getCellAdapter() {
        return cellAdapter;
    }

    public CellAdapter getRightCellAdapter() {
        return rightCellAdapter;
    }

    @Nullable
    public View getShadowView() {
        return shadowView;
    }

    @Override
    public SearchPresenter getTableView() {
        return tableView;
    }

    public void setColumnHeaderItems(@Nullable List<CH> columnHeaderList, boolean isoriciginal) {
        if (columnHeaderList == null) {
            return;
        }

        this.columnHeaderList = columnHeaderList;
        // The cached widths of both column header layout managers are cleared before the new list reaches the adapter.
        tableView.getColumnHeaderLayoutManager().clearCachedWidths();
        tableView.getColumnHeaderLayoutManagerLeft().clearCachedWidths();
        columnHeaderAdapter.setItems(this.columnHeaderList, !isoriciginal);
    }

    /**
     * The flag is stored and every adapter is refreshed before the presenter is asked to lay out
     * the full-width row.
     */
    public void setFullWidthRowState(int mDataCount, boolean isFullWidthRow, int screenWidth, int origin) {
        fullWidthRow = isFullWidthRow;
        notifyAdaptersChanged();
        tableView.setFullWidthRow(mDataCount, screenWidth, false, origin);
    }

    public void setRowHeaderItems(@Nullable List<RH> rowHeaderList, boolean isoriciginal) {
        if (rowHeaderList == null) {
            return;
        }

        this.rowHeaderList = rowHeaderList;
        rowHeaderAdapter.setItems(rowHeaderList, !isoriciginal);
    }

    public void setCellItems(@Nullable List<List<C>> cellList, boolean isoriciginal) {
        if (cellList == null) {
            return;
        }

        this.cellList = cellList;
        // Only the main cell manager's cached widths are cleared here; the right cell list clears
        // the Left manager instead.
        tableView.getCellLayoutManager().clearCachedWidths();
        cellAdapter.setItems(this.cellList, !isoriciginal);
    }

    public void setRightCellItems(@Nullable List<List<C>> rightCellList, boolean isoriciginal) {
        if (rightCellList == null) {
            return;
        }

        this.rightCellList = rightCellList;
        tableView.getCellLayoutManagerLeft().clearCachedWidths();
        rightCellAdapter.setItems(this.rightCellList, !isoriciginal);
    }

    /**
     * This edits the shadow's existing LayoutParams in place without requesting a layout, so the
     * new width appears on the next layout pass. setCellHeight does not touch the shadow at all.
     */
    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;

        if (shadowView != null) {
            shadowView.getLayoutParams().width = cellWidth;
        }
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    /**
     * The presenter and the width must be stored first, because initAdapters reads the context
     * from the presenter and hands the presenter to both cell adapters. Attaching again replaces
     * all four adapters.
     */
    public void attach(@NonNull SearchPresenter tableView, int screenWidth) {
        this.tableView = tableView;
        this.screenWidth = screenWidth;
        initAdapters();
    }

    /**
     * Only the two cell adapters are cleared; the header adapters and the stored lists are kept.
     */
    public void clearCells() {
        rightCellAdapter.clearItems();
        cellAdapter.clearItems();
    }

    public final void initAdapters() {
        Context context = this.tableView.getContext();
        // The adapters receive whatever lists are stored right now, and those lists are null if
        // attach runs before any setItems call.
        columnHeaderAdapter = new ColumnHeaderAdapter<>(context, columnHeaderList, this);
        rowHeaderAdapter = new RowHeaderAdapter<>(context, rowHeaderList, this);
        // The final flag is false for the main cell adapter and true for the right one; that flag
        // is the only difference between them.
        cellAdapter = new CellAdapter<>(context, cellList, tableView, false);
        rightCellAdapter = new CellAdapter<>(context, rightCellList, tableView, true);
    }

    public void scrollCellsTo(int offset) {
        cellAdapter.scrollCellsTo(offset);
    }

    public void scrollRightCellsTo(int offset) {
        rightCellAdapter.scrollRightCellsTo(offset);
    }

    public boolean isFullWidthRow() {
        return fullWidthRow;
    }
}
