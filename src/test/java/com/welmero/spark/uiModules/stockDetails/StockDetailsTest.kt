package com.welmero.spark.uiModules.stockDetails

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.overview.priceSummary.PriceSummaryFragment
import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** A stock's details sheet opened by a tap on its watchlist row: its header, the overview's price summary and its full list. */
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

            // Drawn up to full height, the sheet shows View all, which opens the Price Summary screen listing both of
            // the stand-in's summaries.
            BottomSheetBehavior.from(app.view(sheet, R.id.rl_mainlayout)).state = BottomSheetBehavior.STATE_EXPANDED
            app.waitUntil { app.view(sheet, R.id.tv_view_all_price_summ).isShown }
            tap(sheet.requireView().findViewById(R.id.tv_view_all_price_summ))
            app.waitUntil { app.destination() == R.id.priceSummaryFragment && app.screen<PriceSummaryFragment>().isResumed }
            val rows = app.view(app.screen<PriceSummaryFragment>(), R.id.rvPriceSummListItems) as RecyclerView
            app.waitUntil { rows.childCount == 2 && texts(rows).containsAll(listOf("Today", "Against the market")) }

            // Back returns to the details sheet, its overview laid out again.
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            app.waitUntil { "Today" in texts(app.view(app.screen<StockDetailsBottomSheet>(), R.id.vpStockDetail)) }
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

        /** Taps [view] where it is drawn: a finger's down and up at its centre, sent to its window (the activity's or a sheet's). */
        fun tap(view: View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val t = SystemClock.uptimeMillis()
            val decor = view.rootView
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        }

        /** Signs a user up through the screens and taps [symbol]'s row in the stand-in's default watchlist. */
        fun openStockDetails(mobile: String, symbol: String): AppUnderTest {
            AnalyticsManager.lastClickTime = 0L
            val app = AppUnderTest()
            app.signUpWithPin(mobile, "2468")
            val rows = { app.view(find(WatchListItemFragment::class.java, app.activity.supportFragmentManager)!!, R.id.rvWatchListItems) as RecyclerView }
            app.waitUntil { symbol in texts(rows()) }
            val row = rows().let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { symbol in texts(it) } }
            tap(row)
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
            return app
        }
    }
}
