/*
 * Forwarding layer: each function hands its receiver and arguments unchanged to a static helper,
 * so any null handling, colour choice or animation is decided there.
 */
package app.format

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.ui.input.ConfirmCallback
import com.google.android.material.textview.MaterialTextView

// TextViewExtensionsKt's helpers in the extension form Kotlin callers use.
fun String.getSpannedHTMLText() = TextViewExtensionsKt.getSpannedHTMLText(this)

fun AppCompatTextView.setDrawableColor(@ColorRes color: Int) = TextViewExtensionsKt.setDrawableColor(this, color)

fun AppCompatTextView.setHTMLText(msg: String) = TextViewExtensionsKt.setHTMLText(this, msg)

fun MaterialTextView.setTextColorGreenRed(isGreen: Boolean, showIndicator: Boolean = false) =
    TextViewExtensionsKt.setTextColorGreenRed(this, isGreen, showIndicator)

fun AppCompatTextView.setTextColorGreenRedGrey(isGreen: Boolean, isGrey: Boolean, isRed: Boolean) =
    TextViewExtensionsKt.setTextColorGreenRedGrey(this, isGreen, isGrey, isRed)

fun AppCompatTextView.setTextColorGreenRedWhite(isGreen: Boolean, isWhite: Boolean, isRed: Boolean) =
    TextViewExtensionsKt.setTextColorGreenRedWhite(this, isGreen, isWhite, isRed)

/**
 * Without the JvmName this would clash with the extension setDrawableColor, since both compile to
 * a static method taking the view and the colour.
 */
@JvmName("setDrawableColorOf")
fun setDrawableColor(view: AppCompatTextView, @ColorRes color: Int) = TextViewExtensionsKt.setDrawableColor(view, color)

/**
 * Sizes and lengths pass through unchanged; the listener may be null.
 */
fun AppCompatEditText.applyTextSizeChangeAnimation(startTextSize: Float, endTextSize: Float, startLength: Int, endLength: Int, listener: ConfirmCallback?) =
    ViewAnimationHelpers.applyTextSizeChangeAnimation(this, startTextSize, endTextSize, startLength, endLength, listener)
