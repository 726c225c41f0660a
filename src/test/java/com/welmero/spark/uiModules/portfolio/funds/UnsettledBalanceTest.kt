/*
 * Checks how a sale's unsettled credit reaches the withdraw screen and its unsettled-balance
 * sheet. openWithdraw waits until the unsettled figure shows the expected text, and openSheet
 * opens the sheet from there. One test uses a user with no sales. The other buys and then sells at
 * market, passing the eDIS TPIN step on the sale, before reading both screens. The MarketSession
 * rule runs around each test, and the app field is closed in @After.
 */
package com.welmero.spark.uiModules.portfolio.funds

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.BuySellFragment
import com.welmero.spark.uiModules.buysell.EDISBottomSheet
import com.welmero.spark.uiModules.buysell.EDISTPINWebView
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.buysell.investment.InvestmentTypeBottomSheet
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawFundFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawFundUnsettledBalanceBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.openStockDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A delivery sale's credit is unsettled: the withdraw screen holds it back, and its sheet lists it by the day it is credited (or says there is none). */
@RunWith(RobolectricTestRunner::class)
class UnsettledBalanceTest {
    private var app: AppUnderTest? = null

    /** The stand-in's market open, for the orders to fill. */
    @get:Rule val session = MarketSession()

    @After fun stop() { app?.close() }

    /** The withdraw screen, once its unsettled balance reads [unsettled]. */
    private fun openWithdraw(app: AppUnderTest, unsettled: String): WithdrawFundFragment {
        app.click(fundsPage(app), R.id.btnWithdraw)
        app.waitUntil { app.destination() == R.id.withdrawFundFragment }
        val withdraw = app.screen<WithdrawFundFragment>()
        // contains lets a partial figure such as 17,024 match the fully formatted amount.
        app.waitUntil { text(withdraw.requireView(), R.id.tvUnsettledBalance).contains(unsettled) }
        return withdraw
    }

    private fun openSheet(app: AppUnderTest, withdraw: WithdrawFundFragment): WithdrawFundUnsettledBalanceBottomSheet {
        app.click(withdraw, R.id.ivUnsetBalance)
        app.waitUntil { app.destination() == R.id.withdrawFundUnsettledBalanceBottomSheet }
        return app.screen()
    }

    @Test fun withoutSalesTheSheetSaysNothingIsToBeSettled() {
        val app = openFunds("9876500406").also { this.app = it }
        // A fresh user has sold nothing, so the balance reads ₹ 0 and the sheet hides its list.
        val sheet = openSheet(app, openWithdraw(app, "₹ 0"))
        assertEquals("You have no balances to be settled.", text(sheet.requireView(), R.id.unsettledSubTitle))
        assertEquals(View.GONE, app.view(sheet, R.id.rvUnsettledBalance).visibility)
    }

    @Test fun saleCreditIsListedAsUnsettledAndNotReleasable() {
        // JUPBANK (last price 1702.40) bought, then sold, 10 for delivery at market from its details sheet; the sale is authorised (eDIS).
        val app = openStockDetails("9876500405", "JUPBANK").also { this.app = it }
        // The loop buys first and then sells the same 10, so the shares are held when the sale is
        // placed.
        for (side in listOf(R.id.btnBuy_long, R.id.btnSell_long)) {
            app.click(app.screen<StockDetailsBottomSheet>(), side)
            app.waitUntil { app.destination() == R.id.buySellFragment }
            val screen = app.screen<BuySellFragment>()
            // The sheet is looked up on each call rather than held, so each use sees the fragment
            // now in the manager. The nullable cast gives null while the sheet is absent.
            val type = { screen.childFragmentManager.findFragmentByTag("INVESTMENT_TYPE") as InvestmentTypeBottomSheet? }
            // A leverage value ending in x marks the sheet as filled in, so the delivery option
            // can be picked.
            app.waitUntil { text(type()!!.requireView(), R.id.txtDeliveryLeverageValue).endsWith("x") }
            app.click(type()!!, R.id.viewTopDeliveryInvestment)
            app.click(screen, R.id.rbMarketPrice)
            app.type(screen, R.id.edtQuantity, "10")
            app.click(screen, R.id.btnBuySell)
            // Only the sale asks for eDIS authorisation of the shares.
            if (side == R.id.btnSell_long) {
                app.waitUntil { (screen.childFragmentManager.findFragmentByTag("EDIS") as? EDISBottomSheet)?.view != null }
                app.click(screen.childFragmentManager.findFragmentByTag("EDIS")!!, R.id.btnProceed)
                app.waitUntil { app.destination() == R.id.edisTipinWebview }
                val tpin = app.screen<EDISTPINWebView>()
                // The TPIN page sends the browser on to the return URL.
                val web = tpin.requireView().findViewById<WebView>(R.id.wv_edis_tpin)
                // Runs the web view client's page-load callbacks, then loads the URL the screen
                // was opened with.
                shadowOf(web).performSuccessfulPageLoadClientCallbacks()
                web.loadUrl(tpin.requireArguments().getString("arg_url")!!)
            }
            // Both the buy and the sale end back on the stock details sheet.
            app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }
        }
        // The test began on stock details, so it now walks to the funds page.
        fundsTab(app)
        // 10 × 1702.40 = 17,024 of sale credit is unsettled.
        val withdraw = openWithdraw(app, "17,024")
        // Releasable is 1,00,000 − 17,024 = 82,976, so the unsettled credit is held back from
        // withdrawal.
        assertTrue(text(withdraw.requireView(), R.id.tvReleasableBalance).contains("82,976"))

        val sheet = openSheet(app, withdraw)
        assertEquals("(to be credited by)", text(sheet.requireView(), R.id.unsettledSubTitle))
        // A single row, for the sale's credit.
        val row = row(sheet.requireView().findViewById<RecyclerView>(R.id.rvUnsettledBalance), 0)
        assertTrue(text(row, R.id.unsettledAmount).contains("17,024"))
        app.click(sheet, R.id.btnUnsettledClose)
        app.waitUntil { app.destination() == R.id.withdrawFundFragment }
    }
}
