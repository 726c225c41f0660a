/*
 * Each test shows the edit sheet for one fixed bracket order on a bare AppCompatActivity, types a
 * quantity and price, taps confirm and reads the error text the sheet then shows. The main looper
 * is idled after showing and after clicking, so the view exists before it is used and the click's
 * posted work has run before the error is read. The backend is not started: only the sheet's own
 * checks are exercised.
 */
package com.welmero.spark.uiModules.buysell

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.openorder.OpenOrderEntity
import com.spark.angelbroking.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The bracket order's main leg as edited from the open orders: quantity and limit price. */
@RunWith(RobolectricTestRunner::class)
class AdvanceTradeEditOrderBottomSheetTest {

    private val order = OpenOrderEntity(
        segment = "nse_cm", token = "2885", transType = "B", product = "BO", orderDuration = "DAY",
        ordertype = "L", price = 250000.0, triggerPrice = 0.0, tickSize = 0.05,
        quantity = 10, unfilledSize = 10, filledShares = 0, nestOrderNum = "N1", guiOrdId = "G1"
    )

    /** Opens the sheet for a bracket main leg (edit type 2), types [qty] and [price], taps confirm. */
    private fun confirm(qty: String, price: String): AdvanceTradeEditOrderBottomSheet {
        // A fresh activity per call, so the two tests share no fragment or view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = AdvanceTradeEditOrderBottomSheet(2, order)
        sheet.show(activity.supportFragmentManager, "edit")
        // Showing only commits a fragment transaction; idling runs it so requireView does not
        // throw IllegalStateException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        sheet.requireView().findViewById<EditText>(R.id.etEditPrice1).setText(qty)
        sheet.requireView().findViewById<EditText>(R.id.etEditPrice2).setText(price)
        sheet.requireView().findViewById<TextView>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun priceOffTheTickSizeIsRefused() {
        // 2500.03 / 0.05 = 50000.6, not a whole number of ticks, so the price is refused.
        val sheet = confirm("10", "2500.03")
        assertEquals(
            "Price should be in multiple of tick size 0.05.",
            sheet.requireView().findViewById<TextView>(R.id.tvEdt2Error).text.toString()
        )
    }

    @Test
    fun zeroQuantityIsRefused() {
        // 2500.05 / 0.05 = 50001 ticks exactly, so the price passes and only the zero quantity is
        // refused.
        val sheet = confirm("0", "2500.05")
        assertEquals(
            sheet.getString(R.string.advance_trade_error_qty_cannot_be_zero_negative),
            sheet.requireView().findViewById<TextView>(R.id.tvEdt1Error).text.toString()
        )
    }
}
