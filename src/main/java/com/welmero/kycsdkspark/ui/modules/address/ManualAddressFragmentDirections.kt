/*
 * Provides the address screen's two navigation actions, to personal info and to document upload,
 * as argument-free NavDirections for NavController.navigate. The private constructor leaves the
 * companion factories as the only entry point.
 */
package com.welmero.kycsdkspark.ui.modules.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

class ManualAddressFragmentDirections private constructor() {
    companion object {
        fun kycActionKycAddressToKycPersonalInfo(): NavDirections {
            return ActionOnlyNavDirections(R.id.kycAction_kyc_address_to_kyc_personal_info)
        }

        fun kycActionKycAddressToKycDocupload(): NavDirections {
            return ActionOnlyNavDirections(R.id.kycAction_kyc_address_to_kyc_docupload)
        }
    }
}
