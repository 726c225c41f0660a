/*
 * Builds the NavDirections for the six navigation actions that leave the personal info screen.
 * Each factory wraps one action ID in an ActionOnlyNavDirections, so no arguments travel with the
 * navigation.
 */
package com.welmero.kycsdkspark.ui.modules.personal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

/**
 * The private constructor stops instances from being made. Callers use the companion functions and
 * pass the result to NavController.navigate.
 */
class PersonalInfoFragmentDirections private constructor() {
  companion object {
    fun kycActionKycPersonalInfoToKycAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_personal_info_to_kyc_address)

    fun kycActionKycPersonalInfoToKycDocupload(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_personal_info_to_kyc_docupload)

    fun kycActionKycPersonalInfoToKycEsign(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_personal_info_to_kyc_esign)

    fun kycActionKycPersonalInfoToKycPoa(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_personal_info_to_kyc_poa)

    fun kycActionKycPersonalInfoToKycDigilocker(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_personal_info_to_kyc_digilocker)

    fun kycActionKycPersonalInfoToKycBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_personal_info_to_kyc_bank_fragment)
  }
}
