package com.welmero.kycsdkspark.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Masks a field with dots (the confirm account number), so the number cannot be read off it.
 */
class DotPasswordTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence =
        DotCharSequence(source)

    private class DotCharSequence(private val source: CharSequence) : CharSequence {

        override val length: Int get() = source.length

        override fun get(index: Int): Char = DOT

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            DotCharSequence(source.subSequence(startIndex, endIndex))

        override fun toString(): String = DOT.toString().repeat(length)
    }

    companion object {
        private const val DOT = '\u2022'
    }
}
