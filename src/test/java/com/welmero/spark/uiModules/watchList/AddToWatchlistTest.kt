/*
 * Checks that ticking or unticking a stock's watchlist in its details sheet changes the watchlist
 * screen. Each test starts the backend fixture, resets the static click-throttle time, signs up or
 * opens a stock's details, and closes the app and stops the backend in finally. toggleWatchlist is
 * the shared path: it opens the add-to-watchlist sheet from the details, flips the tick on the
 * first watchlist row, confirms, waits for that sheet to go and closes the details. rows then
 * reads the watchlist item page's texts to see the outcome.
 */
package com.welmero.spark.uiModules.watchList

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.searchStock.SearchStockFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.openStockDetails
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import com.welmero.spark.uiModules.stockDetails.watchlist.AddToWatchlistBottomSheet
import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** A stock's watchlists ticked or unticked from its details sheet, opened from search or from the watchlist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AddToWatchlistTest {
    /**
     * The item page sits two fragment managers down, under the watchlist screen's pages, so the
     * children of each child are searched and the first item page found is read.
     */
    private fun rows(app: AppUnderTest) = texts(app.view(app.screen<WatchListActivitiesFragment>().childFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<WatchListItemFragment>().first(), R.id.rvWatchListItems))

    /** Taps the details sheet's watchlist icon, flips the one watchlist's tick and confirms. */
    private fun toggleWatchlist(app: AppUnderTest, details: StockDetailsBottomSheet) {
        app.click(details, R.id.iv_addtoWatchList)
        // Kept as lambdas so that each call looks the sheet up again; this lets the wait after
        // Proceed see it become null once it is dismissed.
        val sheet = { details.childFragmentManager.fragments.filterIsInstance<AddToWatchlistBottomSheet>().firstOrNull { it.isResumed } }
        val lists = { app.view(sheet()!!, R.id.rv_watchList) as RecyclerView }
        app.waitUntil { sheet() != null && "Watchlist 1" in texts(lists()) }
        // Only the first row is clicked, which suits an account holding the single watchlist whose
        // name is waited for just above.
        lists().getChildAt(0).findViewById<View>(R.id.cl_watchlist_item).performClick()
        // Waiting for Proceed to be enabled keeps the confirm click from landing before the sheet
        // accepts it.
        app.waitUntil { app.view(sheet()!!, R.id.btn_proceed).isEnabled }
        app.click(sheet()!!, R.id.btn_proceed)
        app.waitUntil { sheet() == null }
        app.click(details, R.id.iv_downarrow)
    }

    @Test
    fun aStockAddedFromItsDetailsShowsInTheWatchlist() {
        BackendFixture.start()
        // The throttle's last click time is static and outlives the previous test, while the test
        // clock starts over, so it is cleared before any click.
        AnalyticsManager.lastClickTime = 0L
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501340", "2468")
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && "JUPBANK" in rows(app) }
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            (app.view(app.screen<SearchStockFragment>(), R.id.searchView) as SearchView).setQuery("CORALFIN", false)
            val results = app.view(app.screen<SearchStockFragment>(), R.id.rvSearchResults) as RecyclerView
            app.waitUntil { results.isShown && "CORALFIN" in texts(results) }
            results.getChildAt(0).findViewById<View>(R.id.searchItemRow).performClick()
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            // Waiting for the symbol in the sheet makes sure the details are for the searched
            // stock before its watchlist icon is tapped.
            app.waitUntil { "CORALFIN" in texts(app.screen<StockDetailsBottomSheet>().requireView()) }
            toggleWatchlist(app, app.screen())

            // Leaving the search, the watchlist shows Coral Finance at its ticker price.
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            // Closing the details returned to search, so the back arrow here is what brings the
            // watchlist screen up.
            app.click(app.screen<SearchStockFragment>(), R.id.imgArrowBack)
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && rows(app).containsAll(listOf("CORALFIN", "461.90")) }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun unTickingItsWatchlistRemovesTheStock() {
        BackendFixture.start()
        AnalyticsManager.lastClickTime = 0L
        val app = openStockDetails("9876501340", "EASTWIND")
        try {
            toggleWatchlist(app, app.screen())
            // The stock was already in the list, so the toggle removes it; JUPBANK still showing
            // proves the list reloaded rather than emptied.
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && rows(app).let { "JUPBANK" in it && "EASTWIND" !in it } }
            // Back from the details, Add Stock still opens search.
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }
}
