package com.welmero.kycsdkspark.utils

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Device and clock values for the analytics events.
 */
object DeviceUtils {

    /** Today as yyyy-MM-dd, local time. */
    fun getDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

    /**
     * Now, in UTC or local time, as epoch milliseconds (unix) or as yyyy-MM-dd HH:mm:ss.
     */
    fun getDateTimeInMillis(utc: Boolean, unix: Boolean): String {
        val now = Date()
        if (unix) return now.time.toString()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        if (utc) format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(now)
    }

    fun getDeviceMake(): String = Build.MANUFACTURER ?: ""

    fun getDeviceName(): String = Build.MODEL ?: ""
}
