package com.welmero.kycsdkspark.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays

/**
 * The app's 11-character hash that the OTP SMS ends with, so the SMS Retriever hands the message
 * to this app: base64 of the first 9 bytes of SHA-256("<package> <signature hex>").
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    @Suppress("DEPRECATION")
    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            signatures?.forEach { signature ->
                hashes.add(hash(packageName, signature.toCharsString()))
            }
            return hashes
        }

    private fun hash(packageName: String, signature: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        val bytes = Arrays.copyOfRange(digest.digest(), 0, 9)
        return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
