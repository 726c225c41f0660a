/*
 * Collects a PAN number, date of birth and father's name for a KYC step and sends them to the view
 * model for checking and saving. After the view is created, iniUI sets up the fields, preferences
 * and analytics, subscribes to the view-model LiveData, and then either loads OCR values held in
 * navViewModel or requests bank data. Picking a date re-runs PAN verification if a PAN had already
 * passed. The verification, bank-data and save responses come back through EventObserver
 * callbacks, which switch the field-enable flags and error messages. A successful save moves to
 * the bank screen and clears the values in navViewModel.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import android.app.AlertDialog.THEME_HOLO_LIGHT
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.bank.FetchBankDataRequest
import com.welmero.kycsdkspark.data.model.request.pan.VerifyPanRequest
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.databinding.KycFragmentPandetailsBinding
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.DatePickerHelper
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.setErrorCondition
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.kyc_fragment_pandetails.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as the DatePickerDialog callback and as the focus listener for all three input fields, so
 * `this` is passed as the listener in both places.
 */
class PANDetailsFragment : BaseFragment<KycFragmentPandetailsBinding, PANDetailsViewModel>(),
    OnDateSetListener, View.OnFocusChangeListener {
    private var datePicker: DatePickerHelper? = null
    private var ReadAadhaarSeedStatus = false
    private var AadhaarSeedStatus_Url = ""
    /**
     * Assigned in iniUI before subscribeObserver runs, so the observers that write isPanOcr find
     * it initialised.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Rebuilt on every showDatePicker call, so it always refers to the dialog shown last.
     */
    lateinit var datePickerDialog: DatePickerDialog
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Holds 1 for PAN, 2 for DOB and 3 for father's name, as set in onFocusChange. onPause uses it
     * to decide which field value to report, and it reports father's name if no field has changed
     * focus yet.
     */
    private var focusId = 3

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_pandetails
    }

    /**
     * Marks this screen as step 1 and sets the action-bar title as soon as the fragment is
     * created, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarListener.onStepChanged(1)
        actionBarListener.updateTitle(
            requireActivity().resources.getString(R.string.kyc_pan_detailstitle)
        )

    }

    override fun getViewModelClass(): Class<PANDetailsViewModel> {
        return PANDetailsViewModel::class.java
    }

    /**
     * Preferences and mFirebaseAnalytics are set before subscribeObserver and
     * setFirebaseEvent_screen are called. Otherwise the observers would hit an uninitialised
     * lateinit, and the screen event would be skipped because of the null-safe call.
     */
    private fun iniUI() {
        et_pan.onFocusChangeListener = this
        et_dob.onFocusChangeListener = this
        et_father.onFocusChangeListener = this
        // Setting filters replaces any filters set in the layout. PAN input is turned to upper
        // case and cut off at 10 characters.
        et_pan.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(10)
        )
        datePicker = DatePickerHelper(activity, true)
        preferences = PreferenceHelper.defaultPrefs(requireContext())
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        subscribeObserver()
        setFirebaseEvent_screen()
        // The OCR path is used only when isPanOcr is stored as true and navViewModel already holds
        // a non-empty father's name. Every other case requests bank data. Nothing runs if the view
        // model or its preference is null.
        mViewModel?.preference?.let { preference ->
            if (preference.getBoolean("isPanOcr", false)) {
                if (navViewModel.fatherName.length == 0) {
                    mViewModel?.fetchBankData(FetchBankDataRequest("", "SPARK"))
                } else {
                    mViewModel?.isPanOcr = true
                    mViewModel?.setOCRData(navViewModel)
                }
            } else {
                mViewModel?.fetchBankData(FetchBankDataRequest("", "SPARK"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniUI()
    }

    /**
     * Adds applicationNo only when the stored value is not null. The event is sent through a newly
     * created BaseApplication instance. This runs only after a successful save.
     */
    private fun setAppsFlyerEvents() {
        val map = HashMap<String, Any>()
        mViewModel?.preference?.getString("applicationNo", "")?.let {
            map["applicationNo"] = it
        }
        BaseApplication().createAppFlyerEventWithValues(
            requireActivity(),
            map,
            "PAN Details"
        )
    }

    /**
     * tvc_client_id falls back to an empty string if it is not stored.
     */
    private fun setFirebaseEvent_screen() {
        val bundle = Bundle()
        bundle.putString("screen_name_value", "Spark Enter PAN Details")
        bundle.putString(
            "tvc_client_id",
            mViewModel?.preference?.getString(
                "tvc_client_id",
                ""
            )
        )
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent(
            "screenview_manual",
            bundle
        )
    }

    private fun setFirebaseEvent_proceed() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_confirm_pan_details")
        bundle.putString("eventAction", "confirm_pan_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent(
            "spark_onboarding_journey",
            bundle
        )
    }

    /**
     * Builds the metadata string passed to addClick_pan_apivalidation. For example,
     * ("/bank/ValidatePan", "false", "Invalid PAN") gives
     * {"url":"/bank/ValidatePan","status":"false","message":"Invalid PAN"}. A null message is left
     * out, because JSONObject.put with a null value removes the key.
     */
    private fun setMetadata(url: String, status: String, message: String?): String {
        val json = JSONObject()
        json.put("url", url)
        json.put("status", status)
        json.put("message", message)
        return json.toString()
    }

    private fun showBottomSheetPanAadhaar() {
        val bottomSheet = PANAadhaarBottomsheet()
        bottomSheet.isCancelable = false
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    private fun subscribeObserver() {
        // On a successful check, the PAN field is locked and DOB stays editable unless the data
        // came from OCR. On a rejection, all three fields are unlocked, an error is shown under
        // the PAN field and the OCR flag is cleared. Either way, validateInput then re-evaluates
        // the form.
        mViewModel?.verifyPanResponse?.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // A SUCCESS that carries null data throws here.
                    val data = resource.data!!
                    if (data.success) {
                        mViewModel?.isValidPan = true
                        mViewModel?.isVerifiedPan = true
                        mViewModel?.enablePan?.set(false)
                        val jObj = JSONObject()
                        jObj.put("message", data.message)
                        mViewModel?.addClick_PanValidation(jObj.toString())
                        if (mViewModel?.isPanOcr == true) {
                            mViewModel?.enableDOB?.set(false)
                        } else {
                            mViewModel?.enableDOB?.set(true)
                        }
                        showMessage(data.message)
                    } else {
                        mViewModel?.isValidPan = false
                        mViewModel?.isVerifiedPan = false
                        mViewModel?.enablePan?.set(true)
                        mViewModel?.enableDOB?.set(true)
                        mViewModel?.enableFatherName?.set(true)
                        setErrorCondition(ti_pan, data.message)
                        // With this stored as false, the next iniUI requests bank data instead of
                        // reusing the OCR values.
                        PreferenceHelper.set(preferences, "isPanOcr", false)
                        mViewModel?.addClick_pan_apivalidation(
                            setMetadata(
                                "/bank/ValidatePan",
                                "false",
                                data.message
                            )
                        )
                    }

                    mViewModel?.validateInput()
                }
                // Fields are unlocked again so the user can retry. A message and an analytics
                // record appear only when the error carries a message.
                Status.ERROR -> {
                    mViewModel?.enablePan?.set(true)
                    mViewModel?.enableDOB?.set(true)
                    hideProgress()
                    resource.message?.let {
                        showMessage(it)
                        setErrorCondition(ti_email, it)
                        val metaData = setMetadata("/bank/ValidatePan", "false", it)
                        mViewModel?.addClick_pan_apivalidation(metaData)
                    }
                }
                // PAN and DOB stay disabled while the request is running, so the user cannot
                // change them mid-check.
                Status.LOADING -> {
                    mViewModel?.enablePan?.set(false)
                    mViewModel?.enableDOB?.set(false)
                    showProgress()
                }
            }
        })
        // Bank data is applied only when the response status is true and the list is non-empty. An
        // empty list is silently ignored, while a false status shows the server message.
        mViewModel?.bankDetails?.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val data = resource.data!!
                    if (data.status) {
                        if (data.data.isNotEmpty()) {
                            mViewModel?.setBankData(data.data)
                        }
                    } else {
                        showMessage(data.message)
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        })
        // A successful save sends the analytics events, navigates to the bank screen and then
        // clears navViewModel. A false status puts the server message under the father's-name
        // field. A network error re-enables the button for a retry.
        mViewModel?.savePanResponse?.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val data = resource.data!!
                    if (data.status) {
                        setAppsFlyerEvents()
                        setFirebaseEvent_proceed()
                        val navController = NavHostFragment.findNavController(this)
                        navController.navigate(R.id.kycAction_kyc_pan_details_to_bank_fragment)
                        // With navViewModel.fatherName emptied, a later visit to this screen
                        // fetches bank data instead of taking the OCR path.
                        setDataClear()
                    } else {
                        ti_fathername?.error = data.message
                    }
                }
                Status.ERROR -> {
                    mViewModel?.enableBtn?.set(true)
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        })
        // Each of these three observers maps its Boolean to either showing a fixed error string on
        // a field or clearing that field's error.
        mViewModel?.showDobError?.observe(viewLifecycleOwner, Observer { showError ->
            if (showError) {
                setErrorCondition(ti_dob, getString(R.string.kyc_pan_validdob))
            } else {
                setNonErrorCondition(ti_dob)
            }
        })
        mViewModel?.showFatherNameError?.observe(viewLifecycleOwner, Observer { showError ->
            if (showError) {
                setErrorCondition(
                    ti_fathername,
                    getString(R.string.kyc_pan_fthernameval)
                )
            } else {
                setNonErrorCondition(ti_fathername)
            }
        })
        mViewModel?.showPanError?.observe(viewLifecycleOwner, Observer { showError ->
            if (showError) {
                setErrorCondition(ti_pan, getString(R.string.kyc_pan_valid))
            } else {
                setNonErrorCondition(ti_pan)
            }
        })
        // Only a true value opens the picker. False is ignored.
        mViewModel?.showDatePicker?.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                showDatePicker()
            }
        })
    }

    /**
     * Does nothing if either value is empty. The DOB is converted from the display pattern "dd MMM
     * yyy" to "dd-MM-yyyy" before the request is built. A null from getFormattedDate, or a null
     * isPanOcr, throws because of the !!.
     */
    private fun callPanVerificationApi(dob: String, pan: String) {
        if (dob.isNotEmpty() && pan.isNotEmpty()) {
            val dobFormatValidator =
                AppConstants.getFormattedDate(
                    dob,
                    "dd MMM yyy",
                    "dd-MM-yyyy"
                )!!
            val request = VerifyPanRequest(
                dobFormatValidator,
                pan,
                mViewModel?.isPanOcr!!,
                "SPARK"
            )
            mViewModel?.verifyPan(request)
        }
    }

    /**
     * The picker opens only after the typed PAN passes AppConstants.isValidPan. Otherwise it shows
     * the error on the field and as a message, and returns.
     */
    private fun showDatePicker() {
        mViewModel?.addClick_DobCalender_s_calender()
        if (!AppConstants.isValidPan(et_pan.text.toString())) {
            setErrorCondition(ti_pan, requireActivity().resources.getString(R.string.kyc_panvlid))
            showMessage(requireActivity().resources.getString(R.string.kyc_panvlid))
            return
        }
        setNonErrorCondition(ti_pan)
        val calendar: Calendar = Calendar.getInstance()
        // Selectable dates of birth: from 31 Dec, 99 years back, up to today 18 years back
        val maxDate: Calendar = GregorianCalendar()
        // The lower bound is kept in maxDate and the upper bound in minDate. With a current year
        // Y, dates run from 31 Dec of Y-99 to today's day and month in Y-18.
        maxDate.time = Date()
        maxDate[Calendar.MONTH] = Calendar.DECEMBER
        maxDate[Calendar.DATE] = 31
        maxDate.add(Calendar.YEAR, -99)
        val minDate: Calendar = GregorianCalendar()
        minDate.time = Date()
        minDate[Calendar.MONTH] = minDate[Calendar.MONTH]
        minDate[Calendar.DATE] = minDate[Calendar.DATE]
        minDate.add(Calendar.YEAR, -18)
        datePickerDialog = DatePickerDialog(
            requireActivity(), THEME_HOLO_LIGHT, this,
            calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.calendarViewShown = false
        calendar.add(Calendar.YEAR, -99)
        datePickerDialog.datePicker.minDate = maxDate.timeInMillis
        calendar.add(Calendar.YEAR, -18)
        datePickerDialog.datePicker.maxDate = minDate.timeInMillis
        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "CANCEL"
        ) { dialog, which -> mViewModel?.addClick_DobCalender_s_calender_cancel() }
        datePickerDialog.show()
        // Moves the open picker to the DOB already chosen. For "05 Mar 1990", the split gives day
        // 5 and year 1990, and the parsed date gives the zero-based month 2. Any parse or index
        // failure is swallowed, and the picker keeps its initial date.
        mViewModel?.dob?.get()?.let {
            try {
                if (it.isNotEmpty()) {
                    val mDateSelected = it.split(" ")
                    val simpleDateFormat =
                        SimpleDateFormat("dd MMM yyy", Locale.ENGLISH)
                    val date =
                        simpleDateFormat.parse(it)
                    val call = Calendar.getInstance()
                    call.time = date
                    val mm = call[Calendar.MONTH]
                    datePickerDialog.datePicker.init(
                        mDateSelected[2].toInt(),
                        mm,
                        mDateSelected[0].toInt(),
                        null
                    )
                }
            } catch (e: Exception) {
            }
        }
        // Dialog buttons exist only after show(), so the colours are set after show() has run.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.kyc_warm_blue
                )
            )
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.kyc_warm_blue
                )
            )
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * Formats the picked date for display. Year 1990, monthOfYear 2 and day 5 give "05 Mar 1990".
     * PAN verification runs again only if isValidPan was true; the flag is cleared first and stays
     * false until a new verify response sets it. The !! throws if the flag is null.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val c =
            Calendar.getInstance(Locale.ENGLISH)
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = monthOfYear
        c[Calendar.DAY_OF_MONTH] = dayOfMonth
        val sdf = SimpleDateFormat("dd MMM yyy", Locale.ENGLISH)
        val date = sdf.format(c.time)
        mViewModel?.setDOB(date)
        mViewModel?.addClick_DobCalender_s_calender_ok()
        mViewModel?.addClick_pan_dobfield(et_dob.text.toString())
        if (mViewModel?.isValidPan!!) {
            mViewModel?.isValidPan = false
            val pan = mViewModel?.pan?.get()
            if (pan != null) {
                PreferenceHelper.set(preferences, "isPanOcr", false)
                callPanVerificationApi(date, pan)
            }
        }
    }

    /**
     * Records which field was touched, whether it gains or loses focus. A field's value is
     * reported only when it loses focus and the value is non-empty.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v?.id == R.id.et_pan) {
            focusId = 1;
            val pan = mViewModel?.pan?.get();
            if (pan != null && !hasFocus && pan.isNotEmpty()) {
                mViewModel?.addClick_pan_PANfield(et_pan.text.toString());
            }
        } else if (v?.id == R.id.et_father) {
            focusId = 3;
            val fatherName = mViewModel?.fatherName?.get();
            if (fatherName != null && !hasFocus && fatherName.isNotEmpty()) {
                mViewModel?.addClick_pan_fatherfield(et_father.text.toString());
            }
        } else if (v?.id == R.id.et_dob) {
            focusId = 2;
            val dob = mViewModel?.dob?.get();
            if (dob != null && !hasFocus && dob.isNotEmpty()) {
                mViewModel?.addClick_pan_dobfield(et_dob.text.toString());
            }
        }
    }

    /**
     * Reports the last focused field's text even when it is empty, then calls callAnalyticsAPI, so
     * leaving the screen always sends analytics.
     */
    override fun onPause() {
        super.onPause()
        when (focusId) {
            1 -> {
                mViewModel?.addClick_pan_PANfield(et_pan.text.toString())
            }
            2 -> {
                mViewModel?.addClick_pan_dobfield(et_dob.text.toString())
            }
            3 -> {
                mViewModel?.addClick_pan_fatherfield(et_father.text.toString())
            }
        }
        mViewModel?.callAnalyticsAPI();
    }

    /**
     * Clears the message and turns off error mode, so the layout no longer shows the error state.
     */
    private fun setNonErrorCondition(error_layout: TextInputLayout?) {
        error_layout?.error = null;
        error_layout?.isErrorEnabled = false;
    }

    /**
     * Resets the OCR values held in navViewModel to empty strings after a successful save.
     */
    private fun setDataClear() {
        this.navViewModel.fatherName = "";
        this.navViewModel.dob = "";
        this.navViewModel.pan = "";
    }
}
