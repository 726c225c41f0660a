/*
 * Shows a bottom-sheet dialog where the user enters an email and reacts to the view model's
 * verification results. The fragment seeds the view model with the email passed in, subscribes to
 * its live data, and sends the typed text for checking when the field loses focus or proceed is
 * clicked. On success it saves the email, logs analytics events and navigates to the PAN upload
 * screen. On a rejection flagged "sinezy" it counts attempts in the shared AppConstants.SINEZY
 * counter and disables the field on the fifth.
 */
package com.welmero.kycsdkspark.ui.modules.email

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetEmailBinding
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.utils.equalsIgnoreCase
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.welmero.kycsdkspark.utils.setErrorCondition
import com.welmero.kycsdkspark.utils.setNonErrorCondition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.android.synthetic.main.kyc_fragment_bottomsheet_email.*

import org.json.JSONObject

import java.util.HashMap

class EmailBottomSheetFragment(email: String) :
    BaseBottomSheetDialogFragmentNew<KycFragmentBottomsheetEmailBinding, EmailViewModel>(),
    View.OnFocusChangeListener {
    /**
     * The no-argument constructor passes an empty string, so the email getter then yields ""
     * unless the saved arguments already carry a value.
     */
    constructor() : this("")

    init {
        // Keeping the email in arguments rather than a field lets the value survive recreation,
        // when the framework rebuilds the fragment with the no-argument constructor and restores
        // its arguments.
        arguments = Bundle().apply { putString("email", email) }
    }

    /**
     * Reads from arguments on every access and falls back to "" when arguments or the key is
     * missing.
     */
    private val email: String
        get() = arguments?.getString("email") ?: ""

    /**
     * Assigned only in onCreateDialog, so it must not be read before the dialog is created.
     */
    private lateinit var dialog: BottomSheetDialog
    private var mFirebaseAnalytics: FirebaseAnalytics? =null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModelClass(): Class<EmailViewModel> {
        return EmailViewModel::class.java

    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_bottomsheet_email

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = object : BottomSheetDialog(requireContext()) {
            @Override
            override fun onBackPressed() {
                // Back press closes the sheet directly instead of taking the dialog's default
                // path.
                dismiss();
            }
        }
        dialog!!.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The shaped background is applied only on reaching the expanded state; other
                // states leave the sheet's background unchanged.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet,createMaterialShapeDrawable(bottomSheet,requireContext()))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog!!
    }



    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Submits only when the email field loses focus and the view model's email is non-null and
        // non-empty; the value sent is the field's current text, not the view model's copy.
        if (v?.id == R.id.et_email) {
            var txtData: String? = mViewModel?.email?.get()
            if (txtData != null) {
                if (!hasFocus && txtData.isNotEmpty()) {
                    mViewModel?.addEmailField(metadata = et_email.text.toString())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model before observers are attached, so validation and focus checks see
        // the passed-in email.
        mViewModel?.email?.set(email)
        mViewModel?.addOtherEmailBottomSheetEvent()
        subscribeObserver()
        keyboardListener?.hideKeyboard(activity)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        et_email.onFocusChangeListener = this
        // Resets the shared rejection counter each time the view is created, so attempts are
        // counted per showing of this screen.
        AppConstants.SINEZY = 0
    }


    private fun subscribeObserver() {
        // EventObserver is used so that each verification result is handled once, not replayed
        // when the view is recreated.
        mViewModel?.verifyEmailResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {

                    mViewModel?.progressVisibility?.set(false)
                    hideProgress()
                    // data is asserted non-null here, so a SUCCESS response without a body throws.
                    if (it.data!!.isSuccess) {
                        mViewModel?.preference?.edit()
                            ?.putString(
                                "email",
                                mViewModel?.email?.get()!!
                            )?.apply()

                        Toast.makeText(
                            activity,
                            it.data.message,
                            Toast.LENGTH_LONG
                        ).show()
                        mViewModel?.email?.get()?.let {
                            mViewModel?.preference?.edit()?.putString("email", it)?.apply()
                            setAppsFlyerEvents(it)

                        }
                        // Records the outcome as a JSON string, e.g. status "true" with the
                        // server's message, before the analytics calls and navigation.
                        mViewModel?.addEmailAPI(setMetadata("/bank/ValidateEmail", "true", it.data.message))
                        mViewModel?.addConfirmEmailEvent()
                        mViewModel?.callAnalyticsAPI()
                        setFirebaseEvent_email_success()
                        // Navigation is the last step, after the email is stored and all events
                        // are logged.
                        NavHostFragment.findNavController(this)
                            .navigate(R.id.kycAction_kyc_email_fragment_to_kyc_upload_pan_fragment)
                    } else {
                        mViewModel?.addEmailAPI(
                            setMetadata(
                                "/bank/ValidateEmail",
                                "false",
                                it.data.message
                            )
                        )
                        // Only rejections flagged "sinezy" (case-insensitive) count toward the
                        // attempt limit; other rejections just show the server message.
                        if (it.data.flag.isNotEmpty() && it.data.flag.equalsIgnoreCase("sinezy")
                        ) {
                            // Count rejected attempts to tell the user how many remain
                            AppConstants.SINEZY++
                            et_email.setText("")
                            // Trace: the first flagged rejection moves the counter from 0 to 1 and
                            // falls to else, showing the server text; the second reaches 2 and
                            // shows three attempts left; the fifth disables input.
                            when (AppConstants.SINEZY) {
                                2 -> {
                                    ti_email.setErrorCondition("You have 3 attempts left, kindly enter valid email id.")
                                }
                                3 -> {
                                    ti_email.setErrorCondition("You have 2 attempts left, kindly enter valid email id.")
                                }
                                4 -> {
                                    ti_email.setErrorCondition("You have only 1 attempt left, kindly enter valid email id.")
                                }
                                5 -> {
                                    // Disabling the field stops further entry, so no more attempts
                                    // can be typed in this view.
                                    et_email.isEnabled = false
                                    ti_email.setErrorCondition("You have 0 attempt left, invalid email")
                                }
                                else -> {
                                    ti_email.setErrorCondition(it.data.message.trim())
                                }
                            }
                        } else {
                            ti_email.setErrorCondition(it.data.message.trim())
                        }
                    }
                }
                Status.ERROR -> {
                    mViewModel?.progressVisibility?.set(false)
                    // An error also turns off the proceed control, unlike a rejected email, which
                    // leaves it as is.
                    mViewModel?.proceedEnable?.set(false)
                    hideProgress()
                    it.message?.let { errorMessage ->
                        showMessage(errorMessage)
                        ti_email.setErrorCondition(errorMessage)
                        // The metadata string is non-null, so the let block always runs and
                        // records the failure.
                        setMetadata("/bank/ValidateEmail", "false", errorMessage)
                            ?.let {
                                mViewModel?.addEmailAPI(it)
                            }
                    }
                }
                Status.LOADING -> {
                    showProgress()
                    mViewModel?.progressVisibility?.set(true)
                }
            }


        })
        mViewModel?.removeEmailError?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    // Only a true value clears the error; a false value leaves any current error
                    // shown.
                    ti_email.setNonErrorCondition()
                }
            }

        })
        mViewModel?.isProceedClicked?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    // Proceed submits the raw field text, the same path the focus-loss handler
                    // uses.
                    mViewModel?.addEmailField(et_email.text.toString())
                    // The keyboard is hidden after a 200 ms delay on the current thread's looper
                    // rather than at once.
                    Handler().postDelayed({ activity?.let { hideSoftKeyboard(it) } }, 200)
                }
            }
        })

    }

    private fun setAppsFlyerEvents( email: String) {
        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue["email"] = email
        // applicationNo is added only when the preference store is available; a missing key adds
        // an empty string.
        mViewModel?.preference?.getString("applicationNo","")?.let {
            eventValue["applicationNo"] = it
        }
        // Sends the map under the event name "email" using a new BaseApplication instance and the
        // current activity.
        BaseApplication().createAppFlyerEventWithValues(
          requireActivity(), eventValue,"email"
        )
    }

    private fun setFirebaseEvent_email_success () {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_sign_up")
        bundle.putString("eventAction", "signup_email_proceed")
        bundle.putString("appName", "SPARK")
        // Does nothing if analytics was not yet initialised in onViewCreated.
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }


    /**
     * Builds a flat JSON object, e.g.
     * {"url":"/bank/ValidateEmail","status":"false","message":"..."}; status is stored as a
     * string, not a boolean.
     */
    private fun setMetadata(link: String, status: String, message: String): String {
       var jsonObject = JSONObject()
        jsonObject.put("url",link)
        jsonObject.put("status", status)
        jsonObject.put("message", message)

        return jsonObject.toString()

    }


}
