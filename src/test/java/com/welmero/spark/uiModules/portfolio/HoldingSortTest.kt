package com.welmero.spark.uiModules.portfolio

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortFilterBinding
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.BuySellFragment
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import com.welmero.spark.uiModules.portfolio.portfolio.holding.HoldingSortBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The holdings tab's sort sheet: Z to A, saved as it is picked, orders the list once the sheet closes. */
@RunWith(RobolectricTestRunner::class)
class HoldingSortTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun zToAPutsTheLaterNameFirst() {
        val app = session.loggedIn()
        buy(app, "2", "830.00")
        app.navHost().navController.navigate(R.id.buySellFragment, bundleOf(
            "token_id" to "11002", "segment_type" to 1, "stock_details" to "Bluepeak Pharma Ltd", "instrument_type" to "CASH",
            "symbol_name" to "BLUEPEAK", "trade_symbol" to "BLUEPEAK-EQ", "regular_lot" to "1", "price_tick" to "0.05",
            "order_for" to "B", "product" to "", "isin" to "INE901Z01111"
        ))
        app.waitUntil { app.destination() == R.id.buySellFragment }
        val screen = app.screen<BuySellFragment>()
        app.type(screen, R.id.edtQuantity, "1")
        app.type(screen, R.id.edtLimitPrice, "1530.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        portfolioTab(app, 2)
        app.waitUntil { app.activity.findViewById<RecyclerView>(R.id.listHolding).adapter?.itemCount == 2 }
        assertEquals("ARVALIST", text(row(app, R.id.listHolding), R.id.txtHoldingAdapterStockName))

        app.activity.findViewById<View>(R.id.ivFilter).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog() is HoldingSortBottomSheet.SheetDialog }
        val dialog = ShadowDialog.getLatestDialog() as HoldingSortBottomSheet.SheetDialog
        DataBindingUtil.getBinding<SortFilterBinding>(dialog.holdingSortBottomSheet.requireView())!!.tvZToA.performClick()
        dialog.dismiss()
        app.waitUntil { text(row(app, R.id.listHolding), R.id.txtHoldingAdapterStockName) == "BLUEPEAK" }
    }
}
