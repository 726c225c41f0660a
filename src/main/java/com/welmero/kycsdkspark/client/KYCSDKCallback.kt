/*
 * Declares one callback that receives nullable contact fields and three boolean flags.
 */
package com.welmero.kycsdkspark.client

interface KYCSDKCallback {
    fun kycCallback(mobileNumber: String?, name: String?, email: String?,isSignUpCompleted: Boolean,
                    isExplore_Guide: Boolean,
                    isExplore_Myself: Boolean)
}
