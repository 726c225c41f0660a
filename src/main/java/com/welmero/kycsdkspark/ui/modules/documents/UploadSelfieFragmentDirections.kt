/*
 * Gives typed navigation actions from the selfie screen to the kyc_poa and kyc_refer destinations,
 * each wrapping one action id with no arguments. UploadSelfieFragment navigates by the raw ids
 * instead.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

class UploadSelfieFragmentDirections private constructor() {
  companion object {
    fun kycActionKycUploadselfieToKycPoa(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_uploadselfie_to_kyc_poa)

    fun kycActionKycUploadselfieToKycRefer(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_uploadselfie_to_kyc_refer)
  }
}
