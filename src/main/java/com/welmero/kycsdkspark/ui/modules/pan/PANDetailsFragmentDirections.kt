/*
 * Builds argument-free NavDirections for the two navigation actions leaving the PAN details
 * screen. These lead to PAN upload or to the bank step. Only the companion functions are used,
 * since the constructor is private.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welmero.kycsdkspark.R

class PANDetailsFragmentDirections private constructor() {
  companion object {
    fun kycActionKycPanDetailsToKycUploadPanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_pan_details_to_kyc_upload_pan_fragment)

    fun kycActionKycPanDetailsToBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_pan_details_to_bank_fragment)
  }
}
