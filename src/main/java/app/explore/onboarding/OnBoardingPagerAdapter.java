/*
 * Supplies the three onboarding step pages to a pager. Each page is an explore-feature fragment
 * built from a title, a description, its own entry from the step-status list and its index. The
 * status list is read by position when a page is created, so it must hold at least three entries.
 */
package app.explore.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmero.spark.uiModules.explore.landing.ExploreFeatureFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnBoardingPagerAdapter extends FragmentPagerAdapter {

    @NotNull
    public final ArrayList<String> stepsAndStatus;

    @Override
    @NotNull
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
            // Any position other than 1 or 2 falls through to the Watchlist page, which is built
            // from status entry 0.
            default:
                    return ExploreFeatureFragment
                            .newInstance("Watchlist",
                                    "learn how to add new stock and monitor their price moments",
                                    stepsAndStatus.get(0), 0);
            case 1:
                return ExploreFeatureFragment.
                        newInstance("Funds", "Learn to transfer funds to Bluecrest Securities account",
                                stepsAndStatus.get(1), 1);

            case 2:
                return ExploreFeatureFragment
                        .newInstance("Basic Trade", "Learn to place Quick \n" +
                                "Buy / Sell trades", stepsAndStatus.
                                get(2), 2);

        }
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return "Tab " + position;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object,"object");
        // Reporting every page as gone makes the pager rebuild its pages on a data-set change, so
        // updated status strings reach them.
        return POSITION_NONE;
    }


    public OnBoardingPagerAdapter(@NotNull FragmentManager fragmentManager,@NotNull ArrayList<String> stepsAndStatus) {
        // Only the visible page is moved to the resumed state.
        super(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fragmentManager,"fragmentManager");
        Intrinsics.checkNotNullParameter(stepsAndStatus,"stepsAndStatus");
        this.stepsAndStatus = stepsAndStatus;
    }

}
