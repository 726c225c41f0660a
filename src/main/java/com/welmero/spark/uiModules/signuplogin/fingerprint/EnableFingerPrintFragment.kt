/*
 * Shows a screen where the user turns on biometric unlock with a switch; the proceed button is
 * enabled only while the switch is on. After the activity is created, the fragment reads whether a
 * biometric is enrolled, restores the switch from the saved login status and then attaches the
 * listeners. Turning the switch on with nothing enrolled opens a system settings screen. On
 * return, onActivityResult reads the enrolment again and sets the switch, which runs the listener
 * again and saves the status. Skip and proceed both log a click and take the same navigation
 * action.
 */
package com.welmero.spark.uiModules.signuplogin.fingerprint

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import app.ui.ids.ViewIds
import app.preferences.AppPrefs2
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.BiometricHelper

import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R

class EnableFingerPrintFragment : BaseFragment() {

    /**
     * Setup runs here rather than in onCreateView because it calls requireView(), and by this
     * callback the view inflated below already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToggleState()
    }

    /**
     * Cached result of BiometricHelper.isBiometricEnabled(). The switch listener reads it to
     * choose between opening settings and enabling proceed. It is refreshed only in
     * initToggleState and onActivityResult.
     */
    var fingerprintEnabled = false
        private set

    /**
     * Every settings launch below uses this code, and onActivityResult acts only when the request
     * code matches it.
     */
    val SETTINGS_REQUEST_CODE = 200
    private val eventClient by lazy { EventClient.instance }
    private val analyticsBuilder = AnalyticsEventFactory()

    private val screenName = "s-setunlockingmethod"
    private var toggleOnAction="toggleon"
    private var toggleOffAction="toggleoff"
    private var skipAction="skip"
    private var proceedAction="proceed"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fingerprint_toggle_screen, container, false)
    }

    fun initToggleState() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        fingerprintEnabled = BiometricHelper.isBiometricEnabled()
        // The switch is checked here before initListeners attaches its listener, so no listener
        // runs. That is why the proceed button is styled and enabled directly in this block.
        if(AppPrefs2.getLoginStatus()){
            requireView().findViewById<SwitchCompat>(ViewIds.enable_fingerprint).isChecked = true
            requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setTextColor(ContextCompat.getColor(requireContext(),R.color.white_color))
            requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).isEnabled=true
            requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.primary_blue))
        }
        initListeners()
    }

    fun initListeners() {
        requireView().findViewById<SwitchCompat>(ViewIds.enable_fingerprint).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Without an enrolled biometric the switch is forced back off at once. Because the
                // listener still runs to the end, the toggle-on event is still sent, and the forced
                // reset fires the listener again with false; the saved status follows the switch.
                if (!fingerprintEnabled) {
                    requireView().findViewById<SwitchCompat>(ViewIds.enable_fingerprint).isChecked = false
                    // Send the user to enrol a fingerprint, falling back to the general settings screen
                    try {
                        // The branches are tried in order, so a manufacturer string containing
                        // "xiaomi" gets general settings at any API level. Otherwise, API 30 or
                        // higher gets biometric enrolment, API 28 or 29 gets fingerprint
                        // enrolment, and API 27 or lower gets general settings.
                        when {
                            AppUtils.getManufacturer().contains("xiaomi", ignoreCase = true) -> {
                                startActivityForResult(Intent(Settings.ACTION_SETTINGS), SETTINGS_REQUEST_CODE)
                            }

                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                                val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                                startActivityForResult(intent, SETTINGS_REQUEST_CODE)
                            }

                            Build.VERSION.SDK_INT in Build.VERSION_CODES.P..Build.VERSION_CODES.Q -> {
                                val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                                startActivityForResult(intent, SETTINGS_REQUEST_CODE)
                            }

                            else -> {
                                val intent = Intent(Settings.ACTION_SETTINGS)
                                startActivityForResult(intent, SETTINGS_REQUEST_CODE)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the manufacturer lookup or from an enrolment launch
                        // falls back to the general settings screen.
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        startActivityForResult(intent, SETTINGS_REQUEST_CODE)
                    }
                }else{
                    // This branch runs only when a biometric is already enrolled, so switching on
                    // is accepted and proceed becomes usable.
                    requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setTextColor(ContextCompat.getColor(requireContext(),R.color.white_color))
                    requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).isEnabled=true
                    requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.primary_blue))

                }
                eventClient.trackClick(analyticsBuilder.createAnalyticsEvent(screenName,"click","toggle", "unlockwithfigerprinttoggle","1.0.0.6.2","", toggleOnAction));
            } else {
                // Switching off greys out and disables proceed, which leaves skip as the only way
                // forward.
                requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setTextColor(ContextCompat.getColor(requireContext(),R.color.disabled_grey))
                requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setBackgroundResource(R.drawable.bg_grayshade4_rectangle)
                requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).isEnabled=false
                eventClient.trackClick(analyticsBuilder.createAnalyticsEvent(screenName,"click","toggle", "unlockwithfigerprinttoggle","1.0.0.6.2","", toggleOffAction));

            }
            // This reads the switch after the branches have run, so a switch forced off above is
            // saved as false. initToggleState reads this same flag the next time the fragment is
            // created.
            AppPrefs2.saveLoginStatus(requireView().findViewById<SwitchCompat>(ViewIds.enable_fingerprint).isChecked)
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tv_skip).setOnClickWithDebounce {
            eventClient.trackClick(analyticsBuilder.createAnalyticsEvent(screenName,"click","text", skipAction,"1.0.0.6.1","", ""));
            // Skip uses the same source and action as proceed, so both lead to the same
            // destination. The only difference is the analytics event.
            findNavController().navigateTo(R.id.enableFingerPrintFragment, R.id.action_enableFingerPrint_to_watchlist)
        }
        requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setOnClickWithDebounce {
            eventClient.trackClick(analyticsBuilder.createAnalyticsEvent(screenName,"click","button", proceedAction,"1.0.0.6.4","", ""));
                findNavController().navigateTo(R.id.enableFingerPrintFragment, R.id.action_enableFingerPrint_to_watchlist)

        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SETTINGS_REQUEST_CODE) {
            // Setting isChecked runs the listener only if the value changes. If enrolment
            // succeeded, the switch turns on, proceed is enabled, toggle-on is logged and true is
            // saved. If it did not, the switch was already forced off, so nothing changes.
            fingerprintEnabled = BiometricHelper.isBiometricEnabled()
            requireView().findViewById<SwitchCompat>(ViewIds.enable_fingerprint).isChecked = fingerprintEnabled
        }
    }

    override fun onResume() {
        super.onResume()
            // This runs on every resume, including the return from the settings screen, so one
            // visit can log several impressions.
            eventClient.trackImpression(
                analyticsBuilder.createAnalyticsEvent(
                    screenName, "impression", "screen", screenName, "1.0.0.6.0", "", ""
                )
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
