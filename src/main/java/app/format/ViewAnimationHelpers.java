/*
 * View animation helpers. One sets an edit text's starting pixel size and attaches a
 * TextSizeChangeWatcher, one starts a slide transition on a container, and one toggles a view
 * group's visibility with the default transition.
 */
package app.format;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.ui.input.ConfirmCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewAnimationHelpers {
    public static final void applyTextSizeChangeAnimation(@NotNull AppCompatEditText editText, float startTextSize, float endTextSize, int startLength, int endLength, @Nullable ConfirmCallback listener) {
        Intrinsics.checkNotNullParameter(editText, "$this$applyTextSizeChangeAnimation");
        // The unit is pixels, so startTextSize is applied as a raw pixel size; this matches
        // getTextSize, which the watcher compares against.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize);
        // Each call adds another watcher and none is removed, so calling this twice on one view
        // makes both watchers react to every edit. The end size and end length become the
        // watcher's target values.
        editText.addTextChangedListener(new TextSizeChangeWatcher(editText, startTextSize, startLength, endTextSize, listener, endLength));
    }

    public static final void beginSlideTransition(@NotNull ViewGroup container, boolean withAccelerate) {
        Intrinsics.checkNotNullParameter(container, "container");
        // beginDelayedTransition animates only the layout changes made after it and before the
        // next layout pass, so callers must change child views right after calling this.
        Transition transition = new Slide(80);
        // An AccelerateInterpolator with factor 3 starts slowly and then speeds up sharply.
        transition.setInterpolator(withAccelerate ? new AccelerateInterpolator(3.0f) : new LinearInterpolator());
        TransitionManager.beginDelayedTransition(container, transition);
    }

    public static final void toggleSlideVisibility(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$slideUpDownToShowHide");
        TransitionManager.beginDelayedTransition(viewGroup);
        // Only VISIBLE counts as shown: a VISIBLE group becomes GONE, while a GONE or INVISIBLE
        // group becomes VISIBLE.
        viewGroup.setVisibility(viewGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
