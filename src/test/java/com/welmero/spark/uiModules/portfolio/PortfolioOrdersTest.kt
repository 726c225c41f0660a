package com.welmero.spark.uiModules.portfolio

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.BuySellFragment
import com.welmero.spark.uiModules.buysell.BuySellOrderTest
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The portfolio tabs after orders placed from the buy/sell screen: a filled one in holdings, an open one reopened, edited and cancelled. */
@RunWith(RobolectricTestRunner::class)
class PortfolioOrdersTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun filledBuyShowsInHoldings() {
        val app = session.loggedIn()
        buy(app, "2", "830.00")
        portfolioTab(app, 2)
        app.waitUntil { text(row(app, R.id.listHolding), R.id.txtHoldingAdapterStockName) == "ARVALIST" }
        assertEquals("2", text(row(app, R.id.listHolding), R.id.txtHoldingAdapterQuantityValue))
    }

    @Test
    fun openOrderIsListedAndCancelled() {
        val app = session.loggedIn()
        buy(app, "3", "800.00")
        portfolioTab(app, 0)
        app.waitUntil { text(row(app, R.id.rvPortfolioOpenOrder), R.id.tv_open_order_adapter_stock_name) == "ARVALIST" }
        assertEquals("/3", text(row(app, R.id.rvPortfolioOpenOrder), R.id.tv_open_order_adapter_total_quantity))

        row(app, R.id.rvPortfolioOpenOrder)!!.findViewById<View>(R.id.tv_open_order_adapter_cancel).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = app.activity.getString(R.string.cancel_order_text)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.touchables.filterIsInstance<TextView>().first { it.text.toString().equals(confirm, true) }.performClick()
        app.waitUntil { app.activity.findViewById<View>(R.id.llNoOpenOrders).visibility == View.VISIBLE }
    }

    @Test
    fun openOrdersTabReopens() {
        val app = session.loggedIn()
        buy(app, "3", "800.00")
        portfolioTab(app, 0)
        app.waitUntil { text(row(app, R.id.rvPortfolioOpenOrder), R.id.tv_open_order_adapter_stock_name) == "ARVALIST" }
        // Away to holdings and back, then away to the watch list and back: the tab reads the order's update time each time it shows.
        portfolioTab(app, 2)
        portfolioTab(app, 0)
        app.activity.findViewById<View>(R.id.watchListActivitiesFragment).performClick()
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        portfolioTab(app, 0)
        app.waitUntil { text(row(app, R.id.rvPortfolioOpenOrder), R.id.tv_open_order_adapter_stock_name) == "ARVALIST" }
    }

    @Test
    fun openOrderEditPrefillsItsPrice() {
        val app = session.loggedIn()
        buy(app, "6", "800.00")
        portfolioTab(app, 0)
        app.waitUntil { text(row(app, R.id.rvPortfolioOpenOrder), R.id.tv_open_order_adapter_stock_name) == "ARVALIST" }
        row(app, R.id.rvPortfolioOpenOrder)!!.findViewById<View>(R.id.tv_open_order_adapter_edit).performClick()
        app.waitUntil { app.destination() == R.id.buySellFragment }
        val screen = app.screen<BuySellFragment>()
        assertEquals(800.0, (app.view(screen, R.id.edtLimitPrice) as TextView).text.toString().toDouble(), 0.001)
        assertEquals("6", (app.view(screen, R.id.edtQuantity) as TextView).text.toString())
    }

    companion object {
        /** Places a limit order of [quantity] [symbol] (ARVALIST's last price 826.15) at [price] and waits to be back on its details sheet. */
        fun buy(app: AppUnderTest, quantity: String, price: String, orderFor: String = "B", product: String = "", symbol: String = "ARVALIST") {
            val screen = BuySellOrderTest.openBuySell(app, orderFor, product, symbol)
            app.type(screen, R.id.edtQuantity, quantity)
            app.type(screen, R.id.edtLimitPrice, price)
            app.click(screen, R.id.btnBuySell)
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }
        }

        /** Places a limit order of [quantity] BLUEPEAK at 1530.00 the same way. */
        fun buyBluepeak(app: AppUnderTest, quantity: String) = buy(app, quantity, "1530.00", symbol = "BLUEPEAK")

        /** Opens Portfolio from the bottom navigation and picks the tab at [position]. */
        fun portfolioTab(app: AppUnderTest, position: Int) {
            app.activity.findViewById<View>(R.id.portfolioFundsFragment).performClick()
            app.waitUntil { app.activity.findViewById<TabLayout>(R.id.tlPortfolio) != null }
            app.activity.findViewById<TabLayout>(R.id.tlPortfolio).getTabAt(position)!!.view.performClick()
        }

        /** The list's first row as its adapter binds it (the stand-in layouts give the lists no height to lay rows out in). */
        fun row(app: AppUnderTest, list: Int): View? {
            val recycler = app.activity.findViewById<RecyclerView>(list) ?: return null
            val adapter = recycler.adapter?.takeIf { it.itemCount > 0 } ?: return null
            return adapter.createViewHolder(recycler, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        }

        fun text(row: View?, id: Int) = row!!.findViewById<TextView>(id).text.toString()
    }
}
