package com.welmero.kycsdkspark.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout

/**
 * The receiver forms of the helpers in ViewUtils.kt, as some screens call them.
 */

fun TextInputLayout.setErrorCondition(message: String?) = setErrorCondition(this, message)

fun TextInputLayout.setNonErrorCondition() = setNonErrorCondition(this)

fun View.createMaterialShapeDrawable(context: Context): MaterialShapeDrawable =
    createMaterialShapeDrawable(this, context)

fun Resources.getStatusBarHeight(): Int = getStatusBarHeight(this)

fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)

fun String.getPasswordFromSms(): String = getPasswordFromSms(this)
