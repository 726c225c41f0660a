package com.welmero.spark.uiModules.portfolio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.BuySellOrderTest
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import com.welmero.spark.uiModules.portfolio.portfolio.orderhistory.OrderHistoryAdapter
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The order history, opened from the open orders tab (through a circular reveal: legacy graphics), and an order's details with its status. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class OrderHistoryTest {
    @get:Rule
    val session = MarketSession()

    /** Opens the order history, waits for its newest row to show [status] and opens that order's details, which show [detailed]. */
    private fun newestOrderDetails(app: AppUnderTest, status: String, detailed: String = status) {
        // The order history button's click guard keeps its last click time across tests, on a clock each test restarts.
        AnalyticsManager.lastClickTime = 0L
        portfolioTab(app, 0)
        app.waitUntil { onScreen(app.activity.findViewById(R.id.fabOrderHistory)) }
        tap(app.activity.findViewById(R.id.fabOrderHistory))
        app.waitUntil { app.destination() == R.id.orderHistoryFragment }
        app.waitUntil { text(row(app, R.id.rlOrderHistory), R.id.tv_order_history_adapter_status) == status }
        // A row's tap reads its place in the list: the row as the list lays it out.
        val list = app.activity.findViewById<RecyclerView>(R.id.rlOrderHistory)
        app.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitUntil { app.destination() == R.id.orderDetailsFragment }
        assertEquals(detailed, shown(app, R.id.tvOrderDetailsStatus))
    }

    /** Account's Funds row opens Portfolio on its Funds page; its Portfolio tab's Orders show Order history's button, without a new-order dot. */
    @Test
    fun orderHistoryOpensAfterAccountsFunds() {
        val app = session.loggedIn()
        AnalyticsManager.lastClickTime = 0L
        tap(app.activity.findViewById(R.id.accountFragment))
        app.waitUntil { app.destination() == R.id.accountFragment }
        tap(app.activity.findViewById(R.id.clFunds))
        app.waitUntil { app.destination() == R.id.portfolioFundsFragment }
        tap(app.activity.findViewById<TabLayout>(R.id.tl_portfolio_funds).getTabAt(0)!!.view)
        val orders = { app.activity.findViewById<TabLayout>(R.id.tlPortfolio).getTabAt(0)!!.view }
        app.waitUntil { onScreen(orders()) }
        tap(orders())
        val button = app.activity.findViewById<View>(R.id.fabOrderHistory)
        app.waitUntil { onScreen(button) && !app.activity.findViewById<View>(R.id.ivNotification).isShown }
        tap(button)
        app.waitUntil { app.destination() == R.id.orderHistoryFragment }
    }

    /** Whether [view] shows whole in the window once the screen has drawn a frame (a pager scrolls to its page as frames are drawn). */
    private fun onScreen(view: View): Boolean {
        val screen = view.rootView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        val drawn = Rect()
        return view.isShown && view.getGlobalVisibleRect(drawn) && drawn.width() == view.width && drawn.height() == view.height
    }

    private fun shown(app: AppUnderTest, id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    @Test
    fun filledOrderIsExecutedInHistoryAndDetails() {
        val app = session.loggedIn()
        buy(app, "2", "830.00")
        newestOrderDetails(app, "Executed", app.activity.getString(R.string.executed))
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.tvOrderDetailsReasonValue).visibility)
    }

    /** Back from an order's details the history binds its row again, and its summary still holds that order once. */
    @Test
    fun historySummaryHoldsEachOrderOnce() {
        val app = session.loggedIn()
        buy(app, "2", "830.00")
        newestOrderDetails(app, "Executed", app.activity.getString(R.string.executed))
        app.activity.onBackPressed()
        app.waitUntil { app.destination() == R.id.orderHistoryFragment }
        val list = app.activity.findViewById<RecyclerView>(R.id.rlOrderHistory)
        app.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, (list.adapter as OrderHistoryAdapter).descriptions.size)
    }

    @Test
    fun rejectedOrderShowsItsReason() {
        val app = session.loggedIn()
        val screen = BuySellOrderTest.openBuySell(app)
        app.type(screen, R.id.edtQuantity, "1000")
        app.type(screen, R.id.edtLimitPrice, "830.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.generic_error) }
        app.activity.onBackPressed()
        newestOrderDetails(app, "Rejected")
        assertEquals("RMS:Margin Exceeds, Required: 830000.00, Available: 100000.00", shown(app, R.id.tvOrderDetailsReasonValue))
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.tvOrderDetailsPriceValue).visibility)
    }
}
