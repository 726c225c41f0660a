/*
 * Turns a message-and-error-flag result into a toast: errors always show the generic error string,
 * successes show the message unless it is blank.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory.category

import com.welmero.spark.extensions.getToastHandler

class AddMessageCallBack: (String, Boolean) -> Unit {
    /**
     * Must be assigned before any call with isError true, because that branch reads this
     * fragment's resources.
     */
    lateinit var fragment: AdvisoryCategoryFragment

    override fun invoke(message: String, isError: Boolean) {
        if (isError) {
            getToastHandler().invoke(fragment.resources.getString(com.spark.welmero.R.string.generic_error))
        } else {
            if (message.isNotBlank()) {
                getToastHandler().invoke(message)
            }
        }
    }

}
