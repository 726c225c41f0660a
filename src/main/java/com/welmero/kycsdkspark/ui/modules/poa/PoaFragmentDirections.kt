/*
 * Gives argument-free NavDirections for the three actions that lead away from the POA screen. The
 * private constructor means these are reached only through the companion object.
 */
package com.welmero.kycsdkspark.ui.modules.poa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

class PoaFragmentDirections private constructor() {
  companion object {
    fun kycActionKycPoaToKycPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_poa_to_kyc_personal_info)

    fun kycActionKycPoaToKycRefer(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_poa_to_kyc_refer)

    fun kycActionKycPoaToKycThankYou(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_poa_to_kyc_thank_you)
  }
}
