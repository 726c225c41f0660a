/*
 * Shows a static roles-and-responsibilities screen with a back arrow. onCreateView inflates the
 * layout through data binding and keeps the binding. onActivityCreated then calls
 * initializeResources, which tints the status bar and wires the arrow to the activity's back
 * handling.
 */
package com.welmero.spark.uiModules.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welmero.spark.base.BaseFragment
import app.databinding.UpdatedDateBaseBinding as FragmentRolesAndResponsibilitiesBinding
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_roles_and_responsibilities.*

class RolesAndResponsibilitiesFragment : BaseFragment() {

    // Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var fragmentRolesAndResponsibilitiesBinding: FragmentRolesAndResponsibilitiesBinding

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // The activity is null-checked, so a tap after the fragment is detached does nothing.
        imgArrowBack.setOnClickWithDebounce { activity?.onBackPressed() }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView because the synthetic imgArrowBack lookup goes through the
        // fragment's view, which is null until onCreateView returns.
        initializeResources()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentRolesAndResponsibilitiesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_roles_and_responsibilities, container, false)
        return fragmentRolesAndResponsibilitiesBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
