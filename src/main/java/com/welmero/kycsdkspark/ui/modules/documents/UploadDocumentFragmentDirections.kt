/*
 * Gives typed navigation actions from the document upload screen to the address, digilocker, esign
 * and personal info destinations. Each factory wraps one action id in an ActionOnlyNavDirections,
 * so no action carries arguments. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

class UploadDocumentFragmentDirections private constructor() {
  companion object {
    fun kycActionKycDocuploadToKycAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_docupload_to_kyc_address)

    fun kycActionKycDocuploadToKycDigilocker(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_docupload_to_kyc_digilocker)

    fun kycActionKycDocuploadToKycEsign(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_docupload_to_kyc_esign)

    fun kycActionKycDocuploadToKycPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_docupload_to_kyc_personal_info)
  }
}
