/*
 * Holds the shared helpers for the funds tests and a job test of the funds summary and
 * withdrawals. openFunds signs a user up. fundsTab then walks the bottom navigation and tabs to
 * the funds page and waits until the margin has text. fundsPage, text and row read that page and
 * its lists, and the other tests in this package call the same helpers. Each test stores its
 * AppUnderTest in a field for stop() to close, then stops the backend fixture.
 */
package com.welmero.spark.uiModules.portfolio.funds

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import stubs.backend.BackendFixture
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.google.android.material.tabs.TabLayout
import com.welmero.spark.uiModules.portfolio.PortfolioFundsFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails.TransWithdrawCancelBS
import com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails.TransWithdrawalDetailsFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails.TransactionDetailsFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawFundFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawalInitiatedBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** A user signed up through the screens, on the Portfolio tab's Funds page, as a user opens them. */
fun openFunds(mobile: String): AppUnderTest {
    val app = AppUnderTest()
    app.signUpWithPin(mobile, "4321")
    fundsTab(app)
    return app
}

/** Portfolio from the bottom navigation, then its Funds tab, once the margin shows. */
fun fundsTab(app: AppUnderTest) {
    // Setting the selected item navigates as a tap would. The wait lets the destination change
    // finish before the tab is picked.
    app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.portfolioFundsFragment
    app.waitUntil { app.destination() == R.id.portfolioFundsFragment }
    // Tab index 1 is the Funds tab. The !! fails at once if the layout has fewer tabs.
    app.screen<PortfolioFundsFragment>().requireView().findViewById<TabLayout>(R.id.tl_portfolio_funds).getTabAt(1)!!.select()
    // A non-empty margin means the funds data has arrived, so callers can read the page right
    // away.
    app.waitUntil { text(fundsPage(app).requireView(), R.id.txt_available_margin).isNotEmpty() }
}

/**
 * single() throws when the Portfolio screen holds no FundsFragment or more than one, so a wrong
 * page fails here.
 */
fun fundsPage(app: AppUnderTest): FundsFragment =
    app.screen<PortfolioFundsFragment>().childFragmentManager.fragments.filterIsInstance<FundsFragment>().single()

/**
 * The text is trimmed, so padding spaces in a view's text do not upset the string comparisons.
 */
fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString().trim()

/** The list's row at [position]; the list is laid out first, as its page in the pager may not be yet. */
fun row(list: RecyclerView, position: Int): View {
    // The width is exactly 1080 and the height spec is 0 (unspecified mode), so the list measures
    // to its full content height and lays out every row. Without this,
    // findViewHolderForAdapterPosition can return null and the !! throws.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
    list.layout(0, 0, 1080, list.measuredHeight)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The funds summary after signing up, a withdrawal from it (an amount over the releasable balance refused), and the withdrawal in the transactions list, cancelled there. */
@RunWith(RobolectricTestRunner::class)
class FundsJobTest {
    private var app: AppUnderTest? = null

    @Before fun start() = BackendFixture.start()

    @After fun stop() { app?.close(); BackendFixture.stop() }

    @Test fun summaryShowsTheBackendsFundsAndAWithdrawalLowersThem() {
        val app = openFunds("9876500101").also { this.app = it }
        val funds = fundsPage(app)
        // The new account shows 1,00,000.00 both as margin and as withdrawable.
        assertEquals("1,00,000.00", text(funds.requireView(), R.id.txt_available_margin))
        assertEquals("1,00,000.00", text(funds.requireView(), R.id.txtWithdrawableAmount))

        app.click(funds, R.id.btnWithdraw)
        app.waitUntil { app.destination() == R.id.withdrawFundFragment }
        val withdraw = app.screen<WithdrawFundFragment>()
        app.waitUntil { text(withdraw.requireView(), R.id.tvReleasableBalance).contains("1,00,000") }
        // 100001 is one rupee over the releasable 1,00,000, so the error shows and Proceed stays
        // disabled.
        app.type(withdraw, R.id.edEnterAmount, "100001")
        assertEquals(View.VISIBLE, app.view(withdraw, R.id.tvErrorMsg).visibility)
        assertEquals("Enter an amount up to ₹ 1,00,000.0", text(withdraw.requireView(), R.id.tvErrorMsg))
        assertFalse(app.view(withdraw, R.id.btnProceed).isEnabled)
        // Typing replaces the text. 25000 is within the limit, so Proceed is enabled.
        app.type(withdraw, R.id.edEnterAmount, "25000")
        app.click(withdraw, R.id.btnProceed)
        app.waitUntil { app.navHost().childFragmentManager.fragments.any { it is WithdrawalInitiatedBottomSheet } }
        val sheet = app.navHost().childFragmentManager.fragments.filterIsInstance<WithdrawalInitiatedBottomSheet>().single()
        // The sheet prints the amount as a double, hence 25000.0.
        assertEquals("25000.0", text(sheet.requireView(), R.id.tvWithdrawAmount))
        // 1,00,000 minus 25,000 leaves 75,000.00 withdrawable.
        app.waitUntil { text(fundsPage(app).requireView(), R.id.txtWithdrawableAmount) == "75,000.00" }
        // The sheet closes itself after 3.5 s, back on the funds page.
        app.waitUntil { app.destination() == R.id.portfolioFundsFragment }

        app.click(fundsPage(app), R.id.cl_transaction_detail)
        app.waitUntil { app.destination() == R.id.transactionDetailsFragment }
        val details = app.screen<TransactionDetailsFragment>()
        // Tab index 1 holds the withdrawals list.
        details.requireView().findViewById<TabLayout>(R.id.tl_transaction_details).getTabAt(1)!!.select()
        lateinit var list: RecyclerView
        // The tab fragment and its list are looked up again on each poll, as they may not exist
        // until the tab has been selected. The wait ends when the single withdrawal is listed.
        app.waitUntil {
            val tab = details.childFragmentManager.fragments.filterIsInstance<TransWithdrawalDetailsFragment>().single()
            list = tab.requireView().findViewById(R.id.rv_withdrawl)
            list.adapter?.itemCount == 1
        }

        // performClick returns true only once the row has a click listener, so the wait retries
        // until the row is bound and clickable.
        app.waitUntil { row(list, 0).findViewById<View>(R.id.clWithdrawRow).performClick() }
        app.waitUntil { app.destination() == R.id.transWithdrawCancelBS }
        val cancel = app.screen<TransWithdrawCancelBS>()
        app.click(cancel, R.id.btnCancelRequest)
        // Cancelling takes two taps: the cancel request, then the confirmation.
        app.click(cancel, R.id.btnYes)
        // row() lays the list out again on each poll, so the status is read from the updated rows.
        app.waitUntil { text(row(list, 0), R.id.txt_status) == "Cancelled" }
    }

    /** With the device's locale writing decimals with a comma, net banking still hands the gateway "500.00". */
    @Test fun netBankingAmountKeepsItsDecimalPointInACommaLocale() {
        val app = openFunds("9876500102").also { this.app = it }
        val add = openAddFund(app)
        // The default locale is saved before the change so the finally block can restore it, and
        // later tests keep the device's locale.
        val deviceLocale = Locale.getDefault()
        // Germany writes 500 as 500,00, so a locale-dependent format would hand the gateway a
        // comma.
        Locale.setDefault(Locale.GERMANY)
        try {
            app.type(add, R.id.edEnterAmount, "500")
            app.click(add, R.id.clNetBanking)
            val started = shadowOf(app.activity).nextStartedActivityForResult
            assertEquals("500.00", started.intent.getStringExtra("amount"))
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }
}
