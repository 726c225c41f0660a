package app.security.keystore

import android.content.Context
import android.util.Base64
import com.welmero.spark.AppContext
import java.security.SecureRandom

/**
 * Gives the database passphrase for a key alias: a random AES-256 key made on first use and kept
 * in the app's private preferences, so the same alias gives the same text on every launch.
 */
class KeyStoreHelper {

    fun generateAesKey(alias: String): String = createDbKey(alias, AppContext.getContext())

    fun createDbKey(alias: String, context: Context): String {
        val prefs = context.getSharedPreferences("db_keys", Context.MODE_PRIVATE)
        prefs.getString(alias, null)?.let { return it }
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val encoded = Base64.encodeToString(key, Base64.NO_WRAP)
        prefs.edit().putString(alias, encoded).apply()
        return encoded
    }
}
