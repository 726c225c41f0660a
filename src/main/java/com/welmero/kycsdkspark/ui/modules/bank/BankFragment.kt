/*
 * Collects a bank account number, its confirmation and an IFSC code, and submits them through
 * BankViewModel before moving on to the next onboarding screen. On view creation it either
 * restores values from the shared NavGraphViewModel or asks the view model to fetch saved bank
 * data. After that it wires up focus listeners, back handling, analytics and LiveData observers.
 * The observers react to fetch and add responses, bottom-sheet clicks and per-field error flags.
 * navViewModel carries the account number, IFSC, bank and branch across the trip to the bank
 * search screen and back. A successful add either shows a verify sheet for 5000 ms before
 * navigating or navigates at once.
 */
package com.welmero.kycsdkspark.ui.modules.bank

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.common.IFSCSelectListener
import com.welmero.kycsdkspark.common.NavGraphViewModel
import com.welmero.kycsdkspark.data.model.request.bank.FetchBankDataRequest
import com.welmero.kycsdkspark.data.model.response.bank.SaveBankData
import com.welmero.kycsdkspark.databinding.KycFragmentBankBinding
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.SelectIFSCCodeBottomSheetFragment
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.DotPasswordTransformation
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.getBankLogo
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.welmero.kycsdkspark.utils.setErrorCondition
import com.welmero.kycsdkspark.utils.setNonErrorCondition
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import org.json.JSONObject
import java.util.HashMap

/**
 * Implements IFSCSelectListener so the IFSC bottom sheet can report a choice back through
 * onIFSCSelected. It also serves as the focus listener for the three text inputs.
 */
class BankFragment : BaseFragment<KycFragmentBankBinding, BankViewModel>(), IFSCSelectListener,
    View.OnFocusChangeListener {

    /**
     * Field code read by checkFocus: 1 is the account number, 2 is the confirm field and 3 is
     * IFSC. It starts at 1, is updated when a non-empty field loses focus, and is forced to 3
     * after either IFSC click.
     */
    private var focusId = 1
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Posts on the main looper so the verify task can dismiss the sheet and navigate on the UI
     * thread. verifyTask keeps a reference to the pending task so the lifecycle methods can cancel
     * it or post it again.
     */
    private val verifyHandler = Handler(Looper.getMainLooper())
    private var verifyTask: Runnable? = null

    /**
     * Reads the current text of the field chosen by focusId and hands it to the matching
     * add...Field method. Any value outside 1 to 3 does nothing. The IFSC click observers call
     * this before setting focusId to 3, so the field last left is reported first.
     */
    private fun checkFocus() {
        when (focusId) {
            1 -> {
                val etBankAccNum =
                    requireView().findViewById<TextInputEditText>(R.id.et_bank_acc_num).text.toString()
                mViewModel?.addAccNoField(etBankAccNum)
            }

            2 -> {
                val etConfirmBankAcc =
                    requireView().findViewById<TextInputEditText>(R.id.et_confirm_bank_acc_num).text.toString()
                mViewModel?.addConfAccNoField(etConfirmBankAcc)
            }

            3 -> {
                val etIfsc = requireView().findViewById<TextInputEditText>(R.id.et_ifsc).text.toString()
                mViewModel?.addIFSCField(etIfsc)
            }
        }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_bank
    }

    override fun getViewModelClass(): Class<BankViewModel> {
        return BankViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, to tell the action bar listener that this is
        // step 2.
        actionBarListener.onStepChanged(2)
    }

    /**
     * Acts only when a field loses focus while its view model value is non-null and non-empty. It
     * sends the widget's text, not the observable's value. For example, leaving the account field
     * with "1234" sets focusId to 1 and calls addAccNoField("1234").
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.et_bank_acc_num -> {
                val accNum = mViewModel?.accNumber?.get()
                if (accNum != null && !hasFocus && accNum.length > 0) {
                    focusId = 1
                    if (mViewModel != null) {
                        val etBankAccNum = requireView().findViewById<TextInputEditText>(R.id.et_bank_acc_num).text.toString()
                        mViewModel?.addAccNoField(etBankAccNum)
                    }
                }
            }

            R.id.et_confirm_bank_acc_num -> {
                val confirmAccNum = mViewModel?.conNumber?.get()
                if (confirmAccNum != null && !hasFocus && confirmAccNum.length > 0) {
                    focusId = 2
                    if (mViewModel != null) {
                        val etConfirmBankAcc =
                            requireView().findViewById<TextInputEditText>(R.id.et_confirm_bank_acc_num).text.toString()
                        mViewModel?.addConfAccNoField(etConfirmBankAcc)
                    }
                }
            }

            R.id.et_ifsc -> {
                val ifsc = mViewModel?.ifsc?.get()
                if (ifsc != null && !hasFocus && ifsc.length > 0) {
                    focusId = 3
                    if (mViewModel != null) {
                        val etIfsc = requireView().findViewById<TextInputEditText>(R.id.et_ifsc).text.toString()
                        mViewModel?.addIFSCField(etIfsc)
                    }
                }
            }
        }
    }

    /**
     * Expects a view to exist, so onViewCreated calls it. The back callback is tied to
     * viewLifecycleOwner, so it is removed with the view, and it only resets isFetchBankApiCalled.
     */
    private fun initUI() {
        val etBankAccNum = requireView().findViewById<TextInputEditText>(R.id.et_bank_acc_num)
        val etConfirmBankAcc =
            requireView().findViewById<TextInputEditText>(R.id.et_confirm_bank_acc_num)

        val etIfsc = requireView().findViewById<TextInputEditText>(R.id.et_ifsc)

        etBankAccNum.onFocusChangeListener = this
        etConfirmBankAcc.onFocusChangeListener = this
        etIfsc.onFocusChangeListener = this
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navViewModel.isFetchBankApiCalled = false
            }
        })

        // mFirebaseAnalytics stays null until this point, and every logEvent goes through ?., so
        // the screen event has to be logged after this assignment.
        mViewModel?.addImpressionEvent()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        subscribeObservers()
        setFirebaseEventScreen()
    }

    /**
     * Sends a "Bank" event whose map holds applicationNo from preferences, defaulting to "". If
     * the preference object is null, the map is sent empty.
     */
    private fun setAppsFlyerEvents() {
        val eventValue: MutableMap<String, Any> = HashMap()
        val applicationNo =
            mViewModel?.preference?.getString("applicationNo", "")
        applicationNo?.let { eventValue.put("applicationNo", it) }
        val mApplication = BaseApplication()
        mApplication.createAppFlyerEventWithValues(
            requireActivity(),
            eventValue,
            "Bank"
        )
    }

    /**
     * Looks up a drawable for the bank name through getBankLogo. Any exception is swallowed, so
     * the icon just keeps its current image.
     */
    private fun setBankLogo(bankName: String) {
        try {
            requireView().findViewById<AppCompatImageView>(R.id.iv_bank_icon)
                .setImageResource(getBankLogo(bankName))
        } catch (_: Exception) {
        }
    }

    /**
     * A non-empty stored account number means the user is coming back from bank search, so the
     * account and confirm values are restored. Only when all six fields (ifsc, email, pan, dob,
     * bank, branch) are non-empty is the screen filled locally with no request. For example, ifsc
     * set but email empty leads to fetchBankData.
     */
    private fun setData() {
        if (navViewModel.bankAccountNumber.isNotEmpty()) {
            mViewModel?.setAccountNumber(navViewModel.bankAccountNumber)
            mViewModel?.setConfirmAccNumber(navViewModel.confirmAccountNumber)
            if (navViewModel.ifsc.isNotEmpty() &&
                navViewModel.email.isNotEmpty() &&
                navViewModel.pan.isNotEmpty() &&
                navViewModel.dob.isNotEmpty() &&
                navViewModel.bank.isNotEmpty() &&
                navViewModel.branch.isNotEmpty()) {
                mViewModel?.setBankData(null, navViewModel)
                setBankLogo(navViewModel.bank)
            } else {
                mViewModel?.fetchBankData(FetchBankDataRequest("", "SPARK"))
            }
        } else {
            mViewModel?.fetchBankData(FetchBankDataRequest("", "SPARK"))
        }
    }

    /**
     * Logs a spark_onboarding_journey event for the help tap, called from the helpClicked
     * observer.
     */
    private fun setFirebaseEventHelp() {
        val bundle = Bundle()
        bundle.putString(
            "eventCategory",
            "spark_bank_details"
        )
        bundle.putString(
            "eventAction",
            "bank_details_help_click"
        )
        bundle.putString(
            "appName",
            "SPARK"
        )
        mFirebaseAnalytics?.logEvent(
            "spark_onboarding_journey",
            bundle
        )
    }


    /**
     * Logs the same journey event with the next-click action, once a bank add succeeds and returns
     * data.
     */
    private fun setFirebaseEventProceed() {
        val bundle = Bundle()
        bundle.putString(
            "eventCategory",
            "spark_bank_details"
        )
        bundle.putString(
            "eventAction",
            "bank_details_next_click"
        )
        bundle.putString(
            "appName",
            "SPARK"
        )
        mFirebaseAnalytics?.logEvent(
            "spark_onboarding_journey",
            bundle
        )

    }

    /**
     * tvc_client_id comes from preferences with a default of ""; if the preference object is null,
     * a null value is put into the bundle.
     */
    private fun setFirebaseEventScreen() {
        val bundle = Bundle()
        bundle.putString(
            "screen_name_value",
            "Spark Bank Details"
        )
        bundle.putString(
            "tvc_client_id",
            mViewModel?.preference?.getString("tvc_client_id", "")
        )
        bundle.putString(
            "appName",
            "SPARK"
        )
        mFirebaseAnalytics?.logEvent(
            "screenview_manual",
            bundle
        )
    }

    /**
     * isCvlCkyc is true only when isKraComplaint is true together with either isCkyc or isCvlKra.
     * For example, isKraComplaint=true, isCvlKra=true, isCkyc=false records KRA as the upload
     * route and opens personal info. If isKraComplaint is false, the flow always goes to
     * digilocker.
     */
    private fun setFlags(data: SaveBankData) {
        val isCvlCkyc = (data.isCkyc && data.isKraComplaint) || (data.isKraComplaint && data.isCvlKra)
        if (isCvlCkyc) {
            mViewModel?.preference?.edit()?.putString(
                "DocumentUploadedVia",
                Constants.DocumentUploadVia.KRA.value
            )?.apply()
            findNavController().navigate(R.id.kycAction_kyc_bank_fragment_to_kyc_personal_info)
        } else {
            findNavController().navigate(R.id.kycAction_kyc_bank_fragment_to_kyc_digilocker)
        }
    }

    /**
     * Status is stored as the string "true" or "false", not as a boolean. With org.json, putting a
     * null message removes the "message" key, so the JSON may have only url and status.
     */
    private fun setMetadata(url: String, isSuccess: String, message: String?): String {
        val metadata = JSONObject()
        metadata.put("url", url)
        metadata.put("status", isSuccess)
        metadata.put("message", message)
        return metadata.toString()
    }

    /**
     * The sheet is created and shown only when the IFSC observable is non-null; it gets the
     * current code and this fragment as listener. The impression event is logged either way.
     */
    private fun showIFSCCodeSheet() {
        var ifscBottomSheetFragment: SelectIFSCCodeBottomSheetFragment? = null
        val ifscCode = mViewModel?.ifsc?.get()
        if (ifscCode != null) ifscBottomSheetFragment =
            SelectIFSCCodeBottomSheetFragment(ifscCode, this)
        ifscBottomSheetFragment?.show(childFragmentManager, ifscBottomSheetFragment.tag)
        mViewModel?.addBottomSheetImpressionEvent()
    }

    private fun showVerifyPopUp(data: SaveBankData) {
        val bankVerifyBottomSheet = BankVerifyBottomSheet()
        // The sheet cannot be cancelled by the user, so it is closed only by the delayed task
        // below.
        bankVerifyBottomSheet.isCancelable = false
        bankVerifyBottomSheet.show(childFragmentManager, bankVerifyBottomSheet.tag)
        mViewModel?.enableBtn?.set(true)
        // After 5000 ms the sheet is dismissed and setFlags runs; if dismiss throws (for example,
        // the fragment state is already saved), setFlags still runs from the catch, so navigation
        // happens either way. The task is held while the screen is paused and posted again on
        // resume.
        verifyTask = Runnable {
            // Cleared first so onResume does not post again a task that is already running.
            verifyTask = null
            try {
                bankVerifyBottomSheet.dismiss()
                setFlags(data)
            } catch (e: Exception) {
                e.printStackTrace()
                setFlags(data)
            }
        }
        // verifyTask was assigned on the lines above, so it is not null here.
        verifyHandler.postDelayed(verifyTask!!, 5000)
    }

    /**
     * Removes the task before posting it, so it is never queued twice. It then restarts the full
     * 5000 ms delay, so time spent before the pause is not counted.
     */
    override fun onResume() {
        super.onResume()
        verifyTask?.let {
            verifyHandler.removeCallbacks(it)
            verifyHandler.postDelayed(it, 5000)
        }
    }

    /**
     * Only the callback is removed; verifyTask is kept so onResume can start it again.
     */
    override fun onPause() {
        verifyTask?.let { verifyHandler.removeCallbacks(it) }
        super.onPause()
    }

    /**
     * Cancels and drops the task so no dismiss or navigation runs after the view is gone. A later
     * onResume then has nothing to post.
     */
    override fun onDestroyView() {
        verifyTask?.let { verifyHandler.removeCallbacks(it) }
        verifyTask = null
        super.onDestroyView()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they stop when the view is destroyed. The
     * fetch started in setData is picked up here because LiveData delivers its current value when
     * an observer attaches.
     */
    private fun subscribeObservers() {
        // On SUCCESS with status true and a non-empty list, the first record is overridden with
        // navViewModel's ifsc, bank, branch and account number when all three of ifsc, bank and
        // branch are stored. That keeps a bank picked in search over the server copy. data is
        // assumed to be present on SUCCESS.
        mViewModel?.fetchBankResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    navViewModel.isFetchBankApiCalled = true
                    hideProgress()
                    val data = it.data!!
                    if (data.status) {
                        if (data.data.isNotEmpty()) {
                            if(navViewModel.ifsc.isNotEmpty() && navViewModel.bank.isNotEmpty() && navViewModel.branch.isNotEmpty()) {
                                data.data[0].ifsccode = navViewModel.ifsc
                                data.data[0].bankname = navViewModel.bank
                                data.data[0].branch = navViewModel.branch
                                data.data[0].accNo = navViewModel.bankAccountNumber
                            }
                            mViewModel?.setBankData(data.data, null)
                            setBankLogo(data.data[0].bankname)
                            // Next is enabled only when the first record already has an account
                            // number.
                            if(data.data[0].accNo.isNotEmpty()) {
                                val btnNext = requireView().findViewById<AppCompatButton>(R.id.btn_next)
                                btnNext.isEnabled = true
                            }
                        }
                    } else {
                        showMessage(data.message)
                    }
                }
                // Enables the button again so the user can retry after a failed fetch, and shows a
                // generic failure message.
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

        // Handles the result of submitting the bank details. When status is true but the list is
        // empty, only the AppsFlyer event is sent and the screen stays put.
        mViewModel?.addBankResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val data = it.data!!
                    if (data.status) {
                        setAppsFlyerEvents()
                        if (data.data.isNotEmpty()) {
                            // Copies the submitted values into navViewModel so setData can restore
                            // them if the user comes back to this screen.
                            navViewModel.bankAccountNumber = mViewModel?.accNumber?.get()!!
                            navViewModel.ifsc = mViewModel?.ifsc?.get()!!
                            navViewModel.confirmAccountNumber = mViewModel?.conNumber?.get()!!
                            mViewModel?.addVerifyBankAccEvent(Gson().toJson(data))
                            mViewModel?.callAnalyticsAPI()
                            setFirebaseEventProceed()
                            mViewModel?.addProceedAPI(
                                setMetadata(
                                    "/bank/add",
                                    "true",
                                    data.message
                                )
                            )
                            // isImps false shows the verify sheet and navigates after 5000 ms;
                            // isImps true goes straight to setFlags.
                            if (!data.data[0].isImps) {
                                showVerifyPopUp(data.data[0])
                            } else {
                                setFlags(data.data[0])
                            }
                        }
                    } else {
                        // A rejected add shows the server message and reports the call to the
                        // proceed API with status "false".
                        showMessage(data.message)
                        mViewModel?.addProceedAPI(
                            setMetadata(
                                "/bank/add",
                                "false",
                                data.message
                            )
                        )
                    }
                }

                // Enables the button again and records the failure with the error message;
                // it.message is assumed non-null here.
                Status.ERROR -> {
                    mViewModel?.enableBtn?.set(true)
                    hideProgress()
                    showMessage(it.message!!)
                    val metadata = setMetadata("/bank/add", "false", it.message)
                    mViewModel?.addProceedAPI(metadata)
                }

                Status.LOADING -> {
                    showProgress()
                }
            }
        })

        //BottomSheet Handling
        mViewModel?.selectedBankClicked?.observe(viewLifecycleOwner) {
            if (it) {
                navViewModel.bankAccountNumber =
                    requireView().findViewById<TextInputEditText>(R.id.et_bank_acc_num).text.toString()
                navViewModel.confirmAccountNumber =
                    requireView().findViewById<TextInputEditText>(R.id.et_confirm_bank_acc_num).text.toString()
                findNavController().navigate(R.id.kycAction_kyc_bank_fragment_to_kyc_bank_search_fragment)
            }
        }

        //Bank Info BottomSheet Handling
        mViewModel?.helpClicked?.observe(viewLifecycleOwner) {
            if (it) {
                val bankInfoBottomSheetFragment = BankInfoBottomSheetFragment()
                bankInfoBottomSheetFragment.show(
                    childFragmentManager,
                    bankInfoBottomSheetFragment.tag
                )
                setFirebaseEventHelp()
            }

        }

        // IFSC Code Handling
        mViewModel?.ifscClicked?.observe(viewLifecycleOwner) {
            if (it) {
                showIFSCCodeSheet()
                checkFocus()
                focusId = 3
            }
        }

        // The values copied from the observables are then replaced by the widget text, so
        // navViewModel ends up holding what is on screen when navigation starts.
        mViewModel?.findIfscClicked?.observe(viewLifecycleOwner) {
            if (it) {
                val bankAccNum = mViewModel?.accNumber?.get()
                if (bankAccNum != null) navViewModel.bankAccountNumber = bankAccNum
                val confAccNum = mViewModel?.conNumber?.get()
                if (confAccNum != null) navViewModel.confirmAccountNumber = confAccNum
                checkFocus()
                focusId = 3
                navViewModel.bankAccountNumber =
                    requireView().findViewById<TextInputEditText>(R.id.et_bank_acc_num).text.toString()
                navViewModel.confirmAccountNumber =
                    requireView().findViewById<TextInputEditText>(R.id.et_confirm_bank_acc_num).text.toString()
                findNavController().navigate(R.id.kycAction_kyc_bank_fragment_to_kyc_bank_search_fragment)
            }
        }

        // Text Input Layout Bank Fields Error Handling
        mViewModel?.showAccountNumError?.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<TextInputLayout>(R.id.ti_bank_acc_num).setErrorCondition(
                    getString(R.string.kyc_invalid_account_num_error)
                )
            } else {
                requireView().findViewById<TextInputLayout>(R.id.ti_bank_acc_num)
                    .setNonErrorCondition()
            }
        }

        mViewModel?.showConfirmAccountNumError?.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<TextInputLayout>(R.id.ti_confirm_bank_acc)
                    .setErrorCondition(
                        getString(R.string.kyc_bank_accnomismatch)
                    )
            } else {
                requireView().findViewById<TextInputLayout>(R.id.ti_confirm_bank_acc)
                    .setNonErrorCondition()
            }
        }

        mViewModel?.showIfscError?.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<TextInputLayout>(R.id.ti_ifsc)
                    .setErrorCondition(getString(R.string.kyc_ifsc_error))
            } else {
                requireView().findViewById<TextInputLayout>(R.id.ti_ifsc).setNonErrorCondition()
            }
        }

    }

    /**
     * The parameter hides the fragment's own navViewModel, so bank data, the confirm event and the
     * logo all come from the model passed in by the sheet. The keyboard is then hidden.
     */
    override fun onIFSCSelected(navViewModel: NavGraphViewModel) {
        mViewModel?.setBankData(null, navViewModel)
        mViewModel?.addConfirmIFSCEvent(navViewModel.bank, navViewModel.branch)
        setBankLogo(navViewModel.bank)
        activity?.let { hideSoftKeyboard(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ifscCode = requireView().findViewById<TextInputEditText>(R.id.et_ifsc)
        // AllCaps turns typed IFSC letters into upper case as they are entered.
        ifscCode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        val confirmBankAcc = requireView().findViewById<TextInputEditText>(R.id.et_confirm_bank_acc_num)
        // Hides the confirm account number with dots, so the user cannot copy the first field
        // visually.
        confirmBankAcc.transformationMethod = DotPasswordTransformation()

        // setData runs before initUI, so the fetch starts before the observers exist; the observer
        // still gets the latest value when it attaches.
        setData()
        initUI()
    }
}
