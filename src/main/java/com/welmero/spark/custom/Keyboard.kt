/*
 * Builds an on-screen numeric keypad that types into an edit text through an InputConnection taken
 * from that edit text. setKeyboard binds the target and must run before taps do anything, since
 * onClick drops every tap while no connection is held. Digit and dot keys commit mapped strings,
 * delete removes the selection or one character, and the close and best-five keys report to host
 * callbacks. The best-five key also logs an analytics click when connected. setView switches
 * between the digit rows and the best-five panel.
 */
package com.welmero.spark.custom

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.AnalyticsEventFactory
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.runWhenConnected
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.keyboard.view.*

class Keyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // Only written by setKeyboard, which stores whichever edit text it is given last.
    private var editText: AppCompatEditText? = null
    private var inputConnection: InputConnection? = null
    // Filled by setClickListeners with view id to committed text; only the digit and dot keys are
    // entered, because delete, best-five and close are handled before the lookup.
    private val keyValues = SparseArray<String>()
    var shouldCloseKeyboard: ((isClicked: Boolean) -> Unit)? = null
    // Receives true when the best-five panel is currently INVISIBLE, meaning the panel is being
    // asked to appear.
    var shouldShowBestFive: ((isVisible: Boolean) -> Unit)? = null

    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventData = AnalyticsEventFactory()

    private val screenName = "s-orderpad-buy-sell"
    private val bestFiveLabel = "bestfive"

    init {
        // Stays null when the view is created in code without attributes, so initView leaves the
        // best-five key visible.
        val attributes =
            attrs?.let {
                context.theme.obtainStyledAttributes(it, R.styleable.Keyboard, defStyleAttr, 0)
            }
        initView(context, attributes)
    }

    fun initView(mContext: Context, attributes: TypedArray?) {
        LayoutInflater.from(mContext).inflate(R.layout.keyboard, this, true)
        // styleable index 0: whether the best-five key is shown
        val attribute = attributes?.getBoolean(0, true)
        // Only an explicit false hides the key; a missing attribute defaults to true.
        if (attribute != null) {
            if (!attribute) {
                ivKeyBestFive.visibility = View.GONE
            }
        }
        setClickListeners()
    }

    // Checks the best-five panel itself, not the key that toggles it.
    fun isBestFiveVisible(): Boolean = clKeyboardBestFive.visibility == View.VISIBLE

    fun setClickListeners() {
        tvKey0.setOnClickListener(this)
        tvKey1.setOnClickListener(this)
        tvKey2.setOnClickListener(this)
        tvKey3.setOnClickListener(this)
        tvKey4.setOnClickListener(this)
        tvKey5.setOnClickListener(this)
        tvKey6.setOnClickListener(this)
        tvKey7.setOnClickListener(this)
        tvKey8.setOnClickListener(this)
        tvKey9.setOnClickListener(this)
        ivKeyDelete.setOnClickListener(this)
        tvKeyDot.setOnClickListener(this)
        ivKeyBestFive.setOnClickListener(this)
        ivKeyClose.setOnClickListener(this)

        keyValues.put(R.id.tvKey0, "0")
        keyValues.put(R.id.tvKey1, "1")
        keyValues.put(R.id.tvKey2, "2")
        keyValues.put(R.id.tvKey3, "3")
        keyValues.put(R.id.tvKey4, "4")
        keyValues.put(R.id.tvKey5, "5")
        keyValues.put(R.id.tvKey6, "6")
        keyValues.put(R.id.tvKey7, "7")
        keyValues.put(R.id.tvKey8, "8")
        keyValues.put(R.id.tvKey9, "9")
        keyValues.put(R.id.tvKeyDot, ".")
    }

    override fun onClick(view: View?) {
        // Close and best-five taps are ignored here too, not just typing keys.
        if (inputConnection == null) {
            return
        }

        when (view?.id) {
            R.id.ivKeyDelete -> {
                // With a selection, committing empty text replaces it; otherwise one character
                // before the cursor is deleted.
                if (TextUtils.isEmpty(inputConnection!!.getSelectedText(0))) {
                    inputConnection!!.deleteSurroundingText(1, 0)
                } else {
                    inputConnection!!.commitText("", 1)
                }
            }
            R.id.ivKeyBestFive -> {
                // The host callback fires before, and regardless of, the analytics call below.
                shouldShowBestFive?.invoke(clKeyboardBestFive.visibility == View.INVISIBLE)
                runWhenConnected {
                    eventClient.trackClick(
                        eventData.createAnalyticsEvent(
                            screenName,
                            "click",
                            "icon",
                            bestFiveLabel,
                            "0.64.0.0",
                            "",
                            "",
                        )
                    )
                }
            }
            R.id.ivKeyClose -> shouldCloseKeyboard?.invoke(true)
            else -> {
                // Looks up the string for a digit or dot key by its view id.
                val value = keyValues.get(view?.id ?: -1)
                inputConnection!!.commitText(value, 1)
            }
        }
    }

    fun setInputConnection(ic: InputConnection?) {
        inputConnection = ic
    }

    // Stops the system keyboard from opening on focus, keeps text selectable and moves the cursor
    // to the end, so typed digits append.
    fun setKeyboard(editText: AppCompatEditText) {
        if (this.editText == null) {
            this.editText = editText
        }
        if (this.editText != editText)
            this.editText = editText
        editText.showSoftInputOnFocus = false
        editText.setRawInputType(146)
        editText.setTextIsSelectable(true)
        if (editText.text != null && !TextUtils.isEmpty(editText.text)) {
            editText.setSelection(editText.text!!.length)
        }
        // A fresh EditorInfo is passed; if no connection is returned, inputConnection becomes null
        // and taps are ignored.
        val outInputConnection = editText.onCreateInputConnection(EditorInfo())
        inputConnection = outInputConnection
        if (outInputConnection != null) {
            setInputConnection(outInputConnection)
        }
    }

    // Uses INVISIBLE rather than GONE, so both panels keep their layout space. The icon swaps to
    // show which mode the key returns to.
    fun setView(isForBestFive: Boolean) {
        if (isForBestFive) {
            clKeyboardFourRows.visibility = View.INVISIBLE
            clKeyboardBestFive.visibility = View.VISIBLE
            ivKeyBestFive.setImageResource(R.drawable.ic_123)
        } else {
            clKeyboardFourRows.visibility = View.VISIBLE
            clKeyboardBestFive.visibility = View.INVISIBLE
            ivKeyBestFive.setImageResource(R.drawable.ic_best5_enable)
        }
    }
}
