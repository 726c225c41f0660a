/*
 * Supplies a view pager with two fixed pages, add-funds details and withdrawal details, each with
 * a matching tab title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
 * resumed state.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welmero.spark.analytics.EventClient

class TransactionDetailsAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val eventClient by lazy { EventClient.instance }
    /**
     * Every position other than 0 gives the withdrawal page, and getCount limits positions to 0
     * and 1.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TransAddFundsDetailsFragment()
            else -> TransWithdrawalDetailsFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                "Add Funds Details"
            }
            else -> {
                "Withdrawal Details"
            }
        }
    }
}
