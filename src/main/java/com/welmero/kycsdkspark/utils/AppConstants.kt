/*
 * Gathers stateless helpers in a companion object, so each is called on the class without an
 * instance, next to two mutable shared fields. The image path starts in getStreamByteFromImage. It
 * calls getImageRotation, which reads the EXIF orientation and maps it through exifToDegrees. It
 * then turns the bitmap with getBitmapRotatedByDegree and ends in JPEG compression and Base64
 * text. The other helpers stand alone: key=value parsing into JSON, MediaStore lookup, soft
 * keyboard control, date formatting with both java.text and threetenbp, file encoding and input
 * validation.
 */
package com.welmero.kycsdkspark.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.inputmethod.InputMethodManager

import com.welmero.kycsdkspark.data.model.response.documents.HelpData

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.apache.commons.codec.binary.Base64
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class AppConstants {
    companion object {
        /**
         * Shared by every caller of the companion and starts null, so readers must handle the
         * absent case.
         */
        var docHelpList: Array<HelpData>? = null
        var SINEZY = 0

        /**
         * Turns entries like "name=John%20Smith" into {"name":"John Smith"}, and only %20 is
         * decoded. Only the first two parts of a split are used, so "a=b=c" stores a as b. An
         * entry with no "=" stores its whole text with an empty value. A later duplicate key
         * overwrites the earlier one, and an empty array yields an empty object.
         */
        fun convertStringArraytoJSON(arrayMessage: Array<String>): JSONObject {
            val localJsonObj = JSONObject()
            for (message in arrayMessage) {
                val values = message.split("=".toRegex()).toTypedArray()
                try {
                    if (values.size > 1) {
                        values[1] = values[1].replace("%20", " ")
                        localJsonObj.put(values[0], values[1])
                    } else {
                        localJsonObj.put(values[0], "")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            return localJsonObj
        }

        // this method will convert Bitmap having rotation to Bitmap without rotation
        private fun getBitmapRotatedByDegree(bitmap: Bitmap, rotationDegree: Int): Bitmap {
            val matrix = Matrix()
            matrix.preRotate(rotationDegree.toFloat())
            // createBitmap sizes the result to the rotated bounds, so for 90 or 270 degrees width
            // and height swap; the true flag filters pixels during the transform.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                    matrix, true)
        }

        // this method will give the non mirrored angle to covert Bitmap to non mirror format
        private fun exifToDegrees(rotation: Int): Int {
            if (rotation ==  ExifInterface.ORIENTATION_ROTATE_90) {
                return 90
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270
            }
            // Normal, undefined and the mirrored or transposed orientations all fall through to 0,
            // so those images are left unrotated.
            return 0
        }


        // this method is used to find the rotaion in Exif orientation and gives the non mirror angle as output
        private fun getImageRotation(imageFile: File): Int {
            var exifRotation = 0
            var exif: ExifInterface? = null
            try {
                exif = ExifInterface(imageFile.path)
                exifRotation = exif!!
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            var rotation = 0
            // A read failure leaves exif null and the result 0, so an unreadable file is treated
            // as upright.
            if (exif != null) {
                rotation = exifToDegrees(exifRotation)
            }
            return rotation
        }

        /**
         * The bitmap is decoded from filePath while the EXIF data comes from imageFile, so both
         * should name the same image, and a null imageFile skips rotation. Example: a photo tagged
         * ORIENTATION_ROTATE_90 is turned 90 degrees, compressed as JPEG at the given quality and
         * returned as unchunked Base64 text.
         */
        fun getStreamByteFromImage(imageFile: File?, compression: Int, filePath: String?): String? {
            var profilePhotoBitmap = BitmapFactory.decodeFile(filePath)

            val byteArrayOS = ByteArrayOutputStream()

            var pictureInfoData: String? = null
            try {
                if (imageFile != null) {
                    val rotation = getImageRotation(imageFile)
                    if (rotation != 0) {
                        profilePhotoBitmap = getBitmapRotatedByDegree(profilePhotoBitmap, rotation)
                    }
                }
            } catch (e: Exception) {
                // Any failure while rotating keeps the unrotated bitmap and carries on to
                // encoding.
                e.printStackTrace()
            }

            // A compression of zero or less writes nothing, so the Base64 of an empty byte array
            // is returned.
            if (compression > 0) {
                profilePhotoBitmap.compress(Bitmap.CompressFormat.JPEG, compression, byteArrayOS)
            }
            val bytes = byteArrayOS.toByteArray()
            val base64 = Base64.encodeBase64(bytes)
            pictureInfoData = String(base64, Charsets.UTF_8)

            return pictureInfoData
        }

        /**
         * returns the MediaStore content uri of this file, inserting the file if it is not there yet
         *
         * @param context   - Context
         * @param imageFile - File
         * @return Uri - content uri, or null if the file does not exist
         */
        fun getImageContentUri(context: Context, imageFile: File): Uri? {
            val filePath = imageFile.absolutePath
            val cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    MediaStore.Images.Media.DATA + "=? ", arrayOf(filePath), null)
            // A match on the DATA column reuses the existing row: its _ID is appended to the
            // external images collection uri.
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id))
            } else {
                // With no matching row, an existing file is inserted with only its path and the
                // uri from insert is returned; a missing file gives null.
                if (imageFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATA, filePath)
                    return context.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values)
                } else {
                    return null
                }
            }
        }

        fun hideSoftKeyboard(inActivity: Activity) {
            val inputMethodManager = inActivity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // A focused view is required because its window token identifies the window whose
            // input is dismissed.
            if (inputMethodManager.isActive && inActivity.currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(inActivity
                        .currentFocus!!.windowToken, 0)
            }
        }

        fun showSoftKeyboard(inActivity: Activity) {
            val inputMethodManager = inActivity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Showing is also gated on a focused view, so with nothing focused the call does
            // nothing.
            if (inputMethodManager.isActive && inActivity.currentFocus != null) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        0)
            }
        }

        val todaysDate: String? get() {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            return sdf.format(Date())
        }

        /**
         * Uses the threetenbp date in the system default zone; a null or invalid pattern makes
         * ofPattern throw, and the method returns an empty string.
         */
        fun getCurrentDateForComparison(inputpattern: String?): String? {
            return try {
                val today = LocalDate.now()
                val f = DateTimeFormatter.ofPattern(inputpattern, Locale.ENGLISH)
                f.format(today)
            } catch (e: Exception) {
                ""
            }

        }

        /**
         * Reformats a date from ippattern to oppattern, for example dd/MM/yyyy text rewritten as
         * yyyy-MM-dd. Null or empty input returns an empty string. A failing output pattern also
         * returns an empty string because outputFromat keeps its initial value.
         */
        fun getFormattedDate(str_date: String?,ippattern:String?,oppattern:String?): String? {

            if(TextUtils.isEmpty(str_date)){
                return ""
            }
            var outputFromat=""
            val f = DateTimeFormatter.ofPattern(ippattern, Locale.ENGLISH)
            val ipdate = LocalDate.parse(str_date, f)
            try {
                val df = DateTimeFormatter.ofPattern(oppattern, Locale.ENGLISH)
                outputFromat=ipdate.format(df)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return outputFromat
        }

        /**
         * Calendar.add on DAY_OF_YEAR rolls over month and year ends, so the last day of a year
         * yields the first day of the next.
         */
        val tomorrowsDate: String? get() {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            return sdf.format(calendar.time)
        }

        /**
         * Reads the file into a buffer sized by its length and returns the Base64 text; an empty
         * path, missing file or read error returns an empty string.
         */
        fun encodeFileToString(filePath: String?): String? {
            var encodedString = ""
            if (!TextUtils.isEmpty(filePath)) {
                val file = File(filePath)
                try {
                    val fileInputStreamReader = FileInputStream(file)
                    val bytes = ByteArray(file.length().toInt())
                    fileInputStreamReader.read(bytes)
                    encodedString = String(Base64.encodeBase64(bytes), Charsets.UTF_8)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            return encodedString
        }

        /**
         * The calendar keeps the default zone and locale from Calendar.getInstance and only takes
         * its instant from the given date.
         */
        fun toCalendar(date: Date?): Calendar? {
            val cal = Calendar.getInstance()
            cal.time = date
            return cal
        }

        /**
         * Requires five uppercase letters, four digits and one uppercase letter, and also a P as
         * the fourth character. Trace: "ABCPE1234F" has P at index 3 and matches, so true;
         * "ABCDE1234F" fails the index-3 check and returns false without consulting the matcher.
         */
        fun isValidPan(pan: String): Boolean {
            val pattern: Pattern
            val matcher: Matcher
            val PAN_PATTERN = "[A-Z]{5}[0-9]{4}[A-Z]{1}"
            pattern = Pattern.compile(PAN_PATTERN)
            matcher = pattern.matcher(pan)

            // The length guard keeps substring(3, 4) from throwing on strings shorter than four
            // characters.
            if (pan.length > 3) {
                val substring = pan.substring(3, 4)
                if (substring == "P") {
                    return matcher.matches()
                }
            }
            return false
        }

        /**
         * Null or empty input is rejected first; otherwise Android's EMAIL_ADDRESS pattern must
         * match the whole text.
         */
        fun isValidEmail(target: CharSequence?): Boolean {
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

    }
}
