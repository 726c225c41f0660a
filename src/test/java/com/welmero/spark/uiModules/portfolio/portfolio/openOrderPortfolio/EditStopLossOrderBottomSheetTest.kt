/*
 * Shows the stop-loss edit sheet for one fixed buy order in a bare activity. Each test changes one
 * field, presses Confirm and reads the error text that the sheet sets under that field.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio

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

/** A stop-loss buy order (limit 100.00, trigger 99.00) edited from the open orders. */
@RunWith(RobolectricTestRunner::class)
class EditStopLossOrderBottomSheetTest {

    private fun open(): EditStopLossOrderBottomSheet {
        // Prices are held in hundredths, so 10000.0 is a limit of 100.00. The quantity is 10, with
        // nothing filled.
        val order = OpenOrderEntity(
            segment = "nse_cm", token = "2885", transType = "B", product = "D", orderDuration = "DAY",
            ordertype = "SL", price = 10000.0, triggerPrice = 9900.0, tickSize = 0.05, instrumentType = "",
            quantity = 10, unfilledSize = 10, filledShares = 0, discQuantity = 0, nestOrderNum = "N1", guiOrdId = "G1"
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = EditStopLossOrderBottomSheet(order)
        sheet.show(activity.supportFragmentManager, "edit")
        // show() commits the dialog's transaction asynchronously, so idling the main looper lets
        // its view be created before requireView() is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return sheet
    }

    private fun EditStopLossOrderBottomSheet.type(id: Int, text: String) =
        requireView().findViewById<EditText>(id).setText(text)

    /**
     * Most checks report under the trigger price; the disclosed-quantity check passes its own
     * error view.
     */
    private fun EditStopLossOrderBottomSheet.confirm(error: Int = R.id.tvTriggerPriceError): String {
        requireView().findViewById<TextView>(R.id.btnConfirmEdit).performClick()
        // Runs whatever the click posted, so that the error text is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return requireView().findViewById<TextView>(error).text.toString()
    }

    @Test
    fun buyTriggerAboveTheLimitPriceIsRefused() {
        val sheet = open()
        // For a buy order, a trigger of 105.00 is above the 100.00 limit.
        sheet.type(R.id.edtSLLayoutTriggerPrice, "105.00")
        assertEquals(sheet.getString(R.string.trigger_less_than_limit_err_msg), sheet.confirm())
    }

    @Test
    fun disclosedQuantityEqualToTheOrderIsRefused() {
        val sheet = open()
        // 10 equals the order's quantity of 10.
        sheet.type(R.id.etDiscloseQuantityValue, "10")
        assertEquals("Disclose and Order quantity cannot be same", sheet.confirm(R.id.tvDiscloseQuantityError))
    }

    @Test
    fun triggerOffTheTickSizeIsRefused() {
        val sheet = open()
        // 99.02 is not a multiple of the 0.05 tick, whereas 99.00 or 99.05 would be.
        sheet.type(R.id.edtSLLayoutTriggerPrice, "99.02")
        assertEquals("Trigger Price should be in multiples of tick size 0.05", sheet.confirm())
    }
}
