/*
 * Navigation directions holding a single argument-free action from the bank search screen to the
 * bank screen.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmero.kycsdkspark.R

class SelectIFSCFragmentDirections private constructor() {
  companion object {
    fun kycActionKycBankSearchFragmentToKycBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment)
  }
}
