/*
 * Supplies a view pager with one WatchListItemFragment per watchlist, built from the entry's id,
 * position and name, and titles each tab with the watchlist name. Every page has its two scroll
 * listeners routed to the adapter's callbacks, whether getItem builds the page or the fragment
 * manager restores it.
 */
package com.welmero.spark.uiModules.watchList.watchlist

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemFragment

import app.data.openorder.WatchList

class TabAdapter(fm: FragmentManager, val items : List<WatchList>?) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
{

    /**
     * The page listeners read these fields when they fire, so a callback assigned after pages
     * exist still takes effect.
     */
    var selectionCallback: ((Boolean) -> Unit)? = null
    var refreshCallback: ((Boolean) -> Unit)? = null

    /**
     * Holds whichever page was built or instantiated last, which need not be the page on screen.
     */
    lateinit var watchListItemFragment: WatchListItemFragment
    var itemId :Long = -1
    var itemName : String = ""

    /**
     * Runs only when the fragment manager has no page for this position yet. A null list or a null
     * entry gives id -1 and an empty name.
     */
    override fun getItem(position: Int): Fragment {
        //fetch Item from collection of items based on position

        itemId = items?.get(position)?.id ?: -1
        itemName = items?.get(position)?.watchListName ?: ""

        watchListItemFragment = WatchListItemFragment.newInstance(itemId, position, itemName)
        watchListItemFragment.scrollUpListener = { selectionCallback?.invoke(it) }
        watchListItemFragment.topScrollListener = { refreshCallback?.invoke(it) }

        return watchListItemFragment

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Returns either a new page from getItem or one restored by the fragment manager.
        val fragment = super.instantiateItem(container, position)
        // Restored pages skip getItem, so their listeners are reattached here.
        if (fragment is WatchListItemFragment) {
            watchListItemFragment = fragment
            fragment.scrollUpListener = { selectionCallback?.invoke(it) }
            fragment.topScrollListener = { refreshCallback?.invoke(it) }
        }
        return fragment
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        //Title on TabPosition
        return items?.get(position)?.watchListName ?: "WatchList"
    }

}
