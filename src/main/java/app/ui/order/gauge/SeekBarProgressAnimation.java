package app.ui.order.gauge;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.welmero.spark.custom.valuation.ValuationSeekBar;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeekBarProgressAnimation extends Animation {
    public final ValuationSeekBar seekBar;
    public final float startProgress;
    public final float endProgress;


    /**
     * Captures the seek bar's progress at construction, so the animation measures its distance
     * from whatever progress the bar held when it was created.
     */
    public SeekBarProgressAnimation(@NotNull ValuationSeekBar arcView, float endProgress) {
        super();
        Intrinsics.checkNotNullParameter(arcView, "arcView");
        this.seekBar = arcView;
        this.startProgress = arcView.getProgress();
        this.endProgress = endProgress;
    }

    /**
     * For example, start 0.2 and end 0.8 give a set progress of 0.5 halfway through and 0.8 at the
     * end, because the start is added to the delta.
     */
    @Override
    public void applyTransformation(float interpolatedTime, @Nullable Transformation t) {
        // Progress grows from the start by the start-to-end distance
        float progress = this.startProgress + (this.endProgress - this.startProgress) * interpolatedTime;

        this.seekBar.setProgress(progress);
        // Requests a layout pass after each step so the bar re-measures at the new progress.
        this.seekBar.requestLayout();
    }
}
