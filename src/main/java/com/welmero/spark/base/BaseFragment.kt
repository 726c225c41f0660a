/*
 * Provides a base fragment that routes a BaseViewModel2's messages to toasts and its apiError to
 * an ErrorObserver, and offers helpers for the host window's status bar, system UI flags and soft
 * keyboard. Status bar changes work in pairs: saveStatusBarState records the window's colour and
 * UI visibility and sets statusBarModified, and onDestroy writes those values back only when that
 * flag is set. A subclass that wants its status bar change undone must call saveStatusBarState
 * before applyStatusBarColor or setStatusBarColourWithDarkIcon.
 */
package com.welmero.spark.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.format.ThemeManager
import app.viewmodel.BaseViewModel2
import app.viewmodel.ErrorObserver
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.uiModules.signuplogin.login.authentication.AuthenticationBottomSheet
import com.spark.angelbroking.R

abstract class BaseFragment : Fragment(),
    AuthenticationBottomSheet.OnBottomSheetCloseListener {

    /**
     * Set by saveStatusBarState and checked in onDestroy; because it is public, a subclass can
     * also set it without saving, and onDestroy then restores the fields' zero defaults.
     */
    var statusBarModified = false

    /**
     * Written by saveStatusBarState and read only by onDestroy.
     */
    private var savedSystemUiVisibility: Int = 0

    private var savedStatusBarColor: Int = 0

    override fun onBottomSheetClosed() {
    }

    /** Sets up the screen; subclasses call it once their view exists. */
    open fun initializeResources() {
    }

    /** Shows the view model's messages to the user. */
    open fun addMessageCallBack() {
    }

    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored so that the callback from initMessageFun can read resources later; reading this
        // lateinit field before onCreate has run throws.
        mContext = requireContext()
    }

    fun initMessageFun(baseViewModel: BaseViewModel2) {
        // An error always shows the generic error string, whatever its message; a non-error
        // message shows only when it is not blank, so an empty or whitespace message shows
        // nothing.
        baseViewModel.setMessageCallback { message, isError ->
            if (isError) {
                getToastHandler().invoke(mContext.resources.getString(R.string.generic_error))
            } else if (message.isNotBlank()) {
                getToastHandler().invoke(message)
            }
        }
    }

    fun observeViewModelState(baseViewModel: BaseViewModel2) {
        baseViewModel.apiError.observe(this, ErrorObserver(this, baseViewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun setClickableWhileLoading(isLoading: Boolean, view: View) {
        view.isClickable = isLoading
    }

    fun applyStatusBarColor(colourResourceId: Int) {
        activity?.let { activity ->
            activity.window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The window draws statusBarColor only with translucency cleared and system bar
                // backgrounds enabled, so both flags are set first.
                window.statusBarColor = ContextCompat.getColor(requireContext(), colourResourceId)
            }
        }
    }

    // Remembers the current status bar look so that onDestroy can restore it.
    fun saveStatusBarState() {
        statusBarModified = true
        activity?.let { activity ->
            savedStatusBarColor = activity.window.statusBarColor
            // The UI visibility is saved only on API 23 and above, where
            // setStatusBarColourWithDarkIcon changes it; below that the field keeps its old value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.window?.decorView?.let { decorView ->
                    savedSystemUiVisibility = decorView.systemUiVisibility
                }
            }
        }
    }

    fun setStatusBarColourWithDarkIcon(
        colourResourceId: Int,
        setDarkIconsForStatusBar: Boolean = ThemeManager.isDarkTheme(requireContext())
    ) {
        activity?.let { activity ->
            applyStatusBarColor(colourResourceId)
            activity.window?.let { window ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // true writes 0 and false writes SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks
                    // for dark icons; because this assigns instead of OR-ing, any other visibility
                    // flags on the decor view are cleared.
                    window.decorView.systemUiVisibility =
                        if (setDarkIconsForStatusBar) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // Below API 23 these flags only repeat what applyStatusBarColor has just set.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }
        }
    }

    fun addSystemUiFlags(flags: Int) {
        // OR adds only the given bits and keeps the rest: flags 0x4 on a visibility of 0x2 gives
        // 0x6.
        requireActivity().window.decorView.let { decorView ->
            decorView.systemUiVisibility = decorView.systemUiVisibility or flags
        }
    }

    fun removeSystemUiFlags(flags: Int) {
        // AND with the inverse clears only the given bits: flags 0x2 on a visibility of 0x6 leaves
        // 0x4.
        requireActivity().window.decorView.let { decorView ->
            decorView.systemUiVisibility = decorView.systemUiVisibility and flags.inv()
        }
    }

    fun showKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard() {
        // The focused view supplies the window token; when nothing has focus, the keyboard is left
        // as it is.
        val view = requireActivity().currentFocus
        if (view != null) {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the colour and, on API 23 and above, the UI visibility recorded by
        // saveStatusBarState, and sets the same window flags as applyStatusBarColor so the
        // restored colour is drawn.
        if (statusBarModified) {
            activity?.let { activity ->
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = savedStatusBarColor
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.window?.decorView?.let { decorView ->
                        decorView.systemUiVisibility = savedSystemUiVisibility
                    }
                }
            }
        }
    }
}
