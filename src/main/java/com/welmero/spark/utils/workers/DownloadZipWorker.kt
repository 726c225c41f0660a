/*
 * Background work that downloads a zip from the URL in its input data into a versioned folder in
 * app-private storage, then returns the saved file's path. doWork builds the target path and calls
 * downloadFile. It judges success by whether downloadFile set outputFile, which happens only after
 * the copy finishes without an exception. The resulting path is returned under the same key that
 * carried the URL in.
 */
package com.welmero.spark.utils.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.ui.ids.AnalyticsManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadZipWorker(val context: Context, params: WorkerParameters) :
    Worker(context, params) {

    /**
     * Set only at the end of a download that threw no exception, and doWork checks whether it has
     * been initialized to tell success from failure.
     */
    lateinit var outputFile:File

    override fun doWork(): Result {

        val zipURL = inputData.getString("key_chart_zip_url")

        val outputFilePath = getZipPath().absolutePath

        downloadFile(zipURL, outputFilePath)
        if (!this::outputFile.isInitialized) return Result.failure()

        val outputData = workDataOf("key_chart_zip_url" to outputFile.absolutePath)
        return Result.success(outputData)
    }

    fun getVersionDir(): File {
        val chartDir = context.getDir("Spark", Context.MODE_PRIVATE)
        // The folder name carries a remote config version number, falling back to 1 when remote
        // config is null. A new version therefore downloads into a fresh folder such as
        // chartiq_zip_v.3.
        val chartZipVersion : Long = AnalyticsManager.remoteConfig?.getLong("chartiq_latest_version_code") ?: 1
        val versionDir = File(chartDir.absolutePath + File.separator + "chartiq_zip_v." + chartZipVersion)
        if (!versionDir.exists()) {
            versionDir.mkdir()
        }
        return versionDir
    }

    fun getZipPath(): File {
        return File(getVersionDir().absolutePath + File.separator + "charts.zip")
    }

    fun downloadFile(sourceFileUrl: String?, destinationFilePath: String) {
        val bufferLength = 4096
        var conn: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            conn = FirebasePerfUrlConnection.instrument(URL(sourceFileUrl).openConnection()) as HttpURLConnection
            conn.connect()
            inputStream = conn.inputStream
            File(destinationFilePath).createNewFile()
            outputStream = FileOutputStream(destinationFilePath)
            val buffer = ByteArray(bufferLength)
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while (true) {
                val bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) break
                outputStream.write(buffer, 0, bytesRead)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Returning here leaves outputFile unset, so doWork reports failure.
            return
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            conn?.disconnect()
        }
        outputFile = File(destinationFilePath)
    }

}
