package com.welmero.spark.uiModules.optionChain

import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.optionChain.shortOverview.OptionChainShortFragment
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.openStockDetails
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** The option chain of a stock with options, opened from its details sheet: the strikes the stand-in lists. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h2000dp")
class OptionChainTest {
    @Test
    fun optionChainShowsTheStrikes() {
        BackendFixture.start()
        val app = openStockDetails("9876501260", "JUPBANK")
        try {
            val sheet = app.screen<StockDetailsBottomSheet>()
            lateinit var overview: OverViewTabFragment
            app.waitUntil { sheet.childFragmentManager.fragments.filterIsInstance<OverViewTabFragment>().firstOrNull()?.also { overview = it }?.isResumed == true }
            val tabs = app.view(overview, R.id.tlTabs) as TabLayout
            tabs.getTabAt(tabs.tabCount - 1)!!.select()
            lateinit var short: OptionChainShortFragment
            app.waitUntil { overview.childFragmentManager.fragments.filterIsInstance<OptionChainShortFragment>().firstOrNull()?.also { short = it }?.isResumed == true }
            app.click(short, R.id.tv_view_all)
            app.waitUntil { app.destination() == R.id.optionChainFragment && app.screen<OptionChainFragment>().isResumed }
            val chain = app.screen<OptionChainFragment>()
            val strikes = listOf("1660", "1680", "1700", "1720")
            app.waitUntil { texts(app.view(chain, R.id.tableview)).map { it.replace(",", "") }.let { shown -> strikes.all { s -> shown.any { it.startsWith(s) } } } }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }
}
