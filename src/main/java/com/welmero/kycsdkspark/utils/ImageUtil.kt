package com.welmero.kycsdkspark.utils

import android.content.Context
import android.net.Uri

/**
 * The path of a picked image, read from the uri (a cached copy for content uris).
 */
object ImageUtil {

    fun getPath(context: Context, uri: Uri): String? = ConvertUriToFilePath.getRealPath(context, uri)
}
