/*
 * Keeps a content view's bottom padding equal to the part of the screen height that lies below the
 * window's visible display frame, so the content stays above an on-screen keyboard. The
 * constructor registers one global layout listener on the activity's decor view, and every layout
 * pass of that tree re-measures the frame and adjusts the padding. disable removes that listener
 * and enable adds it back. hideKeyboard is separate and dismisses the soft input for whichever
 * view has focus in the given activity.
 */
package com.welmero.kycsdkspark.ui

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class KeyboardUtil(act: Activity, contentView: View) {
    private val contentView: View
    private lateinit var decorView: View

    var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                decorView.getWindowVisibleDisplayFrame(r)
                // Screen height hidden below the visible frame, e.g. by the soft keyboard
                val heightDiff =
                    decorView.context.resources.displayMetrics.heightPixels - (r.bottom)
                // Example: display height 2000 px and frame bottom 1200 gives padding 800; when
                // the frame bottom returns to 2000 the padding goes back to 0. setPadding also
                // sets left, top and right to 0, replacing any other padding the view had.
                if (heightDiff != 0) {
                    if (contentView.paddingBottom != heightDiff) {
                        contentView.setPadding(0, 0, 0, heightDiff)
                    }
                } else {
                    if (contentView.paddingBottom != 0)
                        contentView.setPadding(0, 0, 0, 0)
                }
            }
        }

    /**
     * On API levels below KITKAT the listener is never added, so the padding is never adjusted.
     */
    init {
        decorView = act.window.decorView
        this.contentView = contentView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    fun disable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    /**
     * The constructor has already registered the listener once, and the observer does not skip
     * duplicates, so call this only after disable.
     */
    fun enable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    fun hideKeyboard(act: Activity?) {
        // Check if no view has focus to prevent excepion
        if(act==null || act.currentFocus == null) return;
        val imm = act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the focused view, so the activity passed here can differ
        // from the one given to the constructor.
        imm.hideSoftInputFromWindow(act.currentFocus!!.windowToken, 0)
    }
}
