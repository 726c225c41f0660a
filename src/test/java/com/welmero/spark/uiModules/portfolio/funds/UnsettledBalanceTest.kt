package com.welmero.spark.uiModules.portfolio.funds

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.spark.angelbroking.R
import com.welmero.spark.data.network.callBuyOrSellOrderApi
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawFundFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawFundUnsettledBalanceBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendFixture

/** A delivery sale's credit is unsettled: the withdraw screen holds it back, and its sheet lists it by the day it is credited (or says there is none). */
@RunWith(RobolectricTestRunner::class)
class UnsettledBalanceTest {
    private var app: AppUnderTest? = null

    @Before fun start() = BackendFixture.start()

    @After fun stop() { app?.close(); BackendFixture.stop() }

    /** The withdraw screen, once its unsettled balance reads [unsettled]. */
    private fun openWithdraw(app: AppUnderTest, unsettled: String): WithdrawFundFragment {
        app.click(fundsPage(app), R.id.btnWithdraw)
        app.waitUntil { app.destination() == R.id.withdrawFundFragment }
        val withdraw = app.screen<WithdrawFundFragment>()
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
        val sheet = openSheet(app, openWithdraw(app, "₹ 0"))
        assertEquals("You have no balances to be settled.", text(sheet.requireView(), R.id.unsettledSubTitle))
        assertEquals(View.GONE, app.view(sheet, R.id.rvUnsettledBalance).visibility)
    }

    @Test fun saleCreditIsListedAsUnsettledAndNotReleasable() {
        runBlocking {
            BackendFixture.login("9876500405")
            // JUPBANK (token 11010) bought and sold for delivery at 1702.40.
            callBuyOrSellOrderApi(BackendFixture.order("11010", "1", "B", "CNC", "MKT", 0.0, 10))
            callBuyOrSellOrderApi(BackendFixture.order("11010", "1", "S", "CNC", "MKT", 0.0, 10))
        }
        val app = openFunds("9876500405").also { this.app = it }
        val withdraw = openWithdraw(app, "17,024")
        assertTrue(text(withdraw.requireView(), R.id.tvReleasableBalance).contains("82,976"))

        val sheet = openSheet(app, withdraw)
        assertEquals("(to be credited by)", text(sheet.requireView(), R.id.unsettledSubTitle))
        val row = row(sheet.requireView().findViewById<RecyclerView>(R.id.rvUnsettledBalance), 0)
        assertTrue(text(row, R.id.unsettledAmount).contains("17,024"))
        app.click(sheet, R.id.btnUnsettledClose)
        app.waitUntil { app.destination() == R.id.withdrawFundFragment }
    }
}
