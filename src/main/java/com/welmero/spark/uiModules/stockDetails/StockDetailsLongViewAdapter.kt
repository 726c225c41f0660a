/*
 * Supplies the stock-details ViewPager2 pages by matching each tab title against localized string
 * resources. Each page is created on demand from its position in tabList, and the page count
 * always equals the number of titles. findFragmentByPosition lets callers look up a page that was
 * already created, using the tag FragmentStateAdapter gives it.
 */
package com.welmero.spark.uiModules.stockDetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment
import com.welmero.spark.uiModules.stockDetails.fundamentals.StockDetailsFundamentalFragment
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabFragment
import com.spark.angelbroking.R
import app.stockdetails.technical.TechnicalChartFragment

class StockDetailsLongViewAdapter(
    fragment: Fragment,
    val tabList: Array<String>,
    private val args: Bundle
) : FragmentStateAdapter(fragment) {
    private val appContext = AppContext.getInstance()
    private val eventClient by lazy { EventClient }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        // Pages are chosen by title text, not by index, so tabList must hold exactly the localized
        // strings the branches below compare against.
        val selectedTab = tabList[position]
        when (selectedTab) {
            // Each recognised tab receives the adapter's args bundle as its arguments.
            appContext.resources.getString(
                R.string.overview
            ) -> {
                fragment = OverViewTabFragment()
                fragment.arguments = args
            }

            appContext.resources.getString(
                R.string.technical
            ) -> {
                fragment = TechnicalChartFragment()
                fragment.arguments = args
            }

            appContext.resources.getString(
                R.string.derivative
            ) -> {
                fragment = StockDetailsDerivativeFragment()
                fragment.arguments = args
            }

            appContext.resources.getString(
                R.string.fundamental
            ) -> {
                fragment = StockDetailsFundamentalFragment()
                fragment.arguments = args
            }

            else -> {
                // An unmatched title still gets a derivative page, but with no arguments.
                fragment = StockDetailsDerivativeFragment()
            }
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    fun findFragmentByPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
        // FragmentStateAdapter tags each page "f" plus its item id, and the default item id is the
        // position, so position 2 is found under "f2". The result is null if that page has not
        // been created yet.
        return fragmentManager.findFragmentByTag("f$position")
    }
}
