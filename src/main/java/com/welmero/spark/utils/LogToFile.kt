/*
 * Appends one formatted log line to a file in the app's external documents directory on the IO
 * dispatcher, then asks the media scanner to index that file.
 */
package com.welmero.spark.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import app.format.AppLogger
import app.format.currentTimestamp
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logToFile(context: Context, level: String, tag: String, log: String) {
    withContext(Dispatchers.IO) {
        try {
            val file =
                File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), AppLogger.getFileName())
            if (!file.exists()) {
                file.createNewFile()
            }
            // Append mode keeps earlier entries, so each call adds exactly one line.
            val buf = BufferedWriter(FileWriter(file, true))
            buf.write(String.format("%1s [%2s]:%3s %4s\r\n", currentTimestamp(), level, tag, log))
            buf.close()
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
        } catch (e: IOException) {
            // An IOException is only printed, so the caller never sees a lost entry.
            e.printStackTrace()
        }
    }
}
