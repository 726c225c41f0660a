package app.optionchain.table;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.base.BaseFragment;
import com.welmero.spark.uiModules.optionChain.OptionChainFragment;
import com.library.tableview.TableSections;
import com.library.tableview.TableView;
import com.library.tableview.listener.ITableViewListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Routes table-view gestures to the hosting fragment. Cell and column clicks go to the call or put
 * handler according to the section. Corner and row header clicks open the bottom sheet. Long
 * presses and column header clicks only check their arguments. Every routed action first checks
 * that the fragment is an OptionChainFragment, so any other BaseFragment gets no callbacks at all.
 */
public final class TableCellListener implements ITableViewListener {
    public final BaseFragment fragment;
    public final TableView table;

    /**
     * Keeps the table and the fragment for routing. The table's context is read and checked but
     * not stored.
     */
    public TableCellListener(@NotNull TableView mTableView, @NotNull BaseFragment mfragment) {
        Intrinsics.checkNotNullParameter(mTableView, "mTableView");
        Intrinsics.checkNotNullParameter(mfragment, "mfragment");
        this.table = mTableView;
        this.fragment = mfragment;
        Context context = mTableView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mTableView.context");
    }

    @Override
    public void onCellLongPressed(@NotNull RecyclerView.ViewHolder cellView, int column, int row) {
        Intrinsics.checkNotNullParameter(cellView, "cellView");
    }

    @Override
    public void onCellClicked(@NotNull RecyclerView.ViewHolder cellView, int column, int row, @NotNull String section) {
        Intrinsics.checkNotNullParameter(cellView, "cellView");
        Intrinsics.checkNotNullParameter(section, "section");
        if (this.fragment instanceof OptionChainFragment) {
            // Only the CALL section reaches the call handler, and any other section string goes to
            // the put handler. For example, a click at column 2, row 5 in CALL calls
            // onCallCellClick(2, 5).
            if (section.equals(TableSections.CALL)) {
                ((OptionChainFragment) this.fragment).onCallCellClick(column, row);
            } else {
                ((OptionChainFragment) this.fragment).onPutCellClick(column, row);
            }
        }
    }

    @Override
    public void onColumnHeaderClicked(@NotNull RecyclerView.ViewHolder columnHeaderView, int column) {
        // Header clicks do nothing beyond the argument check.
        Intrinsics.checkNotNullParameter(columnHeaderView, "columnHeaderView");
    }

    @Override
    public void onColumnClicked(int column, @NotNull String section) {
        // Column-level click. The column argument takes the fragment's default of 0 and the clicked
        // column is passed as the row.
        Intrinsics.checkNotNullParameter(section, "section");
        if (this.fragment instanceof OptionChainFragment) {
            if (section.equals(TableSections.CALL)) {
                ((OptionChainFragment) this.fragment).onCallCellClick(0, column);
            } else {
                ((OptionChainFragment) this.fragment).onPutCellClick(0, column);
            }
        }
    }

    @Override
    public void onColumnHeaderLongPressed(@NotNull RecyclerView.ViewHolder columnHeaderView, int column) {
        Intrinsics.checkNotNullParameter(columnHeaderView, "columnHeaderView");
    }

    @Override
    public void onCornerClicked() {
        // The corner always opens the sheet at row 0, whereas a row header click passes its own
        // row.
        if (this.fragment instanceof OptionChainFragment) {
            // The bottom sheet opens with the fragment's default row, 0.
            ((OptionChainFragment) this.fragment).showBottomSheet(0);
        }
    }

    @Override
    public void onRowHeaderLongPressed(@NotNull RecyclerView.ViewHolder rowHeaderView, int row) {
        Intrinsics.checkNotNullParameter(rowHeaderView, "rowHeaderView");
    }

    @Override
    public void onRowHeaderClicked(@NotNull RecyclerView.ViewHolder rowHeaderView, int row) {
        Intrinsics.checkNotNullParameter(rowHeaderView, "rowHeaderView");
        // The clicked row header's index is passed straight through. For example, row 3 calls
        // showBottomSheet(3).
        if (this.fragment instanceof OptionChainFragment) {
            ((OptionChainFragment) this.fragment).showBottomSheet(row);
        }
    }
}
