/*
 * Starts a second, scaling animation when the animation it listens to begins. It reaches the
 * owning ExploreAnimationController through the CircularRevealRunnable it was built with and
 * stores the new animator there. The repeat, end and cancel callbacks only check their argument.
 */
package app.format;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RippleAnimatorListener implements Animator.AnimatorListener {
    /**
     * Gives access to the owning controller, whose scale animator this listener replaces.
     */
    public final CircularRevealRunnable revealRunnable;

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Runs from 0 to 1 so the update listener receives a progress fraction rather than pixel
        // sizes.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        Intrinsics.checkNotNullExpressionValue(animator, "ValueAnimator.ofFloat(0.0f, 1f)");
        // The animator must be stored first; the next lines read it back through getScaleAnimator
        // and would otherwise configure the previous one.
        ExploreAnimationController.setScaleAnimator(this.revealRunnable.owner, animator);
        // The scale animation takes the controller's configured duration, so both animations can
        // share one length.
        ExploreAnimationController.getScaleAnimator(this.revealRunnable.owner).setDuration(ExploreAnimationController.getAnimationDuration(this.revealRunnable.owner));
        // Passing this lets the update listener reach the same controller through revealRunnable.
        ExploreAnimationController.getScaleAnimator(this.revealRunnable.owner).addUpdateListener(new RippleUpdateListener(this));
        ExploreAnimationController.getScaleAnimator(this.revealRunnable.owner).start();
    }

    public RippleAnimatorListener(CircularRevealRunnable revealRunnable) {
        this.revealRunnable = revealRunnable;
    }
}
