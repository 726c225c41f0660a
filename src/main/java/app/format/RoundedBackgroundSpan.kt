/*
 * Draws a run of text on a filled rounded box whose width is the text plus one corner radius on
 * each side. Colours and radius are resolved once, when the span is built, so the span keeps the
 * values of the context it was built with.
 */
package app.format

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Draws the spanned text on a rounded box: background and text colours and the corner radius are
 * resources.
 */
class RoundedBackgroundSpan(
    context: Context,
    @ColorRes backgroundColor: Int,
    @ColorRes textColor: Int,
    @DimenRes cornerRadius: Int
) : ReplacementSpan() {
    private val backgroundColor = ContextCompat.getColor(context, backgroundColor)
    private val textColor = ContextCompat.getColor(context, textColor)
    private val cornerRadius = context.resources.getDimension(cornerRadius)

    /**
     * Must agree with draw: text width plus one radius of padding per side, truncated, so 100 px
     * of text with an 8 px radius reports 116. fm is left unchanged, so line height stays the
     * paint's own.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * cornerRadius).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end) + 2 * cornerRadius
        paint.color = backgroundColor
        // The box spans the whole line from top to bottom, not just the glyphs.
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), cornerRadius, cornerRadius, paint)
        paint.color = textColor
        // Text starts one radius in from the box's left edge, on baseline y.
        canvas.drawText(text, start, end, x + cornerRadius, y.toFloat(), paint)
    }
}
