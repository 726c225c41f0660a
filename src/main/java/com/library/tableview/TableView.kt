/*
 * Draws a two-sided grid from an AbstractTableAdapter: a fixed header row sits above one
 * RecyclerView whose items are whole rows. Each row is built as a LinearLayout of put cells, row
 * header and call cells, so both sides scroll together with no horizontal scrolling. Setting
 * adapter builds the corner and headers and refreshes the rows, and the adapter's callPutMode
 * hides one side in headers and rows alike. An optional spot row is spliced into the list at
 * fullWidthPosition, and dataRow and adapterPosition convert between list positions and data rows
 * around it. Scrolling feeds the visible-range and back-to-spot LiveData.
 */
package com.library.tableview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.lib.tableview.HoldingSortBottomSheet
import app.lib.tableview.listener.search.SearchCancelSearchListener
import com.library.tableview.adapter.AbstractTableAdapter
import com.library.tableview.adapter.recyclerview.CellRecyclerView
import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.library.tableview.layoutmanager.CellLayoutManager
import com.library.tableview.listener.ITableViewListener
import com.spark.angelbroking.R

/**
 * An option-chain table: a header row (put column headers, the corner, call column headers) over a
 * vertical list of rows, each row being its put cells mirrored on the left, the row header in the
 * middle and its call cells on the right. One full-width row (the spot) can sit between two rows.
 * The table on the short overview (id shortTableview) is the short overview screen.
 */
class TableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Read once during construction. The View constructor has already taken android:id from the
     * XML attributes, so a later setId does not change it.
     */
    val isShortOverViewScreen: Boolean = id == R.id.shortTableview

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val headerRow = LinearLayout(context)
    private val leftHeaders = LinearLayout(context)
    private val corner = FrameLayout(context)
    private val rightHeaders = LinearLayout(context)
    private val cellLayoutManager = CellLayoutManager(context)
    private val cellRecyclerView = CellRecyclerView(context)
    private val rowsAdapter = RowsAdapter()
    /**
     * Width of the corner and of every row header, so the middle column lines up; 96dp is 264px at
     * density 2.75.
     */
    private val middleWidth = (96 * resources.displayMetrics.density).toInt()

    private var backToSpotButton: View? = null
    private var noDataScreen: View? = null
    private var searchListener: SearchCancelSearchListener? = null
    private var ignoreSelectionColors = false
    /**
     * -1 means no spot row: hasFullWidthRow accepts only 0 through rowCount.
     */
    private var fullWidthPosition = -1
    private var fullWidthHidden = false
    private var fullWidthHeight = 0
    private var tableHeight = 0
    private var appBarHeight = 0

    private val backToSpotVisibility = MutableLiveData<Boolean>()
    private val visibleItemPos = MutableLiveData<HoldingSortBottomSheet>()
    private val horizontalScrollState = MutableLiveData<Int>()

    var tableViewListener: ITableViewListener? = null

    var adapter: AbstractTableAdapter<*, *, *>? = null
        set(value) {
            // The table reference is given to the adapter before the corner view is created.
            // Setting null clears the corner, headers and rows, and the item count drops to 0.
            field = value
            value?.tableView = this
            corner.removeAllViews()
            value?.let { corner.addView(it.onCreateCornerView(corner)) }
            refreshHeaders()
            refreshRows()
        }

    init {
        leftHeaders.gravity = Gravity.END
        // Both sides take weight 1 around the fixed middle, the same split each row uses, so
        // header columns sit over their cells. END gravity packs put headers against the corner.
        headerRow.addView(leftHeaders, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        headerRow.addView(corner, LinearLayout.LayoutParams(middleWidth, LayoutParams.WRAP_CONTENT))
        headerRow.addView(rightHeaders, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        content.addView(headerRow, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        cellRecyclerView.layoutManager = cellLayoutManager
        cellRecyclerView.adapter = rowsAdapter
        cellRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Publishes the first and last visible data rows with the new state; -1 (nothing
                // laid out) is clamped to 0. With the spot at list position 5 and positions 4 to 9
                // visible, the range is rows 4 to 8.
                visibleItemPos.value = HoldingSortBottomSheet().apply {
                    setStartPos(dataRow(cellLayoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)))
                    setEndPos(dataRow(cellLayoutManager.findLastVisibleItemPosition().coerceAtLeast(0)))
                    setScrollState(newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateBackToSpot()
            }
        })
        content.addView(cellRecyclerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The wildcard adapter is viewed with Any? types so items can be handed back to its bind
     * methods; the items come from the same adapter, so the types match.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tableAdapter(): AbstractTableAdapter<Any?, Any?, Any?>? =
        adapter as AbstractTableAdapter<Any?, Any?, Any?>?

    fun setIgnoreSelectionColors(ignore: Boolean) {
        ignoreSelectionColors = ignore
    }

    fun setSearchCancelSearchListener(listener: SearchCancelSearchListener) {
        searchListener = listener
    }

    /** Hands the submitted strike search text to the search listener. */
    fun search(query: String) {
        searchListener?.onSearchQueryChanged(query)
    }

    fun clearSearch() {
        searchListener?.cancel()
    }

    fun setTableHeight(height: Int) {
        tableHeight = height
    }

    fun setAppBarHeight(height: Int) {
        appBarHeight = height
    }

    fun getCellLayoutManager(): CellLayoutManager = cellLayoutManager

    fun getCellRecyclerView(): CellRecyclerView = cellRecyclerView

    /** Both sides of a row live in one row view, so the left cells share the one list. */
    fun getCellRecyclerViewLeft(): CellRecyclerView = cellRecyclerView

    fun getBackToSpotVisibility(): LiveData<Boolean> = backToSpotVisibility

    fun getVisibleItemPos(): LiveData<HoldingSortBottomSheet> = visibleItemPos

    /** The cells never scroll sideways, so this never changes. */
    fun getHorizontalScrollState(): LiveData<Int> = horizontalScrollState

    fun isScrolling(): Boolean = cellRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE

    fun setBackToSpotButton(button: View) {
        // A previous button is removed first so only one is attached. The button starts hidden and
        // updateBackToSpot drives it from then on; added after content, it draws above the rows.
        backToSpotButton?.let { removeView(it) }
        backToSpotButton = button
        button.visibility = View.GONE
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    fun setNoDataScreen(view: View) {
        noDataScreen?.let { removeView(it) }
        noDataScreen = view
        view.visibility = View.GONE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun showNoDataScreen() {
        noDataScreen?.visibility = View.VISIBLE
        // Only the list is hidden, so the header row stays in place above the empty-state view.
        cellRecyclerView.visibility = View.GONE
    }

    fun hideNoDataScreen() {
        noDataScreen?.visibility = View.GONE
        cellRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Puts the full-width row before row position. With hidden (a search is showing) it is left
     * out until the next call without it.
     */
    fun setFullWidthRow(rowHeight: Int, position: Int, hidden: Boolean) {
        // position is a data row index: 5 puts the spot between rows 4 and 5, and rowCount puts it
        // after the last row. It is also the spot's own list position.
        fullWidthPosition = position
        fullWidthHidden = hidden
        refreshRows()
    }

    fun setFullWidthRowHeight(height: Int) {
        // Applies when the spot row is next bound; nothing is refreshed here.
        fullWidthHeight = height
    }

    internal fun placeFullWidthRow(position: Int) {
        // Moves the spot without refreshing or touching the hidden flag; the caller must refresh
        // rows for the list to follow.
        fullWidthPosition = position
    }

    /** Scrolls the spot row to the middle of the table. */
    fun scrollToSpot() {
        if (hasFullWidthRow()) {
            // Because the spot's list position equals fullWidthPosition, it is scrolled to
            // directly, and the offset puts its top edge at half the list height. Nothing happens
            // while it is hidden or the table has no rows.
            cellLayoutManager.scrollToPositionWithOffset(fullWidthPosition, cellRecyclerView.height / 2)
        }
    }

    fun backToSpot() {
        scrollToSpot()
    }

    fun scrollToTop() {
        cellLayoutManager.scrollToPosition(0)
    }

    /** The call cell of column in row, while that row is laid out. */
    fun getCellView(column: Int, row: Int): View? {
        // Only call cells are reachable; null when the row is not laid out or column is past its
        // cells.
        val holder = cellRecyclerView.findViewHolderForAdapterPosition(adapterPosition(row)) as? RowHolder
        return holder?.rightCells?.getOrNull(column)?.itemView
    }

    fun refreshRows() {
        rowsAdapter.notifyDataSetChanged()
        post { updateBackToSpot() }
    }

    fun refreshRow(row: Int) {
        // Translates past the spot row, so row 5 with the spot at 5 refreshes list position 6.
        rowsAdapter.notifyItemChanged(adapterPosition(row))
    }

    fun refreshHeaders() {
        leftHeaders.removeAllViews()
        rightHeaders.removeAllViews()
        // Header views are rebuilt on each call; without an adapter both sides are left empty.
        val tableAdapter = tableAdapter() ?: return
        val headers = tableAdapter.columnHeaderItems
        for (column in headers.indices) {
            // Each side gets its own holder. With headers A, B, C the call side reads A B C and
            // the put side C B A.
            rightHeaders.addView(columnHeader(tableAdapter, rightHeaders, column))
            // The put side mirrors the call side, so its first column sits next to the corner.
            leftHeaders.addView(columnHeader(tableAdapter, leftHeaders, column), 0)
        }
        // callPutMode 1 hides the put side and 2 the call side; any other value shows both. Row
        // binding applies the same rule.
        leftHeaders.visibility = if (tableAdapter.callPutMode == 1) View.GONE else View.VISIBLE
        rightHeaders.visibility = if (tableAdapter.callPutMode == 2) View.GONE else View.VISIBLE
    }

    private fun columnHeader(tableAdapter: AbstractTableAdapter<Any?, Any?, Any?>, parent: ViewGroup, column: Int): View {
        val holder = tableAdapter.onCreateColumnHeaderViewHolder(parent, tableAdapter.getColumnHeaderItemViewType(column))
        tableAdapter.onBindColumnHeaderViewHolder(holder, tableAdapter.columnHeaderItems[column], column)
        // Both sides report the same column index and pass no side.
        holder.itemView.setOnClickListener { tableViewListener?.onColumnHeaderClicked(holder, column) }
        holder.itemView.setOnLongClickListener {
            tableViewListener?.onColumnHeaderLongPressed(holder, column)
            true
        }
        return holder.itemView
    }

    private fun rowCount(): Int = tableAdapter()?.rowHeaderItems?.size ?: 0

    /**
     * Valid positions are 0 to rowCount inclusive: with 10 rows, 10 is accepted and 11 is not.
     */
    private fun hasFullWidthRow(): Boolean =
        !fullWidthHidden && rowCount() > 0 && fullWidthPosition in 0..rowCount()

    /** The data row shown at a list position; the full-width row is not a data row. */
    private fun dataRow(position: Int): Int =
        if (hasFullWidthRow() && position > fullWidthPosition) position - 1 else position

    /**
     * With the spot at 5, row 4 stays at 4 and row 5 moves to list position 6.
     */
    private fun adapterPosition(row: Int): Int =
        if (hasFullWidthRow() && row >= fullWidthPosition) row + 1 else row

    private fun updateBackToSpot() {
        val button = backToSpotButton ?: return
        val first = cellLayoutManager.findFirstVisibleItemPosition()
        val last = cellLayoutManager.findLastVisibleItemPosition()
        // Shown only while the spot exists and sits outside the first to last visible positions.
        // NO_POSITION means nothing is laid out, so the button stays hidden.
        val visible = hasFullWidthRow() && first != RecyclerView.NO_POSITION &&
            (fullWidthPosition < first || fullWidthPosition > last)
        button.visibility = if (visible) View.VISIBLE else View.GONE
        // The LiveData is set only on a change, so observers are not told the same value on every
        // scroll frame.
        if (backToSpotVisibility.value != visible) {
            backToSpotVisibility.value = visible
        }
    }

    /**
     * One holder per data row: both cell sides and the row header live in one view. The cell
     * holder lists grow or shrink in bindSide as each row's cell count changes.
     */
    private inner class RowHolder(
        val row: LinearLayout,
        val left: LinearLayout,
        val rowHeader: AbstractViewHolder?,
        val right: LinearLayout
    ) : RecyclerView.ViewHolder(row) {
        val leftCells = ArrayList<AbstractViewHolder>()
        val rightCells = ArrayList<AbstractViewHolder>()
    }

    private class FullWidthHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = rowCount() + if (hasFullWidthRow()) 1 else 0

        override fun getItemViewType(position: Int): Int =
            if (hasFullWidthRow() && position == fullWidthPosition) TYPE_FULL_WIDTH else TYPE_ROW

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val tableAdapter = tableAdapter()!!
            if (viewType == TYPE_FULL_WIDTH) {
                val view = tableAdapter.onCreateFullWidthRowView(parent.context)
                view.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                return FullWidthHolder(view)
            }
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val left = LinearLayout(parent.context).apply { gravity = Gravity.END }
            val right = LinearLayout(parent.context)
            row.addView(left, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            // Every row header is created with row 0's view type.
            val rowHeader = tableAdapter.onCreateRowHeaderViewHolder(row, tableAdapter.getRowHeaderItemViewType(0))
            row.addView(rowHeader.itemView, LinearLayout.LayoutParams(middleWidth, LayoutParams.WRAP_CONTENT))
            row.addView(right, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            return RowHolder(row, left, rowHeader, right)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tableAdapter = tableAdapter() ?: return
            if (holder is FullWidthHolder) {
                if (fullWidthHeight > 0) holder.itemView.layoutParams.height = fullWidthHeight
                return
            }
            holder as RowHolder
            val row = dataRow(position)
            holder.rowHeader?.let { rowHeader ->
                tableAdapter.onBindRowHeaderViewHolder(rowHeader, tableAdapter.rowHeaderItems.getOrNull(row), row)
                // Listeners are set again on every bind so they capture this row, not the one the
                // holder showed before.
                rowHeader.itemView.setOnClickListener { tableViewListener?.onRowHeaderClicked(rowHeader, row) }
                rowHeader.itemView.setOnLongClickListener {
                    tableViewListener?.onRowHeaderLongPressed(rowHeader, row)
                    true
                }
            }
            bindSide(tableAdapter, holder.left, holder.leftCells, tableAdapter.leftCellItems.getOrNull(row), row, false)
            bindSide(tableAdapter, holder.right, holder.rightCells, tableAdapter.rightCellItems.getOrNull(row), row, true)
            holder.left.visibility = if (tableAdapter.callPutMode == 1) View.GONE else View.VISIBLE
            holder.right.visibility = if (tableAdapter.callPutMode == 2) View.GONE else View.VISIBLE
        }

        private fun bindSide(
            tableAdapter: AbstractTableAdapter<Any?, Any?, Any?>,
            container: LinearLayout,
            holders: ArrayList<AbstractViewHolder>,
            cells: List<Any?>?,
            row: Int,
            isRight: Boolean
        ) {
            val count = cells?.size ?: 0
            // New holders take the view type of their column. Put holders go in at index 0, so
            // with 3 cells the left side reads 2 1 0 and column 0 touches the row header.
            while (holders.size < count) {
                val cellHolder = tableAdapter.onCreateCellViewHolder(container, tableAdapter.getCellItemViewType(holders.size))
                holders.add(cellHolder)
                // The put side mirrors the call side, so its first column sits next to the row header.
                if (isRight) container.addView(cellHolder.itemView) else container.addView(cellHolder.itemView, 0)
            }
            while (holders.size > count) {
                container.removeView(holders.removeAt(holders.size - 1).itemView)
            }
            container.setBackgroundResource(tableAdapter.getCellBackgroundResource(isRight, row))
            val section = if (isRight) TableSections.CALL else TableSections.PUT
            for (column in 0 until count) {
                val cellHolder = holders[column]
                tableAdapter.onBindCellViewHolder(cellHolder, cells!![column], row, column)
                // The section is given only to clicks; long presses report column and row alone.
                cellHolder.itemView.setOnClickListener { tableViewListener?.onCellClicked(cellHolder, column, row, section) }
                cellHolder.itemView.setOnLongClickListener {
                    tableViewListener?.onCellLongPressed(cellHolder, column, row)
                    true
                }
            }
        }
    }

    private companion object {
        /**
         * View types telling data rows from the spot row in RowsAdapter.
         */
        const val TYPE_ROW = 0
        const val TYPE_FULL_WIDTH = 1
    }
}
