/*
 * Shows a bottom sheet that the user cannot dismiss, listing the user profiles that
 * LoginSignUpViewModel publishes so one can be chosen to log in with. Each published list is
 * pushed into MultiAccountAdapter. A profile picture is then requested for each user id, and an
 * impression is sent carrying the joined first names. Tapping a row stores the chosen id, name and
 * PIN flag in AppPrefs2, sets the watch list name, and attaches PinSetupObserver to
 * checkUserTypeResponse.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.data.openorder.UserProfileDetails
import app.format.AnalyticsEventFactory
import app.preferences.AppPrefs2
import app.ui.ids.ViewIds
import app.ui.login.password.PinSetupObserver
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.spark.angelbroking.R

class LoginMultiAccount : BaseSheetFragment() {

    /**
     * Read from the "mobile_otp_input_screen" argument; false when the bundle or key is missing.
     */
    var isMobileOtpInput: Boolean = false
    private val loginSignUpViewModel: LoginSignUpViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private var adapter: MultiAccountAdapter = MultiAccountAdapter()
    private val eventClient: EventClient by lazy {EventClient.instance}
    private val analyticsEventFactory = AnalyticsEventFactory()
    private val screenName = "bs-chooseaccount"
    private var selectEvent = "selectaccount"
    /**
     * Holds the comma-joined first names in braces, as built by buildAccountIds.
     */
    private var  accountIds = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_login_multi_account, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps do not close the sheet.
        setCancelable(false)
        readArguments()
        val recyclerView: RecyclerView = requireView().findViewById(ViewIds.rvUserProfile)
        recyclerView.adapter = adapter
        // The profiles observer is attached before the view model calls below are made.
        loadAccounts()
        loginSignUpViewModel.getUserDetails()
        loginSignUpViewModel.checkUserPassWordStatus()
        setClickListener()
    }


    override fun onResume() {
        super.onResume()
        // Sent only when connected, with accountIds as last built; it is empty before the first
        // profile list arrives.
        runWhenConnected {
            eventClient.trackImpression(
                analyticsEventFactory.createAnalyticsEvent(
                    screenName,
                    "impression",
                    "screen",
                    screenName,
                    "1.0.0.4.0",
                    "",
                    accountIds))
        }
    }

    private fun loadAccounts() {
        observeUserProfiles()
    }

    /**
     * Appends each first name, with a comma before all but the first, then wraps the result in
     * braces: Ann and Bob give "{Ann,Bob}". A null list gives "{}" when accountIds starts empty.
     */
    private fun buildAccountIds(userProfileList: List<UserProfileDetails>?) : String {
        userProfileList?.forEachIndexed { index, profile ->
            accountIds += if(index == 0) {
                profile.userFirstName
            } else {
                ",${profile.userFirstName}"
            }
        }
        accountIds = "{$accountIds}"
        return accountIds
    }

    private fun readArguments() {
        isMobileOtpInput = arguments?.getBoolean("mobile_otp_input_screen") ?: false
    }

    private fun setClickListener() {

        adapter.setOnItemClickListener {
            // A profile with a null userId throws here.
            val id = it.userId!!
            AppPrefs2.saveUserId(id)
            WatchListRepository.setWatchListName(it.userId!!)
            AppPrefs2.saveUserName(it.userFirstName ?: "")

            // Only the exact string "1" counts as PIN set; null or any other value stores false.
            if (it.isMPinSet == "1") {
                AppPrefs2.savePinStatus(true)
            } else {
                AppPrefs2.savePinStatus(false)
            }
            // Old observers are cleared first, so repeated taps do not stack several
            // PinSetupObserver instances.
            if (isVisible) {
                loginSignUpViewModel.checkUserTypeResponse.removeObservers(viewLifecycleOwner)
                loginSignUpViewModel.checkUserTypeResponse.observe(viewLifecycleOwner, PinSetupObserver(this))
            }
        }
    }

    /**
     * Any profile without a user id is skipped. Each profilePic emission redraws every row,
     * because the adapter reads pictures from AppPrefs2 at bind time, not from the emitted value.
     */
    private fun fetchProfilePics(userProfileList: List<UserProfileDetails>) {
        userProfileList.forEach {
            it.userId?.let { id ->
                accountViewModel.getProfilePicCallWithClientId(id)
            }
        }
        accountViewModel.profilePic.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
        })
    }

    private fun observeUserProfiles() {
        // Each emitted list replaces the adapter contents and hands over the analytics objects
        // used for row clicks.
        loginSignUpViewModel.userProfiles.observe(viewLifecycleOwner, Observer { userProfileList ->
            adapter.updateItems(
                userProfileList,
                eventClient,
                analyticsEventFactory,
                screenName,
                selectEvent)

            fetchProfilePics(userProfileList)
            runWhenConnected {
                eventClient.trackImpression(
                    analyticsEventFactory.createAnalyticsEvent(
                        screenName,
                        "impression",
                        "screen",
                        screenName,
                        "1.0.0.4.0",
                        "",
                        buildAccountIds(userProfileList)
                    )
                )
            }
        })
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
