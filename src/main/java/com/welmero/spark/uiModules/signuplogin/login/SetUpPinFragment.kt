/*
 * Lets the user type a four-digit PIN twice and, when the two entries match, sends it through
 * LoginSignUpViewModel.setUserPin. It then reacts to setUserPinResponse by saving preference flags
 * and navigating to the next screen. Three boolean launch arguments, read in readArguments, pick
 * the mode: a change from settings, a forgotten-PIN reset, or a first setup. The mode decides the
 * header layout, the back-press target, the analytics screen name and where success or failure
 * leads. The field pin is shared by three parts: the first input's watcher fills it, the confirm
 * watcher compares against it, and savePin writes it.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.PinEntryEditText
import com.welmero.spark.extensions.navigateSafe
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.welmero.spark.utils.enums.UserTypeStatus
import com.spark.angelbroking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetUpPinFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and used in initializeResources to attach the view model; all other
     * views are looked up by id on requireView().
     */
    private lateinit var fragmentSetUpPinBinding: app.databinding.PinEntryBinding
    private val loginSignUpViewModel: LoginSignUpViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * These three flags default to false and change only in readArguments, so with no arguments
     * bundle the fragment behaves as a first-time setup.
     */
    private var isForgetPin = false
    private var isFromSettings = false
    private var isFromAuthenticationScreen = false
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder = app.format.AnalyticsEventFactory()

    /**
     * Screen and event names passed to the analytics event factory; onResume chooses between the
     * first two based on isFromSettings.
     */
    private val setUpPinScreen = "s-setuppin"
    private val changePinScreen ="s-changepin"
    private val settingsScreen ="s-settings"
    private val pinChangedSuccessfulEvent ="pinchangedsuccessful"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentSetUpPinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_up_pin, container, false)
        return fragmentSetUpPinBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
        addMessageCallBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it intercepts back presses only
        // while the fragment is started. The flags are read when back is pressed, so the values
        // set later by readArguments apply. From settings it pops the back stack. From the
        // authentication screen the press is swallowed and nothing happens. Otherwise a
        // forgotten-PIN reset returns to login auth, and a first setup returns to mobile number
        // input.
        requireActivity().onBackPressedDispatcher.addCallback(this@SetUpPinFragment) {
            if (isFromSettings){
                findNavController().popBackStack()
            }else if(!isFromAuthenticationScreen){
                if (isForgetPin) {
                    findNavController().navigateTo(
                        R.id.setUpPinFragment, R.id.action_setUpPin_to_loginAuthFragment
                    )
                } else {
                    findNavController().navigateTo(
                        R.id.setUpPinFragment,
                        R.id.action_setUpPin_to_loginSignUpFragment,
                        bundleOf("mobile_number_input_screen" to true)
                    )
                }
            }
        }
    }
    override fun addMessageCallBack() {
        // Only messages that are not errors and not blank reach the UI; any other message is
        // dropped here.
        loginSignUpViewModel.setMessageCallback { message, isError ->
            if (!isError && message.isNotBlank()) {
                // Show the message and reset both PIN inputs on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    requireView().findViewById<Group>(app.ui.ids.ViewIds.groupConfirmPin).visibility = View.GONE
                    requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(app.ui.ids.ViewIds.tvPinInputError).text = message
                    requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtPinInput).setText("")
                    requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtConfirmPinInput).setText("")
                }
            }
        }
    }


    private fun observeLoginResponse() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. A null
        // value is ignored. A response counts as success only when success is true and statusCode
        // is exactly 200.
        loginSignUpViewModel.setUserPinResponse.observe(viewLifecycleOwner) { lrn ->
            lrn?.let { loginResponse ->
                if (loginResponse.success && loginResponse.statusCode == 200L) {
                    // Marks that a PIN exists and records the user as an existing user under the
                    // key user_type in the USER_PREF_V.1 store.
                    app.preferences.AppPrefs2.savePinStatus(true)
                    app.preferences.AppPrefs2.saveStringPref(
                        UserTypeStatus.EXISTING_USER.name, "USER_PREF_V.1", "user_type")
                    // In change-PIN mode the new PIN is stored, the success event is logged and a
                    // snackbar is shown. The screen is then left through the back dispatcher,
                    // which in this mode pops the back stack.
                    if (isFromSettings) {
                        savePin()
                        eventClient.trackImpression(eventBuilder.createAnalyticsEvent(settingsScreen,"impression", "toastmessage",pinChangedSuccessfulEvent,"3.0.0.20.0","",""))
                        // If finding or showing the snackbar throws, the error is only printed, so
                        // the back navigation below still runs.
                        try{
                            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(app.ui.ids.ViewIds.clSetupPin).showSnackbar("PIN changes successfully", -1, true, false)
                        }catch (e:java.lang.Exception){
                            e.printStackTrace()
                        }

                        activity?.onBackPressed()
                    } else {
                        // In setup or reset mode, the current mobile number is remembered as the
                        // previous one and user details are requested before the next screen is
                        // chosen.
                        app.preferences.AppPrefs2.savePreviousUserMobile(app.preferences.AppPrefs2.getUserMobile())
                        mainViewModel.getUserDetails()
                        // When trading is not active, the PIN is not saved locally and the user
                        // goes straight to the watchlist. Otherwise the PIN is saved. A logged-in
                        // user with an idle session also goes to the watchlist, while anyone else
                        // has the login status cleared and is sent to enable fingerprint.
                        if (!app.format.BiometricHelper.isTradingActive()) {
                            findNavController().navigateTo(
                                R.id.setUpPinFragment, R.id.action_setupPin_to_watchListFragment
                            )
                        } else {
                            savePin()
                            if (app.preferences.AppPrefs2.getLoginStatus() && app.format.BiometricHelper.isSessionIdle()) {
                                findNavController().navigateTo(
                                    R.id.setUpPinFragment, R.id.action_setupPin_to_watchListFragment
                                )
                            } else {
                                app.preferences.AppPrefs2.saveLoginStatus(false)

                                findNavController().navigateTo(
                                    R.id.setUpPinFragment, R.id.action_setUpPin_to_enableFingerPrintFragment
                                )
                            }
                        }
                    }
                } else {
                    // On failure the response message is shown. A settings change just goes back,
                    // while setup logs the user out and restarts at mobile number input.
                    toastHandler(loginResponse.message)
                    if (isFromSettings) {
                        activity?.onBackPressed()
                    } else {
                        mainViewModel.logOut()
                        findNavController().navigateTo(
                            R.id.setUpPinFragment,
                            R.id.action_setUpPin_to_loginSignUpFragment,
                            bundleOf("mobile_number_input_screen" to true)
                        )
                    }
                }
            }
        }

    }

    /**
     * Set only when the first field reaches four characters; shorter edits leave the previous
     * value in place until the next four-character entry overwrites it.
     */
    private var pin = ""

    private fun setUpPinTextWatchers() {
        requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtPinInput).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Exactly four characters reveals the confirm group and moves focus to it. Any
                // other length, such as 3 after a backspace, hides the group and clears the
                // confirm field, so a half-typed confirmation cannot be matched later.
                if (s.length == 4) {
                    requireView().findViewById<Group>(app.ui.ids.ViewIds.groupConfirmPin).visibility = View.VISIBLE
                    pin = s.toString()
                    requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtConfirmPinInput).requestFocus()
                } else {
                    requireView().findViewById<Group>(app.ui.ids.ViewIds.groupConfirmPin).visibility = View.GONE
                    requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtConfirmPinInput).clearText()
                }
            }
        })

        requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtConfirmPinInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Compared only at exactly four characters. For example, 1234 then 1234 calls
                    // setUserPin, while 1234 then 1243 shows the mismatch text and empties both
                    // fields. Emptying the first field also fires its watcher with length 0, which
                    // hides the confirm group again.
                    if (it.length == 4) {
                        if (pin == it.toString()) {
                            loginSignUpViewModel.setUserPin(pin)
                        } else {
                            requireView().findViewById<Group>(app.ui.ids.ViewIds.groupConfirmPin).visibility = View.GONE
                            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(app.ui.ids.ViewIds.tvPinInputError).text = "Pin does not match."
                            requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtPinInput).setText("")
                            requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtConfirmPinInput).setText("")
                        }
                    }
                }
            }
        })
    }

    override fun initializeResources() {

        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // Order matters here: readArguments must set isFromSettings before the branch below reads
        // it, and the watchers and the observer need the created view.
        fragmentSetUpPinBinding.viewModel = loginSignUpViewModel
        observeViewModelState(loginSignUpViewModel)
        readArguments()
        setUpPinTextWatchers()
        observeLoginResponse()
        // Settings mode shows the included toolbar with the change-PIN title and a back icon
        // routed through the back dispatcher, and it hides the login header. The other modes show
        // the login header and hide the toolbar.
        if (isFromSettings) {
            requireView().findViewById<View>(app.ui.ids.ViewIds.include).visibility = View.VISIBLE
            requireView().findViewById<androidx.constraintlayout.widget.Group>(app.ui.ids.ViewIds.gpHeader).visibility = View.GONE
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(app.ui.ids.ViewIds.tv_login_header).visibility = View.GONE
            requireView().findViewById<TextView>(app.ui.ids.ViewIds.tvTitle).text = getString(R.string.change_pin_small)
            requireView().findViewById<AppCompatImageView>(app.ui.ids.ViewIds.ivBack).setOnClickListener {
                activity?.onBackPressed()
            }
        } else {
            requireView().findViewById<View>(app.ui.ids.ViewIds.include).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(app.ui.ids.ViewIds.tv_login_header).visibility=View.VISIBLE
            requireView().findViewById<androidx.constraintlayout.widget.Group>(app.ui.ids.ViewIds.gpHeader).visibility=View.VISIBLE


        }
    }

    private fun readArguments() {
        arguments?.let {
            // Any key absent from the bundle falls back to false.
            isForgetPin = it.getBoolean("is_for_forget_pin", false)
            isFromSettings = it.getBoolean("isFromSetting", false)
            isFromAuthenticationScreen = it.getBoolean("is_from_authentication_screen", false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Focuses the first PIN field and opens the keyboard each time the fragment starts.
        requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtPinInput).apply {
            requestFocus()
        }
        showKeyboard(requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(app.ui.ids.ViewIds.clSetupPin))
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts from an empty first field. Its watcher then hides the confirm group
        // and clears the confirm input, and the explicit hide below does the same again.
        requireView().findViewById<PinEntryEditText>(app.ui.ids.ViewIds.edtPinInput).setText("")
        requireView().findViewById<Group>(app.ui.ids.ViewIds.groupConfirmPin).visibility = View.GONE

        // Logs a screen impression that names the change-PIN screen in settings mode and the setup
        // screen otherwise.
        if (isFromSettings){
                eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                changePinScreen,
                "impression",
                "screen",
                changePinScreen,
                "3.0.0.19.0",
                "",
                ""
            )
        )}else{
            eventClient.trackImpression(
                eventBuilder.createAnalyticsEvent(
                    setUpPinScreen,
                    "impression",
                    "screen",
                    setUpPinScreen,
                    "1.0.0.5.0",
                    "",
                    ""
                )
            )}
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Stores the entered PIN in app preferences under the current user's key
    private fun savePin() {
        // The store is APP_PREF_V.1, and the value is the current pin, which the confirm watcher
        // matched before setUserPin was called.
        app.preferences.AppPrefs2.saveStringPref(pin, "APP_PREF_V.1", app.preferences.AppPrefs2.getUserId())
    }
}
