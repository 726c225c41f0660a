package com.welmero.kycsdkspark.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked document's content uri into a name and a file the upload can read.
 */
object ConvertUriToFilePath {

    private const val DOCUMENTS_DIR = "documents"

    /** The document's display name (e.g. "statement.pdf"), or the last path segment. */
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("content" == uri.scheme) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) return cursor.getString(index)
                }
            }
        }
        return uri.lastPathSegment
    }

    /** A readable file path for the uri: a file uri's own path, else a copy in the cache. */
    fun getRealPath(context: Context, uri: Uri): String? {
        if ("file" == uri.scheme) return uri.path
        val name = getFilePath(context, uri) ?: return null
        val file = generateFileWithName(name, getDocumentCacheDir(context)) ?: return null
        saveFileFromUri(context, uri, file.absolutePath)
        return file.absolutePath
    }

    fun getDocumentCacheDir(context: Context): File {
        val dir = File(context.cacheDir, DOCUMENTS_DIR)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun generateFileWithName(name: String?, directory: File?): File? {
        if (name == null || directory == null) return null
        val file = File(directory, File(name).name)
        if (file.exists()) file.delete()
        return if (file.createNewFile()) file else null
    }

    fun saveFileFromUri(context: Context, uri: Uri, destinationPath: String) {
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(destinationPath).use { output -> input.copyTo(output) }
        }
    }
}
