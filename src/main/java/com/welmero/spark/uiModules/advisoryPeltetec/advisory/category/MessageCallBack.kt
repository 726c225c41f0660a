/*
 * Reports a result to the user as a toast: a set error flag shows the generic error string from
 * the fragment's resources, and otherwise a non-blank message is shown.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory.category

import com.welmero.spark.extensions.toastHandler
import com.spark.angelbroking.R

class MessageCallBack : (String, Boolean) -> Unit {

    lateinit var fragment: AdvisoryCategoryDetailFragment

    override fun invoke(message: String, isError: Boolean) {
        if (isError) {
            toastHandler(fragment.resources.getString(R.string.generic_error))
        } else if (message.isNotBlank()) {
            toastHandler(message)
        }
    }
}
