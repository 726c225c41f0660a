package app.ui.order.widget.gauge

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient
import app.ui.order.gauge.CenterDrawable

/**
 * The filled part of the gauge: an arc on the same ring as GradientArcDrawable, leaving gapAngle
 * degrees on each side of the bottom, that covers the share of the sweep given by the progress
 * (0..1), painted with the index gradient.
 */
class IndexArcDrawable(
    position: PointF,
    var progress: Float,
    private val radius: Float,
    private val strokeWidth: Float,
    private val gradientArray: IntArray,
    private val gapAngle: Float,
    arcThickness: Float,
    gradientPositions: FloatArray? = null
) : CenterDrawable(position) {

    private val gradientPositions =
        gradientPositions?.takeIf { it.size == gradientArray.size }
            ?: FloatArray(gradientArray.size) { it / gradientArray.size.toFloat() }

    private val arcPaint = Paint().apply {
        this.strokeWidth = arcThickness
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        if (gradientArray.size > 1) {
            shader = SweepGradient(centerPosition.x, centerPosition.y, gradientArray, scaledPositions()).apply {
                setLocalMatrix(Matrix().apply { preRotate(gapAngle + 90f, centerPosition.x, centerPosition.y) })
            }
        } else if (gradientArray.isNotEmpty()) {
            color = gradientArray[0]
        }
    }

    /** The sweep in degrees that a progress covers; e.g. with gapAngle 90, progress 0.5 is 90. */
    fun sweepFor(progress: Float): Float = (360 - gapAngle * 2) * progress

    fun draw(canvas: Canvas, progress: Float) {
        this.progress = progress
        val rect = RectF(
            centerPosition.x - radius + strokeWidth,
            centerPosition.y - radius + strokeWidth,
            centerPosition.x + radius - strokeWidth,
            centerPosition.y + radius - strokeWidth
        )
        canvas.drawArc(rect, gapAngle + 90f, sweepFor(progress), false, arcPaint)
    }

    private fun scaledPositions(): FloatArray {
        // The gradient starts where the arc starts, so stops are spread over the sweep only.
        val edge = gapAngle / 360
        val range = 1 - edge * 2
        return FloatArray(gradientArray.size) { gradientPositions[it] * range }
    }

    override fun draw(canvas: Canvas) {
        draw(canvas, progress)
    }

    override fun setAlpha(alpha: Int) {
        arcPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        arcPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
