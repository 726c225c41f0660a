/*
 * Draws a code entry field with fixed slots: one underline per expected character, and each typed
 * character centred above its line in place of the normal EditText rendering. Each constructor
 * runs readAttributes, which reads the colours and the android:maxLength count, converts dp sizes
 * to pixels, strips the background, blocks the selection menu and installs an internal click
 * handler. onDraw lays out the slots from the current view width on every pass. Listeners passed
 * to setOnClickListener are stored and run only after the cursor has been moved to the end.
 */
package com.welmero.spark.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.ui.ids.Styleable

class OtpEntryEditText : AppCompatEditText {

    private lateinit var mLinesPaint: Paint
    val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"
    private var itemSpacing = 24f
    private var itemCount = 6f
    private var baselineOffset = 8f
    private var itemWidth: Float = 0.toFloat()
    private var lineColor: String? = null
    private var textColor: String? = null
    private var maxLength = 6
    private var lineWidth = 1f
    private var focusedLineWidth = 2f
    private var clickListener: OnClickListener? = null

    var mStates = arrayOf(
        intArrayOf(android.R.attr.state_selected), // selected
        intArrayOf(android.R.attr.state_focused), //focus
        intArrayOf(-android.R.attr.state_focused) // unfocused
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context?) : super(context!!) {
        readAttributes(context!!)
    }

    /**
     * Sizes start in dp and are multiplied by the screen density, e.g. at density 2 the 24 spacing
     * becomes 48 pixels. The slot count comes from the raw android:maxLength attribute and falls
     * back to 4 when that attribute is absent or attrs is null, so the initial value of 6 is
     * always replaced.
     */
    fun readAttributes(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.otpPinInputEditText,
            defStyle,
            0
        )

        // get the attribute values
        lineColor = a.getString(0)
        textColor = a.getString(1)
        val metrics = context.resources.displayMetrics
        lineWidth *= metrics.density
        focusedLineWidth *= metrics.density

        mLinesPaint = Paint(this.paint)
        mLinesPaint.strokeWidth = lineWidth
        setBackgroundResource(0) //remove background

        itemSpacing *= metrics.density
        baselineOffset *= metrics.density

        maxLength =
            attrs?.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", 4) ?: 4
        itemCount = maxLength.toFloat()

        // This goes through super because this class's own override throws, so the blocking
        // callback can only be set here.
        super.setCustomSelectionActionModeCallback(OtpEntryActionModeCallback())
        super.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When tapped, move cursor to end of text.
                val text = text
                if (text != null) {
                    setSelection(text.length)
                }
                clickListener?.onClick(v)
            }
        })
    }

    private fun updateLineStyle(isNext: Boolean) {
        mLinesPaint?.color = Color.parseColor(lineColor)
        // While the view has focus, every slot gets the thick stroke; otherwise every slot gets
        // the thin one.
        mLinesPaint?.strokeWidth = if (isFocused) focusedLineWidth else lineWidth
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    /**
     * super.onDraw is not called, so only these lines and characters appear. With negative
     * spacing, slots and gaps share one width: 300 px over 6 slots gives 300 / 11 ≈ 27.3 px each.
     * Otherwise, with 48 px spacing, each slot is (300 − 240) / 6 = 10 px.
     */
    override fun onDraw(canvas: Canvas?) {
        val availableWidth = width - paddingRight - paddingLeft
        if (itemSpacing < 0) {
            itemWidth = availableWidth / (itemCount * 2 - 1)
        } else {
            itemWidth =
                    ((availableWidth - itemSpacing * (itemCount - 1)) / itemCount)
        }

        var startX = paddingLeft
        val bottom = height - paddingBottom

        val text = text
        val textLength = text!!.length
        val textWidths = FloatArray(textLength)
        paint.getTextWidths(getText(), 0, textLength, textWidths)

        paint.color = Color.parseColor(textColor)

        for (i in 0 until itemCount.toInt()) {

            updateLineStyle(i == textLength)
            val x = startX.toFloat()
            canvas!!.drawLine(
                x,
                bottom.toFloat(),
                x + itemWidth,
                bottom.toFloat(),
                mLinesPaint
            )

            if (getText()!!.length > i) {

                val middle = startX + itemWidth / 2
                // Every character is shifted left by half the first character's width, so centring
                // is exact when all glyphs are equally wide.
                canvas.drawText(
                    text, i, i + 1, middle - textWidths[0] / 2, (bottom
                            - baselineOffset), paint
                )
            }

            var spaceOffset = itemSpacing
            if (itemSpacing < 0) {
                spaceOffset = itemWidth * 2
            } else {
                spaceOffset += itemWidth
            }

            // startX is an Int, so each step drops the fractional part of the offset.
            startX = (startX + spaceOffset).toInt()
        }
    }
}
