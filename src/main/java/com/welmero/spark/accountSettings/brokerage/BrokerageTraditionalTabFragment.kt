/*
 * Hosts a three-tab pager of brokerage charge pages with a close button in the toolbar.
 * onViewCreated sets the status bar colour, attaches a TabsAdapter to the ViewPager2, and links
 * the tab layout to it through TabLayoutMediator, which takes each tab's title from tabTitles by
 * position. The toolbar title and close action are set later, in onActivityCreated.
 * adjustPagerHeight is public and takes a page's view, so the pager's height can follow the
 * content of the page it is given.
 */
package com.welmero.spark.accountSettings.brokerage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import app.ui.ids.ViewIds
import app.ui.ids.brokerage.adapters.TabsAdapter
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.SparkFontAwareTabLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.spark.angelbroking.R

class BrokerageTraditionalTabFragment : BaseFragment() {
    /**
     * These titles are indexed by tab position, so the list needs at least as many entries as
     * TabsAdapter reports pages, or the mediator's lookup throws IndexOutOfBoundsException.
     */
    private val tabTitles: List<String> = listOf(
        "Brokerages Per Lac",
        "Brokerages Per Lot",
        "Detailed Brokerages"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.layout_fragment_brokeragencharges_tabs_fragment,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
    }

    fun setupToolbar() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text =
            getString(R.string.traditional_brokerage_heading)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack)
            .setImageResource(R.drawable.ic_close_header)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColourWithDarkIcon(R.color.background_grey)
        val adapter = TabsAdapter(this)
        val viewPager = requireView().findViewById<ViewPager2>(ViewIds.vpBNC)
        viewPager.adapter = adapter
        // attach() builds one tab per adapter page and calls the lambda for each one to set its
        // text.
        TabLayoutMediator(
            requireView().findViewById<SparkFontAwareTabLayout>(ViewIds.tlBNC),
            viewPager,
            { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitles[position]
                viewPager.setCurrentItem(tab.position, true)
            }).attach()
    }

    // Resizes the pager to the measured height of the given page view.
    fun adjustPagerHeight(view: View) {
        // post defers the work until after the current layout pass, so view.width is known, and
        // the isAdded check skips it if the fragment has been removed in the meantime.
        view.post {
            if (isAdded) {
                // The width is fixed to the view's current width and the height is left
                // unspecified, so measuredHeight becomes the full content height.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val mViewPager = requireView().findViewById<ViewPager2>(ViewIds.vpBNC)
                // The pager is only resized when the height differs: for example, a 600px pager
                // showing a page that measures 840px is set to 840px.
                if (mViewPager.height != view.measuredHeight) {
                    // The cast assumes the pager sits directly inside a LinearLayout, and any
                    // other parent layout throws ClassCastException here.
                    val params = mViewPager.layoutParams as LinearLayout.LayoutParams
                    params.height = view.measuredHeight
                    mViewPager.layoutParams = params
                }
            }
        }
    }
}
