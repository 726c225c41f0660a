package app.portfolio.funds.pager;

import androidx.fragment.app.Fragment;

import com.welmero.spark.uiModules.portfolio.funds.funds.FundsFragment;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Pager with two pages. Position 0 is the portfolio fragment, and any other position is the funds
 * fragment. Both fragments are built once with the adapter and returned again on every getItem
 * call.
 */
public final class PortfolioPagerAdapter extends FragmentPagerAdapter {
    public final FundsFragment fundsFragment = new FundsFragment();
    public final PortFolioMainFragment portfolioFragment = new PortFolioMainFragment();

    public PortfolioPagerAdapter(@NotNull FragmentManager fm) {
        // Behaviour 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // page on screen reaches the resumed state.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // With a count of 2, position 1 is the only other value, and it gives the funds fragment.
        return position != 0 ? this.fundsFragment : this.portfolioFragment;
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        // Titles follow the same position rule as getItem, so the tab labels match the pages.
        return position != 0 ? "Funds" : "Portfolio";
    }
}
