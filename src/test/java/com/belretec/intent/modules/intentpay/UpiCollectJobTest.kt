package com.belretec.intent.modules.intentpay

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.resource.ids.IntentSdkStrings
import app.ui.vpa.VpaViewHolder
import com.belretec.intent.modules.checkvpa.CheckVirtualAddress
import com.belretec.intent.modules.collect.CollectRequestActivity
import com.belretec.intent.modules.receipt.IntentPayReceiptActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import payment.UpiGateway
import stubs.backend.BackendFixture

/** A merchant's collect request through the intent payment screens and the UPI gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpiCollectJobTest {
    @Before fun start() {
        BackendFixture.start()
        UpiGateway.enrol("MID01", "merchant-key", "shop@spark", "Spark Shop", "5411")
    }
    @After fun stop() = BackendFixture.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Opens the pay screen in collect mode, types the payer's address and presses proceed. */
    private fun payWith(vpa: String): IntentPayActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IntentPayActivity::class.java)
            .putExtra("mid", "MID01").putExtra("merchantKey", "merchant-key").putExtra("orderNo", "ORD-7")
            .putExtra("amount", "250").putExtra("txnNote", "Add funds").putExtra("virtualAddress", "shop@spark")
            .putExtra("intentorCollect", "collect")
        val pay = Robolectric.buildActivity(IntentPayActivity::class.java, intent).setup().get()
        waitFor("the collect row") { pay.adapter != null }
        pay.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        pay.recyclerView.layout(0, 0, 1080, 1920)
        val row = pay.recyclerView.findViewHolderForAdapterPosition(0) as VpaViewHolder
        row.vpaEditText.setText(vpa)
        assertTrue(row.proceedText.isEnabled)
        row.proceedText.performClick()
        return pay
    }

    /** Runs the step the screen started for a result and hands that result back to it. */
    private fun <T : Activity> step(parent: Activity, type: Class<T>): T {
        val started = shadowOf(parent).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val child = Robolectric.buildActivity(type, started.intent).setup().get()
        if (type != IntentPayReceiptActivity::class.java) {
            waitFor(type.simpleName) { child.isFinishing }
            shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        }
        return child
    }

    @Test fun collectRequestToAVerifiedAddressIsPendingUntilThePayerApproves() {
        val pay = payWith("anil.m@okbank")
        step(pay, CheckVirtualAddress::class.java)
        step(pay, CollectRequestActivity::class.java)
        val receipt = step(pay, IntentPayReceiptActivity::class.java)
        assertEquals("P", receipt.status)
        assertEquals(pay.getString(IntentSdkStrings.intentsdk_transaction_pending), receipt.successTextView.text.toString())
        assertEquals("ORD-7", receipt.transactionidTextView.text.toString())
        assertEquals("anil.m@okbank", receipt.returnBundle.getString("payerVA"))
    }

    @Test fun addressWithACommaPassesTheFieldButTheGatewayRefusesIt() {
        val pay = payWith("anil,m@okbank")
        step(pay, CheckVirtualAddress::class.java)
        assertEquals(pay.getString(IntentSdkStrings.intentsdk_vpa_not_available),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(shadowOf(pay).nextStartedActivityForResult)
    }
}
