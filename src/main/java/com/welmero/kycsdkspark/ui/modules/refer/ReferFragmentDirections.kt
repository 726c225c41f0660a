/*
 * Builds the navigation actions that leave the referral screen, none of which takes arguments.
 */
package com.welmero.kycsdkspark.ui.modules.refer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

/**
 * The constructor is private, so only the companion factories are used.
 */
class ReferFragmentDirections private constructor() {
    companion object {
        fun kycActionKycReferToKycPoa(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_refer_to_kyc_poa)
        fun kycActionKycReferToKycThankYou(): NavDirections = ActionOnlyNavDirections(R.id.kycAction_kyc_refer_to_kyc_thank_you)
    }
}
