/*
 * Callbacks through which the table reports touches by position. Cell clicks and column clicks
 * name the side touched, while onCellLongPressed reports only column and row, and onCornerClicked
 * carries no position at all.
 */
package com.library.tableview.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Clicks and long presses on the table's cells and headers. section is TableSections.CALL or
 * TableSections.PUT.
 */
interface ITableViewListener {
    fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int, section: String)

    fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int)

    fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int)

    fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int)

    fun onCornerClicked()

    fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int)

    fun onColumnClicked(column: Int, section: String)

    fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int)
}
