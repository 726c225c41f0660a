/*
 * Shows a static terms-and-conditions screen with a back arrow. The binding is inflated and stored
 * in onCreateView. Once the view exists, onActivityCreated calls initializeResources to set a grey
 * status bar with dark icons and route arrow taps to the activity's back press.
 */
package com.welmero.spark.uiModules.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welmero.spark.base.BaseFragment
import app.databinding.ProgressLayoutBinding as FragmentTermsAndConditionBinding
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_terms_and_condition.*

class TermsAndCondtionFragment : BaseFragment() {

    // Only valid from onCreateView onward, since a lateinit read before assignment throws.
    lateinit var fragmentTermsAndConditionBinding: FragmentTermsAndConditionBinding

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // With no attached activity the safe call skips the back press.
        imgArrowBack.setOnClickWithDebounce { activity?.onBackPressed() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here, after the view is created, so the synthetic imgArrowBack property resolves
        // to a real view.
        initializeResources()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the container to the fragment manager.
        fragmentTermsAndConditionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_condition, container, false)

        return fragmentTermsAndConditionBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
