/*
 * Receives SMS Retriever broadcasts and takes the first six-digit run from a delivered message. It
 * passes that code to the InputListener set through setOtpListener, and on a timeout it tells
 * AppUtils and resets the listener. If no listener is set when a broadcast arrives, the code is
 * dropped.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.ui.input.InputListener
import app.format.AppUtils
import java.util.regex.Pattern

internal class SMSBroadcastReceiver() : BroadcastReceiver() {
    var listener: InputListener? = null

    fun setOtpListener(otpRetrieverInt: InputListener) {
        listener = otpRetrieverInt
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras: Bundle? = intent?.extras
            if (extras != null) {
                val status: Status =
                    extras.get(SmsRetriever.EXTRA_STATUS) as Status
                // Only SUCCESS and TIMEOUT are handled; any other status code is ignored.
                when (status.getStatusCode()) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // For example, "Code 123456 expires" yields "123456", and "1234567" yields
                        // its first six digits, "123456".
                        val pattern = Pattern.compile("\\d{6}")
                        val matcher = pattern.matcher(message)
                        if (matcher.find()) {
                            listener?.onValueChanged(matcher.group(0))
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        // Waiting for SMS timed out
                        AppUtils.onSmsTimeout(this)
                        // The reset comes after AppUtils handles the timeout, so the listener
                        // clears its input once retrieval has stopped.
                        listener?.onReset()
                    }
                }
            }
        }
    }
}
