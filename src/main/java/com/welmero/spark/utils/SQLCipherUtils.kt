package com.welmero.spark.utils

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import java.io.File

/**
 * Reads and converts the app's database file: whether it is plain SQLite or encrypted, and turning a
 * plain file into an encrypted one under a passphrase.
 */
object SQLCipherUtils {

    enum class State { DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED }

    private val plainHeader = "SQLite format 3\u0000".toByteArray(Charsets.US_ASCII)

    /** A plain SQLite file starts with its fixed 16-byte header; an encrypted one does not. */
    fun getDatabaseState(dbPath: File): State {
        if (!dbPath.exists()) return State.DOES_NOT_EXIST
        val header = ByteArray(plainHeader.size)
        val read = dbPath.inputStream().use { it.read(header) }
        return if (read == header.size && header.contentEquals(plainHeader)) State.UNENCRYPTED else State.ENCRYPTED
    }

    /** Copies the plain database into a new file encrypted with the passphrase, which then replaces it. */
    fun encrypt(context: Context, dbPath: File, passphrase: ByteArray) {
        val version = SQLiteDatabase.openDatabase(dbPath.absolutePath, "", null, SQLiteDatabase.OPEN_READWRITE).let {
            val v = it.version
            it.close()
            v
        }
        val encrypted = File.createTempFile("sqlcipherutils", "tmp", context.cacheDir)
        encrypted.delete()
        val db = SQLiteDatabase.openOrCreateDatabase(encrypted, passphrase, null)
        db.rawExecSQL("ATTACH DATABASE '${dbPath.absolutePath}' AS plaintext KEY ''")
        db.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")
        db.rawExecSQL("DETACH DATABASE plaintext")
        db.version = version
        db.close()
        dbPath.delete()
        encrypted.renameTo(dbPath)
    }

    /** One line on the database file, for crash reports. */
    fun describe(dbPath: File): String =
        "exists=${dbPath.exists()} size=${dbPath.length()} state=${getDatabaseState(dbPath)}"
}
