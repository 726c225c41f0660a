/*
 * Draws an arc gauge whose value, progress, stays within 0 to 1 and can be set in code or by
 * dragging around the view's center. Constructors read styled attributes into fields, onMeasure
 * then builds the track, progress arc and thumb drawables from those fields and the measured size,
 * and onDraw hands the canvas and current progress to them. Colored mode draws segments, progress
 * arc and thumb; plain mode draws a background arc, progress arc and triangle indicator, or a
 * single grey arc when marked empty. Each touch update writes progress and then calls
 * progressChangedCallback.
 */
package com.welmero.spark.custom.valuation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.spark.angelbroking.R

import app.ui.ids.Styleable
import app.ui.order.gauge.BlankDrawable
import app.ui.order.gauge.CenterDotDrawable
import app.ui.order.gauge.GradientArcDrawable
import app.ui.order.widget.gauge.IndexArcDrawable
import app.ui.order.gauge.ThumbPlacer
import app.ui.order.gauge.TriangleIndicator

import kotlin.math.max
import kotlin.math.min

class ValuationSeekBar : View {

    /**
     * Sizes start as dp values converted to pixels with the display density, e.g. 11 dp at density
     * 3 gives 33 px; attributes or setters may replace them.
     */
    private var thumbRadius = 11 * resources.displayMetrics.density
    private var trackWidth = 12 * this.resources.displayMetrics.density
    private var progressWidth = 12 * this.resources.displayMetrics.density
    private var trackGradient = this.context.resources.getIntArray(R.array.default_track_gradient)
    private var indexGradient = this.context.resources.getIntArray(R.array.default_index_gradient)
    private var thumbColor = ContextCompat.getColor(this.context, R.color.secondary_yellow)
    private var startAngle = DEFAULT_START_ANGLE
    private var showThumb = true
    var showProgress = true
    private var isColored = true
    var interactive = true
    /**
     * Called with the clamped progress after every touch update, but not when progress is set from
     * code.
     */
    var progressChangedCallback: ((Float) -> Unit) = {}
    /**
     * Integer passed to the track's segment drawing in colored mode, separate from the radius
     * computed locally in onDraw and initDrawables.
     */
    var radius = 50
    var centerPosition: PointF? = null
    var radiusPx = 0F
    var margin = 0F
    private var positions: FloatArray? = null
    private var progressValue = DEFAULT_PROGRESS
    var progress: Float
        get() = progressValue
        set(value) {
            // Clamps into 0..1: 1.5 becomes 1, -0.2 becomes 0, and NaN also falls to the else
            // branch and becomes 0.
            progressValue = when {
                value in 0.0f..1.0f -> value
                value > 1.0f -> 1.0f
                else -> 0.0f
            }
            // Only redraws; the drawables are not rebuilt, they receive progress at draw time.
            invalidate()
        }
    private var thumbDrawableId: Int = 0
    private var track: GradientArcDrawable? = null
    private var progressArc: IndexArcDrawable? = null
    private var thumb: ThumbPlacer? = null
    private var indicator: TriangleIndicator? = null
    private var isEmpty: Boolean = false
    var paint: Paint? = null
    var oval: RectF? = null

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        centerPosition = PointF(measuredWidth / 2f, measuredHeight / 2f)
        radiusPx = min(measuredWidth / 2f, measuredHeight / 2f)
        margin = max(thumbRadius, trackWidth / 2f)
        paint = Paint()
        oval = RectF()
        paint!!.strokeWidth = 1F
        paint!!.style = Paint.Style.STROKE
    }

    /**
     * Without attributes every field keeps its declared default.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // With no default style attribute or resource, only values from the layout or its style
        // attribute apply.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.ValuationSeekBar,
            0,
            0
        )
        applyAttributes(array)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.ValuationSeekBar,
            0,
            0
        )
        applyAttributes(array)
    }

    // Indices follow the attribute order of the ValuationSeekBar styleable
    private fun applyAttributes(attributes: TypedArray) {
        // The finally block recycles the array even if a lookup throws, so it must run after every
        // read.
        try {
            startAngle = attributes.getFloat(8, startAngle)
            thumbRadius = attributes.getDimension(11, thumbRadius)
            thumbColor = attributes.getColor(9, thumbColor)
            var resId = attributes.getResourceId(12, 0)
            if (resId != 0) {
                trackGradient = resources.getIntArray(resId)
            }
            resId = attributes.getResourceId(13, 0)
            if (resId != 0) {
                // Stop positions are stored as integer percentages and scaled to fractions: 25
                // becomes 0.25.
                val positionsInts = resources.getIntArray(resId)
                positions = FloatArray(positionsInts.size)
                positions?.let {
                    for (i in 0 until it.size) {
                        it[i] = positionsInts[i] / 100f
                    }
                }
            }
            showThumb = attributes.getBoolean(7, showThumb)
            progressWidth = attributes.getDimension(5, progressWidth)
            trackWidth = attributes.getDimension(14, trackWidth)
            progressValue = attributes.getFloat(2, DEFAULT_PROGRESS)
            resId = attributes.getResourceId(3, 0)
            if (resId != 0) {
                indexGradient = resources.getIntArray(resId)
            }
            // This second positions resource writes the same positions field, so when both are set
            // the one read here is what IndexArcDrawable receives.
            resId = attributes.getResourceId(4, 0)
            if (resId != 0) {
                val positionsInts = resources.getIntArray(resId)
                positions = FloatArray(positionsInts.size)
                positions?.let {
                    for (i in 0 until it.size) {
                        it[i] = positionsInts[i] / 100f
                    }
                }
            }
            interactive = attributes.getBoolean(0, interactive)
            thumbDrawableId = attributes.getResourceId(10, 0)
            showProgress =attributes.getBoolean(6, showProgress)
            isColored = attributes.getBoolean(1, isColored)
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Returning true for an interactive view keeps the move events that follow a down event
     * coming; only the down event counts as a click.
     */
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        if (interactive) {
            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    performClick()
                    handleTouch(event)
                }

                MotionEvent.ACTION_MOVE -> handleTouch(event)
            }
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }

    private fun handleTouch(event: MotionEvent) {
        // The x difference is negated so atan2(x, y) measures degrees from straight below the
        // center, growing clockwise on screen: a touch left of center gives 90, above gives 180,
        // right gives -90.
        val x = measuredWidth / 2f - event.x
        val y = event.y - measuredHeight / 2f
        val angle = Math.toDegrees(Math.atan2(x.toDouble(), y.toDouble()))
        // Negative angles wrap into 0..360, so -90 becomes 270; exactly 0, straight below, becomes
        // 360.
        val adjustedAngle = if (angle > 0) angle else 360 + angle
        this.progress = angleToProgress(adjustedAngle)
        progressChangedCallback.invoke(this.progress)
    }

    private fun angleToProgress(angle: Double): Float {
        // Maps the arc from startAngle to 360 minus startAngle onto 0..1; with the default 90,
        // angle 180 gives (180-90)/180 = 0.5 and 360 gives 1.5, which the progress setter clamps
        // to 1.
        return ((angle - startAngle) / (360 - startAngle * 2)).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            if(isColored){
                // Geometry is recomputed from the measured size each frame and inset by the margin
                // so thumb and half the track fit inside; for a 200 by 100 px view with margin 33
                // the rect is left 83, top 33, right 117, bottom 67.
                val center = PointF(measuredWidth / 2f, measuredHeight / 2f)
                val radius = minOf(measuredWidth / 2f, measuredHeight / 2f)
                val margin = maxOf(thumbRadius, trackWidth / 2)
                val rect = RectF(
                    center.x - radius + margin,
                    center.y - radius + margin,
                    center.x + radius - margin,
                    center.y + radius - margin
                )
                val paint = Paint()
                paint.style = Paint.Style.STROKE
                paint.color = resources.getColor(R.color.buy_green)
                var inactiveColor =  resources.getColor(R.color.background_grey)
                track?.drawSegments(canvas, rect, paint, resources, this.radius, inactiveColor)
                // Null drawables are skipped, so nothing draws before the first onMeasure or for
                // parts disabled at that time.
                progressArc?.draw(canvas, progress)
                thumb?.drawThumb(canvas, progress)
            }
            else
            {
                // indicator exists only after setIsEmpty(false); until then this branch draws no
                // indicator.
                if (!isEmpty) {
                    track?.drawBackgroundArc(canvas, resources)
                    progressArc?.draw(canvas, progress)
                    indicator?.drawIndicator(canvas, progress)
                } else {
                    track?.drawProgressArc(canvas, resources.getColor(R.color.line_grey))
                }

            }
            invalidate()
        }
    }

    /**
     * Center is half the measured size and radius the smaller half, so changes made through the
     * width, showThumb or showProgress setters take effect only on the next measure.
     */
    private fun initDrawables(centerX: Float, centerY: Float) {
        val center = PointF(centerX, centerY)
        val radius = minOf(centerX, centerY)
        val margin = maxOf(thumbRadius, trackWidth / 2)

        track = GradientArcDrawable(
            center,
            radius,
            margin,
            trackGradient,
            startAngle,
            trackWidth
        )

        if(showProgress) {
            progressArc = IndexArcDrawable(
                center,
                progress,
                radius,
                margin,
                indexGradient,
                startAngle,
                progressWidth,
                positions
            )

        }
        if (showThumb) {
            // A drawable resource from the attributes replaces the default dot filled with
            // thumbColor.
            val thumbDraw = if (thumbDrawableId != 0) {
                ContextCompat.getDrawable(context, thumbDrawableId)!!
            } else {
                CenterDotDrawable(thumbColor)
            }
            thumb = ThumbPlacer(
                center,
                progress,
                startAngle,
                thumbRadius,
                thumbDraw
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Rebuilding here uses the fresh measured size and the progress at this moment.
        initDrawables(measuredWidth / 2f, measuredHeight / 2f)
    }

    fun setIsColored(isColored: Boolean) {
        this.isColored = isColored
    }

    /**
     * The indicator takes its center and progress from the moment of this call.
     */
    fun setIsEmpty(isEmpty: Boolean) {
        this.isEmpty = isEmpty
        if (!isEmpty) {
            val center = PointF(measuredWidth / 2.0f, measuredHeight / 2.0f)
            indicator = TriangleIndicator(center, progress, startAngle, thumbRadius, BlankDrawable(thumbColor), context.resources)
        }
    }

    fun setShowThumb(showThumb: Boolean) {
        this.showThumb = showThumb
    }

    fun setProgressWidth(progressWidth: Float) {
        this.progressWidth = progressWidth
    }

    fun setTrackWidth(trackWidth: Float) {
        this.trackWidth = trackWidth
    }

    fun setProgressWidthDp(progressWidthDp: Float) {
        // Converts dp to px: 4 dp at density 3 gives 12 px.
        this.progressWidth = progressWidthDp * resources.displayMetrics.density
    }

    fun setTrackWidthDp(trackWidthDp: Int) {
        trackWidth = trackWidthDp * resources.displayMetrics.density
    }

    /**
     * The Int parameter keeps this overload apart from the Float pixel setter; the value is a
     * dimension resource resolved to pixels.
     */
    fun setProgressWidth(@DimenRes progressWidthResourceId: Int) {
        this.progressWidth = context.resources.getDimension(progressWidthResourceId)
    }

    fun setTrackWidth(@DimenRes widthDimensId: Int) {
        trackWidth = context.resources.getDimension(widthDimensId)
    }

    private companion object {
        /**
         * A start angle of 90 leaves a 180 degree sweep, since the usable arc is 360 minus twice
         * the start angle.
         */
        const val DEFAULT_PROGRESS = 0f
        const val DEFAULT_START_ANGLE = 90f
    }
}
