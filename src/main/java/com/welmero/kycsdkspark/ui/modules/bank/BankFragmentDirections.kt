/*
 * Supplies the NavDirections for five navigation actions leaving the bank fragment, one per target
 * destination named in each function. Each is an ActionOnlyNavDirections that holds just the
 * action id and passes no arguments.
 */
package com.welmero.kycsdkspark.ui.modules.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welmero.kycsdkspark.R

/**
 * The private constructor leaves the companion's functions as the only way to use this class.
 */
class BankFragmentDirections private constructor() {
    companion object {
        fun kycActionKycBankFragmentToKycBankSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.kycAction_kyc_bank_fragment_to_kyc_bank_search_fragment)

        fun kycActionKycBankFragmentToKycDigilocker(): NavDirections =
            ActionOnlyNavDirections(R.id.kycAction_kyc_bank_fragment_to_kyc_digilocker)

        fun kycActionKycBankFragmentToKycEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.kycAction_kyc_bank_fragment_to_kyc_email_fragment)

        fun kycActionKycBankFragmentToKycPanDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.kycAction_kyc_bank_fragment_to_kyc_pan_details)

        fun kycActionKycBankFragmentToKycPersonalInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.kycAction_kyc_bank_fragment_to_kyc_personal_info)
    }
}
