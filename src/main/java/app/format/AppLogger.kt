package app.format

import android.content.Context

import com.welmero.spark.AppContext

import java.time.LocalDateTime

/**
 * Singleton for app logging; its file names start with logFilePrefix.
 */
object AppLogger {
    const val logFilePrefix = "SparkAppLog"

    /**
     * Writes nothing. Without a context the application context is used.
     */
    fun writeLog(context: Context? = AppContext.getContext(), tag: String, message: String, location: String) {
    }

    fun getFileName(): String {
        return buildFileName()
    }

    fun buildFileName(): String {
        val now = LocalDateTime.now()
        // Fields are not zero-padded; for 5 March at 09:00 the name is SparkAppLog_5-3_9.txt. The
        // same name repeats every year.
        return logFilePrefix + '_' + now.dayOfMonth + '-' + now.monthValue + '_' + now.hour + ".txt"
    }

    // Uses the application context when bit 1 of the mask is set.
    @JvmStatic
    fun log(receiver: AppLogger, context: Context?, tag: String, message: String, location: String, mask: Int, ignored: Any?) {
        // When mask bit 1 is set, the passed context is replaced with the application context.
        receiver.writeLog(if (mask and 1 != 0) AppContext.getContext() else context, tag, message, location)
    }

    // Frame 3 is the caller of the method that invoked this one.
    fun getCallerLocation(): String {
        val elements = Thread.currentThread().stackTrace
        // This depends on the call depth: calling it through an extra wrapper shifts the frame it
        // reports.
        return elements[3].className + " at " + elements[3].lineNumber + " "
    }

    val callerLocation: String
        @JvmName("callerLocationOf") get() = getCallerLocation()
}
