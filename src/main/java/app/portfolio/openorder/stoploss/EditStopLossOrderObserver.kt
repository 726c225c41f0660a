/*
 * Handles the order-status response after a stop-loss edit and decides whether the bottom sheet
 * stays open. On status 200, a "cancelled" order only toasts its non-blank message and leaves the
 * sheet open. Any other order status sends the modified order id to the sheet's callback and
 * closes the sheet. On a non-200 status, a message containing "Gui" closes the sheet with a
 * no-counterparty message, and any other non-blank message is toasted.
 */
package app.portfolio.openorder.stoploss

import androidx.lifecycle.Observer
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet
import spark.portfolio.v1.PortfolioOuterClass.GetOrderStatusResponse

class EditStopLossOrderObserver(private val bottomSheet: EditStopLossOrderBottomSheet) : Observer<GetOrderStatusResponse> {
    override fun onChanged(response: GetOrderStatusResponse) {
        // statusCode is converted to Int before it is compared with 200.
        if (response.statusCode.toInt() == 200) {
            when (response.data.ordStatus) {
                "cancelled" -> {
                    if (response.data.statusMessage.trim().isNotBlank()) {
                        toastHandler(response.data.statusMessage)
                    }
                }
                else -> {
                    bottomSheet.callback?.invoke(EditStopLossOrderBottomSheet.getModifiedOrderId(bottomSheet))
                    bottomSheet.dismiss()
                }
            }

        }
        else {
            if (response.message.isNotBlank()) {
                // The match ignores case, so "gui" and "GUI" also match.
                if (response.message.contains("Gui", true)) {
                    // A transType of "B" gives "Sellers", and any other value gives "Buyers".
                    bottomSheet.callback?.invoke(
                        "Order can not be edited as there are no ${if(EditStopLossOrderBottomSheet.getOrderEntity(bottomSheet).transType == "B") "Sellers" else "Buyers"}"
                    )
                    bottomSheet.dismiss()
                    // Returning here skips the toast below, so a dismissed sheet never also shows
                    // the raw message.
                    return
                }
                toastHandler(response.message)
            }
        }
    }
}
