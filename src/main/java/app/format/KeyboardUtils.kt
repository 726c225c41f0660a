/*
 * Turns media into bytes or text and resolves content URIs, with a few UI helpers alongside.
 * Bitmaps become raw pixel bytes, files become Base64, and content URIs resolve to a file path or
 * display name through ContentResolver queries that always close their cursor. getFilePath goes
 * through getPathFromUri, which either takes the URI's last path segment for the photos provider
 * or queries the "_data" column. Keyboard, dark-mode and random-string helpers complete the file.
 * The KeyboardUtils object exposes the keyboard and random helpers statically and holds one
 * mutable flag shared by its callers.
 */
package app.format

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import com.welmero.spark.AppContext
import org.apache.commons.codec.binary.Base64
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.SecureRandom

fun Bitmap.convertToByteArray() : ByteArray{
    // Raw pixel bytes in the bitmap's own config, not a compressed image. The rewind is needed
    // because copyPixelsToBuffer leaves the position at the end, and get would otherwise read
    // nothing.
    var byteBuff: ByteBuffer = ByteBuffer.allocate(byteCount)
    var bArr: ByteArray = ByteArray(byteBuff.capacity())
    copyPixelsToBuffer(byteBuff)
    byteBuff.rewind()
    byteBuff.get(bArr)
    return bArr
}

fun encodeFileToBase64(path: String?): String {
    var base64: String = ""
    // An empty or null path, a missing file or a read error all give "". The whole file is read
    // with a single read call into an array sized from its length.
    if (!TextUtils.isEmpty(path)) {
        val file = File(path)
        try {
            val stream = FileInputStream(file)
            val byteArray = ByteArray(file.length().toInt())
            stream.read(byteArray)
            base64 = String(Base64.encodeBase64(byteArray), Charsets.UTF_8)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return base64
}

fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String?>?): String {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(
        column
    )
    return try {
        // A null uri makes the !! throw, which the catch turns into "" just like a failed query or
        // a missing row.
        cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow(column))
        } else ""
    } catch (ex: Exception) {
        ex.printStackTrace()
        return ""

    } finally {
        cursor?.close()
    }
}

/**
 * No catch here, so query errors reach the caller; the finally still closes the cursor, and an
 * empty result gives "".
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
fun getDisplayName(context: Context, uri: Uri): String {
    var cursor: Cursor? = null
    val column = MediaStore.Images.Media.DISPLAY_NAME
    val projection = arrayOf(
        column
    )
    try {
        cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(column_index)
        }
    } finally {
        cursor?.close()
    }
    return ""
}

fun randomString(len: Int): String? {
    val rnd = SecureRandom()
    // Draws 50 random bits, a value in 0 until 2^50. len is used as the radix of the text, not its
    // length, and a radix outside 2..36 falls back to 10.
    return BigInteger(50, rnd).toString(len)
}

@RequiresApi(api = Build.VERSION_CODES.S)
fun getFilePath(context: Context, fileUri: Uri): String? {
    val realPath: String? = getPathFromUri(context, fileUri)
    return realPath
}

fun getPathFromUri(context: Context, uri: Uri): String? {
    var realPath: String?
    if (isGooglePhotosUri(uri)) {
        realPath = uri.lastPathSegment
    } else {
        realPath = getDataColumn(context, uri, null, null)
    }
    return realPath
}

fun isDarkMode(context: Context): Boolean {
    // Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES gives true, and undefined or
    // unknown values count as day.
    val currentNightMode: Int = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
    return when (currentNightMode) {
        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            false
        }
        Configuration.UI_MODE_NIGHT_NO -> {
            // Night mode is not active, we use day theme
            false
        }
        Configuration.UI_MODE_NIGHT_YES -> {
            // Night mode is active, we use night theme
            true
        }
         else -> false
    }
}


fun isGooglePhotosUri(uri: Uri): Boolean {
    return "com.google.android.apps.photos.content" == uri.authority
}

fun showKeyboard(view: View) {
    // Uses the application context's input method service; SHOW_IMPLICIT asks for the keyboard
    // without forcing it.
    val imm: InputMethodManager = AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The keyboard helpers as static calls, and the flag the UPI screen keeps between its callbacks.
 */
object KeyboardUtils {
    @JvmField
    var enabled = false

    @JvmStatic
    fun showKeyboard(view: View) = app.format.showKeyboard(view)

    @JvmStatic
    fun showSoftKeyboard(view: View) = app.format.showKeyboard(view)

    // Hides the soft keyboard from the activity's focused view, if any.
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // Returns without action when the activity is null or has no focused view.
        val view = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun generateRandomString(len: Int): String? = randomString(len)
}
