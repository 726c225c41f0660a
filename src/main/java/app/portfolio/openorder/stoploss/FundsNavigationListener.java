/*
 * Animation listener for the open-order portfolio fragment. When an animation finishes, it
 * navigates from the funds destination to the order history and logs the click. The destination
 * check means nothing happens if navigation has already moved away from the funds destination
 * before the animation ends. The start, repeat and cancel callbacks only check their argument for
 * null.
 */
package app.portfolio.openorder.stoploss;

import android.animation.Animator;

import androidx.navigation.NavDestination;

import com.welmero.spark.analytics.EventClient;
import com.welmero.spark.extensions.ExtensionsKt;
import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.BaseOpenOrderPortfolioFragment;
import com.spark.angelbroking.R;

import app.format.AnalyticsEventFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.FragmentKt;

import org.jetbrains.annotations.NotNull;

public final class FundsNavigationListener implements Animator.AnimatorListener {

    public final BaseOpenOrderPortfolioFragment owner;


    public FundsNavigationListener(BaseOpenOrderPortfolioFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");

        // The nav controller is looked up from the owner fragment at this point, so the current
        // destination is read when the animation ends, not when the listener was created.
        NavDestination currentDestination = FragmentKt.findNavController(owner).getCurrentDestination();

        // Only navigate to the order history while the funds screen is still shown
        if (currentDestination != null && currentDestination.getId() == R.id.portfolioFundsFragment) {
            ExtensionsKt.navigateToWithDefaults(FragmentKt.findNavController(owner), R.id.portfolioFundsFragment,
                    R.id.action_portfolioFragment_to_orderHistoryFragment, null, 4, null);

            // The event is built from the owner's event builder and its portfolio, order-history
            // and open-orders screen names, recorded as a button click.
            EventClient.Companion.trackClick(AnalyticsEventFactory.createAnalyticsEvent(
                    BaseOpenOrderPortfolioFragment.getEventBuilderOf(owner),
                    BaseOpenOrderPortfolioFragment.getPortfolioScreenNameOf(owner),
                    "click",
                    "button",
                    BaseOpenOrderPortfolioFragment.getOrderHistoryScreenNameOf(owner), "8.0.0.1.7",
                    BaseOpenOrderPortfolioFragment.getOpenOrdersScreenNameOf(owner), "", (String)null, (String)null, (String)null, (String)null, null, 3968, null));
        }

    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        // An Android animator that is cancelled still calls onAnimationEnd afterwards, so
        // navigation is handled there and not here.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
