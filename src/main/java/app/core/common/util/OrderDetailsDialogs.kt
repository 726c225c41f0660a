/*
 * Builds the order-info dialog entirely in code, with no layout resource: a vertical column of
 * four text rows and a tappable Close row. The dialog is already showing when it is returned, and
 * the Close click goes to the caller's listener.
 */
package app.core.common.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The order-info dialog of the order details screen: the order's numbers and trade count, and a
 * close button that hands the click to the caller.
 */
object OrderDetailsDialogs {

    fun createOrderDialog(
        context: Context,
        brokerOrderNo: String?,
        exchangeOrderNo: String?,
        amoOrderNo: String,
        noOfTrades: String,
        clickListener: View.OnClickListener
    ): Dialog {
        // Sixteen dp converted to pixels for this screen, e.g. density 2.0 gives 32 px; the same
        // value pads the column and spaces the Close row.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // A null broker or exchange order number shows as "-"; the AMO number and trade count are
        // printed exactly as given.
        listOf(
            "Broker order no: ${brokerOrderNo ?: "-"}",
            "Exchange order no: ${exchangeOrderNo ?: "-"}",
            "AMO order no: $amoOrderNo",
            "No. of trades: $noOfTrades"
        ).forEach { line -> content.addView(TextView(context).apply { text = line }) }
        // The click goes only to clickListener; nothing here dismisses the dialog, so the listener
        // must do it if the dialog should close.
        content.addView(TextView(context).apply {
            text = "Close"
            setPadding(0, padding, 0, 0)
            setOnClickListener(clickListener)
        })
        // show() runs before the return, so callers keep the returned Dialog to dismiss it later.
        val dialog = Dialog(context)
        dialog.setContentView(content)
        dialog.show()
        return dialog
    }
}
