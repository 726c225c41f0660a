package com.welmero.spark.uiModules.watchList

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.searchStock.SearchStockFragment
import com.welmero.spark.uiModules.searchStock.WatchlistLimitExceededBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import com.welmero.spark.uiModules.watchList.watchlist.manageStocks.ManageStocksFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** A watchlist at its limit of 50 stocks: search takes no more and offers to manage the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WatchlistLimitTest {
    @Test
    fun aFullWatchlistTakesNoMoreStocksAndOffersToManageIt() {
        BackendFixture.start()
        AnalyticsManager.lastClickTime = 0L
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501335", "2468")
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && app.activity.findViewById<TabLayout>(R.id.tlWatchList).tabCount > 0 }
            // The user fills the list to 49 stocks (the limit is 50): to its four, every row six searches list (45), added on leaving.
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            val filling = app.screen<SearchStockFragment>()
            val found = app.view(filling, R.id.rvSearchResults) as RecyclerView
            for (query in listOf("NIFTY27JAN", "NIFTY27FEB", "JUPBANK27JAN", "JUPBANK27FEB", "BANKNIFTY", "SENSEX")) {
                (app.view(filling, R.id.searchView) as SearchView).setQuery(query, false)
                app.waitUntil { found.isShown && texts(found).any { it.startsWith(query) } }
                (0 until found.childCount).forEach { found.getChildAt(it).findViewById<CheckBox>(R.id.cbScriptAddRemove).run { isPressed = true; performClick() } }
            }
            app.click(filling, R.id.imgArrowBack)
            // Search saves the ticked stocks in the background and goes back 300 ms later, and the list shows what is saved
            // by then; this clock runs those 300 ms at once, so the saving gets its time in real time, as on a device.
            Thread.sleep(1000)
            // The last stock added, Sensex, heads the list once all are in (the user scrolls up to see it).
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment
                && app.activity.findViewById<RecyclerView>(R.id.rvWatchListItems).run { scrollToPosition(0); "SENSEX" in texts(this) } }
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            val search = app.screen<SearchStockFragment>()
            (app.view(search, R.id.searchView) as SearchView).setQuery("JUPBANK", false)
            val results = app.view(search, R.id.rvSearchResults) as RecyclerView
            app.waitUntil { results.isShown && results.childCount > 2 }
            val boxes = (0..1).map { results.getChildAt(it).findViewById<CheckBox>(R.id.cbScriptAddRemove) }
            boxes.forEach { it.isPressed = true; it.performClick() }

            // The first stock is taken; the second would make 51, so it is left unticked and the sheet says the list is full.
            app.waitUntil { app.destination() == R.id.watchlistLimitExceededBottomSheet }
            assertEquals(listOf(true, false), boxes.map { it.isChecked })
            app.click(app.screen<WatchlistLimitExceededBottomSheet>(), R.id.btnDeleteStock)
            app.waitUntil { app.destination() == R.id.manageStocksFragment && app.screen<ManageStocksFragment>().isResumed }
            assertEquals("Watchlist 1", (app.view(app.screen<ManageStocksFragment>(), R.id.tvTitle) as TextView).text.toString())
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }
}
