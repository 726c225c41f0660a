/*
 * Shows the notification layout, inflated through data binding, with a single back arrow that
 * triggers the activity's back handling; the arrow is wired in onActivityCreated, after the view
 * exists.
 */
package com.welmero.spark.uiModules.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import app.ui.ids.ViewIds
import app.databinding.AbstractCardLayoutBinding

class NotificationFragment : BaseFragment() {

    /**
     * Null until onCreateView assigns it; only its root is used, as the fragment's view.
     */
    private var fragmentNotificationBinding: AbstractCardLayoutBinding?=null

    /**
     * requireView() throws if this is called before onCreateView has produced a view, so the call
     * belongs in onActivityCreated or later.
     */
    private fun setupBackButton() {
        val backImageView = requireView().findViewById<AppCompatImageView>(ViewIds.imgArrowBack)
        backImageView.setOnClickWithDebounce {
            activity?.onBackPressed()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNotificationBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notification, container, false
        )
        // The !! holds because the field was assigned just above.
        return fragmentNotificationBinding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
