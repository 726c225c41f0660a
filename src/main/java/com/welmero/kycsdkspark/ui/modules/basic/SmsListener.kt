package com.welmero.kycsdkspark.ui.modules.basic

/**
 * Told the text of the OTP SMS that the SMS Retriever hands to GmsSmsReceiver.
 */
interface SmsListener {
    fun smsReceived(sms: String)
}
