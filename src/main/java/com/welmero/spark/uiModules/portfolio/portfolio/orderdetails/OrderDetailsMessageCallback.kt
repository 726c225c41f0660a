/*
 * Turns a message callback into a toast: the generic error when the flag is set, otherwise the
 * message itself, after first logging out and opening login if it contains "Invalid Session".
 */
package com.welmero.spark.uiModules.portfolio.portfolio.orderdetails

import com.welmero.spark.extensions.getToastHandler
import com.spark.angelbroking.R

class OrderDetailsMessageCallback(
    private val fragment: BaseOrderDetailsFragment
) : (String, Boolean) -> Unit {

    override operator fun invoke(message: String, isError: Boolean) {
        if (isError) {
            // The message text is ignored when isError is true.
            getToastHandler().invoke(this.fragment.resources.getString(R.string.generic_error))
        } else if (message.isNotBlank()) {

            if (message.contains("Invalid Session")) {
                fragment.mainViewModel.logOut()
                fragment.navigateToLogin()
            }


            getToastHandler().invoke(message)
        }
    }

}
