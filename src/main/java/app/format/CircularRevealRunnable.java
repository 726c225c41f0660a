/*
 * Runs a circular reveal on an ExploreAnimationController's circle layout, growing from radius 0
 * to finalRadius around (centerX, centerY). The animator is stored in the controller through its
 * static setter and read back through the getter, so later code reading it from the controller
 * sees this run's animation.
 */
package app.format;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CircularRevealRunnable implements Runnable {
    public final int centerX;
    public final int centerY;
    public final int finalRadius;
    public final ExploreAnimationController owner;

    public CircularRevealRunnable(ExploreAnimationController controller, int centerX, int centerY, int finalRadius) {
        this.owner = controller;
        this.centerX = centerX;
        this.centerY = centerY;
        this.finalRadius = finalRadius;
    }

    @Override
    public final void run() {
        ExploreAnimationController controller = owner;

        Animator exploreAnimator = ViewAnimationUtils.createCircularReveal(
                controller.getCircleLayout(),
                centerX,
                centerY,
                0.0f,
                finalRadius
        );

        Intrinsics.checkNotNullExpressionValue(exploreAnimator, "ViewAnimationUtils.creat\u2026f, finalRadius.toFloat())");
        // Must be stored before the getter calls below, which read it back from the controller;
        // reversing the order would act on whatever animator was stored before.
        ExploreAnimationController.setExploreAnimator(controller, exploreAnimator);

        // The layout is made visible just before the reveal starts, so it first appears as a
        // circle growing from the centre point.
        owner.getCircleLayout().setVisibility(View.VISIBLE);
        ExploreAnimationController.getExploreAnimator(owner).addListener(new RippleAnimatorListener(this));
        ExploreAnimationController.getExploreAnimator(owner).start();

        // The container is made non-clickable once the reveal has started; nothing in this class
        // makes it clickable again.
        ExploreAnimationController.getContainer(owner).setClickable(false);
    }
}
