/*
 * Handles an order-status response for an order being edited in the advanced trade sheet. It
 * either reports a message through the sheet's resultCallback and dismisses the sheet, or shows a
 * toast and leaves the sheet open.
 */
package app.buysell.listeners

import androidx.lifecycle.Observer
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet
import spark.portfolio.v1.PortfolioOuterClass.GetOrderStatusResponse

class TradeOrderEditObserver(
    private val bottomSheet: AdvanceTradeEditOrderBottomSheet
) : Observer<GetOrderStatusResponse> {

    override fun onChanged(orderStatusResponse: GetOrderStatusResponse) {
        // Any status code other than 200 counts as a failure, and a failure with a blank message
        // does nothing.
        if (orderStatusResponse.statusCode.toInt() != 200) {
            if (orderStatusResponse.message.isNotBlank()) {
                // The substring match ignores case. The reply names the missing counterparty:
                // Sellers when the order's transType is B, Buyers otherwise.
                if (orderStatusResponse.message.contains("Gui", true)) {
                    bottomSheet.resultCallback?.invoke(
                        "Order can not be edited as there are no " +
                                if (AdvanceTradeEditOrderBottomSheet.getOpenOrder(bottomSheet).transType == "B") "Sellers" else "Buyers"
                    )
                    bottomSheet.dismiss()
                } else {
                    getToastHandler()
                        .invoke(orderStatusResponse.message)
                }
            }
        } else {
            val status = orderStatusResponse.data.ordStatus
            // A successful response whose status is anything but exactly "cancelled" reports the
            // sheet's error message and closes it. A cancelled status only toasts its status
            // message, and only when that message is not blank.
            if (status != "cancelled") {
                bottomSheet.resultCallback
                    ?.invoke(AdvanceTradeEditOrderBottomSheet.getErrorMessage(bottomSheet))
                bottomSheet.dismiss()
            } else {
                if (orderStatusResponse.data.statusMessage.trim()
                        .isNotBlank()
                ) {
                    getToastHandler()
                        .invoke(orderStatusResponse.data.statusMessage)
                }
            }
        }
    }
}
