/*
 * Supplies the navigation directions for the PAN upload screen. Each factory returns an
 * argument-free NavDirections that wraps one action id, leading to the PAN details, email or bank
 * destinations.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

class PANUploadFragmentDirections private constructor() {
    companion object {
        /**
         * PanBottomSheet navigates to this same action id directly rather than through this
         * factory.
         */
        fun kycActionKycUploadPanFragmentToKycPanDetails(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_upload_pan_fragment_to_kyc_pan_details)
        fun kycActionKycUploadPanFragmentToKycEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_upload_pan_fragment_to_kyc_email_fragment)
        fun kycActionKycUploadPanFragmentToKycBankFragment(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_upload_pan_fragment_to_kyc_bank_fragment)
    }
}
