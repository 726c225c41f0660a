/*
 * Exercises TableView laid out as an option chain, using a minimal adapter that binds every cell
 * and header to a TextView showing its string. show sets two column headers, three row headers and
 * two cell lists, attaches the table and lays it out at 1080x1920. In each row of the cell
 * RecyclerView, child 0 holds the first list's cells mirrored, child 1 the row header, and child 2
 * the second list's cells, with an extra row before data row 1. The tests read those children,
 * check the side and data row named by click callbacks, and switch the mode.
 */
package com.library.tableview

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.tableview.adapter.AbstractTableAdapter
import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.library.tableview.listener.ITableViewListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TableViewTest {

    /**
     * Every view type and background resource is 0, so one TextView holder shape serves all cells
     * and headers.
     */
    private class TextAdapter : AbstractTableAdapter<String, String, String>() {
        private fun holder(context: Context) = AbstractViewHolder(TextView(context))
        override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int) = holder(parent.context)
        override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItem: String?, rowPosition: Int, columnPosition: Int) {
            (holder.itemView as TextView).text = cellItem
        }
        override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int) = holder(parent.context)
        override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItem: String?, columnPosition: Int) {
            (holder.itemView as TextView).text = columnHeaderItem
        }
        override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int) = holder(parent.context)
        override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItem: String?, rowPosition: Int) {
            (holder.itemView as TextView).text = rowHeaderItem
        }
        override fun onCreateCornerView(parent: ViewGroup): View = TextView(parent.context)
        override fun onCreateFullWidthRowView(context: Context) = ConstraintLayout(context)
        override fun getCellBackgroundResource(isRight: Boolean, position: Int) = 0
        override fun getColumnHeaderItemViewType(position: Int) = 0
        override fun getRowHeaderItemViewType(position: Int) = 0
        override fun getCellItemViewType(position: Int) = 0
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val table = TableView(activity, null)
    private val adapter = TextAdapter()

    private fun show() {
        table.adapter = adapter
        adapter.setAllItems(
            listOf("LTP", "OI"),
            listOf("100", "200", "300"),
            listOf(listOf("p1", "q1"), listOf("p2", "q2"), listOf("p3", "q3")),
            listOf(listOf("c1", "d1"), listOf("c2", "d2"), listOf("c3", "d3")),
            42,
            1
        )
        // Attaching, measuring exactly and laying out are needed before the RecyclerViews create
        // holders that findViewHolderForAdapterPosition can return.
        activity.setContentView(table)
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        table.layout(0, 0, 1080, 1920)
    }

    /**
     * Reads each child's text in child order; this assumes every child of the group is a TextView.
     */
    private fun texts(group: ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    @Test
    fun rowsShowPutsMirroredLeftStrikeInTheMiddleAndCallsRightWithTheSpotRowBetween() {
        show()
        val rows = table.getCellRecyclerView()
        // three data rows and the spot row before row 1
        assertEquals(4, rows.adapter!!.itemCount)
        // Adapter position 2 is data row 1 ("200"), because the inserted row sits at position 1.
        val secondRow = rows.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup
        // The left group reverses the given order: p2, q2 are shown as q2, p2.
        assertEquals(listOf("q2", "p2"), texts(secondRow.getChildAt(0) as ViewGroup))
        assertEquals("200", (secondRow.getChildAt(1) as TextView).text.toString())
        assertEquals(listOf("c2", "d2"), texts(secondRow.getChildAt(2) as ViewGroup))
        // getCellView(1, 1) gives d2, column 1 of data row 1 in the second list, so it indexes
        // data rows and not adapter positions.
        assertEquals("d2", (table.getCellView(1, 1) as TextView).text.toString())
    }

    @Test
    fun cellClicksNameTheirSideAndDataRow() {
        val clicks = ArrayList<String>()
        // The listener is set before show, so clicks on the rows built there reach it.
        table.tableViewListener = object : ITableViewListener {
            override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int, section: String) {
                clicks.add("$section $column $row")
            }
            override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
                clicks.add("strike $row")
            }
            override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
            override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
            override fun onCornerClicked() {}
            override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
            override fun onColumnClicked(column: Int, section: String) {}
            override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        }
        show()
        // Position 3 is data row 2. In the mirrored left group, child 1 is p3, which is column 0.
        // Every click reports row 2, not the adapter position 3.
        val lastRow = table.getCellRecyclerView().findViewHolderForAdapterPosition(3)!!.itemView as ViewGroup
        (lastRow.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        lastRow.getChildAt(1).performClick()
        (lastRow.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        // Each cell click names its section, PUT or CALL; the header click reports only the row.
        assertEquals(listOf("PUT 0 2", "strike 2", "CALL 0 2"), clicks)
    }

    @Test
    fun callOnlyModeHidesThePutSideAndSearchHidesTheSpotRow() {
        show()
        // In mode 1 the left group is expected to be GONE and the right one visible. Passing true
        // for the full-width row removes the inserted row, leaving 3 items.
        adapter.setCallPutMode(1)
        table.setFullWidthRow(42, 1, true)
        // A new measure and layout make the list rebind under the new mode before its rows are
        // read.
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        table.layout(0, 0, 1080, 1920)
        val rows = table.getCellRecyclerView()
        assertEquals(3, rows.adapter!!.itemCount)
        val firstRow = rows.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals(View.GONE, firstRow.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, firstRow.getChildAt(2).visibility)
    }
}
