package com.welmero.kycsdkspark.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a captured photo before upload: scaled to fit 816 x 612 and saved as JPEG at 80%
 * in the app's cache.
 */
class FileCompressor(private val context: Context) {

    private val maxWidth = 612
    private val maxHeight = 816
    private val quality = 80

    fun compressToFile(imageFile: File): File {
        val destination = File(context.cacheDir, "compressed")
        if (!destination.exists()) destination.mkdirs()
        val output = File(destination, imageFile.name)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        var sampleSize = 1
        while (options.outHeight / (sampleSize * 2) >= maxHeight && options.outWidth / (sampleSize * 2) >= maxWidth) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return imageFile
        FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return output
    }
}
