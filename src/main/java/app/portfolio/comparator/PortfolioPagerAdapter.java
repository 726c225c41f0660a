/*
 * Supplies the three portfolio tabs to a ViewPager: open orders, positions and holdings, in that
 * order, with matching titles. The fragments are created once together with the adapter, and the
 * same instances are returned for every request.
 */
package app.portfolio.comparator;

import androidx.fragment.app.Fragment;

import com.welmero.spark.uiModules.portfolio.portfolio.holding.HoldingFragment;
import com.welmero.spark.uiModules.portfolio.portfolio.position.PositionPortfolioFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.portfolio.openorder.stoploss.OpenOrdersFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PortfolioPagerAdapter extends FragmentPagerAdapter {
    public final OpenOrdersFragment openOrdersFragment = new OpenOrdersFragment();
    public final PositionPortfolioFragment positionsFragment = new PositionPortfolioFragment();
    public final HoldingFragment holdingsFragment = new HoldingFragment();

    public PortfolioPagerAdapter(@NotNull FragmentManager fm) {
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Position 0 maps to open orders, 1 to positions, and any other value, including
        // out-of-range ones, maps to holdings.
        return position != 0 ? (position != 1 ? (Fragment)this.holdingsFragment : (Fragment)this.positionsFragment) : (Fragment)this.openOrdersFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        // Titles follow the same mapping as getItem, so tab labels and pages stay aligned.
        return position != 0 ? (position != 1 ? "Holdings" : "Positions") : "Open Orders";
    }
}
