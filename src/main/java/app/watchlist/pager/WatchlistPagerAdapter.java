/*
 * Supplies fragments to a tab pager: position 0 gets the watchlist screen and any other position
 * the activities screen. Both fragments are made once in the constructor and the same ones are
 * returned on each request. Because getCount returns 1, the pager shows only the watchlist tab.
 */
package app.watchlist.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.activities.ActivitiesFragment;

import com.welmero.spark.uiModules.watchList.watchlist.WatchListFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class WatchlistPagerAdapter extends FragmentPagerAdapter {

    public final WatchListFragment watchListFragment;
    public boolean showLandWatchlist;
    public final ActivitiesFragment activitiesFragment;

    public WatchlistPagerAdapter(FragmentManager fm, boolean showLandWatchlist) {
        // Behaviour 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page is resumed.
        super(fm, 1);
        watchListFragment = new WatchListFragment();
        activitiesFragment = new ActivitiesFragment();
        this.showLandWatchlist = showLandWatchlist;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The land flag is passed to the watchlist fragment as an argument once, then
                // cleared so later requests for position 0 leave its arguments alone.
                if (showLandWatchlist) {
                    Bundle b = new Bundle();
                    b.putBoolean("land_watchlist", showLandWatchlist);
                    watchListFragment.setArguments(b);
                    showLandWatchlist = false;
                }
                fragment = watchListFragment;
                break;
            default:
                fragment = activitiesFragment;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        //Hide Activities Tab
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Watchlist";
            default:
                return "Activities";
        }
    }



}
