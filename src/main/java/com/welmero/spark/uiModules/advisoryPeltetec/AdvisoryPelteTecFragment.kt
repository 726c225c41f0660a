/*
 * Hosts a tab strip over a ViewPager of advisory pages. onCreateView inflates the layout without
 * data binding. onViewCreated then calls setupViewPager, which tints the status bar, attaches the
 * adapter and links the tabs to the pager.
 */
package com.welmero.spark.uiModules.advisoryPeltetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmero.spark.base.BaseFragment
import app.advisory.pager.AdvisoryPagerAdapter
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_advisory_peltetec.*

class AdvisoryPelteTecFragment : BaseFragment() {

    fun setupViewPager() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // childFragmentManager makes the page fragments children of this fragment, so they are
        // managed along with it.
        val adapter = AdvisoryPagerAdapter(childFragmentManager)
        vp_advisory_peltetec.adapter = adapter
        // The adapter is set first so that the TabLayout builds its tabs from the adapter's pages
        // right away.
        tl_advisory_peltetec.setupWithViewPager(vp_advisory_peltetec)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_advisory_peltetec, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view has been inflated at this point, so the synthetic pager and tab properties
        // resolve.
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
