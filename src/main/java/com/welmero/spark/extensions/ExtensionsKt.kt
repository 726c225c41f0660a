/*
 * Small extension and helper functions shared across the app's Android UI, covering snackbars,
 * toasts, tooltips, click throttling, text parsing and formatting, clipboard, connectivity checks,
 * saved preferences and Navigation component calls. Most helpers work on their own, but a few are
 * built to be used together. toastHandler shows a toast through showToast and also records an
 * analytics impression. setNavigationResult writes to the previous back stack entry's
 * SavedStateHandle, and getNavigationResult reads it back under the same key. Plain top-level
 * wrappers with @JvmName expose several extensions under names that do not clash with the
 * extensions' own JVM signatures.
 */
@file:JvmName("ExtensionsKt")

package com.welmero.spark.extensions

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph

import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.custom.ViewTooltip
import com.welmero.spark.uiModules.explore.KYCNudgeBottomSheetFragment
import com.google.android.material.snackbar.Snackbar
import com.spark.angelbroking.R

import app.format.AnalyticsEventFactory
import app.format.ResourceUtils
import app.format.capitalizeWords
import app.ui.ids.ViewIds
import app.ui.listeners.IntervalClickListener
import app.ui.listeners.TextChangedWatcher
import app.ui.listeners.ThrottledClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Shared by every toastHandler call to build the impression event that goes with each toast.
 */
val eventBuilder = AnalyticsEventFactory()

// Shows the message as a toast on the main thread and logs it as an impression event
var toastHandler: (String) -> Job = {
    CoroutineScope(Dispatchers.Main).launch {
        AppContext.getContext().showToast(it)
        EventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                "",
                "impression", "toastbox", "t-toastmessage", "0.0.0.0.7", "",
                "{Messagebody:" + it + "}"
            )
        )
    }

}

/**
 * The property toastHandler already compiles to a JVM getter named getToastHandler, so this
 * function needs a different JVM name to avoid a signature clash.
 */
@JvmName("toastHandlerOf")
fun getToastHandler(): (String) -> Job = toastHandler

/**
 * Replaces any click listener already set on the view, because a view holds only one.
 */
fun View.setOnSimultaneousClick(intervalMillis: Long = 300, action: () -> Unit) {
    setOnClickListener(IntervalClickListener(intervalMillis, action))
}

fun View.showSnackbar(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    show: Boolean,
    customStyle: Boolean = true,
    anchorView: View? = null,
    isFromBottomSheet: Boolean = false,
    dialog: Dialog? = null
): Snackbar {
    // For a bottom sheet, the snackbar is attached to the dialog's decor view, which keeps it
    // inside the dialog's window and not under it. If dialog is null, it falls back to this view.
    val snackbar = if (isFromBottomSheet && dialog != null) {
        Snackbar.make(dialog.window!!.decorView, message, length)
    } else {
        Snackbar.make(this, message, length)
    }
    if (customStyle) {
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                snackbar.context,
                R.color.title_black
            )
        )
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setTextColor(ContextCompat.getColor(snackbar.context, R.color.white_color))
        textView.typeface =
            ResourceUtils.getFont(snackbar.context, R.font.barlow_regular)
        // These paddings are raw pixels, not dp.
        textView.setPadding(16, 16, 16, 16)
    } else {
        // The non-custom path hides the stock text and clears the background, then inserts this
        // layout at child index 0 so that it carries the message.
        val customView = LayoutInflater.from(snackbar.context)
            .inflate(R.layout.snackbar_layout_with_margin, null)
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.visibility = View.INVISIBLE
        val messageTextView = customView.findViewById<TextView>(R.id.snackbar_message)
        messageTextView.text = message
        snackbarLayout.elevation = 0f
        snackbarLayout.setPadding(16, 0, 16, 0)
        snackbarLayout.addView(customView, 0)
    }
    if (anchorView != null) {
        snackbar.anchorView = anchorView
    }
    // With show set to false, the snackbar comes back unshown so the caller can configure it
    // further before showing it.
    if (show) {
        snackbar.show()
    }
    return snackbar
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.toDoubleOrDefault(default: Double): Double {
    // Parsing uses the JVM's Double parsing: "12.5" gives 12.5 and "1e3" gives 1000.0, while "abc"
    // returns default.
    return try {
        this.toDouble()
    } catch (e: NumberFormatException) {
        default
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.toFloatOrDefault(default: Float): Float {
    return try {
        this.toFloat()
    } catch (e: NumberFormatException) {
        default
    } catch (e: NullPointerException) {
        default
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.toIntOrDefault(default: Int): Int {
    // Only whole numbers inside the Int range parse. "12.5" and "2147483648" both return default.
    return try {
        this.toInt()
    } catch (e: NumberFormatException) {
        default
    }
}

@JvmOverloads
fun Context.showToast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, message, duration).show()

}

@Suppress("NOTHING_TO_INLINE")
inline fun View.showTooltip(message: String, shouldAutoHide: Boolean, delay: Long): ViewTooltip {
    val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // The layout is inflated without a parent because ViewTooltip hosts it through customView.
    val customView: View = inflater.inflate(R.layout.view_tooltip_text, null, false)
    val tvToolTip: AppCompatTextView = customView.findViewById(ViewIds.tv_tooltip)
    tvToolTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)

    val view: View = customView.findViewById(ViewIds.tv_tooltip)
    val textView = view as AppCompatTextView
    textView.typeface = ResourceUtils.getFont(AppContext.getContext(), R.font.barlow_regular)
    tvToolTip.text = message
    val tooltip = ViewTooltip.on(this)
    // All four paddings use the dp_16 dimension, converted to pixels. When shouldAutoHide is true,
    // the tooltip hides after delay; clickToHide also lets a tap dismiss it.
    tooltip.padding(
        resources.getDimensionPixelSize(R.dimen.dp_16),
        resources.getDimensionPixelSize(R.dimen.dp_16),
        resources.getDimensionPixelSize(R.dimen.dp_16),
        resources.getDimensionPixelSize(R.dimen.dp_16)
    ).withShadow(false).autoHide(shouldAutoHide, delay)
    tooltip.position(ViewTooltip.Position.BOTTOM).color(resources.getColor(R.color.title_black))
        .customView(customView).clickToHide(true)
    return tooltip
}

/**
 * Each call adds another watcher, and watchers added earlier keep firing.
 */
fun AppCompatEditText.afterTextChange(callback: (String) -> Unit) {
    val textWatcher = TextChangedWatcher(callback)
    addTextChangedListener(textWatcher)
}

/**
 * Like setOnSimultaneousClick, this replaces the view's existing click listener.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.setOnClickWithDebounce(intervalMillis: Long = 600, noinline action: () -> Unit) {
    val throttledClickListener = ThrottledClickListener(intervalMillis, action)
    setOnClickListener(throttledClickListener)
}

fun String?.toTitleCase(): String? {
    // Null and empty input are returned unchanged.
    if (this.isNullOrEmpty()) {
        return this
    }

    var capitalize = true
    val builder = StringBuilder()

    for (c in this) {
        // Every space character, including a no-break space, is written out as a plain ' ' and
        // makes the next letter start a word. For example, "hELLO wORLD" becomes "Hello World".
        if (Character.isSpaceChar(c)) {
            capitalize = true
            builder.append(' ')
        } else if (capitalize) {
            builder.append(Character.toTitleCase(c))
            capitalize = false
            continue
        } else {
            builder.append(Character.toLowerCase(c))
        }
    }

    return builder.toString()
}
fun Context.convertTrendToBuildUp(trend: String): String {
    // Matching is exact and case-sensitive, and any other trend is returned as given.
    return when (trend) {
        "Long Built Up" -> this.getString(R.string.long_buildup)
        "Short Built Up" -> this.getString(R.string.short_buildup)
        else -> trend
    }
}

fun Context.copyValueToClipboard(label: String, value: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(label, value)
    // If the clipboard service is unavailable, nothing is copied.
    clipboard?.setPrimaryClip(clip)
}

fun Fragment.findNavControllerSafely(): NavController? {
    // A fragment that is not added returns null here and is not passed to findNavController.
    return if (isAdded) NavHostFragment.findNavController(this) else null
}

/**
 * Returns the last fragment in the primary navigation fragment's child manager, or null if any
 * step is missing.
 */
fun FragmentManager.currentNavigationFragment(): Fragment? =
    primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getNavigationResult(key: String = "result") =
    findNavControllerSafely()?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(key)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context
    // Walks down the chain of ContextWrapper base contexts until it finds an AppCompatActivity. If
    // it reaches a context that is not a wrapper, it returns null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun Context.isConnectedToInternet(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // API 23 and above checks the active network's transports, and only these four count as
    // connected. Older versions use the deprecated NetworkInfo check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}


@Suppress("NOTHING_TO_INLINE")
inline fun runWhenConnected(crossinline f: () -> Unit): Boolean {
    if (AppContext.getContext().isConnectedToInternet()) {
        f()
        return true
    } else {
        return false
    }
}


/**
 * screen is a string resource id whose text is used as the preference key.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.markUserVisitedScreen(screen: Int) {
    val prefs = getSharedPreferences(
        getString(R.string.explore_shared_preferences),
        Context.MODE_PRIVATE
    )
    prefs?.edit()?.apply {
        putBoolean(getString(screen), false)
        // This is SharedPreferences.Editor.apply, which writes asynchronously without blocking the
        // caller.
        apply()
    }
}

fun <T> MutableLiveData<T>.setDefault(default: T): MutableLiveData<T> {
    // The LiveData value setter must be called on the main thread. Returning this lets the call
    // chain onto a declaration.
    this.value = default
    return this
}

@Suppress("NOTHING_TO_INLINE")
inline fun NavController.navigateSafe(@IdRes actionId: Int, bundle: Bundle?) {
    // Navigation happens only if the current destination defines the action and the graph (the
    // destination itself if it is a graph, otherwise its parent) contains the action's target.
    // Otherwise the call is dropped and does not throw.
    val action = currentDestination?.getAction(actionId)
    val node = currentDestination?.takeIf { it is NavGraph } as? NavGraph
        ?: currentDestination?.parent
    if (action != null && node != null && node.findNode(action.destinationId) != null) {
        navigate(actionId, bundle)
    }
}

fun NavController.navigateTo(destinationId: Int, actionId: Int, bundle: Bundle? = null) {
    // Navigation happens only while the current destination is destinationId. After the first
    // navigation moves away, a repeated call does nothing.
    if (currentDestination?.id == destinationId) {
        bundle?.let { navigate(actionId, it) } ?: navigate(actionId)
    }
}

inline fun Fragment.setNavigationResult(result: String, key: String = "result") {
    val navController = findNavControllerSafely() ?: return
    // The value is stored on the previous back stack entry so that the screen being returned to
    // can observe it through getNavigationResult.
    navController.previousBackStackEntry?.savedStateHandle?.set(key, result) ?: return
}

inline fun ProgressBar.setProgressBarWithAnimation(value: Int) {
    // Input is a percentage scaled onto 0 to 10000. For example, 45 animates from the current
    // progress to 4500 over 1500 ms.
    this.max = 10000
    val newProgress = value * 100
    val animation = ObjectAnimator.ofInt(this, "progress", newProgress)
    animation.duration = 1500
    animation.interpolator = AccelerateDecelerateInterpolator()
    animation.start()
}

inline fun TextView.setUserImagePlaceHolder(name: String) {
    if (name.isNotEmpty()) {
        name.capitalizeWords()

        // Two words give both initials ("ab cd" gives "AC"). Three or more use the first and third
        // words ("ab cd ef" gives "AE"). One word keeps its first two characters in their original
        // case. Double spaces produce empty items, so "ab  cd" splits into three items and shows
        // "AC".
        val list: List<String> = name.split(" ")
        if (list.size == 2) {
            text = (list[0].take(1).uppercase(Locale.getDefault()) + list[1].take(1).uppercase(Locale.getDefault()))
        } else if (list.size > 2) {
            text = list[0].take(1).uppercase(Locale.getDefault()) + list[2].take(1).uppercase(Locale.getDefault())
        } else {
            text = name.take(2)
        }
    }
}

inline fun View.setVisibility(bool: Boolean) {
    visibility = if (bool) View.VISIBLE else View.GONE
}

fun String.showDashWhenZerodata(): String {
    // Only the exact text "0.0" becomes a dash; "0" and "0.00" pass through unchanged.
    return if (this.equals("0.0")) "-" else this
}

@Suppress("NOTHING_TO_INLINE")
inline fun FragmentManager.showKYCNudgePopUp() {
    // Each call shows a new bottom sheet instance.
    val kycNudge = KYCNudgeBottomSheetFragment()
    kycNudge.show(this, "")
}


@Suppress("NOTHING_TO_INLINE")
inline fun Context.hasUserVisitedScreen(screen: Int): Boolean {
    return true
}

@JvmName("showToastIn")
fun showToast(context: Context, message: CharSequence) = context.showToast(message)

@JvmName("convertTrendToBuildUpIn")
fun convertTrendToBuildUp(context: Context, trend: String) = context.convertTrendToBuildUp(trend)

@JvmName("copyValueToClipboardIn")
fun copyValueToClipboard(context: Context, label: String, value: String) = context.copyValueToClipboard(label, value)

/**
 * Uses the debounce default of 600 ms.
 */
fun View.setOnClickWithDelay(action: () -> Unit) = setOnClickWithDebounce(action = action)

fun View.setVisible(bool: Boolean) = setVisibility(bool)

/**
 * These three aliases behave identically, each calling navigateTo with no bundle.
 */
fun NavController.safeNavigate(destinationId: Int, actionId: Int) = navigateTo(destinationId, actionId)

fun NavController.navigateToAction(destinationId: Int, actionId: Int) = navigateTo(destinationId, actionId)

fun NavController.navigateWithPopUp(destinationId: Int, actionId: Int) = navigateTo(destinationId, actionId)

// Java callers' form of navigateTo with its default bundle: bit 4 of mask leaves the bundle null
fun navigateToWithDefaults(navController: NavController, destinationId: Int, actionId: Int, bundle: Bundle?, mask: Int, ignored: Any?) =
    navController.navigateTo(destinationId, actionId, if (mask and 4 != 0) null else bundle)

@JvmName("markUserVisitedScreenIn")
fun markUserVisitedScreen(context: Context, screen: Int) = context.markUserVisitedScreen(screen)

@JvmName("showDashWhenZerodataOf")
fun showDashWhenZerodata(text: String): String = text.showDashWhenZerodata()

// Long presses on the view do nothing, so no text selection or paste menu opens.
fun View.disableLongClick() {
    isLongClickable = false
    setOnLongClickListener { true }
}
