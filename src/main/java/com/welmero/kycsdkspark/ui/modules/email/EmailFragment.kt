/*
 * Drives the email step of the KYC sign-up. The view model supplies an address, either from the
 * Google credential picker or from its own fields, and reports verification through
 * verifyEmailResponse. This fragment turns that response into progress, messages and analytics
 * and, on success, navigation to PAN upload. Rejections flagged "sinezy" are counted in the shared
 * AppConstants.SINEZY, which onViewCreated resets and the picker path sends with its request.
 * Other view-model LiveData open the email or explore sheets and the picker, whose result returns
 * through onActivityResult.
 */
package com.welmero.kycsdkspark.ui.modules.email

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.email.VerifyEmailRequest
import com.welmero.kycsdkspark.databinding.KycFragmentEmaiSparkBinding
import com.welmero.kycsdkspark.ui.modules.explore.ExploreBottomSheetFragment
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.Status
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashMap
import kotlinx.android.synthetic.main.kyc_fragment_emai_spark.*
import org.json.JSONObject

/**
 * Request code that ties the picker launched by the pickerIntent observer to its branch in
 * onActivityResult.
 */
private const val REQUEST_CODE_EMAIL = 62
/**
 * Shared by every instance of this fragment; it stays null until onViewCreated assigns it, and
 * each logEvent call goes through ?., so events logged before then are dropped.
 */
private var mFirebaseAnalytics: FirebaseAnalytics? = null
class EmailFragment : BaseFragment<KycFragmentEmaiSparkBinding, EmailViewModel>(), ExploreBottomSheetFragment.ExploreAppClick {

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayout(): Int = R.layout.kyc_fragment_emai_spark
    override fun getViewModelClass(): Class<EmailViewModel> = EmailViewModel::class.java

    /**
     * Must run after the view exists, because every observer is bound to viewLifecycleOwner and is
     * removed when the view is destroyed.
     */
    private fun subscribeObserver() {
        mViewModel?.verifyEmailResponse?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    it.data!!.let { data ->
                        if (data.isSuccess) {
                            Toast.makeText(activity, data.message, Toast.LENGTH_LONG).show()
                            // Stored under the key "email", the same key that onExploreAppClick
                            // reads back for the SDK callback.
                            mViewModel?.email?.get()?.let { email ->
                                mViewModel?.preference?.edit()?.putString("email", email)?.apply()
                                setAppsFlyerEvents(email)
                            }
                            // Every outcome, success or failure, is logged through addEmailAPI
                            // with a setMetadata JSON; only the status and message differ.
                            mViewModel?.addEmailAPI(setMetadata("/bank/ValidateEmail", "true", data.message))
                            mViewModel?.addConfirmEmailEvent()
                            mViewModel?.callAnalyticsAPI()
                            setFirebaseEvent_gmail_success()
                            // Navigating only from the email destination keeps a late or repeated
                            // response from firing this action elsewhere in the graph, where the
                            // Navigation library would throw IllegalArgumentException.
                            if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.kyc_email_fragment)
                                NavHostFragment.findNavController(this).navigate(R.id.kycAction_kyc_email_fragment_to_kyc_upload_pan_fragment)
                        } else {
                            mViewModel?.addEmailAPI(setMetadata("/bank/ValidateEmail", "false", data.message))
                            // Only the "sinezy" flag counts toward the attempt limit; any other
                            // rejection just shows the server message.
                            if (data.flag.isNotEmpty() && data.flag == "sinezy") {
                                // Count rejected addresses; the field is locked on the fifth one
                                AppConstants.SINEZY = AppConstants.SINEZY + 1
                                et_email.setText("")
                                // The counter is raised before this check. The first rejection (1)
                                // falls to else and shows the server text, the second says 3
                                // attempts are left, and the fifth disables the field. Any count
                                // above 5 also falls to else.
                                when (AppConstants.SINEZY) {
                                    2 -> showMessage("You have 3 attempts left, kindly enter valid email id.")
                                    3 -> showMessage("You have 2 attempts left, kindly enter valid email id.")
                                    4 -> showMessage("You have 1 attempt left, kindly enter valid email id.")
                                    5 -> {
                                        et_email.isEnabled = false
                                        showMessage("You have 0 attempt left, invalid email")
                                    }
                                    else -> showMessage(data.message)
                                }
                            } else showMessage(data.message)
                        }
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    // An error with a null message shows nothing and is not logged.
                    it.message?.let { error ->
                        showMessage(error)
                        mViewModel?.addEmailAPI(setMetadata("/bank/ValidateEmail", "false", error))
                    }
                }
                Status.LOADING -> showProgress()
            }
        })
        mViewModel?.isOtherEmailClicked?.observe(viewLifecycleOwner, Observer {
            if (it) {
                showBottomSheet()
                setFirebaseEvent_email()
            }
        })
        // Launches the credential picker from the host activity; the chosen account is handled in
        // onActivityResult under REQUEST_CODE_EMAIL.
        mViewModel?.pickerIntent?.observe(viewLifecycleOwner, Observer {
            try {
                activity?.startIntentSenderForResult(
                    it.intentSender, REQUEST_CODE_EMAIL,
                    null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                getString(R.string.kyc_could_not_start_hint)
            }
        })
        mViewModel?.isExploreClicked?.observe(viewLifecycleOwner, Observer {
            if (it) {
                // A new sheet is created on each true value, with this fragment passed to its
                // constructor.
                val exploreBottomSheetFragment = ExploreBottomSheetFragment(this)
                exploreBottomSheetFragment.show(childFragmentManager, exploreBottomSheetFragment.tag)
                setFirebaseEvent_explore()
            }
        })
        mViewModel?.isOtherGmailClicked?.observe(viewLifecycleOwner, Observer {
            if (it) setFirebaseEvent_gmail()
        })
    }

    /**
     * Nothing is shown while the view model holds no email, and the sheet cannot be dismissed by
     * back press or an outside touch.
     */
    private fun showBottomSheet() {
        val emailBottomSheetFragment = mViewModel?.email?.get()?.let {
            EmailBottomSheetFragment(it)
        }
        emailBottomSheetFragment?.isCancelable = false
        emailBottomSheetFragment?.show(childFragmentManager, emailBottomSheetFragment.tag)
    }

    /**
     * Builds the JSON for addEmailAPI. For example, ("/bank/ValidateEmail", "false", "Invalid")
     * gives {"url":"/bank/ValidateEmail","status":"false","message":"Invalid"}. org.json leaves
     * out a key whose value is null.
     */
    private fun setMetadata(url: String?, status: String?, message: String?): String {
        val `object` = JSONObject()
        `object`.put("url", url)
        `object`.put("status", status)
        `object`.put("message", message)
        return `object`.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mViewModel?.googleApiClient = GoogleApiClient.Builder(requireActivity())
            .addApi(Auth.CREDENTIALS_API).build()
        mViewModel?.checkEmailHalfFilled()
        subscribeObserver()
        navViewModel.basicProceedClicked = true
        // Must come before setFirebaseEvent_screen on the next line, which would otherwise log
        // nothing.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEvent_screen()
        // Each new view restarts the sinezy attempt count at zero, so the limit applies per visit
        // to this screen.
        AppConstants.SINEZY = 0
    }

    override fun onPause() {
        super.onPause()
        // Analytics are also pushed whenever the screen leaves the foreground, not only after
        // success or an explore choice.
        mViewModel?.callAnalyticsAPI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any other request code, or a picker that was cancelled, is ignored.
            REQUEST_CODE_EMAIL -> if (resultCode == Activity.RESULT_OK) {
                try {
                    val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    // A missing credential makes !! throw inside the try, so the exception is only
                    // printed and nothing is set or verified.
                    credential!!.let {
                        val email = it.id
                        // An empty account id is skipped. Otherwise the address is shown and
                        // verified at once, sending the current SINEZY count as a string.
                        if (email.isNotEmpty()) {
                            mViewModel?.email?.set(email)
                            mViewModel?.verifyEmail(VerifyEmailRequest(email, "SPARK", AppConstants.SINEZY.toString()))
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Any value other than "Guest" is treated as the Yourself choice. Both branches cast the host
     * to KYCSDKMainActivity, read the saved fields with "" defaults and close the activity. They
     * differ only in the analytics call and in which of the last two callback flags is true.
     */
    override fun onExploreAppClick(select: String) {
        if (select == "Guest") {
            mViewModel?.analyticsExplore_Guest()
            mViewModel?.callAnalyticsAPI()
            (activity as KYCSDKMainActivity).sdkCallback?.kycCallback(
                    pref.getString("mobileNumber", ""),
                    pref.getString("full_name", ""),
                    pref.getString("email", ""),
                    false, true, false)
            activity?.finish()
        } else {
            mViewModel?.analyticsExplore_Yourself()
            mViewModel?.callAnalyticsAPI()
            (activity as KYCSDKMainActivity).sdkCallback?.kycCallback(
                    pref.getString("mobileNumber", ""),
                    pref.getString("full_name", ""),
                    pref.getString("email", ""),
                    false, false, true)
            activity?.finish()
        }
    }

    private fun setAppsFlyerEvents(email: String) {
        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue.put("email", email)
        // A missing key yields the "" default, so applicationNo is left out only when the
        // preference itself is null.
        val applicationNo = mViewModel?.preference?.getString("applicationNo", "")
        applicationNo?.let {
            eventValue.put("applicationNo", applicationNo)
        }
        BaseApplication().createAppFlyerEventWithValues(requireActivity(), eventValue, "email")
    }

    /**
     * Screen-view event under its own name. The helpers below all log spark_onboarding_journey
     * under category spark_sign_up and differ only in eventAction.
     */
    private fun setFirebaseEvent_screen() {
        val bundle = Bundle()
        bundle.putString("screen_name_value", "Spark Signup")
        bundle.putString("tvc_client_id", mViewModel?.preference?.getString("tvc_client_id", ""))
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual", bundle)
    }

    /**
     * Sent when the other-email option opens the email sheet.
     */
    private fun setFirebaseEvent_email() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_sign_up")
        bundle.putString("eventAction", "signup_email_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    /**
     * Sent each time isOtherGmailClicked turns true.
     */
    private fun setFirebaseEvent_gmail() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_sign_up")
        bundle.putString("eventAction", "signup_google_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    /**
     * Sent only after a successful verification, just before navigating on.
     */
    private fun setFirebaseEvent_gmail_success() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_sign_up")
        bundle.putString("eventAction", "signup_google_proceed")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    /**
     * Sent each time the explore sheet is shown.
     */
    private fun setFirebaseEvent_explore() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_sign_up")
        bundle.putString("eventAction", "signup_screen_explore_app_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }
}
