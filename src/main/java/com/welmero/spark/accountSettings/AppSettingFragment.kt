/*
 * A settings screen that lets the user change their PIN, toggle the investment guide, enable
 * fingerprint login, pick a theme and choose between two chart engines. onCreateView inflates the
 * layout, and onActivityCreated then calls initializeResources, which needs the view to exist.
 * initializeResources sets each control's starting state from AppPrefs before attaching its
 * listener, so that setup saves nothing and tracks nothing. The change-PIN flow asks
 * loginViewModel for an OTP, and observeLoginResponse navigates to the OTP sheet when the reply
 * succeeds. Turning fingerprint on without enrolled biometrics opens system settings, and
 * onActivityResult then resets the switch.
 */
package com.welmero.spark.accountSettings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.ids.ViewIds
import app.preferences.AppPrefs2 as AppPrefs
import app.databinding.SettingsContentBinding
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.BiometricHelper
import app.format.ThemeManager
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R

class AppSettingFragment : BaseFragment(){

    /**
     * Assigned in onCreateView and only used there to return the root view; reading it earlier
     * throws.
     */
    lateinit var fragmentAppSettingBinding: SettingsContentBinding

    private val loginViewModel: LoginSignUpViewModel by viewModels()
    /**
     * Set to true on a change-PIN tap and back to false after a successful OTP reply. The observer
     * ignores any reply that arrives while it is false. A failed reply leaves it true.
     */
    var otpRequested = false

    private val eventClient: EventClient by lazy { EventClient.instance }
    private val analyticsEvent = AnalyticsEventFactory()

    private val screenName = "s-settings"
    private val otpScreenName = "bs-changepin-verifyotp"
    private val backEventName = "appback"
    private val changePinName = "changepin"
    private val investmentGuideOnName = "investmentguideon"
    private val investmentGuideOffName = "investmentguideoff"
    private val fingerprintOffName = "fingerprintoff"
    private val fingerprintOnName = "fingerprinton"
    private val chartTypeSelectedName = "chartypeselected"
    private val chartIqLabel ="selected: chartiq"
    private val tradingViewLabel ="selected: tradingview"
    /**
     * Sent with every settings intent in the fingerprint listener and matched in onActivityResult.
     */
    val fingerprintRequestCode = 200


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAppSettingBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_app_setting,
                container,
                false
            )
        return fragmentAppSettingBinding.root
    }

    private fun requestLoginOtp() {
        // Sends the saved mobile number. The reply comes back through generateOtpResponse, which
        // observeLoginResponse handles.
        loginViewModel.generateOTPApi(AppPrefs.getUserMobile())
    }

    /**
     * Read fresh on each access and matched without regard to case, so a manufacturer of "Xiaomi"
     * gives true. Such devices are sent to general settings instead of an enrollment screen.
     */
    private val isXiaomiDevice: Boolean
        get() {
            val manufacturer = AppUtils.getDeviceManufacturer()
            return manufacturer.contains("xiaomi", ignoreCase = true)
        }

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)

        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text =
            resources.getString(R.string.settings)

        updateThemeLabel()

        // ThemeManager holds this callback until onDestroy clears it. The label is only rebuilt
        // when the callback reports a real change.
        ThemeManager.setOnThemeChangedListener { changed ->
            if (changed) {
                updateThemeLabel()
            }
        }

        // Logs the back event and then pops through the activity. If the fragment is detached,
        // activity is null and nothing is popped.
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickWithDebounce(
            action = {
                eventClient.trackClick(
                    analyticsEvent.createAnalyticsEvent(
                        screenName,
                        "click",
                        "icon",
                        backEventName,
                        "3.0.0.17.1",
                        "",
                        ""
                    )
                )
                activity?.onBackPressed()
            }
        )

        // Clicks on the push-notification row are consumed and do nothing.
        requireView().findViewById<ConstraintLayout>(ViewIds.clPushNotifiction)
            .setOnClickListener(NoOpClickListener)

        // Change Pin
        requireView().findViewById<ConstraintLayout>(ViewIds.clChangePin).setOnClickListener {
            eventClient.trackClick(
                analyticsEvent.createAnalyticsEvent(
                    screenName,
                    "click",
                    "text",
                    changePinName,
                    "3.0.0.17.2",
                    "",
                    ""
                )
            )
            // Set before the request so the observer accepts the reply.
            otpRequested = true
            requestLoginOtp()
        }

        // The starting states are set before the listeners below are attached, so these
        // assignments neither save prefs nor send events.
        requireView().findViewById<SwitchCompat>(ViewIds.toggleInvestmentGuide).isChecked =
            AppPrefs.isInvestmentToggleOn()

        // The fingerprint switch mirrors the saved login status.
        requireView().findViewById<SwitchCompat>(ViewIds.toggleFirgerprint).isChecked =
            AppPrefs.getLoginStatus()

        requireView().findViewById<SwitchCompat>(ViewIds.toggleInvestmentGuide)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AppPrefs.saveInvestmentToggle(true)
                    eventClient.trackClick(
                        analyticsEvent.createAnalyticsEvent(
                            screenName,
                            "click",
                            "toggle",
                            investmentGuideOnName,
                            "3.0.0.17.8",
                            "",
                            ""
                        )
                    )
                } else {
                    AppPrefs.saveInvestmentToggle(false)
                    eventClient.trackClick(
                        analyticsEvent.createAnalyticsEvent(
                            screenName,
                            "click",
                            "toggle",
                            investmentGuideOffName,
                            "3.0.0.17.9",
                            "",
                            ""
                        )
                    )
                }
            }

        // Opens the theme chooser sheet. The label here changes later through the ThemeManager
        // callback, not through a result from the sheet.
        requireView().findViewById<ConstraintLayout>(ViewIds.clAppTheme)
            ?.setOnClickListener {
                findNavController().navigateTo(
                    R.id.appSettingFragment,
                    R.id.action_appSettingFragment_to_themeChooserBottomSheet,
                    null
                )
            }

        requireView().findViewById<SwitchCompat>(ViewIds.toggleFirgerprint)
            .setOnCheckedChangeListener { _, isChecked ->
                val eventName: String
                val eventId: String

                if (isChecked) {
                    eventName = fingerprintOnName
                    eventId = "3.0.0.17.3"

                    // This only runs when switching on without enrolled biometrics. If biometrics
                    // are enrolled, it falls through, tracks the on event and saves true.
                    if (!BiometricHelper.isBiometricEnrolled()) {
                        // Unchecking the switch from inside its own listener fires this listener
                        // again with false. That nested call records the off event and saves a
                        // false login status. This outer call then stops after opening settings,
                        // so it does not overwrite that state.
                        requireView().findViewById<SwitchCompat>(ViewIds.toggleFirgerprint)
                            .isChecked =
                            false

                        try {
                            // Intent choice: Xiaomi devices get general settings; API 30 and up
                            // get ACTION_BIOMETRIC_ENROLL; API 28 to 29 get
                            // ACTION_FINGERPRINT_ENROLL; older versions get general settings. For
                            // example, a non-Xiaomi phone on API 29 opens fingerprint enrollment.
                            if (isXiaomiDevice) {
                                startActivityForResult(
                                    Intent(Settings.ACTION_SETTINGS),
                                    fingerprintRequestCode)
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    startActivityForResult(
                                        Intent(Settings.ACTION_BIOMETRIC_ENROLL),
                                        fingerprintRequestCode
                                    )
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    startActivityForResult(
                                        Intent(Settings.ACTION_FINGERPRINT_ENROLL),
                                        fingerprintRequestCode
                                    )
                                } else {
                                    startActivityForResult(
                                        Intent(Settings.ACTION_SETTINGS),
                                        fingerprintRequestCode
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // If starting the chosen screen throws, for example because no
                            // activity handles that action, general settings are opened instead
                            // with the same request code.
                            startActivityForResult(
                                Intent(Settings.ACTION_SETTINGS),
                                fingerprintRequestCode
                            )
                        }
                        // Stops here so this outer call neither tracks an on event nor saves true.
                        return@setOnCheckedChangeListener
                    }
                } else {
                    eventName = fingerprintOffName
                    eventId = "3.0.0.17.4"
                }

                eventClient.trackClick(
                    analyticsEvent.createAnalyticsEvent(
                        screenName,
                        "click",
                        "toggle",
                        eventName,
                        eventId,
                        "",
                        ""
                    )
                )
                // The switch's state is saved. Switching on with no biometric enrolled returned
                // above, so only the nested call's false is saved then.
                AppPrefs.saveLoginStatus(isChecked)
                }

        // The choice is stored per user under "showTradingViewChart_" plus the user id in
        // "APP_PREF_V.1", with true as the default. A user with no saved choice therefore starts
        // on TradingView.
        val showTradingViewChart = AppPrefs.getBooleanPref("showTradingViewChart_"+AppPrefs.getUserId(), "APP_PREF_V.1", true)
        if(showTradingViewChart)
        {
            // performClick checks the button before its listener is attached below, so this
            // starting selection saves nothing and logs nothing.
            requireView().findViewById<AppCompatRadioButton>(ViewIds.rbTradingView).performClick()
        } else {
            requireView().findViewById<AppCompatRadioButton>(ViewIds.rbChartIQ).performClick()
        }


        // Taps on either row are forwarded to its radio button.
        requireView().findViewById<ConstraintLayout>(ViewIds.clChartIQ).setOnClickListener {
            requireView().findViewById<AppCompatRadioButton>(ViewIds.rbChartIQ).performClick()
        }
        requireView().findViewById<ConstraintLayout>(ViewIds.clTradingView).setOnClickListener {
            requireView().findViewById<AppCompatRadioButton>(ViewIds.rbTradingView).performClick()
        }

        // Each listener unchecks the other button itself, which keeps exactly one button selected.
        // Unchecking the other button fires its listener with false, which does nothing. Setting
        // this button to true again causes no change and no second call.
        requireView().findViewById<AppCompatRadioButton>(ViewIds.rbChartIQ)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    requireView().findViewById<AppCompatRadioButton>(ViewIds.rbChartIQ).isChecked = true
                    requireView().findViewById<AppCompatRadioButton>(ViewIds.rbTradingView).isChecked = false
                    // A saved false means ChartIQ; a saved true means TradingView.
                    AppPrefs.saveBooleanPref(false, "APP_PREF_V.1", "showTradingViewChart_"+AppPrefs.getUserId())
                    eventClient.trackClick(
                        analyticsEvent.createAnalyticsEvent(
                            screenName, "click","radiobutton", chartTypeSelectedName,
                            "3.0.0.17.12",
                            chartIqLabel,
                            ""
                        )
                    )

                }
            }

        requireView().findViewById<AppCompatRadioButton>(ViewIds.rbTradingView)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    requireView().findViewById<AppCompatRadioButton>(ViewIds.rbTradingView).isChecked = true
                    requireView().findViewById<AppCompatRadioButton>(ViewIds.rbChartIQ).isChecked = false
                    AppPrefs.saveBooleanPref(true, "APP_PREF_V.1", "showTradingViewChart_"+AppPrefs.getUserId())
                    eventClient.trackClick(
                        analyticsEvent.createAnalyticsEvent(
                            screenName, "click", "radiobutton", chartTypeSelectedName,
                            "3.0.0.17.12",
                            tradingViewLabel,
                            ""
                        )
                    )
                }
            }
        // Attached last, and tied to viewLifecycleOwner so it stops when the view is destroyed.
        observeLoginResponse()
    }

    private fun observeLoginResponse() {
        // Null replies are skipped. The keyboard is hidden for every non-null reply, even one that
        // arrives with no request pending.
        loginViewModel.generateOtpResponse.observe(viewLifecycleOwner) { loginResponse ->
            loginResponse?.let {
                hideKeyboard()
                if (otpRequested) {
                    // Success needs both the success flag and a status code of 200L. Anything else
                    // falls to the snackbar.
                    if (loginResponse.success && loginResponse.statusCode == 200L) {
                        eventClient.trackImpression(
                            analyticsEvent.createAnalyticsEvent(
                                otpScreenName,
                                "impression",
                                "bottomsheet",
                                otpScreenName,
                                "3.0.0.18.0",
                                "",
                                "{ ${resources.getString(R.string.otp_sent_msg)} ${AppPrefs.getUserMobile()}}"
                            )
                        )

                        // Cleared before navigating, so a second delivery of the same reply is
                        // ignored instead of opening the sheet again.
                        otpRequested = false
                        val bundle = Bundle().apply {
                            // Tells the OTP sheet it was opened from settings.
                            putBoolean("isFromSetting", true)
                        }
                        findNavController().navigateTo(
                            R.id.appSettingFragment,
                            R.id.action_appSettingFragment_to_loginOTPVerifyBottomSheet,
                            bundle
                        )
                    } else {
                        // Shows the reply's message anchored to the change-PIN row. otpRequested
                        // stays true.
                        requireView().findViewById<ConstraintLayout>(ViewIds.clChangePin)
                            .showSnackbar(loginResponse.message, -1, true, false)
                    }
                }
            }
        }
    }

    /**
     * Uses view? because the ThemeManager callback stays registered until onDestroy, after the
     * view may already be gone. "light" and "dark" map to their titles; any other value falls back
     * to the system-default title.
     */
    private fun updateThemeLabel() {
        val tvTheme = view?.findViewById<MaterialTextView>(ViewIds.tvSelectedTheme)
        tvTheme?.text = when (AppPrefs.getDarkModeTheme()) {
            "light" -> getText(R.string.light_mode_title)
            "dark" -> getText(R.string.dark_mode_title)
            else -> getText(R.string.system_default_title)
        }
    }

    /**
     * Runs after onCreateView, so the requireView calls in initializeResources find the inflated
     * layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The switch is set to whether biometrics are now enrolled. If they are, the listener
        // fires with true, logs the on event and saves true. If they are still missing, the switch
        // is already false, so nothing changes and the listener does not fire.
        if (requestCode == fingerprintRequestCode) {
            requireView().findViewById<SwitchCompat>(ViewIds.toggleFirgerprint).isChecked =
                BiometricHelper.isBiometricEnrolled()
        }
    }
    /**
     * Attached to the push-notification row so taps there have no effect.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View) {}
    }

    override fun onDestroy() {
        // Clears the shared callback so ThemeManager stops calling into this fragment once it is
        // destroyed.
        ThemeManager.setOnThemeChangedListener(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from system settings or from a bottom sheet,
        // not only the first display.
        eventClient.trackImpression(
            analyticsEvent.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "3.0.0.17.0",
                "",
                ""
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
