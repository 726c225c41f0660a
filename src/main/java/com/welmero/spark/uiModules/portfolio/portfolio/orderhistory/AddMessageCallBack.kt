package com.welmero.spark.uiModules.portfolio.portfolio.orderhistory

import com.welmero.spark.extensions.getToastHandler
import com.spark.angelbroking.R

/**
 * Shows the message as a toast, or a generic error when the message reports a failure
 */
class AddMessageCallBack : (String, Boolean) -> Unit {
    /**
     * Must be set before the first invoke with isError true, or reading resources throws.
     */
    lateinit var fragment: OrderHistoryFragment

    override fun invoke(message: String, isError: Boolean) {
        // On error the passed message is ignored and a generic text is shown; a blank message with
        // no error shows nothing.
        if (isError) getToastHandler().invoke(fragment.resources.getString(R.string.generic_error))
        else if (message.isNotBlank()) getToastHandler().invoke(message)
    }
}
