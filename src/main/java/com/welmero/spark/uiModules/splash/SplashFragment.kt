/*
 * Runs the launch screen: it shows the app version, loads a resource value into preferences, stops
 * rooted devices, and checks the installed version code against remote-config bounds before moving
 * on. onActivityCreated starts the flow and calls initializeResources only when the device is not
 * rooted. initializeResources then shows either a close-only sheet for rooted devices or calls
 * checkAppVersion. checkAppVersion uses compareBuildVersion to choose between calling
 * redirectScreen at once and showing an update sheet, whose result opens the store, finishes the
 * activity or redirects.
 */
package com.welmero.spark.uiModules.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.spark.angelbroking.R
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import app.format.AppUtils
import app.preferences.AppPrefs2
import app.resources.loader.ResourceLoader
import app.resources.loader.factory.ResourceLoaderFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment() {
    /**
     * Filled only by the resource loader's success callback in initializeResources and left null
     * until then.
     */
    private var configValue: String? = null
    private val resourceLoader: ResourceLoader = ResourceLoaderFactory.instance

    //Checking Build Version
    private fun compareBuildVersion(): Int {
        // If remote config is missing, both bounds read as 0, so any positive current code returns
        // -1 and the app goes straight on.
        val minBuildVersionCode =
            AnalyticsManager.getRemoteConfig()?.getLong("min_build_version_code") ?: 0
        val latestBuildVersionCode =
            AnalyticsManager.getRemoteConfig()?.getLong("latest_build_version_code")
                ?: 0
        val currentBuildVersionCode = AppUtils.getVersionCode()?.toLong() ?: 0

        // The minimum check runs first, so a forced update wins even when the latest bound is also
        // met. With min 50, latest 60: current 45 gives 1, current 55 gives 0, current 60 gives
        // -1.
        return when {
            minBuildVersionCode > currentBuildVersionCode -> 1
            latestBuildVersionCode <= currentBuildVersionCode -> -1
            else -> 0
        }
    }

    private fun checkAppVersion() {
        // -1 means the current version is already at or above the latest, so no sheet is shown.
        if (compareBuildVersion() == -1) {
            redirectScreen()
        } else {
            // If there is no fragment manager, no sheet appears and nothing navigates, so the
            // splash screen stays up.
            fragmentManager?.let {
                val customBottomSheet = CustomBottomSheet.newInstance(
                    "Nova Trade Update",
                    "You seem to be using an older version of this app and missing new features and improvements. Please update it to the latest version.",
                    "Update",
                    "Close",
                    1,
                    isBackgroundClickAllowed = false
                )
                customBottomSheet.show(it, "APP_UPDATE")
                // The callback gets true for the Update button and false for Close.
                customBottomSheet.setResultCallback {
                    if (it) {
                        val appPackageName =
                            requireActivity().packageName // getPackageName() from Context or Activity object
                        // The market scheme needs a store app to handle it; if no activity takes
                        // the intent, the catch opens the same details page as a web URL.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                                )
                            )
                        } catch (anfe: android.content.ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                                )
                            )
                        }
                    } else {
                        // The version is checked again here. A result of 1 (below minimum) closes
                        // the app, while 0 (optional update) lets the user go on.
                        if (compareBuildVersion() == 1) {
                            requireActivity().finish()
                        } else if (compareBuildVersion() == 0) {
                            redirectScreen()
                        }
                    }
                }
            }
        }
    }

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // Without an activity this throws before any loading or navigation starts.
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } ?: throw Exception("Invalid Activity")
        // Shown as "name (code)", for example "3.2.1 (321)".
        view?.findViewById<AppCompatTextView>(ViewIds.tvBuildVersion)?.text =
            "${AppUtils.getVersionName()} (${AppUtils.getVersionCode()})"
        // The success callback keeps the loaded value in configValue and saves it as the
        // notification token. The error callback maps a failure to its message, or to an empty
        // string when there is none.
        resourceLoader.load(requireContext(), {
            configValue = it
            AppPrefs2.saveNotificationToken(it)
        },
            {
                it?.message ?: ""
            })
        // A rooted device only gets a sheet with a single Close button and never reaches the
        // version check.
        if (CommonUtils.isRooted(AppContext.getInstance())) {
            parentFragmentManager.let {
                val customBottomSheet = CustomBottomSheet.newInstance(
                    "Your device is rooted.",
                    "Nova Trade will not work in rooted device.",
                    "Close",
                    eventFlag = -1,
                    isBackgroundClickAllowed = false
                )
                customBottomSheet.show(it, "APP_UPDATE")
                // Any result from the sheet closes the activity.
                customBottomSheet.setResultCallback {
                    requireActivity().finish()
                }
            }
        } else {
            checkAppVersion()
        }
        if ("prod" == "exchange_uat" || "prod" == "exchange_cug") {
            val isEnabled = false
            AppPrefs2.saveBooleanPref(
                isEnabled,
                "USER_PREF_V.1",
                "stop_loss_toggle"
            )
        }
    }

    private fun redirectScreen() {
        // Because the coroutine is tied to the fragment's lifecycle, the one-second wait is
        // cancelled if the fragment is destroyed, and no navigation happens.
        lifecycleScope.launch {
            delay(1000)
            if (AppPrefs2.isPinEnabled()) {
                // The saved PIN preference chooses the login-auth screen over the sign-up screen.
                // navigateTo is given the splash destination id.
                findNavController().navigateTo(R.id.splashFragment, R.id.action_splashFragment_to_loginAuthFragment)
            } else {
                findNavController().navigateTo(R.id.splashFragment, R.id.action_splashFragment_to_loginSignUpFragment)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On a rooted device only a toast is shown and initializeResources is skipped, so the
        // screen never navigates on.
        if (CommonUtils.isRooted(requireContext())) {
            getToastHandler().invoke("Your Device is Rooted, can't access this App")
        } else {
            initializeResources()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
