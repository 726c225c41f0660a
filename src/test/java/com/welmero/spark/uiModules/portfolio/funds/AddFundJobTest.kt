/*
 * Drives the add-funds screen under Robolectric against the backend fixture. It checks that net
 * banking refuses a small amount, and that it raises the available margin only after the payment
 * service marks the order paid. openAddFund reaches the screen from the funds page.
 * payByNetBanking then passes control through three activities in turn: the app's, the payment SDK
 * screen and the gateway. It then feeds each result back up in reverse order. The test stores its
 * AppUnderTest in a field so the @After method can close it even when an assertion fails part-way.
 */
package com.welmero.spark.uiModules.portfolio.funds

import android.content.Intent
import android.view.View
import stubs.backend.BackendFixture
import com.pelrevia.paymentSdk.PaymentActivityV2
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.funds.funds.AddFundFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.FundErrorBottomSheet
import com.welmero.spark.uiModules.portfolio.funds.funds.FundStatusBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import `in`.dortarix.godel.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentService

/** The add-funds screen, opened from the funds page, once the client's bank (net banking enabled) is shown. */
fun openAddFund(app: AppUnderTest): AddFundFragment {
    app.click(fundsPage(app), R.id.btn_add_fund)
    app.waitUntil { app.destination() == R.id.addFundFragment }
    val add = app.screen<AddFundFragment>()
    // Waits first for the destination and then for the net-banking option to be visible, so that
    // typing and clicking never act on a screen that has not finished loading.
    app.waitUntil { app.view(add, R.id.clNetBanking).visibility == View.VISIBLE }
    return add
}

/** Adding funds by net banking: an amount under the minimum refused, then the payment SDK screen and the status it ends on. */
@RunWith(RobolectricTestRunner::class)
class AddFundJobTest {
    /**
     * Nullable and set as soon as openFunds returns, so stop() closes the app only when one was
     * made.
     */
    private var app: AppUnderTest? = null

    @Before fun start() = BackendFixture.start()

    @After fun stop() {
        app?.close()
        BackendFixture.stop()
    }

    /** Net banking for [amount]: the payment screen, its checkout (paid only when [paid]), and the status sheet. */
    private fun payByNetBanking(app: AppUnderTest, add: AddFundFragment, amount: String, paid: Boolean): FundStatusBottomSheet {
        app.type(add, R.id.edEnterAmount, amount)
        app.click(add, R.id.clNetBanking)
        // Robolectric returns and removes the oldest activity started for a result, so each call
        // sees the next start. The refusal case below relies on this being null when nothing was
        // started.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(PaymentActivityV2::class.java.name, started.intent.component!!.className)
        val pay = Robolectric.buildActivity(PaymentActivityV2::class.java, started.intent).setup().get()
        var checkout: Intent? = null
        // Polls until the SDK screen starts the gateway. The lambda keeps the intent so it can be
        // used after the wait.
        app.waitUntil { checkout = shadowOf(pay).nextStartedActivityForResult?.intent; checkout != null }
        // Only a paid order lets the gateway report success. The order id is read from the
        // checkout intent, so it is the order this payment made.
        if (paid) PaymentService.markPaid(checkout!!.getStringExtra("order_id"))
        val gateway = Robolectric.buildActivity(PaymentActivity::class.java, checkout).setup().get()
        // Results go back in reverse order of the starts: the gateway's result goes to the SDK
        // screen first, so that screen has its own result set before it is passed to the app.
        shadowOf(pay).receiveResult(checkout, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        shadowOf(app.activity).receiveResult(started.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        app.waitUntil { app.destination() == R.id.transactionStatusBottomSheet }
        return app.screen()
    }

    @Test fun fundsRiseOnlyWhenTheCheckoutIsPaid() {
        val app = openFunds("9876500202").also { this.app = it }
        val add = openAddFund(app)
        // 40 is under the minimum, so the error sheet opens instead and no payment activity is
        // started, which assertNull checks.
        app.type(add, R.id.edEnterAmount, "40")
        app.click(add, R.id.clNetBanking)
        app.waitUntil { app.destination() == R.id.fundErrorBottomSheet }
        assertNull(shadowOf(app.activity).nextStartedActivityForResult)
        app.click(app.screen<FundErrorBottomSheet>(), R.id.txtFundErrorClose)
        app.waitUntil { app.destination() == R.id.addFundFragment }

        val unpaid = payByNetBanking(app, add, "500", paid = false)
        assertEquals(unpaid.getString(R.string.transaction_failed), text(unpaid.requireView(), R.id.txtTransactionTitle))
        app.click(unpaid, R.id.txtCloseButton)
        app.waitUntil { app.destination() == R.id.addFundFragment }
        app.click(app.screen<AddFundFragment>(), R.id.ivBack)
        app.waitUntil { app.destination() == R.id.portfolioFundsFragment }
        // The unpaid 500 leaves the margin at 1,00,000.00.
        app.waitUntil { text(fundsPage(app).requireView(), R.id.txt_available_margin) == "1,00,000.00" }

        val paid = payByNetBanking(app, openAddFund(app), "500", paid = true)
        assertEquals(paid.getString(R.string.transaction_successful), text(paid.requireView(), R.id.txtTransactionTitle))
        // There is no close click here: after a success the test only waits for the sheet to leave
        // on its own.
        app.waitUntil { app.destination() == R.id.addFundFragment }
        app.click(app.screen<AddFundFragment>(), R.id.ivBack)
        app.waitUntil { app.destination() == R.id.portfolioFundsFragment }
        // 1,00,000 plus the paid 500 gives 1,00,500.00.
        app.waitUntil { text(fundsPage(app).requireView(), R.id.txt_available_margin) == "1,00,500.00" }
    }
}
