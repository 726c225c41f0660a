package app.format

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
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
