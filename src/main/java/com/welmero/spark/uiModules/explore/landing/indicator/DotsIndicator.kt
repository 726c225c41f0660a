/*
 * Makes the views the base indicator lines up and recolours them on each page change. Each dot
 * gets its own GradientDrawable with corners at half the dot size, so a square dot draws as a
 * circle and a doubled width as a pill.
 */
package com.welmero.spark.uiModules.explore.landing.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.spark.angelbroking.R

/**
 * Round dots: the current page's dot is blue and wider, the others grey.
 */
class DotsIndicator(context: Context, attrs: AttributeSet?) : BaseDotsIndicator(context, attrs) {

    private val dotSize = (8 * resources.displayMetrics.density).toInt()

    override fun createDot(position: Int): View {
        val dot = View(context)
        dot.background = GradientDrawable().apply { cornerRadius = dotSize / 2f }
        dot.layoutParams = LayoutParams(dotSize, dotSize).apply {
            marginStart = dotSize / 2
            marginEnd = dotSize / 2
        }
        return dot
    }

    override fun setDotSelected(dot: View, selected: Boolean) {
        val colour = if (selected) R.color.primary_blue else R.color.line_grey
        (dot.background as GradientDrawable).setColor(ContextCompat.getColor(context, colour))
        // At density 2 a dot is 16px square and the selected one 32px wide; requestLayout below
        // applies the new width.
        dot.layoutParams.width = if (selected) dotSize * 2 else dotSize
        dot.isSelected = selected
        dot.requestLayout()
    }
}
