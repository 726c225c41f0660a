package app.ui.ids.brokerage.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.accountsettings.brokerage.traditional.plan.BrokeragePerLacFragment
import app.accountsettings.brokerage.traditional.plan.BrokeragePerLotFragment
import app.accountsettings.brokerage.traditional.plan.TraditionalBrokerageDetailFragment

/**
 * The traditional plan's pages, in the order of the tab titles: per lac, per lot, detailed.
 */
class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BrokeragePerLacFragment()
        1 -> BrokeragePerLotFragment()
        else -> TraditionalBrokerageDetailFragment()
    }
}
