/*
 * Builds the paints for a circular gauge and draws its arcs around the given centre, leaving a gap
 * of 2 × gapAngle centred at the bottom. draw() paints nothing, so callers must call
 * drawBackgroundArc, drawSegments and drawProgressArc themselves with their own canvas. arcPaint
 * is set up once in init, using either a sweep gradient or a single colour, and drawProgressArc
 * later changes its colour and stroke width.
 */
package app.ui.order.gauge

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient
import com.spark.angelbroking.R

class GradientArcDrawable(
    position: PointF,
    private val radius: Float,
    private val strokeWidth: Float,
    private val gradientArray: IntArray,
    private val gapAngle: Float,
    private val arcThickness: Float,
    gradientPositions: FloatArray? = null
) : CenterDrawable(position) {

    /**
     * By default the colours are spread evenly from 0, so 4 colours get positions 0, 0.25, 0.5 and
     * 0.75.
     */
    private val gradientPositions =
        gradientPositions ?: FloatArray(gradientArray.size) { it / gradientArray.size.toFloat() }

    private val arcPaint: Paint

    init {
        // This throws IllegalStateException when custom positions differ in length. An empty
        // gradientArray passes this check but then fails at gradientArray[0].
        check(gradientArray.size == this.gradientPositions.size) {
            "gradientArray and gradientPositionsArray sizes must be equal."
        }

        arcPaint = Paint().apply {
            strokeWidth = arcThickness
            isAntiAlias = true
            strokeCap = Paint.Cap.SQUARE
            style = Paint.Style.STROKE

            // A SweepGradient needs at least two colours, so a single colour is applied as a plain
            // paint colour instead.
            if (gradientArray.size > 1) {
                val sweepGradient = createGradient()
                shader = sweepGradient
            } else {
                color = gradientArray[0]
            }
        }

        val handPaint = Paint().apply {
            isAntiAlias = true
            color = Color.LTGRAY
            strokeWidth = 22f
            style = Paint.Style.FILL
        }
    }

    fun createGradient(): SweepGradient {
        val sweepGradient = SweepGradient(
            centerPosition.x,
            centerPosition.y,
            gradientArray,
            scaledPositions()
        )

        Matrix().apply {
            // The local matrix turns the gradient about the centre, so colour position p is drawn
            // at 360·p degrees plus this rotation, measured clockwise from the positive x axis.
            preRotate(gapAngle + 90f - 5, centerPosition.x, centerPosition.y)
        }.also { matrix ->
            sweepGradient.setLocalMatrix(matrix)
        }

        return sweepGradient
    }

    fun drawBackgroundArc(canvas: Canvas, resources: Resources) {

        // For example, gapAngle 30 gives a 300° sweep that starts at 120° and ends at 60°. Android
        // measures angles clockwise from 3 o'clock, so this leaves a 60° opening centred at 6
        // o'clock.
        val sweepAngle = 360 - gapAngle * 2

        // The oval is inset by strokeWidth on every side: radius 100 and strokeWidth 10 give a
        // 180-unit square around the centre.
        val backgroundRect = RectF(
            centerPosition.x - radius + strokeWidth,
            centerPosition.y - radius + strokeWidth,
            centerPosition.x + radius - strokeWidth,
            centerPosition.y + radius - strokeWidth
        )

        val backgroundPaint = Paint().apply {
            strokeWidth = 18f
            style = Paint.Style.STROKE
            color = resources.getColor(R.color.background_grey)
        }

        canvas.drawArc(
            backgroundRect,
            gapAngle + 90f,
            sweepAngle,
            false,
            backgroundPaint
        )
    }

    fun drawSegments(
        canvas: Canvas,
        rect: RectF,
        paint: Paint,
        resources: Resources,
        startAngle: Int,
        sweepAngle: Int
    ) {
        // This draws three 60° bands covering 180° to 360°, the upper half from 9 o'clock through
        // 12 to 3 o'clock. The first band uses the caller's current paint colour.
        var startAngle = 180f
        var sweepAngle = 60f

        val backgroundRect = RectF(
            centerPosition.x - radius + strokeWidth,
            centerPosition.y - radius + strokeWidth,
            centerPosition.x + radius - strokeWidth,
            centerPosition.y + radius - strokeWidth
        )

        // This changes the caller's paint, and the new stroke width and the colours set below stay
        // on it after the call.
        paint.strokeWidth = 18f

        canvas.drawArc(
            rect,
            startAngle,
            sweepAngle,
            false,
            paint
        )

        startAngle = 240f
        sweepAngle = 60f

        paint.color = resources.getColor(R.color.secondary_yellow)
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint)

        startAngle = 300f
        sweepAngle = 60f
        paint.color = resources.getColor(R.color.sell_red)
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint)
    }

    fun drawProgressArc(canvas: Canvas, color: Int) {

        val angle = 360 - gapAngle * 2

        val backgroundRect = RectF(
            centerPosition.x - radius + strokeWidth,
            centerPosition.y - radius + strokeWidth,
            centerPosition.x + radius - strokeWidth,
            centerPosition.y + radius - strokeWidth
        )

        // When a gradient shader is set, Paint draws the shader and uses only the alpha of this
        // colour. The 18f width replaces arcThickness for every later use of arcPaint.
        arcPaint.color = color
        arcPaint.strokeWidth = 18f

        canvas.drawArc(
            backgroundRect,
            gapAngle + 90f,
            angle,
            false,
            arcPaint
        )
    }

    fun scaledPositions(): FloatArray {
        // Squeezes the colour positions into [edge, 1 − edge]. For example, gapAngle 36 gives edge
        // 0.1 and range 0.8, so positions 0, 0.5 and 1 become 0.1, 0.5 and 0.9.
        val edge = gapAngle / 360

        val range = 1 - edge * 2
        return FloatArray(gradientArray.size) {
            gradientPositions[it] * range + edge
        }
    }

    override fun draw(canvas: Canvas) {
        // Do nothing
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
