/*
 * Re-checks the create-password form after each edit to a watched field. It reads the
 * confirm-password field from the fragment's view rather than the edited text s. At six or more
 * trimmed characters, it runs the fragment's match and validity checks; otherwise it disables
 * proceed and hides the error. The before and during callbacks do nothing.
 */
package app.ui.login.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import com.welmero.spark.uiModules.signuplogin.login.CreatePasswordFragment
import com.google.android.material.textfield.TextInputEditText

class PasswordTextWatcher2(private val fragment: CreatePasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // requireView throws if the fragment has no view, so this only works while the view
        // exists.
        val confirmPasswordEditText = fragment.requireView().findViewById<TextInputEditText>(ViewIds.edtConfirmNewPassword)
        // Example: "  abc12  " trims to 5 characters, so it takes the else branch.
        if (confirmPasswordEditText.text.toString().trim().length >= 6) {
            fragment.checkPasswordsMatch()
            fragment.validateNewPassword()
        }
        else {
            fragment.setProceedEnabled(false)
            val errorView = fragment.requireView().findViewById<AppCompatTextView>(ViewIds.txtPasswordError)
            // GONE also removes the error's layout space while the input is too short.
            errorView.visibility = View.GONE
        }
    }

}
