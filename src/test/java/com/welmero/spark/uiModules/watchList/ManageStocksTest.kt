/*
 * Exercises the manage-stocks screen of a signed-up account's watchlist. start brings up the
 * backend fixture, resets the static click throttle, signs up and waits until the watchlist lists
 * JUPBANK and EASTWIND; stop closes the app and the backend after each test. child finds a page or
 * item fragment under the watchlist screen, rows reads the watchlist item page's symbols and names
 * reads the manage screen's rows, so the order and contents seen inside the manage screen can be
 * compared with the watchlist after it closes.
 */
package com.welmero.spark.uiModules.watchList

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import com.welmero.spark.uiModules.watchList.watchlist.WatchListFragment
import com.welmero.spark.uiModules.watchList.watchlist.WatchlistMoreOption
import com.welmero.spark.uiModules.watchList.watchlist.manageStocks.ManageStocksFragment
import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** Managing a watchlist's stocks from its menu: reordering and removing them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ManageStocksTest {
    private lateinit var app: AppUnderTest

    @Before
    fun start() {
        BackendFixture.start()
        AnalyticsManager.lastClickTime = 0L
        app = AppUnderTest()
        app.signUpWithPin("9876501330", "2468")
        // Waiting for both symbols means the list has loaded before a test opens its menu.
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && rows().containsAll(listOf("JUPBANK", "EASTWIND")) }
    }

    @After
    fun stop() {
        app.close()
        BackendFixture.stop()
    }

    /**
     * Looks at the screen's direct child fragments and their own children, one level deeper, and
     * returns the first of the requested type; first throws if there is none.
     */
    private fun <T> child(type: Class<T>): T = app.screen<WatchListActivitiesFragment>().childFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance(type).first()

    /**
     * Keeps only all-capital texts, so prices drop out and symbols stay: "1702.40" fails the
     * pattern while "JUPBANK" matches.
     */
    private fun rows(): List<String> = texts(app.view(child(WatchListItemFragment::class.java) as WatchListItemFragment, R.id.rvWatchListItems))
        .filter { it.matches(Regex("[A-Z]+")) }

    /**
     * Reads only rows that are laid out as children, so a row scrolled off screen would be missing
     * from the result.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.tvSymbolName)).text.toString() }

    @Test
    fun reorderedAndRemovedStocksStayThatWay() {
        app.click(child(WatchListFragment::class.java), R.id.ivAddWatchList)
        app.waitUntil { app.activity.supportFragmentManager.fragments.any { it is WatchlistMoreOption && it.isResumed } }
        app.click(app.activity.supportFragmentManager.fragments.filterIsInstance<WatchlistMoreOption>().last(), R.id.tvEditWatchlist)
        app.waitUntil { app.destination() == R.id.manageStocksFragment && app.screen<ManageStocksFragment>().isResumed }
        val manage = app.screen<ManageStocksFragment>()
        val list = app.view(manage, R.id.rvWatchListItems) as RecyclerView
        app.waitUntil { names(list).containsAll(listOf("JUPBANK", "EASTWIND", "BLUEPEAK")) }

        // Tick Jupiter Bank and drag it by its handle one row down, below Eastwind Motors.
        val from = names(list).indexOf("JUPBANK")
        // The row is ticked before its handle is dragged.
        list.getChildAt(from).findViewById<View>(R.id.cbDeleteItem).performClick()
        val row = list.getChildAt(from)
        val x = row.width / 2f
        val y = row.bottom - 2f
        val t = SystemClock.uptimeMillis()
        // The touch goes down near the row's bottom edge, a move sent to the reshuffle handle
        // starts the drag, and four moves then carry it 1.3 row heights down, 32.5 px per step for
        // a 100 px row, so it crosses into the next row before the up.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        row.findViewById<View>(R.id.ivReshuffle).dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
        for (step in 1..4) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + 10L * step, MotionEvent.ACTION_MOVE, x, y + row.height * 1.3f * step / 4, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + row.height * 1.3f, 0))
        app.waitUntil { names(list).let { it.indexOf("EASTWIND") < it.indexOf("JUPBANK") } }

        // Tick Bluepeak Pharma, untick Jupiter Bank and delete from the bar that comes up; the screen then closes.
        list.getChildAt(names(list).indexOf("BLUEPEAK")).findViewById<View>(R.id.cbDeleteItem).performClick()
        // Unticking JUPBANK leaves BLUEPEAK as the only stock marked for deletion.
        list.getChildAt(names(list).indexOf("JUPBANK")).findViewById<View>(R.id.cbDeleteItem).performClick()
        app.waitUntil { app.activity.findViewById<TextView>(R.id.snackbarDoneAction)?.isShown == true }
        app.activity.findViewById<View>(R.id.snackbarDoneAction).performClick()
        // First the return to the watchlist with the kept stocks, then the saved order and the
        // removal are checked.
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && rows().containsAll(listOf("JUPBANK", "EASTWIND")) }
        app.waitUntil { rows().let { "BLUEPEAK" !in it && it.indexOf("EASTWIND") < it.indexOf("JUPBANK") } }
    }
}
