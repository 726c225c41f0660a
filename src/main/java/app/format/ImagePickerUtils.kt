/*
 * Prepares image capture and picking around one shared file, Image_Tmp.jpg, in the app's external
 * DCIM directory. createImageFile makes or reuses that file; getImageUri exposes it through
 * FileProvider; createPickerIntent hands that URI to camera apps as their output; copyUriToFile
 * overwrites the same file with the content behind a picked URI. Because every call reuses the
 * same path, a new capture or copy replaces the previous image.
 */
package app.format

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.spark.angelbroking.R
import java.io.File
import java.io.FileOutputStream

object ImagePickerUtils {
    /**
     * Returns Uri.EMPTY when the context is null, and createPickerIntent treats that value as
     * failure. The authority is the package string joined to the provider_paths string.
     * FileProvider throws IllegalArgumentException if no provider declares that authority.
     */
    fun getImageUri(context: Context?): Uri {
        val file = createImageFile(context)
        return context?.let { ctx ->
            file?.let { nonNullFile ->
                FileProvider.getUriForFile(
                    ctx,
                    "com.spark.angelbroking" + ctx.getString(R.string.provider_paths),
                    nonNullFile
                )
            }
        } ?: Uri.EMPTY
    }

    fun createImageFile(context: Context?): File? {
        if (context == null) return null
        val storagePath =
            context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
        val file = File(storagePath)
        file.mkdirs()
        val imageFile = File(file, "Image_Tmp.jpg")
        // createNewFile does nothing if the file already exists, so the file keeps its old content
        // until it is written again.
        imageFile.createNewFile()
        return imageFile
    }

    fun copyUriToFile(context: Context?, uri: Uri): File? {
        val file = createImageFile(context)
        context?.let {
            file?.let {
                // Streams the source in 4 KB chunks and flushes once read returns a negative
                // count, which marks the end of the stream. The use blocks close both streams even
                // if a read or write throws.
                context.contentResolver.openInputStream(uri).use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4 * 1024)
                        while (true) {
                            val byteCount = input?.read(buffer)
                            if (byteCount != null) {
                                if (byteCount < 0) {
                                    output.flush()
                                    break
                                }
                                output.write(buffer, 0, byteCount)
                            }
                        }
                    }
                }
                return file
            }
        }
        // Reached only when the context is null or no file could be made.
        return null
    }

    fun createPickerIntent(context: Context?, isCamera: Boolean): Intent? {
        if (context != null && getImageUri(context) != Uri.EMPTY) {
            val intents = arrayListOf<Intent>()
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryIntent.type = "image/*"
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri(context))
            // Only the intent that matches the mode is resolved: camera apps for isCamera, gallery
            // pickers otherwise.
            if (isCamera) {
                addPackageIntents(context, intents, cameraIntent)
            } else {
                addPackageIntents(context, intents, galleryIntent)
            }
            val chooserIntent: Intent?
            if (intents.size > 0) {
                // The last app-specific intent becomes the chooser's main target and the rest
                // become initial intents; with three camera apps, the third is the target and the
                // first two are listed beside it.
                chooserIntent = Intent.createChooser(
                    intents.removeAt(intents.size - 1),
                    context.getString(R.string.select_capture_image)
                )
                chooserIntent?.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Parcelable>())
            } else {
                // No app can handle the request, so the caller gets null.
                chooserIntent = null
            }
            return chooserIntent
        } else {
            return null
        }
    }

    private fun addPackageIntents(
        context: Context,
        intents: MutableList<Intent>,
        intent: Intent
    ): List<Intent> {
        // Adds one copy of the intent for each matching activity, pinned to that activity's
        // package, to the caller's list and returns that same list.
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resolveInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            val intentCopy = Intent(intent)
            intentCopy.setPackage(packageName)
            intents.add(intentCopy)
        }
        return intents
    }
}
