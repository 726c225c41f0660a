/*
 * Opens a stock's details, either through the shared StockDetailsTest helpers or through the F&O
 * search, then switches the overview's tab row to its second tab. It reads the market depth,
 * 52-week range and open interest that the BackendFixture serves. find searches the child fragment
 * managers as well as the activity's own, and openMarketsTab uses it to wait, select the tab and
 * hand back a lookup of the markets view. Each test starts the backend itself and stops it in
 * finally after closing the app.
 */
package com.welmero.spark.uiModules.markets

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.searchStock.SearchStockFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.openStockDetails
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** The markets tab of a stock's details: the depth the ticker stand-in sends for it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MarketsTest {
    /**
     * Takes the last added fragment of [type] at this level. Only when there is none does it
     * descend, depth first, into each added fragment's child manager; it returns the first match
     * found there, or null when the whole tree has none.
     */
    private fun <T : Fragment> find(type: Class<T>, fm: FragmentManager): T? =
        fm.fragments.filter { it.isAdded && type.isInstance(it) }.lastOrNull()?.let(type::cast)
            ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(type, it.childFragmentManager) else null }

    private fun openMarketsTab(app: AppUnderTest): () -> View {
        val fm = app.activity.supportFragmentManager
        app.waitUntil { find(OverViewTabFragment::class.java, fm)?.isResumed == true }
        find(OverViewTabFragment::class.java, fm)!!.requireView().findViewById<TabLayout>(R.id.tlTabs).getTabAt(1)!!.select()
        // Hands back a lookup, not a view: each call finds the markets fragment again and reads
        // its current view, and the !! throws while tab 1's fragment is not yet added.
        return { find(BaseMarketsFragment::class.java, fm)!!.requireView() }
    }

    @Test
    fun marketsTabShowsTheBestFiveBidsAndAsks() {
        BackendFixture.start()
        val app = openStockDetails("9876501320", "JUPBANK")
        try {
            // The depth the next wait looks for: bids step down by 0.05 from 1702.40, so 1702.35
            // is first and 1702.40 − 5 × 0.05 = 1702.15 is fifth; asks step up, from 1702.45 first
            // to 1702.65 fifth.
            val markets = openMarketsTab(app)
            // Jupiter Bank trades at 1702.40 with a tick of 0.05: five bids below it and five asks above, 10 to 50 shares each.
            app.waitUntil { texts(markets().findViewById(R.id.llBestFive)).containsAll(listOf("1702.35", "10", "1702.45", "1702.15", "50", "1702.65")) }
            // NSE cash is shown as an index segment: no open interest panel.
            assertEquals(View.GONE, markets().findViewById<View>(R.id.clOpenInterest).visibility)
            // The stand-in sends 0.75 of the 1688.25 close as the 52-week low, 1.25 of the 1702.40 price as the high.
            app.waitUntil { texts(markets().findViewById(R.id.tv52WeekLow)) == listOf("1266.19") }
            // 1702.40 × 1.25 = 2128.00 exactly, while 1688.25 × 0.75 = 1266.1875 is shown to two
            // places as 1266.19.
            assertEquals(listOf("2128.00"), texts(markets().findViewById(R.id.tv52WeekHigh)))
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun aFutureAlsoShowsItsOpenInterest() {
        BackendFixture.start()
        // lastClickTime is reached through the type, so its value outlives a single test in the
        // same process; setting it to 0 keeps a value left by an earlier test from carrying into
        // this one.
        AnalyticsManager.lastClickTime = 0L
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501321", "2468")
            // From the watchlist's search, in the F&O segment: Jupiter Bank's January future.
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && app.activity.findViewById<TabLayout>(R.id.tlWatchList).tabCount > 0 }
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            val search = app.screen<SearchStockFragment>()
            app.click(search, R.id.rbSearchOptionFO)
            (app.view(search, R.id.searchView) as SearchView).setQuery("JUPBANK", false)
            val results = app.view(search, R.id.rvSearchResults) as RecyclerView
            val future = { (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { "JUPBANK" in texts(it) } }
            app.waitUntil { results.isShown && future() != null }
            future()!!.findViewById<View>(R.id.searchItemRow).performClick()
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }

            // Its open interest of 5,382,000 is shortened to lakhs.
            val markets = openMarketsTab(app)
            // For the cash stock this panel was GONE, so the test waits for it to become visible
            // before reading its text.
            app.waitUntil { markets().findViewById<View>(R.id.clOpenInterest).visibility == View.VISIBLE }
            // 5,382,000 ÷ 100,000 = 53.82, shown with the lakh suffix L.
            app.waitUntil { texts(markets().findViewById(R.id.tvOpenInterest)) == listOf("53.82 L") }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }
}
