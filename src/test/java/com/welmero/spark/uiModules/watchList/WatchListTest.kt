/*
 * Runs signed-up watchlist flows against the backend fixture, which is set up and torn down around
 * every test. find walks the activity's fragment managers to reach nested pages and sheets, texts
 * flattens a view tree into its TextView strings, and rows and tabs combine the two to read the
 * item page and the tab strip. Tests act through app.click and app.type and then wait on those
 * readings, since the screens fill in asynchronously. openManageWatchlists and manageRow are
 * shared steps of the create, rename and delete flow.
 */
package com.welmero.spark.uiModules.watchList

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.searchStock.SearchStockFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.tap
import com.welmero.spark.uiModules.watchList.watchlist.WatchListFragment
import com.welmero.spark.uiModules.watchList.watchlist.WatchlistMoreOption
import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.AddEditWatchListFragment
import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.CrEdWatchListBottomSheet
import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.DeleteConfirmWatchListBottomSheet
import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.BackendFixture

/** The watchlist screen after signing up: live prices, a stock added from search, and managing the lists. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h2000dp")
class WatchListTest {
    /**
     * Created afresh in start and closed in stop for each test.
     */
    private lateinit var app: AppUnderTest

    @Before
    fun start() {
        BackendFixture.start()
        // The click throttle's last time is static, while Robolectric's clock restarts with each test.
        AnalyticsManager.lastClickTime = 0L
        app = AppUnderTest()
        app.signUpWithPin("9876501234", "2468")
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
    }

    @After
    fun stop() {
        app.close()
        // The app's process lifecycle stops its channels a moment after the last screen goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        BackendFixture.stop()
    }

    /** The newest added fragment of type T anywhere in the activity (screens, pages and sheets). */
    private inline fun <reified T : Fragment> find(): T? = find(T::class.java, app.activity.supportFragmentManager)

    /**
     * At each level the last added match wins; only when this manager holds none does the search
     * go into each added child's manager in order and return the first hit. Fragments not added
     * are skipped at every level, and null comes back when nothing matches.
     */
    private fun <T : Fragment> find(type: Class<T>, fm: FragmentManager): T? =
        fm.fragments.filter { it.isAdded && type.isInstance(it) }.lastOrNull()?.let(type::cast)
            ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(type, it.childFragmentManager) else null }

    /**
     * Depth-first, so strings come in layout order; views that are neither text nor groups add
     * nothing, and an empty group gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Fails with a null-pointer exception if no item page is attached.
     */
    private fun rows(): List<String> = texts(app.view(find<WatchListItemFragment>()!!, R.id.rvWatchListItems))

    private fun tabs(): List<String> = texts(app.view(find<WatchListFragment>()!!, R.id.tlWatchList))

    @Test
    fun watchlistShowsTickerPricesAndTakesAStockFromSearch() {
        // The stand-in's default list holds Jupiter Bank (last 1702.40) and Eastwind Motors (3168.75).
        app.waitUntil { rows().containsAll(listOf("JUPBANK", "1702.40", "EASTWIND", "3168.75")) }

        // One "Add Stock" shows, and a touch at its centre opens search.
        assertEquals(1, ArrayList<View>().also { app.activity.window.decorView.findViewsWithText(it, app.activity.getString(R.string.add_stock), View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown })
        tap(app.activity.findViewById(R.id.fabAddStockToWatchList))
        app.waitUntil { app.destination() == R.id.searchSymbolFragment && app.screen<SearchStockFragment>().isResumed }
        val search = app.screen<SearchStockFragment>()
        (app.view(search, R.id.searchView) as SearchView).setQuery("CORALFIN", false)
        val results = app.view(search, R.id.rvSearchResults) as RecyclerView
        app.waitUntil { results.isShown && texts(results).contains("CORALFIN") }
        val box = results.getChildAt(0).findViewById<View>(ViewIds.cbScriptAddRemove)
        box.isPressed = true
        box.performClick()
        app.click(search, R.id.imgArrowBack)

        // Back from search, the watchlist screen shows the ticked stock together with its price.
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && rows().containsAll(listOf("CORALFIN", "461.90")) }
    }

    /**
     * Opens the watchlist menu, picks Manage Watchlist, and returns the manage screen once it is
     * resumed.
     */
    private fun openManageWatchlists(): AddEditWatchListFragment {
        app.click(find<WatchListFragment>()!!, R.id.ivAddWatchList)
        app.waitUntil { find<WatchlistMoreOption>() != null }
        app.click(find<WatchlistMoreOption>()!!, R.id.tvManageWatchlist)
        app.waitUntil { app.destination() == R.id.addEditWatchListFragment && app.screen<AddEditWatchListFragment>().isResumed }
        return app.screen()
    }

    /**
     * Waits until the named list shows, then returns the first laid-out row containing that name,
     * so that its edit or delete icon can be looked up within it.
     */
    private fun manageRow(manage: AddEditWatchListFragment, name: String): View {
        val list = app.view(manage, ViewIds.rvWatchList) as RecyclerView
        app.waitUntil { texts(list).contains(name) }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
    }

    @Test
    fun createRenameAndDeleteAWatchlist() {
        app.waitUntil { tabs().contains("Watchlist 1") }
        var manage = openManageWatchlists()
        app.click(manage, ViewIds.txtAddWatchList)
        app.waitUntil { find<CrEdWatchListBottomSheet>() != null }
        // A blank name does nothing: the sheet stays open.
        app.type(find<CrEdWatchListBottomSheet>()!!, R.id.tilEditWatchList, "  ")
        app.click(find<CrEdWatchListBottomSheet>()!!, R.id.btSave)
        // Idling runs all pending main-thread work, so any dismissal would already have happened
        // when the assertion runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find<CrEdWatchListBottomSheet>()!!.isAdded)
        app.type(find<CrEdWatchListBottomSheet>()!!, R.id.tilEditWatchList, "Banks")
        app.click(find<CrEdWatchListBottomSheet>()!!, R.id.btSave)
        // Saving a new list returns to the watchlist screen, where its tab appears beside the
        // default one.
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && tabs().containsAll(listOf("Watchlist 1", "Banks")) }

        // The manage screen is opened again, so the variable takes the new instance.
        manage = openManageWatchlists()
        manageRow(manage, "Banks").findViewById<View>(ViewIds.ivEdit).performClick()
        app.waitUntil { find<CrEdWatchListBottomSheet>() != null }
        app.type(find<CrEdWatchListBottomSheet>()!!, R.id.tilEditWatchList, "Lenders")
        app.click(find<CrEdWatchListBottomSheet>()!!, R.id.btSave)
        // Renaming keeps the manage screen open, so the same fragment is read again.
        app.waitUntil { texts(app.view(manage, ViewIds.rvWatchList)).contains("Lenders") }

        manageRow(manage, "Lenders").findViewById<View>(ViewIds.ivDelete).performClick()
        app.waitUntil { find<DeleteConfirmWatchListBottomSheet>() != null }
        app.click(find<DeleteConfirmWatchListBottomSheet>()!!, ViewIds.btnDelete)
        // Watchlist 1 still showing proves the list reloaded after the delete rather than
        // emptying.
        app.waitUntil { texts(app.view(manage, ViewIds.rvWatchList)) .let { "Watchlist 1" in it && "Lenders" !in it } }
    }
}
