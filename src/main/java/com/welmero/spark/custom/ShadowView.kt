package com.welmero.spark.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A card frame that paints its background colour with a soft shadow under it. The shadow is
 * offset by shadowDx/shadowDy, blurred by shadowRadius, and shadowMarginBottom keeps room for it
 * below the content.
 */
class ShadowView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cardColor = Color.WHITE
    private var shadowColor = SHADOW_COLOR

    var shadowDx = 0f
        set(value) {
            field = value
            invalidate()
        }
    var shadowDy = 0f
        set(value) {
            field = value
            invalidate()
        }
    var shadowRadius = 0f
        set(value) {
            field = value
            invalidate()
        }
    var shadowMarginBottom = 0
        set(value) {
            field = value
            setPadding(paddingLeft, paddingTop, paddingRight, value)
        }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setBackgroundClr(@ColorRes colorRes: Int) {
        cardColor = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = cardColor
        if (shadowRadius > 0f) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        } else {
            paint.clearShadowLayer()
        }
        canvas.drawRect(0f, 0f, width.toFloat(), (height - shadowMarginBottom).toFloat(), paint)
        super.onDraw(canvas)
    }

    private companion object {
        const val SHADOW_COLOR = 0x33000000
    }
}
