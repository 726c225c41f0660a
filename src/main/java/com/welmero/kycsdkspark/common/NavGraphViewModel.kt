/*
 * Holds form values shared across screens as plain mutable properties, with strings starting empty
 * and flags false. mobileValidationData is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.welmero.kycsdkspark.common

import androidx.lifecycle.ViewModel
import com.welmero.kycsdkspark.data.model.response.basic.MobileValidationData
import org.json.JSONObject

class NavGraphViewModel : ViewModel() {
    var mobile = ""
    var otp = ""
    var pan = ""
    var dob = ""
    var fullName = ""
    var fatherName = ""
    var email = ""
    lateinit var mobileValidationData: MobileValidationData
    var basicProceedClicked = false
    var isEsignDone = false
    var bank = ""
    var bankAccountNumber = ""
    var confirmAccountNumber = ""
    var ifsc = ""
    var branch = ""
    var referralCode = ""
    var userJsonObject = JSONObject()
    var isFetchBankApiCalled = false
}
