/*
 * Wraps one private SharedPreferences file for the module. defaultPrefs opens it, set writes one
 * typed value or removes a key, and the get extension reads a value back by its reified type.
 * Writes go through apply, so later reads see them at once while the disk write finishes in the
 * background.
 */
package com.welmero.kycsdkspark.data.repository

import android.content.Context
import android.content.SharedPreferences

/**
 * The KYC module's own preferences: the applicant's token, application number and step flags.
 */
object PreferenceHelper {

    /**
     * Every reader and writer must use this same name, or it sees a different file.
     */
    private const val PREFS_NAME = "kyc_sdk_prefs"

    fun defaultPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun removeAllPrefs(prefs: SharedPreferences) {
        // This clears every key in whichever prefs it is given, not only keys written through set.
        prefs.edit().clear().apply()
    }

    /**
     * Stores a String, Int, Boolean, Float or Long; null removes the key.
     */
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        // The value's runtime type picks the put method. Any other type, such as Double, throws
        // before anything is applied.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        editor.apply()
    }

    fun SharedPreferences.getPreference(key: String, defaultValue: String?): String? =
        getString(key, defaultValue)

    /**
     * This is inline and reified because T::class must be known at run time. An absent key returns
     * the given default, or else null for String, -1 for Int, Float and Long, and false for
     * Boolean. E.g. prefs.get<Int>("x") on a missing key gives -1, which looks the same as a
     * stored -1.
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? =
        when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
}
