package com.library.tableview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.tableview.TableView
import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder

/**
 * Supplies the table's column headers (CH), row headers (RH) and the two sides of cells (C): the
 * left cells are the puts and the right cells the calls, one list of cells per row. The table view
 * sets itself as tableView when the adapter is handed to it; the item setters need that done.
 */
abstract class AbstractTableAdapter<CH, RH, C> {

    lateinit var tableView: TableView
        internal set

    var columnHeaderItems: List<CH> = emptyList()
        private set
    var rowHeaderItems: List<RH> = emptyList()
        private set
    var leftCellItems: List<List<C>> = emptyList()
        private set
    var rightCellItems: List<List<C>> = emptyList()
        private set
    var rowHeight = 0
        private set

    /** 0 shows both sides, 1 the calls (right) only, 2 the puts (left) only. */
    var callPutMode = 0
        private set
    private var expanded = false

    fun isExpanded(): Boolean = expanded

    /**
     * Replaces every list (a null list keeps its old items), places the full-width row at
     * spotPosition and redraws the whole table.
     */
    fun setAllItems(
        columnHeaders: List<CH>?,
        rowHeaders: List<RH>?,
        leftCells: List<List<C>>?,
        rightCells: List<List<C>>?,
        rowHeight: Int,
        spotPosition: Int
    ) {
        updateAllItems(columnHeaders, rowHeaders, leftCells, rightCells, rowHeight, spotPosition, false)
        tableView.placeFullWidthRow(spotPosition)
        tableView.refreshHeaders()
        tableView.refreshRows()
    }

    /**
     * With keepColumnHeaders the column headers stay and nothing is redrawn: the caller then
     * notifies the rows that changed. Null lists keep their old items.
     */
    fun updateAllItems(
        columnHeaders: List<CH>?,
        rowHeaders: List<RH>?,
        leftCells: List<List<C>>?,
        rightCells: List<List<C>>?,
        rowHeight: Int,
        spotPosition: Int,
        keepColumnHeaders: Boolean
    ) {
        if (!keepColumnHeaders && columnHeaders != null) {
            columnHeaderItems = columnHeaders
        }
        rowHeaders?.let { rowHeaderItems = it }
        leftCells?.let { leftCellItems = it }
        rightCells?.let { rightCellItems = it }
        this.rowHeight = rowHeight
    }

    fun updateCallCells(rightCells: List<List<C>>, notify: Boolean) {
        rightCellItems = rightCells
        if (!notify) tableView.refreshRows()
    }

    fun updatePutCells(leftCells: List<List<C>>, notify: Boolean) {
        leftCellItems = leftCells
        if (!notify) tableView.refreshRows()
    }

    fun refreshVisibleRows() {
        tableView.refreshRows()
    }

    fun notifySpotChanged() {
        tableView.refreshRows()
    }

    fun notifyCallRowChanged(row: Int) {
        tableView.refreshRow(row)
    }

    fun notifyPutRowChanged(row: Int) {
        tableView.refreshRow(row)
    }

    fun setCallPutMode(mode: Int) {
        callPutMode = mode
        tableView.refreshHeaders()
        tableView.refreshRows()
    }

    /** Drops a pressed-cell highlight; the rows are redrawn unhighlighted. */
    fun resetSelection() {
        tableView.refreshRows()
    }

    /**
     * Switches the short overview between its expanded and collapsed sizes: rows of rowHeight, and
     * a full-width row of fullWidthRowHeight.
     */
    fun setExpandedState(rowHeight: Int, expanded: Boolean, precision: Int, fullWidthRowHeight: Int) {
        this.rowHeight = rowHeight
        this.expanded = expanded
        tableView.setFullWidthRowHeight(fullWidthRowHeight)
        tableView.refreshHeaders()
        tableView.refreshRows()
    }

    abstract fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindCellViewHolder(holder: AbstractViewHolder, cellItem: C?, rowPosition: Int, columnPosition: Int)

    abstract fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItem: CH?, columnPosition: Int)

    abstract fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItem: RH?, rowPosition: Int)

    abstract fun onCreateCornerView(parent: ViewGroup): View

    abstract fun onCreateFullWidthRowView(context: Context): ConstraintLayout

    /** A drawable or colour resource for the cells of one side of a row. */
    abstract fun getCellBackgroundResource(isRight: Boolean, position: Int): Int

    abstract fun getColumnHeaderItemViewType(position: Int): Int

    abstract fun getRowHeaderItemViewType(position: Int): Int

    abstract fun getCellItemViewType(position: Int): Int
}
