/*
 * Shows the membership details layout as a screen that logs analytics and returns to the previous
 * destination on back. Each time the screen resumes it logs an impression and sets the status bar
 * again. The activity's bottom navigation is hidden once the view exists. Both system back and the
 * on-screen arrow end in one back callback, which logs a click and then navigates up.
 */
package com.welmero.spark.uiModules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ids.ViewIds
import app.config.AppBackConstants
import app.format.AnalyticsEventFactory
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import androidx.navigation.fragment.findNavController

class MemberShipDetailsFragment : BaseFragment() {
    private val eventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName = "s-membershipdetails"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to this fragment's lifecycle, so it intercepts back only while the fragment is at
        // least started, and it is removed on destroy; while active it takes the place of the
        // activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "click",
                    "icon",
                    AppBackConstants.getAppBack(),
                    "3.0.0.23.1",
                    "",
                    ""
                )
            )
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_membership_details, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen or app logs another impression.
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "3.0.0.23.0",
                "",
                ""
            )
        )
        setStatusBarColourWithDarkIcon(R.color.background_grey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            val iv = activity.findViewById<BottomNavigationView>(ViewIds.bottomNavView)
            // The ?. skips hiding when the activity has no view with this id.
            iv?.visibility = View.GONE
        }
        val imgBack = requireView().findViewById<AppCompatImageView>(ViewIds.imgArrowBack)
        imgBack.setOnClickWithDebounce {
            // Goes through the back dispatcher, so the arrow takes the same path as system back,
            // including the click event.
            activity?.onBackPressed()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
