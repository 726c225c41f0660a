/*
 * Holds everything needed to build a ripple animation around a focused view and hands itself to
 * ExploreAnimationController. The constructor takes the required views and duration. Chained
 * setters then add the optional listener, extra views and flags before createAnimator is called.
 * The fields are public, so a controller can read them directly as well as through the getters.
 */
package app.format;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmero.spark.uiModules.explore.RippleBackground;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Seven views and the context are required up front; the listener, two views and two flags are
 * optional.
 */
public final class RippleAnimatorBuilder {
    @NotNull
    public Context context;
    @NotNull
    public RelativeLayout opacityLayout;
    @NotNull
    public RippleBackground rippleBackground;
    @NotNull
    public RelativeLayout circleView;
    /**
     * Final, so the focused view cannot be swapped once the builder exists, unlike most other
     * required views.
     */
    @NotNull
    public final View focusedView;
    @NotNull
    public View firstScaleView;
    @NotNull
    public View secondScaleView;
    /**
     * Passed through unchanged; no unit or range is checked here.
     */
    public final int duration;
    /**
     * Stays null unless setAnimationListener is called, so readers must null-check it.
     */
    @Nullable
    public RippleAnimationListener animationListener;
    @Nullable
    public View optionalScaleView;
    @Nullable
    public View quickTipView;
    /**
     * Both flags default to false when their setters are never called.
     */
    public boolean clipToCircle;
    public boolean loopEnabled;

    @NotNull
    public final ExploreAnimationController createAnimator() {
        return new ExploreAnimationController(this);
    }

    @NotNull
    public final RippleBackground getRippleBackground() {
        return this.rippleBackground;
    }

    @NotNull
    public final RelativeLayout getCircleView() {
        return this.circleView;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final View getFirstScaleView() {
        return this.firstScaleView;
    }

    @Nullable
    public final RippleAnimationListener getAnimationListener() {
        return this.animationListener;
    }

    @Nullable
    public final View getOptionalScaleView() {
        return this.optionalScaleView;
    }

    public final boolean isClipToCircle() {
        return this.clipToCircle;
    }

    public final boolean isLoopEnabled() {
        return this.loopEnabled;
    }

    @NotNull
    public final RelativeLayout getOpacityLayout() {
        return this.opacityLayout;
    }

    @Nullable
    public final View getQuickTipView() {
        return this.quickTipView;
    }

    @NotNull
    public final View getFocusedView() {
        return this.focusedView;
    }

    @NotNull
    public final View getSecondScaleView() {
        return this.secondScaleView;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Each required reference is null-checked before any field is set, so a null argument throws
     * before a half-filled builder exists.
     */
    public RippleAnimatorBuilder(@NotNull Context context, @NotNull RelativeLayout opacityLayout, @NotNull RippleBackground rippleBackground, @NotNull RelativeLayout circleView, @NotNull View focusedView, @NotNull View firstScaleView, @NotNull View secondScaleView, int duration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(opacityLayout, "opacityLayout");
        Intrinsics.checkNotNullParameter(rippleBackground, "rippleBackground");
        Intrinsics.checkNotNullParameter(circleView, "circleView");
        Intrinsics.checkNotNullParameter(focusedView, "focusedView");
        Intrinsics.checkNotNullParameter(firstScaleView, "firstScaleView");
        Intrinsics.checkNotNullParameter(secondScaleView, "secondScaleView");
        this.context = context;
        this.opacityLayout = opacityLayout;
        this.rippleBackground = rippleBackground;
        this.circleView = circleView;
        this.focusedView = focusedView;
        this.firstScaleView = firstScaleView;
        this.secondScaleView = secondScaleView;
        this.duration = duration;
    }

    @NotNull
    public final RippleAnimatorBuilder setAnimationListener(@NotNull RippleAnimationListener animationListener) {
        Intrinsics.checkNotNullParameter(animationListener, "animationListener");
        this.animationListener = animationListener;
        return this;
    }

    @NotNull
    public final RippleAnimatorBuilder setOptionalScaleView(@NotNull View optionalScaleView) {
        Intrinsics.checkNotNullParameter(optionalScaleView, "optionalScaleView");
        this.optionalScaleView = optionalScaleView;
        return this;
    }

    @NotNull
    public final RippleAnimatorBuilder setQuickTipView(@NotNull View quickTipView) {
        Intrinsics.checkNotNullParameter(quickTipView, "quickTipView");
        this.quickTipView = quickTipView;
        return this;
    }

    @NotNull
    public final RippleAnimatorBuilder setClipToCircle(boolean clipToCircle) {
        this.clipToCircle = clipToCircle;
        return this;
    }

    @NotNull
    public final RippleAnimatorBuilder setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
        return this;
    }
}
