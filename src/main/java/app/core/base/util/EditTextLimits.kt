package app.core.base.util

import android.widget.EditText
import app.ui.listeners.DigitsInputFilter

// Limits the field to maxLength integer digits and decimalPlaces decimals.
fun EditText.setMaxLength(maxLength: Int, decimalPlaces: Int) {
    filters = arrayOf(DigitsInputFilter(this, maxLength, decimalPlaces, null))
}
