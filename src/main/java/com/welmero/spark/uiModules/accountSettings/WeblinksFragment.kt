/*
 * Shows a static web-links screen with a back arrow. Unlike the other account-settings screens, it
 * calls saveStatusBarState in onCreate. That call comes before initializeResources recolours the
 * status bar in onActivityCreated. The binding is inflated in onCreateView, and the arrow sends
 * taps to the activity's back handling.
 */
package com.welmero.spark.uiModules.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welmero.spark.base.BaseFragment
import app.databinding.OrderSummaryBinding as FragmentWeblinksBinding
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_weblinks.*

class WeblinksFragment : BaseFragment() {

    // Set in onCreateView; any access before that throws.
    lateinit var fragmentWeblinksBinding: FragmentWeblinksBinding

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // A null activity turns the tap into a no-op.
        imgArrowBack.setOnClickWithDebounce { activity?.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onActivityCreated, so whatever this records comes before the colour
        // change made in initializeResources.
        saveStatusBarState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists by now, so the synthetic imgArrowBack lookup finds the arrow.
        initializeResources()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // false keeps the inflater from attaching the root, which the fragment manager does
        // itself.
        fragmentWeblinksBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weblinks, container, false)

        return fragmentWeblinksBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
