/*
 * Builds the navigation actions that leave the e-sign screen. Each function wraps one fixed action
 * id in an ActionOnlyNavDirections, so no arguments travel with any of these moves.
 */
package com.welmero.kycsdkspark.ui.modules.esign

import com.welmero.kycsdkspark.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class ESignFragmentDirections private constructor() {
    companion object {
        fun kycActionKycEsignToKycDocupload(): NavDirections =
                ActionOnlyNavDirections(R.id.kycAction_kyc_esign_to_kyc_docupload)

        fun kycActionKycEsignToKycEsignWeb(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_esign_to_kyc_esign_web)

        fun kycActionKycEsignToKycPersonalInfo(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_esign_to_kyc_personal_info)

        fun kycActionKycEsignToKycRefer(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_esign_to_kyc_refer)

        fun kycActionKycEsignToKycUploadselfie(): NavDirections =
            ActionOnlyNavDirections(R.id.kycAction_kyc_esign_to_kyc_uploadselfie)
    }
}
