package com.welmero.kycsdkspark.ui.modules.basic

/**
 * The referral the applicant came with, parsed from the launching app's referral link
 * (getAppReferralDetails).
 */
class Referral {
    var rne_url: String = ""
    var refCode: String = ""
    var rne_emp: String = ""
    var rne_source: String = ""
    var rne_campaign: String = ""
    var rne_campaignType: String = ""
    var rne_field1: String = ""
    var rne_field2: String = ""
    var rne_field3: String = ""
}
