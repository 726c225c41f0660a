/*
 * Checks the pledge list for a held stock. After a buy of 2 ARVALIST, the list screen is opened by
 * navigating to it directly. Its first row shows the quantity 2, and the quantity field is
 * disabled. Ticking the row and typing a smaller quantity rescales the margin amount. firstRow
 * builds and binds a fresh row on each call, so the wait re-reads the latest data. The row kept
 * for editing is one bound copy, and the assertions read its own fields.
 */
package com.welmero.spark.uiModules.portfolio

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.funds.pledge.PledgeStockListFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stocks a client can pledge for margin: a held stock listed with its quantity and margin, a part of it picked. */
@RunWith(RobolectricTestRunner::class)
class PledgeStockListTest {
    @get:Rule
    val session = MarketSession()

    /** The first row of the pledge list as its adapter binds it. */
    private fun firstRow(app: AppUnderTest): View? {
        // The fragment's root view is cast to RecyclerView, so the cast fails if the list is not
        // the root.
        val list = app.screen<PledgeStockListFragment>().view as RecyclerView
        // Returns null while the adapter is missing or empty, so the waitUntil below keeps polling
        // instead of failing.
        val adapter = list.adapter?.takeIf { it.itemCount > 0 } ?: return null
        // Always creates the holder with view type 0, unlike PortfolioOrdersTest.row, which asks
        // the adapter for the first item's type.
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.itemView
    }

    @Test
    fun heldStockIsListedAndPartOfItPicked() {
        val app = session.loggedIn()
        buy(app, "2", "830.00")
        app.navHost().navController.navigate(R.id.pledgeStockListFragment)
        app.waitUntil { firstRow(app)?.findViewById<TextView>(R.id.tv_stock_name)?.text.toString() == "ARVALIST" }
        val row = firstRow(app)!!
        val quantity = row.findViewById<EditText>(R.id.edt_qty)
        val amount = row.findViewById<TextView>(R.id.tv_amt_value)
        assertEquals("2", quantity.text.toString())
        // Before the row is ticked, its quantity cannot be edited.
        assertFalse(quantity.isEnabled)
        val margin = amount.text.toString().toDouble()

        row.findViewById<CheckBox>(R.id.cbStockAddRemove).performClick()
        quantity.setText("1")
        // For example, if 2 shares give a margin M, 1 share must give M / 2. The 0.01 delta
        // absorbs rounding in the two-decimal text.
        assertEquals(margin / 2, amount.text.toString().toDouble(), 0.01)
        // Anything but digits gives no amount.
        quantity.setText("")
        assertEquals("0.00", amount.text.toString())
    }
}
