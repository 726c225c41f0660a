/*
 * Waits for an animation on the position portfolio screen to end, then opens the closed-positions
 * screen and records a click event for it. The start, repeat and cancel callbacks only check their
 * argument for null. Navigation and tracking are skipped when the fragment is no longer visible,
 * so an animation that ends after the screen is left does not navigate.
 */
package app.ui.portfolio.position.animation;

import android.animation.Animator;

import com.welmero.spark.extensions.ExtensionsKt;
import com.welmero.spark.uiModules.portfolio.portfolio.position.PositionPortfolioFragment;
import com.spark.angelbroking.R;

import app.format.AnalyticsEventFactory;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClosedPositionAnimatorListener implements Animator.AnimatorListener {
    public ClosedPositionAnimatorListener(PositionPortfolioFragment positionPortfolioFragment) {
        this.fragment = positionPortfolioFragment;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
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

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (this.fragment.isVisible()) {
            PositionPortfolioFragment positionPortfolioFragment = this.fragment;
            ExtensionsKt.navigateToWithDefaults(FragmentKt.findNavController(positionPortfolioFragment), R.id.portfolioFundsFragment, R.id.action_portfolioFragment_to_closedPositionFragment, null, 4, null);
            // The event uses the fragment's own event builder, screen name and event properties,
            // with action click, element button and label viewclosedposition.
            PositionPortfolioFragment.getEventClientFor(this.fragment).trackClick(AnalyticsEventFactory.createEvent(PositionPortfolioFragment.getEventBuilder(this.fragment), PositionPortfolioFragment.getScreenName(this.fragment), "click", "button", "viewclosedposition", "8.0.0.1.9", PositionPortfolioFragment.getEventProperty(this.fragment), "", null, null, null, null, null, 3968, null));
        }
    }

    public final PositionPortfolioFragment fragment;
}
