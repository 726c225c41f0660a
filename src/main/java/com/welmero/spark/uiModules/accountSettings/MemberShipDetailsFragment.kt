/*
 * Shows a fixed membership details layout with no data of its own; once its view is created, it
 * hides the host activity's bottom navigation bar and wires the back arrow to the activity's back
 * handling.
 */
package com.welmero.spark.uiModules.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import app.ui.ids.ViewIds

class MemberShipDetailsFragment : BaseFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_membership_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. followed by !! throws a NullPointerException if there is no activity or no view
        // with that id, rather than skipping the step.
        activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavView)!!.visibility = View.GONE

        val btnBack = view.findViewById<AppCompatImageView>(ViewIds.imgArrowBack)

        // Defers to the activity's back handling, so the arrow acts the same as the system back
        // key.
        btnBack.setOnClickWithDebounce {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
