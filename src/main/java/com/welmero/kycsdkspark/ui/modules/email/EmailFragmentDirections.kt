/*
 * Navigation actions out of the email step, each wrapping an action id in an argument-free
 * ActionOnlyNavDirections.
 */
package com.welmero.kycsdkspark.ui.modules.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

/**
 * Only the companion factories are usable; EmailFragment itself navigates to the PAN upload action
 * by its raw id.
 */
class EmailFragmentDirections private constructor() {
    companion object {

        fun kycActionKycEmailFragmentToKycUploadPanFragment(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_email_fragment_to_kyc_upload_pan_fragment)

        fun kycActionKycEmailFragmentToKycBasicFragment(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_email_fragment_to_kyc_basic_fragment)

    }
}
