/*
 * Numeric keypad that inflates a layout holding eleven KeyboardButtonView instances, the digits 0
 * to 9 plus clear, and registers itself as the click listener of each one. onClick maps the
 * clicked view's id to a KeyboardButtonEnum value and forwards it to the KeyboardButtonListener
 * set through setKeyboardButtonClickedListener. In edit mode nothing is inflated and the button
 * list stays null.
 */
package com.welmero.spark.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.format.KeyboardButtonListener
import com.welmero.spark.utils.enums.KeyboardButtonEnum
import com.spark.angelbroking.R

class KeyboardView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Null until bindButtons runs during construction and still null in edit mode;
     * setKeyboardButtonClickedListener requires it to be non-null.
     */
    private var buttons: MutableList<KeyboardButtonView>? = null
    private  var clickListener: KeyboardButtonListener? = null

    init {
        inflateLayout(attrs, defStyleAttr)
    }

    /**
     * Each id must exist in view_keyboard and belong to a KeyboardButtonView, or the cast fails
     * while the view is being constructed.
     */
    private fun bindButtons(view: KeyboardView) {
        buttons = ArrayList()
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_0) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_1) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_2) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_3) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_4) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_5) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_6) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_7) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_8) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_9) as KeyboardButtonView)
        buttons?.add(view.findViewById<View>(R.id.pin_code_button_clear) as KeyboardButtonView)
        // Registering this view on every button routes all presses through onClick, where the
        // button is identified by its id.
        buttons!!.forEach { it.setOnClickListener(this) }
    }

    private fun inflateLayout(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }

        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating into this returns this view itself, so bindButtons searches the children just
        // added here.
        val view = inflater.inflate(R.layout.view_keyboard, this) as KeyboardView

        bindButtons(view)
    }

    override fun onClick(v: View) {
        // Clicks that arrive before a listener is set are dropped.
        if (clickListener == null) {
            return
        }

        // Only the eleven bound ids are mapped; a view with any other id produces no callback.
        when (v.id){
            R.id.pin_code_button_0 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_0)
            R.id.pin_code_button_1 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_1)
            R.id.pin_code_button_2 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_2)
            R.id.pin_code_button_3 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_3)
            R.id.pin_code_button_4 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_4)
            R.id.pin_code_button_5 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_5)
            R.id.pin_code_button_6 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_6)
            R.id.pin_code_button_7 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_7)
            R.id.pin_code_button_8 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_8)
            R.id.pin_code_button_9 -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_9)
            R.id.pin_code_button_clear -> clickListener!!.onKeyboardButton(KeyboardButtonEnum.BUTTON_CLEAR)
        }
    }

    /**
     * Passing null clears the listener, so later clicks are ignored; the same value is also handed
     * to every button.
     */
    fun setKeyboardButtonClickedListener(keyboardButtonClickedListener: KeyboardButtonListener?) {
        clickListener = keyboardButtonClickedListener
        buttons!!.forEach { it.setOnRippleAnimationEndListener(clickListener) }
    }

}
