package app.optionchain.table;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.base.BaseFragment;
import com.welmero.spark.uiModules.optionChain.OptionChainFragment;
import com.library.tableview.TableView;

import n.e0.c.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards table clicks to the fragment, but only when it is an OptionChainFragment; for any other
 * fragment every callback does nothing.
 */
public final class TableCellListener implements i.l.a.j.a_2 {
    public final BaseFragment fragment;
    public final TableView table;

    public TableCellListener(@NotNull TableView mTableView, @NotNull BaseFragment mfragment) {
        Intrinsics.f(mTableView, "mTableView");
        Intrinsics.f(mfragment, "mfragment");
        this.table = mTableView;
        this.fragment = mfragment;
        // The context is fetched and null-checked but not stored or used further.
        Context context = mTableView.getContext();
        Intrinsics.e(context, "mTableView.context");
    }

    @Override
    public void h(@NotNull RecyclerView.ViewHolder cellView, int column, int row) {
        Intrinsics.f(cellView, "cellView");
    }

    @Override
    public void a(@NotNull RecyclerView.ViewHolder cellView, int column, int row, @NotNull String section) {
        Intrinsics.f(cellView, "cellView");
        Intrinsics.f(section, "section");
        // The section decides the side: a match with the call-section constant goes to the call
        // handler, and any other value goes to the put handler.
        if (this.fragment instanceof OptionChainFragment) {
            if (section.equals(i.l.a.k.a_2.a)) {
                ((OptionChainFragment) this.fragment).onCallCellClick(column, row);
            } else {
                ((OptionChainFragment) this.fragment).onPutCellClick(column, row);
            }
        }
    }

    @Override
    public void c(@NotNull RecyclerView.ViewHolder columnHeaderView, int column) {
        Intrinsics.f(columnHeaderView, "columnHeaderView");
    }

    @Override
    public void g(int column, @NotNull String section) {
        // Column-level click. The $default helpers are called with mask 1, so the fragment's
        // default first argument is used and the 0 passed here is ignored.
        Intrinsics.f(section, "section");
        if (this.fragment instanceof OptionChainFragment) {
            if (section.equals(i.l.a.k.a_2.a)) {
                OptionChainFragment.onCallCellClick$default((OptionChainFragment) this.fragment, 0, column, 1, null);
            } else {
                OptionChainFragment.onPutCellClick$default((OptionChainFragment) this.fragment, 0, column, 1, null);
            }
        }
    }

    @Override
    public void f(@NotNull RecyclerView.ViewHolder columnHeaderView, int column) {
        Intrinsics.f(columnHeaderView, "columnHeaderView");
    }

    @Override
    public void e() {
        if (this.fragment instanceof OptionChainFragment) {
            // Mask 1 means the bottom sheet opens with the fragment's default row.
            OptionChainFragment.showBottomSheet$default((OptionChainFragment) this.fragment, 0, 1, null);
        }
    }

    @Override
    public void d(@NotNull RecyclerView.ViewHolder rowHeaderView, int row) {
        Intrinsics.f(rowHeaderView, "rowHeaderView");
    }

    @Override
    public void b(@NotNull RecyclerView.ViewHolder rowHeaderView, int row) {
        Intrinsics.f(rowHeaderView, "rowHeaderView");
        // A row header click opens the bottom sheet for that row.
        if (this.fragment instanceof OptionChainFragment) {
            ((OptionChainFragment) this.fragment).showBottomSheet(row);
        }
    }
}
