/*
 * A callback interface notified when no internet connection is available.
 */
package com.welmero.kycsdkspark.common

public interface InternetConnectionListener {
    fun onInternetUnavailable()
}
