/*
 * Draws a masked PIN field: one underline per expected digit, with a bullet over each filled slot
 * in place of the entered characters. The two- and three-argument constructors run readAttributes,
 * which reads the colours and android:maxLength, converts dp sizes to pixels, removes the
 * background, blocks the selection menu and wraps clicks so the cursor jumps to the end first.
 * onDraw rebuilds the bullet string and the slot layout on each pass. Null colours are skipped, so
 * the inherited paint colours stay in use.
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

class PinEntryEditText : AppCompatEditText {

    private var linePaint: Paint? = null
    val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"
    private var itemSpacing = 24f
    private var itemCount = 4f
    private var baselineOffset = 8f
    private var itemWidth: Float = 0.toFloat()
    private var lineColor: String? = null
    private var textColor: String? = null
    private var maxLength = 4
    private var lineWidth = 1f
    private var focusedLineWidth = 2f
    private var clickListener: OnClickListener? = null

    /**
     * This constructor skips readAttributes, so linePaint copies the text paint and both colours
     * stay null until set.
     */
    constructor(context: Context?) : super(context!!) {
        // Spacing, baseline offset and line widths also keep their raw values here, and itemCount
        // stays 4.
        linePaint = Paint(this.paint)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Empties the editable text, so the next draw shows bare underlines.
     */
    fun clearText() {
        text?.clear()
    }

    fun readAttributes(context: Context, attrs: AttributeSet, defStyle: Int = -1) {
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

        linePaint = Paint(this.paint)
        linePaint!!.strokeWidth = lineWidth
        setBackgroundResource(0) //remove background

        itemSpacing *= metrics.density
        baselineOffset *= metrics.density

        // A missing android:maxLength gives 4 slots; for example, maxLength 6 draws six
        // underlines.
        maxLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", 4)
        itemCount = maxLength.toFloat()

        // This goes through super because the override below throws for every caller.
        super.setCustomSelectionActionModeCallback(PinEntryActionModeCallback())
        super.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // When tapped, move cursor to end of text.
                if (getText() != null) {
                    val text = getText()
                    setSelection(text!!.length)
                    clickListener?.onClick(view)
                }
            }
        })
    }

    private fun updateLineStyle(isNext: Boolean) {
        // A null lineColor leaves the colour copied from the text paint in place.
        if (lineColor != null) linePaint?.color = Color.parseColor(lineColor)
        linePaint?.strokeWidth = if (isFocused) focusedLineWidth else lineWidth
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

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
        // Masked representation of the entered digits
        val textLength = when (text?.length) {
            1 -> "\u25cf"
            2 -> "\u25cf\u25cf"
            3 -> "\u25cf\u25cf\u25cf"
            4 -> "\u25cf\u25cf\u25cf\u25cf"
            else -> "\u25cf".repeat(text?.length ?: 0)
        }
        val textWidths = FloatArray(textLength.length)
        // Widths are measured from the real text over the bullet count, so the centring offset
        // below comes from the first typed digit, not from a bullet.
        paint.getTextWidths(getText(), 0, textLength.length, textWidths)


        if (textColor != null) paint.color = Color.parseColor(textColor)

        for (i in 0 until itemCount.toInt()) {

            updateLineStyle(i == textLength.length)
            canvas!!.drawLine(startX.toFloat(), bottom.toFloat(), startX + itemWidth, bottom.toFloat(), linePaint!!)

            // When the text is longer than itemCount, the extra bullets are not drawn.
            if (textLength.length > i) {
                val middle = startX + itemWidth / 2
                canvas.drawText(
                    textLength, i, i + 1, middle - textWidths[0] / 2, (bottom
                            - baselineOffset), paint
                )
            }

            // Negative spacing steps by two slot widths, which leaves a gap as wide as a slot;
            // otherwise each step is the spacing plus the slot width.
            var spaceOffset = itemSpacing
            if (itemSpacing < 0) {
                spaceOffset = itemWidth * 2
            } else {
                spaceOffset += itemWidth
            }

            startX = (startX + spaceOffset).toInt()
        }
    }
}
