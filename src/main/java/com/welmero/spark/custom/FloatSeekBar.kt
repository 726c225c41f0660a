/*
 * Makes a seek bar whose integer progress reads and writes as a float between min and max. Both
 * bounds come from the view's styled attributes when it is inflated from XML, and the context-only
 * constructor keeps the defaults 0 and 1.
 */
package com.welmero.spark.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.spark.angelbroking.R

class FloatSeekBar : AppCompatSeekBar {

    internal var min = 0f
    internal var max = 1f

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        loadAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context!!, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context?) : super(context!!)

    fun loadAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FloatSeekBar)
        // styleable index 1 holds the minimum, index 0 the maximum
        min = array.getFloat(1, 0f)
        max = array.getFloat(0, 1f)
        array.recycle()
    }

    /**
     * Scales linearly against the integer maximum. With min 0, max 1 and an integer max of 100,
     * progress 25 reads as 0.25, and setting 0.5 stores 50; fractional results are truncated
     * toward zero by toInt.
     */
    internal var progressFloat: Float
        get() = min + (super.getProgress().toFloat() / super.getMax()) * (max - min)
        set(value) {
            setProgress(((value - min) / (max - min) * super.getMax()).toInt())
        }
}
