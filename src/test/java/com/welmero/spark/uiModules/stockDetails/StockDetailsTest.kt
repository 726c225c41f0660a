package com.welmero.spark.uiModules.stockDetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** A stock's details sheet opened from the watchlist: its header and the overview's price summary from the stand-in. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h2000dp")
class StockDetailsTest {
    @Test
    fun stockDetailsShowTheOverview() {
        BackendFixture.start()
        val app = openStockDetails("9876501250", "JUPBANK")
        try {
            val sheet = app.screen<StockDetailsBottomSheet>()
            app.waitUntil { text(app.view(sheet, R.id.tvSymbolName)) == "JUPBANK" && "1702.4" in text(app.view(sheet, R.id.tvPrice)) }
            app.waitUntil { "Today" in texts(app.view(sheet, R.id.vpStockDetail)) }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    companion object {
        fun text(view: View) = (view as TextView).text.toString()

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun <T : Fragment> find(type: Class<T>, fm: FragmentManager): T? =
            fm.fragments.filter { it.isAdded && type.isInstance(it) }.lastOrNull()?.let(type::cast)
                ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(type, it.childFragmentManager) else null }

        /** Logs a returning user in with the PIN and taps [symbol] in the stand-in's default watchlist. */
        fun openStockDetails(mobile: String, symbol: String): AppUnderTest {
            AppUnderTest.returningUserWithPin(mobile, "2468")
            val app = AppUnderTest()
            app.waitUntil { app.destination() == R.id.loginAuthFragment }
            app.pressPin(app.screen<LoginAuthFragment>(), "2468")
            val rows = { app.view(find(WatchListItemFragment::class.java, app.activity.supportFragmentManager)!!, R.id.rvWatchListItems) as RecyclerView }
            app.waitUntil { symbol in texts(rows()) }
            val row = rows().let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { symbol in texts(it) } }
            row.findViewById<View>(ViewIds.clWatchlistItem).performClick()
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            return app
        }
    }
}
