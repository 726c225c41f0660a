/*
 * Drives IntentPayActivity through collect and UPI-app payments, with BackendFixture started and
 * the merchant enrolled in UpiGateway before each test. Helpers open the pay screen with merchant
 * extras and lay out its list, type a payer address into the collect row, and run each child
 * activity the screen starts for a result. Each child's result code and intent are fed back before
 * the next step. Tests cover a pending collect receipt, an address the gateway refuses, an address
 * without a provider, a UPI-app payment confirmed by the status check, and a status check that
 * gets no answer and ends pending.
 */
package com.belretec.intent.modules.intentpay

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.resource.ids.IntentSdkStrings
import app.ui.vpa.VpaViewHolder
import com.belretec.intent.modules.checkvpa.CheckVirtualAddress
import com.belretec.intent.modules.collect.CollectRequestActivity
import com.belretec.intent.modules.receipt.IntentPayReceiptActivity
import com.belretec.intent.modules.status.TransactionStatus
import com.belretec.intent.modules.status.TransactionStatusActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import payment.PaymentService
import payment.UpiGateway
import stubs.backend.BackendFixture
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A merchant's collect request, and a payment by a UPI app, through the intent payment screens and the UPI gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpiCollectJobTest {
    @Before fun start() {
        BackendFixture.start()
        // The enrolled mid, key and virtual address match the extras open sends, so the gateway
        // recognises the merchant.
        UpiGateway.enrol("MID01", "merchant-key", "shop@spark", "Spark Shop", "5411")
    }
    @After fun stop() = BackendFixture.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 10 seconds of wall time. Between checks it runs queued main-looper tasks
        // and sleeps 20 ms, giving work on other threads time to post back.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Once the deadline passes, the test fails and names what it was waiting for.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Opens the pay screen for order [order] in [mode] ("collect", or "intent" for the UPI apps) and lays out its rows. */
    private fun open(mode: String, order: String): IntentPayActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IntentPayActivity::class.java)
            .putExtra("mid", "MID01").putExtra("merchantKey", "merchant-key").putExtra("orderNo", order)
            .putExtra("amount", "250").putExtra("txnNote", "Add funds").putExtra("virtualAddress", "shop@spark")
            .putExtra("intentorCollect", mode)
        val pay = Robolectric.buildActivity(IntentPayActivity::class.java, intent).setup().get()
        // The pay options arrive asynchronously, and the list is usable once adapter is set.
        waitFor("the pay options") { pay.adapter != null }
        // Robolectric does not lay views out by itself. An exact 1080-wide measure and a layout
        // are needed before findViewHolderForAdapterPosition returns bound rows.
        pay.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        pay.recyclerView.layout(0, 0, 1080, 1920)
        return pay
    }

    /** The collect row of order ORD-7 with the payer's address typed: the screen and the row. */
    private fun collectRow(vpa: String): Pair<IntentPayActivity, VpaViewHolder> {
        val pay = open("collect", "ORD-7")
        // In collect mode, adapter position 0 is the payer-address row.
        val row = pay.recyclerView.findViewHolderForAdapterPosition(0) as VpaViewHolder
        row.vpaEditText.setText(vpa)
        return pay to row
    }

    /** Types the payer's address and presses proceed. */
    private fun payWith(vpa: String): IntentPayActivity {
        val (pay, row) = collectRow(vpa)
        // The typed address must enable proceed before it is clicked.
        assertTrue(row.proceedText.isEnabled)
        row.proceedText.performClick()
        return pay
    }

    /** Runs the step the screen started for a result and hands that result back to it. */
    private fun <T : Activity> step(parent: Activity, type: Class<T>): T {
        // Takes the next intent the parent started for a result and checks its target class.
        val started = shadowOf(parent).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val child = Robolectric.buildActivity(type, started.intent).setup().get()
        // The receipt is the last screen, so it is returned as built, without waiting for it to
        // finish or feeding a result back.
        if (type != IntentPayReceiptActivity::class.java) {
            waitFor(type.simpleName) { child.isFinishing }
            // Feeding the child's code and intent back to the parent is what makes it start the
            // next step.
            shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        }
        return child
    }

    @Test fun collectRequestToAVerifiedAddressIsPendingUntilThePayerApproves() {
        val pay = payWith("anil.m@okbank")
        // Address check, collect request, then receipt: the steps must be taken in the order the
        // pay screen starts them.
        step(pay, CheckVirtualAddress::class.java)
        step(pay, CollectRequestActivity::class.java)
        val receipt = step(pay, IntentPayReceiptActivity::class.java)
        // Status P goes with the pending text. The receipt echoes the order number as the
        // transaction id and the payer's address in its return bundle.
        assertEquals("P", receipt.status)
        assertEquals(pay.getString(IntentSdkStrings.intentsdk_transaction_pending), receipt.successTextView.text.toString())
        assertEquals("ORD-7", receipt.transactionidTextView.text.toString())
        assertEquals("anil.m@okbank", receipt.returnBundle.getString("payerVA"))
    }

    @Test fun addressWithACommaPassesTheFieldButTheGatewayRefusesIt() {
        val pay = payWith("anil,m@okbank")
        // The comma passes the field, so proceed is enabled. After the address check the screen
        // shows the not-available alert and starts no further step.
        step(pay, CheckVirtualAddress::class.java)
        assertEquals(pay.getString(IntentSdkStrings.intentsdk_vpa_not_available),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(shadowOf(pay).nextStartedActivityForResult)
    }

    @Test fun addressWithoutAProviderLeavesProceedOff() {
        assertFalse(collectRow("anil.m").second.proceedText.isEnabled)
    }

    /** Installs a UPI app (Paytm) that the pay screen offers. */
    private fun installUpiApp() {
        val pm = shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager)
        // Registers a package with a label and an activity that handles ACTION_VIEW for the upi
        // scheme, so a query for upi links finds it.
        pm.installPackage(PackageInfo().apply { packageName = "net.one97.paytm"; applicationInfo = ApplicationInfo().apply { packageName = "net.one97.paytm"; nonLocalizedLabel = "Paytm" } })
        val upiApp = ComponentName("net.one97.paytm", "net.one97.paytm.UpiPayActivity")
        pm.addActivityIfNotPresent(upiApp)
        pm.addIntentFilterForActivity(upiApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
    }

    @Test fun paymentByAUpiAppIsConfirmedByTheGatewaysStatus() {
        installUpiApp()
        val pay = open("intent", "ORD-8")
        // With one UPI app installed, the pay list has two rows; position 0 opens that app.
        assertEquals(2, pay.adapter!!.itemCount)
        pay.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val upi = shadowOf(pay).nextStartedActivityForResult.intent
        assertEquals("net.one97.paytm", upi.`package`)
        // The order number travels as the tr query parameter of the upi link.
        assertEquals("ORD-8", upi.data!!.getQueryParameter("tr"))
        // The order is marked paid at the gateway before the status check, so the check can answer
        // S.
        PaymentService.markPaid("ORD-8")
        shadowOf(pay).receiveResult(upi, Activity.RESULT_OK, Intent())
        // When the UPI app returns RESULT_OK, the pay screen starts TransactionStatusActivity.
        // That activity runs TransactionStatus, and its own result is then passed back to the pay
        // screen.
        val confirm = shadowOf(pay).nextStartedActivityForResult
        val statusScreen = Robolectric.buildActivity(TransactionStatusActivity::class.java, confirm.intent).setup().get()
        step(statusScreen, TransactionStatus::class.java)
        waitFor("the status screen's answer") { statusScreen.isFinishing }
        shadowOf(pay).receiveResult(confirm.intent, shadowOf(statusScreen).resultCode, shadowOf(statusScreen).resultIntent)
        assertEquals("S", step(pay, IntentPayReceiptActivity::class.java).status)
    }

    @Test fun statusCheckTheGatewayDoesNotAnswerEndsPendingAfterAMinute() {
        installUpiApp()
        val pay = open("intent", "ORD-9")
        pay.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(pay).receiveResult(shadowOf(pay).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        val statusScreen = Robolectric.buildActivity(TransactionStatusActivity::class.java, shadowOf(pay).nextStartedActivityForResult.intent).setup().get()
        val check = shadowOf(statusScreen).nextStartedActivityForResult.intent
        // The gateway takes no request while its lock is held: the status check waits for an answer.
        synchronized(UpiGateway::class.java) {
            val status = Robolectric.buildActivity(TransactionStatus::class.java, check).setup().get()
            waitFor("the status check's fallback") {
                // Waits until a main-looper task is scheduled more than one second ahead, which is
                // the check's fallback timer, before moving the clock.
                shadowOf(Looper.getMainLooper()).lastScheduledTaskTime > Duration.ofMillis(SystemClock.uptimeMillis() + 1_000)
            }
            // Advancing 61 seconds fires that fallback while the gateway is still locked. The
            // check finishes with status P.
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
            assertTrue(status.isFinishing)
            assertEquals("P", shadowOf(status).resultIntent.getStringExtra("status"))
        }
    }
}
