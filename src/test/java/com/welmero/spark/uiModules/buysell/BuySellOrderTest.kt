package com.welmero.spark.uiModules.buysell

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.searchStock.SearchStockFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.util.TimeZone

/** The backend stand-in with its market open during a test, and the app the test logged into closed after it. */
class MarketSession : ExternalResource() {
    private val zone = TimeZone.getDefault()
    private var app: AppUnderTest? = null

    fun loggedIn() = BuySellOrderTest.loggedIn().also { app = it }

    override fun before() {
        BuySellOrderTest.marketHours()
        BackendServer.start()
    }

    override fun after() {
        app?.close()
        BackendServer.stop()
        TimeZone.setDefault(zone)
    }
}

/** Placing an order from the buy/sell screen, opened from a searched stock's details sheet. */
@RunWith(RobolectricTestRunner::class)
class BuySellOrderTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun deliveryBuyIsPlaced() {
        val app = session.loggedIn()
        val screen = openBuySell(app)
        app.type(screen, R.id.edtQuantity, "2")
        app.type(screen, R.id.edtLimitPrice, "830.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { (screen.childFragmentManager.findFragmentByTag("ORDER_PLACED") as? OrderPlacedBottomSheet)?.view != null }
        val sheet = screen.childFragmentManager.findFragmentByTag("ORDER_PLACED") as OrderPlacedBottomSheet
        assertEquals("Order placed", (app.view(sheet, R.id.tvOrderPlacedTitle) as TextView).text.toString())
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }
    }

    @Test
    fun emptyQuantityIsRefused() {
        val app = session.loggedIn()
        val screen = openBuySell(app)
        app.type(screen, R.id.edtLimitPrice, "830.00")
        app.click(screen, R.id.btnBuySell)
        val error = app.view(screen, R.id.edtQttyError) as TextView
        assertEquals(screen.getString(R.string.advance_trade_error_qty_cannot_be_empty), error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        assertNull(screen.childFragmentManager.findFragmentByTag("ORDER_PLACED"))
    }

    companion object {
        /** The stand-in's market is open 9:15 to 15:30 local time: the clock's zone is set so that it is now [at] o'clock (midday). */
        fun marketHours(at: Int = 12) {
            val hour = java.time.LocalTime.now(ZoneOffset.UTC).hour
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(((at - hour) + 35) % 24 - 11)))
        }

        /** A user who signs up through the screens (mobile, OTP, password, PIN) and lands on the watch list. */
        fun loggedIn(): AppUnderTest {
            val app = AppUnderTest()
            app.signUpWithPin("9123456781", "2580")
            return app
        }

        /**
         * The buy/sell screen for the stand-in's [symbol] (NSE cash), reached as a user does: the watchlist's search, the
         * stock's NSE row, then its details sheet's Buy (Sell for [orderFor] "S"); a [product] (MIS, BO) is picked on the screen.
         */
        fun openBuySell(app: AppUnderTest, orderFor: String = "B", product: String = "", symbol: String = "ARVALIST"): BuySellFragment {
            // After an earlier order the user is on its stock's details sheet: the bottom navigation goes back to the watchlist.
            if (app.destination() != R.id.watchListActivitiesFragment) app.activity.findViewById<View>(R.id.watchListActivitiesFragment).performClick()
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && app.activity.findViewById<TabLayout>(R.id.tlWatchList).tabCount > 0 }
            // The add button's click guard keeps its last click time across tests, on a clock each test restarts.
            AnalyticsManager.lastClickTime = 0L
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            val search = app.screen<SearchStockFragment>()
            (app.view(search, R.id.searchView) as SearchView).setQuery(symbol, false)
            val results = app.view(search, R.id.rvSearchResults) as RecyclerView
            val nse = { (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { texts(it).containsAll(listOf(symbol, "NSE")) } }
            app.waitUntil { nse() != null }
            nse()!!.findViewById<View>(ViewIds.searchItemRow).performClick()
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            app.click(app.screen<StockDetailsBottomSheet>(), if (orderFor == "S") R.id.btnSell_long else R.id.btnBuy_long)
            app.waitUntil { app.destination() == R.id.buySellFragment }
            val screen = app.screen<BuySellFragment>()
            if (product == "MIS" || product == "BO") app.click(screen, R.id.rbIntraDayTypeOrder)
            if (product == "BO") app.click(screen, R.id.scBracketOrder)
            return screen
        }
    }
}
