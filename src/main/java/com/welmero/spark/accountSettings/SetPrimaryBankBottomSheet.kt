/*
 * Shows a bottom sheet that asks the user to confirm making an account the primary bank, and
 * records analytics for it. An impression event is sent when the view is created. The cancel
 * button sends a click event and closes the sheet. The set button sends a click event, leaves an
 * update_primary_bank flag for the screen below it in the navigation back stack, and then closes
 * the sheet. All events share one screen name and differ only in type, label and code.
 */
package com.welmero.spark.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import app.format.AnalyticsEventFactory
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.analytics.EventClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R

class SetPrimaryBankBottomSheet : BaseSheetFragment() {
    /**
     * The client is fetched on first use, not when the fragment is built.
     */
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName = "bs-setaccountasprimary"
    private var setAction: String = "setting"
    private var cancelAction: String = "cancel"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_update_primary_bank, container, false)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Builds the dialog with the style that getTheme returns.
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The buttons are wired here because requireView only succeeds after onCreateView has
        // returned a view, and that has already happened by this callback.
        requireView().findViewById<AppCompatTextView>(R.id.accountProfileSetPrimaryBankCancelButton).setOnClickListener {
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "click",
                    "text",
                    cancelAction,
                    "3.0.0.15.2",
                    "",
                    ""
                )
            )
            dismiss()
        }

        requireView().findViewById<AppCompatTextView>(R.id.accountProfileSetPrimaryBankSetButton).setOnClickListener {
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "click",
                    "text",
                    setAction,
                    "3.0.0.15.1",
                    "",
                    ""
                )
            )
            // Tells the previous screen to update the primary bank
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "update_primary_bank",
                true
            )
            // The flag is written before dismissing, so it is already in the previous entry's
            // saved state when that screen resumes. If there is no previous entry, the ?. chain
            // skips the write and the sheet still closes.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "3.0.0.15.0",
                "",
                ""
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
