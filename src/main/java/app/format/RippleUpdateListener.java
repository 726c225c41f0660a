package app.format;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The scale phase of the explore sequence: the inner and outer views grow from nothing to full
 * size as the animator runs from 0 to 1.
 */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleAnimatorListener listener;

    public RippleUpdateListener(RippleAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        ExploreAnimationController controller = listener.revealRunnable.owner;
        for (View view : new View[] {controller.getInnerView(), controller.getOuterView()}) {
            view.setVisibility(View.VISIBLE);
            view.setScaleX(value);
            view.setScaleY(value);
        }
    }
}
