package com.welmero.kycsdkspark.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.welmero.kycsdkspark.R

/**
 * View helpers of the KYC screens (the called-as-function forms; the receiver forms are in
 * ViewExtensions.kt).
 */

fun setErrorCondition(textInputLayout: TextInputLayout, message: String?) {
    textInputLayout.isErrorEnabled = true
    textInputLayout.error = message
}

fun setNonErrorCondition(textInputLayout: TextInputLayout) {
    textInputLayout.error = null
    textInputLayout.isErrorEnabled = false
}

/**
 * A bottom sheet's background with rounded top corners, kept when the sheet expands to full
 * height (the default background squares its corners there).
 */
fun createMaterialShapeDrawable(bottomSheet: View, context: Context): MaterialShapeDrawable {
    val radius = 16 * context.resources.displayMetrics.density
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, radius)
        .setTopRightCorner(CornerFamily.ROUNDED, radius)
        .build()
    val drawable = MaterialShapeDrawable(shapeAppearanceModel)
    drawable.initializeElevationOverlay(context)
    when (val current = bottomSheet.background) {
        is MaterialShapeDrawable -> {
            drawable.fillColor = current.fillColor
            drawable.tintList = current.tintList
            drawable.elevation = current.elevation
            drawable.strokeWidth = current.strokeWidth
            drawable.strokeColor = current.strokeColor
        }
        is ColorDrawable -> drawable.setTint(current.color)
    }
    return drawable
}

fun hideSoftKeyboard(activity: Activity) {
    AppConstants.hideSoftKeyboard(activity)
}

fun showSoftKeyboard(activity: Activity) {
    AppConstants.showSoftKeyboard(activity)
}

fun getStatusBarHeight(resources: Resources): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun String?.equalsIgnoreCase(other: String?): Boolean = this.equals(other, true)

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * Sets the module's regular font on the snackbar's text and action.
 */
fun Snackbar.changeFont(context: Context) {
    val typeface = ResourcesCompat.getFont(context, R.font.barlow_regular)
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.typeface = typeface
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)?.typeface = typeface
}
