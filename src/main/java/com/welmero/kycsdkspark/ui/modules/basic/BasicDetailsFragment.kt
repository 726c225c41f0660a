/*
 * Runs the first onboarding step: it collects a name, a mobile number, a one-time code and an
 * optional referral code, checks the mobile number, and then routes to the next step. Focus
 * changes check each field and pass its value to mViewModel, and onPause sends again whichever
 * field focusId marks as last edited. onViewCreated sets up client data, the referral, the SMS
 * signature, the observers and the listeners before mViewModel.setData runs. The observers react
 * to the mobile-check, code, basic-add and objection responses, and fill navViewModel and
 * preferences, which redirectToNextFragment reads to pick a destination. SMS messages reach
 * smsReceived through GmsSmsReceiver, and the code parsed from them goes into mViewModel.
 */
package com.welmero.kycsdkspark.ui.modules.basic

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.response.basic.MobileValidationData
import com.welmero.kycsdkspark.data.model.response.basic.ObjectionData
import com.welmero.kycsdkspark.databinding.KycFragmentBasicDetailsBinding
import com.welmero.kycsdkspark.ui.modules.basic.objection.ObjectionDialog
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity
import com.welmero.kycsdkspark.utils.AppSignatureHelper
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Resource
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.getAppReferralDetails
import com.welmero.kycsdkspark.utils.getPasswordFromSms
import com.welmero.kycsdkspark.utils.equalsIgnoreCase
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.welmero.kycsdkspark.utils.setErrorCondition
import com.welmero.kycsdkspark.utils.setNonErrorCondition
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import org.json.JSONObject

/**
 * The fragment is its own listener for SMS, the referral checkbox, the objection dialog and field
 * focus. Screen state lives in mViewModel, and state carried to later steps lives in navViewModel.
 */
class BasicDetailsFragment : BaseFragment<KycFragmentBasicDetailsBinding, BasicDetailsViewModel>(), SmsListener, CompoundButton.OnCheckedChangeListener, ObjectionDialog.OnObjectionUpdateListener, View.OnFocusChangeListener {

    /**
     * Set in onViewCreated. smsListener dereferences it with !!, so smsListener must not run
     * before onViewCreated has assigned it.
     */
    private var client: SmsRetrieverClient? = null
    /**
     * Assigned only from a successful mobile check or, in redirectToNextFragment, from
     * navViewModel. checkHalfFilledJourney reads it and is called only after that assignment.
     */
    private lateinit var mobileValidationData: MobileValidationData
    /**
     * Read from the "DocumentUploadedVia" preference, which falls back to the MANUAL value.
     * redirectToNextFragment reads it again so it sees the latest stored value.
     */
    private var documentUploadedVia: String? = null
    /**
     * Last field recorded on focus loss: 1 is name, 2 is mobile, 3 is OTP and 4 is referral. It
     * starts at 3, so if no field was ever recorded, onPause saves the OTP field.
     */
    private var focusId = 3
    /**
     * Holds the most recent dialog built by showObjectSheet. Each new objection response replaces
     * it.
     */
    private var dialogObjection: ObjectionDialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_basic_details
    }

    override fun getViewModelClass(): Class<BasicDetailsViewModel> {
        return BasicDetailsViewModel::class.java
    }

    /**
     * Checking the box shows the referral input and scrolls to the bottom. Unchecking hides the
     * keyboard only when the referral field has focus, then hides the input.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            mViewModel?.tiReferralVisibility?.set(true)
            mViewModel?.moveToBottom(requireView().findViewById<NestedScrollView>(R.id.scroll_view))
        } else {
            if (requireView().findViewById<TextInputEditText>(R.id.et_referral).hasFocus())
                requireActivity().hideSoftKeyboard()
            mViewModel?.tiReferralVisibility?.set(false)
        }
    }

    override fun onUpdateClicked() {

    }

    /**
     * Pairs with GmsSmsReceiver.bindListener in smsListener, so no SMS is delivered to this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GmsSmsReceiver.unBindListener()
    }

    /**
     * Each branch checks its field and, when the field is non-empty, records the value with the
     * matching addBasic call and marks it in focusId for onPause.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.et_name -> {
                val name = mViewModel?.fullName?.get()
                if (name != null) {
                    // An error appears only when the name is blank and focus is leaving. A
                    // non-empty name does not clear the error here; the removeInvalidNameError
                    // observer does that.
                    if (!hasFocus && name.length == 0) {
                        setErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_name), getString(R.string.kyc_invalid_name))
                    }
                }
                if (name?.isNotEmpty()!!) {
                    focusId = 1
                    mViewModel?.addBasicFullName(requireView().findViewById<TextInputEditText>(R.id.et_name).text.toString())
                }
            }
            R.id.et_mobile -> {
                val mobileNumber = mViewModel?.mobileNumber?.get()
                // Null when mobileNumber is null; otherwise the view model's prefix check for this
                // number.
                val isInvalid = mobileNumber?.let { mViewModel?.isInvalidPrefix(it) }
                if (mobileNumber != null && !hasFocus) {
                    // Runs only on focus loss. For example, "98765" has 5 digits and gets an
                    // error. An empty value gets an error only if the prefix check flags it. Ten
                    // digits with an accepted prefix clears the error.
                    if ((mobileNumber.isNotEmpty() && mobileNumber.length != 10) || isInvalid!!) {
                        setErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_mobile), getString(R.string.kyc_invalid_mobile))
                    } else {
                        setNonErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_mobile))
                    }
                }
                if (mobileNumber?.isNotEmpty()!!) {
                    focusId = 2
                    mViewModel?.addBasicMobileNo(requireView().findViewById<TextInputEditText>(R.id.et_mobile).text.toString())
                }
            }
            R.id.et_otp -> {
                val otp = mViewModel?.otp?.get()
                // Checked only on focus loss. "1234" sets the invalid-OTP error, "123456" clears
                // it, and an empty value also clears it. A non-empty value is recorded with
                // focusId 3.
                if (otp != null && !hasFocus) {
                    if (otp.isNotEmpty() && !hasFocus) {
                        if (otp.length != 6) {
                            setErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_otp), getString(R.string.kyc_invalid_otp))
                        } else {
                            setNonErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_otp))
                        }
                    } else {
                        setNonErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_otp))
                    }
                    if (otp.isNotEmpty()) {
                        focusId = 3
                        mViewModel?.addBasicOtp(requireView().findViewById<TextInputEditText>(R.id.et_otp).text.toString())
                    }
                }
            }
            R.id.et_referral -> {
                val referral = mViewModel?.refCode?.get()
                // Scrolls to the bottom when the field gains focus. The referral is recorded only
                // on focus loss, and only when it is non-empty.
                if (hasFocus) {
                    mViewModel?.moveToBottom(requireView().findViewById<NestedScrollView>(R.id.scroll_view))
                }
                if (referral != null) {
                    if (!hasFocus && referral.isNotEmpty()) {
                        focusId = 4
                        mViewModel?.addBasicReferral(requireView().findViewById<TextInputEditText>(R.id.et_referral).text.toString())
                    }
                }
            }
        }
    }

    /**
     * Saves the field named by focusId from the EditText's current text, so the value is captured
     * even without a later focus loss. Analytics are then sent on every pause.
     */
    override fun onPause() {
        super.onPause()
        when (focusId) {
            1 -> mViewModel?.addBasicFullName(requireView().findViewById<TextInputEditText>(R.id.et_name).text.toString())
            2 -> mViewModel?.addBasicMobileNo(requireView().findViewById<TextInputEditText>(R.id.et_mobile).text.toString())
            3 -> mViewModel?.addBasicOtp(requireView().findViewById<TextInputEditText>(R.id.et_otp).text.toString())
            4 -> mViewModel?.addBasicReferral(requireView().findViewById<TextInputEditText>(R.id.et_referral).text.toString())
        }
        mViewModel?.callAnalyticsAPI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window resizes for the soft keyboard instead of panning.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Reports step index 0 to the host's step indicator.
        actionBarListener.onStepChanged(0)
        mViewModel?.getDeviceId()
        client = activity?.let { SmsRetriever.getClient(it) }
        // analyticsData must be set first because the referral on the next line is built from its
        // rne_url.
        mViewModel?.analyticsData = (activity as KYCSDKMainActivity).clientData
        // Without a referral link (a null rne_url) the referral is an empty one.
        mViewModel?.referral = mViewModel?.analyticsData?.rne_url?.let { getAppReferralDetails(it) } ?: Referral()
        // Uses the first app signature hash as smsKey. An empty signature list would throw here.
        mViewModel?.smsKey = AppSignatureHelper(requireContext()).appSignatures[0]
        // Initial read of the upload method. redirectToNextFragment reads it again before routing.
        documentUploadedVia = mViewModel?.preference?.getString(
            "DocumentUploadedVia",
            Constants.DocumentUploadVia.MANUAL.value
        )
        // Observers and listeners are registered before setData, so they are in place before the
        // view model starts producing values.
        subscribeObserver()
        textChangeListeners()
        // The analytics instance must exist before the screen event, because the event methods
        // skip logging while it is null.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEvent_screen("Spark Basic Details")
        mViewModel?.setData(navViewModel)
        mViewModel?.addBasicImpression()

        // The mobile field's prefix view is stretched to full height and centred vertically.
        val prefixTextView = requireView().findViewById<TextInputLayout>(R.id.ti_mobile).prefixTextView
        val layoutParams = prefixTextView.layoutParams
        layoutParams.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
        prefixTextView.layoutParams = layoutParams
        requireView().findViewById<TextInputLayout>(R.id.ti_mobile).prefixTextView.gravity =
            Gravity.CENTER
        // Tapping the terms row opens the terms dialog and logs its event.
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_terms)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    callTermsDialog()
                }
            })

    }

    /**
     * getPasswordFromSms extracts the code from the message text, and setOtp puts it into the OTP
     * field's model.
     */
    override fun smsReceived(sms: String) {
        val password = sms.getPasswordFromSms()
        mViewModel?.setOtp(password)
    }

    /**
     * One-shot network responses go through EventObserver. Plain UI flags (checkbox, keyboard,
     * field errors) use Observer.
     */
    private fun subscribeObserver() {
        mViewModel?.mobileVerificationResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mViewModel?.progressBarVisibility?.set(false)
                    // Success needs a non-null body with isSuccess and at least one record. Only
                    // the first record, data[0], is used.
                    if (it.data != null && it.data.isSuccess) {
                        if (it.data.data.isNotEmpty()) {
                            mViewModel?.setVerifiedMobile(true)
                            navViewModel.mobileValidationData = it.data.data[0]
                            mobileValidationData = it.data.data[0]
                            navViewModel.isEsignDone = mobileValidationData.isEsign
                            navViewModel.referralCode = mobileValidationData.referralcode
                            navViewModel.fullName = mobileValidationData.name
                            navViewModel.mobile = mobileValidationData.mobile
                            // The token from the record is stored under the "token" preference.
                            mViewModel?.preference?.edit()?.putString("token", mobileValidationData.token)?.apply()
                            // The eSign flag decides whether the view model locks the inputs.
                            mViewModel?.disableEditTextIfEsignDone(navViewModel.isEsignDone)
                            mViewModel?.saveData(mobileValidationData)
                            // When no OTP has been requested yet, the field is cleared and a code
                            // is requested right away.
                            if (mViewModel?.hasOtp == false) {
                                mViewModel?.otp?.set("")
                                mViewModel?.onSendOtpClick()
                            }
                            // A new user (isExists false) gets an empty referral field that can be
                            // edited.
                            if (!mobileValidationData.isExists) {
                                requireView().findViewById<TextInputEditText>(R.id.et_referral)
                                    .setText("")
                                mViewModel?.enableReferral?.set(true)
                            }
                            // Must follow the mobileValidationData assignment, since it reads that
                            // lateinit field.
                            checkHalfFilledJourney()
                            // Focus moves from the mobile field to the OTP field.
                            requireView().findViewById<TextInputEditText>(R.id.et_mobile).clearFocus()
                            requireView().findViewById<TextInputEditText>(R.id.et_otp).requestFocus()
                            mViewModel?.preference?.edit()
                                ?.putBoolean("isPanOcr", mobileValidationData.IsPanOcr)
                                ?.apply()
                            mViewModel?.preference?.edit()?.putBoolean(
                                "ShowBankStatementUpload",
                                mobileValidationData.ShowBankStatementUpload
                            )?.apply()
                        } else {
                            // An empty record list puts the server message only on the mobile
                            // field.
                            mViewModel?.progressBarVisibility?.set(false)
                            mViewModel?.setVerifiedMobile(false)
                            it.message?.let { message ->
                                setErrorCondition(
                                    requireView().findViewById<TextInputLayout>(R.id.ti_mobile),
                                    message
                                )
                            }
                        }
                    } else {
                        // A null body or isSuccess false shows the message as a toast as well as
                        // on the field.
                        mViewModel?.progressBarVisibility?.set(false)
                        mViewModel?.setVerifiedMobile(false)
                        it.message?.let { message ->
                            showMessage(message)
                            setErrorCondition(
                                requireView().findViewById<TextInputLayout>(R.id.ti_mobile),
                                message
                            )
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    mViewModel?.progressBarVisibility?.set(false)
                    // Any message containing "okhttp3" is replaced by a fixed retry text. Other
                    // messages are shown as they are.
                    if (it.message?.contains("okhttp3") == true) {
                        setErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_mobile), "Service unavailable, Kindly retry!")
                    } else {
                        it.message?.let { message ->
                            setErrorCondition(
                                requireView().findViewById<TextInputLayout>(R.id.ti_mobile),
                                message
                            )
                        }
                    }
                    // Every error leaves the mobile number unverified.
                    mViewModel?.setVerifiedMobile(false)
                }
                Resource.Status.LOADING -> {
                    mViewModel?.progressBarVisibility?.set(true)
                    // While loading, the mobile is unverified until the response arrives.
                    mViewModel?.setVerifiedMobile(false)
                }
            }
            // Input is checked again after every status, including LOADING.
            mViewModel?.validateInput()
        })

        // Each code-request outcome is logged through addBasicOtpAPI with JSON from setMetadata,
        // for example {"url":"/otp/add","status":"false","message":...}.
        mViewModel?.otpResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mViewModel?.progressBarVisibility?.set(false)
                    it.data?.let { response ->
                        if (response.success) {
                            showMessage(it.data.message)
                            // Starts a fresh SMS retriever and restarts the resend timer for the
                            // newly sent code.
                            smsListener()
                            mViewModel?.startTimer()
                            setFirebaseEvent_resendotp()
                            mViewModel?.addBasicOtpAPI(
                                setMetadata(
                                    "/otp/add",
                                    "true",
                                    it.data.message
                                )
                            )
                        } else {
                            setErrorCondition(
                                requireView().findViewById<TextInputLayout>(R.id.ti_otp),
                                it.data.message
                            )
                            mViewModel?.addBasicOtpAPI(
                                setMetadata(
                                    "/otp/add",
                                    "false",
                                    it.data.message
                                )
                            )
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    mViewModel?.progressBarVisibility?.set(false)
                    // Transport errors show a fixed failure text, not the returned message.
                    setErrorCondition(
                        requireView().findViewById<TextInputLayout>(R.id.ti_otp),
                        getString(R.string.kyc_api_failed)
                    )
                    mViewModel?.addBasicOtpAPI(
                        setMetadata(
                            "/otp/add",
                            "false",
                            getString(R.string.kyc_api_failed)
                        )
                    )
                }
                Resource.Status.LOADING -> {
                    mViewModel?.progressBarVisibility?.set(true)
                }
            }
        })

        // Handles the proceed call. Only a response with status true moves the user forward.
        mViewModel?.basicAddResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mViewModel?.progressBarVisibility?.set(false)
                    it.data?.let { response ->
                        if (response.status) {
                            // Records in navViewModel that proceed succeeded.
                            navViewModel.basicProceedClicked = true
                            mViewModel?.updatePreference(it.data)
                            // The success log is sent only when the resource carries a message.
                            it.message?.let { message ->
                                mViewModel?.addBasicProceedAPI(
                                    setMetadata(
                                        "/basic/add",
                                        "true",
                                        message
                                    )
                                )
                            }
                            // navViewModel takes the final OTP and name so later steps can use
                            // them.
                            mViewModel?.let { model ->
                                navViewModel.otp = model.otp.get().toString()
                                navViewModel.fullName = model.fullName.get().toString()
                            }
                            // The event map is built from the mobile, name and aucCode and sent
                            // only when the view model returns one.
                            val appsFlyerMap = mViewModel?.getAppsFlyerMap(
                                navViewModel.mobile,
                                navViewModel.fullName,
                                it.data.aucCode
                            )
                            appsFlyerMap?.let { map ->
                                BaseApplication().createAppFlyerEventWithValues(
                                    requireActivity(),
                                    map,
                                    "Basic"
                                )
                            }
                            mViewModel?.callAnalyticsAPI()
                            setFirebaseEvent_Proceed()
                            setTvcClientId()
                            // Navigation happens last, after navViewModel, preferences and
                            // analytics have been updated.
                            redirectToNextFragment()
                        } else {
                            // A status of false keeps the user on this screen and shows the server
                            // message.
                            showMessage(it.data.message)
                            it.message?.let { message ->
                                mViewModel?.addBasicProceedAPI(
                                    setMetadata(
                                        "/basic/add",
                                        "false",
                                        message
                                    )
                                )
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // The proceed button is enabled again so the user can retry after a failed
                    // call.
                    mViewModel?.isProceedEnabled?.set(true)
                    mViewModel?.progressBarVisibility?.set(false)
                    it.message?.let { message ->
                        mViewModel?.addBasicProceedAPI(
                            setMetadata(
                                "/basic/add",
                                "false",
                                message
                            )
                        )
                    }
                    // The error is shown both as a toast and on the OTP field.
                    it.message?.let { message ->
                        showMessage(message)
                        setErrorCondition(
                            requireView().findViewById<TextInputLayout>(R.id.ti_otp),
                            message
                        )
                    }
                }
                Resource.Status.LOADING -> {
                    mViewModel?.progressBarVisibility?.set(true)
                }
            }
        })
        // Progress is shown and hidden with each load. A status of false shows nothing. A status
        // of true opens the objection sheet when there are entries, and otherwise shows the
        // message.
        mViewModel?.objectionResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideProgress()
                    it.data?.let { data ->
                        if (data.status) {
                            if (data.data.isNotEmpty()) {
                                showObjectSheet(data.data)
                                setFirebaseEvent_objection()
                            } else {
                                showMessage(data.message)
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }
                Resource.Status.LOADING -> {
                    showProgress()
                }
            }
        })
        // The referral code emitted here decides whether the referral section is shown and locked.
        mViewModel?.updateCheckBox?.observe(viewLifecycleOwner, Observer {
            this.setCheckBoxUi(it)
        })

        // The flag is reset to false after handling, so the next true hides the keyboard again.
        mViewModel?.hideSoftKeyboard?.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireActivity().hideSoftKeyboard()
                mViewModel?.hideSoftKeyboard?.value = false
            }
        })

        // True clears the mobile error, and false sets the mobile validation error.
        mViewModel?.removeInvalidMobileError?.observe(viewLifecycleOwner, Observer {
            if (it)
                setNonErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_mobile))
            else
                setErrorCondition(
                    requireView().findViewById<TextInputLayout>(R.id.ti_mobile),
                    requireActivity().resources.getString(R.string.kyc_mobilevalidation)
                )
        })

        // Only true is acted on; this clears the name error.
        mViewModel?.removeInvalidNameError?.observe(viewLifecycleOwner, Observer {
            if (it)
                setNonErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_name))
        })

        // Only true is acted on; this clears the OTP error.
        mViewModel?.removeOtpError?.observe(viewLifecycleOwner, Observer {
            if (it)
                setNonErrorCondition(requireView().findViewById<TextInputLayout>(R.id.ti_otp))
        })

    }

    /**
     * Attaches this fragment to the checkbox and all four fields, then starts listening for SMS
     * straight away.
     */
    private fun textChangeListeners() {
        requireView().findViewById<MaterialCheckBox>(R.id.cb_referral)
            .setOnCheckedChangeListener(this)
        requireView().findViewById<TextInputEditText>(R.id.et_name).onFocusChangeListener = this
        requireView().findViewById<TextInputEditText>(R.id.et_mobile).onFocusChangeListener = this
        requireView().findViewById<TextInputEditText>(R.id.et_otp).onFocusChangeListener = this
        requireView().findViewById<TextInputEditText>(R.id.et_referral).onFocusChangeListener =
            this
        smsListener()
    }

    /**
     * A non-empty code turns the referral section on and locks it: the box is checked and
     * unclickable and the field is disabled. An empty code hides the section.
     */
    private fun setCheckBoxUi(referralCode: String) {
        if (referralCode.isNotEmpty()) {
            mViewModel?.referralLayoutVisibility?.set(true)
            mViewModel?.tiReferralVisibility?.set(true)
            requireView().findViewById<MaterialCheckBox>(R.id.cb_referral)
                .isChecked = true
            requireView().findViewById<MaterialCheckBox>(R.id.cb_referral)
                .isClickable = false
            requireView().findViewById<TextInputEditText>(R.id.et_referral)
                .isEnabled = false

            mViewModel?.moveToBottom(requireView().findViewById(R.id.scroll_view))

            // The code from navViewModel wins over the one from the referral link. For example,
            // "ABC" there and "XYZ" in the link fills "ABC". The link code is used only when
            // navViewModel has none.
            if (navViewModel.referralCode.isNotEmpty())
                mViewModel?.setRef(navViewModel.referralCode)
            else {
                mViewModel?.referral?.let { it ->
                    if (it.refCode.isNotEmpty())
                        mViewModel?.setRef(it.refCode)
                }
            }
        } else
            mViewModel?.referralLayoutVisibility?.set(false)
    }

    /**
     * An existing user gets their saved details back through setBasicInfo. A new user gets the
     * referral section, and any code from the rne_url link is copied to navViewModel and locked
     * in.
     */
    private fun checkHalfFilledJourney() {
        if (mobileValidationData.isExists) {
            mViewModel?.setBasicInfo(mobileValidationData)
        } else {
            mViewModel?.referralLayoutVisibility?.set(true)
            // Recomputed from rne_url; with no link it is an empty Referral.
            mViewModel?.referral =
                mViewModel?.analyticsData?.rne_url?.let { getAppReferralDetails(it) } ?: Referral()
            if (mViewModel?.referral?.refCode?.isNotEmpty()!!) {
                navViewModel.referralCode = mViewModel?.referral?.refCode!!
                setCheckBoxUi(navViewModel.referralCode)
            }
        }
    }

    /**
     * Picks the destination from the record in navViewModel, which it reloads into
     * mobileValidationData, together with the stored upload method.
     */
    private fun redirectToNextFragment() {
        mobileValidationData = navViewModel.mobileValidationData
        val navController = findNavController()
        documentUploadedVia = mViewModel?.preference?.getString(
            "DocumentUploadedVia",
            Constants.DocumentUploadVia.MANUAL.value
        )

        // Users who have not eSigned are routed by stepFlag. An empty stepFlag goes to the email
        // step.
        if (!mobileValidationData.isEsign) {
            if (mobileValidationData.stepFlag.isNotEmpty()) {
                // An objection code sends the user to document upload, whatever the stepFlag is.
                if (mobileValidationData.objectionCode.isNotEmpty()) {
                    navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_docupload)
                } else {
                    if (mobileValidationData.stepFlag.equalsIgnoreCase(getString(R.string.kyc_bankfragment))) {
                        // For the bank step, PAN OCR with an email goes to PAN details, an email
                        // alone goes to the PAN upload, and no email goes to the email step.
                        if (mobileValidationData.IsPanOcr && mobileValidationData.email?.isNotEmpty()!!)
                            navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_pan_details)
                        else if (mobileValidationData.email?.isNotEmpty()!!)
                            navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_upload_pan_fragment)
                        else
                            navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_email_fragment)
                    } else if (mobileValidationData.stepFlag.equalsIgnoreCase(getString(R.string.kyc_ekycfragment))) {
                        navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_digilocker)
                    } else if (mobileValidationData.stepFlag.equalsIgnoreCase(getString(R.string.kyc_personalfragment)) && mobileValidationData.isAadhaarOcr) {
                        navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_docupload)
                    } else if (mobileValidationData.stepFlag.equalsIgnoreCase(getString(R.string.kyc_personalfragment))) {
                        navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_personal_info)
                    } else if (mobileValidationData.stepFlag.equalsIgnoreCase(getString(R.string.kyc_uploadfragment))) {
                        navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_docupload)
                    } else if (mobileValidationData.stepFlag.equalsIgnoreCase(getString(R.string.kyc_esignfragment)) && (documentUploadedVia.equals(
                            Constants.DocumentUploadVia.MANUAL.value) || documentUploadedVia.equals(
                            Constants.DocumentUploadVia.OCR.value
                        ))
                    ) {
                        navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_poa)
                    } else if (mobileValidationData.stepFlag.equalsIgnoreCase(getString(R.string.kyc_esignfragment))) {
                        navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_esign)
                    }
                }
            } else
                navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_email_fragment)
        } else {
            // Users who have eSigned: isPush and the final fallback show the already-exists
            // message. A required but missing IPV asks for permissions first. POA with an
            // objection goes to thank-you, and no POA goes to refer.
            if (mobileValidationData.isPush) {
                showMessage(getString(R.string.kyc_mobile_exists))
            } else {
                if (mobileValidationData.isIpvRequired && !mobileValidationData.isIpv) {
                    requestStoragePermission()
                } else if (mobileValidationData.isPOA && mobileValidationData.objectionCode.isNotEmpty()) {
                    navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_thank_you)
                } else if (!mobileValidationData.isPOA) {
                    navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_refer)
                } else {
                    showMessage(getString(R.string.kyc_mobile_exists))
                }
            }
        }
    }

    /**
     * Requests storage and camera permissions
     */
    private fun requestStoragePermission() {

        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    val navController = findNavController()

                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        navController.navigate(R.id.kycAction_kyc_basic_fragment_to_kyc_uploadselfie)
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request goes on without showing any rationale.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener(object : PermissionRequestErrorListener {
                override fun onError(error: DexterError?) {
                    showMessage(getString(R.string.kyc_error_occurred))
                }
            }).onSameThread().check()
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.kyc_need_permission))
        builder.setMessage(getString(R.string.kyc_permmision_reason))
        builder.setPositiveButton(
            getString(R.string.kyc_goto_settings),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.cancel()
                    openSettings()
                }
            })
        builder.setNegativeButton(getString(R.string.kyc_cancel), DialogInterface.OnClickListener { dialog, _ ->
            dialog.cancel()
        })
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // Opens this app's details page in system settings, using request code 101.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Binds this fragment to the receiver, then starts the retriever. It runs at setup and again
     * after each successful code request. Success is ignored and a failure message is shown as a
     * toast.
     */
    private fun smsListener() {
        GmsSmsReceiver.bindListener(this)
        val task: Task<Void> = client!!.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception?) {
                e?.message?.let { showMessage(it) }
            }
        })
    }

    /**
     * Hides the keyboard, then builds and shows a non-cancelable objection dialog 50 ms later. The
     * screen event is logged right away, before the dialog appears.
     */
    private fun showObjectSheet(body: List<ObjectionData>) {
        activity?.let { it.hideSoftKeyboard() }
        Handler().postDelayed({
            dialogObjection = ObjectionDialog(body,this@BasicDetailsFragment)
            dialogObjection?.setCancelable(false)
            dialogObjection?.show(childFragmentManager, dialogObjection!!.tag)
        }, 50)
        setFirebaseEvent_screen("Spark Objection Screen")
    }

    /**
     * Builds the log payload. For example ("/basic/add", "true", "ok") gives
     * {"url":"/basic/add","status":"true","message":"ok"}.
     */
    private fun setMetadata(url: String, status: String, message: String): String {
        val metadata = JSONObject()
        metadata.put("url", url)
        metadata.put("status", status)
        metadata.put("message", message)

        return metadata.toString()
    }

    /**
     * Opens a cancelable terms dialog and logs the terms event.
     */
    private fun callTermsDialog(){

        val dialog: TermsAndConditionsDialog = TermsAndConditionsDialog()
        dialog.setCancelable(true)
        dialog.show(childFragmentManager, dialog.getTag())

        setFirebaseEvent_terms()
    }

    /**
     * The click events share the "spark_onboarding_journey" event name and differ only in
     * eventAction.
     */
    private fun setFirebaseEvent_resendotp() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_basic_details")
        bundle.putString("eventAction", "basic_details_resend_otp_click")
        bundle.putString("appName", "SPARK")

        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    private fun setFirebaseEvent_Proceed() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_basic_details")
        bundle.putString("eventAction", "basic_details_proceed_click")
        bundle.putString("appName", "SPARK")

        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    /**
     * Screen views are logged as "screenview_manual", tagged with the client's tvc_client_id.
     */
    private fun setFirebaseEvent_screen(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name_value", screenName)
        bundle.putString("tvc_client_id", mViewModel?.analyticsData?.tvc_client_id)
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual", bundle)
    }

    private fun setFirebaseEvent_objection() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_basic_details")
        bundle.putString("eventAction", "objection_update_click")
        bundle.putString("appName", "SPARK")

        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    private fun setFirebaseEvent_terms() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_basic_details")
        bundle.putString("eventAction", "terms_and_conditions_click")
        bundle.putString("appName", "SPARK")

        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    /**
     * Stores tvc_client_id in preferences. It is called only after a successful proceed.
     */
    private fun setTvcClientId() {
        mViewModel?.preference?.edit()
            ?.putString("tvc_client_id", mViewModel?.analyticsData?.tvc_client_id)?.apply()
    }
}
