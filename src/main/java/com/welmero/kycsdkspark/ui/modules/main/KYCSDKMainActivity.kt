/*
 * Hosts the SDK's navigation flow. onCreate sets night mode and status bar colours from the
 * application's configuration, inflates the layout and initializes the SDK through
 * BaseApplication.instance. init then reads the client and analytics extras from the intent.
 * Fragments drive the toolbar and step counter through the listener overrides, and call okay to
 * return the stored contact details to the SDK callback and close. Every back press, from the
 * system or from iv_back, goes through getHalfFilledBackStack. That method maps the current
 * destination either to an explicit navigation action or to a BackPressDialog, and uses the stored
 * DocumentUploadedVia value to pick among branches. onActivityResult forwards results to the
 * current child fragment.
 */
package com.welmero.kycsdkspark.ui.modules.main

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.BaseApplication.Companion.instance
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.client.KYCSDKCallback
import com.welmero.kycsdkspark.common.ActionBarListener
import com.welmero.kycsdkspark.common.BackPressMain
import com.welmero.kycsdkspark.data.model.AnalyticsData
import com.welmero.kycsdkspark.data.model.ClientMetaData
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.ui.modules.basic.BackPressDialog
import com.welmero.kycsdkspark.utils.Constants.DocumentUploadVia
import com.welmero.kycsdkspark.utils.changeFont
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.kyc_activity_sdkmain.*

class KYCSDKMainActivity : AppCompatActivity(), BackPressMain, ActionBarListener, View.OnClickListener{

    // Filled in init from the application instance's callback. It stays null if none is
    // registered, in which case okay only finishes.
    var sdkCallback: KYCSDKCallback? = null
    lateinit var preferences: SharedPreferences

    // Builds preferences from this activity. getPreference below uses the application's context
    // instead.
    fun getPref(): SharedPreferences {
        return PreferenceHelper.defaultPrefs(this)
    }

    private var pref: SharedPreferences? = null
    // Caches the first non-null result. While the application context is missing it returns null
    // and tries again on the next call.
    fun getPreference(): SharedPreferences? {
        if (pref == null) {
            val context = instance?.context
            pref = if (context != null) PreferenceHelper.defaultPrefs(context) else null
        }
        return pref
    }

    private var clientMetaData: ClientMetaData? = null

    var analyticsData: AnalyticsData? = null

    // The null check covers a toolbar lookup that finds no view. In that case nothing changes.
    override fun updateTitle(title: String) {
        val mainView = this.toolbar
        if (mainView != null) {

            toolbar.visibility = View.VISIBLE
            tv_title.text =""
        }
    }

    override fun hideActionBar() {
        val mainView = this.toolbar
        if (mainView != null) {
            toolbar.visibility = View.GONE
        }
    }

    // Step 0 hides the step counter. Any other value, for example 3, shows layout_steps with the
    // text "3".
    override fun onStepChanged(currentStep: Int) {
        val mainView = this.toolbar
        if (mainView != null) {

            toolbar.visibility = View.VISIBLE

            if(currentStep == 0){
              layout_steps.visibility = View.GONE
            }
            else{
                layout_steps.visibility = View.VISIBLE
                tv_steps_value.text = currentStep.toString()
            }
        }
    }

    override fun onBackPressed() {
        // The spinner is hidden before the back decision, so it does not stay over the screen
        // being navigated to or under the dialog.
        hideProgress()
        getHalfFilledBackStack()
    }

    // status is false for the basic and selfie screens and true for the refer and thank-you
    // screens. The dialog is not cancelable, so only its own controls close it.
    private fun callBackPressDialog(status: Boolean) {
        val backPressDialog = BackPressDialog(this, status)
        backPressDialog.isCancelable = false
        backPressDialog.show(supportFragmentManager, BackPressDialog::class.java.simpleName)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Routing the toolbar back button through onBackPressed makes it behave exactly like
            // the system back key.
            R.id.iv_back -> { onBackPressed() }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @RequiresApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The night flag is read from the application's context, masked with UI_MODE_NIGHT_MASK.
        // If the instance, context or configuration is null, no branch matches and neither night
        // mode nor status bar is changed. Status bar changes are applied only on API 23 and above.
        when (BaseApplication.instance?.context?.getResources()?.getConfiguration()?.uiMode?.and(
            Configuration.UI_MODE_NIGHT_MASK
        )) {
            Configuration.UI_MODE_NIGHT_NO -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val window: Window = this.getWindow()
                    val decorView = window.decorView
                    //set status background white and lights
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.statusBarColor = ContextCompat.getColor(this, R.color.kyc_pale_grey)
                }
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val window: Window = this.getWindow()
                    window.statusBarColor = ContextCompat.getColor(this, R.color.kyc_title_color)
                }
            }
        }
        setContentView(R.layout.kyc_activity_sdkmain)
        iv_back.setOnClickListener(this)

        preferences = PreferenceHelper.defaultPrefs(this)

        hideSoftKeyboard(this)

        // Local copies of the mutable companion property let the null checks smart-cast.
        val instance = instance
        val context = instance?.context
        if (instance != null && context != null) {
            // Initialization runs before init(), which then reads the KYC callback from the same
            // instance.
            instance.initKycSdk(context.applicationContext as Application, this)
        }

        init()
    }


    private fun init() {
        // Missing extras leave these null. clientMetaData is still copied to the instance below,
        // replacing any earlier value with null.
        clientMetaData = intent.getParcelableExtra<ClientMetaData>("CLIENT_META_DATA")
        analyticsData = intent.getParcelableExtra<AnalyticsData>("ANALYTICS_DATA")

        val instance = instance
        if (instance != null && instance.getKycCallBack() != null) {
            val kycCallBack = instance.getKycCallBack()
            sdkCallback = kycCallBack
        }

        if (instance != null) {
            instance.clientMetaData = clientMetaData
        }
    }

    // Read-only alias for analyticsData.
    val clientData: AnalyticsData?
        get() = analyticsData


    // Missing preference keys become empty strings. The values go to the callback in the order
    // mobile, name, email, followed by the three flags. The activity finishes whether or not a
    // callback exists.
    override fun okay(isSignUpDone: Boolean, isExplore_Guide: Boolean, isExplore_Myself: Boolean) {

        val kycCallback = sdkCallback
        val preference = getPreference()!!
        val Email = preference.getString("email","")
        val MobileNumber = preference.getString("mobileNumber","")
        val FullName = preference.getString("full_name","")
        if (kycCallback != null) {
            kycCallback.kycCallback(MobileNumber,FullName,Email,isSignUpDone,isExplore_Guide,isExplore_Myself)
        }
        finish()

    }

    // Activity results are passed to the NavHostFragment's primary navigation fragment. Any
    // exception during lookup or delivery is printed and swallowed.
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (navHostFragment != null) {
                val childFragmentManager = navHostFragment.childFragmentManager
                val childFragment = childFragmentManager.primaryNavigationFragment
                childFragment?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun showProgress() {
        progress_main.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress_main.visibility = View.GONE
    }

    fun showMessage(message: String) {
        // The snackbar is anchored to the nav host view and shown for 3000 ms.
        val snackBar = Snackbar.make(nav_host_fragment, message, 3000)
        snackBar.changeFont(this)
        snackBar.show()
    }


    /**
     * This function is used to manage back navigation for a half filled journey
     */
    private fun getHalfFilledBackStack() {

        //Get UploadedVia
        val documentUploadVia = preferences.getString(
            "DocumentUploadedVia", DocumentUploadVia.MANUAL.value
        )

        //Navigation Controller
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        val navController = navHostFragment!!.navController

        //Checking current destination of fragment
        val fragmentId = navController.currentDestination?.id

        //Checking id for respective fragment
        when (fragmentId) {

            // Basic details is the first step, so back asks through the dialog instead of
            // navigating.
            R.id.kyc_basic_fragment -> {
                callBackPressDialog(false)
            }
            R.id.kyc_email_fragment -> {
                // Linear steps use a fixed action to their previous screen instead of popping. The
                // target therefore does not depend on what the back stack holds.
                navController.navigate(R.id.kycAction_kyc_email_fragment_to_kyc_basic_fragment)
            }
            R.id.kyc_upload_pan_fragment -> {
                navController.navigate(R.id.kycAction_kyc_upload_pan_fragment_to_kyc_email_fragment)
            }
            R.id.kyc_pan_details -> {
                navController.navigate(R.id.kycAction_kyc_pan_details_to_kyc_upload_pan_fragment)

            }
            R.id.kyc_bank_fragment -> {
                navController.navigate(R.id.kycAction_kyc_bank_fragment_to_kyc_pan_details)
            }
            R.id.kyc_bank_search_fragment -> {
                navController.navigate(R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment)
            }
            R.id.kyc_digilocker -> {
                // Digilocker steps back to the bank screen.
                navController.navigate(R.id.kycAction_kyc_digilocker_to_kyc_bank_fragment)

            }
            R.id.kyc_docupload -> {
                // Matching uses contains on the stored value, which defaults to MANUAL. MANUAL or
                // OCR goes back to digilocker, while DIGILOCKER or KRA goes back to personal info.
                // A value matching none of these makes back do nothing.
                if (documentUploadVia!!.contains(DocumentUploadVia.MANUAL.value) || documentUploadVia.contains(
                        DocumentUploadVia.OCR.value
                    )
                ) {
                      navController.navigate(R.id.kycAction_kyc_docupload_to_kyc_digilocker)
                } else if (documentUploadVia.contains(DocumentUploadVia.DIGILOCKER.value) || documentUploadVia.contains(
                        DocumentUploadVia.KRA.value
                    )
                ) {
                       navController.navigate(R.id.kycAction_kyc_docupload_to_kyc_personal_info)
                }
            }

            R.id.kyc_personal_info -> {
                // Checks run in order MANUAL, DIGILOCKER, OCR, KRA, and the first match wins. For
                // example, OCR goes back to doc upload and KRA goes back to the bank screen.
                if (documentUploadVia!!.contains(DocumentUploadVia.MANUAL.value)) {
                       navController.navigate(R.id.kycAction_kyc_personal_info_to_kyc_address)
                } else if (documentUploadVia.contains(DocumentUploadVia.DIGILOCKER.value)) {
                         navController.navigate(R.id.kycAction_kyc_personal_info_to_kyc_digilocker)
                } else if (documentUploadVia.contains(DocumentUploadVia.OCR.value)) {
                      navController.navigate(R.id.kycAction_kyc_personal_info_to_kyc_docupload)
                } else if (documentUploadVia.contains(DocumentUploadVia.KRA.value)) {
                       navController.navigate(R.id.kycAction_kyc_personal_info_to_kyc_bank_fragment)
                }
            }

            R.id.kyc_address -> {
                // Back from address navigates only for MANUAL. For any other value, back does
                // nothing here.
                if (documentUploadVia!!.contains(DocumentUploadVia.MANUAL.value)) {
                       navController.navigate(R.id.kycAction_kyc_address_to_kyc_docupload)
                }
            }

            R.id.kyc_esign -> {
                // Back from esign navigates to doc upload only for DIGILOCKER or KRA. Otherwise it
                // does nothing.
                if (documentUploadVia!!.contains(DocumentUploadVia.DIGILOCKER.value) || documentUploadVia.contains(
                        DocumentUploadVia.KRA.value
                    )
                ) {
                      navController.navigate(R.id.kycAction_kyc_esign_to_kyc_docupload)

                }
            }
            R.id.kyc_esign_web -> {
               navController.navigate(R.id.kycAction_kyc_esign_web_to_kyc_esign)
            }

            R.id.kyc_uploadselfie -> {
                // Selfie upload is handled like the first step, with a dialog using status false.
                callBackPressDialog(false)
            }

            R.id.kyc_poa -> {
                   // Proof of address goes back to personal info whatever the upload method.
                   navController.navigate(R.id.kycAction_kyc_poa_to_kyc_personal_info)
            }

            R.id.kyc_refer -> {
                // The refer and thank-you screens both ask through the dialog with status true.
                callBackPressDialog(true)
            }

            R.id.kyc_thank_you -> {
                callBackPressDialog(true)

            }

            else -> super.onBackPressed()

        }

    }

}
