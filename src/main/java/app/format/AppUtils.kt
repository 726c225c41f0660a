/*
 * Collects device, app and network details from the Android platform and the shared AppContext,
 * and builds the App, Hardware and Software launch messages from them. It also holds small
 * helpers: a unique id, an MD5 hex digest, an email check, and the user's type as stored in
 * preferences. Most getters catch their exceptions and fall back to "", -1, null or "UNKNOWN", so
 * callers must handle those values rather than exceptions. The AppUtils object re-exposes these
 * functions as @JvmStatic members, often under several names with the same result. It also adds
 * keyboard, network-type and AppLogger logging hooks.
 */
package app.format

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.isConnectedToInternet
import com.welmero.spark.utils.enums.UserTypeStatus
import `in`.dortarix.godel.R
import spark.applaunch.v1.ApplaunchOuterClass.App
import spark.applaunch.v1.ApplaunchOuterClass.Hardware
import spark.applaunch.v1.ApplaunchOuterClass.Software
import app.preferences.AppPrefs2
import app.ui.ids.AnalyticsManager
import java.lang.reflect.Field
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern

/**
 * Joins the current epoch millis and a random UUID with an underscore, as "<millis>_<uuid>"; if
 * generateUuid falls back to "", the id ends with the underscore.
 */
fun createUniqueId():String{
    return System.currentTimeMillis().toString()+"_"+generateUuid()
}

fun getAndroidId(): String {
    return android.provider.Settings.Secure.getString(
        AppContext.getInstance().getContentResolver(),
        Settings.Secure.ANDROID_ID
    )
}
/**
 * The SDK level as a decimal string, e.g. SDK_INT 34 gives "34"; the "" default is kept only if
 * reading the field throws.
 */
fun getSdkVersion(): String {
    var versions = ""
    try {
        versions = Build.VERSION.SDK_INT.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versions
}

/**
 * The version code goes through Int?.toString(), so a null code is sent as the text "null" and a
 * failed lookup as "-1".
 */
fun buildAppInfo(): App {
    val application = spark.applaunch.v1.ApplaunchOuterClass.App.newBuilder()
        .setVersionName(getVersionName())
        .setAppName(AppContext.getInstance().resources.getString(R.string.app_name))
        .setBuildType("")
        .setVersionCode(getVersionCode().toString())
        .build()
    return application
}

fun getAppsFlyerUid():String{
    // Gives "" when the analytics manager returns no library instance or no id.
    return AnalyticsManager.getAppsFlyerLib()?.getAppsFlyerUID(AppContext.getInstance())?:""
}

fun getCleverTapId():String{
    return AnalyticsManager.getCleverTapApi()?.cleverTapID?:""
}

/**
 * Walks interfaces and their addresses in enumeration order and returns the first address that is
 * not loopback, IPv4 or IPv6 alike. It gives "" when none is found or the interface list throws
 * SocketException.
 */
val ipAddress: String
    get() {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enumIpAddr = networkInterface.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        val ipaddress = inetAddress.hostAddress ?: ""
                        return ipaddress
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }

/**
 * Model, serial and CPU are sent empty; density and resolution are read from the application
 * context, not from an activity window.
 */
fun buildHardwareInfo(): Hardware {
    val hardwareBuilder = Hardware.newBuilder()
        .setDensity(getDensityBucket(AppContext.getInstance()))
        .setResolution(getScreenSize(AppContext.getInstance()))
        .setManufacturer(getManufacturer())
        .setModel("")
        .setSerial("")
        .setCpu("")
        .setCodename(getBuildCodename())
        .build()
    return hardwareBuilder
}

fun getManufacturer(): String? {
    var manufacturer: String? = ""
    try {
        manufacturer = Build.MANUFACTURER
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return manufacturer
}

fun getModel(): String? {
    var models: String? = ""
    try {
        models = Build.MODEL
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return models
}

/**
 * Reflects over the public fields of VERSION_CODES and keeps those whose int equals SDK_INT. The
 * loop keeps the last match in getFields order, "UNKNOWN" stays when nothing matches, and any
 * reflection error gives "".
 */
fun getVersionCodeName(): String? {
    var osName: String? = "UNKNOWN"
    try {
        val fields: Array<Field> = Build.VERSION_CODES::class.java.getFields()
        osName = "UNKNOWN"
        val codeNames = fields.filter {
            it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
        }

        for (field in codeNames) {
            osName = field.name
        }
    } catch (e: Exception) {
        e.printStackTrace()
        osName = ""
    }
    return osName
}

fun getDensityBucket(context: Context): String {
    var densityBucket = "{Undefined}"
    val metrics = context.resources.displayMetrics
    // Only exact matches on the standard densities get a bucket name; any other value falls to the
    // else branch, e.g. 420 gives "420 DPI".
    when (metrics.densityDpi) {
        DisplayMetrics.DENSITY_LOW -> densityBucket = "LDPI"
        DisplayMetrics.DENSITY_MEDIUM -> densityBucket = "MDPI"
        DisplayMetrics.DENSITY_HIGH -> densityBucket = "HDPI"
        DisplayMetrics.DENSITY_XHIGH -> densityBucket = "XHDPI"
        DisplayMetrics.DENSITY_XXHIGH -> densityBucket = "XXHDPI"
        DisplayMetrics.DENSITY_XXXHIGH -> densityBucket = "XXXHDPI"
        else -> densityBucket = "${metrics.densityDpi} DPI"
    }
    return densityBucket
}

/**
 * Full display metrics of the default display with no insets removed, e.g. 1080 by 2400 pixels
 * gives "{1080,2400}".
 */
fun getScreenSize(context: Context): String? {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay
    val size = DisplayMetrics()
    display.getMetrics(size)
    return "{" + size.widthPixels.toString() + "," + size.heightPixels.toString() + "}"
}

fun getScreenWidth(activity: Activity):Int{
    // On API 30 and up, the window bounds width minus the left and right system-bar insets, e.g.
    // 1080 - 0 - 0 = 1080. Older versions use the display metrics width with nothing subtracted.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val insets =
            windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * OS version is the SDK level string from getSdkVersion; the vendor and OS name are fixed text and
 * the build is empty.
 */
fun buildSoftwareInfo(): Software {
    val softwareBuilder = Software.newBuilder()
        .setOsVersion(getSdkVersion())
        .setOsBuild("")
        .setVendor("Google")
        .setOsName("Android")
        .build()
    return softwareBuilder
}

// Class name trimmed to the 23-character log tag limit
val Any.TAG: String
    get() {
        // An anonymous class has an empty simpleName, so its tag is ""; a 30-character class name
        // keeps only its first 23 characters.
        var tag = javaClass.simpleName
        if (tag.length > 23) {
            tag = tag.substring(0, 23)
        }
        return tag
    }

/**
 * A random UUID string; each call also prints the string, version and variant to standard output,
 * and "" is returned only if that throws.
 */
fun generateUuid() : String{
    try {
        val uuid: UUID = UUID.randomUUID()
        val randomUUIDString: String = uuid.toString()
        println("Random UUID String = $randomUUIDString")
        println("UUID version       = " + uuid.version())
        println("UUID variant       = " + uuid.variant())
        return randomUUIDString
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun getBuildCodename(): String {
    var codename = ""
    try {
        // CODENAME is "REL" on release builds of the platform.
        codename = Build.VERSION.CODENAME
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return codename
}

/**
 * Null when the package manager or package info is null, and -1 when the lookup throws.
 */
fun getVersionCode(): Int? {
    var versionCode: Int? = -1
    try {
        versionCode =
            AppContext.getInstance().packageManager?.getPackageInfo(
                AppContext.getInstance().packageName,
                0
            )?.versionCode
    }catch (e: Exception){
        e.printStackTrace()
        versionCode = -1
    }
    return versionCode
}

/**
 * The inner catch leaves the value null when the package is not found, so "" comes only from other
 * exceptions.
 */
fun getVersionName(): String? {
    var versionCode: String? = ""
    try {
        versionCode = null
        try {
            versionCode = AppContext.getInstance().packageManager?.getPackageInfo(
                AppContext.getInstance().packageName,
                0
            )?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }catch (e: Exception){
        e.printStackTrace()
        versionCode = ""
    }
    return versionCode
}


/**
 * The argument is used as a package name; true only when getPackageInfo finds it, and false when
 * it throws NameNotFoundException.
 */
fun isPackageInstalled(uri: String): Boolean {
    val pm = Objects.requireNonNull(AppContext.getInstance()).packageManager
    try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
}

fun isExistingUser(): Boolean {
    // Reads "user_type" from the "USER_PREF_V.1" store; a missing value reads as "" and so never
    // equals the enum name.
    val userStatus: String = AppPrefs2.getPrefString(
        "user_type",
        "USER_PREF_V.1", ""
    )
    return userStatus == UserTypeStatus.EXISTING_USER.name


}
// KYC is done once the user is stored as an existing user.
fun isKycCompleted(): Boolean = isExistingUser()

fun getDeviceType(): String {
    // Smallest width of 600dp or more counts as a tablet, e.g. 411dp gives "M".
    return if (AppContext.getInstance().resources.configuration.smallestScreenWidthDp >= 600) "T" else "M"
}

fun isValidEmail(email: String?): Boolean {
    val EMAIL_ADDRESS_PATTERN: Pattern =
        Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
    return email != null && EMAIL_ADDRESS_PATTERN.matcher(email).matches()
}

fun md5(data: String): String {
    try {
        // Create MD5 Hash
        val digest: MessageDigest = MessageDigest.getInstance("MD5")
        digest.update(data.toByteArray(Charsets.UTF_8))
        val messageDigest: ByteArray = digest.digest()
        // Create Hex String
        val hexString = StringBuffer()
        for (aMessageDigest in messageDigest) {
            // Masking with 0xFF turns the signed byte into 0..255, and a single digit is
            // zero-padded, e.g. 0x0A becomes "0a". The result is 32 lowercase hex characters.
            val h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            if (h.length < 2) hexString.append('0')
            hexString.append(h)
        }
        return hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // Reached only when no MD5 provider exists.
    return ""
}

/**
 * The device, app and session details above under the names screens and loggers call them by.
 */
object AppUtils {
    /**
     * getContext and getAppContext both return AppContext.getContext().
     */
    @JvmStatic
    fun getContext(): Context = AppContext.getContext()

    @JvmStatic
    fun getAppContext(): Context = AppContext.getContext()

    @JvmStatic
    fun getTag(any: Any): String = any.TAG

    @JvmStatic
    fun tag(any: Any): String = any.TAG

    /**
     * getVersionCode/versionCode and getVersionName/versionName are pairs of names for the same
     * lookups.
     */
    @JvmStatic
    fun getVersionCode(): Int? = app.format.getVersionCode()

    @JvmStatic
    fun getVersionName(): String? = app.format.getVersionName()

    @JvmStatic
    fun versionCode(): Int? = app.format.getVersionCode()

    @JvmStatic
    fun versionName(): String? = app.format.getVersionName()

    /**
     * Unlike versionName, maps a null name to "".
     */
    @JvmStatic
    fun getAppVersion(): String = app.format.getVersionName() ?: ""

    @JvmStatic
    fun getManufacturer(): String = app.format.getManufacturer() ?: ""

    @JvmStatic
    fun getDeviceManufacturer(): String = app.format.getManufacturer() ?: ""

    @JvmStatic
    fun getModel(): String? = app.format.getModel()

    @JvmStatic
    fun getDeviceName(): String = app.format.getModel() ?: ""

    /**
     * Read directly from Build with no fallback, unlike getManufacturer and getModel.
     */
    @JvmStatic
    fun getBrand(): String = Build.BRAND

    @JvmStatic
    fun getOsVersion(): String = getSdkVersion()

    @JvmStatic
    fun fetchOsVersion(): String = getSdkVersion()

    @JvmStatic
    fun getDeviceId(): String = getAndroidId()

    /**
     * The notification token as kept in AppPrefs2.
     */
    @JvmStatic
    fun getDeviceToken(): String = AppPrefs2.getNotificationToken()

    @JvmStatic
    fun getScreenResolution(context: Context): String? = getScreenSize(context)

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = app.format.getScreenWidth(activity)

    @JvmStatic
    val ipAddress: String
        get() = app.format.ipAddress

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = app.format.isValidEmail(email)

    @JvmStatic
    fun isAppInstalled(packageName: String): Boolean = isPackageInstalled(packageName)

    /**
     * isLoggedIn checks the stored user type, while isUserLoggedIn reads a separate login flag, so
     * the two need not agree.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = isExistingUser()

    @JvmStatic
    fun isUserLoggedIn(): Boolean = AppPrefs2.getLoginStatus()

    // KYC is done once the user is stored as an existing user.
    @JvmStatic
    fun isKycCompleted(): Boolean = isExistingUser()

    /**
     * Same check as isKycCompleted and isKYCVerified.
     */
    @JvmStatic
    fun isKycApproved(): Boolean = isExistingUser()

    @JvmStatic
    val isKYCVerified: Boolean
        get() = isExistingUser()

    // Hides the soft keyboard opened from the fragment's views.
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        // Does nothing while the fragment has no view, e.g. before onCreateView or after its view
        // is destroyed.
        val view = fragment.view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean = AppContext.getContext().isConnectedToInternet()

    // "WIFI", "MOBILE" or "NONE" for the active network.
    @JvmStatic
    fun getNetworkType(): String {
        val connectivityManager = AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives "NONE". Wi-Fi is tested first, so a
        // network with both transports reports "WIFI", and other transports such as Ethernet
        // report "NONE".
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return "NONE"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "NONE"
        }
    }

    // Logs each click a throttled listener receives, before it decides whether to act on it.
    @JvmStatic
    fun recordClick(listener: Any) {
        AppLogger.writeLog(tag = listener.TAG, message = "click", location = AppLogger.callerLocation)
    }

    // Log the explore animation's callbacks, a cleared view model and scroll steps, as recordClick
    // does for clicks.
    @JvmStatic
    fun handleAnimationCallback(listener: Any) {
        AppLogger.writeLog(tag = listener.TAG, message = "animation callback", location = AppLogger.callerLocation)
    }

    @JvmStatic
    fun onViewModelCleared(viewModel: Any) {
        AppLogger.writeLog(tag = viewModel.TAG, message = "cleared", location = AppLogger.callerLocation)
    }

    @JvmStatic
    fun trackScroll(listener: Any) {
        AppLogger.writeLog(tag = listener.TAG, message = "scroll", location = AppLogger.callerLocation)
    }

    // Logs that the SMS retriever gave up waiting for the OTP message.
    @JvmStatic
    fun onSmsTimeout(receiver: Any) {
        AppLogger.writeLog(tag = receiver.TAG, message = "SMS retriever timed out", location = AppLogger.callerLocation)
    }

    // The session id sent with analytics: the MD5 of the auth token.
    @JvmStatic
    fun hashToken(token: String?): String = md5(token ?: "")
}
