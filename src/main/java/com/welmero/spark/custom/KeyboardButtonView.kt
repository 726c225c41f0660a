/*
 * Composite button that inflates its own layout into itself and fills in a label and an optional
 * icon read from XML attributes. When no attributes are given, or in the layout editor, nothing is
 * inflated and the view has no children. Touch events reaching its children are also fed to its
 * own onTouchEvent.
 */
package com.welmero.spark.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.ids.Styleable
import app.format.KeyboardButtonListener
import com.spark.angelbroking.R

class KeyboardButtonView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    init {
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        if (attrs == null || isInEditMode) {
            return
        }

        val attributes = mContext.theme.obtainStyledAttributes(
            attrs,
            Styleable.KeyboardButtonView,
            defStyleAttr,
            0
        )
        // Indices within the KeyboardButtonView styleable: 1 is the label, 0 the icon
        val text = attributes.getString(1)
        val icon = attributes.getDrawable(0)
        attributes.recycle()

        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the children to this view and returns this view
        // itself, which is why the cast succeeds.
        val layout = inflater.inflate(R.layout.view_keyboard_button, this) as KeyboardButtonView

        if (text != null) {
            val textView = layout.findViewById<View>(R.id.keyboard_button_textview) as TextView
            textView?.text = text
        }

        // The icon view is made visible only when an icon attribute is present, so it otherwise
        // keeps the visibility set in the layout.
        if (icon != null) {
            val imageView = layout.findViewById<View>(R.id.keyboard_button_imageview) as ImageView
            imageView?.setImageDrawable(icon)
            imageView?.visibility = View.VISIBLE
        }
    }

    fun setOnRippleAnimationEndListener(keyboardButtonClickedListener : KeyboardButtonListener?) {

    }

    /**
     * Running onTouchEvent lets this view react to the press itself, and returning false still
     * lets the child views receive the event.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        onTouchEvent(event)
        return false
    }

}
