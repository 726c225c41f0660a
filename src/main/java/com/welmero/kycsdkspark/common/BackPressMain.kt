/*
 * Declares one callback, okay, that passes three boolean flags to its implementer.
 */
package com.welmero.kycsdkspark.common

interface BackPressMain {
    fun okay(
        isSignUpCompleted: Boolean,
        isExplore_Guide: Boolean,
        isExplore_Myself: Boolean
    )

}
