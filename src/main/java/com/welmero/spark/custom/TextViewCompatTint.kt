/*
 * Text view that, during construction, reads one color from its styleable attributes and tints
 * each non-null compound drawable with it. Drawables set after construction are not tinted.
 */
package com.welmero.spark.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import androidx.core.graphics.drawable.DrawableCompat

import app.ui.ids.Styleable

class TextViewCompatTint : AppCompatTextView {

    /**
     * Skips the attribute read, so this path applies no tint.
     */
    constructor(context: Context?) : super(context!!, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.TextViewCompatTint, defStyleAttr, 0)
        // Index 0 holds the tint color applied to every compound drawable
        if (typedArray.hasValue(0)) {
            val tint = typedArray.getColor(0, 0)
            compoundDrawablesRelative.forEach { drawable ->
                drawable?.let {
                    val wrappedDrawable = DrawableCompat.wrap(it)
                    // mutate keeps the tint from reaching other drawables that share the same
                    // constant state.
                    DrawableCompat.setTint(wrappedDrawable.mutate(), tint)
                }
            }
        }
        typedArray.recycle()
    }
}
