/*
 * Defines the contract between the table adapter and the view that hosts it. The adapter calls
 * back through this interface to reach layout managers, recycler views, listeners and the context,
 * and to switch full-width rows and left/right item sets. AbstractTableAdapter casts its presenter
 * to ViewGroup when it adds the shadow view, so an implementation must also be a ViewGroup.
 */
package tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.library.tableview.adapter.recyclerview.CellRecyclerView;
import com.library.tableview.layoutmanager.CellLayoutManager;
import com.library.tableview.layoutmanager.ColumnHeaderLayoutManager;
import com.library.tableview.layoutmanager.LinearLayoutManagerWithAccurateOffset;

import tableview.adapter.AbstractTableAdapter;
import tableview.handler.ScrollHandler;
import tableview.handler.SelectionHandler;
import tableview.listener.TableEventListener;
import tableview.listener.scroll.HorizontalScrollListener;
import tableview.listener.scroll.VerticalScrollListener;

public interface SearchPresenter {
    Boolean isLoaded();

    void logMessage(String logMessage);

    void refresh();

    /**
     * AbstractTableAdapter.updateAll calls this with its data count, its screen-width argument and
     * false, and only at the moment it first creates the shadow view.
     */
    void setFullWidthRow(int row, int filterSeries, boolean filter);

    /**
     * AbstractTableAdapter.setFullWidthRowState calls this after all four adapters have been
     * notified. It passes the data count, the screen width, false and the caller's origin, in that
     * order.
     */
    void setFullWidthRow(int offset, int column, boolean hasCentre, int screenWidth);

    boolean isScrollable();

    boolean isFullWidthRowEnabled();

    @NonNull
    DividerItemDecoration getHorizontalItemDecoration();

    boolean isLeftEnabled();

    boolean isSelectionEnabled();

    int getShadowColor();

    int getShortViewColumnWidth();

    int getUnSelectedColor();

    int getSelectedColor();

    @NonNull
    ScrollHandler getScrollHandler();

    @NonNull
    LinearLayoutManagerWithAccurateOffset getRowHeaderLayoutManager();

    @NonNull
    CellLayoutManager getCellLayoutManager();

    /**
     * The adapter clears this manager's cached widths whenever it replaces rightCellList, so this
     * manager is the one paired with the right cell list.
     */
    @NonNull
    CellLayoutManager getCellLayoutManagerLeft();

    @NonNull
    ColumnHeaderLayoutManager getColumnHeaderLayoutManager();

    @NonNull
    ColumnHeaderLayoutManager getColumnHeaderLayoutManagerLeft();

    @NonNull
    CellRecyclerView getRowHeaderRecyclerView();

    @NonNull
    CellRecyclerView getColumnHeaderRecyclerView();

    @NonNull
    CellRecyclerView getColumnHeaderRecyclerViewLeft();

    @NonNull
    CellRecyclerView getCellRecyclerView();

    @NonNull
    CellRecyclerView getCellRecyclerViewLeft();

    @NonNull
    HorizontalScrollListener getHorizontalRecyclerViewListener();

    @NonNull
    HorizontalScrollListener getHorizontalRecyclerViewListenerLeft();

    @NonNull
    VerticalScrollListener getVerticalRecyclerViewListener();

    void setVerticalScrollState(int newState);

    void setHorzontalScrollState(int newState);

    /**
     * AbstractTableAdapter.updateShadowPosition calls setLeftRightItems for selection 0 before it
     * moves the shadow. It calls setLeftItems for selection 1 and setRightItems for selection 2
     * after it moves the shadow.
     */
    void setLeftRightItems();

    void setLeftItems();

    void setRightItems();

    @Nullable
    AbstractTableAdapter getAdapter();

    @Nullable
    TableEventListener getTableViewListener();

    void addView(View view, ViewGroup.LayoutParams params);

    /**
     * initAdapters reads this once during attach, so the context must already be available when
     * the adapter is attached.
     */
    @NonNull
    Context getContext();

    @NonNull
    SelectionHandler getSelectionHandler();
}
