/*
 * Pager adapter for explore tabs whose page count depends on the tab type: types 0 and 2 give four
 * pages, type 1 gives three, and any other type gives none. All page fragments are created once in
 * the constructor, indexed by position, and handed out by getItem; the same list is also exposed
 * to callers.
 */
package app.explore.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.spark.uiModules.explore.ExploreDummySwipableFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExploreTabsAdapter extends FragmentStatePagerAdapter {

    public final int tabType;
    @NotNull
    public final ArrayList<ExploreDummySwipableFragment> exploreFragments;

    public ExploreTabsAdapter(@Nullable FragmentManager fm,int tabType) {
        super(fm);
        Intrinsics.checkNotNull(fm);
        this.tabType = tabType;
        this.exploreFragments = new ArrayList<>();
        // The tab type must be assigned before this call, since the count is derived from it and
        // decides how many fragments are created.
        int tabCount = getTabCount();
        for(int i = 0; i < tabCount; ++i) {
            ExploreDummySwipableFragment fragment =
                    ExploreDummySwipableFragment.Companion.newInstance(i,this.tabType);
            this.exploreFragments.add(fragment);
        }

    }


    @Override
    @NotNull
    public Fragment getItem(int position) {

        // Positions must lie below the tab count or the list lookup throws.
        return (Fragment) exploreFragments.get(position);
    }

    @NotNull
    public final ArrayList<ExploreDummySwipableFragment> getExploreFragments() {
        return this.exploreFragments;
    }

    public final int getTabCount() {
        switch(tabType) {
            case 0:
                return 4;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public int getCount() {
        return getTabCount();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return "Tab " + position;
    }
}
