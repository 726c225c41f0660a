/*
 * Builds argument-free NavDirections for the four actions that leave the e-sign web screen, each
 * wrapping only an action id. The private constructor leaves the companion functions as the only
 * way to get them.
 */
package com.welmero.kycsdkspark.ui.modules.esign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

class ESignWebViewFragmentDirections private constructor() {
  companion object {
    fun kycActionKycEsignWebToKycEsign(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_esign_web_to_kyc_esign)

    fun kycActionKycEsignWebToKycRefer(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_esign_web_to_kyc_refer)

    fun kycActionKycEsignWebToKycThankYou(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_esign_web_to_kyc_thank_you)

    fun kycActionKycEsignWebToKycUploadselfie(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_esign_web_to_kyc_uploadselfie)
  }
}
