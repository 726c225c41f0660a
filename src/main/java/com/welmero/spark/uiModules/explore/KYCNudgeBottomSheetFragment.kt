/*
 * Shows a KYC bottom sheet whose content and handlers depend on the "user_type" string stored in
 * preferences. onViewCreated calls setupViews. New or guest users get a dismiss link and a do-it
 * action leading to login. Pending users get the layout switched to a verifying state with an
 * explore button that closes the sheet. In both handled states, an impression is logged when the
 * view is set up and a click is logged on each tap, using fixed screen ids and the journey tag.
 * Any other stored value leaves the inflated layout without listeners or analytics.
 */
package com.welmero.spark.uiModules.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.utils.enums.UserTypeStatus
import com.spark.angelbroking.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.format.AnalyticsEventFactory
import app.preferences.AppPrefs2
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment

class KYCNudgeBottomSheetFragment: BaseSheetFragment() {

    /**
     * EventClient.instance is resolved on the first getEventClient call.
     */
    private val eventClient = lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    /**
     * The two screen names sent with analytics: one for the verifying state, one for the
     * complete-your-KYC state.
     */
    private val verifyingKycId = "bs-verifyingKYC"
    private val completeKycId = "bs-completeyourKYC"
    private var journeyTag = "{journey: dynamic}"
    /**
     * Sent as the action when the pending user taps the explore button.
     */
    private var sourceName = "exploreapp"

    private fun getEventClient(): EventClient {
        return eventClient.value
    }


    /*
           *  This method is responsible for handling logic related to view elements.
           * */
    private fun setupViews() {

        // Read from the "USER_PREF_V.1" store with an empty default. An empty or unmatched value
        // falls through both branches below.
        val userType = AppPrefs2.getPrefString(
            "user_type",
            "USER_PREF_V.1", ""
        )

        // The stored string is compared against enum constant names, so it must match a name
        // exactly, including case.
        if(userType==UserTypeStatus.NEW_USER.name || userType== UserTypeStatus.GUEST_USER.name){



                // Logs the DISMISS click before closing the sheet.
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_dismiss).setOnClickListener {
                    getEventClient()
                        .trackClick(
                            eventBuilder.createAnalyticsEvent(
                                completeKycId,
                                "click",
                                "text",
                                "DISMISS",
                                "10.0.0.7.2",
                                journeyTag,
                                ""
                            )
                        )
                    dismiss()
                }
                // Logs the click and then opens the login route with mobile_number_input_screen
                // set to true.
                requireView().findViewById<ConstraintLayout>(ViewIds.cl_doIt).setOnClickListener {
                    getEventClient()
                        .trackClick(
                            eventBuilder.createAnalyticsEvent(
                                completeKycId,
                                "click",
                                "button",
                                "doit",
                                "10.0.0.7.1",
                                journeyTag,
                                ""
                            )
                        )
                    // Any navigation exception is only printed. No dismiss happens in this
                    // handler, so the sheet stays open.
                    try {
                        // If there is no current destination, nothing is navigated.
                        findNavController().currentDestination?.let {
                            findNavController().navigateTo(it.id,R.id.action_kycNudgeBottomSheet_to_login,
                                bundleOf("mobile_number_input_screen" to true))
                        }

                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }
            // Logged each time setupViews runs, that is, each time the sheet's view is created.
            getEventClient()
                .trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        completeKycId,
                        "impression",
                        "bottomsheet",
                        "bs-completeyourKYC",
                        "10.0.0.7.0",
                        journeyTag,
                        "Finish your KYC to begin trading and enjoying features in the application"
                    )
                )

        }else if(userType==UserTypeStatus.PENDING_USER.name) {
            // Hides the pending section, shows the explore button, and replaces the status texts
            // with the verifying strings.
            requireView().findViewById<ConstraintLayout>(ViewIds.cl_kyc_pending).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.btnExploreApp).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(ViewIds.tvKYCStatus).text=resources.getString(R.string.kyc_verifying)
            requireView().findViewById<AppCompatTextView>(ViewIds.tvKYCStatusMsg).text=resources.getString(R.string.kyc_verifying_msg)

            requireView().findViewById<AppCompatButton>(ViewIds.btnExploreApp).setOnClickListener {
                getEventClient()
                    .trackClick(
                        eventBuilder.createAnalyticsEvent(
                            verifyingKycId,
                            "click",
                            "button",
                            sourceName,
                            "10.0.0.6.1",
                            journeyTag,
                            ""
                        )
                    )
                // Logs the click before dismissing, so the event is sent even though the sheet
                // closes.
                dismiss()
            }
            getEventClient()
                .trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        verifyingKycId,
                        "impression",
                        "bottomsheet",
                        verifyingKycId,
                        "10.0.0.6.0",
                        journeyTag,
                        "KYC verification process is in progress. Kindly continue exploring the Spark app"
                    )
                )
        }
    }

    /*
    * method to create bottom sheet dialog
    * */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Builds the dialog with the style returned by getTheme.
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_kyc_nudge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogGrayAlpha80
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
