/*
 * Checks that choosing Z to A in the holdings sort sheet reorders the holdings list. Two holdings
 * are bought, ARVALIST at 830.00 and BLUEPEAK through buyBluepeak. The list is first checked in
 * its starting order, with ARVALIST on top. The test then opens the sheet from the filter icon,
 * reaches its dialog through ShadowDialog and clicks Z to A through the sheet's data binding. The
 * new order is awaited only after the dialog is dismissed.
 */
package com.welmero.spark.uiModules.portfolio

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortFilterBinding
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buyBluepeak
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
        buyBluepeak(app, "1")
        portfolioTab(app, 2)
        // The test waits for both holdings before reading the first row, so the starting order is
        // compared with both present.
        app.waitUntil { app.activity.findViewById<RecyclerView>(R.id.listHolding).adapter?.itemCount == 2 }
        assertEquals("ARVALIST", text(row(app, R.id.listHolding), R.id.txtHoldingAdapterStockName))

        app.activity.findViewById<View>(R.id.ivFilter).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog() is HoldingSortBottomSheet.SheetDialog }
        val dialog = ShadowDialog.getLatestDialog() as HoldingSortBottomSheet.SheetDialog
        // The option is clicked through the binding of the sheet fragment's view, taken from the
        // dialog's holdingSortBottomSheet. The !! fails the test if that view has no binding.
        DataBindingUtil.getBinding<SortFilterBinding>(dialog.holdingSortBottomSheet.requireView())!!.tvZToA.performClick()
        dialog.dismiss()
        app.waitUntil { text(row(app, R.id.listHolding), R.id.txtHoldingAdapterStockName) == "BLUEPEAK" }
    }
}
