package com.welmero.spark.uiModules.searchStock

import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** A search from the watchlist that matches no instrument of the stand-in's master. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h2000dp")
class SearchStockTest {
    @Test
    fun searchWithNoMatchSaysNoneFound() {
        BackendFixture.start()
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501270", "2468")
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
            app.waitUntil { app.activity.findViewById<TabLayout>(R.id.tlWatchList).tabCount > 0 }
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            val search = app.screen<SearchStockFragment>()
            (app.view(search, R.id.searchView) as SearchView).setQuery("QQZZ", false)
            // The screen says so in place of a result list.
            app.waitUntil { app.view(search, R.id.rvSearchResults).visibility == View.GONE }
            assertEquals(View.VISIBLE, app.view(search, R.id.tvNoScriptFound).visibility)
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }
}
