package app.format;

import android.animation.ValueAnimator;
import android.util.TypedValue;

/**
 * Applies each animated size, in pixels as getTextSize gives it, to the watched text view.
 */
public final class TextSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextSizeChangeWatcher watcher;

    public TextSizeUpdateListener(TextSizeChangeWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        watcher.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) animation.getAnimatedValue());
    }
}
