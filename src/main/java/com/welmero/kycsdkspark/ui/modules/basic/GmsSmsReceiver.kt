/*
 * Filters SMS Retriever broadcasts and forwards a successfully retrieved message to whichever
 * SmsListener is bound in the companion object. The listener sits in one shared static slot.
 * bindListener replaces any earlier listener, and only unBindListener clears the reference.
 */
package com.welmero.kycsdkspark.ui.modules.basic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever's broadcast and passes the OTP message to the bound screen.
 */
class GmsSmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) return
        val extras = intent.extras ?: return
        // A missing extra or a non-Status extra ends here. Only SUCCESS passes the text on, so
        // other status codes deliver nothing.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            // If no listener is bound, or the message extra is absent, the message is dropped.
            extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener?.smsReceived(it) }
        }
    }

    companion object {
        private var listener: SmsListener? = null

        fun bindListener(smsListener: SmsListener) {
            listener = smsListener
        }

        fun unBindListener() {
            listener = null
        }
    }
}
