/*
 * Lets the user set a new password, tied to the user id kept in AppPrefs, using two text fields,
 * rule icons that flip between a check and a no-entry sign, and a proceed button that sends the
 * confirmed password through LoginSignUpViewModel. validateNewPassword writes charCheckPassed and
 * alphaCheckPassed, and submitPassword reads them before calling callChangePasswordApi, so the
 * flags must reflect the latest input when proceed is tapped. setProceedEnabled only restyles the
 * button, and taps still reach submitPassword, which does its own checks. When
 * changePasswordResponse reports success with status 200, the observer navigates either to login
 * auth or to PIN setup, depending on the stored PIN preference.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.preferences.AppPrefs2 as AppPrefs
import app.ui.login.password.PasswordTextWatcher2 as ConfirmPasswordTextWatcher
import app.ui.login.password.PasswordTextWatcher
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.spark.angelbroking.R
import spark.auth.v3.AuthV3
import java.util.Locale

class CreatePasswordFragment:BaseFragment() {
    private val viewModel: LoginSignUpViewModel by viewModels()
    /**
     * Read from AppPrefs in initializeResources and compared case-insensitively with the trimmed
     * new password, so a password equal to the id leaves proceed grey.
     */
    private var userId:String? = null
    /**
     * Together with the PIN preference, decides where a successful change navigates, and is passed
     * to PIN setup as is_for_forget_pin.
     */
    private var isForgetPin=false
    /**
     * Set when the trimmed new password is longer than 6 characters and holds a letter and a
     * digit; submitPassword needs this and alphaCheckPassed both true.
     */
    private var charCheckPassed:Boolean = false
    /**
     * Set when the password passes the uppercase and punctuation checks in validateNewPassword.
     */
    private var alphaCheckPassed:Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_password,container,false)
    }

    override fun onDestroyView() {
        // Uses the same view lifecycle owner that observeLoginResponse registered with, and runs
        // before super.onDestroyView.
        viewModel.changePasswordResponse.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColourWithDarkIcon(R.color.white_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    /**
     * Overrides a BaseFragment member and is called from onViewCreated, so it runs again for each
     * new view.
     */
    override fun initializeResources(){
        userId = AppPrefs.getUserId()
        // The handler only checks that both fields are non-blank; matching and the rule flags are
        // checked in submitPassword, whatever colour the button shows.
        requireView().findViewById<AppCompatButton>(R.id.btn_proceed).setOnClickWithDebounce {
            val passwords = requireView().findViewById<TextInputEditText>(R.id.edtConfirmNewPassword).text
            val newPassword = requireView().findViewById<TextInputEditText>(R.id.edtNewPassword).text
            if(!passwords.isNullOrBlank() && !newPassword.isNullOrBlank())
                submitPassword()
        }
        observeLoginResponse()
        // Both watchers are given this fragment itself.
        addNewPasswordWatcher()
        addConfirmPasswordWatcher()
    }

    fun validateNewPassword(){
        // Returns quietly when there is no view, so a late call after the view is gone does
        // nothing.
        val newPasswordField = view?.findViewById<TextInputEditText>(R.id.edtNewPassword) ?: return
        val newPassword = newPasswordField.text?.toString()
        // Blank input resets both icons and both flags, greys proceed and puts focus back on the
        // field.
        if (newPassword.isNullOrBlank()){
            requireView().findViewById<TextInputEditText>(R.id.edtNewPassword).requestFocus()
            setProceedEnabled(false)
            requireView().findViewById<AppCompatImageView>(R.id.alphaCheckImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_no_entry_sign))
            alphaCheckPassed = false
            requireView().findViewById<AppCompatImageView>(R.id.charCheckImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.ic_no_entry_sign))
            charCheckPassed = false
        }
        else {

            // Needs at least one ASCII letter and one digit anywhere; otherwise only the character
            // check is reset, and alphaCheckPassed keeps its earlier value.
            if (
                newPassword.contains(Regex("[A-Za-z]+")) &&
                newPassword.contains(Regex("[0-9]+"))
                ) {

                // Strictly more than 6 after trimming, so a 6-character password such as "abc123"
                // fails the character check; failures here reset charCheckPassed but leave the
                // icon as it was.
                if(newPassword.trim().length > 6) {
                    requireView().findViewById<AppCompatImageView>(R.id.charCheckImage)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_check
                            )
                        )
                    charCheckPassed = true
                    setProceedEnabled(true)
                } else {
                    charCheckPassed = false
                }

                // Exactly 6 characters still go on to the uppercase and punctuation checks even
                // though the character check failed above; shorter input stops here, leaving
                // alphaCheckPassed and its icon unchanged.
                if(newPassword.trim().length < 6) return
                // Without an uppercase letter the method clears alphaCheckPassed and returns, with
                // the icon left as the previous keystroke set it.
                if(!newPassword.matches(".*[A-Z]+.*".toRegex())) {
                    alphaCheckPassed = false
                    return
                }
                // Needs at least one of the listed punctuation characters. Example: "Abcdef1!" has
                // 8 characters, a letter, a digit, an uppercase A and "!", so both checks pass and
                // proceed turns active once the confirm field has text.
                if(newPassword.trim().contains(Regex("[$&+,:;=?@#|\'<>.^*()%!-]+"))){
                    requireView().findViewById<AppCompatImageView>(R.id.alphaCheckImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_check))
                    alphaCheckPassed = true
                    setProceedEnabled(true)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.alphaCheckImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_no_entry_sign))
                    alphaCheckPassed = false
                    setProceedEnabled(false)
                    return
                }

                if(newPassword.matches(Regex("[A-Za-z]+")) &&
                    newPassword.matches(Regex("[0-9]+"))){
                        requireView().findViewById<AppCompatImageView>(R.id.alphaCheckImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(),  R.drawable.ic_no_entry_sign))
                    alphaCheckPassed = false
                    setProceedEnabled(false)
                    return
                }

                requireView().findViewById<AppCompatImageView>(R.id.alphaCheckImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_check))
                alphaCheckPassed = true
                setProceedEnabled(true)

                // reject a password equal to the user id
                if(userId?.uppercase(Locale.getDefault()) == newPassword.trim().uppercase(Locale.getDefault())){
                    setProceedEnabled(false)
                    return
                }
                // Reached only when every check above passed; clears any error shown on the
                // new-password layout.
                requireView().findViewById<TextInputLayout>(R.id.tilNewPassword).error = null
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.charCheckImage).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_no_entry_sign))
                charCheckPassed = false
                setProceedEnabled(false)
            }
        }
    }

    fun checkPasswordsMatch() {
        // Compares trimmed texts, so "Abcdef1! " and "Abcdef1!" count as equal; this method only
        // hides the mismatch message and never shows it.
        if( requireView().findViewById<TextInputEditText>(R.id.edtNewPassword).text?.toString()?.trim() ==
            requireView().findViewById<TextInputEditText>(R.id.edtConfirmNewPassword).text?.toString()?.trim()
        ) {
            requireView().findViewById<AppCompatTextView>(R.id.txtPasswordError).visibility =
                View.GONE
        }
    }

    private fun addConfirmPasswordWatcher() {
        requireView().findViewById<TextInputEditText>(R.id.edtConfirmNewPassword)
            .addTextChangedListener(ConfirmPasswordTextWatcher(this))
    }

    private fun addNewPasswordWatcher() {
        requireView().findViewById<TextInputEditText>(R.id.edtNewPassword)
            .addTextChangedListener(PasswordTextWatcher(this))
    }

    /**
     * Changes only the text colour and background, and the button stays clickable either way.
     * Active styling also needs non-blank confirm text, so a valid new password on its own leaves
     * the button grey.
     */
    fun setProceedEnabled(boolEnable: Boolean) {
        // Falls back to an empty string when the view or field is missing, which picks the grey
        // styling.
        val isConfirmText = view?.findViewById<TextInputEditText>(R.id.edtConfirmNewPassword)?.let { it.text.toString() } ?: ""
        if (boolEnable && !isConfirmText.isNullOrBlank()) { // if current text is not empty and enabled button
            requireView().findViewById<AppCompatButton>(R.id.btn_proceed)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_color))
            requireView().findViewById<AppCompatButton>(R.id.btn_proceed)
                .setBackgroundResource(R.drawable.bg_warm_create_password_curve)
        } else { // if current text is empty or disabled button
            requireView().findViewById<AppCompatButton>(R.id.btn_proceed)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_grey))
            requireView().findViewById<AppCompatButton>(R.id.btn_proceed)
                .setBackgroundResource(R.drawable.bg_grayshade4_rectangle)
        }
    }

    private fun submitPassword() {
        // Blank confirm text sets an error on txtPasswordError and shows it instead of submitting.
        if(
            !requireView().findViewById<TextInputEditText>(R.id.edtConfirmNewPassword).text.isNullOrBlank()
        ) {
            // Uses the same trimmed comparison as checkPasswordsMatch; a mismatch shows the error
            // and sends nothing.
            if (requireView().findViewById<TextInputEditText>(R.id.edtNewPassword)
                    .text?.toString()?.trim() !=
                requireView().findViewById<TextInputEditText>(R.id.edtConfirmNewPassword).text?.toString()?.trim()
            ) {
                requireView().findViewById<AppCompatTextView>(R.id.txtPasswordError).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.txtPasswordError).visibility = View.GONE
                hideKeyboard()
                // The flags hold the result of the last validateNewPassword run; no fresh check is
                // made here.
                if (charCheckPassed && alphaCheckPassed) {
                    // Sends the trimmed confirm text, which equals the trimmed new password at
                    // this point; the !! has a value because the confirm text was checked
                    // non-blank above.
                    viewModel.callChangePasswordApi(requireView().findViewById<TextInputEditText>(R.id.edtConfirmNewPassword).text?.toString()?.trim()!!)
                } else {
                    toastHandler.invoke("Entered password is not valid")
                }
            }
        }else {
            requireView().findViewById<AppCompatTextView>(R.id.txtPasswordError).error = "Please confirm New Password"
            requireView().findViewById<AppCompatTextView>(R.id.txtPasswordError).visibility = View.VISIBLE
        }

    }

    private fun observeLoginResponse(){
        viewModel.changePasswordResponse.observe(viewLifecycleOwner, object: Observer<AuthV3.LoginResponse?> {
            override fun onChanged(t: AuthV3.LoginResponse?) {
                // Null responses, and any response without success and status 200, are ignored, so
                // a failed change keeps the user on this screen with no message from this
                // observer.
                t?.let{
                    if (it.success && it.statusCode == 200L){
                        // With PIN enabled and not in forget-PIN mode, goes to login auth with
                        // is_user_more_than_one set to true; otherwise goes to PIN setup, passing
                        // isForgetPin.
                        if(AppPrefs.isPinEnabled() && !isForgetPin)
                            NavHostFragment.findNavController(this@CreatePasswordFragment).navigate(R.id.action_createPasswordFragment_to_loginAuthFragment, bundleOf("is_user_more_than_one" to true))
                        else
                            NavHostFragment.findNavController(this@CreatePasswordFragment).navigate( R.id.action_createPasswordFragment_to_setupPinFragment, bundleOf("is_for_forget_pin" to isForgetPin))
                    }
                }
            }

        })
    }
}
