/*
 * Drives the option chain end to end on a tall Robolectric screen; each test signs a new user up
 * against the BackendFixture and closes the app and the backend in finally. Most tests enter
 * through openStockDetails, which taps a watchlist row. They then call openChain or
 * openDerivatives, which wait on the details sheet's child fragments before selecting a tab. The
 * index-future test enters through searchFO instead, and leaves by stepping back through the
 * chain, the sheet and the search. Checks read visible text through texts and text, and allViews
 * flattens a view tree when a single cell has to be found and clicked.
 */
package com.welmero.spark.uiModules.optionChain

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.optionChain.shortOverview.OptionChainShortFragment
import com.welmero.spark.uiModules.searchStock.SearchStockFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.text
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** The option chain of a stock with options, opened from its details sheet: its strikes, a contract's details, another underlying found by search and its expiries; an index future's, from its details found by search, and the future then among search's recent searches. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h2000dp")
class OptionChainTest {
    @Test
    fun optionChainShowsTheStrikesAndOpensAContract() {
        // Every test here follows the same pattern: the backend is up before any app exists, and
        // the finally block closes the app before stopping the backend.
        BackendFixture.start()
        val app = openStockDetails("9876501260", "JUPBANK")
        try {
            val strikes = listOf("1660", "1680", "1700", "1720")
            // Strips thousands separators, then passes only when each of the four strikes begins
            // some cell's text; for example "1,700" becomes "1700", which matches. Extra strikes
            // in the table do not make it fail.
            val strikesShown = { chain: OptionChainFragment -> texts(app.view(chain, R.id.tableview)).map { it.replace(",", "") }.let { shown -> strikes.all { s -> shown.any { it.startsWith(s) } } } }
            // Back from the chain returns to the details sheet, whose short chain opens the chain again.
            val first = openChain(app)
            app.waitUntil { strikesShown(first) }
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            val chain = openChain(app)
            // The chain is looked up again after Back, so the check runs against the screen now
            // shown. The next wait looks for a change of (58.40 − 51.90) ÷ 51.90 = 6.50 ÷ 51.90 ≈
            // 0.1252, shown as +12.52%.
            app.waitUntil { strikesShown(chain) }
            // The ticker stand-in prices the 1700 call at 58.40 against a close of 51.90.
            app.waitUntil { texts(app.view(chain, R.id.tableview)).let { "58.40" in it && "+12.52%" in it } }
            // Tapping that price opens the contract's own details.
            var cell: View = allViews(app.view(chain, R.id.tableview)).first { (it as? TextView)?.text == "58.40" }
            // The text view has no click listener of its own; the loop climbs to the first
            // ancestor that has one, and the cast would fail if it climbed past the root view.
            while (!cell.hasOnClickListeners()) cell = cell.parent as View
            cell.performClick()
            // Waits for the details sheet to show the 1700 call's own symbol rather than
            // JUPBANK's.
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && text(app.view(app.screen<StockDetailsBottomSheet>(), R.id.tvSymbolName)) == "JUPBANK27JAN1700CE" }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun underlyingSearchWithNoMatchSaysNoneFound() {
        BackendFixture.start()
        val app = openStockDetails("9876501261", "JUPBANK")
        try {
            app.click(openChain(app), R.id.ivSearch)
            app.waitUntil { app.destination() == R.id.optionChainSearchFragment && app.screen<OptionChainSearchFragment>().isResumed }
            val search = app.screen<OptionChainSearchFragment>()
            (app.view(search, R.id.searchView) as SearchView).setQuery("QQZZ", false)
            // QQZZ matches no underlying: the test first waits for the results list to be hidden,
            // and only then requires the no-match text to be visible.
            app.waitUntil { app.view(search, R.id.rvSearchResults).visibility == View.GONE }
            assertEquals(View.VISIBLE, app.view(search, R.id.tvNoScriptFound).visibility)
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun anotherUnderlyingChosenBySearchOpensItsChainAndEachExpiryItsOwn() {
        BackendFixture.start()
        val app = openStockDetails("9876501262", "JUPBANK")
        try {
            app.click(openChain(app), R.id.ivSearch)
            app.waitUntil { app.destination() == R.id.optionChainSearchFragment && app.screen<OptionChainSearchFragment>().isResumed }
            val search = app.screen<OptionChainSearchFragment>()
            (app.view(search, R.id.searchView) as SearchView).setQuery("NIFTY", false)
            val results = app.view(search, R.id.rvSearchResults) as RecyclerView
            // Scans only the rows currently laid out and yields null until one shows NIFTY, so it
            // is evaluated again inside each wait.
            val nifty = { (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { "NIFTY" in texts(it) } }
            app.waitUntil { nifty() != null }
            nifty()!!.findViewById<View>(ViewIds.searchItemRow).performClick()

            app.waitUntil { app.destination() == R.id.optionChainFragment && app.screen<OptionChainFragment>().isResumed }
            val chain = app.screen<OptionChainFragment>()
            assertEquals("NIFTY", text(app.view(chain, R.id.tvSymbolName)))
            val tabs = app.view(chain, R.id.ocExpiryTabs) as TabLayout
            // Both expiries must be present in this order, January at tab 0 and February at tab 1;
            // the later select of tab 1 relies on that order.
            app.waitUntil { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } == listOf("28 Jan 2027", "25 Feb 2027") }
            // The index's spot, and the January chain: 26000 call at 496.85.
            app.waitUntil { text(app.view(chain, R.id.tvSpotPrice)).startsWith("26045.3") }
            // Separators are stripped before the prefix test, so a strike cell such as "25,800"
            // counts.
            app.waitUntil { texts(app.view(chain, R.id.tableview)).let { "496.85" in it && it.any { s -> s.replace(",", "").startsWith("25800") } } }

            // February's strikes start at 26000: its 26000 call trades at 722.15, and January's strikes are gone.
            tabs.getTabAt(1)!!.select()
            app.waitUntil { text(app.view(chain, R.id.tvSelectedExpiryDate)) == "25 Feb 2027" }
            // Also requires January's 496.85 and its 25800 strike to be gone, so a table that kept
            // the old rows beside the new ones would not pass.
            app.waitUntil { texts(app.view(chain, R.id.tableview)).let { "722.15" in it && "496.85" !in it && it.none { s -> s.replace(",", "").startsWith("25800") } } }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun derivativesTabSlidesThroughTheStrikesOfTheNearestExpiry() {
        BackendFixture.start()
        val app = openStockDetails("9876501263", "JUPBANK")
        try {
            val derivatives = openDerivatives(app, app.screen<StockDetailsBottomSheet>())
            // January's five strikes, one slider stop each, and the chart of the five highest built up.
            val slider = app.view(derivatives, R.id.rvScalePicker) as RecyclerView
            // The slider has one item per strike: five for January's five strikes.
            app.waitUntil { slider.adapter?.itemCount == 5 }
            app.waitUntil { (app.view(derivatives, R.id.chartHighBuiltUp) as BarChart).data?.entryCount == 5 }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun indexFutureFoundBySearchOpensItsDetailsAndItsChain() {
        BackendFixture.start()
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501264", "2468")
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
            val results = searchFO(app, "nifty")
            // A row counts as the future only when it shows both the symbol and the index name;
            // option rows are matched separately by their own symbol.
            val future = { (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { texts(it).containsAll(listOf("NIFTY", "Nifty 50 Index")) } }
            app.waitUntil { future() != null }
            // An option's row shows its expiry, type and strike.
            val call = (0 until results.childCount).map { results.getChildAt(it) }.first { "NIFTY27FEB26000CE" in texts(it) }
            assertEquals("25 Feb 2027", text(call.findViewById(ViewIds.tvScriptSubTitle)))
            // The strike text carries a leading space, so the expected value is " 26000", not
            // "26000".
            assertEquals(listOf("CE", " 26000"), listOf(ViewIds.tvTypeFnO, ViewIds.tvStrikePriceFnO).map { text(call.findViewById(it)) })
            future()!!.findViewById<View>(ViewIds.searchItemRow).performClick()

            // The future's sheet has no Overview page; it opens, is drawn up, and its Derivatives tab opens the chain.
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            val sheet = app.screen<StockDetailsBottomSheet>()
            val behavior = BottomSheetBehavior.from(app.view(sheet, R.id.rl_mainlayout))
            // Setting the state on BottomSheetBehavior may start a settle rather than take effect
            // at once, so the new state is waited on before the Derivatives tab is opened.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            app.waitUntil { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
            app.click(openDerivatives(app, sheet), R.id.tvOptionChain)
            app.waitUntil { app.destination() == R.id.optionChainFragment && app.screen<OptionChainFragment>().isResumed }
            val chain = app.screen<OptionChainFragment>()
            assertEquals("NIFTY", text(app.view(chain, R.id.tvSymbolName)))
            // The future's trend: its price is up on the day.
            app.waitUntil { text(app.view(chain, R.id.tvTrend)) == "Long Build Up" }

            // Back to the sheet, drawn down and closed: search again, still showing "nifty"'s results. Left and opened
            // anew, it lists the future among its recent searches.
            app.activity.onBackPressedDispatcher.onBackPressed()
            // The first Back leaves the chain for the details sheet. The next two presses collapse
            // the sheet and then return to the search screen, and each is waited on before the
            // next press.
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            val reopened = BottomSheetBehavior.from(app.view(app.screen<StockDetailsBottomSheet>(), R.id.rl_mainlayout))
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil { reopened.state == BottomSheetBehavior.STATE_COLLAPSED }
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            // The arrow leaves search for the watchlist; search opened again from the add button
            // shows its recent searches, which must now hold the future.
            app.click(app.screen<SearchStockFragment>(), R.id.imgArrowBack)
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && app.activity.findViewById<TabLayout>(R.id.tlWatchList).tabCount > 0 }
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            app.waitUntil { texts(app.view(app.screen<SearchStockFragment>(), R.id.rvRecentSearchResults)).containsAll(listOf("NIFTY", "Nifty 50 Index")) }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    /**
     * Lists views in pre-order, depth first: the view itself, then each child's subtree in child
     * order.
     */
    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** Signs a new user up and taps [symbol] in the stand-in's default watchlist: its details sheet. */
    private fun openStockDetails(mobile: String, symbol: String): AppUnderTest {
        val app = AppUnderTest()
        app.signUpWithPin(mobile, "2468")
        val rows = { app.activity.findViewById<RecyclerView>(R.id.rvWatchListItems) }
        app.waitUntil { symbol in texts(rows()) }
        // first throws if no laid-out row shows the symbol, but the wait above has already seen it
        // in the list.
        val row = rows().let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { symbol in texts(it) } }
        row.findViewById<View>(ViewIds.clWatchlistItem).performClick()
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
        return app
    }

    /** The details sheet's Derivatives tab, selected. */
    private fun openDerivatives(app: AppUnderTest, sheet: StockDetailsBottomSheet): StockDetailsDerivativeFragment {
        val tabs = app.view(sheet, R.id.tab_stockdetail) as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Derivatives" }.select()
        lateinit var derivatives: StockDetailsDerivativeFragment
        // derivatives is assigned by also inside the wait; the wait can only end once a resumed
        // fragment was found, so the lateinit is set by the time it is returned.
        app.waitUntil { sheet.childFragmentManager.fragments.filterIsInstance<StockDetailsDerivativeFragment>().firstOrNull()?.also { derivatives = it }?.isResumed == true }
        return derivatives
    }

    /** The details sheet's last tab holds the short chain; its "view all" opens the full one. */
    private fun openChain(app: AppUnderTest): OptionChainFragment {
        val sheet = app.screen<StockDetailsBottomSheet>()
        lateinit var overview: OverViewTabFragment
        app.waitUntil { sheet.childFragmentManager.fragments.filterIsInstance<OverViewTabFragment>().firstOrNull()?.also { overview = it }?.isResumed == true }
        val tabs = app.view(overview, R.id.tlTabs) as TabLayout
        // Picks the last tab by index: with four tabs that is tabCount − 1 = 3.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        lateinit var short: OptionChainShortFragment
        // short holds the last OptionChainShortFragment seen, and the wait ends only once that
        // fragment is resumed.
        app.waitUntil { overview.childFragmentManager.fragments.filterIsInstance<OptionChainShortFragment>().firstOrNull()?.also { short = it }?.isResumed == true }
        app.click(short, R.id.tv_view_all)
        app.waitUntil { app.destination() == R.id.optionChainFragment && app.screen<OptionChainFragment>().isResumed }
        return app.screen<OptionChainFragment>()
    }

    /**
     * Because searchFO is public in the companion, other test classes can call it without an
     * instance of this class.
     */
    companion object {
        /** From the watch list's search, in the F&O segment: the results for [query]. */
        fun searchFO(app: AppUnderTest, query: String): RecyclerView {
            // Waits for the watchlist's tab row to be filled before tapping the add button.
            app.waitUntil { app.activity.findViewById<TabLayout>(R.id.tlWatchList).tabCount > 0 }
            tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
            app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
            val search = app.screen<SearchStockFragment>()
            app.click(search, R.id.rbSearchOptionFO)
            (app.view(search, R.id.searchView) as SearchView).setQuery(query, false)
            // Returns as soon as the query is set, without waiting; callers poll the list for the
            // rows they need.
            return app.view(search, R.id.rvSearchResults) as RecyclerView
        }
    }
}
